package com.velvadex.android.config;

import androidx.core.app.JobIntentService;

import com.velvadex.android.event.EventBus;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import javax.inject.Inject;

/**
 * The app's intent services: work enqueued through {@link JobIntentService#enqueueWork} reaches
 * the subclass's {@code onHandleWork}. The service holds its Hilt service component, so a
 * subclass's {@code Hilt_} base can inject it from {@link #generatedComponent()}; {@link #inject()}
 * runs before {@code super.onCreate()}, so the injected fields are set before any work arrives.
 */
public abstract class BaseIntentService extends JobIntentService implements GeneratedComponentManagerHolder {
    /** Set by the services whose injector names it (the post service tells the feed a post is made). */
    @Inject
    protected EventBus eventBus;

    private final Object componentManagerLock = new Object();

    private volatile ServiceComponentManager componentManager;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    /**
     * Injects the service's members; a service with injected fields overrides it.
     */
    public void inject() {
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
