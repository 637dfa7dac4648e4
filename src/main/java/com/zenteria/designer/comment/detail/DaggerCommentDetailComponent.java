/*
 * Builds the comment-detail component from a CommentDetailModule and fills the fields of the
 * activity or presenter passed to inject. A module must reach the builder before build. The
 * activity's presenter, typed as the CommentDetailContact.Presenter interface, is written through
 * BaseMvpActivity_MembersInjector rather than an activity-specific injector. Every inject call
 * reaches the module again, so nothing is cached.
 */
package com.zenteria.designer.comment.detail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommentDetailComponent implements CommentDetailComponent {
  private final CommentDetailModule commentDetailModule;

  private DaggerCommentDetailComponent(CommentDetailModule commentDetailModuleParam) {
    this.commentDetailModule = commentDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    injectCommentDetailActivity(activity);
  }

  @Override
  public void inject(CommentDetailPresenter presenter) {
    injectCommentDetailPresenter(presenter);
  }

  private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
    // This method does not fill the presenter's own model and adapter; within this component that
    // happens only through inject(CommentDetailPresenter).
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, CommentDetailModule_ProvidePresenterFactory.providePresenter(commentDetailModule));
    return instance;
  }

  private CommentDetailPresenter injectCommentDetailPresenter(CommentDetailPresenter instance) {
    CommentDetailPresenter_MembersInjector.injectMModel(instance, CommentDetailModule_ProvideModelFactory.provideModel(commentDetailModule));
    CommentDetailPresenter_MembersInjector.injectMAdapter(instance, CommentDetailModule_ProvideAdapterFactory.provideAdapter(commentDetailModule));
    return instance;
  }

  public static final class Builder {
    private CommentDetailModule commentDetailModule;

    private Builder() {
    }

    public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
      this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
      return this;
    }

    public CommentDetailComponent build() {
      // Throws IllegalStateException if commentDetailModule was never set, so build cannot return
      // a component without its module.
      Preconditions.checkBuilderRequirement(commentDetailModule, CommentDetailModule.class);
      return new DaggerCommentDetailComponent(commentDetailModule);
    }
  }
}
