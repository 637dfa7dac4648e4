// Stand-in for the Baidu map SDK's SDKInitializer (not served by any registry): records the
// settings; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static Context appContext;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean httpsEnable = true;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static void setHttpsEnable(boolean enable) {
        httpsEnable = enable;
    }
}
