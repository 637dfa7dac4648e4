/*
 * Builds the house-area list request for one house and runs it through the SDK: doit fills the
 * request identifier with the house id, sends the JSON to MJSdk.Execute and returns what
 * doitResult makes of the reply.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

/**
 * 获取房屋面积列表
 */
public class AreaListListener extends VerifyHouseIdListener {

    public AreaListListener(String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        super(householdId, idType, callback);
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkArealistInfo sdkArealistInfo = new MJReqBean.SdkArealistInfo();
        // Any idType other than exactly "_id" (case-sensitive) puts the house id in contractNo
        // instead.
        if (this._idType.equals("_id")) {
            sdkArealistInfo.identifer._id = this._houseId;
        } else {
            sdkArealistInfo.identifer.contractNo = this._houseId;
        }

        String resJson = MJSdk.getInstance().Execute(sdkArealistInfo.getString());
        return doitResult(resJson);
    }
}
