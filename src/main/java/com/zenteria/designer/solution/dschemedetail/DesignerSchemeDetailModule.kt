/*
 * Dagger module that supplies the scheme detail presenter, built with the view passed into the
 * module's constructor, plus the detail model, the list adapter and the comment model. None of the
 * provider methods has a scope, so each injection gets a new instance.
 */
package com.zenteria.designer.solution.dschemedetail

import com.zenteria.designer.comment.custom.CustomCommentModel
import dagger.Module
import dagger.Provides

@Module
class DesignerSchemeDetailModule(var view: DesignerSchemeDetailContract.View) {

    @Provides
    fun providePresenter(): DesignerSchemeDetailContract.Presenter {
        return DesignerSchemeDetailPresenter(view)
    }

    @Provides
    fun provideModel(): DesignerSchemeDetailModel {
        return DesignerSchemeDetailModel()
    }

    @Provides
    fun provideAdapter(): DesignerSchemeDetailAdapter {
        return DesignerSchemeDetailAdapter()
    }

    @Provides
    fun provideCommentModel(): CustomCommentModel {
        return CustomCommentModel()
    }
}
