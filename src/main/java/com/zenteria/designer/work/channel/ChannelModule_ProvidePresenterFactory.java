/*
 * Wraps ChannelModule.providePresenter, which needs the screen's view and model, as a Factory. The
 * factory form holds providers for those two inputs. The static form takes ready values, and the
 * channel component uses that form.
 */
package com.zenteria.designer.work.channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModule_ProvidePresenterFactory implements Factory<ChannelPresenter> {
  private final ChannelModule module;

  private final Provider<ChannelContract.View> viewProvider;

  private final Provider<ChannelModel> modelProvider;

  public ChannelModule_ProvidePresenterFactory(ChannelModule module,
      Provider<ChannelContract.View> viewProvider, Provider<ChannelModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChannelPresenter get() {
    // Each get() pulls a fresh value from the view provider, then from the model provider, and
    // only then calls the module, so the presenter is built from whatever those providers return
    // at that moment.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ChannelModule_ProvidePresenterFactory create(ChannelModule module,
      Provider<ChannelContract.View> viewProvider, Provider<ChannelModel> modelProvider) {
    return new ChannelModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static ChannelPresenter providePresenter(ChannelModule instance,
      ChannelContract.View view, ChannelModel model) {
    // Only the module's result is null-checked here; a null view or model is passed on to the
    // module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
