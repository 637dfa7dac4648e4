/*
 * Registers six activity routes for the model group: four under /model/detail/, one main screen
 * and one single-room solution screen. Each call adds entries to the caller's atlas without
 * removing existing ones.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.model.ModelMainActivity;
import com.zenteria.designer.model.detail.ColumnDetailActivity;
import com.zenteria.designer.model.detail.GroupDetailActivity;
import com.zenteria.designer.model.detail.SceneDetailActivity;
import com.zenteria.designer.model.detail.SingleDetailActivity;
import com.zenteria.designer.model.solution.SingleRoomActivity;

import java.util.Map;

public class ARouter$$Group$$model implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The ColumnDetailActivity here is the one in the model.detail package. The course group
        // maps /course/detail/column to a same-named class from another package, so each key is
        // tied to its own import.
        atlas.put("/model/detail/column", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailActivity.class, "/model/detail/column", "model", null, -1, Integer.MIN_VALUE));
        atlas.put("/model/detail/group", RouteMeta.build(RouteType.ACTIVITY, GroupDetailActivity.class, "/model/detail/group", "model", null, -1, Integer.MIN_VALUE));
        atlas.put("/model/detail/scene", RouteMeta.build(RouteType.ACTIVITY, SceneDetailActivity.class, "/model/detail/scene", "model", null, -1, Integer.MIN_VALUE));
        atlas.put("/model/detail/single", RouteMeta.build(RouteType.ACTIVITY, SingleDetailActivity.class, "/model/detail/single", "model", null, -1, Integer.MIN_VALUE));
        atlas.put("/model/main", RouteMeta.build(RouteType.ACTIVITY, ModelMainActivity.class, "/model/main", "model", null, -1, Integer.MIN_VALUE));
        // /model/solution/single opens SingleRoomActivity, while /model/detail/single opens
        // SingleDetailActivity.
        atlas.put("/model/solution/single", RouteMeta.build(RouteType.ACTIVITY, SingleRoomActivity.class, "/model/solution/single", "model", null, -1, Integer.MIN_VALUE));
    }
}
