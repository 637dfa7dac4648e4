/*
 * Wires the privacy-setting screen from one PrivacySettingModule supplied through the builder.
 * Injecting the activity sets its presenter through the shared base-activity injector, and
 * injecting a presenter sets only its model. Both paths call the module's provide methods again on
 * every inject, so the component keeps no state beyond the module reference.
 */
package com.zenteria.designer.view.privacysetting;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPrivacySettingComponent implements PrivacySettingComponent {
  private final PrivacySettingModule privacySettingModule;

  private DaggerPrivacySettingComponent(PrivacySettingModule privacySettingModuleParam) {
    this.privacySettingModule = privacySettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    injectPrivacySettingActivity(activity);
  }

  @Override
  public void inject(PrivacySettingPresenter presenter) {
    injectPrivacySettingPresenter(presenter);
  }

  private PrivacySettingActivity injectPrivacySettingActivity(PrivacySettingActivity instance) {
    // The presenter is typed as PrivacySettingContact.Presenter, so the activity receives whatever
    // implementation the module returns. A null return throws before assignment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PrivacySettingModule_ProvidePresenterFactory.providePresenter(privacySettingModule));
    return instance;
  }

  private PrivacySettingPresenter injectPrivacySettingPresenter(PrivacySettingPresenter instance) {
    // The model is the only member filled on a presenter. Injecting the activity does not reach
    // this method.
    PrivacySettingPresenter_MembersInjector.injectMModel(instance, PrivacySettingModule_ProvideModelFactory.provideModel(privacySettingModule));
    return instance;
  }

  public static final class Builder {
    private PrivacySettingModule privacySettingModule;

    private Builder() {
    }

    public Builder privacySettingModule(PrivacySettingModule privacySettingModule) {
      // Setting null fails at once with NullPointerException. Never calling this makes build throw
      // IllegalStateException instead.
      this.privacySettingModule = Preconditions.checkNotNull(privacySettingModule);
      return this;
    }

    public PrivacySettingComponent build() {
      Preconditions.checkBuilderRequirement(privacySettingModule, PrivacySettingModule.class);
      return new DaggerPrivacySettingComponent(privacySettingModule);
    }
  }
}
