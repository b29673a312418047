/*
 * Fills a GoogleMapController's location manager and dispatcher provider fields. Either
 * injectMembers pulls values from its two stored providers, or callers such as the factory pass
 * ready values to the two static inject methods.
 */
package com.velvadex.android.activity.map;

import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoogleMapController_MembersInjector implements MembersInjector<GoogleMapController> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<LocationManager> locationManagerProvider;

    private GoogleMapController_MembersInjector(Provider<LocationManager> locationManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.locationManagerProvider = locationManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public void injectMembers(GoogleMapController instance) {
        // The location manager is set before the dispatcher provider, and each call asks both
        // providers again.
        injectLocationManager(instance, this.locationManagerProvider.get());
        injectDispatcherProvider(instance, this.dispatcherProvider.get());
    }

    public static MembersInjector<GoogleMapController> create(Provider<LocationManager> locationManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new GoogleMapController_MembersInjector(locationManagerProvider, dispatcherProvider);
    }

    /**
     * Writes the field directly, so it has to be non-private and visible from this package; a null
     * argument is stored as is.
     */
    public static void injectLocationManager(GoogleMapController instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectDispatcherProvider(GoogleMapController instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }
}
