/*
 * Builds the post-message screen's injector from a single required PostMessageModule. The Builder
 * takes the module, and build() refuses to run without it. The inject overloads set the activity's
 * presenter or the presenter's model, each from a new call on the module. Injecting the activity
 * leaves the presenter's model unset until inject(PostMessagePresenter) is called on that
 * presenter.
 */
package com.zenteria.designer.community.view.postmessage;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPostMessageComponent implements PostMessageComponent {
  /**
   * This is never null after construction, because build() checks it.
   */
  private final PostMessageModule postMessageModule;

  private DaggerPostMessageComponent(PostMessageModule postMessageModuleParam) {

    this.postMessageModule = postMessageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PostMessageActivity postMessageActivity) {
    injectPostMessageActivity(postMessageActivity);
  }

  @Override
  public void inject(PostMessagePresenter presenter) {
    injectPostMessagePresenter(presenter);
  }

  private PostMessageActivity injectPostMessageActivity(PostMessageActivity instance) {
    // Only the presenter is injected into the activity, through the base activity's injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, PostMessageModule_ProvidePresenterFactory.providePresenter(postMessageModule));
    return instance;
  }

  private PostMessagePresenter injectPostMessagePresenter(PostMessagePresenter instance) {
    // The presenter gets only its model, from a new provideModel() call.
    PostMessagePresenter_MembersInjector.injectMModel(instance, PostMessageModule_ProvideModelFactory.provideModel(postMessageModule));
    return instance;
  }

  public static final class Builder {
    private PostMessageModule postMessageModule;

    private Builder() {
    }

    public Builder postMessageModule(PostMessageModule postMessageModule) {
      // A null argument fails here at once with a NullPointerException.
      this.postMessageModule = Preconditions.checkNotNull(postMessageModule);
      return this;
    }

    public PostMessageComponent build() {
      // There is no default module, so forgetting postMessageModule(...) makes build() throw an
      // IllegalStateException that names the module class.
      if (postMessageModule == null) {
        throw new IllegalStateException(PostMessageModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostMessageComponent(postMessageModule);
    }
  }
}
