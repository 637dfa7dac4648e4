/*
 * Assembles the attention message screen's injector around one required MessageAttentionModule,
 * which the Builder checks before construction. The activity receives a presenter, and a presenter
 * separately receives a model and an adapter. Each value comes from a fresh call into the module,
 * since nothing here stores what it returned.
 */
package com.zenteria.designer.view.message.attention;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageAttentionComponent implements MessageAttentionComponent {
    private final MessageAttentionModule messageAttentionModule;

    private DaggerMessageAttentionComponent(MessageAttentionModule messageAttentionModuleParam) {
        this.messageAttentionModule = messageAttentionModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MessageAttentionActivity activity) {
        injectMessageAttentionActivity(activity);
    }

    @Override
    public void inject(MessageAttentionPresenter presenter) {
        injectMessageAttentionPresenter(presenter);
    }

    private MessageAttentionActivity injectMessageAttentionActivity(MessageAttentionActivity instance) {
        // Only the activity's presenter field is set. That presenter gets its model and adapter
        // only if inject(MessageAttentionPresenter) is also called on it.
        BaseMvpActivity_MembersInjector.injectMPresenter(
                instance, MessageAttentionModule_ProvidePresenterFactory.providePresenter(messageAttentionModule));
        return instance;
    }

    private MessageAttentionPresenter injectMessageAttentionPresenter(MessageAttentionPresenter instance) {
        // The model is set before the adapter. If the module returns a null model, the
        // NullPointerException stops here and the adapter is left unset.
        MessageAttentionPresenter_MembersInjector.injectMModel(
                instance, MessageAttentionModule_ProvideModelFactory.provideModel(messageAttentionModule));
        MessageAttentionPresenter_MembersInjector.injectMAdapter(
                instance, MessageAttentionModule_ProvideAdapterFactory.provideAdapter(messageAttentionModule));
        return instance;
    }

    public static final class Builder {
        private MessageAttentionModule messageAttentionModule;

        private Builder() {
        }

        public Builder messageAttentionModule(MessageAttentionModule messageAttentionModule) {
            this.messageAttentionModule = Preconditions.checkNotNull(messageAttentionModule);
            return this;
        }

        public MessageAttentionComponent build() {
            // Throws IllegalStateException when messageAttentionModule was never supplied.
            Preconditions.checkBuilderRequirement(messageAttentionModule, MessageAttentionModule.class);
            return new DaggerMessageAttentionComponent(messageAttentionModule);
        }
    }
}
