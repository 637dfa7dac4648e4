/*
 * Exposes MineModule.providePresenter() as a Factory whose get() asks the module again each time,
 * and as a static helper that the component calls when filling fragments.
 */
package com.zenteria.designer.view.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvidePresenterFactory implements Factory<MineContact.Presenter> {
  private final MineModule module;

  public MineModule_ProvidePresenterFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContact.Presenter get() {
    return providePresenter(module);
  }

  public static MineModule_ProvidePresenterFactory create(MineModule module) {
    return new MineModule_ProvidePresenterFactory(module);
  }

  public static MineContact.Presenter providePresenter(MineModule instance) {
    // Throws on a null presenter, so no fragment receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
