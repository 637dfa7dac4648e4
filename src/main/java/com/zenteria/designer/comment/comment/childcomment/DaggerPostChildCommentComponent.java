/*
 * Builds PostChildCommentModule objects into a dialog and its presenter. The builder must receive
 * a module before build(). Each inject call asks that module for fresh objects. The dialog gets a
 * presenter, and the presenter gets a model and then an adapter. Injecting the dialog leaves the
 * presenter it receives uninjected; that presenter must also be passed to
 * inject(PostChildCommentPresenter) to get its model and adapter.
 */
package com.zenteria.designer.comment.comment.childcomment;

import dagger.internal.Preconditions;

public final class DaggerPostChildCommentComponent implements PostChildCommentComponent {
  /**
   * The one module every provide call goes through, fixed when build() runs.
   */
  private final PostChildCommentModule postChildCommentModule;

  private DaggerPostChildCommentComponent(Builder builder) {
    this.postChildCommentModule = builder.postChildCommentModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PostChildCommentDialog dialog) {
    injectPostChildCommentDialog(dialog);
  }

  @Override
  public void inject(PostChildCommentPresenter presenter) {
    injectPostChildCommentPresenter(presenter);
  }

  private PostChildCommentDialog injectPostChildCommentDialog(PostChildCommentDialog instance) {
    // Asks the module on each call, so each dialog gets whatever presenter the module returns at
    // that moment.
    PostChildCommentDialog_MembersInjector.injectMPresenter(instance, PostChildCommentModule_ProvidePresenterFactory.providePresenter(postChildCommentModule));
    return instance;
  }

  private PostChildCommentPresenter injectPostChildCommentPresenter(
      PostChildCommentPresenter instance) {
    // The model is set before the adapter; the two provide calls are independent, so swapping them
    // only changes which module method runs, or throws, first.
    PostChildCommentPresenter_MembersInjector.injectMModel(instance, PostChildCommentModule_ProvideModelFactory.provideModel(postChildCommentModule));
    PostChildCommentPresenter_MembersInjector.injectMAdapter(instance, PostChildCommentModule_ProvideAdapterFactory.provideAdapter(postChildCommentModule));
    return instance;
  }

  public static final class Builder {
    private PostChildCommentModule postChildCommentModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so a missing module is caught here rather than during injection.
     */
    public Builder postChildCommentModule(PostChildCommentModule postChildCommentModule) {
      this.postChildCommentModule = Preconditions.checkNotNull(postChildCommentModule);
      return this;
    }

    public PostChildCommentComponent build() {
      // Throws if the module setter was never called, because all three provide paths read the
      // module.
      Preconditions.checkBuilderRequirement(postChildCommentModule, PostChildCommentModule.class);
      return new DaggerPostChildCommentComponent(this);
    }
  }
}
