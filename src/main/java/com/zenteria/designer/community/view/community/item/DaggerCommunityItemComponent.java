/*
 * Builds the object graph for the community item screen. The Builder requires a
 * CommunityItemModule, and the built component uses it to set a CommunityItemFragment's presenter
 * and a CommunityItemPresenter's model and adapter. Fragment and presenter are injected by
 * separate inject calls, and setting the fragment's presenter does not inject that presenter.
 */
package com.zenteria.designer.community.view.community.item;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommunityItemComponent implements CommunityItemComponent {
  /**
   * The only state this class holds; every provision reads from it, and it is never replaced after
   * construction.
   */
  private final CommunityItemModule communityItemModule;

  private DaggerCommunityItemComponent(CommunityItemModule communityItemModuleParam) {
    this.communityItemModule = communityItemModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommunityItemFragment fragment) {
    injectCommunityItemFragment(fragment);
  }

  @Override
  public void inject(CommunityItemPresenter presenter) {
    injectCommunityItemPresenter(presenter);
  }

  private CommunityItemFragment injectCommunityItemFragment(CommunityItemFragment instance) {
    // The presenter field belongs to BaseMvpFragment, so it is set through that base class's
    // injector.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, CommunityItemModule_ProvidePresenterFactory.providePresenter(communityItemModule));
    return instance;
  }

  private CommunityItemPresenter injectCommunityItemPresenter(CommunityItemPresenter instance) {
    // Model before adapter, the same order as
    // CommunityItemPresenter_MembersInjector.injectMembers. Each call throws if the module yields
    // null, which can leave the presenter partly filled.
    CommunityItemPresenter_MembersInjector.injectMModel(instance, CommunityItemModule_ProvideModelFactory.provideModel(communityItemModule));
    CommunityItemPresenter_MembersInjector.injectMAdapter(instance, CommunityItemModule_ProvideAdapterFactory.provideAdapter(communityItemModule));
    return instance;
  }

  public static final class Builder {
    private CommunityItemModule communityItemModule;

    private Builder() {
    }

    public Builder communityItemModule(CommunityItemModule communityItemModule) {
      // A null module is rejected here, before build is reached.
      this.communityItemModule = Preconditions.checkNotNull(communityItemModule);
      return this;
    }

    public CommunityItemComponent build() {
      // Throws if communityItemModule was never called, since the component has no fallback
      // module.
      Preconditions.checkBuilderRequirement(communityItemModule, CommunityItemModule.class);
      return new DaggerCommunityItemComponent(communityItemModule);
    }
  }
}
