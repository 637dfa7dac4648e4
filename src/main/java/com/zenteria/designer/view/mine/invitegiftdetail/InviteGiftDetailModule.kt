/*
 * Supplies the gift detail presenter, bound to the view passed in, and a new model on every
 * request, as neither method is scoped.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import dagger.Module
import dagger.Provides

@Module
class InviteGiftDetailModule(var view: InviteGiftDetailContact.View) {

    @Provides
    fun providePresenter(): InviteGiftDetailContact.Presenter {
        return InviteGiftDetailPresenter(view)
    }

    @Provides
    fun provideModel(): InviteGiftDetailModel {
        return InviteGiftDetailModel()
    }
}
