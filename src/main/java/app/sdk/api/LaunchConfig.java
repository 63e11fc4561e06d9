/*
 * Carries the settings the SDK starts with. A Builder collects context, channel id, keys, debug
 * flag and an OAID provider, and build() assigns them into a new LaunchConfig. SdkFacade.init
 * reads the config's context and passes the whole object on.
 */
package app.sdk.api;

import android.content.Context;

/**
 * Launch configuration for the SDK.
 * Use the Builder to construct instances.
 */
public class LaunchConfig {

    public static class Builder {
        public Context context;
        public String channelId;
        public String appKey;
        public String deviceKey;
        /**
         * Stays false unless setDebugMode is called.
         */
        public boolean debugMode = false;
        /**
         * Has no setter; assign it directly before build(), or the config carries null.
         */
        public OaidProvider oaidProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setDeviceKey(String deviceKey) {
            this.deviceKey = deviceKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Each call returns a new LaunchConfig; fields are assigned by reference, so the Context
         * is shared rather than duplicated.
         */
        public LaunchConfig build() {
            LaunchConfig config = new LaunchConfig();
            config.context = this.context;
            config.channelId = this.channelId;
            config.appKey = this.appKey;
            config.deviceKey = this.deviceKey;
            config.debugMode = this.debugMode;
            config.oaidProvider = this.oaidProvider;
            return config;
        }
    }

    public Context context;
    public String channelId;
    public String appKey;
    public String deviceKey;
    public boolean debugMode;
    public OaidProvider oaidProvider;
}
