/*
 * Provides the presenter bound to the given view and a new model. Since nothing is scoped, Dagger
 * builds a fresh instance for each injection.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import dagger.Module
import dagger.Provides

@Module
class CommonProblemDetailModule(var view: CommonProblemDetailContact.View) {
    @Provides
    fun providePresenter(): CommonProblemDetailContact.Presenter = CommonProblemDetailPresenter(view)

    @Provides
    fun provideModel() = CommonProblemDetailModel()
}
