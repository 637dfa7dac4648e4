/*
 * Dagger component injecting MyOrderModule's dependencies into the order-list fragment and
 * presenter.
 */
package com.zenteria.designer.servicemarket.view.myorder

import dagger.Component

@Component(modules = [MyOrderModule::class])
interface MyOrderComponent {
    fun inject(fragment: MyOrderFragment)
    fun inject(presenter: MyOrderPresenter)
}
