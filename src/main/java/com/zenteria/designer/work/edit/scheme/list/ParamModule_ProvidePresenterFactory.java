/*
 * Builds a ParamPresenter through the module's providePresenter from a view and a model. get reads
 * both from providers on each call. The static providePresenter takes values already obtained, and
 * the parameter component calls it for both the activity and the fragment.
 */
package com.zenteria.designer.work.edit.scheme.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParamModule_ProvidePresenterFactory implements Factory<ParamPresenter> {
  private final ParamModule module;

  private final Provider<ParamContract.View> viewProvider;

  private final Provider<ParamModel> modelProvider;

  public ParamModule_ProvidePresenterFactory(ParamModule module,
      Provider<ParamContract.View> viewProvider, Provider<ParamModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParamPresenter get() {
    // Reads the view provider before the model provider, fresh on every call.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ParamModule_ProvidePresenterFactory create(ParamModule module,
      Provider<ParamContract.View> viewProvider, Provider<ParamModel> modelProvider) {
    return new ParamModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ParamPresenter providePresenter(ParamModule instance, ParamContract.View view,
      ParamModel model) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
