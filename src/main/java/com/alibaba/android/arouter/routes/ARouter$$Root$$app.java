/*
 * Index that maps each route group name to the class holding that group's table; ARouter reads it
 * and loads a group's class when a path of that group is first requested. Each key must equal the
 * group string that table passes to RouteMeta.build, for example "login" for
 * ARouter$$Group$$login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index of the app module: every group and its table.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Twenty-two groups in alphabetical order; lookup is by key, so the order has no effect on
        // which class a group name resolves to.
        routes.put("account", ARouter$$Group$$account.class);
        routes.put("activity", ARouter$$Group$$activity.class);
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("comment", ARouter$$Group$$comment.class);
        routes.put("common", ARouter$$Group$$common.class);
        routes.put("community", ARouter$$Group$$community.class);
        routes.put("course", ARouter$$Group$$course.class);
        routes.put("customer", ARouter$$Group$$customer.class);
        routes.put("designer", ARouter$$Group$$designer.class);
        routes.put("help", ARouter$$Group$$help.class);
        routes.put("im", ARouter$$Group$$im.class);
        routes.put("local", ARouter$$Group$$local.class);
        // A group left out of this index cannot be found through it, even if its table class
        // exists.
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("mine", ARouter$$Group$$mine.class);
        routes.put("model", ARouter$$Group$$model.class);
        routes.put("personal", ARouter$$Group$$personal.class);
        routes.put("personcenter", ARouter$$Group$$personcenter.class);
        routes.put("scheme", ARouter$$Group$$scheme.class);
        routes.put("search", ARouter$$Group$$search.class);
        routes.put("servicemarket", ARouter$$Group$$servicemarket.class);
        routes.put("solution", ARouter$$Group$$solution.class);
        routes.put("work", ARouter$$Group$$work.class);
    }
}
