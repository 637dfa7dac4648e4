/*
 * Fills the caller's route atlas with two activity routes for the activity group, both under the
 * /activity/sevenDay/free prefix.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.servicemarket.view.applyexperience.ApplyExperienceSuccessActivity;
import com.zenteria.designer.servicemarket.view.applyexperience.FreeTrailActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key keeps the capital D of sevenDay, but the path passed to RouteMeta is all
        // lower case, so the lookup key and the stored path differ.
        atlas.put("/activity/sevenDay/free", RouteMeta.build(RouteType.ACTIVITY, FreeTrailActivity.class, "/activity/sevenday/free", "activity", null, -1, Integer.MIN_VALUE));
        atlas.put("/activity/sevenDay/free/apply", RouteMeta.build(RouteType.ACTIVITY, ApplyExperienceSuccessActivity.class, "/activity/sevenday/free/apply", "activity", null, -1, Integer.MIN_VALUE));
    }
}
