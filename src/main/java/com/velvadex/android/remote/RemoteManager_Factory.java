/*
 * Dagger factory that builds a RemoteManager and fills all 22 of its injected fields. It keeps one
 * Provider per field, received in a fixed order by create and passed on to the private
 * constructor. Each get call makes a fresh instance through the no-argument constructor, asks
 * every provider for a value and hands it to RemoteManager_MembersInjector, so the object is fully
 * injected before anyone can call init on it. get itself caches nothing, so a single shared
 * instance depends on whatever holds this factory.
 */
package com.velvadex.android.remote;

import android.content.Context;

import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.activity.format.RouteNameFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.RecordAnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dataconsumer.consumers.PendingWorkoutConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.studio.StudioManager;

public final class RemoteManager_Factory implements Factory<RemoteManager> {
    /**
     * One provider per injected field, in the same order as the fields of RemoteManager; each is
     * read once per get call, not when the factory is built.
     */
    private final Provider<Context> contextProvider;
    private final Provider<RecordTimer> recordTimerProvider;
    private final Provider<RecordManager> recordManagerProvider;
    private final Provider<StudioManager> studioManagerProvider;
    private final Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider;
    private final Provider<WorkoutConverter> workoutConverterProvider;

    /**
     * The remaining providers feed the device, gear, pending-workout, formatting, user, storage
     * and data-flow fields.
     */
    private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;
    private final Provider<SelectedGearManager> selectedGearManagerProvider;
    private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;
    private final Provider<HwSensorController> hwSensorControllerProvider;
    private final Provider<RouteNameFormat> routeNameFormatProvider;
    private final Provider<WorkoutNameFormat> workoutNameFormatProvider;
    private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ActionToVerbFormat> actionToVerbFormatProvider;
    private final Provider<RecordStatsStorage> recordStatsStorageProvider;
    private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;
    /**
     * Holds a provider of the DispatcherProvider type; unlike the others the field name has no
     * extra Provider suffix, so the injection step below reads dispatcherProvider.get().
     */
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<StudioDataConsumer> studioDataConsumerProvider;
    private final Provider<RecordEmitter> recordEmitterProvider;
    private final Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider;
    private final Provider<SensorDataEmitter> sensorDataEmitterProvider;

    /**
     * Private, so instances come only from create; it only stores the providers and calls none of
     * them.
     */
    private RemoteManager_Factory(Provider<Context> contextProvider,
                                  Provider<RecordTimer> recordTimerProvider,
                                  Provider<RecordManager> recordManagerProvider,
                                  Provider<StudioManager> studioManagerProvider, Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider, Provider<WorkoutConverter> workoutConverterProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<RouteNameFormat> routeNameFormatProvider, Provider<WorkoutNameFormat> workoutNameFormatProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<UserManager> userManagerProvider, Provider<ActionToVerbFormat> actionToVerbFormatProvider, Provider<RecordStatsStorage> recordStatsStorageProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<StudioDataConsumer> studioDataConsumerProvider, Provider<RecordEmitter> recordEmitterProvider, Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider, Provider<SensorDataEmitter> sensorDataEmitterProvider) {
        this.contextProvider = contextProvider;
        this.recordTimerProvider = recordTimerProvider;
        this.recordManagerProvider = recordManagerProvider;
        this.studioManagerProvider = studioManagerProvider;
        this.recordAnalyticsManagerProvider = recordAnalyticsManagerProvider;
        this.workoutConverterProvider = workoutConverterProvider;
        this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
        this.selectedGearManagerProvider = selectedGearManagerProvider;
        this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
        this.hwSensorControllerProvider = hwSensorControllerProvider;
        this.routeNameFormatProvider = routeNameFormatProvider;
        this.workoutNameFormatProvider = workoutNameFormatProvider;
        this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
        this.userManagerProvider = userManagerProvider;
        this.actionToVerbFormatProvider = actionToVerbFormatProvider;
        this.recordStatsStorageProvider = recordStatsStorageProvider;
        this.recordSettingsStorageProvider = recordSettingsStorageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.studioDataConsumerProvider = studioDataConsumerProvider;
        this.recordEmitterProvider = recordEmitterProvider;
        this.pendingWorkoutConsumerProvider = pendingWorkoutConsumerProvider;
        this.sensorDataEmitterProvider = sensorDataEmitterProvider;
    }

