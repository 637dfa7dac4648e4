/*
 * Builds a GroupPresenter from a GroupModule together with a view and a model. In the Factory
 * form, each get pulls the view and the model from the two providers. The static providePresenter
 * takes objects that are already built, and the component uses this form.
 */
package com.zenteria.designer.model.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupModule_ProvidePresenterFactory implements Factory<GroupPresenter> {
  private final GroupModule module;

  private final Provider<GroupContract.View> viewProvider;

  private final Provider<GroupModel> modelProvider;

  public GroupModule_ProvidePresenterFactory(GroupModule module,
      Provider<GroupContract.View> viewProvider, Provider<GroupModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupPresenter get() {
    // The view provider is called before the model provider. Every get calls both providers again,
    // so this factory reuses nothing between calls.
    return providePresenter(module, viewProvider.get(), modelProvider.get());
  }

  public static GroupModule_ProvidePresenterFactory create(GroupModule module,
      Provider<GroupContract.View> viewProvider, Provider<GroupModel> modelProvider) {
    return new GroupModule_ProvidePresenterFactory(module, viewProvider, modelProvider);
  }

  public static GroupPresenter providePresenter(GroupModule instance, GroupContract.View view,
      GroupModel model) {
    // If the module returns a null presenter, NullPointerException is raised here rather than the
    // null being stored in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, model));
  }
}
