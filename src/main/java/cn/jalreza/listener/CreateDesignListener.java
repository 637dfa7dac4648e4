/*
 * Launches SurveyActivity to create a new design file for a house under a given name. init records
 * the inputs. doit flags the request complete and passes the house key, id type and name as intent
 * extras with the new-design task constant. It returns true without waiting for any result.
 */
package cn.jalreza.listener;

import android.content.Context;
import android.content.Intent;

import cn.jalreza.lib.MJSdk;
import cn.jalreza.lib.SurveyActivity;

/**
 * 接管创建设计文件
 */
public class CreateDesignListener extends EditSurveyViewListener {
    private String _name;

    public CreateDesignListener(Context context, String householdId, String idType, String name, MJSdk.CallBackToAppListener callback) {
        super();
        init(context, householdId, idType, name, callback);
    }

    public void init(Context context, String householdId, String idType, String name, MJSdk.CallBackToAppListener callback) {
        this._callback = callback;
        this._contex = context;
        this._houseId = householdId;
        this._idType = idType;
        this._name = name;
        this._complete = false;
        this._isSyncing = false;
    }

    @Override
    protected boolean doit() {
        // Set first, so the onSdkEvent inherited from EditSurveyViewListener drops every event
        // that arrives after the launch.
        this._complete = true;

        Intent intent = new Intent(this._contex, SurveyActivity.class);
        intent.putExtra("task", SurveyActivity.TASK_NEW_DESIGN);
        intent.putExtra("houseId", this._houseId);
        intent.putExtra("idType", this._idType);
        intent.putExtra("name", this._name);
        _contex.startActivity(intent);
        return true;
    }
}
