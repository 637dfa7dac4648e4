/*
 * Supplies a RecommendDesignerModel by delegating to RecommendDesignerModule.provideModel(). The
 * component calls the static provideModel directly, while get() serves Provider-based callers.
 */
package com.zenteria.designer.designer.recommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendDesignerModule_ProvideModelFactory implements Factory<RecommendDesignerModel> {
  private final RecommendDesignerModule module;

  public RecommendDesignerModule_ProvideModelFactory(RecommendDesignerModule module) {
    this.module = module;
  }

  @Override
  public RecommendDesignerModel get() {
    return provideModel(module);
  }

  public static RecommendDesignerModule_ProvideModelFactory create(
      RecommendDesignerModule module) {
    return new RecommendDesignerModule_ProvideModelFactory(module);
  }

  public static RecommendDesignerModel provideModel(RecommendDesignerModule instance) {
    // A null from the module causes an exception here, so the presenter receives a non-null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
