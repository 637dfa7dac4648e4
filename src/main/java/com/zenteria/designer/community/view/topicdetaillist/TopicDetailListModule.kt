/*
 * Dagger module that keeps the view it is constructed with and supplies a presenter bound to that
 * view, a model and an adapter. Nothing is scoped, so each provision creates a new instance.
 */
package com.zenteria.designer.community.view.topicdetaillist

import com.zenteria.designer.community.view.CommonCommunityAdapter
import dagger.Module
import dagger.Provides

@Module
class TopicDetailListModule(var view: TopicDetailListContact.View) {

    @Provides
    fun providePresenter(): TopicDetailListContact.Presenter {
        return TopicDetailListPresenter(view)
    }

    @Provides
    fun provideModel(): TopicDetailListModel {
        return TopicDetailListModel()
    }

    @Provides
    fun provideAdapter(): CommonCommunityAdapter {
        return CommonCommunityAdapter()
    }
}
