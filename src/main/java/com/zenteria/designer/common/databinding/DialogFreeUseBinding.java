/*
 * Wraps the dialog_free_use layout, whose RelativeLayout root holds two ImageViews found by ID.
 * inflate builds the view tree and hands it to bind, which checks that both views exist before
 * building the object, so every field is non-null.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogFreeUseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivStart;

    private DialogFreeUseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivStart) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivStart = ivStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeUseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root, not the parent; a true
        // attachToParent then adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_free_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeUseBinding bind(@NonNull View rootView) {
        int id;
        // iv_close is checked before iv_start; if both are missing, the error names iv_close
        // because the block exits at the first null.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = rootView.findViewById(id);
            if (ivStart == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is
            // thrown.
            return new DialogFreeUseBinding((RelativeLayout) rootView, ivClose, ivStart);
        }
        // id still holds the failed lookup's ID, which is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
