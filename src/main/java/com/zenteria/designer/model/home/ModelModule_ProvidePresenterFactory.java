/*
 * Builds a ModelPresenter from a ModelModule together with a view and a model. In the Factory
 * form, each get pulls the view and the model from the two providers. The static providePresenter
 * takes objects that are already built, and the component uses this form.
 */
package com.zenteria.designer.model.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModelModule_ProvidePresenterFactory implements Factory<ModelPresenter> {
  private final ModelModule module;

  private final Provider<ModelContract.View> viewProvider;

  private final Provider<ModelModel> modelProvider;

  public ModelModule_ProvidePresenterFactory(ModelModule module,
      Provider<ModelContract.View> viewProvider, Provider<ModelModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModelPresenter get() {
    // The view provider is called before the model provider. Every get calls both providers again,
    // so this factory reuses nothing between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ModelModule_ProvidePresenterFactory create(ModelModule module,
      Provider<ModelContract.View> viewProvider, Provider<ModelModel> modelProvider) {
    return new ModelModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ModelPresenter providePresenter(ModelModule instance, ModelContract.View view,
      ModelModel model) {
    // If the module returns a null presenter, NullPointerException is raised here rather than the
    // null being stored in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
