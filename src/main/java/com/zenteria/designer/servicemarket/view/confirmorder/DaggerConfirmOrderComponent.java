/*
 * Wires the confirm-order screen together. The builder collects three modules, and the component
 * then uses them to fill the activity's presenter field and the presenter's model, pay-model and
 * track-model fields. Nothing is cached, so each inject call asks the modules again through the
 * static provide helpers. Injecting the activity sets only its presenter field; the presenter's
 * own fields are filled only when inject is called with the presenter.
 */
package com.zenteria.designer.servicemarket.view.confirmorder;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;
import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.common.pay.PayModule;
import com.zenteria.designer.common.pay.PayModule_ProvideActivityFactory;
import com.zenteria.designer.common.pay.PayModule_ProvideModelFactory;
import com.zenteria.designer.common.track.TrackModule;
import com.zenteria.designer.common.track.TrackModule_ProvideTrackModelFactory;

import dagger.internal.Preconditions;

public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  private final ConfirmOrderModule confirmOrderModule;

  private final PayModule payModule;

  private final TrackModule trackModule;

  private DaggerConfirmOrderComponent(ConfirmOrderModule confirmOrderModuleParam,
      PayModule payModuleParam, TrackModule trackModuleParam) {
    this.confirmOrderModule = confirmOrderModuleParam;
    this.payModule = payModuleParam;
    this.trackModule = trackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity taken from PayModule is passed into PayModule's own model provider. Both calls
   * repeat on every presenter injection.
   */
  private PayModel payModel() {
    return PayModule_ProvideModelFactory.provideModel(payModule, PayModule_ProvideActivityFactory.provideActivity(payModule));
  }

  @Override
  public void inject(ConfirmOrderPresenter presenter) {
    injectConfirmOrderPresenter(presenter);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  /**
   * Only the presenter field is set, through the base activity's injector, using the presenter
   * supplied by ConfirmOrderModule.
   */
  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ConfirmOrderModule_ProvidePresenterFactory.providePresenter(confirmOrderModule));
    return instance;
  }

  /**
   * The fields are assigned in model, pay-model, track-model order. A null model from
   * ConfirmOrderModule throws here before the pay model is built.
   */
  private ConfirmOrderPresenter injectConfirmOrderPresenter(ConfirmOrderPresenter instance) {
    ConfirmOrderPresenter_MembersInjector.injectMModel(instance, ConfirmOrderModule_ProvideModelFactory.provideModel(confirmOrderModule));
    ConfirmOrderPresenter_MembersInjector.injectMPayModel(instance, payModel());
    ConfirmOrderPresenter_MembersInjector.injectMTrackModel(instance, TrackModule_ProvideTrackModelFactory.provideTrackModel(trackModule));
    return instance;
  }

  public static final class Builder {
    private ConfirmOrderModule confirmOrderModule;

    private PayModule payModule;

    private TrackModule trackModule;

    private Builder() {
    }

    public Builder confirmOrderModule(ConfirmOrderModule confirmOrderModuleParam) {
      // A null argument throws a NullPointerException at once, rather than surfacing later in
      // build.
      this.confirmOrderModule = Preconditions.checkNotNull(confirmOrderModuleParam);
      return this;
    }

    public Builder payModule(PayModule payModuleParam) {
      this.payModule = Preconditions.checkNotNull(payModuleParam);
      return this;
    }

    public Builder trackModule(TrackModule trackModuleParam) {
      this.trackModule = Preconditions.checkNotNull(trackModuleParam);
      return this;
    }

    public ConfirmOrderComponent build() {
      Preconditions.checkBuilderRequirement(confirmOrderModule, ConfirmOrderModule.class);
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      // TrackModule is optional, and a default one is created with its no-argument constructor
      // when absent. A missing ConfirmOrderModule or PayModule makes build throw
      // IllegalStateException instead.
      if (trackModule == null) {
        this.trackModule = new TrackModule();
      }
      return new DaggerConfirmOrderComponent(confirmOrderModule, payModule, trackModule);
    }
  }
}
