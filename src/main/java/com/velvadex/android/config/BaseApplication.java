package com.velvadex.android.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: the one the manifest names, for which Hilt's singleton component
 * ({@link BaseApplication_HiltComponents.SingletonC}) is built and into which its
 * {@link BaseApplication_GeneratedInjector} injects. App-wide objects that need the application
 * itself get it under {@code @BaseApplicationQualifier}. WorkManager is set up on first use with
 * Hilt's worker factory, so workers get their injected members.
 */
@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication implements Configuration.Provider {

    @Inject
    HiltWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // The user's stored settings are read before any screen or service asks for them.
        UserInfo.init(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
