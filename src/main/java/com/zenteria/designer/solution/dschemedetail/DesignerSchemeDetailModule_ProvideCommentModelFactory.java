/*
 * Supplies the CustomCommentModel for the scheme-detail presenter from a
 * DesignerSchemeDetailModule. Callers can use a Factory instance that asks the module on each
 * get(), or the static provideCommentModel that the component calls with the module it holds.
 */
package com.zenteria.designer.solution.dschemedetail;

import com.zenteria.designer.comment.custom.CustomCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignerSchemeDetailModule_ProvideCommentModelFactory implements Factory<CustomCommentModel> {
  private final DesignerSchemeDetailModule module;

  public DesignerSchemeDetailModule_ProvideCommentModelFactory(
      DesignerSchemeDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomCommentModel get() {
    return provideCommentModel(module);
  }

  public static DesignerSchemeDetailModule_ProvideCommentModelFactory create(
      DesignerSchemeDetailModule module) {
    return new DesignerSchemeDetailModule_ProvideCommentModelFactory(module);
  }

  public static CustomCommentModel provideCommentModel(DesignerSchemeDetailModule instance) {
    // Throws NullPointerException if the module's provideCommentModel() returns null, so the
    // presenter never receives a null comment model by this route.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentModel());
  }
}
