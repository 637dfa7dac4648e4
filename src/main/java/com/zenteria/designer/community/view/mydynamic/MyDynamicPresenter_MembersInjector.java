/*
 * Fills a MyDynamicPresenter's mModel and mAllowAdapter by direct field writes, so those fields
 * must stay non-private and in this package. injectMembers takes one value from each Provider,
 * model first and then adapter. The static setters let DaggerMyDynamicComponent assign values
 * without creating this object.
 */
package com.zenteria.designer.community.view.mydynamic;

import com.zenteria.designer.community.view.CommonCommunityAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicPresenter_MembersInjector implements MembersInjector<MyDynamicPresenter> {
  /**
   * Both providers are asked again on every injectMembers call; whether instances repeat is up to
   * them.
   */
  private final Provider<MyDynamicModel> mModelProvider;
  private final Provider<CommonCommunityAdapter> mAllowAdapterProvider;

  public MyDynamicPresenter_MembersInjector(Provider<MyDynamicModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAllowAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mAllowAdapterProvider = mAllowAdapterProvider;
  }

  public static MembersInjector<MyDynamicPresenter> create(
      Provider<MyDynamicModel> mModelProvider,
      Provider<CommonCommunityAdapter> mAllowAdapterProvider) {
    return new MyDynamicPresenter_MembersInjector(mModelProvider, mAllowAdapterProvider);
  }

  @Override
  public void injectMembers(MyDynamicPresenter instance) {
    // If the adapter provider fails after this line, mModel is already replaced but mAllowAdapter
    // is not.
    injectMModel(instance, mModelProvider.get());
    injectMAllowAdapter(instance, mAllowAdapterProvider.get());
  }

  /**
   * Stores the value without checking it, so a null passed in is kept.
   */
  public static void injectMModel(MyDynamicPresenter instance, MyDynamicModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMAllowAdapter(MyDynamicPresenter instance,
      CommonCommunityAdapter mAllowAdapter) {
    instance.mAllowAdapter = mAllowAdapter;
  }
}
