/*
 * Route table of the "work" group, registered under that name in ARouter$$Root$$app. It maps six
 * paths to the scheme paper, scheme and custom editors, channel, and magic-pen list and video
 * activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.work.channel.ChannelActivity;
import com.zenteria.designer.work.edit.custom.CustomEditActivity;
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity;
import com.zenteria.designer.work.magicpen.MagicPenVideoActivity;
import com.zenteria.designer.work.magicpen.list.PenListActivity;
import com.zenteria.designer.work.paper.PaperActivity;

import java.util.Map;

/**
 * Route table of the "work" group.
 */
public class ARouter$$Group$$work implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Deeper paths such as "/work/detail/scheme/paper" still belong to "work" because the
        // group is the first path segment; each entry has no parameter types, priority -1 and
        // extra Integer.MIN_VALUE.
        atlas.put("/work/detail/scheme/paper", RouteMeta.build(RouteType.ACTIVITY, PaperActivity.class, "/work/detail/scheme/paper", "work", null, -1, Integer.MIN_VALUE));
        // "/work/edit" and "/work/customEdit" are separate keys; path lookup is exact and
        // case-sensitive, so "/work/customedit" would not match.
        atlas.put("/work/edit", RouteMeta.build(RouteType.ACTIVITY, SchemeEditActivity.class, "/work/edit", "work", null, -1, Integer.MIN_VALUE));
        atlas.put("/work/customEdit", RouteMeta.build(RouteType.ACTIVITY, CustomEditActivity.class, "/work/customEdit", "work", null, -1, Integer.MIN_VALUE));
        atlas.put("/work/detail/scheme/channel", RouteMeta.build(RouteType.ACTIVITY, ChannelActivity.class, "/work/detail/scheme/channel", "work", null, -1, Integer.MIN_VALUE));
        // The two magic-pen routes share the "/work/magicpen" prefix but lead to different
        // activities.
        atlas.put("/work/magicpen/list", RouteMeta.build(RouteType.ACTIVITY, PenListActivity.class, "/work/magicpen/list", "work", null, -1, Integer.MIN_VALUE));
        atlas.put("/work/magicpen/video", RouteMeta.build(RouteType.ACTIVITY, MagicPenVideoActivity.class, "/work/magicpen/video", "work", null, -1, Integer.MIN_VALUE));
    }
}
