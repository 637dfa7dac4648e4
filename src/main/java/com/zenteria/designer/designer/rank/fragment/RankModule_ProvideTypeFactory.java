/*
 * Exposes RankModule.provideType() as an int, boxed to Integer when read through get().
 */
package com.zenteria.designer.designer.rank.fragment;

import dagger.internal.Factory;

public final class RankModule_ProvideTypeFactory implements Factory<Integer> {
  private final RankModule module;

  public RankModule_ProvideTypeFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideType(module);
  }

  public static RankModule_ProvideTypeFactory create(RankModule module) {
    return new RankModule_ProvideTypeFactory(module);
  }

  /**
   * The other Rank factories check for null, but this one does not, because a primitive int cannot
   * be null.
   */
  public static int provideType(RankModule instance) {
    return instance.provideType();
  }
}
