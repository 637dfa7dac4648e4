/*
 * Supplies the RecommendDesignerActivity returned by RecommendDesignerModule.provideActivity().
 * The presenter therefore gets its activity from the module rather than from the object being
 * injected.
 */
package com.zenteria.designer.designer.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendDesignerModule_ProvideActivityFactory implements Factory<RecommendDesignerActivity> {
  private final RecommendDesignerModule module;

  public RecommendDesignerModule_ProvideActivityFactory(RecommendDesignerModule module) {
    this.module = module;
  }

  @Override
  public RecommendDesignerActivity get() {
    return provideActivity(module);
  }

  public static RecommendDesignerModule_ProvideActivityFactory create(
      RecommendDesignerModule module) {
    return new RecommendDesignerModule_ProvideActivityFactory(module);
  }

  public static RecommendDesignerActivity provideActivity(RecommendDesignerModule instance) {
    // A null activity from the module throws here, before any presenter is built.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
