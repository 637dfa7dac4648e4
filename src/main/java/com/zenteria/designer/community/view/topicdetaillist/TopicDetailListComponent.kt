/*
 * Dagger component that injects TopicDetailListModule's bindings into the topic detail activity
 * and presenter.
 */
package com.zenteria.designer.community.view.topicdetaillist

import dagger.Component

@Component(modules = [TopicDetailListModule::class])
interface TopicDetailListComponent {
    fun inject(activity: TopicDetailListActivity)

    fun inject(presenter: TopicDetailListPresenter)
}
