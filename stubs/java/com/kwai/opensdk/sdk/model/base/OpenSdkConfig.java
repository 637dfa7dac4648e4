// Stand-in for the Kuaishou open SDK's OpenSdkConfig (not served by any registry): how the SDK
// would launch Kuaishou or the app market.
package com.kwai.opensdk.sdk.model.base;

/**
 * Holds the five launch flags copied from its Builder, and a flag that was never set stays false.
 */
public class OpenSdkConfig {
    final boolean goToMarketAppNotInstall;
    final boolean goToMarketAppVersionNotSupport;
    final boolean setClearTaskFlag;
    final boolean setNewTaskFlag;
    final boolean showDefaultLoading;

    OpenSdkConfig(Builder builder) {
        goToMarketAppNotInstall = builder.goToMarketAppNotInstall;
        goToMarketAppVersionNotSupport = builder.goToMarketAppVersionNotSupport;
        setClearTaskFlag = builder.setClearTaskFlag;
        setNewTaskFlag = builder.setNewTaskFlag;
        showDefaultLoading = builder.showDefaultLoading;
    }

    public static class Builder {
        boolean goToMarketAppNotInstall;
        boolean goToMarketAppVersionNotSupport;
        boolean setClearTaskFlag;
        boolean setNewTaskFlag;
        boolean showDefaultLoading;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            goToMarketAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMarketAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            setClearTaskFlag = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            setNewTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}
