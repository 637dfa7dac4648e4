/*
 * Starts the survey screen in its new-survey mode for one house and turns the event that answers
 * it into a single callback message. init stores the house key, creation data and toFind flag;
 * doit launches SurveyActivity with them; onSdkEvent waits for the inherited _waitEvent and
 * reports once.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NewHouseListener extends VerifyHouseIdListener {

    private Context _contex;
    private String _createData;
    private boolean _toFind;

    public NewHouseListener(Context contex, String houseId, String idType, boolean toFind, String createData, MJSdk.CallBackToAppListener callBackToAppListener) {
        init(contex, houseId, idType, toFind, createData, callBackToAppListener);
    }

    public void init(Context contex, String houseId, String idType, boolean toFind, String createData, MJSdk.CallBackToAppListener callBackToAppListener) {
        _callback = callBackToAppListener;
        _contex = contex;
        _houseId = houseId;
        _idType = idType;
        _toFind = toFind;
        _createData = createData;
        _complete = false;
        _isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Marks the listener complete before launching, so the inherited request guard and
        // onSdkEvent skip work until init runs again.
        _complete = true;
        Intent intent = new Intent(_contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_NEW_SURVEY);
        intent.putExtra("houseId", _houseId);
        intent.putExtra("idType", _idType);
        intent.putExtra("createData", _createData);
        intent.putExtra("toFind", _toFind);
        _contex.startActivity(intent);
        return true;
    }


    @Override
    public void onSdkEvent(String event) {
        if (_complete)
            return;
        try {
            JSONObject jsonObj = new JSONObject(event);
            if (jsonObj.has("event")) {
                String even = jsonObj.optString("event");
                if (even.equals(_waitEvent)) {
                    // An event for another house is reported by testLose and ignored; a missing
                    // identifer throws and the catch swallows it.
                    if (testLose(jsonObj.getJSONObject("identifer")))
                        return;
                    JSONObject msg = jsonObj.optJSONObject("exceptionError");
                    // No exceptionError is treated as an empty object, so errorCode reads 0 and
                    // the app gets the -1001 success message; an awaited event with only event and
                    // identifer yields exactly that.
                    if (msg == null)
                        msg = new JSONObject();
                    String msgstr = msg.toString();
                    int errorCode = msg.optInt("errorCode");
                    if (errorCode == 0) {
                        MJReqBean.DirecterCallBackConfig cc = new MJReqBean.DirecterCallBackConfig();
                        cc.errorCode = -1001;
                        cc.errorMessage = "同步数据成功！";
                        msgstr = cc.getString();
                    }
                    // Only this one message is sent, unlike the template listener, and the
                    // listener is then finished.
                    if (_callback != null)
                        _callback.onEvent(msgstr);
                    _complete = true;
                    _isSyncing = false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
