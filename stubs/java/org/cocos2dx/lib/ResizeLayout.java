// Stand-in for cocos2d-x's ResizeLayout (not served by any registry): the frame that holds the GL
// view.
package org.cocos2dx.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class ResizeLayout extends FrameLayout {
    public ResizeLayout(Context context) {
        super(context);
    }
}
