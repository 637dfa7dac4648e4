/*
 * Dagger component over GiftListModule that injects the gift list fragment and its presenter.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import dagger.Component

@Component(modules = [GiftListModule::class])
interface GiftListComponent {
    fun inject(fragment: GiftListFragment)
    fun inject(presenter: GiftListPresenter)
}
