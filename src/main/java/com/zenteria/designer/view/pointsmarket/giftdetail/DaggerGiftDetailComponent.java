/*
 * Builds the dependencies for the gift-detail screen from one required module. The builder demands
 * the module before build(). inject then wires a presenter into the activity's base-class field,
 * or a model into the presenter. Every inject call goes back to the module through the static
 * factory methods, so repeated injection gets fresh provider calls.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGiftDetailComponent implements GiftDetailComponent {
  private final GiftDetailModule giftDetailModule;

  private DaggerGiftDetailComponent(GiftDetailModule giftDetailModuleParam) {
    this.giftDetailModule = giftDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GiftDetailActivity activity) {
    injectGiftDetailActivity(activity);
  }

  @Override
  public void inject(GiftDetailPresenter presenter) {
    injectGiftDetailPresenter(presenter);
  }

  private GiftDetailActivity injectGiftDetailActivity(GiftDetailActivity instance) {
    // Uses the base-activity injector because the presenter field lives in the shared base
    // activity, not in the detail activity itself.
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, GiftDetailModule_ProvidePresenterFactory.providePresenter(giftDetailModule));
    return instance;
  }

  private GiftDetailPresenter injectGiftDetailPresenter(GiftDetailPresenter instance) {
    GiftDetailPresenter_MembersInjector.injectMModel(
        instance, GiftDetailModule_ProvideModelFactory.provideModel(giftDetailModule));
    return instance;
  }

  public static final class Builder {
    private GiftDetailModule giftDetailModule;

    private Builder() {}

    public Builder giftDetailModule(GiftDetailModule giftDetailModule) {
      // Null is refused here so a missing module is caught at the setter call.
      this.giftDetailModule = Preconditions.checkNotNull(giftDetailModule);
      return this;
    }

    public GiftDetailComponent build() {
      // Throws if giftDetailModule(...) was skipped; build() cannot proceed without the module.
      Preconditions.checkBuilderRequirement(giftDetailModule, GiftDetailModule.class);
      return new DaggerGiftDetailComponent(giftDetailModule);
    }
  }
}
