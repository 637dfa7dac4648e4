/*
 * Builds the component for the official-message screen. The builder demands a
 * MessageOfficialModule before build succeeds. Injecting the activity stores a presenter from the
 * module. Injecting a presenter stores a model and then an adapter, each from its own provide
 * call. No provided object is cached, so repeated injections ask the module again.
 */
package com.zenteria.designer.view.message.official;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageOfficialComponent implements MessageOfficialComponent {
  private final MessageOfficialModule messageOfficialModule;

  private DaggerMessageOfficialComponent(MessageOfficialModule messageOfficialModuleParam) {
    this.messageOfficialModule = messageOfficialModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageOfficialActivity activity) {
    injectMessageOfficialActivity(activity);
  }

  @Override
  public void inject(MessageOfficialPresenter presenter) {
    injectMessageOfficialPresenter(presenter);
  }

  private MessageOfficialActivity injectMessageOfficialActivity(MessageOfficialActivity instance) {
    // The presenter goes onto the activity through the base activity's injector. A null from the
    // module throws NullPointerException first.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, MessageOfficialModule_ProvidePresenterFactory.providePresenter(messageOfficialModule));
    return instance;
  }

  private MessageOfficialPresenter injectMessageOfficialPresenter(MessageOfficialPresenter instance) {
    // The model is injected before the adapter, both from the same module instance held by this
    // component.
    MessageOfficialPresenter_MembersInjector.injectMModel(instance, MessageOfficialModule_ProvideModelFactory.provideModel(messageOfficialModule));
    MessageOfficialPresenter_MembersInjector.injectMAdapter(instance, MessageOfficialModule_ProvideAdapterFactory.provideAdapter(messageOfficialModule));
    return instance;
  }

  public static final class Builder {
    private MessageOfficialModule messageOfficialModule;

    private Builder() {
    }

    public Builder messageOfficialModule(MessageOfficialModule messageOfficialModule) {
      // A null module is rejected at once.
      this.messageOfficialModule = Preconditions.checkNotNull(messageOfficialModule);
      return this;
    }

    public MessageOfficialComponent build() {
      // build throws IllegalStateException naming MessageOfficialModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(messageOfficialModule, MessageOfficialModule.class);
      return new DaggerMessageOfficialComponent(messageOfficialModule);
    }
  }
}
