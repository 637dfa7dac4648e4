/*
 * Builds the object graph for the my-dynamic screen. The Builder requires a MyDynamicModule, and
 * the built component uses it to give a MyDynamicFragment its presenter and a MyDynamicPresenter
 * its model and allowed adapter. Fragment and presenter are injected by separate inject calls. No
 * result is cached, so each injection asks the module again.
 */
package com.zenteria.designer.community.view.mydynamic;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyDynamicComponent implements MyDynamicComponent {
  /**
   * Held for the component's lifetime and read by every provision call below.
   */
  private final MyDynamicModule myDynamicModule;

  private DaggerMyDynamicComponent(MyDynamicModule myDynamicModuleParam) {
    this.myDynamicModule = myDynamicModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyDynamicFragment fragment) {
    injectMyDynamicFragment(fragment);
  }

  @Override
  public void inject(MyDynamicPresenter presenter) {
    injectMyDynamicPresenter(presenter);
  }

  private MyDynamicFragment injectMyDynamicFragment(MyDynamicFragment instance) {
    // Sets the presenter through BaseMvpFragment's injector, because that is where the field is
    // declared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, MyDynamicModule_ProvidePresenterFactory.providePresenter(myDynamicModule));
    return instance;
  }

  private MyDynamicPresenter injectMyDynamicPresenter(MyDynamicPresenter instance) {
    // Model first, then the adapter into mAllowAdapter. A null from the module throws at its own
    // step and leaves the earlier field already set.
    MyDynamicPresenter_MembersInjector.injectMModel(instance, MyDynamicModule_ProvideModelFactory.provideModel(myDynamicModule));
    MyDynamicPresenter_MembersInjector.injectMAllowAdapter(instance, MyDynamicModule_ProvideAllowedAdapterFactory.provideAllowedAdapter(myDynamicModule));
    return instance;
  }

  public static final class Builder {
    private MyDynamicModule myDynamicModule;

    private Builder() {
    }

    public Builder myDynamicModule(MyDynamicModule myDynamicModule) {
      // Null is refused here rather than deferred to build.
      this.myDynamicModule = Preconditions.checkNotNull(myDynamicModule);
      return this;
    }

    public MyDynamicComponent build() {
      // Fails if the module setter was skipped; there is no default module.
      Preconditions.checkBuilderRequirement(myDynamicModule, MyDynamicModule.class);
      return new DaggerMyDynamicComponent(myDynamicModule);
    }
  }
}
