package com.velvadex.android.config;

import android.app.Application;

import com.velvadex.android.storage.UserInfo;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: the one the manifest names, for which Hilt's singleton component
 * ({@link BaseApplication_HiltComponents.SingletonC}) is built and into which its
 * {@link BaseApplication_GeneratedInjector} injects. App-wide objects that need the application
 * itself get it under {@code @BaseApplicationQualifier}.
 */
@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The user's stored settings are read before any screen or service asks for them.
        UserInfo.init(this);
    }
}
