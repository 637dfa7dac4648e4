// Stand-in for the Baidu location SDK's LocationClient (not served by any registry): there is no
// location service, so each start() reports once, on the main thread, to the registered listeners
// that no location was found (see BDLocation), unless the client is stopped first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Context context;
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        this.locOption = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation notFound = new BDLocation();
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(notFound);
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }
}
