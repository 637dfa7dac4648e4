/*
 * Sets a SceneFragment's presenter field in one of two ways: through injectMembers, using a held
 * Provider, or through the static injectPresenter, which the component calls directly.
 */
package com.zenteria.designer.model.scene;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SceneFragment_MembersInjector implements MembersInjector<SceneFragment> {
  private final Provider<ScenePresenter> presenterProvider;

  public SceneFragment_MembersInjector(Provider<ScenePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SceneFragment> create(
      Provider<ScenePresenter> presenterProvider) {
    return new SceneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SceneFragment instance) {
    // Asks the provider once per injection, so the fragment gets whatever instance the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SceneFragment instance, ScenePresenter presenter) {
    // This is a plain field write with no null check, so the field cannot be private.
    instance.presenter = presenter;
  }
}
