/*
 * Opens the fixed "HOUSE_SURVEY" file with TASK_OPEN_SURVEY and viewType 3; the constructor only
 * passes the activity, house key, key type and callback to EditSurveyViewListener.
 */
package cn.jalreza.listener;

import android.app.Activity;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

public class PreviewSurveyHumamViewListener extends EditSurveyViewListener {

    public PreviewSurveyHumamViewListener(Activity act, String houseId, String idType, MJSdk.CallBackToAppListener callBackToAppListener){
        super(act,houseId,idType,callBackToAppListener);
    }

    @Override
    protected boolean doit() {
        // Flagged complete before startActivity, as the request is treated as done once the screen
        // is asked for.
        _complete = true;
        Intent intent = new Intent(_contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_OPEN_SURVEY);
        intent.putExtra("houseId", _houseId);
        intent.putExtra("idType", _idType);
        intent.putExtra("fileId", "HOUSE_SURVEY");
        intent.putExtra("viewType", 3);
        _contex.startActivity(intent);
        return true;
    }

}
