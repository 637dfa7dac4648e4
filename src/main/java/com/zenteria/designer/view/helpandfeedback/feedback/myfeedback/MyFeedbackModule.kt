/*
 * Gives MyFeedbackComponent a presenter built on the view passed in, plus a model and an adapter;
 * because nothing is scoped, each injection gets new instances.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import dagger.Module
import dagger.Provides

@Module
class MyFeedbackModule(var view: MyFeedbackContact.View) {
    @Provides
    fun providePresenter(): MyFeedbackContact.Presenter {
        return MyFeedbackPresenter(view)
    }

    @Provides
    fun provideModel(): MyFeedbackModel {
        return MyFeedbackModel()
    }

    @Provides
    fun provideAdapter(): MyFeedbackAdapter {
        return MyFeedbackAdapter()
    }
}
