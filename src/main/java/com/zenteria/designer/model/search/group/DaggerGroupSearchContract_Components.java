/*
 * Wires the group search screen. A Builder must be given a non-null GroupSearchModule before
 * build. Each inject call asks that module for a view and a model, passes both to its presenter
 * method, and stores the presenter on the fragment. Nothing is cached, so each inject repeats all
 * three module calls.
 */
package com.zenteria.designer.model.search.group;

import dagger.internal.Preconditions;

public final class DaggerGroupSearchContract_Components implements GroupSearchContract.Components {
  private final GroupSearchModule groupSearchModule;

  private DaggerGroupSearchContract_Components(Builder builder) {
    this.groupSearchModule = builder.groupSearchModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GroupSearchFragment fragment) {
    injectGroupSearchFragment(fragment);
  }

  private GroupSearchPresenter getGroupSearchPresenter() {
    // Arguments run left to right, so provideView is called before provideModel; a null from any
    // of the three module methods throws NullPointerException.
    return GroupSearchModule_ProvidePresenterFactory.providePresenter(groupSearchModule, GroupSearchModule_ProvideViewFactory.provideView(groupSearchModule), GroupSearchModule_ProvideModelFactory.provideModel(groupSearchModule));
  }

  private GroupSearchFragment injectGroupSearchFragment(GroupSearchFragment instance) {
    GroupSearchFragment_MembersInjector.injectPresenter(instance, getGroupSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private GroupSearchModule groupSearchModule;

    private Builder() {
    }

    public Builder groupSearchModule(GroupSearchModule groupSearchModule) {
      this.groupSearchModule = Preconditions.checkNotNull(groupSearchModule);
      return this;
    }

    public GroupSearchContract.Components build() {
      Preconditions.checkBuilderRequirement(groupSearchModule, GroupSearchModule.class);
      return new DaggerGroupSearchContract_Components(this);
    }
  }
}
