/*
 * Supplies the image move presenter, typed as the contract's Presenter interface, by calling the
 * module's providePresenter. get repeats the call for the module given at construction, while the
 * static form takes the module on each call. Either way a null result throws rather than being
 * injected.
 */
package com.zenteria.designer.solution.schemeimagepreview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SehemeImagesMoveModule_ProvidePresenterFactory implements Factory<SehemeImagesMoveContact.Presenter> {
  private final SehemeImagesMoveModule module;

  public SehemeImagesMoveModule_ProvidePresenterFactory(SehemeImagesMoveModule module) {
    this.module = module;
  }

  @Override
  public SehemeImagesMoveContact.Presenter get() {
    return providePresenter(module);
  }

  public static SehemeImagesMoveModule_ProvidePresenterFactory create(SehemeImagesMoveModule module) {
    return new SehemeImagesMoveModule_ProvidePresenterFactory(module);
  }

  public static SehemeImagesMoveContact.Presenter providePresenter(SehemeImagesMoveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
