/*
 * Builds a ScenePresenter from a SceneModule together with a view and a model. In the Factory
 * form, each get pulls the view and the model from the two providers. The static providePresenter
 * takes objects that are already built, and the component uses this form.
 */
package com.zenteria.designer.model.scene;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneModule_ProvidePresenterFactory implements Factory<ScenePresenter> {
  private final SceneModule module;

  private final Provider<SceneContract.View> viewProvider;

  private final Provider<SceneModel> modelProvider;

  public SceneModule_ProvidePresenterFactory(SceneModule module,
      Provider<SceneContract.View> viewProvider, Provider<SceneModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScenePresenter get() {
    // The view provider is called before the model provider. Every get calls both providers again,
    // so this factory reuses nothing between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static SceneModule_ProvidePresenterFactory create(SceneModule module,
      Provider<SceneContract.View> viewProvider, Provider<SceneModel> modelProvider) {
    return new SceneModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ScenePresenter providePresenter(SceneModule instance, SceneContract.View view,
      SceneModel model) {
    // If the module returns a null presenter, NullPointerException is raised here rather than the
    // null being stored in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
