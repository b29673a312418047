/*
 * Dagger 1 members-injection binding for AtlasDeviceWrapper; it never constructs a wrapper and
 * only fills the injected fields of an instance created elsewhere. attach() asks the Linker for
 * one binding per dependency plus the DeviceWrapper members binding. getDependencies() reports all
 * of them as field dependencies. injectMembers() copies each resolved value into the matching
 * field and then delegates to the superclass binding. attach() must complete before
 * injectMembers() is called, or the bindings are still null.
 */
package com.velvadex.android.device.atlas;

import android.content.Context;

import com.velvadex.android.activity.core.ExternalActivityLaunchManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.dal.settings.gear.GearSettingsDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AtlasDeviceWrapper$$InjectAdapter extends Binding<AtlasDeviceWrapper> {
  /**
   * Each field holds the Linker's binding for one injected field of AtlasDeviceWrapper; it is set
   * in attach() and read in injectMembers().
   */
  private Binding<Context> appContext;
  private Binding<AnalyticsManager> analytics;
  private Binding<UserManager> userManager;
  private Binding<EventBus> eventBus;
  private Binding<SelectedGearManager> selectedGearManager;
  private Binding<RecordTimer> recordTimer;
  private Binding<AtlasShoeManagerImpl> atlasShoeManager;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<GearManager> gearManager;
  private Binding<DataSourceManager> dataSourceManager;
  private Binding<NtpSystemTime> systemTime;
  private Binding<WorkoutManager> workoutManager;
  private Binding<GearSettingsDao> gearSettingsDao;
  private Binding<PremiumManager> premiumManager;
  /**
   * Binding for a dagger Lazy wrapper rather than for the update manager itself.
   */
  private Binding<Lazy<AtlasFirmwareUpdateManager>> atlasFirmwareUpdateManagerLazy;
  private Binding<ExternalActivityLaunchManager> externalActivityLaunchManager;
  /**
   * Members binding of DeviceWrapper, used to inject the fields declared on the superclass.
   */
  private Binding<DeviceWrapper> supertype;

  public AtlasDeviceWrapper$$InjectAdapter() {
    // The null provide key means this binding cannot supply AtlasDeviceWrapper instances and can
    // only inject members of existing ones; false marks it as not a singleton.
    super(null, "members/com.velvadex.android.device.atlas.AtlasDeviceWrapper", false, AtlasDeviceWrapper.class);
  }

  /**
   * Used internally to initialize each binding's.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Qualified key: the Linker must return the Context bound with ForApplication, not an
    // unqualified Context.
    appContext = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", AtlasDeviceWrapper.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsManager>)linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    // Each plain key is the fully qualified type name and must match a binding the graph provides.
    userManager = (Binding<UserManager>)linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    eventBus = (Binding<EventBus>)linker.requestBinding("com.velvadex.android.event.EventBus", AtlasDeviceWrapper.class, getClass().getClassLoader());
    selectedGearManager = (Binding<SelectedGearManager>)linker.requestBinding("com.velvadex.android.gear.SelectedGearManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    recordTimer = (Binding<RecordTimer>)linker.requestBinding("com.velvadex.android.common.RecordTimer", AtlasDeviceWrapper.class, getClass().getClassLoader());
    atlasShoeManager = (Binding<AtlasShoeManagerImpl>)linker.requestBinding("com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl", AtlasDeviceWrapper.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>)linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", AtlasDeviceWrapper.class, getClass().getClassLoader());
    gearManager = (Binding<GearManager>)linker.requestBinding("com.ua.zenvenix.gear.GearManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    dataSourceManager = (Binding<DataSourceManager>)linker.requestBinding("com.ua.zenvenix.actigraphy.datasource.DataSourceManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    systemTime = (Binding<NtpSystemTime>)linker.requestBinding("com.velvadex.android.time.NtpSystemTime", AtlasDeviceWrapper.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>)linker.requestBinding("com.velvadex.android.dal.workouts.WorkoutManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    gearSettingsDao = (Binding<GearSettingsDao>)linker.requestBinding("com.velvadex.android.dal.settings.gear.GearSettingsDao", AtlasDeviceWrapper.class, getClass().getClassLoader());
    premiumManager = (Binding<PremiumManager>)linker.requestBinding("com.velvadex.android.premium.PremiumManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    // Requesting dagger.Lazy means the AtlasFirmwareUpdateManager is not created during injection,
    // only when the wrapper first calls get() on the Lazy.
    atlasFirmwareUpdateManagerLazy = (Binding<Lazy<AtlasFirmwareUpdateManager>>)linker.requestBinding("dagger.Lazy<com.velvadex.android.device.atlas.AtlasFirmwareUpdateManager>", AtlasDeviceWrapper.class, getClass().getClassLoader());
    externalActivityLaunchManager = (Binding<ExternalActivityLaunchManager>)linker.requestBinding("com.velvadex.android.activity.core.ExternalActivityLaunchManager", AtlasDeviceWrapper.class, getClass().getClassLoader());
    // The false and true flags allow DeviceWrapper to have no injected fields of its own and mark
    // the binding as a library binding.
    supertype = (Binding<DeviceWrapper>)linker.requestBinding("members/com.velvadex.android.device.DeviceWrapper", AtlasDeviceWrapper.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to add dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes in the members-injection set because all of them are field injections;
    // getBindings is left untouched since there is no injected constructor.
    injectMembersBindings.add(appContext);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(selectedGearManager);
    injectMembersBindings.add(recordTimer);
    injectMembersBindings.add(atlasShoeManager);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(gearManager);
    injectMembersBindings.add(dataSourceManager);
    injectMembersBindings.add(systemTime);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(gearSettingsDao);
    injectMembersBindings.add(premiumManager);
    injectMembersBindings.add(atlasFirmwareUpdateManagerLazy);
    injectMembersBindings.add(externalActivityLaunchManager);
    // The superclass binding is listed too, so its dependencies count toward this binding's set.
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(AtlasDeviceWrapper object) {
    // Whether get() returns a shared or a new object depends on how each type is bound; this
    // adapter does not decide that.
    object.appContext = appContext.get();
    object.analytics = analytics.get();
    object.userManager = userManager.get();
    object.eventBus = eventBus.get();
    object.selectedGearManager = selectedGearManager.get();
    object.recordTimer = recordTimer.get();
    object.atlasShoeManager = atlasShoeManager.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.gearManager = gearManager.get();
    object.dataSourceManager = dataSourceManager.get();
    object.systemTime = systemTime.get();
    object.workoutManager = workoutManager.get();
    object.gearSettingsDao = gearSettingsDao.get();
    object.premiumManager = premiumManager.get();
    // Stores the Lazy handle; the firmware update manager itself has not been created at this
    // point.
    object.atlasFirmwareUpdateManagerLazy = atlasFirmwareUpdateManagerLazy.get();
    object.externalActivityLaunchManager = externalActivityLaunchManager.get();
    // Superclass fields are injected after the subclass fields, so DeviceWrapper's injected fields
    // are still unset while the lines above run.
    supertype.injectMembers(object);
  }
}
