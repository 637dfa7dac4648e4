/*
 * Supplies a SinglePresenter from the module's providePresenter, which needs a view and a model.
 * The static providePresenter takes both ready-made. get() first pulls one view and one model from
 * the stored providers and then delegates, so each get() asks both providers again. A null
 * presenter from the module throws NullPointerException.
 */
package com.zenteria.designer.model.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleModule_ProvidePresenterFactory implements Factory<SinglePresenter> {
  private final SingleModule module;

  private final Provider<SingleContract.View> viewProvider;

  private final Provider<SingleModel> modelProvider;

  public SingleModule_ProvidePresenterFactory(SingleModule module,
      Provider<SingleContract.View> viewProvider, Provider<SingleModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SinglePresenter get() {
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SingleModule_ProvidePresenterFactory create(SingleModule module,
      Provider<SingleContract.View> viewProvider, Provider<SingleModel> modelProvider) {
    return new SingleModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SinglePresenter providePresenter(SingleModule instance, SingleContract.View view,
      SingleModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
