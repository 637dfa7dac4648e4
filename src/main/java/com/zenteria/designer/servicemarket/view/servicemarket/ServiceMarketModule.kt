/*
 * Gives Dagger a presenter wrapped around the view passed to this module, and a new model each
 * time one is asked for.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import dagger.Module
import dagger.Provides

@Module
class ServiceMarketModule(var view: ServiceMarketContact.View) {

    @Provides
    fun providePresenter(): ServiceMarketContact.Presenter {
        return ServiceMarketPresenter(this.view)
    }

    @Provides
    fun provideModel(): ServiceMarketModel {
        return ServiceMarketModel()
    }
}
