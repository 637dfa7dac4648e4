/*
 * Supplies a SingleRoomPresenter from the module's providePresenter, which takes a view and a
 * model. The static providePresenter accepts both directly. get() takes a view and then a model
 * from the stored providers, so each get() queries both again. A null presenter from the module
 * throws NullPointerException.
 */
package com.zenteria.designer.model.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleRoomModule_ProvidePresenterFactory implements Factory<SingleRoomPresenter> {
  private final SingleRoomModule module;

  private final Provider<SingleRoomContract.View> viewProvider;

  private final Provider<SingleRoomModel> modelProvider;

  public SingleRoomModule_ProvidePresenterFactory(SingleRoomModule module,
      Provider<SingleRoomContract.View> viewProvider, Provider<SingleRoomModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleRoomPresenter get() {
    // Arguments are evaluated left to right, so the view provider is queried before the model
    // provider.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SingleRoomModule_ProvidePresenterFactory create(SingleRoomModule module,
      Provider<SingleRoomContract.View> viewProvider, Provider<SingleRoomModel> modelProvider) {
    return new SingleRoomModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static SingleRoomPresenter providePresenter(SingleRoomModule instance,
      SingleRoomContract.View view, SingleRoomModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
