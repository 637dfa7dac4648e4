/*
 * Sets GiftDetailPresenter.mModel. It draws the model from a Provider when used as a
 * MembersInjector, or takes a ready model through the static injectMModel that the component
 * calls.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftDetailPresenter_MembersInjector implements MembersInjector<GiftDetailPresenter> {
  private final Provider<GiftDetailModel> mModelProvider;

  public GiftDetailPresenter_MembersInjector(Provider<GiftDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<GiftDetailPresenter> create(
      Provider<GiftDetailModel> mModelProvider) {
    return new GiftDetailPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(GiftDetailPresenter instance) {
    // Each call asks the provider anew rather than reusing a stored model.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(GiftDetailPresenter instance, GiftDetailModel mModel) {
    // Plain field write, so mModel must remain visible to this package.
    instance.mModel = mModel;
  }
}
