/*
 * Supplies a CourseHomeContact.Presenter by calling CourseHomeModule.providePresenter, which takes
 * no view or model, unlike the field and course presenter factories. The course home component
 * calls the static providePresenter directly.
 */
package com.zenteria.designer.course.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseHomeModule_ProvidePresenterFactory
    implements Factory<CourseHomeContact.Presenter> {
  private final CourseHomeModule module;

  public CourseHomeModule_ProvidePresenterFactory(CourseHomeModule module) {
    this.module = module;
  }

  @Override
  public CourseHomeContact.Presenter get() {
    return providePresenter(module);
  }

  public static CourseHomeModule_ProvidePresenterFactory create(CourseHomeModule module) {
    return new CourseHomeModule_ProvidePresenterFactory(module);
  }

  public static CourseHomeContact.Presenter providePresenter(CourseHomeModule instance) {
    // Throws on a null presenter, so this path never sets the fragment's mPresenter to null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
