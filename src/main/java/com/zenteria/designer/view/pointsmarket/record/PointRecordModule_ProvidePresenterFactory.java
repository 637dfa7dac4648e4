/*
 * Supplies the point-record presenter, typed as the PointRecordContact.Presenter interface, from a
 * PointRecordModule. It works through get() on an instance or through the static providePresenter,
 * and each request calls the module anew.
 */
package com.zenteria.designer.view.pointsmarket.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointRecordModule_ProvidePresenterFactory implements Factory<PointRecordContact.Presenter> {
  private final PointRecordModule module;

  public PointRecordModule_ProvidePresenterFactory(PointRecordModule module) {
    this.module = module;
  }

  @Override
  public PointRecordContact.Presenter get() {
    return providePresenter(module);
  }

  public static PointRecordModule_ProvidePresenterFactory create(PointRecordModule module) {
    return new PointRecordModule_ProvidePresenterFactory(module);
  }

  public static PointRecordContact.Presenter providePresenter(PointRecordModule instance) {
    // A null presenter from the module fails here with NullPointerException, so the fragment never
    // gets null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
