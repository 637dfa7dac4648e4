/*
 * Supplies Dagger with the fragment passed to the constructor as the View, a new PurchaseModel,
 * and a PurchasePresenter built from those two.
 */
package com.zenteria.designer.course.user.purchase

import dagger.Module
import dagger.Provides

/**
 * 类的功能：购买过的课程装填模块
 */
@Module
class PurchaseModule(private val mView: PurchaseContract.View){

    @Provides
    fun providePresenter(view: PurchaseContract.View, model: PurchaseModel): PurchasePresenter{
        return PurchasePresenter(view, model)
    }


    @Provides
    fun provideModel(): PurchaseModel{
        return PurchaseModel()
    }


    @Provides
    fun provideView(): PurchaseContract.View{
        return mView
    }

}
