/*
 * Holds typed references to the views of the activity_perfect_profile layout, so callers read them
 * as fields instead of searching the view tree. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up each child by its id constant in a fixed order, and only
 * when all twenty-six are found does it pass them, with the cast root, to the private constructor.
 * The first lookup that returns null stops the sequence and turns the last id tried into a
 * NullPointerException naming that resource. Every reference is final, so a binding keeps the
 * views it was built with and never re-reads the tree.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineLinearLayout;
import com.zenteria.designer.common.widget.HandlerView;

/**
 * ActivityPerfectProfileBinding — 完善信息页（与 XML 中 id 一一对应）。
 */
public final class ActivityPerfectProfileBinding implements ViewBinding {
    /** 根节点。 */
    @NonNull
    private final RelativeLayout rootView;
    /** iv_avatar。 */
    @NonNull
    public final ImageView ivAvatar;
    /** iv_back。 */
    @NonNull
    public final ImageView ivBack;
    /** layout_avatar。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutAvatar;
    /** layout_design_fee。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutDesignFee;
    /** layout_industry_involved（底边线行）。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutIndustryInvolved;
    /** layout_nick。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutNick;
    /** layout_service_place。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutServicePlace;
    /** layout_service_skill。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutServiceSkill;
    /** 顶部标题栏。 */
    @NonNull
    public final RelativeLayout layoutToolbar;
    /** layout_year_line_into。 */
    @NonNull
    public final CustomBottomLineLinearLayout layoutYearLineInto;
    /** rv_area。 */
    @NonNull
    public final RecyclerView rvArea;
    /** rv_good_at_style。 */
    @NonNull
    public final RecyclerView rvGoodAtStyle;
    /** rv_industry_involved。 */
    @NonNull
    public final RecyclerView rvIndustryInvolved;
    /** rv_service_skill。 */
    @NonNull
    public final RecyclerView rvServiceSkill;
    /** tv_avatar。 */
    @NonNull
    public final TextView tvAvatar;
    /** tv_design_fee。 */
    @NonNull
    public final TextView tvDesignFee;
    /** tv_design_fee_post。 */
    @NonNull
    public final EditText tvDesignFeePost;
    /** tv_design_fee_pre。 */
    @NonNull
    public final EditText tvDesignFeePre;
    /** tv_industry_involved。 */
    @NonNull
    public final TextView tvIndustryInvolved;
    /** tv_nick。 */
    @NonNull
    public final TextView tvNick;
    /** tv_nickname_label。 */
    @NonNull
    public final TextView tvNicknameLabel;
    /** tv_profile_service_place。 */
    @NonNull
    public final TextView tvProfileServicePlace;
    /** 保存。 */
    @NonNull
    public final TextView tvSave;
    /** tv_year_line_into。 */
    @NonNull
    public final TextView tvYearLineInto;
    /** tv_year_line_into_hint。 */
    @NonNull
    public final TextView tvYearLineIntoHint;
    /** v_handler。 */
    @NonNull
    public final HandlerView vHandler;

