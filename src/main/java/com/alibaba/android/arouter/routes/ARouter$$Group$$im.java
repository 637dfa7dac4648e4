/*
 * Adds the im group's routes to the atlas: two activity routes and one fragment route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.im.chat.ChatHelper;
import com.zenteria.designer.im.chat.ToChatActivity;
import com.zenteria.designer.im.conversation.ConversationActivity;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/im/chat", RouteMeta.build(RouteType.ACTIVITY, ToChatActivity.class, "/im/chat", "im", null, -1, Integer.MIN_VALUE));
        atlas.put("/im/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/im/conversation", "im", null, -1, Integer.MIN_VALUE));
        // This is the only entry in the im group built with RouteType.FRAGMENT. ChatHelper is
        // registered as a fragment destination, so navigating to it yields a fragment instance
        // instead of starting an activity.
        atlas.put("/im/helper", RouteMeta.build(RouteType.FRAGMENT, ChatHelper.class, "/im/helper", "im", null, -1, Integer.MIN_VALUE));
    }
}
