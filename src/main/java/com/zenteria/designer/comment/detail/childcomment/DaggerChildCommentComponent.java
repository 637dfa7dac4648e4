/*
 * Wires the child-comment screen by pulling values from the one ChildCommentModule held since
 * build and assigning them straight into the target's fields. Injecting the dialog only sets its
 * presenter. The presenter's own model and adapter are filled only by a separate
 * inject(ChildCommentPresenter) call. Nothing is cached here, so each injection calls the module's
 * provide methods again.
 */
package com.zenteria.designer.comment.detail.childcomment;

import dagger.internal.Preconditions;

public final class DaggerChildCommentComponent implements ChildCommentComponent {
  private final ChildCommentModule childCommentModule;

  /**
   * Reachable only through Builder.build, which has already ensured the module is non-null.
   */
  private DaggerChildCommentComponent(ChildCommentModule childCommentModuleParam) {
    this.childCommentModule = childCommentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChildCommentDialog service) {
    injectChildCommentDialog(service);
  }

  @Override
  public void inject(ChildCommentPresenter service) {
    injectChildCommentPresenter(service);
  }

  private ChildCommentDialog injectChildCommentDialog(ChildCommentDialog instance) {
    ChildCommentDialog_MembersInjector.injectMPresenter(instance, ChildCommentModule_ProvidePresenterFactory.providePresenter(childCommentModule));
    return instance;
  }

  private ChildCommentPresenter injectChildCommentPresenter(ChildCommentPresenter instance) {
    ChildCommentPresenter_MembersInjector.injectMModel(instance, ChildCommentModule_ProvideModelFactory.provideModel(childCommentModule));
    ChildCommentPresenter_MembersInjector.injectMAdapter(instance, ChildCommentModule_ProvideAdapterFactory.provideAdapter(childCommentModule));
    return instance;
  }

  public static final class Builder {
    private ChildCommentModule childCommentModule;

    private Builder() {
    }

    public Builder childCommentModule(ChildCommentModule childCommentModule) {
      // Rejects null right away with a NullPointerException instead of failing later in build.
      this.childCommentModule = Preconditions.checkNotNull(childCommentModule);
      return this;
    }

    public ChildCommentComponent build() {
      // Throws IllegalStateException if childCommentModule was never set, since this component has
      // no default for it.
      Preconditions.checkBuilderRequirement(childCommentModule, ChildCommentModule.class);
      return new DaggerChildCommentComponent(childCommentModule);
    }
  }
}
