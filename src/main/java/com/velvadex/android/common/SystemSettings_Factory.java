package com.velvadex.android.common;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettings_Factory implements Factory<SystemSettings> {

    private final Provider<? extends Context> contextProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<PowerManager> powerManagerProvider;
    private final Provider<ActivityManager> activityManagerProvider;

    public SystemSettings_Factory(Provider<? extends Context> contextProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<PowerManager> powerManagerProvider,
            Provider<ActivityManager> activityManagerProvider) {
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.powerManagerProvider = powerManagerProvider;
        this.activityManagerProvider = activityManagerProvider;
    }

    @Override
    public SystemSettings get() {
        return new SystemSettings(contextProvider.get(), notificationManagerProvider.get(),
                powerManagerProvider.get(), activityManagerProvider.get());
    }

    public static SystemSettings_Factory create(Provider<? extends Context> contextProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<PowerManager> powerManagerProvider,
            Provider<ActivityManager> activityManagerProvider) {
        return new SystemSettings_Factory(contextProvider, notificationManagerProvider,
                powerManagerProvider, activityManagerProvider);
    }
}
