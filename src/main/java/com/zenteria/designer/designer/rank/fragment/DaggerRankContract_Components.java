/*
 * Wires a RankFragment to a presenter. The Builder takes the one required RankModule. Each inject
 * call asks that module for a view, a model and an int type, builds a fresh presenter from them
 * and stores it in the fragment.
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.internal.Preconditions;

public final class DaggerRankContract_Components implements RankContract.Components {
  private final RankModule rankModule;

  private DaggerRankContract_Components(RankModule rankModuleParam) {
    this.rankModule = rankModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so each inject call, even on the same fragment, gets a new presenter
   * and new view and model lookups.
   */
  private RankPresenter rankPresenter() {
    return RankModule_ProvidePresenterFactory.providePresenter(rankModule, RankModule_ProvideViewFactory.provideView(rankModule), RankModule_ProvideModelFactory.provideModel(rankModule), rankModule.provideType());
  }

  @Override
  public void inject(RankFragment fragment) {
    injectRankFragment(fragment);
  }

  private RankFragment injectRankFragment(RankFragment instance) {
    RankFragment_MembersInjector.injectPresenter(instance, rankPresenter());
    return instance;
  }

  public static final class Builder {
    private RankModule rankModule;

    private Builder() {
    }

    public Builder rankModule(RankModule rankModule) {
      this.rankModule = Preconditions.checkNotNull(rankModule);
      return this;
    }

    public RankContract.Components build() {
      // Throws if rankModule(...) was never called, so build() fails at once instead of handing
      // out a component with a null module.
      Preconditions.checkBuilderRequirement(rankModule, RankModule.class);
      return new DaggerRankContract_Components(rankModule);
    }
  }
}
