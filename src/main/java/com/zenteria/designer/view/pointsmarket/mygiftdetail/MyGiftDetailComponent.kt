/*
 * Dagger component that builds its graph from MyGiftDetailModule and injects both the activity and
 * its presenter.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import dagger.Component

@Component(modules = [MyGiftDetailModule::class])
interface MyGiftDetailComponent {

    fun inject(activity: MyGiftDetailActivity)
    fun inject(presenter: MyGiftDetailPresenter)

}
