/*
 * Wires a ColumnFragment from a required ColumnModule. On inject, the module's view and model go
 * into its presenter method, and the result is stored on the fragment. No instance is cached, so
 * each inject repeats all three module calls.
 */
package com.zenteria.designer.model.column;

import dagger.internal.Preconditions;

public final class DaggerColumnContract_Components implements ColumnContract.Components {
  private final ColumnModule columnModule;

  private DaggerColumnContract_Components(ColumnModule columnModule) {
    this.columnModule = columnModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ColumnFragment columnFragment) {
    injectColumnFragment(columnFragment);
  }

  private ColumnFragment injectColumnFragment(ColumnFragment instance) {
    ColumnFragment_MembersInjector.injectPresenter(instance, columnPresenter());
    return instance;
  }

  /**
   * Argument order fixes the call order as provideView, provideModel, providePresenter. A null
   * from any of them throws before injectPresenter runs.
   */
  private ColumnPresenter columnPresenter() {
    return ColumnModule_ProvidePresenterFactory.providePresenter(columnModule, ColumnModule_ProvideViewFactory.provideView(columnModule), ColumnModule_ProvideModelFactory.provideModel(columnModule));
  }

  public static final class Builder {
    private ColumnModule columnModule;

    private Builder() {
    }

    public Builder columnModule(ColumnModule columnModule) {
      // Rejects null immediately, so build only has to detect a setter that was never called.
      this.columnModule = Preconditions.checkNotNull(columnModule);
      return this;
    }

    public ColumnContract.Components build() {
      // Throws when columnModule was never supplied, since there is no default module.
      Preconditions.checkBuilderRequirement(columnModule, ColumnModule.class);
      return new DaggerColumnContract_Components(columnModule);
    }
  }
}
