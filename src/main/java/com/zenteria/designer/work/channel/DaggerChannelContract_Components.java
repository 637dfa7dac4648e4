/*
 * Builds the channel screen's dependencies from one required ChannelModule and fills the
 * activity's presenter field. The presenter is built from a view and a model that the same module
 * supplies. Nothing is cached, so each inject call builds a new chain.
 */
package com.zenteria.designer.work.channel;

import dagger.internal.Preconditions;

public final class DaggerChannelContract_Components implements ChannelContract.Components {
  private final ChannelModule channelModule;

  private DaggerChannelContract_Components(ChannelModule channelModuleParam) {
    this.channelModule = channelModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the view, then the model, then passes both to its providePresenter; a null
   * at any step throws a NullPointerException, and the component keeps none of the three.
   */
  private ChannelPresenter channelPresenter() {
    return ChannelModule_ProvidePresenterFactory.providePresenter(channelModule, ChannelModule_ProvideViewFactory.provideView(channelModule), ChannelModule_ProvideModelFactory.provideModel(channelModule));
  }

  @Override
  public void inject(ChannelActivity activity) {
    injectChannelActivity(activity);
  }

  private ChannelActivity injectChannelActivity(ChannelActivity instance) {
    ChannelActivity_MembersInjector.injectPresenter(instance, channelPresenter());
    return instance;
  }

  public static final class Builder {
    private ChannelModule channelModule;

    private Builder() {
    }

    public Builder channelModule(ChannelModule channelModule) {
      // A null module fails here with a NullPointerException.
      this.channelModule = Preconditions.checkNotNull(channelModule);
      return this;
    }

    public ChannelContract.Components build() {
      // Throws IllegalStateException if channelModule(...) was never called.
      Preconditions.checkBuilderRequirement(channelModule, ChannelModule.class);
      return new DaggerChannelContract_Components(channelModule);
    }
  }
}
