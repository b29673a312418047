/*
 * Builds and fills a StatsDataManager for Dagger. attach looks up one binding per injected field,
 * plus a members binding for DataManager, and keeps them in this object's fields. getDependencies
 * reports those bindings to the graph. get creates the object with its no-argument constructor and
 * passes it to injectMembers, which copies each binding's value into the matching field and then
 * lets the DataManager binding fill the inherited fields. attach must run before get or
 * injectMembers, because the binding fields are null until then.
 */
package com.velvadex.android.common;

import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.record.hotness.LocationValidator;
import com.velvadex.android.sensor.gps.KalmanFilterWrapper;
import com.velvadex.android.sensor.gps.LocationLogger;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code com.velvadex.android.common.StatsDataManager}'s members.
 **/
public final class StatsDataManager$$InjectAdapter extends Binding<StatsDataManager>
{
	/**
	 * Each field holds the binding the Linker returned for one injected field of StatsDataManager.
	 */
	private Binding<UserRoutePreferenceManager> routeManager;
    /**
     * Bound as a Lazy, so StatsDataManager receives a handle and the KalmanFilterWrapper itself is
     * only obtained when that handle's get is called.
     */
    private Binding<Lazy<KalmanFilterWrapper>> kalmanFilterWrapperLazyLoader;
    private Binding<UserManager> userManager;
    private Binding<SystemFeatures> systemFeatures;
    private Binding<GearSettingsDao> gearSettingsDao;
    private Binding<MmfSystemTime> mmfSystemTime;
    private Binding<RecordTimerStorage> recordTimerStorage;
    private Binding<LocationLogger> locationLogger;
    private Binding<LocationValidator> locationValidator;
    private Binding<DataManager> supertype;

    public StatsDataManager$$InjectAdapter()
	{
		// The first key serves provider requests and the members/ key serves members injection;
		// the true flag marks the binding as a singleton, in line with StatsDataManager's
		// @Singleton.
		super("com.velvadex.android.common.StatsDataManager",
				"members/com.velvadex.android.common.StatsDataManager", true, StatsDataManager.class);
	}

    /**
	* Used internally to link bindings/providers together at run time
	* according to their dependency graph.
	*/
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		// Each request names StatsDataManager as the requiring class, so a missing binding is
		// reported against it.
		routeManager = (Binding<UserRoutePreferenceManager>) linker
				.requestBinding("com.velvadex.android.dal.routes.UserRoutePreferenceManager", StatsDataManager.class, getClass().getClassLoader());
        kalmanFilterWrapperLazyLoader = (Binding<Lazy<KalmanFilterWrapper>>) linker
                .requestBinding("dagger.Lazy<com.velvadex.android.sensor.gps.KalmanFilterWrapper>", StatsDataManager.class, getClass().getClassLoader());
        userManager = (Binding<UserManager>) linker
                .requestBinding("com.ua.zenvenix.premium.user.UserManager", StatsDataManager.class, getClass().getClassLoader());
        systemFeatures = (Binding<SystemFeatures>) linker
                .requestBinding("com.velvadex.android.common.SystemFeatures", StatsDataManager.class, getClass().getClassLoader());
        gearSettingsDao = (Binding<GearSettingsDao>) linker
                .requestBinding("com.velvadex.android.dal.settings.gear.GearSettingsDao", StatsDataManager.class, getClass().getClassLoader());
        mmfSystemTime = (Binding<MmfSystemTime>) linker
				.requestBinding("com.velvadex.android.common.MmfSystemTime", StatsDataManager.class, getClass().getClassLoader());
        recordTimerStorage = (Binding<RecordTimerStorage>) linker
                .requestBinding("com.velvadex.android.common.RecordTimerStorage", StatsDataManager.class, getClass().getClassLoader());
        locationLogger = (Binding<LocationLogger>) linker
                .requestBinding("com.velvadex.android.sensor.gps.LocationLogger", StatsDataManager.class, getClass().getClassLoader());
        locationValidator = (Binding<LocationValidator>) linker
                .requestBinding("com.velvadex.android.record.hotness.LocationValidator", StatsDataManager.class, getClass().getClassLoader());
        // The members/ prefix asks for DataManager's members binding rather than a provider,
        // because only the inherited fields of this same instance need filling.
        supertype = (Binding<DataManager>) linker
        .requestBinding("members/com.velvadex.android.common.DataManager", StatsDataManager.class,
                        getClass().getClassLoader(), false, true);
	}

    /**
	* Used internally obtain dependency information, such as for cyclical
	* graph detection.
	*/
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Every binding goes into the members set and none into the get set, since each dependency
		// arrives by field injection and the constructor takes none.
		injectMembersBindings.add(routeManager);
        injectMembersBindings.add(kalmanFilterWrapperLazyLoader);
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(systemFeatures);
        injectMembersBindings.add(gearSettingsDao);
        injectMembersBindings.add(mmfSystemTime);
        injectMembersBindings.add(recordTimerStorage);
        injectMembersBindings.add(locationLogger);
        injectMembersBindings.add(locationValidator);
        injectMembersBindings.add(supertype);
	}

    /**
	* Returns the fully injected instance. 
	*/
	@Override
	public StatsDataManager get()
	{
		StatsDataManager result = new StatsDataManager();
		injectMembers(result);

		return result;
	}

    /**
    * Injects any {@code @Inject} annotated fields in the given instance.
	*/
	@Override
	public void injectMembers(StatsDataManager object)
	{
		// Own fields are assigned before the superclass fields. A new injected field in
		// StatsDataManager needs a line here, in attach and in getDependencies, or this adapter
		// leaves it unset.
		object.routeManager = routeManager.get();
        object.kalmanFilterWrapperLazyLoader = kalmanFilterWrapperLazyLoader.get();
        object.userManager = userManager.get();
        object.systemFeatures = systemFeatures.get();
        object.gearSettingsDao = gearSettingsDao.get();
        object.mmfSystemTime = mmfSystemTime.get();
        object.recordTimerStorage = recordTimerStorage.get();
        object.locationLogger = locationLogger.get();
        object.locationValidator = locationValidator.get();
        supertype.injectMembers(object);
    }
}
