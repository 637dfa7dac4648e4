/*
 * Adds three activity routes for the community group (post detail, topic detail list and topic
 * list) to the atlas map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.community.view.postdetail.PostDetialActivity;
import com.zenteria.designer.community.view.topicdetaillist.TopicDetailListActivity;
import com.zenteria.designer.community.view.topiclist.TopicListActivity;

import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A caller asking for /community/detail gets the RouteMeta for PostDetialActivity, not a
        // topic screen.
        atlas.put("/community/detail", RouteMeta.build(RouteType.ACTIVITY, PostDetialActivity.class, "/community/detail", "community", null, -1, Integer.MIN_VALUE));
        // topicdetail and topiclist differ only in their last segment, so a mistyped segment
        // selects the other screen.
        atlas.put("/community/topicdetail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailListActivity.class, "/community/topicdetail", "community", null, -1, Integer.MIN_VALUE));
        atlas.put("/community/topiclist", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/community/topiclist", "community", null, -1, Integer.MIN_VALUE));
    }
}
