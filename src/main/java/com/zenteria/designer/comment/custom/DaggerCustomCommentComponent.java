/*
 * Builds the custom-comment component from a CustomCommentModule and fills the fields of the
 * activity, fragment or presenter passed to inject. The builder must receive a module before
 * build, which fails without one. Every inject call asks the module again through the static
 * factory methods, so no providers are kept and nothing is cached. Each activity or fragment gets
 * whatever presenter providePresenter returns at that moment.
 */
package com.zenteria.designer.comment.custom;

import dagger.internal.Preconditions;

public final class DaggerCustomCommentComponent implements CustomCommentComponent {
  /**
   * The only source of every dependency, set once at construction from the builder.
   */
  private final CustomCommentModule customCommentModule;

  private DaggerCustomCommentComponent(CustomCommentModule customCommentModuleParam) {
    this.customCommentModule = customCommentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CustomCommentActivity activity) {
    injectCustomCommentActivity(activity);
  }

  @Override
  public void inject(CustomCommentPresenter presenter) {
    injectCustomCommentPresenter(presenter);
  }

  @Override
  public void inject(CustomCommentFragment fragment) {
    injectCustomCommentFragment(fragment);
  }

  private CustomCommentActivity injectCustomCommentActivity(CustomCommentActivity instance) {
    // This method does not fill the presenter's own model and adapter; that happens only through
    // inject(CustomCommentPresenter).
    CustomCommentActivity_MembersInjector.injectMPresenter(instance, CustomCommentModule_ProvidePresenterFactory.providePresenter(customCommentModule));
    return instance;
  }

  private CustomCommentPresenter injectCustomCommentPresenter(CustomCommentPresenter instance) {
    // The model is written before the adapter, each from a fresh module call. A null from either
    // throws before that field is written.
    CustomCommentPresenter_MembersInjector.injectMModel(instance, CustomCommentModule_ProvideModelFactory.provideModel(customCommentModule));
    CustomCommentPresenter_MembersInjector.injectMAdapter(instance, CustomCommentModule_ProvideAdapterFactory.provideAdapter(customCommentModule));
    return instance;
  }

  private CustomCommentFragment injectCustomCommentFragment(CustomCommentFragment instance) {
    CustomCommentFragment_MembersInjector.injectMPresenter(instance, CustomCommentModule_ProvidePresenterFactory.providePresenter(customCommentModule));
    return instance;
  }

  public static final class Builder {
    private CustomCommentModule customCommentModule;

    private Builder() {
    }

    public Builder customCommentModule(CustomCommentModule customCommentModule) {
      this.customCommentModule = Preconditions.checkNotNull(customCommentModule);
      return this;
    }

    public CustomCommentComponent build() {
      // Throws IllegalStateException when customCommentModule was never called, so no component
      // can exist without a module.
      Preconditions.checkBuilderRequirement(customCommentModule, CustomCommentModule.class);
      return new DaggerCustomCommentComponent(customCommentModule);
    }
  }
}
