/*
 * Injects the points market screen from one required PointsMarketModule, which is held for the
 * component's life. The activity gets a presenter from the module. The presenter gets both a model
 * and a SignDetailAdapter, each requested fresh from the module on every inject call.
 */
package com.zenteria.designer.view.pointsmarket;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPointsMarketComponent implements PointsMarketComponent {
  private final PointsMarketModule pointsMarketModule;

  /**
   * Only Builder.build() calls this, after confirming the module was supplied.
   */
  private DaggerPointsMarketComponent(PointsMarketModule pointsMarketModuleParam) {
    this.pointsMarketModule = pointsMarketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PointsMarketActivity pointsMarketActivity) {
    injectPointsMarketActivity(pointsMarketActivity);
  }

  @Override
  public void inject(PointsMarketPresenter pointsMarketPresenter) {
    injectPointsMarketPresenter(pointsMarketPresenter);
  }

  private PointsMarketActivity injectPointsMarketActivity(PointsMarketActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PointsMarketModule_ProvidePresenterFactory.providePresenter(pointsMarketModule));
    return instance;
  }

  private PointsMarketPresenter injectPointsMarketPresenter(PointsMarketPresenter instance) {
    // The model is set before the adapter. If the adapter's provider returns null and throws, the
    // presenter is left with its model set but no adapter.
    PointsMarketPresenter_MembersInjector.injectMModel(instance, PointsMarketModule_ProvideModelFactory.provideModel(pointsMarketModule));
    PointsMarketPresenter_MembersInjector.injectMSignDetailAdapter(instance, PointsMarketModule_ProvideSignDetailAdapterFactory.provideSignDetailAdapter(pointsMarketModule));
    return instance;
  }

  public static final class Builder {
    private PointsMarketModule pointsMarketModule;

    private Builder() {
    }

    public Builder pointsMarketModule(PointsMarketModule pointsMarketModule) {
      this.pointsMarketModule = Preconditions.checkNotNull(pointsMarketModule);
      return this;
    }

    public PointsMarketComponent build() {
      // Throws if pointsMarketModule(...) was not called first.
      Preconditions.checkBuilderRequirement(pointsMarketModule, PointsMarketModule.class);
      return new DaggerPointsMarketComponent(pointsMarketModule);
    }
  }
}
