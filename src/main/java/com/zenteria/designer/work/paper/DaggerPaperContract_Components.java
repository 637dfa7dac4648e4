/*
 * Implements PaperContract.Components, which fills a PaperActivity with a TrackModel from
 * TrackModule and a PaperPresenter built from the view and model that PaperModule provides.
 * Builder collects both modules: PaperModule must be supplied, while TrackModule falls back to a
 * new default instance. Each inject call asks the modules afresh, so this component keeps no
 * object between injections.
 */
package com.zenteria.designer.work.paper;

import com.zenteria.designer.common.track.TrackModule;
import com.zenteria.designer.common.track.TrackModule_ProvideTrackModelFactory;

import dagger.internal.Preconditions;

public final class DaggerPaperContract_Components implements PaperContract.Components {
  private final TrackModule trackModule;

  private final PaperModule paperModule;

  private DaggerPaperContract_Components(PaperModule paperModuleParam,
      TrackModule trackModuleParam) {
    this.trackModule = trackModuleParam;
    this.paperModule = paperModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PaperPresenter paperPresenter() {
    // The view is created before the model, and both go straight to the presenter method of the
    // same PaperModule.
    return PaperModule_ProvidePresenterFactory.providePresenter(paperModule, PaperModule_ProvideViewFactory.provideView(paperModule), PaperModule_ProvideModelFactory.provideModel(paperModule));
  }

  @Override
  public void inject(PaperActivity activity) {
    injectPaperActivity(activity);
  }

  private PaperActivity injectPaperActivity(PaperActivity instance) {
    // The track model is written before the presenter is built. If the presenter step throws, the
    // activity is left with model set and presenter unset.
    PaperActivity_MembersInjector.injectModel(instance, TrackModule_ProvideTrackModelFactory.provideTrackModel(trackModule));
    PaperActivity_MembersInjector.injectPresenter(instance, paperPresenter());
    return instance;
  }

  public static final class Builder {
    private PaperModule paperModule;

    private TrackModule trackModule;

    private Builder() {
    }

    public Builder paperModule(PaperModule paperModule) {
      this.paperModule = Preconditions.checkNotNull(paperModule);
      return this;
    }

    public Builder trackModule(TrackModule trackModule) {
      this.trackModule = Preconditions.checkNotNull(trackModule);
      return this;
    }

    public PaperContract.Components build() {
      // Throws IllegalStateException when paperModule() was never called.
      Preconditions.checkBuilderRequirement(paperModule, PaperModule.class);
      // TrackModule is optional. When trackModule() was never called, a no-argument TrackModule is
      // created here, so build() succeeds with only paperModule() set.
      if (trackModule == null) {
        this.trackModule = new TrackModule();
      }
      return new DaggerPaperContract_Components(paperModule, trackModule);
    }
  }
}
