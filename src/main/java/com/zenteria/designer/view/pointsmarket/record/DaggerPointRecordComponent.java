/*
 * Wires the point-record screen from one required PointRecordModule. inject(PointRecordFragment)
 * sets only the fragment's presenter. inject(PointRecordPresenter) sets that presenter's model and
 * then its adapter, and each call asks the module afresh because the component stores nothing
 * beyond the module itself.
 */
package com.zenteria.designer.view.pointsmarket.record;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPointRecordComponent implements PointRecordComponent {
  /**
   * The only state; set once from build() and non-null, since the Builder rejects a null or
   * missing module.
   */
  private final PointRecordModule pointRecordModule;

  private DaggerPointRecordComponent(PointRecordModule pointRecordModuleParam) {
    this.pointRecordModule = pointRecordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PointRecordFragment fragment) {
    injectPointRecordFragment(fragment);
  }

  @Override
  public void inject(PointRecordPresenter mPointRecordPresenter) {
    injectPointRecordPresenter(mPointRecordPresenter);
  }

  private PointRecordFragment injectPointRecordFragment(PointRecordFragment instance) {
    // Stores the presenter through BaseMvpFragment's injector, into the field that base class
    // declares.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, PointRecordModule_ProvidePresenterFactory.providePresenter(pointRecordModule));
    return instance;
  }

  private PointRecordPresenter injectPointRecordPresenter(PointRecordPresenter instance) {
    // Model is set before adapter; if the module's provideModel returns null, a
    // NullPointerException stops the call before the adapter is set.
    PointRecordPresenter_MembersInjector.injectMModel(instance, PointRecordModule_ProvideModelFactory.provideModel(pointRecordModule));
    PointRecordPresenter_MembersInjector.injectMAdapter(instance, PointRecordModule_ProvideAdapterFactory.provideAdapter(pointRecordModule));
    return instance;
  }

  public static final class Builder {
    private PointRecordModule pointRecordModule;

    private Builder() {
    }

    public Builder pointRecordModule(PointRecordModule pointRecordModule) {
      this.pointRecordModule = Preconditions.checkNotNull(pointRecordModule);
      return this;
    }

    public PointRecordComponent build() {
      // Throws IllegalStateException when pointRecordModule(...) was never called, so build()
      // cannot yield a component without a module.
      Preconditions.checkBuilderRequirement(pointRecordModule, PointRecordModule.class);
      return new DaggerPointRecordComponent(pointRecordModule);
    }
  }
}
