/*
 * Registers one activity route, /help/feedback/detail, for the help group, pointing at
 * FeedbackActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$help implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The related /mine/helpandfeedback route is registered by the mine group, so this group
        // holds only the feedback screen.
        atlas.put("/help/feedback/detail", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/help/feedback/detail", "help", null, -1, Integer.MIN_VALUE));
    }
}
