/*
 * Injects presenters into the upload screen and the upload search screen, implementing the
 * component interface with Dagger helpers. Builder must receive an UploadModule before build, and
 * the component holds that module from then on. Each inject overload routes to a private helper
 * that gets a presenter from uploadPresenter and stores it in the activity's field.
 */
package com.zenteria.designer.work.upload;

import com.zenteria.designer.work.upload.search.SearchActivity;
import com.zenteria.designer.work.upload.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUploadContract_Components implements UploadContract.Components {
  private final UploadModule uploadModule;

  private DaggerUploadContract_Components(Builder builder) {
    this.uploadModule = builder.uploadModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UploadActivity activity) {
    injectUploadActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Calls the module for a view, a model and then a presenter every time and caches nothing, so
   * any sharing of one presenter between activities is decided by the module.
   */
  private UploadPresenter uploadPresenter() {
    return UploadModule_ProvidePresenterFactory.providePresenter(uploadModule, UploadModule_ProvideViewFactory.provideView(uploadModule), UploadModule_ProvideModelFactory.provideModel(uploadModule));
  }

  private UploadActivity injectUploadActivity(UploadActivity instance) {
    UploadActivity_MembersInjector.injectPresenter(instance, uploadPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, uploadPresenter());
    return instance;
  }

  public static final class Builder {
    private UploadModule uploadModule;

    private Builder() {
    }

    public Builder uploadModule(UploadModule uploadModule) {
      // Null is rejected immediately, so the error surfaces at this setter instead of at build.
      this.uploadModule = Preconditions.checkNotNull(uploadModule);
      return this;
    }

    public UploadContract.Components build() {
      // Throws if uploadModule was never supplied, since every presenter lookup depends on it.
      Preconditions.checkBuilderRequirement(uploadModule, UploadModule.class);
      return new DaggerUploadContract_Components(this);
    }
  }
}
