/*
 * Injects three screens, MyHouseFragment, EditMyHouseActivity and EditMyHouseForImActivity, from
 * one MyHouseModule given to the Builder. All three receive a presenter assembled by
 * myHousePresenter(). The fragment also gets a DesignerAdapter and EditMyHouseActivity a
 * StyleAdapter, while the third screen gets the presenter alone. Nothing is cached, so each inject
 * call runs the module's provide methods again.
 */
package com.zenteria.designer.designer.house;

import dagger.internal.Preconditions;

public final class DaggerMyHouseContract_Components implements MyHouseContract.Components {
  private final MyHouseModule myHouseModule;

  private DaggerMyHouseContract_Components(MyHouseModule myHouseModuleParam) {
    this.myHouseModule = myHouseModuleParam;
  }

  @Override
  public void inject(MyHouseFragment fragment) {
    injectMyHouseFragment(fragment);
  }

  @Override
  public void inject(EditMyHouseActivity activity) {
    injectEditMyHouseActivity(activity);
  }

  @Override
  public void inject(EditMyHouseForImActivity activity) {
    injectEditMyHouseForImActivity(activity);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyHousePresenter myHousePresenter() {
    // Argument order is view, house model, designer model, area model; the view comes from the
    // module itself, not from the screen being injected.
    return MyHouseModule_ProvidePresenterFactory.providePresenter(myHouseModule, MyHouseModule_ProvideViewFactory.provideView(myHouseModule), MyHouseModule_ProvideModelFactory.provideModel(myHouseModule), MyHouseModule_ProvideDesignerModelFactory.provideDesignerModel(myHouseModule), MyHouseModule_ProvideAreaModelFactory.provideAreaModel(myHouseModule));
  }

  private MyHouseFragment injectMyHouseFragment(MyHouseFragment instance) {
    MyHouseFragment_MembersInjector.injectPresenter(instance, myHousePresenter());
    // The adapter comes straight from the module on each fragment injection.
    MyHouseFragment_MembersInjector.injectAdapter(instance, MyHouseModule_ProvideDesignerAdapterFactory.provideDesignerAdapter(myHouseModule));
    return instance;
  }

  private EditMyHouseActivity injectEditMyHouseActivity(EditMyHouseActivity instance) {
    EditMyHouseActivity_MembersInjector.injectPresenter(instance, myHousePresenter());
    EditMyHouseActivity_MembersInjector.injectStyleAdapter(instance, MyHouseModule_ProvideStyleAdapterFactory.provideStyleAdapter(myHouseModule));
    return instance;
  }

  private EditMyHouseForImActivity injectEditMyHouseForImActivity(EditMyHouseForImActivity instance) {
    EditMyHouseForImActivity_MembersInjector.injectPresenter(instance, myHousePresenter());
    return instance;
  }

  public static final class Builder {
    private MyHouseModule myHouseModule;

    private Builder() {
    }

    public Builder myHouseModule(MyHouseModule myHouseModule) {
      this.myHouseModule = Preconditions.checkNotNull(myHouseModule);
      return this;
    }

    public MyHouseContract.Components build() {
      // Throws IllegalStateException when myHouseModule(...) was skipped; a null module was
      // already refused in the setter.
      Preconditions.checkBuilderRequirement(myHouseModule, MyHouseModule.class);
      return new DaggerMyHouseContract_Components(myHouseModule);
    }
  }
}
