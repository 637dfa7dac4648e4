/*
 * Dagger module giving the order list its presenter built around the fragment's view, plus a new
 * model and adapter for each provision.
 */
package com.zenteria.designer.servicemarket.view.myorder

import dagger.Module
import dagger.Provides

@Module
class MyOrderModule(var view: MyOrderContact.View) {

    @Provides
    fun providePresenter(): MyOrderContact.Presenter = MyOrderPresenter(view)

    @Provides
    fun provideModel(): MyOrderModel = MyOrderModel()

    @Provides
    fun provideAdapter() = MyOrderAdapter()

}
