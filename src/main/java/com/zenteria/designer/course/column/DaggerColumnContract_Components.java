/*
 * Wires a ColumnFragment. build requires a ColumnModule, and inject builds a presenter from the
 * module's view and model, then stores it in the fragment's presenter field.
 */
package com.zenteria.designer.course.column;

import dagger.internal.Preconditions;

public final class DaggerColumnContract_Components implements ColumnContract.Components {
  private final ColumnModule columnModule;

  private DaggerColumnContract_Components(Builder builder) {
    this.columnModule = builder.columnModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ColumnFragment mFragment) {
    injectColumnFragment(mFragment);
  }

  private ColumnPresenter columnPresenter() {
    // Nothing is cached: each injection calls provideView, then provideModel, then
    // providePresenter on the module, so two inject calls build two presenters.
    return ColumnModule_ProvidePresenterFactory.providePresenter(columnModule, ColumnModule_ProvideViewFactory.provideView(columnModule), ColumnModule_ProvideModelFactory.provideModel(columnModule));
  }

  private ColumnFragment injectColumnFragment(ColumnFragment instance) {
    ColumnFragment_MembersInjector.injectPresenter(instance, columnPresenter());
    return instance;
  }

  public static final class Builder {
    private ColumnModule columnModule;

    private Builder() {
    }

    public Builder columnModule(ColumnModule columnModule) {
      this.columnModule = Preconditions.checkNotNull(columnModule);
      return this;
    }

    public ColumnContract.Components build() {
      // build throws an IllegalStateException when columnModule was never set; the setter already
      // rejects null with a NullPointerException.
      Preconditions.checkBuilderRequirement(columnModule, ColumnModule.class);
      return new DaggerColumnContract_Components(this);
    }
  }
}
