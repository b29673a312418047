package com.velvadex.android.device.atlas;

import android.content.Context;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each task is new: made over the dispatcher, then its ten injected fields are set.
 */
public final class AtlasGearCreationTask_Factory implements Factory<AtlasGearCreationTask> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<DataSourceManager> dataSourceManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private AtlasGearCreationTask_Factory(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.atlasShoeManagerProvider = atlasShoeManagerProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataSourceManagerProvider = dataSourceManagerProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
  }

  @Override
  public AtlasGearCreationTask get() {
    AtlasGearCreationTask instance = newInstance(dispatcherProviderProvider.get());
    instance.premiumManager = premiumManagerProvider.get();
    instance.atlasShoeManager = atlasShoeManagerProvider.get();
    instance.gearManager = gearManagerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.selectedGearManager = selectedGearManagerProvider.get();
    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
    instance.appContext = appContextProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.dataSourceManager = dataSourceManagerProvider.get();
    instance.deviceManagerWrapper = deviceManagerWrapperProvider.get();
    return instance;
  }

  public static AtlasGearCreationTask_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<GearManager> gearManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<DataSourceManager> dataSourceManagerProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider) {
    return new AtlasGearCreationTask_Factory(dispatcherProviderProvider, premiumManagerProvider, atlasShoeManagerProvider, gearManagerProvider, userManagerProvider, selectedGearManagerProvider, activityTypeManagerHelperProvider, appContextProvider, analyticsProvider, dataSourceManagerProvider, deviceManagerWrapperProvider);
  }

  public static AtlasGearCreationTask newInstance(DispatcherProvider dispatcherProvider) {
    return new AtlasGearCreationTask(dispatcherProvider);
  }
}
