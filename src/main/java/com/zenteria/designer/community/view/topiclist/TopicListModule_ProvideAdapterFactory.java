/*
 * Wraps TopicListModule.provideAdapter as a Factory of SelectTopicAdapter. Callers can use get on
 * an instance from create, or the static provideAdapter, which the component calls with its
 * module.
 */
package com.zenteria.designer.community.view.topiclist;

import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicListModule_ProvideAdapterFactory implements Factory<SelectTopicAdapter> {

    private final TopicListModule module;

    public TopicListModule_ProvideAdapterFactory(TopicListModule module) {
        this.module = module;
    }

    @Override
    public SelectTopicAdapter get() {
        return provideAdapter(module);
    }

    public static TopicListModule_ProvideAdapterFactory create(TopicListModule module) {
        return new TopicListModule_ProvideAdapterFactory(module);
    }

    public static SelectTopicAdapter provideAdapter(TopicListModule instance) {
        // Throws NullPointerException if the module returns null, so a null adapter is never
        // handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
    }
}
