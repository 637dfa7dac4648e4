/*
 * Wires the points-task screen from one PointTaskModule given to the builder. Injecting a fragment
 * sets its presenter, and injecting a presenter sets its model and then its adapter. Each inject
 * call goes back to the module's provide methods through the static factory helpers and stores the
 * results in the target. Nothing is cached, so the module reference is the only state shared by
 * every inject call on the same component.
 */
package com.zenteria.designer.view.pointsmarket.task;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPointTaskComponent implements PointTaskComponent {
  private final PointTaskModule pointTaskModule;

  private DaggerPointTaskComponent(PointTaskModule pointTaskModuleParam) {
    this.pointTaskModule = pointTaskModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PointTaskFragment fragment) {
    injectPointTaskFragment(fragment);
  }

  @Override
  public void inject(PointTaskPresenter presenter) {
    injectPointTaskPresenter(presenter);
  }

  private PointTaskFragment injectPointTaskFragment(PointTaskFragment instance) {
    // The presenter comes from the module on every call, so each fragment gets whatever
    // providePresenter returns at that moment. A null return throws before the field is assigned.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, PointTaskModule_ProvidePresenterFactory.providePresenter(pointTaskModule));
    return instance;
  }

  private PointTaskPresenter injectPointTaskPresenter(PointTaskPresenter instance) {
    // The model is assigned before the adapter. Both come straight from the module on each call,
    // and injecting a fragment never fills these presenter fields.
    PointTaskPresenter_MembersInjector.injectMModel(instance, PointTaskModule_ProvideModelFactory.provideModel(pointTaskModule));
    PointTaskPresenter_MembersInjector.injectMAdapter(instance, PointTaskModule_ProvidePointTaskAdapterFactory.providePointTaskAdapter(pointTaskModule));
    return instance;
  }

  public static final class Builder {
    private PointTaskModule pointTaskModule;

    private Builder() {
    }

    public Builder pointTaskModule(PointTaskModule pointTaskModule) {
      this.pointTaskModule = Preconditions.checkNotNull(pointTaskModule);
      return this;
    }

    public PointTaskComponent build() {
      // Throws IllegalStateException when pointTaskModule was never called, because the module has
      // no default.
      Preconditions.checkBuilderRequirement(pointTaskModule, PointTaskModule.class);
      return new DaggerPointTaskComponent(pointTaskModule);
    }
  }
}
