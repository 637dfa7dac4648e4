/*
 * Dagger component that uses HelpAndFeedbackModule to inject both the help page activity and its
 * presenter.
 */
package com.zenteria.designer.view.helpandfeedback

import dagger.Component

/**
 * @ClassName : HelpAndFeedbackComponent
 */
@Component(modules = [HelpAndFeedbackModule::class])
interface HelpAndFeedbackComponent {
  fun inject(activity: HelpAndFeedbackActivity)

  fun inject(presenter: HelpAndFeedbackPresenter)
}
