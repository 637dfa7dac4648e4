/*
 * Supplies the UploadContract.View from the module's provideView, either as a Factory bound to one
 * module or through the static provideView.
 */
package com.zenteria.designer.work.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideViewFactory implements Factory<UploadContract.View> {
  private final UploadModule module;

  public UploadModule_ProvideViewFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadContract.View get() {
    return provideView(module);
  }

  public static UploadModule_ProvideViewFactory create(UploadModule module) {
    return new UploadModule_ProvideViewFactory(module);
  }

  public static UploadContract.View provideView(UploadModule instance) {
    // A null view from the module throws here instead of being passed on to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
