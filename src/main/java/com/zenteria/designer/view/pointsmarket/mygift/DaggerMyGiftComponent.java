/*
 * Wires the gift-list screen from one MyGiftModule, which the Builder requires. The component
 * fills a MyGiftFragment's presenter, and a MyGiftPresenter's model and adapter, by calling that
 * module's provide methods. It caches nothing, so each inject call asks the module again.
 * Injecting the fragment sets only its presenter reference; that presenter's model and adapter are
 * set only when inject(MyGiftPresenter) is called on it separately.
 */
package com.zenteria.designer.view.pointsmarket.mygift;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyGiftComponent implements MyGiftComponent {
  /**
   * Backs every binding; it is set once from build() and cannot be null, because the Builder
   * rejects both a null argument and a missing module.
   */
  private final MyGiftModule myGiftModule;

  private DaggerMyGiftComponent(MyGiftModule myGiftModuleParam) {
    this.myGiftModule = myGiftModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyGiftFragment fragment) {
    injectMyGiftFragment(fragment);
  }

  @Override
  public void inject(MyGiftPresenter mMyGiftPresenter) {
    injectMyGiftPresenter(mMyGiftPresenter);
  }

  private MyGiftFragment injectMyGiftFragment(MyGiftFragment instance) {
    // Goes through the base fragment's injector, so the presenter lands in the field declared on
    // BaseMvpFragment, not on MyGiftFragment itself.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, MyGiftModule_ProvidePresenterFactory.providePresenter(myGiftModule));
    return instance;
  }

  private MyGiftPresenter injectMyGiftPresenter(MyGiftPresenter instance) {
    MyGiftPresenter_MembersInjector.injectMModel(instance, MyGiftModule_ProvideModelFactory.provideModel(myGiftModule));
    MyGiftPresenter_MembersInjector.injectMAdapter(instance, MyGiftModule_ProvidemAdapterFactory.providemAdapter(myGiftModule));
    return instance;
  }

  public static final class Builder {
    private MyGiftModule myGiftModule;

    private Builder() {
    }

    public Builder myGiftModule(MyGiftModule myGiftModule) {
      this.myGiftModule = Preconditions.checkNotNull(myGiftModule);
      return this;
    }

    public MyGiftComponent build() {
      // Throws IllegalStateException when myGiftModule(...) was never called, so a component
      // cannot be built without its module.
      Preconditions.checkBuilderRequirement(myGiftModule, MyGiftModule.class);
      return new DaggerMyGiftComponent(myGiftModule);
    }
  }
}
