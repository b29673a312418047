/*
 * Sets the five injectable fields of an AtlasShoeHomeListener. An instance of this class pulls a
 * value from each stored provider in injectMembers. The static inject methods are plain field
 * assignments that the listener factory calls directly. Because the fields are package-private,
 * these setters sit in the listener's own package.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used for listeners Dagger did not construct; the factory reaches the same fields through the
 * static setters below.
 */
public final class AtlasShoeHomeListener_MembersInjector implements MembersInjector<AtlasShoeHomeListener> {
    private final Provider<SelectedGearManager> selectedGearManagerProvider;

    private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

    private final Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider;

    public AtlasShoeHomeListener_MembersInjector(Provider<SelectedGearManager> selectedGearManagerProvider,
                                                 Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<EventBus> eventBusProvider,
                                                 Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
                                                 Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider) {
        this.selectedGearManagerProvider = selectedGearManagerProvider;
        this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
        this.eventBusProvider = eventBusProvider;
        this.atlasOobeGearCallbackProvider = atlasOobeGearCallbackProvider;
        this.atlasFirmwareIntegrationCallbackProvider = atlasFirmwareIntegrationCallbackProvider;
    }

    /**
     * Stores the providers only; the injector can be reused on many listeners.
     */
    public static MembersInjector<AtlasShoeHomeListener> create(
            Provider<SelectedGearManager> selectedGearManagerProvider,
            Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<EventBus> eventBusProvider,
            Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider,
            Provider<AtlasFirmwareIntegrationCallback> atlasFirmwareIntegrationCallbackProvider) {
        return new AtlasShoeHomeListener_MembersInjector(
                selectedGearManagerProvider,
                deviceManagerWrapperProvider,
                eventBusProvider,
                atlasOobeGearCallbackProvider,
                atlasFirmwareIntegrationCallbackProvider);
    }

    /**
     * Every call fetches new values and overwrites the existing fields, even on a listener that
     * has already registered on the bus through initialize().
     */
    @Override
    public void injectMembers(AtlasShoeHomeListener instance) {
        injectSelectedGearManager(instance, selectedGearManagerProvider.get());
        injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
        // If this gives a different bus from the one initialize() already registered with, posts
        // go to the new bus while events still arrive from the old one.
        injectEventBus(instance, eventBusProvider.get());
        injectAtlasOobeGearCallback(instance, atlasOobeGearCallbackProvider.get());
        injectAtlasFirmwareIntegrationCallback(instance, atlasFirmwareIntegrationCallbackProvider.get());
    }

    /**
     * Direct field assignment with no check, so a null argument leaves the field null.
     */
    public static void injectSelectedGearManager(AtlasShoeHomeListener instance,
                                                 SelectedGearManager selectedGearManager) {
        instance.selectedGearManager = selectedGearManager;
    }

    public static void injectDeviceManagerWrapper(AtlasShoeHomeListener instance,
                                                  DeviceManagerWrapper deviceManagerWrapper) {
        instance.deviceManagerWrapper = deviceManagerWrapper;
    }

    public static void injectEventBus(AtlasShoeHomeListener instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAtlasOobeGearCallback(AtlasShoeHomeListener instance,
                                                   AtlasOobeGearCallback atlasOobeGearCallback) {
        instance.atlasOobeGearCallback = atlasOobeGearCallback;
    }

    public static void injectAtlasFirmwareIntegrationCallback(AtlasShoeHomeListener instance,
                                                              AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback) {
        instance.atlasFirmwareIntegrationCallback = atlasFirmwareIntegrationCallback;
    }
}
