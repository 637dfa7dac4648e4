/*
 * Builds BottomEditCommentModule objects into a fragment and its presenter. The builder must
 * receive a module before build(). Each inject call asks that module for a fresh object and writes
 * it into the target's field. The fragment gets a presenter, and the presenter gets a model.
 * Injecting the fragment does not inject the presenter it receives, so that presenter gets no
 * model unless it is also passed to inject(BottomEditCommentPresenter).
 */
package com.zenteria.designer.comment.bottomedit;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBottomEditCommentComponent implements BottomEditCommentComponent {
  /**
   * The one module every provide call goes through, fixed when build() runs.
   */
  private final BottomEditCommentModule bottomEditCommentModule;

  private DaggerBottomEditCommentComponent(Builder builder) {
    this.bottomEditCommentModule = builder.bottomEditCommentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BottomEditCommentFragment fragment) {
    injectBottomEditCommentFragment(fragment);
  }

  @Override
  public void inject(BottomEditCommentPresenter presenter) {
    injectBottomEditCommentPresenter(presenter);
  }

  private BottomEditCommentFragment injectBottomEditCommentFragment(
      BottomEditCommentFragment instance) {
    // Calls the module each time, so each injected fragment gets whatever presenter the module
    // returns on that call.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, BottomEditCommentModule_ProvidePresenterFactory.providePresenter(bottomEditCommentModule));
    return instance;
  }

  private BottomEditCommentPresenter injectBottomEditCommentPresenter(
      BottomEditCommentPresenter instance) {
    // Sets only mModel, so any other fields of the presenter stay as they were.
    BottomEditCommentPresenter_MembersInjector.injectMModel(instance, BottomEditCommentModule_ProvideModelFactory.provideModel(bottomEditCommentModule));
    return instance;
  }

  public static final class Builder {
    private BottomEditCommentModule bottomEditCommentModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing module is caught here rather than during injection.
     */
    public Builder bottomEditCommentModule(BottomEditCommentModule bottomEditCommentModule) {
      this.bottomEditCommentModule = Preconditions.checkNotNull(bottomEditCommentModule);
      return this;
    }

    public BottomEditCommentComponent build() {
      // Throws if the module setter was never called, because every inject path reads the module.
      Preconditions.checkBuilderRequirement(bottomEditCommentModule, BottomEditCommentModule.class);
      return new DaggerBottomEditCommentComponent(this);
    }
  }
}
