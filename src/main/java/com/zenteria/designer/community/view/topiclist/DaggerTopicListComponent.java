/*
 * Implements TopicListComponent by filling fields of a topic-list activity and its presenter from
 * one TopicListModule fixed at build time. A caller gets a Builder, supplies the module and calls
 * build. Each inject call then asks the module again through the static factory methods, and
 * nothing is cached in this class. The activity receives a presenter, while the presenter receives
 * a model and a SelectTopicAdapter. Injecting the activity does not inject its presenter, so the
 * two need separate inject calls.
 */
package com.zenteria.designer.community.view.topiclist;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTopicListComponent implements TopicListComponent {

    /**
     * Only state of the component; every injected value comes from this module.
     */
    private final TopicListModule topicListModule;

    private DaggerTopicListComponent(final TopicListModule topicListModule) {
        this.topicListModule = topicListModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(final TopicListActivity topicListActivity) {
        injectTopicListActivity(topicListActivity);
    }

    @Override
    public void inject(final TopicListPresenter topicListPresenter) {
        injectTopicListPresenter(topicListPresenter);
    }

    /**
     * Sets the presenter through BaseMvpActivity_MembersInjector, so the field assigned is the one
     * that injector writes.
     */
    private TopicListActivity injectTopicListActivity(final TopicListActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance,
                TopicListModule_ProvidePresenterFactory.providePresenter(topicListModule));
        return instance;
    }

    private TopicListPresenter injectTopicListPresenter(final TopicListPresenter instance) {
        TopicListPresenter_MembersInjector.injectMModel(instance,
                TopicListModule_ProvideModelFactory.provideModel(topicListModule));
        TopicListPresenter_MembersInjector.injectMAdapter(instance,
                TopicListModule_ProvideAdapterFactory.provideAdapter(topicListModule));
        return instance;
    }

    public static final class Builder {
        private TopicListModule topicListModule;

        private Builder() {
        }

        public Builder topicListModule(final TopicListModule topicListModule) {
            // Rejects null here with NullPointerException, so build's check can fail only when
            // this setter was never called.
            this.topicListModule = Preconditions.checkNotNull(topicListModule);
            return this;
        }

        public TopicListComponent build() {
            // Throws IllegalStateException when no module was supplied; build never creates a
            // default module.
            Preconditions.checkBuilderRequirement(topicListModule, TopicListModule.class);
            return new DaggerTopicListComponent(topicListModule);
        }
    }
}
