/*
 * Wires a SingleCollectFragment from one SingleCollectModule that the Builder requires. On inject,
 * the module supplies a view and a model, which are fed back into its presenter method, and the
 * result is set on the fragment. Nothing is cached, so every inject rebuilds the presenter chain.
 */
package com.zenteria.designer.model.collect;

import dagger.internal.Preconditions;

public final class DaggerSingleCollectContract_Components implements SingleCollectContract.Components {
  private final SingleCollectModule singleCollectModule;

  private DaggerSingleCollectContract_Components(SingleCollectModule singleCollectModule) {
    this.singleCollectModule = singleCollectModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SingleCollectFragment singleCollectFragment) {
    injectSingleCollectFragment(singleCollectFragment);
  }

  private SingleCollectFragment injectSingleCollectFragment(
      SingleCollectFragment instance) {
    SingleCollectFragment_MembersInjector.injectPresenter(instance, singleCollectPresenter());
    return instance;
  }

  /**
   * Java evaluates arguments left to right, so provideView runs first, then provideModel, then
   * providePresenter. That makes three module calls per inject, and any null among them throws
   * before the fragment is touched.
   */
  private SingleCollectPresenter singleCollectPresenter() {
    return SingleCollectModule_ProvidePresenterFactory.providePresenter(singleCollectModule, SingleCollectModule_ProvideViewFactory.provideView(singleCollectModule), SingleCollectModule_ProvideModelFactory.provideModel(singleCollectModule));
  }

  public static final class Builder {
    private SingleCollectModule singleCollectModule;

    private Builder() {
    }

    public Builder singleCollectModule(SingleCollectModule singleCollectModule) {
      // Null is refused here, so build's missing-module check only catches the setter never being
      // called.
      this.singleCollectModule = Preconditions.checkNotNull(singleCollectModule);
      return this;
    }

    public SingleCollectContract.Components build() {
      // Throws when no module was set, because the component cannot work without it.
      Preconditions.checkBuilderRequirement(singleCollectModule, SingleCollectModule.class);
      return new DaggerSingleCollectContract_Components(singleCollectModule);
    }
  }
}
