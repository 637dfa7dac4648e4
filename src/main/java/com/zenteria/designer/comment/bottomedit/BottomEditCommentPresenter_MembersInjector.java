/*
 * Fills the mModel field of a BottomEditCommentPresenter, either from a stored Provider through
 * injectMembers or from a ready model through the static injectMModel that the component uses.
 */
package com.zenteria.designer.comment.bottomedit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomEditCommentPresenter_MembersInjector implements MembersInjector<BottomEditCommentPresenter> {
  private final Provider<BottomEditCommentModel> mModelProvider;

  public BottomEditCommentPresenter_MembersInjector(Provider<BottomEditCommentModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<BottomEditCommentPresenter> create(
      Provider<BottomEditCommentModel> mModelProvider) {
    return new BottomEditCommentPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(BottomEditCommentPresenter instance) {
    // Pulls one model from the provider per call, so injecting the same presenter twice may
    // replace its model.
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null model is stored as given.
   */
  public static void injectMModel(BottomEditCommentPresenter instance,
      BottomEditCommentModel mModel) {
    instance.mModel = mModel;
  }
}
