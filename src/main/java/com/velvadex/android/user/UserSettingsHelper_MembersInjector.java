/*
 * Fills thirty fields of an already built UserSettingsHelper object from Dagger providers, instead
 * of passing them through its constructor. The static create method is the only way to build this
 * injector, and it stores one provider per dependency without calling any of them. Later,
 * injectMembers asks each provider for a value and passes it to the matching public static inject
 * method, which writes one field of the target. The injector itself holds only the final provider
 * references, so every injectMembers call fetches its values again from those providers. Fields
 * are written in one fixed order, and each static inject method can also be called on its own to
 * set a single field.
 */
package com.velvadex.android.user;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.common.MfpApiManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.settings.gear.GearSettingsDatasource;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.WorkoutInfoDao;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.messaging.CloudMessagingManager;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.notification.inbox.NotificationsPendingCountCache;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.sensor.HwSensorManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Implements Dagger's MembersInjector contract for UserSettingsHelper. It keeps no reference to
 * any target object, only providers, so one injector can fill many UserSettingsHelper instances,
 * each with values fetched during its own injectMembers call.
 */
public final class UserSettingsHelper_MembersInjector implements MembersInjector<UserSettingsHelper> {
   /**
    * Each provider field is paired by name with one static inject method and one line in
    * injectMembers. Adding a dependency means adding all of these together: the field, the
    * parameter in the constructor and in create, the assignment, the injectMembers line and the
    * static setter. Otherwise the new field on UserSettingsHelper is never written.
    */
   private final Provider<Context> contextProvider;

   private final Provider<AuthenticationManager> authManagerProvider;

   private final Provider<UserManager> userManagerProvider;

   private final Provider<WorkoutManager> workoutManagerProvider;

   private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

   private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

   private final Provider<SystemFeatures> systemFeaturesProvider;

   private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

   private final Provider<HwSensorManager> hwSensorManagerProvider;

   /**
    * Supplies the CloudMessagingManager that injectGcmManager stores in the gcmManager field. The
    * provider, the setter and the target field all use the gcm name rather than the type name, so
    * search for that name when tracing this dependency.
    */
   private final Provider<CloudMessagingManager> gcmManagerProvider;

   private final Provider<MfpApiManager> mfpApiManagerProvider;

   private final Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

   private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

   /**
    * Named authProvider even though it is itself a Provider of UacfAuthProvider. injectMembers
    * calls get on it, and the resulting UacfAuthProvider is stored in the field of the same name
    * on UserSettingsHelper.
    */
   private final Provider<UacfAuthProvider> authProvider;

   private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

   /**
    * Typed to the concrete AtlasShoeManagerImpl class, so Dagger must be able to supply that exact
    * type. A binding only for some interface it implements would not satisfy this provider.
    */
   private final Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider;

   private final Provider<SelectedGearManager> selectedGearManagerProvider;

   private final Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider;

   private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

   private final Provider<AnalyticsManager> analyticsManagerProvider;

   private final Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider;

   private final Provider<WorkoutInfoDao> workoutInfoDaoProvider;

   private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

   private final Provider<WorkoutDataSource> workoutDataSourceProvider;

   private final Provider<CoachingInsightStorage> coachingInsightStorageProvider;

   private final Provider<MmfDateTime> mmfDateTimeProvider;

   private final Provider<OneSignalManager> oneSignalManagerProvider;

   private final Provider<PremiumManager> premiumManagerProvider;

   private final Provider<UserCreationModelManager> userCreationModelManagerProvider;

   /**
    * Last provider in every parameter list, and the last one injectMembers reads. Keeping each
    * dependency in the same position across the constructor, create and injectMembers makes the
    * lists easy to compare line by line.
    */
   private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

