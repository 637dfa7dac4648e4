/*
 * Injects a presenter into ColumnCollectFragment from one ColumnCollectModule given through the
 * nested Builder. Each inject call builds a presenter by asking the module for a view, then a
 * model, then the presenter, and this component keeps nothing between calls.
 */
package com.zenteria.designer.course.collect.column;

import dagger.internal.Preconditions;

public final class DaggerColumnCollectContract_Components implements ColumnCollectContract.Components {
  private final ColumnCollectModule columnCollectModule;

  private DaggerColumnCollectContract_Components(ColumnCollectModule columnCollectModuleParam) {
    this.columnCollectModule = columnCollectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ColumnCollectFragment fragment) {
    injectColumnCollectFragment(fragment);
  }

  private ColumnCollectPresenter columnCollectPresenter() {
    // Arguments run left to right, so provideView runs before provideModel, and both run before
    // providePresenter. A null from any of them throws.
    return ColumnCollectModule_ProvidePresenterFactory.providePresenter(columnCollectModule, ColumnCollectModule_ProvideViewFactory.provideView(columnCollectModule), ColumnCollectModule_ProvideModelFactory.provideModel(columnCollectModule));
  }

  private ColumnCollectFragment injectColumnCollectFragment(ColumnCollectFragment instance) {
    ColumnCollectFragment_MembersInjector.injectPresenter(instance, columnCollectPresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnCollectModule columnCollectModule;

    private Builder() {
    }

    public Builder columnCollectModule(ColumnCollectModule columnCollectModule) {
      // Rejects a null module at once, so the failure shows at this setter and not at build time.
      this.columnCollectModule = Preconditions.checkNotNull(columnCollectModule);
      return this;
    }

    public ColumnCollectContract.Components build() {
      // Throws an IllegalStateException if columnCollectModule was never set, because the
      // component has no module to fall back on.
      Preconditions.checkBuilderRequirement(columnCollectModule, ColumnCollectModule.class);
      return new DaggerColumnCollectContract_Components(columnCollectModule);
    }
  }
}
