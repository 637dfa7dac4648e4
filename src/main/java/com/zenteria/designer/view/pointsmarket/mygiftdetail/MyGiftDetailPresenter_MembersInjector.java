/*
 * Sets a MyGiftDetailPresenter's mModel field, either from a provider via injectMembers or through
 * the static injectMModel that the component calls. The field is assigned directly, so it must
 * stay visible to this package.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftDetailPresenter_MembersInjector implements MembersInjector<MyGiftDetailPresenter> {
  private final Provider<MyGiftDetailModel> mModelProvider;

  public MyGiftDetailPresenter_MembersInjector(Provider<MyGiftDetailModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MyGiftDetailPresenter> create(
      Provider<MyGiftDetailModel> mModelProvider) {
    return new MyGiftDetailPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MyGiftDetailPresenter instance) {
    // Calls get() once per injection; the value is not checked for null here.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MyGiftDetailPresenter instance, MyGiftDetailModel mModel) {
    instance.mModel = mModel;
  }
}
