/*
 * Sets a fragment's presenter field, either from a stored Provider through injectMembers or
 * directly through the static injectPresenter. The field is assigned directly, so it cannot be
 * private.
 */
package com.zenteria.designer.model.search.scene;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSearchFragment_MembersInjector implements MembersInjector<SceneSearchFragment> {
  private final Provider<SceneSearchPresenter> presenterProvider;

  public SceneSearchFragment_MembersInjector(Provider<SceneSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SceneSearchFragment> create(
      Provider<SceneSearchPresenter> presenterProvider) {
    return new SceneSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SceneSearchFragment instance) {
    // The provider is asked on every call, so the fragment receives whatever it returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SceneSearchFragment instance,
      SceneSearchPresenter presenter) {
    // Overwrites any earlier presenter on the fragment.
    instance.presenter = presenter;
  }
}
