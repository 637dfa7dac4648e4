/*
 * Wires the single search screen. A Builder must be given a non-null SingleSearchModule before
 * build. Each inject call asks that module for a view and a model, passes both to its presenter
 * method, and stores the resulting presenter on the fragment. Nothing is cached, so each inject
 * repeats all three module calls.
 */
package com.zenteria.designer.model.search.single;

import dagger.internal.Preconditions;

public final class DaggerSingleSearchContract_Components implements SingleSearchContract.Components {
  private final SingleSearchModule singleSearchModule;

  private DaggerSingleSearchContract_Components(Builder builder) {
    this.singleSearchModule = builder.singleSearchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SingleSearchFragment fragment) {
    injectSingleSearchFragment(fragment);
  }

  private SingleSearchPresenter getSingleSearchPresenter() {
    // Arguments run left to right, so provideView is called before provideModel; a null from any
    // of the three module methods throws NullPointerException.
    return SingleSearchModule_ProvidePresenterFactory.providePresenter(singleSearchModule, SingleSearchModule_ProvideViewFactory.provideView(singleSearchModule), SingleSearchModule_ProvideModelFactory.provideModel(singleSearchModule));
  }

  private SingleSearchFragment injectSingleSearchFragment(SingleSearchFragment instance) {
    SingleSearchFragment_MembersInjector.injectPresenter(instance, getSingleSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SingleSearchModule singleSearchModule;

    private Builder() {
    }

    public Builder singleSearchModule(SingleSearchModule singleSearchModule) {
      this.singleSearchModule = Preconditions.checkNotNull(singleSearchModule);
      return this;
    }

    public SingleSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(singleSearchModule, SingleSearchModule.class);
      return new DaggerSingleSearchContract_Components(this);
    }
  }
}
