/*
 * Builds a PayModel by first pulling an Activity from the injected provider and then passing it to
 * the module's provideModel.
 */
package com.zenteria.designer.common.pay;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvideModelFactory implements Factory<PayModel> {
  private final PayModule module;

  private final Provider<Activity> activityProvider;

  public PayModule_ProvideModelFactory(PayModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PayModel get() {
    return provideModel(module, activityProvider.get());
  }

  public static PayModule_ProvideModelFactory create(PayModule module,
      Provider<Activity> activityProvider) {
    return new PayModule_ProvideModelFactory(module, activityProvider);
  }

  public static PayModel provideModel(PayModule instance, Activity activity) {
    // A null model from the module makes the check throw. Each get repeats both the Activity
    // lookup and the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(activity));
  }
}
