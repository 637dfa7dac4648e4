/*
 * Dagger component that builds HouseTypeDetailModule and injects both the detail activity and its
 * presenter.
 */
package com.zenteria.designer.view.housetype.detail

import dagger.Component

@Component(modules = [HouseTypeDetailModule::class])
interface HouseTypeDetailComponent {
    fun inject(activity: HouseTypeDetailActivity)
    fun inject(presenter: HouseTypeDetailPresenter)
}
