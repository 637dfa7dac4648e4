/*
 * This Dagger module returns the view it was built with and creates a new model and presenter on
 * each request, passing that view into the presenter.
 */
package com.zenteria.designer.work.mydesign

import dagger.Module
import dagger.Provides

@Module
class MyDesignModule(private val mView: MyDesignContract.View) {

    @Provides
    fun provideView(): MyDesignContract.View {
        return mView
    }

    @Provides
    fun providePresenter(view: MyDesignContract.View, model: MyDesignModel): MyDesignPresenter {
        return MyDesignPresenter(view, model)
    }

    @Provides
    fun provideModel(): MyDesignModel {
        return MyDesignModel()
    }

}
