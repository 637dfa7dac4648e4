/*
 * Wires the update-user-role screen from one UpdateUserRoleModule, which the Builder requires
 * before build succeeds. The activity gets its presenter and the presenter gets its model through
 * two separate inject calls. Each call asks the module again, and the component holds nothing but
 * the module. A null from the module throws instead of being injected.
 */
package com.zenteria.designer.login.view.updaterole;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUpdateUserRoleComponent implements UpdateUserRoleComponent {
  private final UpdateUserRoleModule updateUserRoleModule;

  private DaggerUpdateUserRoleComponent(UpdateUserRoleModule updateUserRoleModule) {
    this.updateUserRoleModule = updateUserRoleModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UpdateUserRoleActivity updateUserRoleActivity) {
    injectUpdateUserRoleActivity(updateUserRoleActivity);
  }

  @Override
  public void inject(UpdateUserRolePresenter updateUserRolePresenter) {
    injectUpdateUserRolePresenter(updateUserRolePresenter);
  }

  /**
   * Stores the module's presenter in the activity through the shared base-activity injector. The
   * activity's own fields are left alone here.
   */
  private UpdateUserRoleActivity injectUpdateUserRoleActivity(
      UpdateUserRoleActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance,
        UpdateUserRoleModule_ProvidePresenterFactory
            .providePresenter(updateUserRoleModule));
    return instance;
  }

  /**
   * Fills only mModel. The presenter's other dependencies must come from elsewhere, because this
   * component never injects the presenter into the activity's copy.
   */
  private UpdateUserRolePresenter injectUpdateUserRolePresenter(
      UpdateUserRolePresenter instance) {

    UpdateUserRolePresenter_MembersInjector
        .injectMModel(instance, UpdateUserRoleModule_ProvideModelFactory.provideModel(
            updateUserRoleModule));
    return instance;
  }

  public static final class Builder {
    private UpdateUserRoleModule updateUserRoleModule;

    private Builder() {
    }

    public Builder updateUserRoleModule(UpdateUserRoleModule updateUserRoleModule) {
      // Rejects null at once, so a bad argument fails here rather than at build.
      this.updateUserRoleModule = Preconditions.checkNotNull(updateUserRoleModule);
      return this;
    }

    public UpdateUserRoleComponent build() {
      // Throws if updateUserRoleModule was never called, because the module has no default.
      Preconditions.checkBuilderRequirement(updateUserRoleModule, UpdateUserRoleModule.class);
      return new DaggerUpdateUserRoleComponent(updateUserRoleModule);
    }
  }
}
