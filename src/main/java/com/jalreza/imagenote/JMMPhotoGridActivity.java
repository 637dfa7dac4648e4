/*
 * Hosts a JMMPhotoGridGroup that fills the layout's container and feeds it the house_id,
 * element_identifer and idType extras from the intent through initData. Activity results are
 * forwarded to the group, and destruction calls the group's doDestroy.
 */
package com.jalreza.imagenote;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cn.jalreza.lib.MJSdk;

import com.jalreza.utils.CommonUtil;
import com.jalreza.utils.ToastUtil;

public class JMMPhotoGridActivity extends FragmentActivity {
    private int ID_PHOTO_GROUP_CONTAINER;
    private JMMPhotoGridGroup photoGroup;
    private String sHouseId;
    private String sElementIdentifer;
    private String sIdType;
    private JMMPhotoGridActivity pThis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and container ids are resolved by resource name at runtime through
        // CommonUtil.
        setContentView(CommonUtil.getIdByName(getApplicationContext(), "layout", "mjsdk_photo_list_activity"));

        LinearLayout viewGroup = this.findViewById(ID_PHOTO_GROUP_CONTAINER= CommonUtil.getIdByName(getApplicationContext(), "id", "mjsdk_photo_view_container"));

        photoGroup = new JMMPhotoGridGroup(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(photoGroup, params);

        pThis = this;

        ToastUtil.init(this);

        sHouseId = this.getIntent().getStringExtra("house_id");
        sElementIdentifer = this.getIntent().getStringExtra("element_identifer");
        sIdType = this.getIntent().getStringExtra("idType");

        // Without an element identifier it reports a JSON error event through MJSdk and closes.
        // finish() only requests the close, so onCreate still reaches initData below.
        if(sElementIdentifer == null){
            MJSdk.getInstance().callMessageListener("{\"cmd\":\"event_activity_data_error\",\"activity\":\"JMMPhotoGridActivity\"}");

            this.finish();
        }

        photoGroup.initData(sHouseId, sIdType, sElementIdentifer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        photoGroup.doDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered; the group decides which request codes it handles.
        photoGroup.onActivityResult(requestCode, resultCode, data);
    }
}
