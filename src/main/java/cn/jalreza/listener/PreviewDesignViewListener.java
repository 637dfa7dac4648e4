/*
 * Opens one house file picked by the caller in SurveyActivity, using task 2 and viewType 5. init,
 * called after the implicit no-argument superclass constructor, sets the inherited context, house
 * fields and callback and clears both completion flags.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

public class PreviewDesignViewListener extends EditSurveyViewListener {

    protected String _fileId;

    public PreviewDesignViewListener(Context contex, String houseId, String idType, String fileId, MJSdk.CallBackToAppListener callBackToAppListener){
        init(contex,houseId,idType,fileId,callBackToAppListener);
    }

    public void init(Context contex, String houseId, String idType,String fileId, MJSdk.CallBackToAppListener callBackToAppListener) {
        _callback = callBackToAppListener;
        _contex = contex;
        _houseId = houseId;
        _idType = idType;
        _fileId = fileId;
        _complete = false;
        _isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Completion is flagged before the activity starts; init is the only place here that
        // clears it.
        _complete = true;
        Intent intent = new Intent(_contex, SurveyActivity.class);
        intent.putExtra("task", 2);
        intent.putExtra("houseId", _houseId);
        intent.putExtra("idType", _idType);
        intent.putExtra("fileId", _fileId);
        intent.putExtra("viewType", 5);
        _contex.startActivity(intent);
        return true;
    }

}
