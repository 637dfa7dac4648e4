/*
 * Dagger component that fills the @Inject fields of the detail activity and its presenter from
 * ServiceDetailModule.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import dagger.Component

@Component(modules = [ServiceDetailModule::class])
interface ServiceDetailComponent {

    fun inject(activity: ServiceDetailActivity)

    fun inject(presenter: ServiceDetailPresenter)
}
