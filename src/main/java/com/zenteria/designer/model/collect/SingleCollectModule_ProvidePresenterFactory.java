/*
 * Builds a SingleCollectPresenter by passing a view and a model into the module's
 * providePresenter. The instance form draws both arguments from Providers on each get. The static
 * form takes ready values and is the one the collect component uses.
 */
package com.zenteria.designer.model.collect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCollectModule_ProvidePresenterFactory
    implements Factory<SingleCollectPresenter> {
  private final SingleCollectModule module;

  /**
   * Read once per get, so it should give the view that belongs to the presenter being built.
   */
  private final Provider<SingleCollectContract.View> viewProvider;

  private final Provider<SingleCollectModel> modelProvider;

  public SingleCollectModule_ProvidePresenterFactory(SingleCollectModule module,
      Provider<SingleCollectContract.View> viewProvider,
      Provider<SingleCollectModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleCollectPresenter get() {
    // The view is fetched before the model. If the two providers are the module's own view and
    // model factories, one get makes three module calls: provideView, provideModel, then
    // providePresenter.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SingleCollectModule_ProvidePresenterFactory create(SingleCollectModule module,
      Provider<SingleCollectContract.View> viewProvider,
      Provider<SingleCollectModel> modelProvider) {
    return new SingleCollectModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SingleCollectPresenter providePresenter(SingleCollectModule instance,
      SingleCollectContract.View view, SingleCollectModel model) {
    // Neither argument is checked here, so only a null presenter from the module throws, not a
    // null view or model.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
