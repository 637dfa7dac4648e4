/*
 * Produces a MyDesignPresenter from MyDesignModule.providePresenter, which needs a view and a
 * model. get() resolves both from the stored Providers before each call, while the static
 * providePresenter takes them ready made, which is how the component calls it. A null presenter
 * from the module raises a NullPointerException.
 */
package com.zenteria.designer.work.mydesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDesignModule_ProvidePresenterFactory implements Factory<MyDesignPresenter> {
  private final MyDesignModule module;

  private final Provider<MyDesignContract.View> viewProvider;

  private final Provider<MyDesignModel> modelProvider;

  public MyDesignModule_ProvidePresenterFactory(MyDesignModule module,
      Provider<MyDesignContract.View> viewProvider, Provider<MyDesignModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDesignPresenter get() {
    // Java evaluates the arguments left to right, so viewProvider.get() runs before
    // modelProvider.get(), and both Providers are asked again on every get().
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static MyDesignModule_ProvidePresenterFactory create(MyDesignModule module,
      Provider<MyDesignContract.View> viewProvider, Provider<MyDesignModel> modelProvider) {
    return new MyDesignModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static MyDesignPresenter providePresenter(MyDesignModule module,
      MyDesignContract.View view, MyDesignModel model) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(view, model));
  }
}
