/*
 * Registers one activity route, /account/safe, for the account group, pointing at
 * AccountSafeActivity. loadInto adds that single entry to the caller's atlas map, keyed by its
 * full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.login.view.accountsafe.AccountSafeActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/account/safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/account/safe", "account", null, -1, Integer.MIN_VALUE));
    }
}
