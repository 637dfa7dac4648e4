/*
 * Wraps PurchaseModule.providePresenter as a Dagger Factory that takes its view and model from
 * Providers. get pulls one of each per call and hands them to the static providePresenter. The
 * component also calls that static method, with values it obtained itself. A null presenter from
 * the module raises NullPointerException.
 */
package com.zenteria.designer.course.user.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseModule_ProvidePresenterFactory implements Factory<PurchasePresenter> {
  private final PurchaseModule module;

  private final Provider<PurchaseContract.View> viewProvider;

  private final Provider<PurchaseModel> modelProvider;

  public PurchaseModule_ProvidePresenterFactory(PurchaseModule module,
      Provider<PurchaseContract.View> viewProvider, Provider<PurchaseModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchasePresenter get() {
    // Each get draws a new view and model from the providers, view first, before the module builds
    // the presenter.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static PurchaseModule_ProvidePresenterFactory create(PurchaseModule module,
      Provider<PurchaseContract.View> viewProvider, Provider<PurchaseModel> modelProvider) {
    return new PurchaseModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static PurchasePresenter providePresenter(PurchaseModule instance,
      PurchaseContract.View view, PurchaseModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
