/*
 * Gives the concrete binding for the personal-info screen, which shows account fields from an
 * ExportViewModel. Setting the view model, or a change to its accountInfo LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the dirty bits, reads the current
 * AccountInfo, and writes the avatar, the texts and the click listener. Only the fields whose bits
 * are set get written. Clicks on one view go through the nested OnClickListenerImpl, which logs
 * tracking events around a call to the view model's toVerifyCode.
 */
package com.zenteria.designer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenteria.designer.data.AccountInfo;
import com.zenteria.designer.track.TrackAspect;
import com.zenteria.designer.view.export.ExportViewModel;
import com.zenteria.designer.work.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Views are located once in the constructor from a 22-slot array. Later updates only touch the
 * fields chosen by the dirty bits.
 */
public class ActivityInfoPersonBindingImpl extends ActivityInfoPersonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // No included sub-layouts, so mapBindings has no include slots to fill.
    sIncludes = null;
    // Maps view ids to slots 10 to 21 of the bindings array for views that only need a reference.
    // Slots 0 to 9 hold the views that receive bound values or listeners.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_toolbar, 10);
    sViewsWithIds.put(com.zenteria.designer.im.R.id.iv_back, 11);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_avatar, 12);
    sViewsWithIds.put(com.zenteria.designer.R.id.tv_avatar, 13);
    sViewsWithIds.put(com.zenteria.designer.R.id.tv_account_label, 14);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_nick, 15);
    sViewsWithIds.put(com.zenteria.designer.R.id.tv_nickname_label, 16);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_gender, 17);
    sViewsWithIds.put(com.zenteria.designer.R.id.tv_gender_label, 18);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_education, 19);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_self_introduce, 20);
    sViewsWithIds.put(com.zenteria.designer.R.id.layout_birthday, 21);
  }

  /**
   * Root of the layout, slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Slot 6, receives the account's QQ nickname.
   */
  @NonNull
  private final TextView mboundView6;

  /**
   * Slot 9, the only view that gets a click listener.
   */
  @NonNull
  private final TextView mboundView9;

  /**
   * Cached across rebinds so that a new view model reuses one listener object instead of
   * allocating another.
   */
  @Nullable
  private OnClickListenerImpl mViewModelToVerifyCodeAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 means the accountInfo LiveData changed, 0x2 means the view model was replaced, and 0x4
   * means invalidateAll ran. The -1 start value is overwritten by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityInfoPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the number of binding slots, 0 to 21, that mapBindings fills from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityInfoPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 is the single observable slot 0, used for the accountInfo LiveData.
    // Each bindings index must match the parent constructor's parameter order, for example slot 8
    // becomes tvBirthday and slot 7 becomes tvnIntroduce.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[12]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[21]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[19]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[17]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[15]
        , (com.zenteria.designer.common.widget.CustomBottomLineLinearLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag on each view that gets values. These are the expression views ivAvatar, slots
    // 0, 6 and 9, and the bound text views.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvAccount.setTag(null);
    this.tvBirthday.setTag(null);
    this.tvEducation.setTag(null);
    this.tvGender.setTag(null);
    this.tvNick.setTag(null);
    this.tvnIntroduce.setTag(null);
    // Links the binding to the root view so that a later bind on the same root can find this
    // instance.
    setRootTag(root);
    // Forces a first full bind pass, so the views are filled even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with only 0x4 rather than OR-ing it in, since 0x4 on its own already
        // passes every check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // Only schedules the pass, so several invalidations before the next frame cost one
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is still waiting for executeBindings to consume it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the view model. Any other id is refused with false, so callers can tell
    // that this layout has no such variable.
    if (1 == variableId) {
      setViewModel((com.zenteria.designer.view.export.ExportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps a pending 0x1 or 0x4 so no earlier change is lost. For example, flags 0x1
      // become 0x3.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that property 1, the view model, changed, before the
    // rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observable slot 0, the accountInfo LiveData registered in executeBindings, exists. Any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountInfo((androidx.lifecycle.MutableLiveData<com.zenteria.designer.data.AccountInfo>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAccountInfo(
      MutableLiveData<com.zenteria.designer.data.AccountInfo> ViewModelAccountInfo, int fieldId) {
    // fieldId 0 stands for the LiveData value itself. Marking 0x1 and returning true makes the
    // base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while bindings run sets
    // new bits and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAccountInfoNickname = null;
    java.lang.String viewModelAccountInfoSummary = null;
    java.lang.String viewModelAccountInfoBirthDate = null;
    com.zenteria.designer.data.AccountInfo viewModelAccountInfo = null;
    java.lang.String viewModelAccountInfoUsername = null;
    java.lang.String birthDateNumberbirthDateNum10ViewModelAccountInfoBirthDate = null;
    com.zenteria.designer.view.export.ExportViewModel viewModel = mViewModel;
    java.lang.String viewModelAccountInfoRegDate = null;
    java.lang.String viewModelAccountInfoWechatNickname = null;
    java.lang.String viewModelAccountInfoQqNickname = null;
    java.lang.String viewModelAccountInfoAvatar = null;
    OnClickListenerImpl viewModelToVerifyCodeAndroidViewViewOnClickListener = null;

    // Any of the three bits rereads the data. For example, a LiveData change gives 0x1, and 0x1 &
    // 0x7 is non-zero, so the texts refresh.
    if ((dirtyFlags & 0x7L) != 0) {
        MutableLiveData<AccountInfo> viewModelAccountInfo1 = null;

                if (viewModel != null) {
                    // read viewModel.accountInfo
                    viewModelAccountInfo1 = viewModel.getAccountInfo();
                }
                // Registers the current LiveData, which may be null, in slot 0. When the view
                // model is replaced, the old LiveData stops driving onFieldChange.
                updateLiveDataRegistration(0, viewModelAccountInfo1);

                // Each step of viewModel, LiveData and value can be null, and any null leaves
                // every text local as null.
                if (viewModelAccountInfo1 != null) {
                    // read viewModel.accountInfo.get()
                    viewModelAccountInfo = viewModelAccountInfo1.getValue();
                }

                    if (viewModelAccountInfo != null) {
                        // read viewModel.accountInfo.get().nickname
                        viewModelAccountInfoNickname = viewModelAccountInfo.getNickname();
                        // read viewModel.accountInfo.get().summary
                        viewModelAccountInfoSummary = viewModelAccountInfo.getSummary();
                        // read viewModel.accountInfo.get().birthDate
                        viewModelAccountInfoBirthDate = viewModelAccountInfo.getBirthDate();
                        // read viewModel.accountInfo.get().username
                        viewModelAccountInfoUsername = viewModelAccountInfo.getUsername();
                        // read viewModel.accountInfo.get().regDate
                        viewModelAccountInfoRegDate = viewModelAccountInfo.getRegDate();
                        // read viewModel.accountInfo.get().qqNickname
                        viewModelAccountInfoQqNickname = viewModelAccountInfo.getQqNickname();
                        // read viewModel.accountInfo.get().avatar
                        viewModelAccountInfoAvatar = viewModelAccountInfo.getAvatar();
                        // read viewModel.accountInfo.get().wechatNickname
                        viewModelAccountInfoWechatNickname = viewModelAccountInfo.getWechatNickname();
                    }

            // first ten characters of the birth date (all of a shorter one), or null
            birthDateNumberbirthDateNum10ViewModelAccountInfoBirthDate = (viewModelAccountInfoBirthDate) == null ? null : viewModelAccountInfoBirthDate.substring(0, Math.min(10, viewModelAccountInfoBirthDate.length()));
        // The listener depends only on the view model. For example, 0x1 & 0x6 is 0, so LiveData
        // updates skip this, while 0x2 or 0x4 rebuild it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::toVerifyCode
                    viewModelToVerifyCodeAndroidViewViewOnClickListener = (((mViewModelToVerifyCodeAndroidViewViewOnClickListener == null) ? (mViewModelToVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelToVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
    }
    // Writes every bound view together. With a null view model or null AccountInfo these calls
    // pass null values.
    if ((dirtyFlags & 0x7L) != 0) {
        // Avatar loading is handed to the static ExportViewModel.loadImage together with the
        // avatar value.
        com.zenteria.designer.view.export.ExportViewModel.loadImage(this.ivAvatar, viewModelAccountInfoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAccountInfoQqNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelAccountInfoUsername);
        // Receives the birth date cut to at most ten characters. For example, a 16-character value
        // shows its first 10 characters, and a 6-character value shows whole.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, birthDateNumberbirthDateNum10ViewModelAccountInfoBirthDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, viewModelAccountInfoWechatNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, viewModelAccountInfoRegDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelAccountInfoNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvnIntroduce, viewModelAccountInfoSummary);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model the local listener stays null, so a view-model change to null
        // removes click handling from this view.
        this.mboundView9.setOnClickListener(viewModelToVerifyCodeAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that clicks are forwarded to. It is set by setValue on each rebind that
     * touches the listener.
     */
    private com.zenteria.designer.view.export.ExportViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the join point for this onClick to TrackAspect's doTrack first, and then calls
      // toVerifyCode on the stored view model with the clicked view.
      TrackAspect.aspectOf().doTrack(Factory.makeJP(ajc$tjp_0, this, this,arg0));{
      this.value.toVerifyCode(arg0); 
    }
    // The Sensors auto-track call runs after toVerifyCode returns, so it is skipped if that call
    // throws.
    SensorsDataAutoTrackHelper.trackViewOnClick(arg0); }

    public OnClickListenerImpl setValue(com.zenteria.designer.view.export.ExportViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the caller installs no listener instead of one that
      // would call a null target.
      return value == null ? null : this;
    }
    static {
      // Builds the static join-point part once, when the class loads, before any onClick can use
      // ajc$tjp_0.
      ajc$preClinit();
    }
    /**
     * Shared by every instance. It describes the onClick execution passed to doTrack.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static  void ajc$preClinit(){
      // The factory is keyed to this source name and the listener class, and makeSJP then records
      // onClick's signature: public, taking one View, returning void.
      Factory factory = new Factory("ActivityInfoPersonBindingImpl.java", OnClickListenerImpl.class);
      ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zenteria.designer.databinding.ActivityInfoPersonBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 241);
    }
  }
}
