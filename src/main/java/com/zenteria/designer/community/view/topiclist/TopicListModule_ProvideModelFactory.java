/*
 * Exposes TopicListModule.provideModel as a Factory of TopicListModel. get delegates to the static
 * provideModel, so both paths call the module each time and keep no instance.
 */
package com.zenteria.designer.community.view.topiclist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListModule_ProvideModelFactory implements Factory<TopicListModel> {
    private final TopicListModule module;

    public TopicListModule_ProvideModelFactory(TopicListModule module) {
        this.module = module;
    }

    @Override
    public TopicListModel get() {
        return provideModel(module);
    }

    public static TopicListModule_ProvideModelFactory create(TopicListModule module) {
        return new TopicListModule_ProvideModelFactory(module);
    }

    public static TopicListModel provideModel(TopicListModule instance) {
        // A null model from the module stops here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideModel());
    }
}
