/*
 * Wires the profile editing screens from one required module. Two activity types, the edit and the
 * perfect profile activities, both receive a presenter from the same module method through the
 * base activity's presenter setter. Injecting the presenter itself fills its model and four list
 * adapters, each requested from the module at the moment of injection.
 */
package com.zenteria.designer.view.efitprofile;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEditProfileComponent implements EditProfileComponent {
  private final EditProfileModule editProfileModule;

  private DaggerEditProfileComponent(Builder builder) {
    this.editProfileModule = builder.editProfileModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(PerfectProfileActivity perfectProfileActivity) {
    injectPerfectProfileActivity(perfectProfileActivity);
  }

  @Override
  public void inject(EditProfilePresenter editProfilePresenter) {
    injectEditProfilePresenter(editProfilePresenter);
  }

  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, EditProfileModule_ProvidePresenterFactory.providePresenter(editProfileModule));
    return instance;
  }

  /**
   * Uses the same presenter source as the edit activity, so the module decides whether the two
   * activities get one shared presenter or separate ones.
   */
  private PerfectProfileActivity injectPerfectProfileActivity(PerfectProfileActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, EditProfileModule_ProvidePresenterFactory.providePresenter(editProfileModule));
    return instance;
  }

  private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
    // Fields are set in a fixed order: model, good-at adapter, service area, industry, then
    // service skill. If a module method returns null, the null check throws at that step, leaving
    // the earlier fields set and the later ones untouched. For example, a null service area
    // adapter leaves only the model and good-at adapter assigned.
    EditProfilePresenter_MembersInjector.injectMModel(
        instance, EditProfileModule_ProvideModelFactory.provideModel(editProfileModule));
    EditProfilePresenter_MembersInjector.injectMGoodAtAdapter(
        instance, EditProfileModule_ProvideAdapterFactory.provideAdapter(editProfileModule));
    EditProfilePresenter_MembersInjector.injectMServiceAreaAdapter(
        instance, EditProfileModule_ProvideServiceAreaAdapterFactory.provideServiceAreaAdapter(editProfileModule));
    EditProfilePresenter_MembersInjector.injectMIndustryAdapter(
        instance, EditProfileModule_ProvideIndustryInvolvedAdapterFactory.provideIndustryInvolvedAdapter(editProfileModule));
    EditProfilePresenter_MembersInjector.injectMServiceSkillAdapter(
        instance, EditProfileModule_ProvideServiceSkillAdapterFactory.provideServiceSkillAdapter(editProfileModule));
    return instance;
  }

  public static final class Builder {
    private EditProfileModule editProfileModule;

    private Builder() {
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public EditProfileComponent build() {
      Preconditions.checkBuilderRequirement(editProfileModule, EditProfileModule.class);
      return new DaggerEditProfileComponent(this);
    }
  }
}
