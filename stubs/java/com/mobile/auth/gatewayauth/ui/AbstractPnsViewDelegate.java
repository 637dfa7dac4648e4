// Stand-in for Aliyun number auth's AbstractPnsViewDelegate (not served by any registry): the
// handler of an app layout shown inside the authorisation page. Number auth is never available
// here, so the page never opens and there are no views to find.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
