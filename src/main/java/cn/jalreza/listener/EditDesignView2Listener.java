/*
 * Opens SurveyActivity to edit a design view of one file. Unlike the merge-flag variants, the
 * caller's option string is forwarded unchanged. doit marks the request complete, then starts the
 * activity with task 2 and viewType 8, plus the house key, id type, file id and option.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

/**
 * 接管编辑设计视图
 */
public class EditDesignView2Listener extends EditSurveyViewListener {
    protected String _fileId;
    /**
     * Not parsed or checked here, so the caller must already supply the format SurveyActivity
     * reads from the option extra.
     */
    protected String _option;

    public EditDesignView2Listener(Context context, String householdId, String idType, String fileId, String option,
                                   MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, fileId, option, callback);
    }

    public void init(Context context, String householdId, String idType, String fileId, String option,
                     MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._contex = context;
        this._houseId = householdId;
        this._idType = idType;
        this._fileId = fileId;
        this._option = option;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Completion is set before launch, so the inherited onSdkEvent ignores all events that
        // follow.
        this._complete = true;

        Intent intent = new Intent(this._contex, SurveyActivity.class);
        intent.putExtra("task", 2);
        intent.putExtra("houseId", this._houseId);
        intent.putExtra("idType", this._idType);
        intent.putExtra("fileId", this._fileId);
        intent.putExtra("option", this._option);
        // viewType 8 distinguishes this launch from the merge-flag listeners, which send task 2
        // with viewType 4 or 10.
        intent.putExtra("viewType", 8);
        _contex.startActivity(intent);
        return true;
    }
}
