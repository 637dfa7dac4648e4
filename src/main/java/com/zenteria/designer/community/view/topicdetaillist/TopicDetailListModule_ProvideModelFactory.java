/*
 * Supplies the TopicDetailListModel from TopicDetailListModule.provideModel(), both through get()
 * and through the static helper, with no caching between calls.
 */
package com.zenteria.designer.community.view.topicdetaillist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailListModule_ProvideModelFactory implements Factory<TopicDetailListModel> {
  private final TopicDetailListModule module;

  public TopicDetailListModule_ProvideModelFactory(TopicDetailListModule module) {
    this.module = module;
  }

  @Override
  public TopicDetailListModel get() {
    return provideModel(module);
  }

  public static TopicDetailListModule_ProvideModelFactory create(TopicDetailListModule module) {
    return new TopicDetailListModule_ProvideModelFactory(module);
  }

  public static TopicDetailListModel provideModel(TopicDetailListModule module) {
    // Null from the module raises NullPointerException before any field is written.
    return Preconditions.checkNotNullFromProvides(module.provideModel());
  }
}