    /**
     * Entry point for building the factory; arguments pass straight to the constructor in the same
     * order. Since every parameter has a distinct Provider type, a swapped pair fails to compile
     * rather than binding the wrong dependency.
     */
    public static RemoteManager_Factory create(
            Provider<Context> contextProvider,
            Provider<RecordTimer> recordTimerProvider,
            Provider<RecordManager> recordManagerProvider,
            Provider<StudioManager> studioManagerProvider, Provider<RecordAnalyticsManager> recordAnalyticsManagerProvider, Provider<WorkoutConverter> workoutConverterProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<RouteNameFormat> routeNameFormatProvider, Provider<WorkoutNameFormat> workoutNameFormatProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<UserManager> userManagerProvider, Provider<ActionToVerbFormat> actionToVerbFormatProvider, Provider<RecordStatsStorage> recordStatsStorageProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<StudioDataConsumer> studioDataConsumerProvider, Provider<RecordEmitter> recordEmitterProvider, Provider<PendingWorkoutConsumer> pendingWorkoutConsumerProvider, Provider<SensorDataEmitter> sensorDataEmitterProvider) {
        return new RemoteManager_Factory(
                contextProvider,
                recordTimerProvider,
                recordManagerProvider,
                studioManagerProvider,
                recordAnalyticsManagerProvider,
                workoutConverterProvider,
                deviceManagerWrapperProvider,
                selectedGearManagerProvider,
                pendingWorkoutManagerProvider,
                hwSensorControllerProvider,
                routeNameFormatProvider,
                workoutNameFormatProvider,
                activityTypeManagerHelperProvider,
                userManagerProvider,
                actionToVerbFormatProvider,
                recordStatsStorageProvider,
                recordSettingsStorageProvider,
                dispatcherProvider,
                studioDataConsumerProvider,
                recordEmitterProvider,
                pendingWorkoutConsumerProvider,
                sensorDataEmitterProvider);
    }

    /**
     * Constructs without injection; the returned object's injected fields stay unset until each is
     * assigned, which get does next.
     */
    public static RemoteManager newInstance() {
        return new RemoteManager();
    }

    /**
     * Builds a new instance per call; values are taken from the providers at this moment, so a
     * provider that returns new objects gives each instance its own.
     */
    @Override
    public RemoteManager get() {
        RemoteManager instance = newInstance();
        // Context comes first; forceUpgrade needs it for the package manager and for starting the
        // update screen.
        RemoteManager_MembersInjector.injectContext(instance, contextProvider.get());
        // recordTimer and studioManager serve the remote's pause and resume handling.
        RemoteManager_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
        // recordManager handles the remote's start, stop and prepare requests.
        RemoteManager_MembersInjector.injectRecordManager(instance, recordManagerProvider.get());
        RemoteManager_MembersInjector.injectStudioManager(instance, studioManagerProvider.get());
        // The analytics manager, converter, device wrapper and gear manager are used together when
        // a save or discard is tracked.
        RemoteManager_MembersInjector.injectRecordAnalyticsManager(instance, recordAnalyticsManagerProvider.get());
        RemoteManager_MembersInjector.injectWorkoutConverter(instance, workoutConverterProvider.get());
        RemoteManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
        RemoteManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());
        // pendingWorkoutManager must be set before init, since the listener and updateAllData call
        // it.
        RemoteManager_MembersInjector.injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
        RemoteManager_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());
        RemoteManager_MembersInjector.injectRouteNameFormat(instance, routeNameFormatProvider.get());
        RemoteManager_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
        RemoteManager_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
        RemoteManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        RemoteManager_MembersInjector.injectActionToVerbFormat(instance, actionToVerbFormatProvider.get());
        RemoteManager_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
        RemoteManager_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
        RemoteManager_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
        // studioDataConsumer and pendingWorkoutConsumer are what registerEventHandlers registers
        // with, so init should run on an instance returned from here, not on one from newInstance
        // alone.
        RemoteManager_MembersInjector.injectStudioDataConsumer(instance, studioDataConsumerProvider.get());
        RemoteManager_MembersInjector.injectRecordEmitter(instance, recordEmitterProvider.get());
        RemoteManager_MembersInjector.injectPendingWorkoutConsumer(instance, pendingWorkoutConsumerProvider.get());
        // sensorDataEmitter receives the GPS status relayed by updatePlaybackGpsStatus.
        RemoteManager_MembersInjector.injectSensorDataEmitter(instance, sensorDataEmitterProvider.get());
        // Returned fully injected; init has not run yet and remains the caller's step.
        return instance;
    }
}
