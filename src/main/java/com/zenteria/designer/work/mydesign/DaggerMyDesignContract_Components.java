/*
 * Builds MyDesignPresenter instances from one required MyDesignModule and hands them to a
 * MyDesignFragment or a SearchActivity through its presenter field. The Builder takes a non-null
 * module, and build() fails if none was supplied. For every inject call the component asks the
 * module for a view and a model, then passes both to providePresenter. Nothing is cached, so the
 * fragment and the activity each get a presenter built on its own call.
 */
package com.zenteria.designer.work.mydesign;

import com.zenteria.designer.work.mydesign.search.SearchActivity;
import com.zenteria.designer.work.mydesign.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyDesignContract_Components implements MyDesignContract.Components {
  private final MyDesignModule myDesignModule;

  private DaggerMyDesignContract_Components(Builder builder) {
    this.myDesignModule = builder.myDesignModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from the module, not from the fragment or activity being injected; it is
   * fetched before the model because Java evaluates arguments left to right.
   */
  private MyDesignPresenter myDesignPresenter() {
    return MyDesignModule_ProvidePresenterFactory.providePresenter(myDesignModule, MyDesignModule_ProvideViewFactory.provideView(myDesignModule), MyDesignModule_ProvideModelFactory.provideModel(myDesignModule));
  }

  @Override
  public void inject(MyDesignFragment myDesignFragment) {
    injectMyDesignFragment(myDesignFragment);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  private MyDesignFragment injectMyDesignFragment(MyDesignFragment instance) {
    MyDesignFragment_MembersInjector.injectPresenter(instance, myDesignPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, myDesignPresenter());
    return instance;
  }

  public static final class Builder {
    private MyDesignModule myDesignModule;

    private Builder() {
    }

    public Builder myDesignModule(MyDesignModule myDesignModule) {
      this.myDesignModule = Preconditions.checkNotNull(myDesignModule);
      return this;
    }

    public MyDesignContract.Components build() {
      Preconditions.checkBuilderRequirement(myDesignModule, MyDesignModule.class);
      return new DaggerMyDesignContract_Components(this);
    }
  }
}
