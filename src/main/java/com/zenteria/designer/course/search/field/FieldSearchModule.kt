/*
 * Dagger module that holds the view it is given and builds a new model and a new presenter around
 * that view.
 */
package com.zenteria.designer.course.search.field

import dagger.Module
import dagger.Provides

@Module
class FieldSearchModule(private val mView: FieldSearchContract.View) {

	@Provides
	fun provideView() : FieldSearchContract.View = mView

	@Provides
	fun provideModel() = FieldSearchModel()

	@Provides
	fun providePresenter(view: FieldSearchContract.View, model: FieldSearchModel): FieldSearchPresenter = FieldSearchPresenter(view, model)
}
