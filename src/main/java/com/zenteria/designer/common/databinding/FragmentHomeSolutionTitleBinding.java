/*
 * Wraps the fragment_home_solution_title layout: a FrameLayout root with two TextViews found by
 * ID. inflate makes the tree and bind checks each child in turn, returning an object with both
 * fields set or throwing NullPointerException that names the missing ID.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.common.R;

public final class FragmentHomeSolutionTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvViewMore;

    /**
     * Private, so only bind creates instances, and only with views it has confirmed exist.
     */
    private FragmentHomeSolutionTitleBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSolutionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view whose layout_ attributes have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSolutionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the inflater returns the FrameLayout root for bind; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_home_solution_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSolutionTitleBinding bind(@NonNull View rootView) {
        int id;
        // tv_title is checked first; if it is absent, tv_view_more is not searched and the message
        // names tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_view_more;
            TextView tvViewMore = rootView.findViewById(id);
            if (tvViewMore == null) {
                break missingId;
            }

            // Cast requires the root to be a FrameLayout, otherwise ClassCastException.
            return new FragmentHomeSolutionTitleBinding((FrameLayout) rootView, tvTitle, tvViewMore);
        }
        // id still holds the lookup that returned null, so its resource name identifies which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
