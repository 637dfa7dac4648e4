/*
 * Fills the presenter's model, pay-model and track-model fields from three providers held since
 * construction. Callers can inject everything at once through injectMembers, or call a static
 * setter to assign a single field without a provider.
 */
package com.zenteria.designer.servicemarket.view.confirmorder;

import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.common.track.TrackModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderModel> mModelProvider;

  private final Provider<PayModel> mPayModelProvider;

  private final Provider<TrackModel> mTrackModelProvider;

  public ConfirmOrderPresenter_MembersInjector(Provider<ConfirmOrderModel> mModelProvider,
      Provider<PayModel> mPayModelProvider, Provider<TrackModel> mTrackModelProvider) {
    this.mModelProvider = mModelProvider;
    this.mPayModelProvider = mPayModelProvider;
    this.mTrackModelProvider = mTrackModelProvider;
  }

  public static MembersInjector<ConfirmOrderPresenter> create(
      Provider<ConfirmOrderModel> mModelProvider, Provider<PayModel> mPayModelProvider,
      Provider<TrackModel> mTrackModelProvider) {
    return new ConfirmOrderPresenter_MembersInjector(mModelProvider, mPayModelProvider, mTrackModelProvider);
  }

  /**
   * Each call invokes get() once on every provider, in model, pay-model, track-model order.
   * Whether the presenter receives new or shared objects depends entirely on the providers passed
   * to create.
   */
  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    injectMModel(instance, mModelProvider.get());
    injectMPayModel(instance, mPayModelProvider.get());
    injectMTrackModel(instance, mTrackModelProvider.get());
  }

  /**
   * These static setters write directly into the presenter's fields, so those fields must stay
   * visible within this package. The component calls the setters with its own values and bypasses
   * the providers.
   */
  public static void injectMModel(ConfirmOrderPresenter instance, ConfirmOrderModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMPayModel(ConfirmOrderPresenter instance, PayModel mPayModel) {
    instance.mPayModel = mPayModel;
  }

  public static void injectMTrackModel(ConfirmOrderPresenter instance, TrackModel mTrackModel) {
    instance.mTrackModel = mTrackModel;
  }
}
