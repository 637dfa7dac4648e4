/*
 * Supplies the help page's presenter, model and adapter to Dagger; the presenter is built with the
 * view passed into the module.
 */
package com.zenteria.designer.view.helpandfeedback

import com.zenteria.designer.view.helpandfeedback.HelpAndFeedbackContact.Presenter
import com.zenteria.designer.view.helpandfeedback.HelpAndFeedbackContact.View
import dagger.Module
import dagger.Provides

/**
 * @ClassName : HelpAndFeedbackModule
 */

@Module
class HelpAndFeedbackModule (var view: View){
  /**
   * With no scope annotation, each injection point gets a new instance from these methods.
   */
  @Provides
  fun providePresenter(): Presenter = HelpAndFeedbackPresenter(view)

  @Provides
  fun provideModel(): HelpAndFeedbackModel = HelpAndFeedbackModel()

  @Provides
  fun provideAdapter(): CommonQuestionAdapter= CommonQuestionAdapter()
}
