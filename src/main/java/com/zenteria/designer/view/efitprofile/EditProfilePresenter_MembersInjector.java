/*
 * Fills the profile presenter's model field and four adapter fields. The instance form keeps one
 * provider per field, and on each injectMembers call it pulls a value from each and writes it. The
 * static setters write values the caller already holds, which is how the profile component uses
 * this class. Assignments are direct field writes with no null check.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<EditProfileModel> mModelProvider;

  private final Provider<GoodAtAdapter> mGoodAtAdapterProvider;

  private final Provider<ServiceAreaAdapter> mServiceAreaAdapterProvider;

  private final Provider<IndustryInvolvedAdapter> mIndustryAdapterProvider;

  private final Provider<ServiceSkillAdapter> mServiceSkillAdapterProvider;

  /**
   * Stores the five providers without checking them, so a null provider is only noticed when
   * injectMembers calls get on it.
   */
  public EditProfilePresenter_MembersInjector(Provider<EditProfileModel> mModelProvider,
      Provider<GoodAtAdapter> mGoodAtAdapterProvider,
      Provider<ServiceAreaAdapter> mServiceAreaAdapterProvider,
      Provider<IndustryInvolvedAdapter> mIndustryAdapterProvider,
      Provider<ServiceSkillAdapter> mServiceSkillAdapterProvider) {
    this.mModelProvider = mModelProvider;
    this.mGoodAtAdapterProvider = mGoodAtAdapterProvider;
    this.mServiceAreaAdapterProvider = mServiceAreaAdapterProvider;
    this.mIndustryAdapterProvider = mIndustryAdapterProvider;
    this.mServiceSkillAdapterProvider = mServiceSkillAdapterProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(Provider<EditProfileModel> mModelProvider,
      Provider<GoodAtAdapter> mGoodAtAdapterProvider,
      Provider<ServiceAreaAdapter> mServiceAreaAdapterProvider,
      Provider<IndustryInvolvedAdapter> mIndustryAdapterProvider,
      Provider<ServiceSkillAdapter> mServiceSkillAdapterProvider) {
    return new EditProfilePresenter_MembersInjector(mModelProvider, mGoodAtAdapterProvider, mServiceAreaAdapterProvider, mIndustryAdapterProvider, mServiceSkillAdapterProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Runs in a fixed order, model first and service skill adapter last. If any provider throws,
    // the fields before it keep their new values and those after it keep their old ones, so a
    // partly injected presenter is possible.
    injectMModel(instance, mModelProvider.get());
    injectMGoodAtAdapter(instance, mGoodAtAdapterProvider.get());
    injectMServiceAreaAdapter(instance, mServiceAreaAdapterProvider.get());
    injectMIndustryAdapter(instance, mIndustryAdapterProvider.get());
    injectMServiceSkillAdapter(instance, mServiceSkillAdapterProvider.get());
  }

  /**
   * Each static setter touches only its own field, so they can be called singly or in any order,
   * unlike injectMembers, which sets all five.
   */
  public static void injectMModel(EditProfilePresenter instance, EditProfileModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectMGoodAtAdapter(EditProfilePresenter instance,
      GoodAtAdapter mGoodAtAdapter) {
    instance.mGoodAtAdapter = mGoodAtAdapter;
  }

  public static void injectMServiceAreaAdapter(EditProfilePresenter instance,
      ServiceAreaAdapter mServiceAreaAdapter) {
    instance.mServiceAreaAdapter = mServiceAreaAdapter;
  }

  public static void injectMIndustryAdapter(EditProfilePresenter instance,
      IndustryInvolvedAdapter mIndustryAdapter) {
    instance.mIndustryAdapter = mIndustryAdapter;
  }

  public static void injectMServiceSkillAdapter(EditProfilePresenter instance,
      ServiceSkillAdapter mServiceSkillAdapter) {
    instance.mServiceSkillAdapter = mServiceSkillAdapter;
  }
}
