/*
 * Supplies Dagger bindings for the my-dynamic screen: a presenter bound to the view given at
 * construction, a new model, and a CommonCommunityAdapter.
 */
package com.zenteria.designer.community.view.mydynamic

import com.zenteria.designer.community.view.CommonCommunityAdapter

import dagger.Module
import dagger.Provides

@Module
class MyDynamicModule(var view: MyDynamicContact.View) {

    @Provides
    fun providePresenter(): MyDynamicContact.Presenter {
        // Unscoped, so each injection gets a new presenter wrapping the same view.
        return MyDynamicPresenter(view)
    }

    @Provides
    fun provideModel(): MyDynamicModel {
        return MyDynamicModel()
    }

    @Provides
    fun provideAllowedAdapter(): CommonCommunityAdapter {
        return CommonCommunityAdapter()
    }

}
