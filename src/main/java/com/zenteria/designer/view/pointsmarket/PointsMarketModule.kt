/*
 * Dagger module that gives the presenter the view passed in at construction, and creates a fresh
 * model and sign adapter for each provision.
 */
package com.zenteria.designer.view.pointsmarket

import dagger.Module
import dagger.Provides

@Module
class PointsMarketModule(var view: PointsMarketContact.View) {

    @Provides
    fun providePresenter(): PointsMarketContact.Presenter = PointsMarketPresenter(view)

    @Provides
    fun provideModel(): PointsMarketModel = PointsMarketModel()

    @Provides
    fun provideSignDetailAdapter(): SignDetailAdapter = SignDetailAdapter()
}
