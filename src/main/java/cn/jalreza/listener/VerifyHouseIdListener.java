/*
 * Base for listeners that act on one house, named by _houseId and matched through _idType. request
 * runs doit once, guarded by _complete and _isSyncing; doitResult reads the JSON reply and either
 * finishes or records the event to wait for. onSdkEvent then reacts to the awaited, start and end
 * events and reports through the callback, while testLose drops events meant for another house.
 * Subclasses override doit and sometimes doitResult and onSdkEvent.
 */
package cn.jalreza.listener;

import android.util.Log;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyHouseIdListener extends MJSdk.InterFaceForThreeListener {

    protected String _houseId;
    protected String _idType;

    public VerifyHouseIdListener() {
    }

    public VerifyHouseIdListener(String houseId, String idType, MJSdk.CallBackToAppListener callBackToAppListener) {
        init(houseId, idType, callBackToAppListener);
    }

    public void init( String houseId, String idType, MJSdk.CallBackToAppListener callBackToAppListener) {
        _callback = callBackToAppListener;
        _houseId = houseId;
        _idType = idType;
        _complete = false;
        _isSyncing = false;
    }

    public void request()
    {
        // A finished listener does nothing, and a call while a request is in flight is dropped;
        // _isSyncing is cleared again whenever a result is reported.
        if(_complete)
            return;
        if(_isSyncing)
            return;
        _isSyncing = true;
        doit();
    }

    protected boolean doit()
    {
        return true;
    }

    @Override
    public boolean doitResult(String event) {
        try {
            JSONObject jsonObj = new JSONObject(event);

            // A missing errorCode reads as 0, so {"result":null} is reported through
            // after_doitResult and returns true.
            int errorCode = jsonObj.optInt("errorCode");
            if (errorCode <= 0) {
                if (jsonObj.isNull("result")) {
                    after_doitResult(event);
                    return true;
                }
                JSONObject result = jsonObj.optJSONObject("result");
                // A waitEvent only names the event to wait for:
                // {"errorCode":0,"result":{"waitEvent":"E1"}} sets _waitEvent to "E1" and returns
                // false.
                if (result.has("waitEvent")) {
                    _waitEvent = result.optString("waitEvent");
                    return false;
                } else {
                    // Otherwise the reply is reported and the listener completes; any start or end
                    // event names are still recorded.
                    after_doitResult(event);
                    if (result.has("startEvent"))
                        _startEvent = result.optString("startEvent");
                    if (result.has("endEvent"))
                        _endEvent = result.optString("endEvent");
                    Log.d("DeleteHouseListener", event);
                    return true;
                }
            } else {
                if (_callback != null)
                    _callback.onEvent(event);
                _complete = true;
                _isSyncing = false;
                return false;
            }
        } catch (Exception e) {
            // A failed parse reports the raw text and completes, then still returns true, unlike
            // the error-code branch.
            e.printStackTrace();
            if (_callback != null)
                _callback.onEvent(event);
            _complete = true;
            _isSyncing = false;
        }

        return true;
    }

    @Override
    protected void after_doitResult(String event) {
        if (_callback != null)
            _callback.onEvent(event);
        _complete = true;
        _isSyncing = false;
    }

    @Override
    public void onSdkEvent(String jsonContent) {
        if (_complete)
            return;

        String msgstr = "";
        try {
            JSONObject jsonObj = new JSONObject(jsonContent);
            if (jsonObj.has("event")) {
                String even = jsonObj.optString("event");
                if (even.equals(_waitEvent)) {
                    // identifer is checked only when present here; a mismatch is reported by
                    // testLose and the event dropped.
                    if (jsonObj.has("identifer") && testLose(jsonObj.getJSONObject("identifer")))
                        return;
                    if (jsonObj.has("exceptionError")) {
                        JSONObject msg = jsonObj.optJSONObject("exceptionError");
                        // A nonzero exceptionError code ends the listener with that object as the
                        // message; code 0 or no exceptionError falls through to doit, called
                        // directly without request's guards.
                        if (msg.optInt("errorCode") != 0) {
                            if (_callback != null)
                                _callback.onEvent(msg.toString());
                            _complete = true;
                            _isSyncing = false;
                            return;
                        }
                    }
                    doit();
                } else {
                    // The end event reports its exceptionError and completes; the start event
                    // reports but leaves the listener open, so each start event reaches the
                    // callback.
                    if (even.equals(_endEvent)) {
                        if (_callback != null) {
                            JSONObject msg = jsonObj.optJSONObject("exceptionError");
                            msgstr = msg.toString();
                            _callback.onEvent(msgstr);
                        }
                        _complete = true;
                        _isSyncing = false;
                    } else if (even.equals(_startEvent)) {
                        if (_callback != null) {
                            JSONObject msg = jsonObj.optJSONObject("exceptionError");
                            msgstr = msg.toString();
                            _callback.onEvent(msgstr);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // Returns true (and reports it) when the event's identifier is not this house
    protected boolean testLose(JSONObject identifer) {
        boolean lose = true;
        // Any _idType other than "_id" compares contractNo; optString gives "" for a missing key,
        // so houseId "h1" with identifer {"_id":"h2"} or {} counts as lost.
        if (_idType.equals("_id")) {
            String val = identifer.optString("_id");
            if (_houseId.equals(val))
                lose = false;
        } else {
            String val = identifer.optString("contractNo");
            if (_houseId.equals(val))
                lose = false;
        }
        if (lose) {
            // The lost-request notice carries errorCode -1 with the same message in errorMessage
            // and result.message.
            MJReqBean.SdkMsgInfo cc = new MJReqBean.SdkMsgInfo();
            cc.errorCode = -1;
            cc.errorMessage = "请求失效！";
            cc.result.message = "请求失效！";
            if (_callback != null)
                _callback.onEvent(cc.getString());
        }
        return lose;
    }

}
