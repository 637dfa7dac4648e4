/*
 * Wires the community-suggest screen from one CommunitySuggestModule: the Builder requires the
 * module, and each inject call asks that module again, for a presenter when injecting
 * CommunityFragment and for a model when injecting CommunitySuggestPresenter. The two injections
 * are independent, so injecting the fragment does not fill its presenter's mModel; that needs its
 * own inject(presenter) call.
 */
package com.zenteria.designer.community;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommunitySuggestComponent implements CommunitySuggestComponent {
  private final CommunitySuggestModule communitySuggestModule;

  private DaggerCommunitySuggestComponent(CommunitySuggestModule communitySuggestModuleParam) {
    this.communitySuggestModule = communitySuggestModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommunityFragment fragment) {
    injectCommunityFragment(fragment);
  }

  @Override
  public void inject(CommunitySuggestPresenter presenter) {
    injectCommunitySuggestPresenter(presenter);
  }

  private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, CommunitySuggestModule_ProvidePresenterFactory.providePresenter(communitySuggestModule));
    return instance;
  }

  private CommunitySuggestPresenter injectCommunitySuggestPresenter(
      CommunitySuggestPresenter instance) {
    CommunitySuggestPresenter_MembersInjector.injectMModel(instance, CommunitySuggestModule_ProvideModelFactory.provideModel(communitySuggestModule));
    return instance;
  }

  public static final class Builder {
    private CommunitySuggestModule communitySuggestModule;

    private Builder() {
    }

    public Builder communitySuggestModule(CommunitySuggestModule communitySuggestModule) {
      // A null module fails here at once rather than later at build().
      this.communitySuggestModule = Preconditions.checkNotNull(communitySuggestModule);
      return this;
    }

    public CommunitySuggestComponent build() {
      // Throws if communitySuggestModule(...) was never called, so the component never holds a
      // null module.
      Preconditions.checkBuilderRequirement(communitySuggestModule, CommunitySuggestModule.class);
      return new DaggerCommunitySuggestComponent(communitySuggestModule);
    }
  }
}
