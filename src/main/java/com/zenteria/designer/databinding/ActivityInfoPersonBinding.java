/*
 * Declares the abstract data-binding class for the activity_info_person layout. It keeps non-null
 * references to that layout's avatar and back images, its toolbar, its row layouts and its text
 * views, plus a bindable ExportViewModel slot. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. A
 * concrete subclass does the real work of storing the view model and pushing its values into the
 * views, and the overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenteria.designer.R;
import com.zenteria.designer.common.widget.CustomBottomLineLinearLayout;
import com.zenteria.designer.view.export.ExportViewModel;

public abstract class ActivityInfoPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomBottomLineLinearLayout layoutAvatar;

  @NonNull
  public final CustomBottomLineLinearLayout layoutBirthday;

  @NonNull
  public final CustomBottomLineLinearLayout layoutEducation;

  @NonNull
  public final CustomBottomLineLinearLayout layoutGender;

  @NonNull
  public final CustomBottomLineLinearLayout layoutNick;

  @NonNull
  public final CustomBottomLineLinearLayout layoutSelfIntroduce;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNicknameLabel;

  @NonNull
  public final TextView tvnIntroduce;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is set, in which case the bound views show empty values.
   */
  @Bindable
  protected ExportViewModel mViewModel;

  /**
   * The subclass finds every view in the inflated tree and passes it in here, so each public view
   * field is fixed for the life of the binding. _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected ActivityInfoPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBack, CustomBottomLineLinearLayout layoutAvatar,
      CustomBottomLineLinearLayout layoutBirthday, CustomBottomLineLinearLayout layoutEducation,
      CustomBottomLineLinearLayout layoutGender, CustomBottomLineLinearLayout layoutNick,
      CustomBottomLineLinearLayout layoutSelfIntroduce, RelativeLayout layoutToolbar,
      TextView tvAccount, TextView tvAccountLabel, TextView tvAvatar, TextView tvBirthday,
      TextView tvEducation, TextView tvGender, TextView tvGenderLabel, TextView tvNick,
      TextView tvNicknameLabel, TextView tvnIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutEducation = layoutEducation;
    this.layoutGender = layoutGender;
    this.layoutNick = layoutNick;
    this.layoutSelfIntroduce = layoutSelfIntroduce;
    this.layoutToolbar = layoutToolbar;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAvatar = tvAvatar;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvGenderLabel = tvGenderLabel;
    this.tvNick = tvNick;
    this.tvNicknameLabel = tvNicknameLabel;
    this.tvnIntroduce = tvnIntroduce;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind, so the views
   * refresh on the next binding pass and not at once.
   */
  public abstract void setViewModel(@Nullable ExportViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, which may be null.
   */
  @Nullable
  public ExportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the given parent, which supplies layout parameters; attachToParent decides
   * whether the new root is also added to that parent.
   */
  @NonNull
  public static ActivityInfoPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects which layout resource is inflated and which binding class
    // inflateInternal builds for it.
    return ViewDataBinding.<ActivityInfoPersonBinding>inflateInternal(inflater, R.layout.activity_info_person, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInfoPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the deprecated overload below inflates with a null parent and never
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters from the layout file are not resolved
    // against any container, and the caller must add the returned root itself.
    return ViewDataBinding.<ActivityInfoPersonBinding>inflateInternal(inflater, R.layout.activity_info_person, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from activity_info_person, using the default binding
   * component.
   */
  public static ActivityInfoPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for this layout id; a view from any other layout makes
    // that lookup fail.
    return (ActivityInfoPersonBinding)bind(component, view, R.layout.activity_info_person);
  }
}
