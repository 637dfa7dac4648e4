/*
 * Supplies Dagger with a presenter tied to the view passed into the constructor and a new model
 * each time. No scope is declared.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import dagger.Module
import dagger.Provides

@Module
class MyGiftDetailModule(var view: MyGiftDetailContact.View){

    @Provides
    fun providePresenter(): MyGiftDetailContact.Presenter {
        return MyGiftDetailPresenter(view)
    }

    @Provides
    fun provideModel(): MyGiftDetailModel{
        return MyGiftDetailModel()
    }

}
