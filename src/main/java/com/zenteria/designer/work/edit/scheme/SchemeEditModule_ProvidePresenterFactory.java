/*
 * Builds a SchemeEditPresenter through the module's providePresenter from a view, a model and a
 * scheme id. The instance path, get, pulls each dependency from its Provider on every call. The
 * static providePresenter takes values already obtained, and the scheme-edit component calls that
 * one.
 */
package com.zenteria.designer.work.edit.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchemeEditModule_ProvidePresenterFactory implements Factory<SchemeEditPresenter> {
  private final SchemeEditModule module;

  private final Provider<SchemeEditContract.View> viewProvider;

  private final Provider<SchemeEditModel> modelProvider;

  private final Provider<String> schemeIdProvider;

  public SchemeEditModule_ProvidePresenterFactory(SchemeEditModule module,
      Provider<SchemeEditContract.View> viewProvider, Provider<SchemeEditModel> modelProvider,
      Provider<String> schemeIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.schemeIdProvider = schemeIdProvider;
  }

  @Override
  public SchemeEditPresenter get() {
    // Providers are read in view, model, scheme id order on each call, so nothing from an earlier
    // presenter is reused here.
    return providePresenter(module, viewProvider.get(), modelProvider.get(), schemeIdProvider.get());
  }

  public static SchemeEditModule_ProvidePresenterFactory create(SchemeEditModule module,
      Provider<SchemeEditContract.View> viewProvider, Provider<SchemeEditModel> modelProvider,
      Provider<String> schemeIdProvider) {
    return new SchemeEditModule_ProvidePresenterFactory(module, viewProvider, modelProvider, schemeIdProvider);
  }

  public static SchemeEditPresenter providePresenter(SchemeEditModule instance,
      SchemeEditContract.View view, SchemeEditModel model, String schemeId) {
    // A null presenter from the module throws here instead of being injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model, schemeId));
  }
}
