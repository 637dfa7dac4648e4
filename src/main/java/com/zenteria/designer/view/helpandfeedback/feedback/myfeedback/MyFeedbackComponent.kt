/*
 * This Dagger component injects both the fragment and its presenter from MyFeedbackModule.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import dagger.Component

@Component(modules = [MyFeedbackModule::class])
interface MyFeedbackComponent {
    fun inject(presenter: MyFeedbackPresenter)

    fun inject(fragment: MyFeedbackFragment)
}
