/*
 * Dagger module holding the list view; each provision creates a new presenter bound to that view,
 * a new model or a new PointGiftAdapter.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import dagger.Module
import dagger.Provides

@Module
class GiftListModule(var view: GiftListContact.View) {

    @Provides
    fun providePresenter(): GiftListContact.Presenter {
        return GiftListPresenter(view)
    }

    @Provides
    fun provideModel(): GiftListModel {
        return GiftListModel()
    }

    @Provides
    fun providePointGiftAdapter(): PointGiftAdapter {
        return PointGiftAdapter()
    }
}
