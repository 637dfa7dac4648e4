/*
 * Supplies the CommonCommunityAdapter for the topic detail list by delegating to
 * TopicDetailListModule.provideAdapter(). It does this through get() on an instance bound to one
 * module or through the static helper the component calls.
 */
package com.zenteria.designer.community.view.topicdetaillist;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicDetailListModule_ProvideAdapterFactory implements Factory<CommonCommunityAdapter> {
  private final TopicDetailListModule module;

  public TopicDetailListModule_ProvideAdapterFactory(TopicDetailListModule module) {
    this.module = module;
  }

  @Override
  public CommonCommunityAdapter get() {
    return provideAdapter(module);
  }

  public static TopicDetailListModule_ProvideAdapterFactory create(TopicDetailListModule module) {
    return new TopicDetailListModule_ProvideAdapterFactory(module);
  }

  public static CommonCommunityAdapter provideAdapter(TopicDetailListModule module) {
    // A null adapter from the module fails with NullPointerException, so this path never sets the
    // presenter's mAdapter to null.
    return Preconditions.checkNotNullFromProvides(module.provideAdapter());
  }
}
