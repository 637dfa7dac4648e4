/*
 * Gives Dagger the view and scheme id passed to the constructor, a new CustomEditModel for each
 * request, and a presenter built from all three. The scheme id is an unqualified String binding,
 * so the component can provide no other String.
 */
package com.zenteria.designer.work.edit.custom

import dagger.Module
import dagger.Provides

@Module
class CustomEditModule(private val mView: CustomEditContract.View, private val schemeId: String) {

    @Provides
    fun provideView(): CustomEditContract.View = mView

    @Provides
    fun provideModel(): CustomEditModel = CustomEditModel()

    @Provides
    fun providePresenter(view: CustomEditContract.View, model: CustomEditModel, schemeId: String): CustomEditPresenter =
            CustomEditPresenter(view, model, schemeId)

    @Provides
    fun provideSchemeId(): String = schemeId
}
