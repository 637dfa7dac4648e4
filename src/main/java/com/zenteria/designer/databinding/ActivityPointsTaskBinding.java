/*
 * Binds the views of activity_points_task to final fields under a LinearLayout root: a back image,
 * a VjiaTabLayout, three count text views and a ViewPager. inflate produces the detached tree,
 * attaches it to a parent only on request and passes the root to bind. bind looks up the six ids
 * one after another and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException built from the resource name of the first absent view.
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

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.VjiaTabLayout;

/**
 * ActivityPointsTaskBinding — 积分任务页（根 LinearLayout）。
 */
public final class ActivityPointsTaskBinding implements ViewBinding {
    /**
     * The same view given to bind, narrowed to LinearLayout; getRoot returns it directly.
     */
    @NonNull
    private final LinearLayout rootView;
    /** iv_back。 */
    @NonNull
    public final ImageView ivBack;
    /** VjiaTabLayout。 */
    @NonNull
    public final VjiaTabLayout tabLayout;
    /** tv_complete_count。 */
    @NonNull
    public final TextView tvCompleteCount;
    /** tv_my_count。 */
    @NonNull
    public final TextView tvMyCount;
    /** tv_undone_count。 */
    @NonNull
    public final TextView tvUndoneCount;
    /** ViewPager。 */
    @NonNull
    public final ViewPager viewPager;

    /**
     * tvCompleteCount, tvMyCount and tvUndoneCount share the TextView type, so their order in the
     * positional call from bind is the only thing tying each field to its view.
     */
    private ActivityPointsTaskBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivBack,
                                      @NonNull VjiaTabLayout tabLayout,
                                      @NonNull TextView tvCompleteCount,
                                      @NonNull TextView tvMyCount,
                                      @NonNull TextView tvUndoneCount,
                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvCompleteCount = tvCompleteCount;
        this.tvMyCount = tvMyCount;
        this.tvUndoneCount = tvUndoneCount;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root instead of the parent, so bind
        // receives the tree it has to search.
        View root = inflater.inflate(R.layout.activity_points_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsTaskBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id on the constant just tried, and the code after the
        // block turns that value into the error message.
        missingId: {
            id = com.zenteria.designer.im.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // The tab_layout id from com.norteria.R is read here as VjiaTabLayout. A view of
            // another class under this id throws ClassCastException on assignment rather than
            // being treated as missing.
            id = com.norteria.R.id.tab_layout;
            VjiaTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_complete_count;
            TextView tvCompleteCount = rootView.findViewById(id);
            if (tvCompleteCount == null) {
                break missingId;
            }

            // Example: if tv_my_count is absent while iv_back, tab_layout and tv_complete_count
            // were found, the break leaves id at R.id.tv_my_count. The last two lookups are then
            // skipped, and the exception names that id.
            id = R.id.tv_my_count;
            TextView tvMyCount = rootView.findViewById(id);
            if (tvMyCount == null) {
                break missingId;
            }

            id = R.id.tv_undone_count;
            TextView tvUndoneCount = rootView.findViewById(id);
            if (tvUndoneCount == null) {
                break missingId;
            }

            id = com.norteria.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Built only when all six lookups returned views; the root must also be a
            // LinearLayout, or the cast fails.
            return new ActivityPointsTaskBinding((LinearLayout) rootView, ivBack, tabLayout, tvCompleteCount,
                    tvMyCount, tvUndoneCount, viewPager);
        }
        // getResourceName maps the failing id to its full resource name, which is used in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
