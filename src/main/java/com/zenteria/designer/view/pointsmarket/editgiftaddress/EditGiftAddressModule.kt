/*
 * Passes the screen's view to a new presenter and supplies a new model. Neither provider is
 * scoped, so each injection gets a fresh instance.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress

import dagger.Module
import dagger.Provides

@Module
class EditGiftAddressModule(var view: EditGiftAddressContact.View) {

    @Provides
    fun providePresenter(): EditGiftAddressContact.Presenter {
        return (EditGiftAddressPresenter(view))
    }

    @Provides
    fun provideModel(): EditGiftAddressModel {
        return (EditGiftAddressModel())
    }
}
