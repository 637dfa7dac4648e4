/*
 * Dagger module that holds the detail view; each provision builds a new presenter bound to that
 * view or a new model.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import dagger.Module
import dagger.Provides

@Module
class GiftDetailModule(var view: GiftDetailContact.View) {

    @Provides
    fun providePresenter(): GiftDetailContact.Presenter {
        return GiftDetailPresenter(view)
    }

    @Provides
    fun provideModel(): GiftDetailModel {
        return GiftDetailModel()
    }
}
