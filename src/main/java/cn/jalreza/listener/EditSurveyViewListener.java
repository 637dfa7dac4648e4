/*
 * Opens a house's original survey drawing in SurveyActivity and reports the outcome of the
 * matching SDK event. It is also the base for the other screen-launching listeners here. They
 * reuse its context field and no-argument constructor and inherit onSdkEvent. doit launches with
 * the open-survey task, fixed file id HOUSE_SURVEY and viewType 0. onSdkEvent acts only on the
 * awaited event when testLose does not reject its identifier, and reports either a fixed success
 * message or the SDK's exceptionError object.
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
 * 接管编辑测量原图
 */
public class EditSurveyViewListener extends VerifyHouseIdListener {
    protected Context _contex;

    /**
     * Lets subclasses skip this init and call their own init with extra fields.
     */
    public EditSurveyViewListener() {
        super();
    }

    public EditSurveyViewListener(Context context, String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, callback);
    }

    public void init(Context context, String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._contex = context;
        this._houseId = householdId;
        this._idType = idType;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Set before the launch; onSdkEvent returns early while this flag is true.
        this._complete = true;

        Intent intent = new Intent(this._contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_OPEN_SURVEY);
        intent.putExtra("houseId", this._houseId);
        intent.putExtra("idType", this._idType);
        intent.putExtra("fileId", "HOUSE_SURVEY");
        intent.putExtra("viewType", 0);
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

            if (event.equals(this._waitEvent)) {
                // getJSONObject throws when identifer is missing; the catch below only prints the
                // trace, and the request stays incomplete.
                JSONObject identifer_json = jsonObject.getJSONObject("identifer");
                // When testLose returns true, the event is dropped and nothing changes.
                if (testLose(identifer_json)) {
                    return;
                }

                JSONObject exceptionError = jsonObject.optJSONObject("exceptionError");
                if (exceptionError == null)
                    exceptionError = new JSONObject();
                String callBackMessage = exceptionError.toString();
                int errorCode = exceptionError.optInt("errorCode");
                // Example: exceptionError {"errorCode":5} is forwarded as it is; errorCode 0 or no
                // object at all is replaced by a message with code -1001.
                if (errorCode == 0) {
                    MJReqBean.DirecterCallBackConfig directerCallBackConfig = new MJReqBean.DirecterCallBackConfig();
                    directerCallBackConfig.errorCode = -1001;
                    directerCallBackConfig.errorMessage = "同步数据成功！";
                    callBackMessage = directerCallBackConfig.getString();
                }

                if (this._callback != null) {
                    this._callback.onEvent(callBackMessage);
                }

                // Closed only after the callback, so a callback that throws a JSONException leaves
                // the request open.
                this._complete = true;
                this._isSyncing = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
