/*
 * Adds six activity routes for the designer group to the atlas map passed to loadInto. They cover
 * designer detail, main, rank and recommend screens plus two house-editing screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.designer.DesignerMainActivity;
import com.zenteria.designer.designer.detail.DesignerDetailActivity;
import com.zenteria.designer.designer.house.EditMyHouseActivity;
import com.zenteria.designer.designer.house.EditMyHouseForImActivity;
import com.zenteria.designer.designer.rank.DesignerRankActivity;
import com.zenteria.designer.designer.recommend.RecommendDesignerActivity;

import java.util.Map;

public class ARouter$$Group$$designer implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The detail key repeats the group name as its last segment, /designer/detail/designer,
        // and must be requested in exactly that form.
        atlas.put("/designer/detail/designer", RouteMeta.build(RouteType.ACTIVITY, DesignerDetailActivity.class, "/designer/detail/designer", "designer", null, -1, Integer.MIN_VALUE));
        atlas.put("/designer/house/edit", RouteMeta.build(RouteType.ACTIVITY, EditMyHouseActivity.class, "/designer/house/edit", "designer", null, -1, Integer.MIN_VALUE));
        // /designer/house/edit/2 is a separate key from /designer/house/edit and opens
        // EditMyHouseForImActivity rather than EditMyHouseActivity. The trailing 2 is part of the
        // path string, not a parameter.
        atlas.put("/designer/house/edit/2", RouteMeta.build(RouteType.ACTIVITY, EditMyHouseForImActivity.class, "/designer/house/edit/2", "designer", null, -1, Integer.MIN_VALUE));
        atlas.put("/designer/main", RouteMeta.build(RouteType.ACTIVITY, DesignerMainActivity.class, "/designer/main", "designer", null, -1, Integer.MIN_VALUE));
        atlas.put("/designer/rank", RouteMeta.build(RouteType.ACTIVITY, DesignerRankActivity.class, "/designer/rank", "designer", null, -1, Integer.MIN_VALUE));
        // Like the others, this entry passes a null parameter map, priority -1 and
        // Integer.MIN_VALUE as extra.
        atlas.put("/designer/recommend", RouteMeta.build(RouteType.ACTIVITY, RecommendDesignerActivity.class, "/designer/recommend", "designer", null, -1, Integer.MIN_VALUE));
    }
}
