/*
 * Binds the eleven child views of activity_points_market to final fields under a RelativeLayout
 * root; among them are an AppBarLayout, a CollapsingToolbarLayout, a SmartRefreshLayout, a
 * VjiaTabLayout and a ViewPager. The inflate overloads produce the view tree and hand it to bind.
 * bind finds each id in a fixed order and calls the private constructor only after all of them are
 * found. A missing child ends the search early, and its id becomes the text of a
 * NullPointerException. The binding holds no state beyond these view references.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.HandlerView;
import com.zenteria.designer.common.widget.VjiaTabLayout;

/**
 * ActivityPointsMarketBinding — 积分市场页（与 activity_points_market.xml 中 id 对应）。
 */
public final class ActivityPointsMarketBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot hands back this same object.
     */
    @NonNull
    private final RelativeLayout rootView;
    /** AppBarLayout。 */
    @NonNull
    public final AppBarLayout appBar;
    /** iv_back。 */
    @NonNull
    public final ImageView ivBack;
    /** iv_more。 */
    @NonNull
    public final ImageView ivMore;
    /** 顶栏。 */
    @NonNull
    public final RelativeLayout layoutToolbar;
    /** layout_toolbar_parent。 */
    @NonNull
    public final RelativeLayout layoutToolbarParent;
    /** SmartRefreshLayout。 */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /** Tab 栏。 */
    @NonNull
    public final VjiaTabLayout tabLayout;
    /** 折叠工具栏。 */
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /** tv_mine。 */
    @NonNull
    public final TextView tvMine;
    /** HandlerView。 */
    @NonNull
    public final HandlerView vHandler;
    /** ViewPager。 */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, and bind calls it only after eleven non-null lookups. layoutToolbar and
     * layoutToolbarParent are both RelativeLayout, and ivBack and ivMore are both ImageView.
     * Swapping either pair in the positional call would still compile but would cross the fields.
     */
    private ActivityPointsMarketBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppBarLayout appBar,
                                        @NonNull ImageView ivBack,
                                        @NonNull ImageView ivMore,
                                        @NonNull RelativeLayout layoutToolbar,
                                        @NonNull RelativeLayout layoutToolbarParent,
                                        @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull VjiaTabLayout tabLayout,
                                        @NonNull CollapsingToolbarLayout toolbarLayout,
                                        @NonNull TextView tvMine,
                                        @NonNull HandlerView vHandler,
                                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.layoutToolbar = layoutToolbar;
        this.layoutToolbarParent = layoutToolbarParent;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvMine = tvMine;
        this.vHandler = vHandler;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind needs; a
        // non-null parent here only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_points_market, parent, false);
        // The root joins parent only on request and before bind runs, so if a view is missing the
        // root is already in parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsMarketBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break leaves the block it names the view
        // that was not found.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = com.zenteria.designer.im.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = com.zenteria.designer.work.R.id.layout_toolbar;
            RelativeLayout layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }

            // Example: if layout_toolbar_parent is absent, the four ids before it have been found.
            // The break leaves id equal to R.id.layout_toolbar_parent, and the six lookups after
            // it never run.
            id = R.id.layout_toolbar_parent;
            RelativeLayout layoutToolbarParent = rootView.findViewById(id);
            if (layoutToolbarParent == null) {
                break missingId;
            }

            // refresh_layout and iv_back come from the im module's R, layout_toolbar from work,
            // v_handler from login, and tab_layout and view_pager from com.norteria.R. Each must
            // equal the id used in activity_points_market.
            id = com.zenteria.designer.im.R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The declared type decides the cast applied to findViewById's result. The view under
            // this id must be a VjiaTabLayout; a view of another class throws ClassCastException
            // instead of counting as missing.
            id = com.norteria.R.id.tab_layout;
            VjiaTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // toolbar_layout and app_bar are found independently; nothing here checks that one is
            // nested inside the other.
            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = rootView.findViewById(id);
            if (tvMine == null) {
                break missingId;
            }

            id = com.zenteria.designer.login.R.id.v_handler;
            HandlerView vHandler = rootView.findViewById(id);
            if (vHandler == null) {
                break missingId;
            }

            id = com.norteria.R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all eleven views found. The root cast comes last, so a root that
            // is not a RelativeLayout fails only after every child lookup succeeded.
            return new ActivityPointsMarketBinding((RelativeLayout) rootView, appBar, ivBack, ivMore, layoutToolbar,
                    layoutToolbarParent, refreshLayout, tabLayout, toolbarLayout, tvMine, vHandler, viewPager);
        }
        // getResourceName converts the failing id into its package:type/name form for the message
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
