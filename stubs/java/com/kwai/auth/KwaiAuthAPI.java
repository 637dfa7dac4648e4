// Stand-in for the Kuaishou open SDK's KwaiAuthAPI (not served by any registry): remembers the
// application; there is no Kuaishou app to authorise with.
package com.kwai.auth;

import android.app.Application;

public final class KwaiAuthAPI {
    private static Application application;

    private KwaiAuthAPI() {
    }

    public static void init(Application app) {
        application = app;
    }
}
