/*
 * Wraps the dialog_common_select_area layout by inflating it or taking an existing view tree, then
 * finding eleven child views by ID and keeping them in final fields so callers need no further
 * lookups. Both inflate overloads end in bind, which either returns a fully populated object or
 * throws, so a half-filled instance never exists. The root must be a LinearLayout because bind
 * casts it, and getRoot returns that same view.
 */
package com.zenteria.designer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zenteria.designer.common.R;
import com.zenteria.designer.common.widget.DrawableCenterTextView;

public final class DialogCommonSelectAreaBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvHotCity;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvHotCity;

    @NonNull
    public final TextView tvLabel1;

    /**
     * Typed as DrawableCenterTextView, so the view with ID tv_location must be that class or a
     * subclass; the generic findViewById result is cast on assignment, and any other class fails
     * there with ClassCastException.
     */
    @NonNull
    public final DrawableCenterTextView tvLocation;

    @NonNull
    public final TextView tvRelocation;

    @NonNull
    public final TextView tvSelect;

    /**
     * Private so instances come only from bind, which passes only views it has already found; each
     * field is final and set once here.
     */
    private DialogCommonSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScroll,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHotCity, @NonNull TabLayout tabLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvHotCity,
            @NonNull TextView tvLabel1, @NonNull DrawableCenterTextView tvLocation,
            @NonNull TextView tvRelocation, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.rvHotCity = rvHotCity;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHotCity = tvHotCity;
        this.tvLabel1 = tvLabel1;
        this.tvLocation = tvLocation;
        this.tvRelocation = tvRelocation;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to resolve
        // against and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true the inflater would return the parent
        // instead of the inflated root, and bind needs the root; the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_common_select_area, parent, false);
        // Attaching needs a non-null parent; with attachToParent true and parent null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonSelectAreaBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a failed lookup the code below the
        // block knows which view was absent.
        int id;
        // Lookups run in a fixed order and the first null breaks out of the labeled block. For
        // example, if nested_scroll is found but recycler_view is not, id is R.id.recycler_view on
        // exit and the remaining nine views are never searched.
        missingId: {
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_hot_city;
            RecyclerView rvHotCity = rootView.findViewById(id);
            if (rvHotCity == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_hot_city;
            TextView tvHotCity = rootView.findViewById(id);
            if (tvHotCity == null) {
                break missingId;
            }

            id = R.id.tv_label1;
            TextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_location;
            DrawableCenterTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_relocation;
            TextView tvRelocation = rootView.findViewById(id);
            if (tvRelocation == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogCommonSelectAreaBinding((LinearLayout) rootView, nestedScroll,
                    recyclerView, rvHotCity, tabLayout, tvCancel, tvConfirm, tvHotCity, tvLabel1,
                    tvLocation, tvRelocation, tvSelect);
        }
        // getResourceName returns the package:type/entry form, for example ending in
        // id/recycler_view, so the message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException propagates out of both inflate overloads as well as
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
