/*
 * A check box that plays the platform click sound on every tap, even when no click listener is
 * attached.
 */
package com.zenteria.designer.common.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The picker's check box: a CheckBox that gives the click sound when toggled.
 */
public class SuperCheckBox extends AppCompatCheckBox {

    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // super returns true only if a click listener ran, and View has then already played the
        // sound, so sounding only on false avoids a double click.
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }
}
