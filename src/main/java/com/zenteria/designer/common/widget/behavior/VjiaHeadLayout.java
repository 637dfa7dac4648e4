package com.zenteria.designer.common.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical header of a CoordinatorLayout page driven by a {@link VjiaHeaderBehavior}; its
 * behavior reports each offset change and the open fraction (1 open, 0 collapsed) to the
 * registered listeners.
 */
public class VjiaHeadLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(VjiaHeadLayout layout, int offset, float fraction);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public VjiaHeadLayout(Context context) {
        this(context, null);
    }

    public VjiaHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void dispatchOffsetUpdates(int offset, float fraction) {
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset, fraction);
        }
    }
}
