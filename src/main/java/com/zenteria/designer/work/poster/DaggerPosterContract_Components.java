/*
 * Injects presenters into the poster screen and the poster search screen, using Dagger's helpers
 * to implement the component interface. A caller obtains it through Builder, which needs a
 * PosterModule before build succeeds, and the component then keeps that module for its whole
 * lifetime. Each inject overload hands the activity to a private helper, which asks
 * posterPresenter for a presenter and writes it into the activity's field.
 */
package com.zenteria.designer.work.poster;

import com.zenteria.designer.work.poster.search.SearchActivity;
import com.zenteria.designer.work.poster.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPosterContract_Components implements PosterContract.Components {
  private final PosterModule posterModule;

  private DaggerPosterContract_Components(Builder builder) {
    this.posterModule = builder.posterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PosterActivity activity) {
    injectPosterActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Resolves the view, then the model, then the presenter from the module on every call and keeps
   * no copy, so whether two activities share one presenter depends only on what the module
   * returns.
   */
  private PosterPresenter posterPresenter() {
    return PosterModule_ProvidePresenterFactory.providePresenter(posterModule, PosterModule_ProvideViewFactory.provideView(posterModule), PosterModule_ProvideModelFactory.provideModel(posterModule));
  }

  private PosterActivity injectPosterActivity(PosterActivity instance) {
    PosterActivity_MembersInjector.injectPresenter(instance, posterPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, posterPresenter());
    return instance;
  }

  public static final class Builder {
    private PosterModule posterModule;

    private Builder() {
    }

    public Builder posterModule(PosterModule posterModule) {
      // Rejects null here, so a missing module fails at this call rather than at build.
      this.posterModule = Preconditions.checkNotNull(posterModule);
      return this;
    }

    public PosterContract.Components build() {
      // Throws if posterModule was never set, because every presenter lookup reads that field.
      Preconditions.checkBuilderRequirement(posterModule, PosterModule.class);
      return new DaggerPosterContract_Components(this);
    }
  }
}
