package com.zenteria.designer.common.imagepicker.simplecropview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the free-crop layout (activity_image_free_crop). Nothing in the app crops
 * through it, so it only shows its image.
 */
public class FreeCropImageView extends AppCompatImageView {

    public FreeCropImageView(Context context) {
        super(context);
    }

    public FreeCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
