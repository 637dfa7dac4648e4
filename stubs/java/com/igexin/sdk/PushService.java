// Stand-in for the Getui push SDK's PushService (not served by any registry): a service that binds
// to nothing; no push channel exists here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
