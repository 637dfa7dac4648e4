/*
 * Supplies the Dagger graph with the view given at construction, a new OrderModel and an
 * OrderPresenter built from both.
 */
package com.zenteria.designer.course.train.apply

import dagger.Module
import dagger.Provides

@Module
class OrderModule(val view: OrderContract.View) {

    @Provides
    fun provideView(): OrderContract.View {

        return view
    }

    @Provides
    fun providePresenter(
        view: OrderContract.View,
        model: OrderModel
    ): OrderContract.Presenter {

        return OrderPresenter(view, model)
    }

    @Provides
    fun provideModel(): OrderModel {

        return OrderModel()
    }

}
