/*
 * Supplies the MyFeedbackContact.Presenter from MyFeedbackModule.providePresenter, through get()
 * or the static method that DaggerMyFeedbackComponent uses to fill the fragment's presenter field,
 * and turns a null result into an exception.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedbackModule_ProvidePresenterFactory
    implements Factory<MyFeedbackContact.Presenter> {
  private final MyFeedbackModule module;

  public MyFeedbackModule_ProvidePresenterFactory(MyFeedbackModule module) {
    this.module = module;
  }

  @Override
  public MyFeedbackContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyFeedbackModule_ProvidePresenterFactory create(MyFeedbackModule module) {
    return new MyFeedbackModule_ProvidePresenterFactory(module);
  }

  /**
   * Each call invokes the module anew, so repeated injections share one object only if the module
   * returns the same one.
   */
  public static MyFeedbackContact.Presenter providePresenter(MyFeedbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
