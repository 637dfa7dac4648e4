/*
 * Wires the course detail screens: a Builder collects a CourseDetailModule and an AppComponent,
 * and the constructor turns them into a chain of providers in which the WebModel comes from the
 * AppComponent, the View from the module, and the presenter from both. inject fills the presenter
 * field of either CourseDetailActivity or CostCourseDetailActivity. Because the view and presenter
 * providers are wrapped in DoubleCheck, one component instance hands the same presenter to every
 * activity it injects.
 */
package com.zenteria.designer.course.detail.course;

import com.zenteria.designer.common.dagger.component.AppComponent;
import com.zenteria.designer.common.web.WebModel;
import com.zenteria.designer.course.detail.CostCourseDetailActivity;
import com.zenteria.designer.course.detail.CostCourseDetailActivity_MembersInjector;
import com.zenteria.designer.course.detail.CourseDetailActivity;
import com.zenteria.designer.course.detail.CourseDetailActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailContract_Components implements CourseDetailContract.Components {
  /**
   * Not memoized itself, but it is read only when the presenter is first built, since the
   * presenter provider is.
   */
  private Provider<WebModel> getModelProvider;

  private Provider<CourseDetailContract.View> provideViewProvider;

  private Provider<CourseDetailContract.Presenter> providePresenterProvider;

  private DaggerCourseDetailContract_Components(CourseDetailModule courseDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(courseDetailModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CourseDetailModule courseDetailModuleParam,
      final AppComponent appComponentParam) {
    this.getModelProvider = new AppComponentGetModelProvider(appComponentParam);
    // The view provider must be assigned before the presenter factory is created, because that
    // factory keeps the reference it receives; swapping these lines would give it null.
    this.provideViewProvider = DoubleCheck.provider(CourseDetailModule_ProvideViewFactory.create(courseDetailModuleParam));
    // DoubleCheck makes the first get build the presenter; every later get, from either inject
    // method, returns that same object.
    this.providePresenterProvider = DoubleCheck.provider(CourseDetailModule_ProvidePresenterFactory.create(courseDetailModuleParam, getModelProvider, provideViewProvider));
  }

  @Override
  public void inject(CourseDetailActivity activity) {
    injectCourseDetailActivity(activity);
  }

  @Override
  public void inject(CostCourseDetailActivity activity) {
    injectCostCourseDetailActivity(activity);
  }

  private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
    // Writes the field through the static helper, so no MembersInjector object is created for each
    // injection.
    CourseDetailActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private CostCourseDetailActivity injectCostCourseDetailActivity(CostCourseDetailActivity instance) {
    CostCourseDetailActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class AppComponentGetModelProvider implements Provider<WebModel> {
    private final AppComponent appComponent;

    AppComponentGetModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebModel get() {
      // Throws if the AppComponent returns no WebModel.
      return Preconditions.checkNotNullFromComponent(appComponent.getModel());
    }
  }

  public static final class Builder {
    private CourseDetailModule courseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseDetailModule(CourseDetailModule courseDetailModule) {
      // A null argument is rejected immediately rather than at build time.
      this.courseDetailModule = Preconditions.checkNotNull(courseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both builder methods must have been called; if either was skipped, build throws, naming the
     * missing class.
     */
    public CourseDetailContract.Components build() {
      Preconditions.checkBuilderRequirement(courseDetailModule, CourseDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseDetailContract_Components(courseDetailModule, appComponent);
    }
  }
}
