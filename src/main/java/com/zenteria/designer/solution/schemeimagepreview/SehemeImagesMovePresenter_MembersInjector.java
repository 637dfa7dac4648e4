/*
 * Sets the presenter's model field. injectMembers pulls one model from the stored provider on
 * every call. The static injectMModel lets a caller that already holds a model, such as the
 * component, write the field without a provider. The field is assigned directly with no null
 * check, so a null passed here lands in the field.
 */
package com.zenteria.designer.solution.schemeimagepreview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SehemeImagesMovePresenter_MembersInjector implements MembersInjector<SehemeImagesMovePresenter> {
  private final Provider<SehemeImagesMoveModel> mModelProvider;

  public SehemeImagesMovePresenter_MembersInjector(Provider<SehemeImagesMoveModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SehemeImagesMovePresenter> create(
      Provider<SehemeImagesMoveModel> mModelProvider) {
    return new SehemeImagesMovePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(SehemeImagesMovePresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(SehemeImagesMovePresenter instance,
      SehemeImagesMoveModel mModel) {
    instance.mModel = mModel;
  }
}
