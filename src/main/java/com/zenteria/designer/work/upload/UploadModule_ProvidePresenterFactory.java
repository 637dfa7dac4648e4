/*
 * Builds an UploadPresenter by giving a view and a model to the module's providePresenter. The
 * Factory form draws both from providers on every get. The static providePresenter accepts values
 * already resolved, and the upload component uses that form.
 */
package com.zenteria.designer.work.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadModule_ProvidePresenterFactory implements Factory<UploadPresenter> {
  private final UploadModule module;

  private final Provider<UploadContract.View> viewProvider;

  private final Provider<UploadModel> modelProvider;

  public UploadModule_ProvidePresenterFactory(UploadModule module,
      Provider<UploadContract.View> viewProvider, Provider<UploadModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadPresenter get() {
    // Arguments evaluate left to right, so the view is requested before the model, and both are
    // requested fresh on each get.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static UploadModule_ProvidePresenterFactory create(UploadModule module,
      Provider<UploadContract.View> viewProvider, Provider<UploadModel> modelProvider) {
    return new UploadModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static UploadPresenter providePresenter(UploadModule instance, UploadContract.View view,
      UploadModel model) {
    // Rejects a null result, so every presenter returned here is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
