// Stand-in for cocos2d-x's Cocos2dxEditBoxHelper (not served by any registry): the engine would
// add its text boxes to the given layout; no engine asks for any here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

public class Cocos2dxEditBoxHelper {
    private final ResizeLayout frameLayout;
    private final View owner;
    private Activity activity;

    public Cocos2dxEditBoxHelper(ResizeLayout frameLayout, View owner) {
        this.frameLayout = frameLayout;
        this.owner = owner;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
