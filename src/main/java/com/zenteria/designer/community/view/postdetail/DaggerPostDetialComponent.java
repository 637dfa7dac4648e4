/*
 * Builds the post-detail screen's injector from a PostDetialModule and a TrackModule. The Builder
 * collects the two modules, and build() checks that the post-detail module is set before it
 * constructs the component. The two inject overloads then fill the fields of an activity or a
 * presenter. Every field value comes from a direct call through a static factory helper, and
 * nothing is held between calls. Injecting the activity does not fill the fields of the presenter
 * it receives, so that needs its own inject(PostDetialPresenter) call.
 */
package com.zenteria.designer.community.view.postdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;
import com.zenteria.designer.common.track.TrackModule;
import com.zenteria.designer.common.track.TrackModule_ProvideTrackModelFactory;

import dagger.internal.Preconditions;

public final class DaggerPostDetialComponent implements PostDetialComponent {
  /**
   * This field is assigned once, in the private constructor. It is never null, because build()
   * rejects a missing post-detail module.
   */
  private final PostDetialModule postDetialModule;

  /**
   * This is either the module the caller supplied or a default built in build().
   */
  private final TrackModule trackModule;

  private DaggerPostDetialComponent(PostDetialModule postDetialModuleParam, TrackModule trackModuleParam) {

    this.postDetialModule = postDetialModuleParam;
    this.trackModule = trackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PostDetialActivity postDetialActivity) {
    injectPostDetialActivity(postDetialActivity);
  }

  @Override
  public void inject(PostDetialPresenter presenter) {
    injectPostDetialPresenter(presenter);
  }

  private PostDetialActivity injectPostDetialActivity(PostDetialActivity instance) {
    // The presenter is set through the base activity's injector, and the track model through this
    // activity's own injector. Each call asks the modules again for both values.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PostDetialModule_ProvidePresenterFactory.providePresenter(postDetialModule));
    PostDetialActivity_MembersInjector.injectModel(instance, TrackModule_ProvideTrackModelFactory.provideTrackModel(trackModule));
    return instance;
  }

  private PostDetialPresenter injectPostDetialPresenter(PostDetialPresenter instance) {
    // The model is set before the adapter. Both come from new calls on the post-detail module.
    PostDetialPresenter_MembersInjector.injectMModel(instance, PostDetialModule_ProvideModelFactory.provideModel(postDetialModule));
    PostDetialPresenter_MembersInjector.injectMAdapter(instance, PostDetialModule_ProvideAdapterFactory.provideAdapter(postDetialModule));
    return instance;
  }

  public static final class Builder {
    private PostDetialModule postDetialModule;

    private TrackModule trackModule;

    private Builder() {
    }

    public Builder postDetialModule(PostDetialModule postDetialModule) {
      // A null argument is rejected here with a NullPointerException, so build() only ever sees an
      // unset field, never a null one passed in.
      this.postDetialModule = Preconditions.checkNotNull(postDetialModule);
      return this;
    }

    public Builder trackModule(TrackModule trackModule) {
      this.trackModule = Preconditions.checkNotNull(trackModule);
      return this;
    }

    public PostDetialComponent build() {
      // The post-detail module has no fallback, so leaving it unset makes build() throw an
      // IllegalStateException that names the module class.
      if (postDetialModule == null) {
        throw new IllegalStateException(PostDetialModule.class.getCanonicalName() + " must be set");
      }
      // The track module is optional. When it is unset, build() uses a TrackModule made with its
      // no-argument constructor.
      if (trackModule == null) {
        this.trackModule = new TrackModule();
      }
      return new DaggerPostDetialComponent(postDetialModule, trackModule);
    }
  }
}
