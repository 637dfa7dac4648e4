/*
 * Dagger module that supplies a new ProblemFeecbackPresenter bound to the given view, and a new
 * ProblemFeecbackModel, on each request.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import dagger.Module
import dagger.Provides

@Module
class ProblemFeecbackModule constructor(var view: ProblemFeecbackContact.View){

    @Provides
    fun providePresenter(): ProblemFeecbackContact.Presenter {
        return  ProblemFeecbackPresenter(view)
    }

    @Provides
    fun provideModel(): ProblemFeecbackModel {
        return  ProblemFeecbackModel()
    }

}
