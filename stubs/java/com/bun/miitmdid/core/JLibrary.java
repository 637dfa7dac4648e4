// Stand-in for the MSA OAID SDK's JLibrary (not served by any registry): its entry point loads
// nothing, since there is no device id service here.
package com.bun.miitmdid.core;

import android.content.Context;

public final class JLibrary {
    private JLibrary() {
    }

    public static void InitEntry(Context context) {
    }
}
