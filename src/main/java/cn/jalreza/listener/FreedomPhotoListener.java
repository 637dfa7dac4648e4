/*
 * Opens the SDK photo editor for a user rather than a house. request passes an empty house key and
 * id type, plus an element key of user_ followed by the phone value. It then marks the request
 * complete, so later calls and events are ignored. onSdkEvent parses events but acts on none.
 */
package cn.jalreza.listener;

import android.app.Activity;

import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 独立照片编辑
 */
public class FreedomPhotoListener extends VerifyHouseIdListener {
    protected Activity _contex;
    protected String _phone;

    public FreedomPhotoListener(Activity context, String phone, MJSdk.CallBackToAppListener callback) {
        super();
        init(context, phone, callback);
    }

    public void init(Activity context, String phone, MJSdk.CallBackToAppListener callback) {
        this._contex = context;
        this._callback = callback;
        this._phone = phone;
        this._complete = false;
    }

    @Override
    public void request() {
        // A second call after the editor opens returns at once.
        if (this._complete) {
            return;
        }
        // For example, phone 123 gives user_123; a null phone gives user_null through string
        // concatenation.
        String element = "user_" + this._phone;
        MJSdk.getInstance().OpenPhotoEditor(this._contex, "", "", element);
        // Set after the editor call; onSdkEvent checks it first and returns.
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
