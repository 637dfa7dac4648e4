/*
 * Injects the invite gift detail screen. The builder requires one InviteGiftDetailModule, which
 * the component keeps for its lifetime. Injecting the activity asks the module for a presenter and
 * sets it through the base activity's injector, while injecting the presenter asks the module for
 * a model. Each call asks the module anew.
 */
package com.zenteria.designer.view.mine.invitegiftdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerInviteGiftDetailComponent implements InviteGiftDetailComponent {
  private final InviteGiftDetailModule inviteGiftDetailModule;

  /**
   * Callers get an instance only through Builder.build(), after the module has been null-checked.
   */
  private DaggerInviteGiftDetailComponent(InviteGiftDetailModule inviteGiftDetailModuleParam) {
    this.inviteGiftDetailModule = inviteGiftDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InviteGiftDetailActivity inviteGiftDetailActivity) {
    injectInviteGiftDetailActivity(inviteGiftDetailActivity);
  }

  @Override
  public void inject(InviteGiftDetailPresenter inviteGiftDetailPresenter) {
    injectInviteGiftDetailPresenter(inviteGiftDetailPresenter);
  }

  private InviteGiftDetailActivity injectInviteGiftDetailActivity(
      InviteGiftDetailActivity instance) {
    // The presenter comes straight from the module on each inject, and a null result throws before
    // the field is set.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, InviteGiftDetailModule_ProvidePresenterFactory.providePresenter(inviteGiftDetailModule));
    return instance;
  }

  private InviteGiftDetailPresenter injectInviteGiftDetailPresenter(
      InviteGiftDetailPresenter instance) {
    InviteGiftDetailPresenter_MembersInjector.injectMModel(instance, InviteGiftDetailModule_ProvideModelFactory.provideModel(inviteGiftDetailModule));
    return instance;
  }

  public static final class Builder {
    private InviteGiftDetailModule inviteGiftDetailModule;

    private Builder() {
    }

    public Builder inviteGiftDetailModule(InviteGiftDetailModule inviteGiftDetailModule) {
      this.inviteGiftDetailModule = Preconditions.checkNotNull(inviteGiftDetailModule);
      return this;
    }

    public InviteGiftDetailComponent build() {
      // Throws when the module setter was skipped, so a component never holds a null module.
      Preconditions.checkBuilderRequirement(inviteGiftDetailModule, InviteGiftDetailModule.class);
      return new DaggerInviteGiftDetailComponent(inviteGiftDetailModule);
    }
  }
}
