/*
 * Dagger component built from InviteGiftDetailModule that injects the gift detail activity and its
 * presenter.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import dagger.Component

@Component(modules = [InviteGiftDetailModule::class])
interface InviteGiftDetailComponent {
    fun inject(activity: InviteGiftDetailActivity)

    fun inject(presenter: InviteGiftDetailPresenter)
}
