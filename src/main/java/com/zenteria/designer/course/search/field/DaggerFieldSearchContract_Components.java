/*
 * Injects FieldSearchFragment with a presenter built from a FieldSearchModule.
 * Builder.fieldSearchModule rejects null, and build() throws if it was never called, so every
 * component holds a module. inject() asks the module for a view, then a model, hands both to its
 * providePresenter, and writes the result into the fragment's presenter field.
 */
package com.zenteria.designer.course.search.field;

import dagger.internal.Preconditions;

public final class DaggerFieldSearchContract_Components implements FieldSearchContract.Components {
  private final FieldSearchModule fieldSearchModule;

  private DaggerFieldSearchContract_Components(FieldSearchModule fieldSearchModuleParam) {
    this.fieldSearchModule = fieldSearchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FieldSearchFragment fragment) {
    injectFieldSearchFragment(fragment);
  }

  /**
   * Re-invokes the module on every call, so each inject() gets a newly provided view, model and
   * presenter unless the module itself returns shared instances.
   */
  private FieldSearchPresenter fieldSearchPresenter() {
    return FieldSearchModule_ProvidePresenterFactory.providePresenter(fieldSearchModule, FieldSearchModule_ProvideViewFactory.provideView(fieldSearchModule), FieldSearchModule_ProvideModelFactory.provideModel(fieldSearchModule));
  }

  private FieldSearchFragment injectFieldSearchFragment(FieldSearchFragment instance) {
    FieldSearchFragment_MembersInjector.injectPresenter(instance, fieldSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private FieldSearchModule fieldSearchModule;

    private Builder() {
    }

    public Builder fieldSearchModule(FieldSearchModule fieldSearchModule) {
      this.fieldSearchModule = Preconditions.checkNotNull(fieldSearchModule);
      return this;
    }

    public FieldSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(fieldSearchModule, FieldSearchModule.class);
      return new DaggerFieldSearchContract_Components(fieldSearchModule);
    }
  }
}
