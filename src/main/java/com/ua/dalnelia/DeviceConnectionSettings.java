package com.ua.dalnelia;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a Device needs to open a connection.
 */
public class DeviceConnectionSettings {
    private final Context context;
    private final ConnectStrategy connectStrategy;
    private final DeviceCallback deviceCallback;
    private final Executor callbackExecutor;
    private final long timeout;
    private final Provider provider;

    private DeviceConnectionSettings(Builder builder) {
        this.context = builder.context;
        this.connectStrategy = builder.connectStrategy;
        this.deviceCallback = builder.deviceCallback;
        this.callbackExecutor = builder.callbackExecutor;
        this.timeout = builder.timeout;
        this.provider = builder.provider;
    }

    public Context getContext() {
        return context;
    }

    public ConnectStrategy getConnectStrategy() {
        return connectStrategy;
    }

    public DeviceCallback getDeviceCallback() {
        return deviceCallback;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public long getTimeout() {
        return timeout;
    }

    public Provider getProvider() {
        return provider;
    }

    public static class Builder {
        private final Context context;
        private ConnectStrategy connectStrategy = ConnectStrategy.DEFAULT;
        private DeviceCallback deviceCallback;
        private Executor callbackExecutor;
        private long timeout;
        private Provider provider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConnectStrategy(ConnectStrategy connectStrategy) {
            if (connectStrategy != null) {
                this.connectStrategy = connectStrategy;
            }
            return this;
        }

        public Builder setDeviceCallback(DeviceCallback deviceCallback) {
            this.deviceCallback = deviceCallback;
            return this;
        }

        public Builder setCallbackExecutor(Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setProvider(Provider provider) {
            this.provider = provider;
            return this;
        }

        public DeviceConnectionSettings build() {
            if (callbackExecutor == null) {
                callbackExecutor = new Provider.MainThreadExecutor();
            }
            return new DeviceConnectionSettings(this);
        }
    }
}
