/*
 * Supplies the Dagger graph for the search screen: the View given to the constructor is exposed as
 * the contract View, and each injection builds new models and a presenter holding the view and
 * both models.
 */
package com.zenteria.designer.designer.search

import com.zenteria.designer.designer.DesignerMainModel
import dagger.Module
import dagger.Provides

@Module
class DesignerSearchModule(private val mView: DesignerSearchContract.View) {

    @Provides
    fun providePresenter(view: DesignerSearchContract.View, model: DesignerSearchModel, designerMainModel: DesignerMainModel): DesignerSearchPresenter {
        return DesignerSearchPresenter(view, model, designerMainModel)
    }

    @Provides
    fun provideModel(): DesignerSearchModel {
        return DesignerSearchModel()
    }

    @Provides
    fun provideDesignerModel(): DesignerMainModel {
        return DesignerMainModel()
    }

    @Provides
    fun provideView(): DesignerSearchContract.View {
        // Returns the same instance passed in at construction.
        return mView
    }

}
