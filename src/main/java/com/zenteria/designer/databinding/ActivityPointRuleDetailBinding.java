/*
 * Binds the back image and the three text views of activity_point_rule_detail to final fields of
 * one object. inflate inflates the layout detached, attaches it to the parent only when asked, and
 * passes the root to bind. bind searches for the four ids in order and builds the binding only if
 * every one is found; otherwise it throws a NullPointerException carrying the resource name of the
 * first one missing.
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

import com.zenteria.designer.R;

/**
 * ActivityPointRuleDetailBinding — 积分规则详情页（根 LinearLayout）。
 */
public final class ActivityPointRuleDetailBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, narrowed to LinearLayout, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /** iv_back。 */
    @NonNull
    public final ImageView ivBack;
    /** tv_content。 */
    @NonNull
    public final TextView tvContent;
    /** tv_question。 */
    @NonNull
    public final TextView tvQuestion;
    /** tv_title。 */
    @NonNull
    public final TextView tvTitle;

    /**
     * tvContent, tvQuestion and tvTitle are all TextView, so the positional call in bind must keep
     * their order for each field to get its own view.
     */
    private ActivityPointRuleDetailBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView ivBack,
                                           @NonNull TextView tvContent,
                                           @NonNull TextView tvQuestion,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvContent = tvContent;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointRuleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root rather than the parent, and
        // a non-null parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.activity_point_rule_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointRuleDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides only which id is reported when several are absent; a layout lacking
        // both tv_question and tv_title reports tv_question, because the search stops there.
        missingId: {
            id = com.zenteria.designer.im.R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            // tv_content and tv_title come from cn.jalreza.R, and iv_back comes from the im module's
            // R. Each must equal the id in activity_point_rule_detail.
            id = cn.jalreza.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = cn.jalreza.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root is cast here and must be a
            // LinearLayout.
            return new ActivityPointRuleDetailBinding((LinearLayout) rootView, ivBack, tvContent, tvQuestion, tvTitle);
        }
        // id still holds the constant of the view that was not found, and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
