/*
 * Wraps the dialog_notification layout: a RelativeLayout root holding a close ImageView, a nested
 * RelativeLayout and a TextView. inflate builds the views and passes the root to bind, which finds
 * the three children by ID in a fixed order and throws NullPointerException naming the first one
 * absent. A returned instance exposes those children as public final fields and the root through
 * getRoot.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * A separate RelativeLayout inside the root, distinct from rootView even though both share the
     * same type.
     */
    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView tvStart;

    /**
     * Called only from bind after every lookup has succeeded, so none of the fields is ever null.
     */
    private DialogNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout layoutContent, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; the root's layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the result is the dialog root and not the parent; a
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is iv_close, layout_content, tv_start; with layout_content missing, the
        // error names it and tv_start is never looked up.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // Cast requires a RelativeLayout root, otherwise ClassCastException.
            return new DialogNotificationBinding((RelativeLayout) rootView, ivClose, layoutContent,
                    tvStart);
        }
        // Converts the failed int ID into its package:id/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
