/*
 * Sets a ModelFragment's presenter field in one of two ways: through injectMembers, using a held
 * Provider, or through the static injectPresenter, which the component calls directly.
 */
package com.zenteria.designer.model.home;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModelFragment_MembersInjector implements MembersInjector<ModelFragment> {
  private final Provider<ModelPresenter> presenterProvider;

  public ModelFragment_MembersInjector(Provider<ModelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModelFragment> create(
      Provider<ModelPresenter> presenterProvider) {
    return new ModelFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModelFragment instance) {
    // Asks the provider once per injection, so the fragment gets whatever instance the provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ModelFragment instance, ModelPresenter presenter) {
    // This is a plain field write with no null check, so the field cannot be private.
    instance.presenter = presenter;
  }
}
