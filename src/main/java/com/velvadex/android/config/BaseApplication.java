package com.velvadex.android.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application: the one the manifest names, for which Hilt's singleton component
 * ({@link DaggerBaseApplication_HiltComponents_SingletonC}) is built and into which its
 * {@link BaseApplication_GeneratedInjector} injects. App-wide objects that need the application
 * itself get it under {@code @BaseApplicationQualifier}. WorkManager is set up on first use with
 * Hilt's worker factory, so workers get their injected members.
 *
 * <p>Firebase is initialised from the settings {@value #FIREBASE_APP_ID_PROPERTY},
 * {@value #FIREBASE_API_KEY_PROPERTY} and {@value #FIREBASE_PROJECT_ID_PROPERTY} (the build has no
 * google-services file); Crashlytics' collection is off in the manifest.
 *
 * <p>The app loads when it first comes to the foreground (its launcher waits for that load), not
 * when the process starts for background work alone.
 */
@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication implements Configuration.Provider {

    public static final String FIREBASE_APP_ID_PROPERTY = "velvadex.firebase.applicationId";
    public static final String FIREBASE_API_KEY_PROPERTY = "velvadex.firebase.apiKey";
    public static final String FIREBASE_PROJECT_ID_PROPERTY = "velvadex.firebase.projectId";

    @Inject
    HiltWorkerFactory workerFactory;

    /** Made when the app first comes to the foreground, as the launcher's graph is. */
    @Inject
    Lazy<ForegroundStartupGate> foregroundStartupGate;

    @Override
    public void onCreate() {
        // Firebase first: the injection in super.onCreate() makes the analytics, which use it.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(System.getProperty(FIREBASE_APP_ID_PROPERTY, "1:0:android:0"))
                    .setApiKey(System.getProperty(FIREBASE_API_KEY_PROPERTY, "local"))
                    .setProjectId(System.getProperty(FIREBASE_PROJECT_ID_PROPERTY, "velvadex-local"))
                    .build());
        }
        super.onCreate();
        // Background tasks hand their results to the main thread's handler, made here.
        ExecutorTask.init();
        // The user's stored settings are read before any screen or service asks for them.
        UserInfo.init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                foregroundStartupGate.get().start();
            }
        });
    }

    /**
     * The app's settings store, shared by every caller in the process.
     */
    public DataStore<Preferences> getDataStore() {
        return AppDataStoreKt.appDataStore(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
