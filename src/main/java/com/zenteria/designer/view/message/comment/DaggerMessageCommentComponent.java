/*
 * Assembles the comment message screen's injector from one MessageCommentModule, which the Builder
 * requires before build. The activity gets a presenter, and in a separate call the presenter gets
 * a model and an adapter. Each of these is obtained anew from the module on every injection.
 */
package com.zenteria.designer.view.message.comment;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageCommentComponent implements MessageCommentComponent {
  private final MessageCommentModule messageCommentModule;

  private DaggerMessageCommentComponent(MessageCommentModule messageCommentModuleParam) {
    this.messageCommentModule = messageCommentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageCommentActivity activity) {
    injectMessageCommentActivity(activity);
  }

  @Override
  public void inject(MessageCommentPresenter presenter) {
    injectMessageCommentPresenter(presenter);
  }

  private MessageCommentActivity injectMessageCommentActivity(MessageCommentActivity instance) {
    // Injecting the activity does not inject the presenter it receives.
    // inject(MessageCommentPresenter) must still be called for that presenter to hold a model and
    // adapter.
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, MessageCommentModule_ProvidePresenterFactory.providePresenter(messageCommentModule));
    return instance;
  }

  private MessageCommentPresenter injectMessageCommentPresenter(MessageCommentPresenter instance) {
    // If provideModel yields null, the NullPointerException is raised before the adapter step,
    // leaving the presenter with neither field set.
    MessageCommentPresenter_MembersInjector.injectMModel(
        instance, MessageCommentModule_ProvideModelFactory.provideModel(messageCommentModule));
    MessageCommentPresenter_MembersInjector.injectMAdapter(
        instance, MessageCommentModule_ProvideAdapterFactory.provideAdapter(messageCommentModule));
    return instance;
  }

  public static final class Builder {
    private MessageCommentModule messageCommentModule;

    private Builder() {
    }

    public Builder messageCommentModule(MessageCommentModule messageCommentModule) {
      // Rejects null at once with NullPointerException rather than waiting for build.
      this.messageCommentModule = Preconditions.checkNotNull(messageCommentModule);
      return this;
    }

    public MessageCommentComponent build() {
      Preconditions.checkBuilderRequirement(messageCommentModule, MessageCommentModule.class);
      return new DaggerMessageCommentComponent(messageCommentModule);
    }
  }
}
