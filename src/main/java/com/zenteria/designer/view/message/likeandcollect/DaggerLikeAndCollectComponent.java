/*
 * Builds the component for the like-and-collect screen. A Builder takes a required
 * LikeAndCollectModule, and build refuses to run without one. The component then fills an
 * activity's presenter field and a presenter's model and adapter fields. Every inject call goes
 * through the static factory helpers, which ask the module's provide methods again; nothing is
 * cached here, so whether two injections share objects depends only on what the module returns.
 */
package com.zenteria.designer.view.message.likeandcollect;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLikeAndCollectComponent implements LikeAndCollectComponent {
  private final LikeAndCollectModule likeAndCollectModule;

  private DaggerLikeAndCollectComponent(LikeAndCollectModule likeAndCollectModuleParam) {
    this.likeAndCollectModule = likeAndCollectModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LikeAndCollectActivity activity) {
    injectLikeAndCollectActivity(activity);
  }

  @Override
  public void inject(LikeAndCollectPresenter presenter) {
    injectLikeAndCollectPresenter(presenter);
  }

  /**
   * The presenter comes from the module and is written into the activity through the base
   * activity's injector. If the module returns null, the call throws NullPointerException before
   * the field is set.
   */
  private LikeAndCollectActivity injectLikeAndCollectActivity(LikeAndCollectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, LikeAndCollectModule_ProvidePresenterFactory.providePresenter(likeAndCollectModule));
    return instance;
  }

  /**
   * The model is set before the adapter. Each comes from a separate provide call on the same
   * module instance.
   */
  private LikeAndCollectPresenter injectLikeAndCollectPresenter(LikeAndCollectPresenter instance) {
    LikeAndCollectPresenter_MembersInjector.injectMModel(instance, LikeAndCollectModule_ProvideModelFactory.provideModel(likeAndCollectModule));
    LikeAndCollectPresenter_MembersInjector.injectMAdapter(instance, LikeAndCollectModule_ProvideAdapterFactory.provideAdapter(likeAndCollectModule));
    return instance;
  }

  public static final class Builder {
    private LikeAndCollectModule likeAndCollectModule;

    private Builder() {
    }

    public Builder likeAndCollectModule(LikeAndCollectModule likeAndCollectModule) {
      // A null module is rejected here, at the call site, rather than later in build.
      this.likeAndCollectModule = Preconditions.checkNotNull(likeAndCollectModule);
      return this;
    }

    public LikeAndCollectComponent build() {
      // Calling build without first calling likeAndCollectModule throws IllegalStateException
      // naming LikeAndCollectModule.
      Preconditions.checkBuilderRequirement(likeAndCollectModule, LikeAndCollectModule.class);
      return new DaggerLikeAndCollectComponent(likeAndCollectModule);
    }
  }
}
