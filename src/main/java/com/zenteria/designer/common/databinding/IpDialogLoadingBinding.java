/*
 * Wraps the ip_dialog_loading layout, whose FrameLayout root is exposed twice, as getRoot and as
 * flPopBlank, and which holds one RelativeLayout found by ID. bind needs just one lookup, so it
 * uses a plain if instead of a labeled block and throws NullPointerException naming ll_content
 * when that view is absent.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class IpDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView; bind passes the root for both parameters, so changes
     * to one show on the other.
     */
    @NonNull
    public final FrameLayout flPopBlank;

    @NonNull
    public final RelativeLayout llContent;

    /**
     * Called only from bind, with flPopBlank and rootView set to the same view.
     */
    private IpDialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPopBlank,
            @NonNull RelativeLayout llContent) {
        this.rootView = rootView;
        this.flPopBlank = flPopBlank;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout param resolution.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so it returns the FrameLayout root that bind casts;
        // attaching with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ip_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpDialogLoadingBinding bind(@NonNull View rootView) {
        // The root itself is used as flPopBlank, with no lookup; this cast throws
        // ClassCastException unless the root is a FrameLayout.
        FrameLayout flPopBlank = (FrameLayout) rootView;

        // The only required lookup; a null result goes straight to the exception below.
        int id = R.id.ll_content;
        RelativeLayout llContent = rootView.findViewById(id);
        if (llContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The second cast repeats the first, so both fields receive the same view.
        return new IpDialogLoadingBinding((FrameLayout) rootView, flPopBlank, llContent);
    }
}
