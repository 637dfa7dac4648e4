/*
 * Wires a FieldFragment to its presenter. The Builder takes a required FieldModule. Each inject
 * call asks that module for a view and a model, builds a presenter from both, and stores it in the
 * fragment's presenter field. The module is called anew on every injection, so whether instances
 * are shared depends only on FieldModule.
 */
package com.zenteria.designer.course.field;

import dagger.internal.Preconditions;

public final class DaggerFieldContract_Components implements FieldContract.Components {
  private final FieldModule fieldModule;

  private DaggerFieldContract_Components(FieldModule fieldModule) {
    this.fieldModule = fieldModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the view first, then the model, and passes both to the module's presenter method. A
   * null from any of the three module methods throws inside checkNotNullFromProvides before the
   * fragment is touched.
   */
  private FieldPresenter fieldPresenter() {
    return FieldModule_ProvidePresenterFactory.providePresenter(
        fieldModule,
        FieldModule_ProvideViewFactory.provideView(fieldModule),
        FieldModule_ProvideModelFactory.provideModel(fieldModule));
  }

  @Override
  public void inject(FieldFragment fieldFragment) {
    injectFieldFragment(fieldFragment);
  }

  private FieldFragment injectFieldFragment(FieldFragment instance) {
    FieldFragment_MembersInjector.injectPresenter(instance, fieldPresenter());
    return instance;
  }

  public static final class Builder {
    private FieldModule fieldModule;

    private Builder() {}

    public Builder fieldModule(FieldModule fieldModule) {
      this.fieldModule = Preconditions.checkNotNull(fieldModule);
      return this;
    }

    public FieldContract.Components build() {
      // Throws if fieldModule was never set, so the fieldModule setter must be called before
      // build.
      Preconditions.checkBuilderRequirement(fieldModule, FieldModule.class);
      return new DaggerFieldContract_Components(fieldModule);
    }
  }
}
