/*
 * Binds the five child views of activity_point_record to final fields: a back image, a content
 * container, a TabLayout, a title and a ViewPager. inflate always inflates detached, adds the root
 * to the parent only on request, then calls bind. bind looks up each id in turn and constructs the
 * binding only if all five are present. A missing view ends the lookups and raises a
 * NullPointerException naming the id last tried.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenteria.designer.R;

/**
 * ActivityPointRecordBinding — 积分记录页（根 LinearLayout）。
 */
public final class ActivityPointRecordBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;
    /** iv_back。 */
    @NonNull
    public final ImageView ivBack;
    /** layout_content。 */
    @NonNull
    public final LinearLayout layoutContent;
    /** TabLayout。 */
    @NonNull
    public final TabLayout tabLayout;
    /** tv_title。 */
    @NonNull
    public final TextView tvTitle;
    /** ViewPager。 */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after all five lookups succeed, so no field of a returned binding is
     * null.
     */
    private ActivityPointRecordBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivBack,
                                       @NonNull LinearLayout layoutContent,
                                       @NonNull TabLayout tabLayout,
                                       @NonNull TextView tvTitle,
                                       @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is passed: the parent only supplies
        // LayoutParams, and inflate returns the layout's own root for bind to search.
        View root = inflater.inflate(R.layout.activity_point_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointRecordBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break leaves id at that view's constant. For example, if
        // tab_layout is absent, ivBack and layoutContent were already found, tv_title and
        // view_pager are never searched, and the message names tab_layout.
        missingId: {
            id = com.zenteria.designer.im.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            // tab_layout and view_pager come from com.norteria.R, and tv_title comes from
            // cn.jalreza.R. Each constant must match the id in activity_point_record for the lookup
            // to find it.
            id = com.norteria.R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = cn.jalreza.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.norteria.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast runs last, so a root that is not a LinearLayout throws ClassCastException
            // only after every child was found.
            return new ActivityPointRecordBinding((LinearLayout) rootView, ivBack, layoutContent, tabLayout, tvTitle,
                    viewPager);
        }
        // getResourceName gives the package-qualified name of the failing id, which becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
