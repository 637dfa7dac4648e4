/*
 * Wraps the item_adapter_area layout: a RelativeLayout root with one ImageView and two TextViews
 * found by ID. inflate takes a parent and an attach flag so callers can supply the container the
 * item will sit in, which gives the root proper layout params, and bind checks all three children,
 * returning a complete object or throwing NullPointerException naming the first missing ID.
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

public final class ItemAdapterAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTag;

    /**
     * Private so instances exist only when bind has found every child.
     */
    private ItemAdapterAreaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
            @NonNull TextView tvContent, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false sizes the root for that container without
        // adding it, and the inflater returns the item root; addView runs only when attachToParent
        // is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_adapter_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterAreaBinding bind(@NonNull View rootView) {
        int id;
        // Checks run iv_select, tv_content, tv_tag; if tv_content is missing, the error names it
        // and tv_tag is skipped.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // Cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new ItemAdapterAreaBinding((RelativeLayout) rootView, ivSelect, tvContent,
                    tvTag);
        }
        // id holds the failed lookup's ID, which is resolved to its package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
