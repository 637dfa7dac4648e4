/*
 * Builds an injector for the topic detail list screen from a required TopicDetailListModule, then
 * fills the activity's presenter and the presenter's model and adapter. build() checks that the
 * module was given and keeps it. Each inject call then asks the module, through the static factory
 * helpers, for values. Activity and presenter are injected by separate calls, so injecting the
 * activity leaves the presenter it receives without a model or adapter.
 */
package com.zenteria.designer.community.view.topicdetaillist;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicDetailListComponent implements TopicDetailListComponent {
  /**
   * Never null after build(): the Builder rejects null and build() rejects an unset module.
   */
  private final TopicDetailListModule topicDetailListModule;

  private DaggerTopicDetailListComponent(TopicDetailListModule topicDetailListModule) {
    this.topicDetailListModule = topicDetailListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TopicDetailListActivity topicDetailListActivity) {
    injectTopicDetailListActivity(topicDetailListActivity);
  }

  @Override
  public void inject(TopicDetailListPresenter topicDetailListActivity) {
    injectTopicDetailListPresenter(topicDetailListActivity);
  }

  private TopicDetailListActivity injectTopicDetailListActivity(TopicDetailListActivity instance) {
    // The presenter is requested from the module on every call; the component keeps no instance of
    // its own.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, TopicDetailListModule_ProvidePresenterFactory.providePresenter(topicDetailListModule));
    return instance;
  }

  private TopicDetailListPresenter injectTopicDetailListPresenter(TopicDetailListPresenter instance) {
    // The model is set before the adapter, and each is requested from the module during this call.
    TopicDetailListPresenter_MembersInjector.injectMModel(instance, TopicDetailListModule_ProvideModelFactory.provideModel(topicDetailListModule));
    TopicDetailListPresenter_MembersInjector.injectMAdapter(instance, TopicDetailListModule_ProvideAdapterFactory.provideAdapter(topicDetailListModule));
    return instance;
  }

  public static final class Builder {
    private TopicDetailListModule topicDetailListModule;

    private Builder() {
    }

    public Builder topicDetailListModule(TopicDetailListModule topicDetailListModule) {
      // A null module fails immediately with NullPointerException.
      this.topicDetailListModule = Preconditions.checkNotNull(topicDetailListModule);
      return this;
    }

    public TopicDetailListComponent build() {
      // A missing module gives IllegalStateException naming TopicDetailListModule.
      Preconditions.checkBuilderRequirement(topicDetailListModule, TopicDetailListModule.class);
      return new DaggerTopicDetailListComponent(topicDetailListModule);
    }
  }
}
