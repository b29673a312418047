/*
 * Builds GoogleMapController in two stages: newInstance constructs it from a Context alone, then
 * get sets the location manager and dispatcher provider fields through the static methods of
 * GoogleMapController_MembersInjector. Because injection happens after the constructor returns,
 * the constructor cannot rely on either injected value.
 */
package com.velvadex.android.activity.map;

import android.content.Context;

import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleMapController_Factory implements Factory<GoogleMapController> {
    private final Provider<Context> contextProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<LocationManager> locationManagerProvider;

    private GoogleMapController_Factory(Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GoogleMapController get() {
        // Construction must come first; the two field injections below need an existing instance.
        GoogleMapController instance = newInstance(this.contextProvider.get());
        GoogleMapController_MembersInjector.injectLocationManager(instance, this.locationManagerProvider.get());
        GoogleMapController_MembersInjector.injectDispatcherProvider(instance, this.dispatcherProvider.get());
        return instance;
    }

    public static GoogleMapController_Factory create(Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new GoogleMapController_Factory(contextProvider, locationManagerProvider, dispatcherProvider);
    }

    /**
     * Sets neither injected field; only get follows it with the two injections.
     */
    public static GoogleMapController newInstance(Context context) {
        return new GoogleMapController(context);
    }
}
