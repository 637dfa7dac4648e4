/*
 * Adds the comment group's two activity routes, /comment/custom and /comment/solution, to the
 * atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.comment.custom.CustomCommentActivity;
import com.zenteria.designer.comment.detail.CommentDetailActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/comment/custom", RouteMeta.build(RouteType.ACTIVITY, CustomCommentActivity.class, "/comment/custom", "comment", null, -1, Integer.MIN_VALUE));
        // The path ends in solution but the destination is CommentDetailActivity. Lookups must use
        // the path string, not a name derived from the class.
        atlas.put("/comment/solution", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/comment/solution", "comment", null, -1, Integer.MIN_VALUE));
    }
}