   /**
    * Private, so create is the only way to reach it. It stores each provider without calling it
    * and without null checks, so a null provider is accepted here and only fails with a
    * NullPointerException when injectMembers calls get on it. Every parameter has a distinct
    * Provider type, so passing two of them in swapped positions fails to compile rather than
    * silently miswiring a field.
    */
   private UserSettingsHelper_MembersInjector(Provider<Context> contextProvider, Provider<AuthenticationManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<GearSettingsDatasource> gearSettingsDatasourceProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<CloudMessagingManager> gcmManagerProvider, Provider<MfpApiManager> mfpApiManagerProvider, Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider, Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider, Provider<UacfAuthProvider> authProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider, Provider<WorkoutInfoDao> workoutInfoDaoProvider, Provider<GymWorkoutManager> gymWorkoutManagerProvider, Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<CoachingInsightStorage> coachingInsightStorageProvider, Provider<MmfDateTime> mmfDateTimeProvider, Provider<OneSignalManager> oneSignalManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
     this.contextProvider = contextProvider;
     this.authManagerProvider = authManagerProvider;
     this.userManagerProvider = userManagerProvider;
     this.workoutManagerProvider = workoutManagerProvider;
     this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
     this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
     this.systemFeaturesProvider = systemFeaturesProvider;
     this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
     this.hwSensorManagerProvider = hwSensorManagerProvider;
     this.gcmManagerProvider = gcmManagerProvider;
     this.mfpApiManagerProvider = mfpApiManagerProvider;
     this.notificationsPendingCountCacheProvider = notificationsPendingCountCacheProvider;
     this.userLogoutPreferencesManagerProvider = userLogoutPreferencesManagerProvider;
     this.authProvider = authProvider;
     this.recordSettingsStorageProvider = recordSettingsStorageProvider;
     this.atlasShoeManagerProvider = atlasShoeManagerProvider;
     this.selectedGearManagerProvider = selectedGearManagerProvider;
     this.userRoutePreferenceManagerProvider = userRoutePreferenceManagerProvider;
     this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;
     this.analyticsManagerProvider = analyticsManagerProvider;
     this.recentlyDeletedDaoProvider = recentlyDeletedDaoProvider;
     this.workoutInfoDaoProvider = workoutInfoDaoProvider;
     this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
     this.workoutDataSourceProvider = workoutDataSourceProvider;
     this.coachingInsightStorageProvider = coachingInsightStorageProvider;
     this.mmfDateTimeProvider = mmfDateTimeProvider;
     this.oneSignalManagerProvider = oneSignalManagerProvider;
     this.premiumManagerProvider = premiumManagerProvider;
     this.userCreationModelManagerProvider = userCreationModelManagerProvider;
     // Every field is final, so once the constructor returns the set of providers cannot change,
     // and one injector can be reused for many targets.
     this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
   }

