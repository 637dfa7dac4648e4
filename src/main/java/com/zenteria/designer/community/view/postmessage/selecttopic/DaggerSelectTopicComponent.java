/*
 * Builds the topic-selection injector from a single required SelectTopicModule. The inject
 * overloads set the dialog's presenter, or the presenter's model and adapter, and each value comes
 * from a new call on the module. Unlike the activity components, the dialog gets a concrete
 * SelectTopicPresenter through its own injector. Injecting the dialog does not fill the
 * presenter's fields, so the presenter needs its own inject(SelectTopicPresenter) call.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic;

import dagger.internal.Preconditions;

public final class DaggerSelectTopicComponent implements SelectTopicComponent {
  private final SelectTopicModule selectTopicModule;

  private DaggerSelectTopicComponent(SelectTopicModule selectTopicModuleParam) {

    this.selectTopicModule = selectTopicModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SelectTopicDialog selectTopicDialog) {
    injectSelectTopicDialog(selectTopicDialog);
  }

  @Override
  public void inject(SelectTopicPresenter presenter) {
    injectSelectTopicPresenter(presenter);
  }

  private SelectTopicDialog injectSelectTopicDialog(SelectTopicDialog instance) {
    // The dialog uses its own injector, not the base activity's, and gets the concrete presenter
    // type.
    SelectTopicDialog_MembersInjector.injectMPresenter(instance, SelectTopicModule_ProvidePresenterFactory.providePresenter(selectTopicModule));
    return instance;
  }

  private SelectTopicPresenter injectSelectTopicPresenter(SelectTopicPresenter instance) {
    // The model is set before the adapter. Both come from new calls on the select-topic module.
    SelectTopicPresenter_MembersInjector.injectMModel(instance, SelectTopicModule_ProvideModelFactory.provideModel(selectTopicModule));
    SelectTopicPresenter_MembersInjector.injectMAdapter(instance, SelectTopicModule_ProvideAdapterFactory.provideAdapter(selectTopicModule));
    return instance;
  }

  public static final class Builder {
    private SelectTopicModule selectTopicModule;

    private Builder() {
    }

    public Builder selectTopicModule(SelectTopicModule selectTopicModule) {
      // A null argument throws a NullPointerException here instead of leaving the field unset.
      this.selectTopicModule = Preconditions.checkNotNull(selectTopicModule);
      return this;
    }

    public SelectTopicComponent build() {
      // The module is mandatory, so build() throws an IllegalStateException naming
      // SelectTopicModule when it was never supplied.
      if (selectTopicModule == null) {
        throw new IllegalStateException(SelectTopicModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectTopicComponent(selectTopicModule);
    }
  }
}
