/*
 * Launches SurveyActivity on one of a house's files with viewType 4. The merge flag given to init
 * is wrapped as mergeSurveyChanged in a JSON object and sent as the option extra. For example,
 * true becomes the string {"mergeSurveyChanged":true}. doit sets the request complete before
 * starting the activity and always returns true.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接管编辑手绘图
 */
public class EditDesignViewListener extends EditSurveyViewListener {
    protected boolean _isMerge;
    protected String _fileId;

    public EditDesignViewListener(Context context, String householdId, String idType, String fileId, boolean isMerge,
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
        // Marked complete before the launch, so the onSdkEvent inherited from
        // EditSurveyViewListener ignores any later event for this request.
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
        // Apart from this viewType, the launch matches CircuitPluginViewListener, which sends 10.
        intent.putExtra("viewType", 4);
        _contex.startActivity(intent);
        return true;
    }
}
