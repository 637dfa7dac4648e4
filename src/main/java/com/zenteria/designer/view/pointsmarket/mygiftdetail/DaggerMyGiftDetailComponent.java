/*
 * Wires the gift-detail screen from one required MyGiftDetailModule. inject(MyGiftDetailActivity)
 * sets only the activity's presenter, and inject(MyGiftDetailPresenter) sets only that presenter's
 * model, so the two calls are independent. Nothing is cached: each call asks the module for a new
 * value, and whether that is a new object depends on the module.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyGiftDetailComponent implements MyGiftDetailComponent {
  /**
   * Set once by build(); never null, because the Builder rejects a missing module.
   */
  private final MyGiftDetailModule myGiftDetailModule;

  private DaggerMyGiftDetailComponent(MyGiftDetailModule myGiftDetailModuleParam) {
    this.myGiftDetailModule = myGiftDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyGiftDetailActivity activity) {
    injectMyGiftDetailActivity(activity);
  }

  @Override
  public void inject(MyGiftDetailPresenter mMyGiftDetailPresenter) {
    injectMyGiftDetailPresenter(mMyGiftDetailPresenter);
  }

  private MyGiftDetailActivity injectMyGiftDetailActivity(MyGiftDetailActivity instance) {
    // Uses BaseMvpActivity's injector, so the presenter is stored in the field declared on that
    // base class.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MyGiftDetailModule_ProvidePresenterFactory.providePresenter(myGiftDetailModule));
    return instance;
  }

  private MyGiftDetailPresenter injectMyGiftDetailPresenter(MyGiftDetailPresenter instance) {
    MyGiftDetailPresenter_MembersInjector.injectMModel(instance, MyGiftDetailModule_ProvideModelFactory.provideModel(myGiftDetailModule));
    return instance;
  }

  public static final class Builder {
    private MyGiftDetailModule myGiftDetailModule;

    private Builder() {
    }

    public Builder myGiftDetailModule(MyGiftDetailModule myGiftDetailModule) {
      // Rejects a null module at once with NullPointerException rather than at build().
      this.myGiftDetailModule = Preconditions.checkNotNull(myGiftDetailModule);
      return this;
    }

    public MyGiftDetailComponent build() {
      // Throws IllegalStateException if myGiftDetailModule(...) was never called before build().
      Preconditions.checkBuilderRequirement(myGiftDetailModule, MyGiftDetailModule.class);
      return new DaggerMyGiftDetailComponent(myGiftDetailModule);
    }
  }
}
