/*
 * Dagger module for the post search screen, which builds the presenter around the view passed to
 * its constructor. No @Provides method has a scope annotation, so each injection gets a new
 * presenter, model or adapter.
 */
package com.zenteria.designer.community.view.search

import com.zenteria.designer.community.view.CommonCommunityAdapter
import dagger.Module
import dagger.Provides

@Module
class SearchDynamicModule(var view: SearchDynamicContact.View) {

    @Provides
    fun providePresenter(): SearchDynamicContact.Presenter {
        return SearchDynamicPresenter(view)
    }

    @Provides
    fun provideModel(): SearchDynamicModel {
        return SearchDynamicModel()
    }

    @Provides
    fun provideAllowedAdapter(): CommonCommunityAdapter {
        return CommonCommunityAdapter()
    }

}
