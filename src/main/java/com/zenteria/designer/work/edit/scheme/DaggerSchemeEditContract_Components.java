/*
 * Wires the scheme-edit screen to its presenter. A builder takes a required SchemeEditModule, and
 * each inject call asks that module for a view, a model and a scheme id, hands them to its
 * presenter method and stores the result in the activity. Nothing is cached, so every inject call
 * runs each module method again.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.internal.Preconditions;

public final class DaggerSchemeEditContract_Components implements SchemeEditContract.Components {
  private final SchemeEditModule schemeEditModule;

  private DaggerSchemeEditContract_Components(SchemeEditModule schemeEditModule) {
    this.schemeEditModule = schemeEditModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SchemeEditActivity target) {
    injectSchemeEditActivity(target);
  }

  private SchemeEditPresenter schemeEditPresenter() {
    // Java evaluates arguments left to right, so provideView, provideModel and provideSchemeId run
    // in that order before providePresenter; a null from any of them throws.
    return SchemeEditModule_ProvidePresenterFactory.providePresenter(schemeEditModule, SchemeEditModule_ProvideViewFactory.provideView(schemeEditModule), SchemeEditModule_ProvideModelFactory.provideModel(schemeEditModule), SchemeEditModule_ProvideSchemeIdFactory.provideSchemeId(schemeEditModule));
  }

  private SchemeEditActivity injectSchemeEditActivity(SchemeEditActivity instance) {
    SchemeEditActivity_MembersInjector.injectPresenter(instance, schemeEditPresenter());
    return instance;
  }

  public static final class Builder {
    private SchemeEditModule schemeEditModule;

    private Builder() {
    }

    public Builder schemeEditModule(SchemeEditModule schemeEditModule) {
      // A null module is rejected here, at the setter call.
      this.schemeEditModule = Preconditions.checkNotNull(schemeEditModule);
      return this;
    }

    public SchemeEditContract.Components build() {
      // Throws IllegalStateException if schemeEditModule was never set.
      Preconditions.checkBuilderRequirement(schemeEditModule, SchemeEditModule.class);
      return new DaggerSchemeEditContract_Components(schemeEditModule);
    }
  }
}
