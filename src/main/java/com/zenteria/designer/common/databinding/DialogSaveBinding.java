/*
 * Wraps the dialog_save layout, a LinearLayout root with two TextViews found by the IDs cancel and
 * save. inflate produces the tree and bind verifies both children before building the object, so
 * callers can use the fields without null checks.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class DialogSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView save;

    /**
     * Reached only through bind, once both TextViews have been found.
     */
    private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached and its layout_ attributes
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the LinearLayout root; attaching is
        // done by hand and fails with NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveBinding bind(@NonNull View rootView) {
        int id;
        // cancel is looked up before save; if both are missing, the message reports cancel.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // Cast succeeds only for a LinearLayout root; any other root type throws
            // ClassCastException.
            return new DialogSaveBinding((LinearLayout) rootView, cancel, save);
        }
        // id holds the failed lookup's ID here, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
