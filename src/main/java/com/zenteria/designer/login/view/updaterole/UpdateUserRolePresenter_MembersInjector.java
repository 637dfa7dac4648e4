/*
 * Sets an UpdateUserRolePresenter's mModel field, either from a stored Provider or from a value
 * passed to the static injectMModel. The static form is the one the update-role component calls.
 */
package com.zenteria.designer.login.view.updaterole;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserRolePresenter_MembersInjector
    implements MembersInjector<UpdateUserRolePresenter> {
  private final Provider<UpdateUserRoleModel> mModelProvider;

  public UpdateUserRolePresenter_MembersInjector(
      Provider<UpdateUserRoleModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<UpdateUserRolePresenter> create(
      Provider<UpdateUserRoleModel> mModelProvider) {
    return new UpdateUserRolePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(UpdateUserRolePresenter instance) {
    // Each call pulls a new value from the provider, so injecting the same presenter twice may
    // replace its model.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(UpdateUserRolePresenter instance,
      UpdateUserRoleModel mModel) {
    // Assigns the field directly without a null check, so mModel must stay visible to this
    // package.
    instance.mModel = mModel;
  }
}
