/*
 * Dagger component that injects the activity and the presenter from ServiceMarketModule.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import dagger.Component

@Component(modules = [ServiceMarketModule::class])
interface ServiceMarketComponent {
    fun inject(activity: ServiceMarketActivity)
    fun inject(presenter: ServiceMarketPresenter)
}
