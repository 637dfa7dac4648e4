/*
 * Triggers a manual sync of a named list through the SDK and reports when it finishes. doit sends
 * a sync request named after the list, using HouseList when the name is empty, and passes the
 * immediate reply to doitResult. Completion arrives later through onSdkEvent. On the awaited event
 * it sends the callback a message with errorCode 0 and closes the request.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动同步列表
 */
public class ManualSyncHouseListListener extends VerifyHouseIdListener {
    private String _listName;

    public ManualSyncHouseListListener(String listName, MJSdk.CallBackToAppListener callback) {
        super();
        init(listName, callback);
    }

    public void init(String listName, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._listName = listName;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {

        MJReqBean.SdkManuaSyncReq sdkManuaSyncReq = new MJReqBean.SdkManuaSyncReq();
        // An empty name selects HouseList, but _listName itself stays empty, so the completion
        // message then names no list.
        if (this._listName.isEmpty()) {
            sdkManuaSyncReq.name = "HouseList";
        } else {
            sdkManuaSyncReq.name = this._listName;
        }

        String jsonReq = sdkManuaSyncReq.getString();

        String resJson = MJSdk.getInstance().Execute(jsonReq);
        return doitResult(resJson);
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

            // No identifier or error check is made, so any event equal to _waitEvent completes the
            // request.
            if (event.equals(this._waitEvent)) {
                //同步列表完成
                if (this._callback != null) {
                    MJReqBean.DirecterCallBackConfig directerCallBackConfig = new MJReqBean.DirecterCallBackConfig();
                    directerCallBackConfig.errorCode = 0;
                    // The list name goes into the message as given, e.g. Foo gives a message
                    // naming the Foo list.
                    directerCallBackConfig.errorMessage = "手动同步" + this._listName + "列表完成";
                    this._callback.onEvent(directerCallBackConfig.getString());
                }
                // Set even when no callback is registered, so later events are ignored either way.
                this._complete = true;
                this._isSyncing = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
