/*
 * Route table of the "servicemarket" group, registered under that name in ARouter$$Root$$app. It
 * maps four paths to the market's activities: service detail, tickets, orders and the market
 * itself.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.servicemarket.view.myorder.MyOrderActivity;
import com.zenteria.designer.servicemarket.view.myticket.MyTicketActivity;
import com.zenteria.designer.servicemarket.view.servicedetail.ServiceDetailActivity;
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity;

import java.util.Map;

/**
 * Route table of the "servicemarket" group.
 */
public class ARouter$$Group$$servicemarket implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry has no parameter types, priority -1 and extra Integer.MIN_VALUE; the group is
        // taken from the first path segment, so "/servicemarket/detail/service" still belongs
        // here.
        atlas.put("/servicemarket/detail/service", RouteMeta.build(RouteType.ACTIVITY, ServiceDetailActivity.class, "/servicemarket/detail/service", "servicemarket", null, -1, Integer.MIN_VALUE));
        atlas.put("/servicemarket/myticket", RouteMeta.build(RouteType.ACTIVITY, MyTicketActivity.class, "/servicemarket/myticket", "servicemarket", null, -1, Integer.MIN_VALUE));
        atlas.put("/servicemarket/myorder", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/servicemarket/myorder", "servicemarket", null, -1, Integer.MIN_VALUE));
        // Adding a path under "/servicemarket/" means adding an entry here, since the root index
        // points only at this class for that group.
        atlas.put("/servicemarket/market", RouteMeta.build(RouteType.ACTIVITY, ServiceMarketActivity.class, "/servicemarket/market", "servicemarket", null, -1, Integer.MIN_VALUE));
    }
}
