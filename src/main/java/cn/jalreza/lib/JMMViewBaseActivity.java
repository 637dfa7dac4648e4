/*
 * Receives results that other screens hand back to this activity and turns them into JSON commands
 * for MJSdk.getInstance().Execute. A photo-edit result is unpacked on the UI callback, then
 * executePhotoEdit runs on m_JMMView's GL thread and sends a save, change or delete-then-save
 * command chosen by mode. Each save is followed by setPhotoId, which relinks the stored record to
 * the id the SDK returns. Permission results are routed by request code either back to m_JMMView
 * or to the MeasureDevice singleton. m_JMMView is never assigned in this class and is used without
 * a null check, so it must be set before these callbacks arrive.
 */
package cn.jalreza.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.jalreza.bluetooth.MeasureDevice;
import com.jalreza.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class JMMViewBaseActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    protected JMMView m_JMMView;

    /**
     * Only RESULT_OK results are handled, so cancelled edits and unknown request codes do nothing.
     * The extras are read here on the UI thread into effectively final locals, which the Runnable
     * captures so that the SDK calls run on the GL thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case JMMView.ENTRY_IMGNOTE://照片编辑结果，在GL线程中处理
                    // mode picks the branch in executePhotoEdit; when the extra is absent it
                    // defaults to 0, the new-photo save.
                    int mode = data.getIntExtra("mode", 0);
                    String notes = data.getStringExtra("notes");
                    String params = data.getStringExtra("params");
                    String tmpPath = data.getStringExtra("tmpPath");
                    String photoId = data.getStringExtra("photoId");
                    m_JMMView.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            executePhotoEdit(mode, notes, params, tmpPath, photoId);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Each case looks only at the first entry of grantResults, so it relies on the matching
     * request putting the relevant permission first. An empty array, which Android delivers when
     * the request is interrupted, does nothing in any case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Codes 20 and 21 differ only in the flag passed to checkBLPermission, and a denial
            // for either is ignored; a denial for 31 shows a toast asking the user to enable
            // Bluetooth and storage permissions in settings.
            case 20:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意权限申请
                    m_JMMView.checkBLPermission(false);
                }
                break;
            case 21:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意权限申请
                    m_JMMView.checkBLPermission(true);
                }
                break;
            case 31:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意权限申请
                    MeasureDevice.getInstance().startMeasUtility();
                } else {    //拒绝权限申请
                    ToastUtil.showMessage("权限不够，请在设置中打开蓝牙和存储权限！");
                }
                break;
        }
    }

    /**
     * Runs on the GL thread. paramsJson starts as an empty object and is replaced only when params
     * parses, so a null or malformed params gives a request without normalInfo and a markInfo
     * built from scratch.
     */
    private void executePhotoEdit(int mode, String notes, String params, String tmpPath, String photoId) {
        Log.e("imgnote", "executePhotoEdit");
        JSONObject paramsJson = new JSONObject();
        try {
            if (params != null) {
                paramsJson = new JSONObject(params);
            }
        } catch (JSONException e) {
            // 参数无法解析时 paramsJson 保持为空对象
        }
        // Mode 0 saves tmpPath as a new marked photo with the edited notes, then reads
        // result.photoId from the reply and passes it to setPhotoId.
        if (mode == 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ns", "image");
                jsonObject.put("cmd", "new_photo_mark_save");
                jsonObject.put("tempImageUrl", tmpPath);
                JSONObject normalInfoJson = paramsJson.optJSONObject("normalInfo");
                if (normalInfoJson != null) {
                    jsonObject.put("normalInfo", normalInfoJson);
                }
                JSONObject markInfoJson = new JSONObject();
                markInfoJson.put("notes", notes);
                jsonObject.put("markInfo", markInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showMessage("增加照片失败");
                return;
            }
            String req = jsonObject.toString();
            Log.e("imgnote", "new_photo_mark_save req:" + req);
            // Execute's return string is parsed at once. A reply with no result object, or one
            // that is not JSON, ends the method without calling setPhotoId.
            String ret = MJSdk.getInstance().Execute(req);
            Log.e("imgnote", "new_photo_mark_save ret:" + ret);
            String newPhotoId = "";
            try {
                JSONObject resultJson = new JSONObject(ret);
                JSONObject result = resultJson.optJSONObject("result");
                if (result == null) {
                    return;
                }
                // optString gives an empty string when result has no photoId, and setPhotoId is
                // still called with that value.
                newPhotoId = result.optString("photoId");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            setPhotoId(paramsJson, newPhotoId);
        } else if (mode == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ns", "image");
                jsonObject.put("cmd", "change_photo_mark_save");
                JSONObject markInfoJson = paramsJson.optJSONObject("markInfo");
                if (markInfoJson == null) {
                    markInfoJson = new JSONObject();
                }
                markInfoJson.put("photoId", photoId);
                markInfoJson.put("notes", notes);
                jsonObject.put("markInfo", markInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showMessage("增加照片失败");
                return;
            }
            String req = jsonObject.toString();
            Log.e("imgnote", "change_photo_mark_save req:" + req);
            String ret = MJSdk.getInstance().Execute(req);
            Log.e("imgnote", "change_photo_mark_save ret:" + ret);
        } else if (mode == 2) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ns", "image");
                jsonObject.put("cmd", "delete_photo_mark");
                JSONObject markInfoJson = paramsJson.optJSONObject("markInfo");
                if (markInfoJson == null) {
                    markInfoJson = new JSONObject();
                }
                markInfoJson.put("photoId", photoId);
                jsonObject.put("markInfo", markInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            String req = jsonObject.toString();
            Log.e("imgnote", "delete_photo_mark req:" + req);
            String ret = MJSdk.getInstance().Execute(req);
            Log.e("imgnote", "delete_photo_mark ret:" + ret);
            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("ns", "image");
                jsonObject2.put("cmd", "new_photo_mark_save");
                jsonObject2.put("tempImageUrl", tmpPath);
                JSONObject normalInfoJson = paramsJson.optJSONObject("normalInfo");
                if (normalInfoJson != null) {
                    jsonObject2.put("normalInfo", normalInfoJson);
                }
                JSONObject markInfoJson = new JSONObject();
                markInfoJson.put("notes", notes);
                jsonObject2.put("markInfo", markInfoJson);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showMessage("增加照片失败");
                return;
            }
            String req2 = jsonObject2.toString();
            Log.e("imgnote", "new_photo_mark_save req:" + req2);
            String ret2 = MJSdk.getInstance().Execute(req2);
            Log.e("imgnote", "new_photo_mark_save ret:" + ret2);
            String newPhotoId = "";
            try {
                JSONObject resultJson = new JSONObject(ret2);
                JSONObject result = resultJson.optJSONObject("result");
                if (result == null) {
                    return;
                }
                newPhotoId = result.optString("photoId");
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            setPhotoId(paramsJson, newPhotoId);
        }
    }

    /**
     * Sends change_mark_photo_id with the normalInfo object from params as data, after setting its
     * id to photoId. optJSONObject returns the nested object itself, so this put also changes
     * paramsJson. When normalInfo is absent, the request carries only ns and cmd.
     */
    private void setPhotoId(JSONObject paramsJson, String photoId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ns", "image");
            jsonObject.put("cmd", "change_mark_photo_id");
            JSONObject normalInfoJson = paramsJson.optJSONObject("normalInfo");
            if (normalInfoJson != null) {
                normalInfoJson.put("id", photoId);
                jsonObject.put("data", normalInfoJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage("增加照片失败");
            return;
        }
        String req = jsonObject.toString();
        Log.e("imgnote", "change_mark_photo_id req:" + req);
        MJSdk.getInstance().Execute(req);
    }

    /**
     * Runs the default handling first, then passes this activity and every new intent to
     * PushAutoTrackHelper.onNewIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
