/*
 * Wraps MyAttentionModule.providePresenter as a Factory of MyAttentionContact.Presenter. Unlike
 * the other screens, the module needs no view or model to build it, and the component calls the
 * static form when injecting the fragment.
 */
package com.zenteria.designer.work.myattention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAttentionModule_ProvidePresenterFactory implements Factory<MyAttentionContact.Presenter> {
  private final MyAttentionModule module;

  public MyAttentionModule_ProvidePresenterFactory(MyAttentionModule module) {
    this.module = module;
  }

  @Override
  public MyAttentionContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyAttentionModule_ProvidePresenterFactory create(MyAttentionModule module) {
    return new MyAttentionModule_ProvidePresenterFactory(module);
  }

  public static MyAttentionContact.Presenter providePresenter(MyAttentionModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
