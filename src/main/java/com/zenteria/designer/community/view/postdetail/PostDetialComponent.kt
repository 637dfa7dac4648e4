/*
 * Dagger component that builds PostDetialModule and TrackModule to inject the activity and
 * presenter.
 */
package com.zenteria.designer.community.view.postdetail

import com.zenteria.designer.common.track.TrackModule

import dagger.Component

@Component(modules = [PostDetialModule::class, TrackModule::class])
interface PostDetialComponent {
    fun inject(activity: PostDetialActivity)
    fun inject(presenter: PostDetialPresenter)
}
