/*
 * Supplies the help-and-feedback presenter, typed as HelpAndFeedbackContact.Presenter, from a
 * HelpAndFeedbackModule, either through get() on a stored module or through the static
 * providePresenter, which takes the module directly.
 */
package com.zenteria.designer.view.helpandfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpAndFeedbackModule_ProvidePresenterFactory implements Factory<HelpAndFeedbackContact.Presenter> {
  private final HelpAndFeedbackModule module;

  public HelpAndFeedbackModule_ProvidePresenterFactory(HelpAndFeedbackModule module) {
    this.module = module;
  }

  @Override
  public HelpAndFeedbackContact.Presenter get() {
    return providePresenter(module);
  }

  public static HelpAndFeedbackModule_ProvidePresenterFactory create(HelpAndFeedbackModule module) {
    return new HelpAndFeedbackModule_ProvidePresenterFactory(module);
  }

  public static HelpAndFeedbackContact.Presenter providePresenter(HelpAndFeedbackModule instance) {
    // A null presenter from the module fails here with NullPointerException and is never assigned
    // to the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
