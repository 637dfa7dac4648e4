/*
 * Supplies the Dagger graph with a presenter bound to the given view and a new model on each
 * request.
 */
package com.zenteria.designer.comment.bottomedit

import dagger.Module
import dagger.Provides

@Module
class BottomEditCommentModule(var view: BottomEditCommentContact.View) {

    @Provides
    fun providePresenter(): BottomEditCommentContact.Presenter {
        return BottomEditCommentPresenter(view)
    }

    @Provides
    fun provideModel(): BottomEditCommentModel {
        return BottomEditCommentModel()
    }

}
