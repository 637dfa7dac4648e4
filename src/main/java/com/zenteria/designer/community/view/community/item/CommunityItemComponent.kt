/*
 * Dagger component built from CommunityItemModule that injects both the list fragment and its
 * presenter.
 */
package com.zenteria.designer.community.view.community.item

import dagger.Component

@Component(modules = [CommunityItemModule::class])
internal interface CommunityItemComponent {
    fun inject(fragment: CommunityItemFragment)
    fun inject(presenter: CommunityItemPresenter)
}
