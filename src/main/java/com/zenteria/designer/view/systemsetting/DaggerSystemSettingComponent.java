/*
 * Builds the system setting screen's dependencies from one required SystemSettingModule. It fills
 * the activity's mPresenter field and the presenter's mModel field. Each inject call asks the
 * module again through the static provide methods of the factory classes, and the component keeps
 * nothing between calls. The activity and the presenter are injected by separate calls, so
 * injecting the activity does not fill the model of the presenter it receives.
 */
package com.zenteria.designer.view.systemsetting;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSystemSettingComponent implements SystemSettingComponent {
  private final SystemSettingModule systemSettingModule;

  private DaggerSystemSettingComponent(SystemSettingModule systemSettingModuleParam) {
    this.systemSettingModule = systemSettingModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SystemSettingActivity activity) {
    injectSystemSettingActivity(activity);
  }

  @Override
  public void inject(SystemSettingPresenter presenter) {
    injectSystemSettingPresenter(presenter);
  }

  private SystemSettingActivity injectSystemSettingActivity(SystemSettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, SystemSettingModule_ProvidePresenterFactory.providePresenter(systemSettingModule));
    return instance;
  }

  private SystemSettingPresenter injectSystemSettingPresenter(SystemSettingPresenter instance) {
    SystemSettingPresenter_MembersInjector.injectMModel(instance, SystemSettingModule_ProvideModelFactory.provideModel(systemSettingModule));
    return instance;
  }

  public static final class Builder {
    private SystemSettingModule systemSettingModule;

    private Builder() {
    }

    public Builder systemSettingModule(SystemSettingModule systemSettingModule) {
      // A null module is rejected here with a NullPointerException, before build is reached.
      this.systemSettingModule = Preconditions.checkNotNull(systemSettingModule);
      return this;
    }

    public SystemSettingComponent build() {
      // Throws IllegalStateException if systemSettingModule(...) was never called, because every
      // inject method reads the module.
      Preconditions.checkBuilderRequirement(systemSettingModule, SystemSettingModule.class);
      return new DaggerSystemSettingComponent(systemSettingModule);
    }
  }
}
