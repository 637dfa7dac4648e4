/*
 * Wraps a MyDynamicModule so its providePresenter method can supply MyDynamicContact.Presenter
 * through Dagger's Factory interface. The component calls the static form when injecting
 * MyDynamicFragment.
 */
package com.zenteria.designer.community.view.mydynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDynamicModule_ProvidePresenterFactory implements Factory<MyDynamicContact.Presenter> {
  private final MyDynamicModule module;

  public MyDynamicModule_ProvidePresenterFactory(MyDynamicModule module) {
    this.module = module;
  }

  @Override
  public MyDynamicContact.Presenter get() {
    return providePresenter(module);
  }

  public static MyDynamicModule_ProvidePresenterFactory create(MyDynamicModule module) {
    return new MyDynamicModule_ProvidePresenterFactory(module);
  }

  public static MyDynamicContact.Presenter providePresenter(MyDynamicModule instance) {
    // Throws on a null presenter from the module, stopping fragment injection at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
