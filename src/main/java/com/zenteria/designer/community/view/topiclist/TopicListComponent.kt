/*
 * Dagger component that fills injected fields of the topic list activity and presenter.
 */
package com.zenteria.designer.community.view.topiclist

import dagger.Component

@Component(modules = [TopicListModule::class])
interface TopicListComponent {
    fun inject(activity: TopicListActivity)
    fun inject(presenter: TopicListPresenter)
}
