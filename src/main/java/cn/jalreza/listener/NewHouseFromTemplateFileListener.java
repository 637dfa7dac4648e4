/*
 * Creates a house from a template file by launching SurveyActivity with the copy-file task, and
 * reports the result from SDK events. init stores the house key, creation data, template file and
 * two flags. doit marks the request complete and forwards all of them as intent extras. onSdkEvent
 * first lets the SDK name the event to wait for, through an errorCode of -2 with a waitEvent
 * field. When that event arrives and testLose accepts its identifier, it reports success with code
 * -1001 or forwards the error object, then closes the request.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接管从模板文件新建客户
 */
public class NewHouseFromTemplateFileListener extends VerifyHouseIdListener {

    private Context _contex;
    private String _templateFile;
    private String _createData;
    private boolean _toFind;
    private boolean _cleanMeasurement;

    public NewHouseFromTemplateFileListener(Context context, String householdId, String idType, boolean toFind, String createData,
                                            String templateFile, boolean cleanMeasurement, MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, toFind, createData, templateFile, cleanMeasurement, callback);
    }

    public void init(Context context, String householdId, String idType, boolean toFind, String createData,
                     String templateFile, boolean cleanMeasurement, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._contex = context;
        this._houseId = householdId;
        this._idType = idType;
        this._toFind = toFind;
        this._createData = createData;
        this._templateFile = templateFile;
        this._cleanMeasurement = cleanMeasurement;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // onSdkEvent checks this flag first, so while it stays true every event, including the -2
        // announcement, is ignored.
        this._complete = true;

        Intent intent = new Intent(this._contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_COPY_FILE_SURVEY);
        intent.putExtra("houseId", this._houseId);
        intent.putExtra("idType", this._idType);
        intent.putExtra("createData", this._createData);
        intent.putExtra("templateFile", this._templateFile);
        // Both booleans travel as boolean extras; doit does not read them itself.
        intent.putExtra("cleanMeasurement", this._cleanMeasurement);
        intent.putExtra("toFind", this._toFind);
        _contex.startActivity(intent);
        return true;
    }

    @Override
    public void onSdkEvent(String eventInfo) {
        if (_complete == true) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(eventInfo);
            if (!jsonObject.has("event")) {
                return;
            }

            String event = jsonObject.optString("event");
            // A missing exceptionError becomes an empty object, so its errorCode reads as 0.
            JSONObject exceptionError = jsonObject.optJSONObject("exceptionError");
            if (exceptionError == null) {
                exceptionError = new JSONObject();
            }
            int errorcode = exceptionError.optInt("errorCode");

            // -2: the SDK announces which event to wait for
            if (errorcode == -2 && jsonObject.has("waitEvent")) {
                // Stored without completing the request. For example, an event carrying errorCode
                // -2 and waitEvent y makes y the awaited event. The message still needs an event
                // field to pass the check above.
                this._waitEvent = jsonObject.optString("waitEvent");
                return;
            }

            // Until a waitEvent is announced, _waitEvent keeps the value the superclass gave it.
            if (event.equals(this._waitEvent)) {
                // A missing identifer throws here; the catch only prints the trace and the request
                // stays open.
                JSONObject identifer_json = jsonObject.getJSONObject("identifer");
                if (testLose(identifer_json)) {
                    return;
                }

                String callBackMessage = exceptionError.toString();
                // Example: errorCode 0, or no exceptionError, gives a message with code -1001;
                // errorCode 7 forwards the SDK's error object.
                if (errorcode == 0) {
                    MJReqBean.DirecterCallBackConfig directerCallBackConfig = new MJReqBean.DirecterCallBackConfig();
                    directerCallBackConfig.errorCode = -1001;
                    directerCallBackConfig.errorMessage = "同步数据成功！";
                    callBackMessage = directerCallBackConfig.getString();
                }

                if (this._callback != null) {
                    this._callback.onEvent(callBackMessage);
                }
                // Set after the callback, so a JSONException from the callback leaves the request
                // open for a later event.
                this._complete = true;
                this._isSyncing = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
