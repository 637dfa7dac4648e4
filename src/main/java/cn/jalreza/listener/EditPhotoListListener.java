/*
 * Opens the SDK photo editor for one house. request replaces the inherited request flow: it calls
 * OpenPhotoEditor directly with an element key of house_ plus the house key. It then marks itself
 * complete, so repeat calls do nothing. onSdkEvent parses incoming events but takes no action on
 * them.
 */
package cn.jalreza.listener;

import android.app.Activity;

import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑房屋照片
 */
public class EditPhotoListListener extends VerifyHouseIdListener {
    /**
     * Typed as Activity because OpenPhotoEditor is given this context.
     */
    protected Activity _contex;

    public EditPhotoListListener(Activity context, String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, callback);
    }

    public void init(Activity context, String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        this._contex = context;
        this._callback = callback;
        this._houseId = householdId;
        this._idType = idType;
        this._complete = false;
    }

    @Override
    public void request() {
        // Once the editor has been opened, further calls return without opening it again.
        if (this._complete) {
            return;
        }
        // For example, house key 1001 gives element house_1001, whatever the idType.
        String element = "house_" + this._houseId;
        MJSdk.getInstance().OpenPhotoEditor(this._contex, this._houseId, this._idType, element);
        // Set after the editor call, so onSdkEvent, which checks this flag first, returns at once
        // for every event from then on.
        this._complete = true;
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
