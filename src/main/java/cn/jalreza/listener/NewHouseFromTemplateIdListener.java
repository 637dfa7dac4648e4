/*
 * Starts the survey screen in its copy-from-template mode for one house, then reads the JSON
 * replies and events that answer it and reports them to the app callback. init stores the house
 * key, template and creation options, and doit packs them into an Intent for SurveyActivity.
 * doitResult either records the event name to wait for or fails at once. onSdkEvent finishes when
 * that event arrives for the same house. The inherited _complete and _isSyncing flags stop further
 * work once a result is reported.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHouseFromTemplateIdListener extends VerifyHouseIdListener {

    private Context _contex;
    private String _createData;
    private String _templateId;
    private String _templateType;
    private boolean _cleanMeasurement;
    private boolean _toFind;


    public NewHouseFromTemplateIdListener(Context contex, String houseId, String idType, boolean toFind, String createData, String templateId, String templateType, boolean cleanMeasurement, MJSdk.CallBackToAppListener callBackToAppListener) {
        init(contex, houseId, idType, toFind, createData, templateId, templateType, cleanMeasurement, callBackToAppListener);
    }

    /**
     * The constructor calls this too; calling it again resets _complete and _isSyncing to false so
     * the listener can run once more with new values.
     */
    public void init(Context contex, String houseId, String idType, boolean toFind, String createData, String templateId, String templateType, boolean cleanMeasurement, MJSdk.CallBackToAppListener callBackToAppListener) {
        _callback = callBackToAppListener;
        _contex = contex;
        _houseId = houseId;
        _idType = idType;
        _toFind = toFind;
        _createData = createData;
        _templateId = templateId;
        _templateType = templateType;
        _cleanMeasurement = cleanMeasurement;
        _complete = false;
        _isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Set before launching, so request and onSdkEvent return early from here on until init
        // runs again.
        _complete = true;
        Intent intent = new Intent(_contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_COPY_ID_SURVEY);
        intent.putExtra("houseId", _houseId);
        intent.putExtra("idType", _idType);
        intent.putExtra("templateId", _templateId);
        intent.putExtra("templateType", _templateType);
        intent.putExtra("cleanMeasurement", _cleanMeasurement);
        intent.putExtra("createData", _createData);
        intent.putExtra("toFind", _toFind);
        _contex.startActivity(intent);
        return true;
    }

    @Override
    public boolean doitResult(String event) {
        try {
            JSONObject jsonObj = new JSONObject(event);

            // A missing errorCode reads as 0 and counts as success; {"errorCode":3} takes the else
            // branch, sends the raw reply to the callback and returns false.
            int errorCode = jsonObj.optInt("errorCode");
            if (errorCode <= 0) {
                if(jsonObj.isNull("result") ){
                    after_doitResult(event);
                    return true;
                }
                JSONObject result = jsonObj.optJSONObject("result");
                // Returning false with _waitEvent set leaves the outcome to onSdkEvent;
                // {"errorCode":0,"result":{"waitEvent":"E1"}} waits for event "E1".
                if (result.has("waitEvent")) {
                    _waitEvent = result.optString("waitEvent");
                    return false;
                } else {
                    // An exceptionError with errorCode -2 plus a top-level waitEvent also defers,
                    // using the top-level name rather than one inside result.
                    if (jsonObj.has("exceptionError") && jsonObj.optJSONObject("exceptionError").optInt("errorCode") == -2) {
                        if (jsonObj.has("waitEvent")) {
                            _waitEvent = jsonObj.optString("waitEvent");
                            return false;
                        }
                    }

                    // On this path the start and end names are only recorded, and true is returned
                    // with no callback and no change to _complete.
                    if (result.has("startEvent"))
                        _startEvent = result.optString("startEvent");
                    if (result.has("endEvent"))
                        _endEvent = result.optString("endEvent");
                    Log.d("DeleteHouseListener", event);
                }
            } else {
                if (_callback != null)
                    _callback.onEvent(event);
                _complete = true;
                _isSyncing = false;
                return false;
            }
        } catch (Exception e) {
            // A parse failure, or a result that is not an object (result.has then throws), passes
            // the raw text on and ends the listener with false.
            if (_callback != null)
                _callback.onEvent(event);
            _complete = true;
            _isSyncing = false;
            return false;
        }

        return true;
    }

    @Override
    public void onSdkEvent(String eventContent) {
        if (_complete)
            return;
        try {
            JSONObject jsonObj = new JSONObject(eventContent);
            if (jsonObj.has("event")) {
                // Same -2 rule as doitResult: the event re-targets _waitEvent and the listener
                // keeps waiting.
                if (jsonObj.has("exceptionError") && jsonObj.optJSONObject("exceptionError").optInt("errorCode") == -2) {
                    if (jsonObj.has("waitEvent")) {
                        _waitEvent = jsonObj.optString("waitEvent");
                        return;
                    }
                }
                String even = jsonObj.optString("event");
                if (even.equals(_waitEvent)) {
                    // A missing identifer throws and the catch swallows it without completing; an
                    // event for another house is reported by testLose and dropped.
                    if (testLose(jsonObj.getJSONObject("identifer")))
                        return;
                    if (jsonObj.has("exceptionError")) {
                        JSONObject msg = jsonObj.optJSONObject("exceptionError");
                        int errorCode = msg.optInt("errorCode");
                        String msgstr = msg.toString();
                        // errorCode 0 is replaced by a DirecterCallBackConfig with errorCode -1001
                        // and a fixed success message; any other code goes out as the raw
                        // exceptionError JSON.
                        if (errorCode == 0) {
                            MJReqBean.DirecterCallBackConfig cc = new MJReqBean.DirecterCallBackConfig();
                            cc.errorCode = -1001;
                            cc.errorMessage = "同步数据成功！";
                            msgstr = cc.getString();
                        }
                        if (_callback != null)
                            _callback.onEvent(msgstr);
                    }
                    // The whole event text is sent as well, so with an exceptionError the app gets
                    // two calls.
                    if (_callback != null)
                        _callback.onEvent(eventContent);
                    _complete = true;
                    _isSyncing = false;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
