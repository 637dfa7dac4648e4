/*
 * Supplies the topic-list presenter contract from TopicListModule, either via get on a factory
 * built by create or via the static providePresenter that activity injection uses.
 */
package com.zenteria.designer.community.view.topiclist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListModule_ProvidePresenterFactory implements Factory<TopicListContact.Presenter> {
    private final TopicListModule module;

    public TopicListModule_ProvidePresenterFactory(TopicListModule module) {
        this.module = module;
    }

    @Override
    public TopicListContact.Presenter get() {
        return providePresenter(module);
    }

    public static TopicListModule_ProvidePresenterFactory create(TopicListModule module) {
        return new TopicListModule_ProvidePresenterFactory(module);
    }

    public static TopicListContact.Presenter providePresenter(TopicListModule instance) {
        // Null-checks the module's result, so the activity never receives a null presenter through
        // this path.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
