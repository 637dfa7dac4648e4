/*
 * Dagger component injecting the point record fragment and its presenter.
 */
package com.zenteria.designer.view.pointsmarket.record

import dagger.Component

@Component(modules = [PointRecordModule::class])
interface PointRecordComponent {
    fun inject(fragment: PointRecordFragment)

    fun inject(presenter: PointRecordPresenter)
}
