/*
 * Dagger module that supplies the presenter bound to the given view, along with a fresh model and
 * adapter.
 */
package com.zenteria.designer.community.view.topiclist

import com.zenteria.designer.community.view.postmessage.selecttopic.SelectTopicAdapter
import dagger.Module
import dagger.Provides

@Module
class TopicListModule(var view: TopicListContact.View) {

    @Provides
    fun providePresenter(): TopicListContact.Presenter {
        // The view passed into the module is the one the presenter reports to.
        return TopicListPresenter(view)
    }

    @Provides
    fun provideModel(): TopicListModel {
        return TopicListModel()
    }

    @Provides
    fun provideAdapter(): SelectTopicAdapter {
        return SelectTopicAdapter()
    }
}
