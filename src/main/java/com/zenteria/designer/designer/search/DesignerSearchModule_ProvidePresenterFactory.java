/*
 * Builds a DesignerSearchPresenter from a view, a DesignerSearchModel and a DesignerMainModel. The
 * Factory form holds one Provider per input and reads all three on each get(), then hands them
 * with the module to the static providePresenter. The component skips the Providers and calls
 * providePresenter with values it fetched from the module itself.
 */
package com.zenteria.designer.designer.search;

import com.zenteria.designer.designer.DesignerMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DesignerSearchModule_ProvidePresenterFactory implements Factory<DesignerSearchPresenter> {
  private final DesignerSearchModule module;

  private final Provider<DesignerSearchContract.View> viewProvider;

  private final Provider<DesignerSearchModel> modelProvider;

  /**
   * Kept apart from modelProvider because the presenter takes both a search model and a
   * DesignerMainModel.
   */
  private final Provider<DesignerMainModel> designerMainModelProvider;

  public DesignerSearchModule_ProvidePresenterFactory(DesignerSearchModule module,
      Provider<DesignerSearchContract.View> viewProvider,
      Provider<DesignerSearchModel> modelProvider,
      Provider<DesignerMainModel> designerMainModelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.designerMainModelProvider = designerMainModelProvider;
  }

  @Override
  public DesignerSearchPresenter get() {
    // The inputs are fetched in the order view, model, DesignerMainModel before the module is
    // asked for the presenter.
    return providePresenter(module, viewProvider.get(), modelProvider.get(), designerMainModelProvider.get());
  }

  public static DesignerSearchModule_ProvidePresenterFactory create(DesignerSearchModule module,
      Provider<DesignerSearchContract.View> viewProvider,
      Provider<DesignerSearchModel> modelProvider,
      Provider<DesignerMainModel> designerMainModelProvider) {
    return new DesignerSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider, designerMainModelProvider);
  }

  public static DesignerSearchPresenter providePresenter(DesignerSearchModule instance,
      DesignerSearchContract.View view, DesignerSearchModel model,
      DesignerMainModel designerMainModel) {
    // A null presenter from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model, designerMainModel));
  }
}
