/*
 * Injects the mine screen's objects. build() takes one required MineModule. Each inject call asks
 * that module, through the static factory helpers, for a new presenter (for both fragments) or a
 * new model (for the presenter), and writes it into the target's field.
 */
package com.zenteria.designer.view.mine;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMineComponent implements MineComponent {
  private final MineModule mineModule;

  /**
   * Only Builder.build() reaches this constructor, so the module here has already been checked to
   * be non-null.
   */
  private DaggerMineComponent(MineModule mineModuleParam) {
    this.mineModule = mineModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(MineFragment2 mineFragment2) {
    injectMineFragment2(mineFragment2);
  }

  @Override
  public void inject(MinePresenter minePresenter) {
    injectMinePresenter(minePresenter);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // The module is called on every injection and nothing is cached. A null result throws before
    // the field is written.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, MineModule_ProvidePresenterFactory.providePresenter(mineModule));
    return instance;
  }

  private MineFragment2 injectMineFragment2(MineFragment2 instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, MineModule_ProvidePresenterFactory.providePresenter(mineModule));
    return instance;
  }

  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenter_MembersInjector.injectMModel(instance, MineModule_ProvideModelFactory.provideModel(mineModule));
    return instance;
  }

  public static final class Builder {
    private MineModule mineModule;

    private Builder() {
    }

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public MineComponent build() {
      // Throws if mineModule(...) was never called, since the module has no default.
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      return new DaggerMineComponent(mineModule);
    }
  }
}
