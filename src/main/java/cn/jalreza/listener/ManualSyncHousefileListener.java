/*
 * Manually syncs one house's survey files, then its base info and photos. doit sends a file-sync
 * request keyed by _id or contract number and returns doitResult of the immediate reply.
 * onSdkEvent then follows two events that pass the testLose check. event_begin_sync_house sends a
 * progress message with code -100. The awaited event sends a completion message and then runs a
 * base-info load request and a photo-sync request, forwarding each raw SDK reply to the callback
 * before closing. A non-zero errorCode in either event is forwarded as it is and ends the request
 * early.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动同步量房文件
 */
public class ManualSyncHousefileListener extends VerifyHouseIdListener {

    public ManualSyncHousefileListener(String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        // Delegates all field setup to the inherited three-argument constructor.
        super(householdId, idType, callback);
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkManuaSyncFileReq sdkManuaSyncFileReq = new MJReqBean.SdkManuaSyncFileReq();
        // Exactly _id selects the _id field; any other idType is sent as a contract number.
        if (this._idType.equals("_id")) {
            sdkManuaSyncFileReq.identifer._id = this._houseId;
        } else {
            sdkManuaSyncFileReq.identifer.contractNo = this._houseId;
        }

        String jsonReq = sdkManuaSyncFileReq.getString();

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

            // The start event and the awaited completion event go through the same identifier and
            // error checks below.
            if (event.equals(this._waitEvent) || event.equals("event_begin_sync_house")) {
                JSONObject identifer_json = jsonObject.getJSONObject("identifer");
                // Events rejected by testLose are skipped without changing any state.
                if (testLose(identifer_json)) {
                    return;
                }

                JSONObject exceptionError = jsonObject.optJSONObject("exceptionError");
                // A missing exceptionError counts as 0, so the null case never reaches the
                // toString call below.
                int errorCode = exceptionError == null ? 0 : exceptionError.optInt("errorCode");
                // An error on either event, including the start event, closes the request without
                // running the follow-up requests.
                if (errorCode != 0) {
                    if (this._callback != null) {
                        this._callback.onEvent(exceptionError.toString());
                    }
                    this._complete = true;
                    this._isSyncing = false;
                    return;
                }

                // The start event only informs; the request stays open until the awaited event
                // arrives.
                if (event.equals("event_begin_sync_house")) {
                    if (this._callback != null) {
                        MJReqBean.DirecterCallBackConfig directerCallBackConfig = new MJReqBean.DirecterCallBackConfig();
                        directerCallBackConfig.errorCode = -100;
                        directerCallBackConfig.errorMessage = "手动同步量房数据开始";
                        this._callback.onEvent(directerCallBackConfig.getString());
                    }
                } else if (event.equals(this._waitEvent)) {
                    //文件信息同步完成 接着同步房屋照片
                    if (this._callback != null) {
                        MJReqBean.DirecterCallBackConfig directerCallBackConfig = new MJReqBean.DirecterCallBackConfig();
                        directerCallBackConfig.errorCode = 0;
                        directerCallBackConfig.errorMessage = "手动同步文件基本信息以及上传量房数据完成,接着开始同步房屋照片信息.";
                        this._callback.onEvent(directerCallBackConfig.getString());
                    }

                    // These follow-up requests run one after another on the thread that delivers
                    // the event, before the request is closed.
                    MJReqBean.SdkManuaHouseLaodBaseInfoReq sdkManuaHouseLaodBaseInfoReq = new MJReqBean.SdkManuaHouseLaodBaseInfoReq();
                    if (this._idType.equals("_id")) {
                        sdkManuaHouseLaodBaseInfoReq.identifer._id = this._houseId;
                    } else {
                        sdkManuaHouseLaodBaseInfoReq.identifer.contractNo = this._houseId;
                    }
                    String houseInfoJson = sdkManuaHouseLaodBaseInfoReq.getString();
                    // The raw base-info reply goes to the callback unchanged; its content is not
                    // checked before the photo sync starts.
                    String houseInfoResult = MJSdk.getInstance().Execute(houseInfoJson);
                    if (this._callback != null) {
                        this._callback.onEvent(houseInfoResult);
                    }

                    MJReqBean.SdkManuaSyncPhotoReq sdkManuaSyncPhotoReq = new MJReqBean.SdkManuaSyncPhotoReq();
                    if (this._idType.equals("_id")) {
                        sdkManuaSyncPhotoReq.identifer._id = this._houseId;
                    } else {
                        sdkManuaSyncPhotoReq.identifer.contractNo = this._houseId;
                    }
                    // The element key uses the house_ prefix also used by EditPhotoListListener,
                    // e.g. house_1001 for key 1001, whether the key is an _id or a contract
                    // number.
                    sdkManuaSyncPhotoReq.elementIdentifer = "house_" + this._houseId;
                    String sdkManuaSyncPhotoJson = sdkManuaSyncPhotoReq.getString();
                    String sdkManuaSyncPhotoResult = MJSdk.getInstance().Execute(sdkManuaSyncPhotoJson);
                    if (this._callback != null) {
                        this._callback.onEvent(sdkManuaSyncPhotoResult);
                    }

                    // Closed only after both follow-ups, so the callback receives the completion
                    // message, then the base-info reply, then the photo reply.
                    this._complete = true;
                    this._isSyncing = false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
