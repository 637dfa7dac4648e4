/*
 * Wires the ticket screen, which is an activity. A builder requires a MyTicketModule, and the
 * component keeps it for every inject call. Injecting MyTicketActivity sets its presenter through
 * the base-activity injector. Injecting MyTicketPresenter fills its model and adapter. Neither
 * call triggers the other.
 */
package com.zenteria.designer.servicemarket.view.myticket;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyTicketComponent implements MyTicketComponent {
  /**
   * One module serves every injection for this component's lifetime, and the module is asked again
   * on each call.
   */
  private final MyTicketModule myTicketModule;

  private DaggerMyTicketComponent(MyTicketModule myTicketModuleParam) {
    this.myTicketModule = myTicketModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyTicketActivity activity) {
    injectMyTicketActivity(activity);
  }

  @Override
  public void inject(MyTicketPresenter presenter) {
    injectMyTicketPresenter(presenter);
  }

  /**
   * Sets the activity's presenter through the shared base-activity injector. That presenter's own
   * model and adapter are left for a separate inject(MyTicketPresenter) call.
   */
  private MyTicketActivity injectMyTicketActivity(MyTicketActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, MyTicketModule_ProvidePresenterFactory.providePresenter(myTicketModule));
    return instance;
  }

  private MyTicketPresenter injectMyTicketPresenter(MyTicketPresenter instance) {
    // The model is assigned before the adapter. A NullPointerException from provideModel stops the
    // method before the adapter is set.
    MyTicketPresenter_MembersInjector.injectMModel(
        instance, MyTicketModule_ProvideModelFactory.provideModel(myTicketModule));
    MyTicketPresenter_MembersInjector.injectMAdapter(
        instance, MyTicketModule_ProvideAdapterFactory.provideAdapter(myTicketModule));
    return instance;
  }

  public static final class Builder {
    private MyTicketModule myTicketModule;

    private Builder() {
    }

    public Builder myTicketModule(MyTicketModule myTicketModule) {
      // A null argument fails fast with NullPointerException, so the builder never holds an
      // explicit null.
      this.myTicketModule = Preconditions.checkNotNull(myTicketModule);
      return this;
    }

    public MyTicketComponent build() {
      // Throws IllegalStateException if myTicketModule(...) was skipped. The component has no
      // default module, so the setter must be called before build.
      Preconditions.checkBuilderRequirement(myTicketModule, MyTicketModule.class);
      return new DaggerMyTicketComponent(myTicketModule);
    }
  }
}
