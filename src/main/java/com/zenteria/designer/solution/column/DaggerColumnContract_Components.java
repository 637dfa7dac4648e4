/*
 * Injects a ColumnFragment from a single ColumnModule supplied through the builder. Each inject
 * call asks the module for a view and a model, passes both to the module's presenter method and
 * stores the resulting presenter in the fragment's presenter field. The builder must receive a
 * module before build().
 */
package com.zenteria.designer.solution.column;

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
  public void inject(ColumnFragment fragment) {
    injectColumnFragment(fragment);
  }

  private ColumnFragment injectColumnFragment(ColumnFragment instance) {
    ColumnFragment_MembersInjector.injectPresenter(instance, columnPresenter());
    return instance;
  }

  private ColumnPresenter columnPresenter() {
    // Java evaluates the arguments left to right, so the view is provided before the model, and a
    // new chain runs on every injection.
    return ColumnModule_ProvidePresenterFactory.providePresenter(columnModule, ColumnModule_ProvideViewFactory.provideView(columnModule), ColumnModule_ProvideModelFactory.provideModel(columnModule));
  }

  public static final class Builder {
    private ColumnModule columnModule;

    private Builder() {
    }

    public Builder columnModule(ColumnModule columnModule) {
      // A null module is rejected here with NullPointerException.
      this.columnModule = Preconditions.checkNotNull(columnModule);
      return this;
    }

    public ColumnContract.Components build() {
      // Throws IllegalStateException when columnModule(...) was never called.
      Preconditions.checkBuilderRequirement(columnModule, ColumnModule.class);
      return new DaggerColumnContract_Components(columnModule);
    }
  }
}
