/*
 * Supplies the presenter, model and adapter for one fragment's component; with no scope, each
 * provision builds a new instance around the given view.
 */
package com.zenteria.designer.servicemarket.view.myservice

import dagger.Module
import dagger.Provides

@Module
class MyModule(var view: MyContact.View) {
    @Provides
    fun providePresenter(): MyContact.Presenter {
        return MyPresenter(view)
    }

    @Provides
    fun provideModel(): MyModel {
        return MyModel()
    }

    @Provides
    fun provideAdapter(): MyServiceAdapter {
        return MyServiceAdapter()
    }
}
