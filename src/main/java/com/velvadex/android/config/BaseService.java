package com.velvadex.android.config;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The app's bound services: {@link #inject()} runs before {@code super.onCreate()}, so the
 * injected fields are set before the service is used. The service holds its Hilt service
 * component, so a subclass's {@code Hilt_} base can inject it from {@link #generatedComponent()}.
 */
public abstract class BaseService extends Service implements GeneratedComponentManagerHolder {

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
