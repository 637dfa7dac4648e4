/*
 * Supplies the scheme edit graph: the activity as View, a new model and a presenter built from
 * them plus the scheme id. The id is the only String binding here, so Dagger passes it to
 * providePresenter's schemeId parameter.
 */
package com.zenteria.designer.work.edit.scheme

import dagger.Module
import dagger.Provides

@Module
class SchemeEditModule(private val mView: SchemeEditContract.View, private val schemeId: String) {

    @Provides
    fun provideView(): SchemeEditContract.View {
        return mView
    }

    @Provides
    fun provideModel(): SchemeEditModel {
        return SchemeEditModel()
    }

    @Provides
    fun providePresenter(view: SchemeEditContract.View, model: SchemeEditModel, schemeId: String): SchemeEditPresenter {
        return SchemeEditPresenter(view, model, schemeId)
    }

    @Provides
    fun provideSchemeId(): String {
        return schemeId
    }
}
