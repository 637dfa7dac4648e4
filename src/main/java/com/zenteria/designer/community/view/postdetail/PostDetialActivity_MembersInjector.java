/*
 * Sets the presenter and the track model on a post-detail activity. In the Provider-based path,
 * injectMembers pulls one value from each provider. The presenter is assigned through the base
 * activity's injector, and the model is written directly into the activity's model field.
 */
package com.zenteria.designer.community.view.postdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;
import com.zenteria.designer.common.track.TrackModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetialActivity_MembersInjector implements MembersInjector<PostDetialActivity> {
  private final Provider<PostDetialContact.Presenter> mPresenterProvider;

  private final Provider<TrackModel> modelProvider;

  public PostDetialActivity_MembersInjector(
      Provider<PostDetialContact.Presenter> mPresenterProvider,
      Provider<TrackModel> modelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PostDetialActivity> create(
      Provider<PostDetialContact.Presenter> mPresenterProvider,
      Provider<TrackModel> modelProvider) {
    return new PostDetialActivity_MembersInjector(mPresenterProvider, modelProvider);
  }

  @Override
  public void injectMembers(PostDetialActivity instance) {
    // The presenter is fetched and set first, then the model. Each call to injectMembers draws new
    // values from both providers.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * This is static so that a caller that already holds a TrackModel, as DaggerPostDetialComponent
   * does, can assign it without a Provider.
   */
  public static void injectModel(PostDetialActivity instance, TrackModel model) {
    instance.model = model;
  }
}
