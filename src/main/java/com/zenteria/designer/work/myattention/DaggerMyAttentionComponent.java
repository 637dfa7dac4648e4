/*
 * Wires the attention screen in two separate steps: inject(MyAttentionFragment) puts the module's
 * presenter into the fragment's mPresenter, and inject(MyAttentionPresenter) sets a presenter's
 * model and adapter. The first step does not perform the second, so the fragment's presenter gets
 * mModel and mAdapter only once inject(MyAttentionPresenter) is called on it. The Builder requires
 * a MyAttentionModule, and that module is the only state the component keeps.
 */
package com.zenteria.designer.work.myattention;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyAttentionComponent implements MyAttentionComponent {
  private final MyAttentionModule myAttentionModule;

  private DaggerMyAttentionComponent(MyAttentionModule myAttentionModuleParam) {
    this.myAttentionModule = myAttentionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyAttentionFragment fragment) {
    injectMyAttentionFragment(fragment);
  }

  @Override
  public void inject(MyAttentionPresenter presenter) {
    injectMyAttentionPresenter(presenter);
  }

  private MyAttentionFragment injectMyAttentionFragment(MyAttentionFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, MyAttentionModule_ProvidePresenterFactory.providePresenter(myAttentionModule));
    return instance;
  }

  private MyAttentionPresenter injectMyAttentionPresenter(MyAttentionPresenter instance) {
    // Model is set before adapter, and each is requested from the module on every call.
    MyAttentionPresenter_MembersInjector.injectMModel(instance, MyAttentionModule_ProvideModelFactory.provideModel(myAttentionModule));
    MyAttentionPresenter_MembersInjector.injectMAdapter(instance, MyAttentionModule_ProvideAdapterFactory.provideAdapter(myAttentionModule));
    return instance;
  }

  public static final class Builder {
    private MyAttentionModule myAttentionModule;

    private Builder() {
    }

    public Builder myAttentionModule(MyAttentionModule myAttentionModuleParam) {
      this.myAttentionModule = Preconditions.checkNotNull(myAttentionModuleParam);
      return this;
    }

    public MyAttentionComponent build() {
      // Throws IllegalStateException if myAttentionModule(...) was never set.
      Preconditions.checkBuilderRequirement(myAttentionModule, MyAttentionModule.class);
      return new DaggerMyAttentionComponent(myAttentionModule);
    }
  }
}
