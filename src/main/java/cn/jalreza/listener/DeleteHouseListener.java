/*
 * Deletes a house through the SDK. doit fills a delete request's identifier with the house key, as
 * either an _id or a contract number, and runs it with Execute. The raw reply goes to the
 * inherited doitResult, whose return value becomes doit's.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

/**
 * 删除房屋
 */
public class DeleteHouseListener extends VerifyHouseIdListener {

    public DeleteHouseListener(String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        super(householdId, idType, callback);
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkDeleteHouse sdkDeleteHouse = new MJReqBean.SdkDeleteHouse();
        // Only the exact string _id selects the _id field; any other idType fills contractNo.
        if (this._idType.equals("_id")) {
            sdkDeleteHouse.identifer._id = this._houseId;
        } else {
            sdkDeleteHouse.identifer.contractNo = this._houseId;
        }

        String jsonReq = sdkDeleteHouse.getString();

        String resJson = MJSdk.getInstance().Execute(jsonReq);
        return doitResult(resJson);
    }
}
