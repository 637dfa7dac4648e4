/*
 * Supplies the service skill adapter, the last field the profile component sets on the presenter,
 * by calling the module's provideServiceSkillAdapter. get repeats the call for its bound module,
 * while the static form takes the module directly. A null adapter throws rather than being stored.
 */
package com.zenteria.designer.view.efitprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileModule_ProvideServiceSkillAdapterFactory implements Factory<ServiceSkillAdapter> {
  private final EditProfileModule module;

  public EditProfileModule_ProvideServiceSkillAdapterFactory(EditProfileModule module) {
    this.module = module;
  }

  @Override
  public ServiceSkillAdapter get() {
    return provideServiceSkillAdapter(module);
  }

  public static EditProfileModule_ProvideServiceSkillAdapterFactory create(
      EditProfileModule module) {
    return new EditProfileModule_ProvideServiceSkillAdapterFactory(module);
  }

  public static ServiceSkillAdapter provideServiceSkillAdapter(EditProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceSkillAdapter());
  }
}
