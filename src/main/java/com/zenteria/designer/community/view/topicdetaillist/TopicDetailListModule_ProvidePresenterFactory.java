/*
 * Supplies the topic detail list presenter contract from TopicDetailListModule.providePresenter().
 * Instance get() and static providePresenter do the same work, and the component uses the static
 * one without creating a factory.
 */
package com.zenteria.designer.community.view.topicdetaillist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailListModule_ProvidePresenterFactory implements Factory<TopicDetailListContact.Presenter> {
  private final TopicDetailListModule module;

  public TopicDetailListModule_ProvidePresenterFactory(TopicDetailListModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailListContact.Presenter get() {
    return providePresenter(module);
  }

  public static TopicDetailListModule_ProvidePresenterFactory create(TopicDetailListModule module) {
    return new TopicDetailListModule_ProvidePresenterFactory(module);
  }

  public static TopicDetailListContact.Presenter providePresenter(TopicDetailListModule module) {
    // Turns a null presenter into NullPointerException, so this path never gives the activity a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(module.providePresenter());
  }
}
