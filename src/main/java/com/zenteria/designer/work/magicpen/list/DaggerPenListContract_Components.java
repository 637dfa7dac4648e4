/*
 * Wires the pen list screens: the Builder takes a required PenListModule, and the built component
 * sets a PenListPresenter on a PenListActivity or a MyPenListActivity. Every inject call asks the
 * module for a view and a model, then hands both to the module's presenter method. The component
 * caches nothing, so whether instances repeat across injections depends on the module.
 */
package com.zenteria.designer.work.magicpen.list;

import dagger.internal.Preconditions;

public final class DaggerPenListContract_Components implements PenListContract.Components {
  private final PenListModule penListModule;

  private DaggerPenListContract_Components(PenListModule penListModuleParam) {
    this.penListModule = penListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View first, then model, matching the providePresenter(module, view, model) signature; both
   * come from the same module.
   */
  private PenListPresenter getPenListPresenter() {
    return PenListModule_ProvidePresenterFactory.providePresenter(penListModule, PenListModule_ProvideViewFactory.provideView(penListModule), PenListModule_ProvideModelFactory.provideModel(penListModule));
  }

  @Override
  public void inject(PenListActivity activity) {
    injectPenListActivity(activity);
  }

  @Override
  public void inject(MyPenListActivity activity) {
    injectMyPenListActivity(activity);
  }

  private PenListActivity injectPenListActivity(PenListActivity instance) {
    PenListActivity_MembersInjector.injectPresenter(instance, getPenListPresenter());
    return instance;
  }

  private MyPenListActivity injectMyPenListActivity(MyPenListActivity instance) {
    MyPenListActivity_MembersInjector.injectPresenter(instance, getPenListPresenter());
    return instance;
  }

  public static final class Builder {
    private PenListModule penListModule;

    private Builder() {
    }

    public Builder penListModule(PenListModule penListModuleParam) {
      this.penListModule = Preconditions.checkNotNull(penListModuleParam);
      return this;
    }

    public PenListContract.Components build() {
      // Throws IllegalStateException when penListModule(...) was never called.
      Preconditions.checkBuilderRequirement(penListModule, PenListModule.class);
      return new DaggerPenListContract_Components(penListModule);
    }
  }
}
