/*
 * Sends a modify-house request that changes one house's address. init stores the arguments and
 * clears the flags; doit serializes the identifier-only request, parses that text back into a
 * JSONObject to add a baseInfo object holding the address under "village", and returns doitResult
 * of the SDK's reply.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改房屋信息
 */
public class ModifyHouseInfoListener extends VerifyHouseIdListener {
    private String _houseAddress;

    public ModifyHouseInfoListener(String householdId, String idType, String houseAddress, MJSdk.CallBackToAppListener callback) {
        super();
        init(householdId, idType, houseAddress, callback);
    }

    public void init(String householdId, String idType, String houseAddress, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._houseId = householdId;
        this._idType = idType;
        this._houseAddress = houseAddress;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkModifyHouseInfo sdkModifyHouseInfo = new MJReqBean.SdkModifyHouseInfo();
        if (this._idType.equals("_id")) {
            sdkModifyHouseInfo.identifer._id = this._houseId;
        } else {
            sdkModifyHouseInfo.identifer.contractNo = this._houseId;
        }

        // The new address goes in baseInfo, the same key create_house takes the house data under.
        String jsonReq = sdkModifyHouseInfo.getString();
        // If the serialized request cannot be parsed, the catch leaves jsonReq as the unmodified
        // text, so the request goes out without baseInfo and no error is reported.
        try {
            JSONObject req = new JSONObject(jsonReq);
            JSONObject baseInfo = new JSONObject();
            // A null address becomes an empty string, so baseInfo.village is always present once
            // the parse succeeds.
            baseInfo.put("village", this._houseAddress == null ? "" : this._houseAddress);
            req.put("baseInfo", baseInfo);
            jsonReq = req.toString();
        } catch (JSONException ignored) {
        }

        String resJson = MJSdk.getInstance().Execute(jsonReq);
        return doitResult(resJson);
    }
}
