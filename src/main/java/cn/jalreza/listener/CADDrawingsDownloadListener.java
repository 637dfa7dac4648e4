/*
 * Builds a download address for a house's CAD drawing and reports it to the callback. doit sends a
 * whole-record request for the house through the SDK and hands the reply to the inherited
 * doitResult. The request is keyed by _id or by contract number, depending on idType. The
 * after_doitResult override reads the reply and picks a file id from its file list. It then joins
 * the API base URL, the house _id and that file id into an address, and sends it inside a JSON
 * object with errorCode 0.
 */
package cn.jalreza.listener;

import cn.jalreza.lib.MJReqBean;
import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出CAD图纸
 */
public class CADDrawingsDownloadListener extends VerifyHouseIdListener {

    String _fileId;
    String _cadType;
    String _apiUrl;

    public CADDrawingsDownloadListener(String householdId, String idType, String fileId, String cadType, MJSdk.CallBackToAppListener callback) {
        super();
        init(householdId, idType, fileId, cadType, callback);
    }

    public void init(String householdId, String idType, String fileId, String cadType, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._houseId = householdId;
        this._idType = idType;
        this._fileId = fileId;
        this._cadType = cadType;
        this._complete = false;
        this._isSyncing = false;
        // The base URL string is read once here, so assigning SurveyActivity.apiUrl later does not
        // change this listener.
        this._apiUrl = SurveyActivity.apiUrl;
    }

    @Override
    protected boolean doit() {
        MJReqBean.SdkHouseRecordWholeInfoReq sdkHouseRecordWholeInfoReq = new MJReqBean.SdkHouseRecordWholeInfoReq();
        // Only the exact value _id fills the _id field; every other idType, including an empty
        // one, is treated as a contract number.
        if (this._idType.equals("_id")) {
            sdkHouseRecordWholeInfoReq.identifer._id = this._houseId;
        } else {
            sdkHouseRecordWholeInfoReq.identifer.contractNo = this._houseId;
        }

        String jsonReq = sdkHouseRecordWholeInfoReq.getString();

        // The SDK call returns its reply as a string, and doit returns whatever doitResult makes
        // of that reply.
        String resJson = MJSdk.getInstance().Execute(jsonReq);
        return doitResult(resJson);
    }

    @Override
    protected void after_doitResult(String resJson) {
        // Any exception while building the reply is swallowed and the callback then gets nothing,
        // but the finally block still marks the request complete and not syncing.
        try {
            String url = getUrl(resJson);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errorCode", 0);
            jsonObject.put("errorMessage", "获取地址正常");

            JSONObject resData = new JSONObject();
            resData.put("url", url);
            jsonObject.putOpt("result", resData);

            if (this._callback != null) {
                this._callback.onEvent(jsonObject.toString());
            }
        } catch (Exception ignored) {
        } finally {
            this._complete = true;
            this._isSyncing = false;
        }
    }

    /**
     * 根据ID 获取对应的cad.dxf地址
     */
    private String getUrl(String resJson) {
        try {
            JSONObject result = new JSONObject(resJson);
            JSONArray files = result.optJSONArray("files");
            // A reply without a files array gives an empty address.
            if (files == null) {
                return "";
            }
            for (int i = 0; i < files.length(); i++) {
                JSONObject jsonObject = files.getJSONObject(i);
                // An empty fileId or HOUSE_SURVEY picks the _id of the first file tagged
                // HOUSE_SURVEY, and HOUSE_DESIGN picks the first tagged HOUSE_DESIGN. Any other
                // value is used as a concrete file id. If no tag matches, the placeholder text
                // stays in _fileId and goes into the address.
                if (this._fileId.isEmpty() || this._fileId.equals("HOUSE_SURVEY")) {
                    String tag = jsonObject.optString("tag");
                    if (tag.equals("HOUSE_SURVEY")) {
                        // This overwrites the field, so a second call starts from the resolved id
                        // instead of the placeholder.
                        this._fileId = jsonObject.optString("_id");
                        break;
                    }
                } else if (this._fileId.equals("HOUSE_DESIGN")) {
                    String tag = jsonObject.optString("tag");
                    if (tag.equals("HOUSE_DESIGN")) {
                        this._fileId = jsonObject.optString("_id");
                        break;
                    }
                }
            }
            JSONObject identifer = result.optJSONObject("identifer");
            if (identifer == null) {
                return "";
            }
            // optString returns an empty string when _id is absent, which leaves an empty path
            // segment.
            String houseId = identifer.optString("_id");
            // Example: base A, house _id h1 and file id f1 give A/house/dxf/h1/f1/cad.dxf, then
            // ?cadType=T if a cadType is set.
            String urlStr = this._apiUrl + "/house/dxf/" + houseId + "/" + this._fileId + "/cad.dxf";
            // A null or empty cadType leaves the query string off.
            if (this._cadType != null && !this._cadType.isEmpty()) {
                urlStr = urlStr + "?cadType=" + this._cadType;
            }
            return urlStr;
        } catch (JSONException e) {
            return "";
        }
    }
}
