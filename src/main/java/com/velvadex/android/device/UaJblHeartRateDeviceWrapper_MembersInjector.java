/*
 * Fills the injectable fields of a UaJblHeartRateDeviceWrapper that was built elsewhere. It holds
 * one Provider per dependency and, on each injectMembers call, passes a fresh provider value to
 * the static setters of DeviceWrapper_MembersInjector and HeartRateDeviceWrapper_MembersInjector.
 * The calls run in the same order as the wrapper factory's provideInstance, so both ways of
 * building a wrapper give the same field state. The class declares no setters of its own; it only
 * uses those of the two classes that own the fields.
 */
package com.velvadex.android.device;

import android.content.res.Resources;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.time.NtpSystemTime;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The counterpart of the factory for objects Dagger did not construct, such as ones built through
 * the no-arg constructor.
 */
public final class UaJblHeartRateDeviceWrapper_MembersInjector implements MembersInjector<UaJblHeartRateDeviceWrapper> {
    private final Provider<BaseApplication> appContextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Resources> resProvider;

    private final Provider<NtpSystemTime> ntpSystemTimeProvider;

    private final Provider<RecordTimer> recordTimerProvider;

    private final Provider<WorkoutManager> workoutManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public UaJblHeartRateDeviceWrapper_MembersInjector(Provider<BaseApplication> appContextProvider,
                                                       Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
                                                       Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
                                                       Provider<WorkoutManager> workoutManagerProvider,
                                                       Provider<AnalyticsManager> analyticsManagerProvider) {
        this.appContextProvider = appContextProvider;
        this.eventBusProvider = eventBusProvider;
        this.resProvider = resProvider;
        this.ntpSystemTimeProvider = ntpSystemTimeProvider;
        this.recordTimerProvider = recordTimerProvider;
        this.workoutManagerProvider = workoutManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Stores the providers without calling them; the returned injector can be reused for many
     * instances.
     */
    public static MembersInjector<UaJblHeartRateDeviceWrapper> create(
            Provider<BaseApplication> appContextProvider,
            Provider<EventBus> eventBusProvider, Provider<Resources> resProvider,
            Provider<NtpSystemTime> ntpSystemTimeProvider, Provider<RecordTimer> recordTimerProvider,
            Provider<WorkoutManager> workoutManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new UaJblHeartRateDeviceWrapper_MembersInjector(
                appContextProvider,
                eventBusProvider,
                resProvider,
                ntpSystemTimeProvider,
                recordTimerProvider,
                workoutManagerProvider,
                analyticsManagerProvider);
    }

    /**
     * Each call asks every provider again and overwrites any values already in the fields.
     * Injecting the same object twice therefore replaces its dependencies rather than keeping the
     * first set.
     */
    @Override
    public void injectMembers(UaJblHeartRateDeviceWrapper instance) {
        DeviceWrapper_MembersInjector.injectAppContext(instance, appContextProvider.get());
        // DeviceWrapper's fields are set first, then HeartRateDeviceWrapper's, as in the factory.
        DeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HeartRateDeviceWrapper_MembersInjector.injectRes(instance, resProvider.get());
        HeartRateDeviceWrapper_MembersInjector.injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
        // eventBusProvider is read a second time for the eventBus field that
        // HeartRateDeviceWrapper declares, apart from DeviceWrapper's field set above.
        HeartRateDeviceWrapper_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HeartRateDeviceWrapper_MembersInjector.injectRecordTimer(instance, recordTimerProvider.get());
        HeartRateDeviceWrapper_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
        HeartRateDeviceWrapper_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}
