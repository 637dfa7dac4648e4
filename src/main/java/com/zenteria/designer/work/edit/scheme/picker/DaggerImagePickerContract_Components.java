/*
 * Connects image picker activities and fragments to a presenter built from the one
 * ImagePickerModule passed to the builder. Set the module on the Builder before calling build.
 * After that, each inject call gets a view, a model and a type from that module, combines them
 * into a presenter, and stores it on the target.
 */
package com.zenteria.designer.work.edit.scheme.picker;

import dagger.internal.Preconditions;

public final class DaggerImagePickerContract_Components implements ImagePickerContract.Components {
	private final ImagePickerModule imagePickerModule;

	private DaggerImagePickerContract_Components(ImagePickerModule imagePickerModule) {
		this.imagePickerModule = imagePickerModule;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Nothing is cached here, so every call asks the module again for the view, the model and the
	 * type. Java evaluates these arguments left to right before providePresenter runs.
	 */
	private ImagePickerPresenter imagePickerPresenter() {
		return ImagePickerModule_ProvidePresenterFactory.providePresenter(imagePickerModule,
    ImagePickerModule_ProvideViewFactory.provideView(imagePickerModule),
    ImagePickerModule_ProvideModelFactory.provideModel(imagePickerModule), imagePickerModule.provideType());
	}

	@Override
	public void inject(ImagePickerActivity imagePickerActivity) {
		injectImagePickerActivity(imagePickerActivity);
	}

	@Override
	public void inject(ImagePickerFragment imagePickerFragment) {
		injectImagePickerFragment(imagePickerFragment);
	}

	private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
		ImagePickerActivity_MembersInjector.injectPresenter(instance, imagePickerPresenter());
		return instance;
	}

	private ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
		ImagePickerFragment_MembersInjector.injectPresenter(instance, imagePickerPresenter());
		return instance;
	}

	public static final class Builder {
		private ImagePickerModule imagePickerModule;

		private Builder() {
		}

		public Builder imagePickerModule(ImagePickerModule imagePickerModule) {
			// Passing null fails at once, so a missing module is caught when it is set rather than
			// later.
			this.imagePickerModule = Preconditions.checkNotNull(imagePickerModule);
			return this;
		}

		public ImagePickerContract.Components build() {
			// Throws if imagePickerModule was never called on this builder, so inject never runs
			// against a null module.
			Preconditions.checkBuilderRequirement(imagePickerModule, ImagePickerModule.class);
			return new DaggerImagePickerContract_Components(imagePickerModule);
		}
	}
}
