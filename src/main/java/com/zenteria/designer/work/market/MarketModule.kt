/*
 * Dagger module that gives the graph the view passed to its constructor, a new MarketModel on each
 * request, and a MarketPresenter built from those two.
 */
package com.zenteria.designer.work.market

import dagger.Module
import dagger.Provides

@Module
class MarketModule(private val mView: MarketContract.View) {

    @Provides
    fun providePresenter(view: MarketContract.View, model: MarketModel): MarketPresenter {
        return MarketPresenter(view, model)
    }

    @Provides
    fun provideModel(): MarketModel {
        return MarketModel()
    }

    @Provides
    fun provideView(): MarketContract.View {
        return mView
    }

}
