/*
 * Fills the shared preferences, Gson and Retrofit fields of an existing BaseModel from three
 * providers held since construction. injectMembers takes one value from each provider and hands it
 * to the matching static setter. The static setters can also be called alone to set a single field
 * on any instance.
 */
package com.zenteria.designer.common.mvp;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BaseModel_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<BaseModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BaseModel_MembersInjector(sharedPreferencesProvider, gsonProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    // Every injectMembers call asks each provider again, so whether models share these objects
    // depends on how the providers are scoped. Fields are set in the order preferences, Gson,
    // Retrofit.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectSharedPreferences(BaseModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGson(BaseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRetrofit(BaseModel instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
