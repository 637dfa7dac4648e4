/*
 * Implements CourseBottomEditCommentComponent for a comment-editing fragment and its presenter,
 * backed by one module fixed at build time. Callers go through builder(), pass the module and then
 * call build. Injecting the fragment sets its presenter, and injecting the presenter sets its
 * model. Injecting the fragment does not itself inject the presenter it receives, so each needs
 * its own inject call.
 */
package com.zenteria.designer.course.bottomcomment;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCourseBottomEditCommentComponent implements CourseBottomEditCommentComponent {
    /**
     * Read on every inject call and held for the component's whole life.
     */
    private final CourseBottomEditCommentModule courseBottomEditCommentModule;

    private DaggerCourseBottomEditCommentComponent(final CourseBottomEditCommentModule courseBottomEditCommentModule) {
        this.courseBottomEditCommentModule = courseBottomEditCommentModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(final CourseEditCommentFragment courseEditCommentFragment) {
        injectCourseEditCommentFragment(courseEditCommentFragment);
    }

    @Override
    public void inject(final CourseEditCommentPresenter courseEditCommentPresenter) {
        injectCourseEditCommentPresenter(courseEditCommentPresenter);
    }

    /**
     * Sets the fragment's presenter through BaseMvpFragment_MembersInjector, using whatever the
     * module's providePresenter returns on this call.
     */
    private CourseEditCommentFragment injectCourseEditCommentFragment(final CourseEditCommentFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(instance,
                CourseBottomEditCommentModule_ProvidePresenterFactory.providePresenter(courseBottomEditCommentModule));
        return instance;
    }

    /**
     * Only the model is set; the presenter receives nothing else from this component.
     */
    private CourseEditCommentPresenter injectCourseEditCommentPresenter(final CourseEditCommentPresenter instance) {
        CourseEditCommentPresenter_MembersInjector.injectMModel(instance,
                CourseBottomEditCommentModule_ProvideModelFactory.provideModel(courseBottomEditCommentModule));
        return instance;
    }

    public static final class Builder {
        private CourseBottomEditCommentModule courseBottomEditCommentModule;

        private Builder() {
        }

        public Builder courseBottomEditCommentModule(final CourseBottomEditCommentModule courseBottomEditCommentModule) {
            // Null is rejected here with NullPointerException, before build is ever reached.
            this.courseBottomEditCommentModule = Preconditions.checkNotNull(courseBottomEditCommentModule);
            return this;
        }

        public CourseBottomEditCommentComponent build() {
            // Throws IllegalStateException if the module setter was never called; build does not
            // create a default module.
            Preconditions.checkBuilderRequirement(courseBottomEditCommentModule, CourseBottomEditCommentModule.class);
            return new DaggerCourseBottomEditCommentComponent(courseBottomEditCommentModule);
        }
    }
}
