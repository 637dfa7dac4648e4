/*
 * Builds a RankPresenter from a view, a model and an int type. As a Factory, get() pulls each
 * input from its Provider on every call and hands them to the static providePresenter. The
 * component also calls providePresenter directly, with values it has already obtained.
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvidePresenterFactory implements Factory<RankPresenter> {
  private final RankModule module;

  private final Provider<RankContract.View> viewProvider;

  private final Provider<RankModel> modelProvider;

  /**
   * The Integer from this provider is unboxed when passed to providePresenter's int parameter, so
   * a null from it throws NullPointerException.
   */
  private final Provider<Integer> typeProvider;

  public RankModule_ProvidePresenterFactory(RankModule module,
      Provider<RankContract.View> viewProvider, Provider<RankModel> modelProvider,
      Provider<Integer> typeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public RankPresenter get() {
    return providePresenter(module, viewProvider.get(), modelProvider.get(), typeProvider.get());
  }

  public static RankModule_ProvidePresenterFactory create(RankModule module,
      Provider<RankContract.View> viewProvider, Provider<RankModel> modelProvider,
      Provider<Integer> typeProvider) {
    return new RankModule_ProvidePresenterFactory(module, viewProvider, modelProvider, typeProvider);
  }

  public static RankPresenter providePresenter(RankModule instance, RankContract.View view,
      RankModel model, int type) {
    // Rejects a null presenter returned by the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model, type));
  }
}
