/*
 * Supplies the injected objects from the View passed in: a presenter bound to that View, a new
 * model and a new CommonCommunityAdapter; the providers carry no scope, so each injection request
 * builds a fresh instance.
 */
package com.zenteria.designer.community.view.community.item

import com.zenteria.designer.community.view.CommonCommunityAdapter
import dagger.Module
import dagger.Provides

@Module
internal class CommunityItemModule(var view: CommunityItemContact.View) {

    @Provides
    fun providePresenter(): CommunityItemContact.Presenter {
        return CommunityItemPresenter(view)
    }

    @Provides
    fun provideModel(): CommunityItemModel {
        return CommunityItemModel()
    }

    @Provides
    fun provideAdapter(): CommonCommunityAdapter {
        return CommonCommunityAdapter()
    }
}
