/*
 * Dagger component that, through PostMessageModule, injects the post-message activity and its
 * presenter.
 */
package com.zenteria.designer.community.view.postmessage

import dagger.Component

@Component(modules = [PostMessageModule::class])
interface PostMessageComponent {
    fun inject(activity: PostMessageActivity)
    fun inject(presenter: PostMessagePresenter?)
}
