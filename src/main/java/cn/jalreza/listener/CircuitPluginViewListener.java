/*
 * Opens SurveyActivity on one of a house's files for the circuit plugin view, carrying a merge
 * option. init stores the house key, id type, file id and merge flag. doit marks the request
 * complete, wraps the flag as mergeSurveyChanged in a JSON option string and starts the activity
 * with task 2 and viewType 10.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接管打开开敷线插件
 */
public class CircuitPluginViewListener extends EditSurveyViewListener {
    protected boolean _isMerge;
    protected String _fileId;

    public CircuitPluginViewListener(Context context, String householdId, String idType, String fileId, boolean isMerge,
                                     MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, fileId, isMerge, callback);
    }

    public void init(Context context, String householdId, String idType, String fileId, boolean isMerge,
                     MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._contex = context;
        this._houseId = householdId;
        this._idType = idType;
        this._fileId = fileId;
        this._isMerge = isMerge;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Set before launching, so the onSdkEvent inherited from EditSurveyViewListener returns at
        // once for every later event.
        this._complete = true;

        String jsonOption = "";
        try {
            JSONObject jsonOptionObject = new JSONObject();
            jsonOptionObject.put("mergeSurveyChanged", this._isMerge);
            jsonOption = jsonOptionObject.toString();
        } catch (JSONException ignored) {
        }

        Intent intent = new Intent(this._contex, SurveyActivity.class);
        intent.putExtra("task", 2);
        intent.putExtra("houseId", this._houseId);
        intent.putExtra("idType", this._idType);
        intent.putExtra("fileId", this._fileId);
        intent.putExtra("option", jsonOption);
        // This value alone separates the launch from the other task 2 listeners, which send
        // viewType 8 or 4.
        intent.putExtra("viewType", 10);
        _contex.startActivity(intent);
        return true;
    }
}
