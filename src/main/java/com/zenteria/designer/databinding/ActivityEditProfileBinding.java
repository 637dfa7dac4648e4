/*
 * Wraps the inflated edit-profile layout so callers reach each of its views through a typed final
 * field instead of repeated lookups. Both inflate overloads end in bind, and a caller that already
 * holds a view tree can call bind directly. bind looks up every required view by resource ID in a
 * fixed order, stops at the first one that is absent and throws with that view's resource name, so
 * a returned instance has every field set. The instance holds no other state, and the root is
 * reachable only through getRoot.
 */
package com.zenteria.designer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only through bind, so the set of views is fixed at creation; adding a view needs
 * a new field, a constructor parameter, a lookup in bind and an argument in the constructor call,
 * all kept in the same order.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout because bind casts the root to that type; getRoot is the only
   * accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final CustomBottomLineLinearLayout layoutAvatar;

  @NonNull
  public final CustomBottomLineLinearLayout layoutBirthday;

  @NonNull
  public final CustomBottomLineLinearLayout layoutDesignFee;

  @NonNull
  public final CustomBottomLineLinearLayout layoutEducation;

  @NonNull
  public final CustomBottomLineLinearLayout layoutGender;

  @NonNull
  public final CustomBottomLineLinearLayout layoutIdentify;

  @NonNull
  public final CustomBottomLineLinearLayout layoutIndustryInvolved;

  @NonNull
  public final CustomBottomLineLinearLayout layoutNick;

  @NonNull
  public final CustomBottomLineLinearLayout layoutSelfIntroduce;

  @NonNull
  public final CustomBottomLineLinearLayout layoutServicePlace;

  @NonNull
  public final CustomBottomLineLinearLayout layoutServiceSkill;

  /**
   * The one RelativeLayout among the layout_ fields; the others are CustomBottomLineLinearLayout
   * except layoutWorkInfo, a plain LinearLayout, and changing an element type in the layout needs
   * the matching change here and in bind.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final CustomBottomLineLinearLayout layoutWordExperience;

  @NonNull
  public final LinearLayout layoutWorkInfo;

  @NonNull
  public final CustomBottomLineLinearLayout layoutYearLineInto;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvGoodAtStyle;

  @NonNull
  public final RecyclerView rvIndustryInvolved;

  @NonNull
  public final RecyclerView rvServiceSkill;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDesignFee;

  /**
   * Typed EditText rather than TextView, so bind throws ClassCastException if the view under this
   * ID in the layout is a plain TextView.
   */
  @NonNull
  public final EditText tvDesignFeePost;

  @NonNull
  public final EditText tvDesignFeePre;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyLabel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvYearLineInto;

  @NonNull
  public final TextView tvnIntroduce;

  @NonNull
  public final HandlerView vHandler;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor does no checking and only stores them.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivIdentify,
      @NonNull CustomBottomLineLinearLayout layoutAvatar,
      @NonNull CustomBottomLineLinearLayout layoutBirthday,
      @NonNull CustomBottomLineLinearLayout layoutDesignFee,
      @NonNull CustomBottomLineLinearLayout layoutEducation,
      @NonNull CustomBottomLineLinearLayout layoutGender,
      @NonNull CustomBottomLineLinearLayout layoutIdentify,
      @NonNull CustomBottomLineLinearLayout layoutIndustryInvolved,
      @NonNull CustomBottomLineLinearLayout layoutNick,
      @NonNull CustomBottomLineLinearLayout layoutSelfIntroduce,
      @NonNull CustomBottomLineLinearLayout layoutServicePlace,
      @NonNull CustomBottomLineLinearLayout layoutServiceSkill,
      @NonNull RelativeLayout layoutToolbar,
      @NonNull CustomBottomLineLinearLayout layoutWordExperience,
      @NonNull LinearLayout layoutWorkInfo,
      @NonNull CustomBottomLineLinearLayout layoutYearLineInto, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvGoodAtStyle, @NonNull RecyclerView rvIndustryInvolved,
      @NonNull RecyclerView rvServiceSkill, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvAvatar, @NonNull TextView tvBirthday,
      @NonNull TextView tvDesignFee, @NonNull EditText tvDesignFeePost,
      @NonNull EditText tvDesignFeePre, @NonNull TextView tvEducation, @NonNull TextView tvGender,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvIdentify,
      @NonNull TextView tvIdentifyLabel, @NonNull TextView tvNick,
      @NonNull TextView tvNicknameLabel, @NonNull TextView tvSave,
      @NonNull TextView tvWorkExperience, @NonNull TextView tvYearLineInto,
      @NonNull TextView tvnIntroduce, @NonNull HandlerView vHandler) {
    // The @NonNull annotations are not enforced at runtime, so the non-null guarantee on these
    // fields rests entirely on bind.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivIdentify = ivIdentify;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutDesignFee = layoutDesignFee;
    this.layoutEducation = layoutEducation;
    this.layoutGender = layoutGender;
    this.layoutIdentify = layoutIdentify;
    this.layoutIndustryInvolved = layoutIndustryInvolved;
    this.layoutNick = layoutNick;
    this.layoutSelfIntroduce = layoutSelfIntroduce;
    this.layoutServicePlace = layoutServicePlace;
    this.layoutServiceSkill = layoutServiceSkill;
    this.layoutToolbar = layoutToolbar;
    this.layoutWordExperience = layoutWordExperience;
    this.layoutWorkInfo = layoutWorkInfo;
    this.layoutYearLineInto = layoutYearLineInto;
    this.rvArea = rvArea;
    this.rvGoodAtStyle = rvGoodAtStyle;
    this.rvIndustryInvolved = rvIndustryInvolved;
    this.rvServiceSkill = rvServiceSkill;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvDesignFee = tvDesignFee;
    this.tvDesignFeePost = tvDesignFeePost;
    this.tvDesignFeePre = tvDesignFeePre;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyLabel = tvIdentifyLabel;
    this.tvNick = tvNick;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvSave = tvSave;
    this.tvWorkExperience = tvWorkExperience;
    this.tvYearLineInto = tvYearLineInto;
    this.tvnIntroduce = tvnIntroduce;
    this.vHandler = vHandler;
  }

  /**
   * Returns the same root passed to bind, narrowed to RelativeLayout through the covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a root the caller will place itself; delegates with a null parent and no attach.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it is dereferenced without a
   * check; with a null parent the inflater has no parent from which to build LayoutParams for the
   * root.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the inflater returns
    // the layout's own root rather than the parent, which is what bind needs; the parent is still
    // passed so the root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all required IDs, not only one
   * inflated here; findViewById searches the root and its descendants, and if an ID occurs more
   * than once the first match found is bound.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before its lookup, so when the block is left early this names the
    // view that was absent.
    int id;
    // Labeled block used as a forward jump: any break skips the successful return and lands on the
    // single error path at the end.
    missingId: {
      // Lookups follow field declaration order and stop at the first gap, so when several views
      // are missing only the earliest is reported, and the next appears once that one is restored.
      id = R.id.iv_avatar;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // the wrong class under this ID throws ClassCastException instead of reaching the missing-ID
      // path.
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = rootView.findViewById(id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      CustomBottomLineLinearLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      CustomBottomLineLinearLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_design_fee;
      CustomBottomLineLinearLayout layoutDesignFee = rootView.findViewById(id);
      if (layoutDesignFee == null) {
        break missingId;
      }

      id = R.id.layout_education;
      CustomBottomLineLinearLayout layoutEducation = rootView.findViewById(id);
      if (layoutEducation == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      CustomBottomLineLinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_identify;
      CustomBottomLineLinearLayout layoutIdentify = rootView.findViewById(id);
      if (layoutIdentify == null) {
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

      id = R.id.layout_self_introduce;
      CustomBottomLineLinearLayout layoutSelfIntroduce = rootView.findViewById(id);
      if (layoutSelfIntroduce == null) {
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

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_word_experience;
      CustomBottomLineLinearLayout layoutWordExperience = rootView.findViewById(id);
      if (layoutWordExperience == null) {
        break missingId;
      }

      id = R.id.layout_work_info;
      LinearLayout layoutWorkInfo = rootView.findViewById(id);
      if (layoutWorkInfo == null) {
        break missingId;
      }

      id = R.id.layout_year_line_into;
      CustomBottomLineLinearLayout layoutYearLineInto = rootView.findViewById(id);
      if (layoutYearLineInto == null) {
        break missingId;
      }

      // The four RecyclerView lookups only fetch the views; no adapter or layout manager is set
      // here, so that wiring is left to the code holding the binding.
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

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = rootView.findViewById(id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = rootView.findViewById(id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_design_fee;
      TextView tvDesignFee = rootView.findViewById(id);
      if (tvDesignFee == null) {
        break missingId;
      }

      id = R.id.tv_design_fee_post;
      EditText tvDesignFeePost = rootView.findViewById(id);
      if (tvDesignFeePost == null) {
        break missingId;
      }

      // The post input is looked up before the pre input, so if both are absent the break at
      // tv_design_fee_post leaves id on that ID and only that name is reported.
      id = R.id.tv_design_fee_pre;
      EditText tvDesignFeePre = rootView.findViewById(id);
      if (tvDesignFeePre == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = rootView.findViewById(id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = rootView.findViewById(id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_label;
      TextView tvIdentifyLabel = rootView.findViewById(id);
      if (tvIdentifyLabel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nickname_label;
      TextView tvNicknameLabel = rootView.findViewById(id);
      if (tvNicknameLabel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_work_experience;
      TextView tvWorkExperience = rootView.findViewById(id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_year_line_into;
      TextView tvYearLineInto = rootView.findViewById(id);
      if (tvYearLineInto == null) {
        break missingId;
      }

      id = R.id.tvn_introduce;
      TextView tvnIntroduce = rootView.findViewById(id);
      if (tvnIntroduce == null) {
        break missingId;
      }

      // Last required view; only after this check is every local known to be non-null.
      id = R.id.v_handler;
      HandlerView vHandler = rootView.findViewById(id);
      if (vHandler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all child
      // lookups have passed. Arguments must follow the constructor's parameter order, and since
      // many share a type the compiler will not catch a swap.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, ivAvatar, ivBack,
          ivIdentify, layoutAvatar, layoutBirthday, layoutDesignFee, layoutEducation, layoutGender,
          layoutIdentify, layoutIndustryInvolved, layoutNick, layoutSelfIntroduce, layoutServicePlace,
          layoutServiceSkill, layoutToolbar, layoutWordExperience, layoutWorkInfo, layoutYearLineInto,
          rvArea, rvGoodAtStyle, rvIndustryInvolved, rvServiceSkill, tvAccount, tvAccountLabel,
          tvAvatar, tvBirthday, tvDesignFee, tvDesignFeePost, tvDesignFeePre, tvEducation, tvGender,
          tvGenderLabel, tvIdentify, tvIdentifyLabel, tvNick, tvNicknameLabel, tvSave, tvWorkExperience,
          tvYearLineInto, tvnIntroduce, vHandler);
    }
    // Reached only through a break; for example, if iv_back is absent, id still holds R.id.iv_back
    // and getResourceName yields its full name in package:id/iv_back form. getResourceName throws
    // Resources.NotFoundException for an ID with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
