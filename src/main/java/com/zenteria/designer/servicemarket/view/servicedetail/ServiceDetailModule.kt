/*
 * Supplies a ServiceDetailPresenter built around the view given to the module, and a new
 * ServiceDetailModel for each injection.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import dagger.Module
import dagger.Provides

@Module
class ServiceDetailModule(var view: ServiceDetailContact.View) {

    @Provides
    fun providePresenter(): ServiceDetailContact.Presenter {
        return ServiceDetailPresenter(view)
    }

    @Provides
    fun provideModel(): ServiceDetailModel {
        return ServiceDetailModel()
    }
}
