/*
 * Registers fourteen activity routes for the app group into an atlas map supplied by the caller.
 * Each call to loadInto makes one Map.put per route, keyed by the full path. A key that is already
 * present is replaced, and entries from other groups are left in place. Every entry uses the same
 * trailing arguments: no parameter-type map, priority -1 and extra value Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.LauncherActivity;
import com.zenteria.designer.MainActivity;
import com.zenteria.designer.party.PartyActivity;
import com.zenteria.designer.view.efitprofile.EditProfileActivity;
import com.zenteria.designer.view.efitprofile.PerfectProfileActivity;
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity;
import com.zenteria.designer.view.housetype.home.HouseTypeHomeActivity;
import com.zenteria.designer.view.mine.invitegiftdetail.InviteGiftDetailActivity;
import com.zenteria.designer.view.pointsmarket.IntegralDrawActivity;
import com.zenteria.designer.view.pointsmarket.PointsMarketActivity;
import com.zenteria.designer.view.pointsmarket.editgiftaddress.EditGiftAddressActivity;
import com.zenteria.designer.view.pointsmarket.mygift.MyGiftActivity;
import com.zenteria.designer.view.pointsmarket.mygiftdetail.MyGiftDetailActivity;
import com.zenteria.designer.view.pointsmarket.record.PointRecordActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    /**
     * The order of the put calls does not affect lookup, because the map is keyed by exact path.
     * Only a duplicate key would matter, since the later entry would win.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/invite/giftdetail", RouteMeta.build(RouteType.ACTIVITY, InviteGiftDetailActivity.class, "/app/invite/giftdetail", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/launcher", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/app/launcher", "app", null, -1, Integer.MIN_VALUE));
        // /app/main and /app/launcher sit directly under the group prefix, while the /app/mine/...
        // keys nest deeper. Each path is stored in full, so the nesting is only naming and does
        // not link parent to child.
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/edit", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/app/mine/edit", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/perfect", RouteMeta.build(RouteType.ACTIVITY, PerfectProfileActivity.class, "/app/mine/perfect", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/point", RouteMeta.build(RouteType.ACTIVITY, PointsMarketActivity.class, "/app/mine/point", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/point/edit", RouteMeta.build(RouteType.ACTIVITY, EditGiftAddressActivity.class, "/app/mine/point/edit", "app", null, -1, Integer.MIN_VALUE));
        // The lottery path maps to IntegralDrawActivity, so the last segment of a path need not
        // match the class name.
        atlas.put("/app/mine/point/lottery", RouteMeta.build(RouteType.ACTIVITY, IntegralDrawActivity.class, "/app/mine/point/lottery", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/point/mygift", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/app/mine/point/mygift", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/point/mygift/detail", RouteMeta.build(RouteType.ACTIVITY, MyGiftDetailActivity.class, "/app/mine/point/mygift/detail", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mine/point/record", RouteMeta.build(RouteType.ACTIVITY, PointRecordActivity.class, "/app/mine/point/record", "app", null, -1, Integer.MIN_VALUE));
        // /app/personal/invite targets PartyActivity, and callers reach it only by this exact
        // string.
        atlas.put("/app/personal/invite", RouteMeta.build(RouteType.ACTIVITY, PartyActivity.class, "/app/personal/invite", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/unit", RouteMeta.build(RouteType.ACTIVITY, HouseTypeHomeActivity.class, "/app/unit", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/unit/details", RouteMeta.build(RouteType.ACTIVITY, HouseTypeDetailActivity.class, "/app/unit/details", "app", null, -1, Integer.MIN_VALUE));
    }
}
