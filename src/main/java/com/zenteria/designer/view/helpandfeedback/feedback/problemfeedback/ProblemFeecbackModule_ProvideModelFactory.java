/*
 * Supplies a ProblemFeecbackModel by calling provideModel on a held ProblemFeecbackModule, through
 * get() or the static provideModel that DaggerProblemFeecbackComponent calls; a null result throws
 * instead of being returned.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemFeecbackModule_ProvideModelFactory
    implements Factory<ProblemFeecbackModel> {
  private final ProblemFeecbackModule module;

  public ProblemFeecbackModule_ProvideModelFactory(ProblemFeecbackModule module) {
    this.module = module;
  }

  @Override
  public ProblemFeecbackModel get() {
    return provideModel(module);
  }

  public static ProblemFeecbackModule_ProvideModelFactory create(ProblemFeecbackModule module) {
    return new ProblemFeecbackModule_ProvideModelFactory(module);
  }

  /**
   * Nothing is cached, so each call invokes the module's provideModel again.
   */
  public static ProblemFeecbackModel provideModel(ProblemFeecbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
