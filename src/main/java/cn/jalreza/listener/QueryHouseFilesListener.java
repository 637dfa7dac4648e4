/*
 * Queries the file records of one house through the SDK: doit puts the house id into the request
 * identifier as _id or as contract number, executes it with MJSdk and returns doitResult of the
 * reply JSON.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

/**
 * 查询房屋文件信息
 */
public class QueryHouseFilesListener extends VerifyHouseIdListener {

    public QueryHouseFilesListener(String householdId, String idType, MJSdk.CallBackToAppListener callback) {
        super(householdId, idType, callback);
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkQueryHouseFileInfo sdkQueryHouseFileInfo = new MJReqBean.SdkQueryHouseFileInfo();
        // Only the exact string "_id" selects the _id field; every other value means a contract
        // number.
        if (this._idType.equals("_id")) {
            sdkQueryHouseFileInfo.identifer._id = this._houseId;
        } else {
            sdkQueryHouseFileInfo.identifer.contractNo = this._houseId;
        }

        String resJson = MJSdk.getInstance().Execute(sdkQueryHouseFileInfo.getString());
        return doitResult(resJson);
    }
}