  /**
   * Calls get on each provider once per call and hands the result straight to the matching static
   * setter, from context first to dataPrivacyConsentsManager last. Whether get returns a shared or
   * a new object depends on how each binding is scoped, not on this method. If any get throws,
   * fields written before it keep their new values and later ones keep their old ones, so a failed
   * call can leave the instance partly filled. A null instance fails with a NullPointerException
   * in the first setter, after contextProvider.get has already run.
   */
  @Override
  public void injectMembers(UserSettingsHelper instance) {
    // No setter reads another field, so this order only matters when a provider has side effects
    // or throws. In those cases it decides which providers have already run and which fields were
    // already written.
    injectContext(instance, contextProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectGearSettingsDatasource(instance, gearSettingsDatasourceProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectSystemFeatures(instance, systemFeaturesProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectHwSensorManager(instance, hwSensorManagerProvider.get());
    injectGcmManager(instance, gcmManagerProvider.get());
    injectMfpApiManager(instance, mfpApiManagerProvider.get());
    injectNotificationsPendingCountCache(instance, notificationsPendingCountCacheProvider.get());
    injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManagerProvider.get());
    injectAuthProvider(instance, authProvider.get());
    injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    injectAtlasShoeManager(instance, atlasShoeManagerProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    injectUserRoutePreferenceManager(instance, userRoutePreferenceManagerProvider.get());
    injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRecentlyDeletedDao(instance, recentlyDeletedDaoProvider.get());
    injectWorkoutInfoDao(instance, workoutInfoDaoProvider.get());
    injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectCoachingInsightStorage(instance, coachingInsightStorageProvider.get());
    // The value comes from mmfDateTimeProvider at the moment of this call. Two injectMembers calls
    // on different targets therefore get whatever that provider returns each time, not a value
    // captured when the injector was built.
    injectMmfDateTime(instance, mmfDateTimeProvider.get());
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectUserCreationModelManager(instance, userCreationModelManagerProvider.get());
    // Last step. Once it returns, all thirty fields have been written for this call, including any
    // null a provider returned, since no setter checks its value.
    injectDataPrivacyConsentsManager(instance, dataPrivacyConsentsManagerProvider.get());
  }

  /**
   * Public factory and the only way to get an instance, because the constructor is private. It
   * returns the MembersInjector interface type, so callers depend on the contract rather than on
   * this class. It does nothing besides calling the constructor, so no provider is touched until
   * injectMembers runs.
   */
  public static MembersInjector<UserSettingsHelper> create(
      Provider<Context> contextProvider,
      Provider<AuthenticationManager> authManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<GearSettingsDatasource> gearSettingsDatasourceProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<SystemFeatures> systemFeaturesProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<HwSensorManager> hwSensorManagerProvider,
      Provider<CloudMessagingManager> gcmManagerProvider,
      Provider<MfpApiManager> mfpApiManagerProvider,
      Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider,
      Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider,
      Provider<UacfAuthProvider> authProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider,
      Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider,
      Provider<WorkoutInfoDao> workoutInfoDaoProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<CoachingInsightStorage> coachingInsightStorageProvider,
      Provider<MmfDateTime> mmfDateTimeProvider,
      Provider<OneSignalManager> oneSignalManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<UserCreationModelManager> userCreationModelManagerProvider,
      Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
    // Forwards the thirty providers in parameter order. That order is checked only by type, which
    // is enough here because every provider type in the list is distinct.
    return new UserSettingsHelper_MembersInjector(contextProvider, authManagerProvider, userManagerProvider, workoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, gcmManagerProvider, mfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, authProvider, recordSettingsStorageProvider, atlasShoeManagerProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, gymWorkoutManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, mmfDateTimeProvider, oneSignalManagerProvider, premiumManagerProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider);
  }

  /**
   * Each static setter below writes one field of instance directly, so that field on
   * UserSettingsHelper must not be private and must be visible from this package. Being public and
   * static, a setter can also be called alone with a value from any source, without building the
   * injector or touching any provider. A null instance throws NullPointerException, while a null
   * value is simply stored.
   */
  public static void injectContext(UserSettingsHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectAuthManager(UserSettingsHelper instance,
      AuthenticationManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserManager(UserSettingsHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWorkoutManager(UserSettingsHelper instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectGearSettingsDatasource(UserSettingsHelper instance,
      GearSettingsDatasource gearSettingsDatasource) {
    instance.gearSettingsDatasource = gearSettingsDatasource;
  }

  public static void injectDeviceManagerWrapper(UserSettingsHelper instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectSystemFeatures(UserSettingsHelper instance,
      SystemFeatures systemFeatures) {
    instance.systemFeatures = systemFeatures;
  }

  public static void injectActivityTypeManagerHelper(UserSettingsHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectHwSensorManager(UserSettingsHelper instance,
      HwSensorManager hwSensorManager) {
    instance.hwSensorManager = hwSensorManager;
  }

  /**
   * The parameter and field are named gcmManager while the type is CloudMessagingManager. In a
   * full injection the value always comes from gcmManagerProvider.
   */
  public static void injectGcmManager(UserSettingsHelper instance,
      CloudMessagingManager gcmManager) {
    instance.gcmManager = gcmManager;
  }

  public static void injectMfpApiManager(UserSettingsHelper instance,
      MfpApiManager mfpApiManager) {
    instance.mfpApiManager = mfpApiManager;
  }

  public static void injectNotificationsPendingCountCache(UserSettingsHelper instance,
      NotificationsPendingCountCache notificationsPendingCountCache) {
    instance.notificationsPendingCountCache = notificationsPendingCountCache;
  }

  public static void injectUserLogoutPreferencesManager(UserSettingsHelper instance,
      UserLogoutPreferencesManager userLogoutPreferencesManager) {
    instance.userLogoutPreferencesManager = userLogoutPreferencesManager;
  }

  /**
   * Inside this static method, authProvider is the UacfAuthProvider value itself. Inside
   * injectMembers the same name refers to the Provider field, whose get result is what arrives
   * here.
   */
  public static void injectAuthProvider(UserSettingsHelper instance, UacfAuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectRecordSettingsStorage(UserSettingsHelper instance,
      RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  /**
   * The parameter is the concrete AtlasShoeManagerImpl class, so a caller holding only an
   * interface-typed reference has to cast before using this setter.
   */
  public static void injectAtlasShoeManager(UserSettingsHelper instance,
      AtlasShoeManagerImpl atlasShoeManager) {
    instance.atlasShoeManager = atlasShoeManager;
  }

  public static void injectSelectedGearManager(UserSettingsHelper instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  public static void injectUserRoutePreferenceManager(UserSettingsHelper instance,
      UserRoutePreferenceManager userRoutePreferenceManager) {
    instance.userRoutePreferenceManager = userRoutePreferenceManager;
  }

  public static void injectAtlasFirmwareUpdateManager(UserSettingsHelper instance,
      AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {
    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;
  }

  public static void injectAnalyticsManager(UserSettingsHelper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecentlyDeletedDao(UserSettingsHelper instance,
      RecentlyDeletedDao recentlyDeletedDao) {
    instance.recentlyDeletedDao = recentlyDeletedDao;
  }

  public static void injectWorkoutInfoDao(UserSettingsHelper instance,
      WorkoutInfoDao workoutInfoDao) {
    instance.workoutInfoDao = workoutInfoDao;
  }

  public static void injectGymWorkoutManager(UserSettingsHelper instance,
      GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  public static void injectWorkoutDataSource(UserSettingsHelper instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  public static void injectCoachingInsightStorage(UserSettingsHelper instance,
      CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  public static void injectMmfDateTime(UserSettingsHelper instance, MmfDateTime mmfDateTime) {
    instance.mmfDateTime = mmfDateTime;
  }

  public static void injectOneSignalManager(UserSettingsHelper instance,
      OneSignalManager oneSignalManager) {
    instance.oneSignalManager = oneSignalManager;
  }

  public static void injectPremiumManager(UserSettingsHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectUserCreationModelManager(UserSettingsHelper instance,
      UserCreationModelManager userCreationModelManager) {
    instance.userCreationModelManager = userCreationModelManager;
  }

  /**
   * Last of the setters. injectMembers calls it after all the others, so in a full injection
   * dataPrivacyConsentsManager is the final field written.
   */
  public static void injectDataPrivacyConsentsManager(UserSettingsHelper instance,
      DataPrivacyConsentsManager dataPrivacyConsentsManager) {
    instance.dataPrivacyConsentsManager = dataPrivacyConsentsManager;
  }
}
