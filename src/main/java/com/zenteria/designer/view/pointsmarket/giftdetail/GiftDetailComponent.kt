/*
 * Dagger component that builds from GiftDetailModule and injects both the gift detail activity and
 * its presenter.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import dagger.Component

@Component(modules = [GiftDetailModule::class])
interface GiftDetailComponent {
    fun inject(activity: GiftDetailActivity)
    fun inject(presenter: GiftDetailPresenter)
}
