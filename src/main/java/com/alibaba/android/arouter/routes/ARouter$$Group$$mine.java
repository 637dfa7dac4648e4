/*
 * Adds two activity routes for the mine group, help-and-feedback and system settings, to the atlas
 * map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.view.helpandfeedback.HelpAndFeedbackActivity;
import com.zenteria.designer.view.systemsetting.SystemSettingActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/mine/helpandfeedback", RouteMeta.build(RouteType.ACTIVITY, HelpAndFeedbackActivity.class, "/mine/helpandfeedback", "mine", null, -1, Integer.MIN_VALUE));
        // The settings key has three segments, /mine/system/setting, while the other has two. Both
        // are stored and looked up as whole strings.
        atlas.put("/mine/system/setting", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/mine/system/setting", "mine", null, -1, Integer.MIN_VALUE));
    }
}
