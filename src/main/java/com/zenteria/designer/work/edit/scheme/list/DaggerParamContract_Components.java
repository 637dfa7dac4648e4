/*
 * Wires the parameter screens. One component, built from a required ParamModule, can inject both a
 * ParamActivity and a ParamFragment. Each inject call asks the module for a view and a model,
 * builds a presenter through the module's presenter method and assigns it to the target. Each
 * target gets its own providePresenter call, so any sharing between activity and fragment is up to
 * the module.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.internal.Preconditions;

public final class DaggerParamContract_Components implements ParamContract.Components {
  private final ParamModule paramModule;

  private DaggerParamContract_Components(ParamModule paramModule) {
    this.paramModule = paramModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ParamActivity target) {
    injectParamActivity(target);
  }

  @Override
  public void inject(ParamFragment target) {
    injectParamFragment(target);
  }

  private ParamPresenter paramPresenter() {
    // The view is fetched before the model, and a null from either module method throws before
    // providePresenter runs.
    return ParamModule_ProvidePresenterFactory.providePresenter(paramModule, ParamModule_ProvideViewFactory.provideView(paramModule), ParamModule_ProvideModelFactory.provideModel(paramModule));
  }

  private ParamActivity injectParamActivity(ParamActivity instance) {
    ParamActivity_MembersInjector.injectPresenter(instance, paramPresenter());
    return instance;
  }

  private ParamFragment injectParamFragment(ParamFragment instance) {
    ParamFragment_MembersInjector.injectPresenter(instance, paramPresenter());
    return instance;
  }

  public static final class Builder {
    private ParamModule paramModule;

    private Builder() {
    }

    public Builder paramModule(ParamModule paramModule) {
      // A null module throws here, at the setter call.
      this.paramModule = Preconditions.checkNotNull(paramModule);
      return this;
    }

    public ParamContract.Components build() {
      // Throws IllegalStateException if paramModule was never given.
      Preconditions.checkBuilderRequirement(paramModule, ParamModule.class);
      return new DaggerParamContract_Components(paramModule);
    }
  }
}
