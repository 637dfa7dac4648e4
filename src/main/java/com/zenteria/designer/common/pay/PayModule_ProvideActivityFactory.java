/*
 * Supplies the Activity held by a PayModule: each get asks the module again, and the provides null
 * check throws instead of returning null, so injected code never receives a null Activity.
 */
package com.zenteria.designer.common.pay;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideActivityFactory implements Factory<Activity> {
  private final PayModule module;

  public PayModule_ProvideActivityFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static PayModule_ProvideActivityFactory create(PayModule module) {
    return new PayModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(PayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
