/*
 * Builds the component for the message center screen from a required MessageCenterModule.
 * Injecting the activity sets its presenter; injecting a presenter sets only its model. Each
 * injection asks the module's provide methods again through the static factory helpers, and this
 * class keeps no instances of its own.
 */
package com.zenteria.designer.view.message.main;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageCenterComponent implements MessageCenterComponent {
  private final MessageCenterModule messageCenterModule;

  private DaggerMessageCenterComponent(MessageCenterModule messageCenterModuleParam) {
    this.messageCenterModule = messageCenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    injectMessageCenterActivity(activity);
  }

  @Override
  public void inject(MessageCenterPresenter presenter) {
    injectMessageCenterPresenter(presenter);
  }

  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    // The presenter is fetched from the module and stored on the activity via the base activity's
    // injector. A null from the module raises NullPointerException.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MessageCenterModule_ProvidePresenterFactory.providePresenter(messageCenterModule));
    return instance;
  }

  private MessageCenterPresenter injectMessageCenterPresenter(MessageCenterPresenter instance) {
    // Only mModel is filled for this presenter; no adapter is injected on this screen.
    MessageCenterPresenter_MembersInjector.injectMModel(instance, MessageCenterModule_ProvideModelFactory.provideModel(messageCenterModule));
    return instance;
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private Builder() {
    }

    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      // Passing null fails immediately instead of at build time.
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public MessageCenterComponent build() {
      // build throws IllegalStateException if messageCenterModule was never called.
      Preconditions.checkBuilderRequirement(messageCenterModule, MessageCenterModule.class);
      return new DaggerMessageCenterComponent(messageCenterModule);
    }
  }
}
