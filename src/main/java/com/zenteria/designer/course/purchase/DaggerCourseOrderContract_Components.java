/*
 * Injects a CourseOrderActivity using two modules, a CourseOrderModule and a PayModule, both
 * required by build. Injection first sets payModel, which PayModule.provideModel builds from the
 * activity that PayModule.provideActivity returns, then sets the presenter, which
 * CourseOrderModule builds from its own view and model. Each inject call rebuilds both objects,
 * and this component holds nothing but the two modules.
 */
package com.zenteria.designer.course.purchase;

import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.common.pay.PayModule;
import com.zenteria.designer.common.pay.PayModule_ProvideActivityFactory;
import com.zenteria.designer.common.pay.PayModule_ProvideModelFactory;

import dagger.internal.Preconditions;

public final class DaggerCourseOrderContract_Components implements CourseOrderContract.Components {
  private final PayModule payModule;

  private final CourseOrderModule courseOrderModule;

  private DaggerCourseOrderContract_Components(CourseOrderModule courseOrderModuleParam,
      PayModule payModuleParam) {
    this.payModule = payModuleParam;
    this.courseOrderModule = courseOrderModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseOrderActivity activity) {
    injectCourseOrderActivity(activity);
  }

  private CourseOrderActivity injectCourseOrderActivity(CourseOrderActivity instance) {
    CourseOrderActivity_MembersInjector.injectPayModel(instance, payModel());
    CourseOrderActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  private PayModel payModel() {
    // The pay model receives whatever activity PayModule returns, which need not be the instance
    // being injected.
    return PayModule_ProvideModelFactory.provideModel(payModule, PayModule_ProvideActivityFactory.provideActivity(payModule));
  }

  private CourseOrderContract.Presenter presenter() {
    return CourseOrderModule_ProvidePresenterFactory.providePresenter(courseOrderModule, CourseOrderModule_ProvideViewFactory.provideView(courseOrderModule), CourseOrderModule_ProvideModelFactory.provideModel(courseOrderModule));
  }

  public static final class Builder {
    private CourseOrderModule courseOrderModule;

    private PayModule payModule;

    private Builder() {
    }

    public Builder courseOrderModule(CourseOrderModule courseOrderModule) {
      this.courseOrderModule = Preconditions.checkNotNull(courseOrderModule);
      return this;
    }

    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public CourseOrderContract.Components build() {
      Preconditions.checkBuilderRequirement(courseOrderModule, CourseOrderModule.class);
      // Both modules are checked in build, so a missing payModule fails at build time instead of
      // on the first inject; the setters also reject null at once.
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      return new DaggerCourseOrderContract_Components(courseOrderModule, payModule);
    }
  }
}
