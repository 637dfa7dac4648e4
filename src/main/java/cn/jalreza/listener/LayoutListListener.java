/*
 * Requests the floor-plan list of one house, narrowed by a file id, through the SDK. The
 * constructor leaves setup to init, which stores the callback, house id, id type and file id and
 * clears _complete and _isSyncing; doit then fills the request, sends it with MJSdk.Execute and
 * returns doitResult of the reply.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;

/**
 * 获取户型图列表
 */
public class LayoutListListener extends VerifyHouseIdListener {
    private String _fileId;

    public LayoutListListener(String householdId, String idType, String fileId, MJSdk.CallBackToAppListener callback) {
        super();
        init(householdId, idType, fileId, callback);
    }

    /**
     * Public, so one instance can be given new arguments; each call sets both flags back to false.
     */
    public void init(String householdId, String idType, String fileId, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._houseId = householdId;
        this._idType = idType;
        this._fileId = fileId;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkLayoutlistInfo sdkLayoutlistInfo = new MJReqBean.SdkLayoutlistInfo();
        if (this._idType.equals("_id")) {
            sdkLayoutlistInfo.identifer._id = this._houseId;
        } else {
            sdkLayoutlistInfo.identifer.contractNo = this._houseId;
        }
        // The file id is copied as given, null included, next to the house identifier.
        sdkLayoutlistInfo.fileId = this._fileId;

        String resJson = MJSdk.getInstance().Execute(sdkLayoutlistInfo.getString());
        return doitResult(resJson);
    }
}
