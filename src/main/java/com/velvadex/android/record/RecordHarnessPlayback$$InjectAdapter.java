/*
 * Dagger binding that creates RecordHarnessPlayback through its no-argument constructor and then
 * assigns seven injected fields: an activity-qualified Context, the location manager, record
 * timer, studio manager, clock, and the location and heart-rate providers. attach resolves each
 * dependency by its key string through the linker, and getDependencies reports all of them as
 * member-injection dependencies. get and injectMembers then read the resolved bindings, so attach
 * has to run before either.
 */
package com.velvadex.android.record;

import android.content.Context;

import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.record.hotness.HeartRateProvider;
import com.velvadex.android.record.hotness.LocationProvider;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.studio.StudioManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link RecordHarnessPlayback}.
 *
 */
public final class RecordHarnessPlayback$$InjectAdapter extends Binding<RecordHarnessPlayback>
{

    private Binding<Context> context;
    private Binding<LocationManager> locationManager;
    private Binding<RecordTimer> recordTimer;
    private Binding<StudioManager> studioManager;
    private Binding<MmfSystemTime> mmfSystemTime;
    private Binding<LocationProvider> locationProvider;
    private Binding<HeartRateProvider> heartRateProvider;


    public RecordHarnessPlayback$$InjectAdapter() {
        // true flags the binding as a singleton, in line with @Singleton on the class. The members
        // key lets injection into an existing instance be requested apart from creation.
        super("com.velvadex.android.record.RecordHarnessPlayback", "members/com.velvadex.android.record.RecordHarnessPlayback", true,
                RecordHarnessPlayback.class);
    }


    @Override
    public void attach(Linker linker) {
        // The ForActivity qualifier in the key resolves the activity-scoped Context rather than
        // the application one that EventLogHarness uses; this class builds AlertDialogs with it.
        context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/android.content.Context",
                RecordHarnessPlayback.class, getClass().getClassLoader());
        locationManager = (Binding<LocationManager>) linker.requestBinding("com.velvadex.android.sensor.gps.LocationManager", RecordHarnessPlayback.class,
                getClass().getClassLoader());
        recordTimer = (Binding<RecordTimer>) linker.requestBinding("com.velvadex.android.common.RecordTimer", RecordHarnessPlayback.class,
                getClass().getClassLoader());
        studioManager = (Binding<StudioManager>) linker.requestBinding("com.velvadex.android.studio.StudioManager", RecordHarnessPlayback.class,
                getClass().getClassLoader());
        mmfSystemTime = (Binding<MmfSystemTime>) linker.requestBinding("com.velvadex.android.common.MmfSystemTime", RecordHarnessPlayback.class,
                getClass().getClassLoader());
        locationProvider = (Binding<LocationProvider>) linker.requestBinding("com.velvadex.android.record.hotness.LocationProvider", RecordHarnessPlayback.class,
                getClass().getClassLoader());
        heartRateProvider = (Binding<HeartRateProvider>) linker.requestBinding("com.velvadex.android.record.hotness.HeartRateProvider", RecordHarnessPlayback.class,
                getClass().getClassLoader());
    }


    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency goes into the member-injection set and none into getBindings, since the
        // constructor takes no arguments and all seven dependencies arrive through fields.
        injectMembersBindings.add(context);
        injectMembersBindings.add(locationManager);
        injectMembersBindings.add(recordTimer);
        injectMembersBindings.add(studioManager);
        injectMembersBindings.add(mmfSystemTime);
        injectMembersBindings.add(locationProvider);
        injectMembersBindings.add(heartRateProvider);
    }


    @Override
    public RecordHarnessPlayback get() {
        RecordHarnessPlayback result = new RecordHarnessPlayback();
        injectMembers(result);
        return result;
    }


    @Override
    public void injectMembers(RecordHarnessPlayback object) {
        // Only the seven @Inject fields are set here. isRunning, speed, the dialog and the task
        // keep their own initial values.
        object.context = context.get();
        object.locationManager = locationManager.get();
        object.recordTimer = recordTimer.get();
        object.studioManager = studioManager.get();
        object.mmfSystemTime = mmfSystemTime.get();
        object.locationProvider = locationProvider.get();
        object.heartRateProvider = heartRateProvider.get();
    }

}
