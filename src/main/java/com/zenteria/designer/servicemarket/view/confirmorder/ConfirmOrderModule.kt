/*
 * Dagger module that hands the stored view to a new presenter and builds a fresh model for each
 * injection.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import dagger.Module
import dagger.Provides

@Module
class ConfirmOrderModule(var view: ConfirmOrderContact.View) {
    @Provides
    fun providePresenter(): ConfirmOrderContact.Presenter {
        return ConfirmOrderPresenter(view)
    }

    @Provides
    fun provideModel(): ConfirmOrderModel {
        return ConfirmOrderModel()
    }
}
