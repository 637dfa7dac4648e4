/*
 * Fills two fields of a PaperActivity: model with a TrackModel and presenter with a
 * PaperPresenter. injectMembers pulls each value from its Provider and writes model first, then
 * presenter. The paper component instead calls the two static setters itself, in the same order.
 */
package com.zenteria.designer.work.paper;

import com.zenteria.designer.common.track.TrackModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaperActivity_MembersInjector implements MembersInjector<PaperActivity> {
  private final Provider<TrackModel> modelProvider;

  private final Provider<PaperPresenter> presenterProvider;

  public PaperActivity_MembersInjector(Provider<TrackModel> modelProvider,
      Provider<PaperPresenter> presenterProvider) {
    this.modelProvider = modelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaperActivity> create(Provider<TrackModel> modelProvider,
      Provider<PaperPresenter> presenterProvider) {
    return new PaperActivity_MembersInjector(modelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaperActivity instance) {
    // Model is written before the presenter Provider is consulted, so if presenterProvider.get()
    // throws, model has already been set.
    injectModel(instance, modelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectModel(PaperActivity instance, TrackModel model) {
    // The field named model receives the TrackModel, not a PaperModel.
    instance.model = model;
  }

  public static void injectPresenter(PaperActivity instance, PaperPresenter presenter) {
    instance.presenter = presenter;
  }
}
