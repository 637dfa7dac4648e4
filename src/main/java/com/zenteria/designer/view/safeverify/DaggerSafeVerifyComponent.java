/*
 * Wires the safe-verify screen from one SafeVerifyModule given to the builder. Injecting the
 * activity sets its presenter through the base-activity injector, and injecting the presenter sets
 * its model. Each inject call asks the module's provide methods again, so the module reference is
 * the component's only state.
 */
package com.zenteria.designer.view.safeverify;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSafeVerifyComponent implements SafeVerifyComponent {
  private final SafeVerifyModule safeVerifyModule;

  private DaggerSafeVerifyComponent(SafeVerifyModule safeVerifyModuleParam) {
    this.safeVerifyModule = safeVerifyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SafeVerifyActivity activity) {
    injectSafeVerifyActivity(activity);
  }

  @Override
  public void inject(SafeVerifyPresenter presenter) {
    injectSafeVerifyPresenter(presenter);
  }

  private SafeVerifyActivity injectSafeVerifyActivity(SafeVerifyActivity instance) {
    // Activity injection does not fill the presenter's model, so the presenter must be passed to
    // inject separately.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, SafeVerifyModule_ProvidePresenterFactory.providePresenter(safeVerifyModule));
    return instance;
  }

  private SafeVerifyPresenter injectSafeVerifyPresenter(SafeVerifyPresenter instance) {
    SafeVerifyPresenter_MembersInjector.injectMModel(instance, SafeVerifyModule_ProvideModelFactory.provideModel(safeVerifyModule));
    return instance;
  }

  public static final class Builder {
    private SafeVerifyModule safeVerifyModule;

    private Builder() {
    }

    public Builder safeVerifyModule(SafeVerifyModule safeVerifyModule) {
      // Rejects null immediately. Skipping this call makes build throw IllegalStateException.
      this.safeVerifyModule = Preconditions.checkNotNull(safeVerifyModule);
      return this;
    }

    public SafeVerifyComponent build() {
      Preconditions.checkBuilderRequirement(safeVerifyModule, SafeVerifyModule.class);
      return new DaggerSafeVerifyComponent(safeVerifyModule);
    }
  }
}
