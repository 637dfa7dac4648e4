/*
 * Dagger component that injects the points market activity and its presenter from one module.
 */
package com.zenteria.designer.view.pointsmarket

import dagger.Component

@Component(modules = [PointsMarketModule::class])
interface PointsMarketComponent {
    fun inject(presenter: PointsMarketPresenter)
    fun inject(activity: PointsMarketActivity)
}