    /**
     * Private, so bind is the only path that creates a binding. bind calls it only after all
     * twenty-six lookups came back non-null, so every public field of a returned binding refers to
     * a real view. Arguments are positional, and many share a type: tvDesignFeePost and
     * tvDesignFeePre are both EditText, and the TextView and CustomBottomLineLinearLayout
     * parameters are numerous. A swapped argument in the call from bind would still compile and
     * would silently wire a field to the wrong view.
     */
    private ActivityPerfectProfileBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView ivAvatar,
                                          @NonNull ImageView ivBack,
                                          @NonNull CustomBottomLineLinearLayout layoutAvatar,
                                          @NonNull CustomBottomLineLinearLayout layoutDesignFee,
                                          @NonNull CustomBottomLineLinearLayout layoutIndustryInvolved,
                                          @NonNull CustomBottomLineLinearLayout layoutNick,
                                          @NonNull CustomBottomLineLinearLayout layoutServicePlace,
                                          @NonNull CustomBottomLineLinearLayout layoutServiceSkill,
                                          @NonNull RelativeLayout layoutToolbar,
                                          @NonNull CustomBottomLineLinearLayout layoutYearLineInto,
                                          @NonNull RecyclerView rvArea,
                                          @NonNull RecyclerView rvGoodAtStyle,
                                          @NonNull RecyclerView rvIndustryInvolved,
                                          @NonNull RecyclerView rvServiceSkill,
                                          @NonNull TextView tvAvatar,
                                          @NonNull TextView tvDesignFee,
                                          @NonNull EditText tvDesignFeePost,
                                          @NonNull EditText tvDesignFeePre,
                                          @NonNull TextView tvIndustryInvolved,
                                          @NonNull TextView tvNick,
                                          @NonNull TextView tvNicknameLabel,
                                          @NonNull TextView tvProfileServicePlace,
                                          @NonNull TextView tvSave,
                                          @NonNull TextView tvYearLineInto,
                                          @NonNull TextView tvYearLineIntoHint,
                                          @NonNull HandlerView vHandler) {
        // Plain field copies with no checks; the @NonNull annotations are not enforced at runtime
        // and only record what bind has already verified.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.layoutAvatar = layoutAvatar;
        this.layoutDesignFee = layoutDesignFee;
        this.layoutIndustryInvolved = layoutIndustryInvolved;
        this.layoutNick = layoutNick;
        this.layoutServicePlace = layoutServicePlace;
        this.layoutServiceSkill = layoutServiceSkill;
        this.layoutToolbar = layoutToolbar;
        this.layoutYearLineInto = layoutYearLineInto;
        this.rvArea = rvArea;
        this.rvGoodAtStyle = rvGoodAtStyle;
        this.rvIndustryInvolved = rvIndustryInvolved;
        this.rvServiceSkill = rvServiceSkill;
        this.tvAvatar = tvAvatar;
        this.tvDesignFee = tvDesignFee;
        this.tvDesignFeePost = tvDesignFeePost;
        this.tvDesignFeePre = tvDesignFeePre;
        this.tvIndustryInvolved = tvIndustryInvolved;
        this.tvNick = tvNick;
        this.tvNicknameLabel = tvNicknameLabel;
        this.tvProfileServicePlace = tvProfileServicePlace;
        this.tvSave = tvSave;
        this.tvYearLineInto = tvYearLineInto;
        this.tvYearLineIntoHint = tvYearLineIntoHint;
        this.vHandler = vHandler;
    }

    /**
     * Returns the same root object that bind received, typed as RelativeLayout rather than View,
     * so callers get the layout type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent there is no ViewGroup to build the root's LayoutParams from, and the returned
     * view stays detached until a caller adds it to a container.
     */
    @NonNull
    public static ActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent then only supplies
        // LayoutParams for the root, and inflate returns the layout's own root instead of the
        // parent, which is the view bind must search.
        View root = inflater.inflate(R.layout.activity_perfect_profile, parent, false);
        // Attaching is done by hand after inflation, so the view is added to parent only when the
        // caller asks for it, and parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate. rootView must itself be a RelativeLayout
     * that contains every required id, or the cast at construction throws ClassCastException.
     * findViewById searches rootView and all its descendants, so a required view may sit at any
     * depth.
     */
    @NonNull
    public static ActivityPerfectProfileBinding bind(@NonNull View rootView) {
        // 按 id 解析各子控件。
        int id;
        // A labeled block serves as an early exit: each failed lookup breaks out with id still
        // holding the constant just tried. A successful run returns inside the block, so the code
        // after it is reached only through such a break.
        missingId: {
            // This id is read from the login module's R class rather than com.zenteria.designer.R, as
            // are several others from the im, work and course modules. A lookup succeeds only if
            // that constant equals the id used in activity_perfect_profile.
            id = com.zenteria.designer.login.R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The lookups do not depend on each other. Their order only decides which id is
            // reported when several views are missing: the first absent one in this sequence wins.
            id = com.zenteria.designer.im.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // For example, suppose the views under iv_avatar and iv_back are found but the one
            // under layout_avatar is not. The break then happens with id set to
            // R.id.layout_avatar, the remaining twenty-three lookups never run, and the exception
            // names that resource.
            id = R.id.layout_avatar;
            CustomBottomLineLinearLayout layoutAvatar = rootView.findViewById(id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.layout_design_fee;
            CustomBottomLineLinearLayout layoutDesignFee = rootView.findViewById(id);
            if (layoutDesignFee == null) {
                break missingId;
            }

            id = R.id.layout_industry_involved;
            CustomBottomLineLinearLayout layoutIndustryInvolved = rootView.findViewById(id);
            if (layoutIndustryInvolved == null) {
                break missingId;
            }

            id = R.id.layout_nick;
            CustomBottomLineLinearLayout layoutNick = rootView.findViewById(id);
            if (layoutNick == null) {
                break missingId;
            }

            id = R.id.layout_service_place;
            CustomBottomLineLinearLayout layoutServicePlace = rootView.findViewById(id);
            if (layoutServicePlace == null) {
                break missingId;
            }

            id = R.id.layout_service_skill;
            CustomBottomLineLinearLayout layoutServiceSkill = rootView.findViewById(id);
            if (layoutServiceSkill == null) {
                break missingId;
            }

            // The variable's declared type decides the cast applied to findViewById's generic
            // result, so the view under this id must be a RelativeLayout, not a
            // CustomBottomLineLinearLayout like the rows around it.
            id = com.zenteria.designer.work.R.id.layout_toolbar;
            RelativeLayout layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }

            id = R.id.layout_year_line_into;
            CustomBottomLineLinearLayout layoutYearLineInto = rootView.findViewById(id);
            if (layoutYearLineInto == null) {
                break missingId;
            }

            id = R.id.rv_area;
            RecyclerView rvArea = rootView.findViewById(id);
            if (rvArea == null) {
                break missingId;
            }

            id = R.id.rv_good_at_style;
            RecyclerView rvGoodAtStyle = rootView.findViewById(id);
            if (rvGoodAtStyle == null) {
                break missingId;
            }

            id = R.id.rv_industry_involved;
            RecyclerView rvIndustryInvolved = rootView.findViewById(id);
            if (rvIndustryInvolved == null) {
                break missingId;
            }

            id = R.id.rv_service_skill;
            RecyclerView rvServiceSkill = rootView.findViewById(id);
            if (rvServiceSkill == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            TextView tvAvatar = rootView.findViewById(id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_design_fee;
            TextView tvDesignFee = rootView.findViewById(id);
            if (tvDesignFee == null) {
                break missingId;
            }

            // Both design-fee fields are read as EditText while their neighbours are TextView. A
            // layout holding a plain TextView under either id would fail here with
            // ClassCastException, not with the missing-view exception.
            id = R.id.tv_design_fee_post;
            EditText tvDesignFeePost = rootView.findViewById(id);
            if (tvDesignFeePost == null) {
                break missingId;
            }

            id = R.id.tv_design_fee_pre;
            EditText tvDesignFeePre = rootView.findViewById(id);
            if (tvDesignFeePre == null) {
                break missingId;
            }

            id = R.id.tv_industry_involved;
            TextView tvIndustryInvolved = rootView.findViewById(id);
            if (tvIndustryInvolved == null) {
                break missingId;
            }

            id = com.zenteria.designer.login.R.id.tv_nick;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_nickname_label;
            TextView tvNicknameLabel = rootView.findViewById(id);
            if (tvNicknameLabel == null) {
                break missingId;
            }

            id = R.id.tv_profile_service_place;
            TextView tvProfileServicePlace = rootView.findViewById(id);
            if (tvProfileServicePlace == null) {
                break missingId;
            }

            // tv_save is read as TextView, so any TextView subclass placed under that id is
            // accepted.
            id = com.zenteria.designer.course.R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_year_line_into;
            TextView tvYearLineInto = rootView.findViewById(id);
            if (tvYearLineInto == null) {
                break missingId;
            }

            id = R.id.tv_year_line_into_hint;
            TextView tvYearLineIntoHint = rootView.findViewById(id);
            if (tvYearLineIntoHint == null) {
                break missingId;
            }

            id = com.zenteria.designer.login.R.id.v_handler;
            HandlerView vHandler = rootView.findViewById(id);
            if (vHandler == null) {
                break missingId;
            }

            // Reached only after all twenty-six checks pass. rootView is cast only here, so a root
            // of the wrong type is detected last, after every child has been found.
            return new ActivityPerfectProfileBinding((RelativeLayout) rootView, ivAvatar, ivBack, layoutAvatar,
                    layoutDesignFee, layoutIndustryInvolved, layoutNick, layoutServicePlace, layoutServiceSkill,
                    layoutToolbar, layoutYearLineInto, rvArea, rvGoodAtStyle, rvIndustryInvolved, rvServiceSkill,
                    tvAvatar, tvDesignFee, tvDesignFeePost, tvDesignFeePre, tvIndustryInvolved, tvNick,
                    tvNicknameLabel, tvProfileServicePlace, tvSave, tvYearLineInto, tvYearLineIntoHint, vHandler);
        }
        // id holds the constant of the first view not found; getResourceName turns it into the
        // package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a missing view fails at bind time instead of
        // surfacing later as a null field on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
