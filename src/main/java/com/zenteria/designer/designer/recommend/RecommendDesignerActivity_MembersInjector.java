/*
 * Sets a RecommendDesignerActivity's presenter field in one of two ways: injectMembers asks a
 * Provider, or the component calls the static injectPresenter with a presenter it has already
 * built.
 */
package com.zenteria.designer.designer.recommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendDesignerActivity_MembersInjector implements MembersInjector<RecommendDesignerActivity> {
  private final Provider<RecommendDesignerPresenter> presenterProvider;

  public RecommendDesignerActivity_MembersInjector(
      Provider<RecommendDesignerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendDesignerActivity> create(
      Provider<RecommendDesignerPresenter> presenterProvider) {
    return new RecommendDesignerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendDesignerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly without any check, so a later call overwrites the earlier
   * presenter.
   */
  public static void injectPresenter(RecommendDesignerActivity instance,
      RecommendDesignerPresenter presenter) {
    instance.presenter = presenter;
  }
}
