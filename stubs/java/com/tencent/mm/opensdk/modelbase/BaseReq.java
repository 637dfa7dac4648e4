// Stand-in for the WeChat open SDK's BaseReq: a request handed to the WeChat app, written into the
// extras of the Intent that carries it.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("type", getType());
        bundle.putString("transaction", transaction);
    }
}
