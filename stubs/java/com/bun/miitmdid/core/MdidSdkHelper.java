// Stand-in for the MSA OAID SDK's MdidSdkHelper (not served by any registry). No device id service
// exists here: the listener is told at once that the device is not supported (no id), and the
// call returns NOT_SUPPORTED.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    /** Result of InitSdk on a device without an id service. */
    static final int NOT_SUPPORTED = -1;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return NOT_SUPPORTED;
    }
}
