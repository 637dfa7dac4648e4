/*
 * Supplies the ProblemFeecbackContact.Presenter from ProblemFeecbackModule.providePresenter,
 * through get() on an instance or the static method that DaggerProblemFeecbackComponent uses for
 * the fragment's presenter field, and turns a null result into an exception.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemFeecbackModule_ProvidePresenterFactory
    implements Factory<ProblemFeecbackContact.Presenter> {
  private final ProblemFeecbackModule module;

  public ProblemFeecbackModule_ProvidePresenterFactory(ProblemFeecbackModule module) {
    this.module = module;
  }

  @Override
  public ProblemFeecbackContact.Presenter get() {
    return providePresenter(module);
  }

  public static ProblemFeecbackModule_ProvidePresenterFactory create(ProblemFeecbackModule module) {
    return new ProblemFeecbackModule_ProvidePresenterFactory(module);
  }

  /**
   * Every call asks the module again; sharing one presenter across injections depends on the
   * module alone.
   */
  public static ProblemFeecbackContact.Presenter providePresenter(ProblemFeecbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
