/*
 * Builds a GroupSearchPresenter from a module, a view and a model. The instance form holds
 * providers and pulls a new view and model from them on each get. The static providePresenter
 * takes those values directly, and that is how the component calls it.
 */
package com.zenteria.designer.model.search.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSearchModule_ProvidePresenterFactory implements Factory<GroupSearchPresenter> {
  private final GroupSearchModule module;

  private final Provider<GroupSearchContract.View> viewProvider;

  private final Provider<GroupSearchModel> modelProvider;

  public GroupSearchModule_ProvidePresenterFactory(GroupSearchModule module,
      Provider<GroupSearchContract.View> viewProvider, Provider<GroupSearchModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupSearchPresenter get() {
    // The view provider is asked before the model provider, since Java evaluates arguments left to
    // right.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static GroupSearchModule_ProvidePresenterFactory create(GroupSearchModule module,
      Provider<GroupSearchContract.View> viewProvider,
      Provider<GroupSearchModel> modelProvider) {
    return new GroupSearchModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static GroupSearchPresenter providePresenter(GroupSearchModule instance,
      GroupSearchContract.View view, GroupSearchModel model) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
