/*
 * Wraps the dialog_loading layout, whose RelativeLayout root contains a ContentLoadingProgressBar
 * and a message TextView. inflate creates the tree and bind checks both children by ID, so a
 * returned instance always holds two non-null views next to the root returned by getRoot.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a ContentLoadingProgressBar or subclass at ID progress_bar, otherwise the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView tvMessage;

    private DialogLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the RelativeLayout root that bind
        // expects; attaching, if asked for, is done on the next line.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // progress_bar is looked up first; if it is missing, tv_message is not searched and the
        // message names progress_bar.
        missingId: {
            id = R.id.progress_bar;
            ContentLoadingProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DialogLoadingBinding((RelativeLayout) rootView, progressBar, tvMessage);
        }
        // Reached only after a break, with id holding the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
