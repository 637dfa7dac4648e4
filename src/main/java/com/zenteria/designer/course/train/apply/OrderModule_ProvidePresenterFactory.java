/*
 * Builds an OrderContract.Presenter by passing a view and an OrderModel into the module's
 * providePresenter. The Factory form pulls both arguments from its two providers on each get, view
 * first and then model. The static form takes values already obtained, which is how the order
 * component calls it.
 */
package com.zenteria.designer.course.train.apply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderModule_ProvidePresenterFactory implements Factory<OrderContract.Presenter> {
  private final OrderModule module;

  private final Provider<OrderContract.View> viewProvider;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvidePresenterFactory(OrderModule module,
      Provider<OrderContract.View> viewProvider, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Presenter get() {
    // Every get asks both providers again, so this factory keeps neither the presenter nor its
    // inputs between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static OrderModule_ProvidePresenterFactory create(OrderModule module,
      Provider<OrderContract.View> viewProvider, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  // Only the module's result is null-checked: a null presenter becomes a NullPointerException,
  // while view and model are passed through as given.
  public static OrderContract.Presenter providePresenter(OrderModule instance,
      OrderContract.View view, OrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
