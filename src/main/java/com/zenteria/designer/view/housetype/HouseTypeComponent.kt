/*
 * A Dagger component built from HouseTypeModule that injects both the house-type fragment and its
 * presenter.
 */
package com.zenteria.designer.view.housetype

import dagger.Component

@Component(modules = [HouseTypeModule::class])
interface HouseTypeComponent {
    fun inject(fragment: HouseTypeFragment)
    fun inject(presenter: HouseTypePresenter)
}
