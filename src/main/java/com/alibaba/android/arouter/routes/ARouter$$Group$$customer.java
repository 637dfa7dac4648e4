package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norteria.activity.customer.AddCustomerActivity;
import com.norteria.activity.customer.CustomerInfoActivity;

import java.util.Map;

/**
 * Route table for the customer group. Both classes come from the com.norteria package, so this
 * group spans another package root.
 */
public class ARouter$$Group$$customer implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/customer/add", RouteMeta.build(RouteType.ACTIVITY, AddCustomerActivity.class, "/customer/add", "customer", null, -1, Integer.MIN_VALUE));
        // The path says "detail" but the class is CustomerInfoActivity.
        atlas.put("/customer/detail", RouteMeta.build(RouteType.ACTIVITY, CustomerInfoActivity.class, "/customer/detail", "customer", null, -1, Integer.MIN_VALUE));
    }
}
