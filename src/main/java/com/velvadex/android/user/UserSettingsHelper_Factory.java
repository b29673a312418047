/*
 * Builds a fully wired UserSettingsHelper for Dagger. The static create method captures thirty
 * dependency providers. Each call to get makes a bare helper through the no-argument newInstance,
 * then pushes one value from every provider into it through UserSettingsHelper_MembersInjector.
 * The providers are the only state: they are set once in the private constructor and never
 * changed, so one factory can serve any number of get calls. No provider is asked for its value
 * until get runs, so building the factory creates none of the dependencies.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.uacf.core.auth.UacfAuthProvider;

/**
 * Implements Dagger's Factory contract, so callers only see get. The class is final and its
 * constructor is private, so instances come only from create.
 */
public final class UserSettingsHelper_Factory implements Factory<UserSettingsHelper> {
    /**
     * Each field below holds the provider for exactly one dependency. All thirty type arguments
     * are distinct, so passing two providers in swapped positions to create or the constructor
     * fails to compile.
     */
    private final Provider<Context> contextProvider;

    /**
     * Written with the fully qualified name, but this is the same UacfAuthProvider type that the
     * constructor and create take through the import.
     */
    private final Provider<io.uacf.core.auth.UacfAuthProvider> authProvider;

    /**
     * Fields are declared in a different order from the constructor parameters: this one and the
     * auth provider come early here, but tenth and fourteenth in the parameter list. Assignment is
     * by name, so field order has no effect; only the parameter order matters to callers.
     */
    private final Provider<CloudMessagingManager> gcmManagerProvider;

    private final Provider<AuthenticationManager> authManagerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<WorkoutManager> workoutManagerProvider;

    private final Provider<GearSettingsDatasource> gearSettingsDatasourceProvider;

    private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

    private final Provider<SystemFeatures> systemFeaturesProvider;

    private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

    private final Provider<HwSensorManager> hwSensorManagerProvider;

    private final Provider<MfpApiManager> mfpApiManagerProvider;

    private final Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider;

    private final Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider;

    private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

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
     * Last of the thirty providers: create and the constructor take it as their final argument,
     * and get injects it last.
     */
    private final Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider is only
     * noticed when get reaches its injection step and throws a NullPointerException, after the
     * earlier members have already been set.
     */
    private UserSettingsHelper_Factory(Provider<Context> contextProvider, Provider<AuthenticationManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<GearSettingsDatasource> gearSettingsDatasourceProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<CloudMessagingManager> gcmManagerProvider, Provider<MfpApiManager> mfpApiManagerProvider, Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider, Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider, Provider<UacfAuthProvider> authProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider, Provider<WorkoutInfoDao> workoutInfoDaoProvider, Provider<GymWorkoutManager> gymWorkoutManagerProvider, Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<CoachingInsightStorage> coachingInsightStorageProvider, Provider<MmfDateTime> mmfDateTimeProvider, Provider<OneSignalManager> oneSignalManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
        // Each argument is kept by reference, so the factory uses the very provider objects passed
        // to create.
        this.contextProvider = contextProvider;
        this.authProvider = authProvider;
        this.gcmManagerProvider = gcmManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.workoutManagerProvider = workoutManagerProvider;
        this.gearSettingsDatasourceProvider = gearSettingsDatasourceProvider;
        this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
        this.systemFeaturesProvider = systemFeaturesProvider;
        this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
        this.hwSensorManagerProvider = hwSensorManagerProvider;
        this.mfpApiManagerProvider = mfpApiManagerProvider;
        this.notificationsPendingCountCacheProvider = notificationsPendingCountCacheProvider;
        this.userLogoutPreferencesManagerProvider = userLogoutPreferencesManagerProvider;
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
        this.dataPrivacyConsentsManagerProvider = dataPrivacyConsentsManagerProvider;
    }

    /**
     * Each call returns a new UserSettingsHelper, and nothing in this class caches it. Any reuse
     * of one helper has to come from whatever holds this factory.
     */
    @Override
    public UserSettingsHelper get() {
        // The helper is created bare because its dependencies are set as members rather than
        // passed to a constructor. Its fields stay unset until the injection steps below run.
        UserSettingsHelper userSettingsHelper = newInstance();

        // Injections follow the create parameter order, from the context to the data privacy
        // consents manager. Each provider's get is called exactly once per helper, so any side
        // effects of making a dependency happen in this sequence. If a provider throws, the partly
        // filled helper is never returned and nothing keeps a reference to it.
        UserSettingsHelper_MembersInjector.injectContext(userSettingsHelper, contextProvider.get());

        UserSettingsHelper_MembersInjector.injectAuthManager(userSettingsHelper, authManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectUserManager(userSettingsHelper, userManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectWorkoutManager(userSettingsHelper, workoutManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(userSettingsHelper, gearSettingsDatasourceProvider.get());

        UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(userSettingsHelper, deviceManagerWrapperProvider.get());

        UserSettingsHelper_MembersInjector.injectSystemFeatures(userSettingsHelper, systemFeaturesProvider.get());

        UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(userSettingsHelper, activityTypeManagerHelperProvider.get());

        UserSettingsHelper_MembersInjector.injectHwSensorManager(userSettingsHelper, hwSensorManagerProvider.get());

        // The cloud messaging manager is injected under the gcmManager name, which is the tenth
        // parameter of create.
        UserSettingsHelper_MembersInjector.injectGcmManager(userSettingsHelper, gcmManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectMfpApiManager(userSettingsHelper, mfpApiManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(userSettingsHelper, notificationsPendingCountCacheProvider.get());

        UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(userSettingsHelper, userLogoutPreferencesManagerProvider.get());

        // The auth provider is injected fourteenth, after the logout preferences manager. This
        // matches its parameter position even though its field is declared second.
        UserSettingsHelper_MembersInjector.injectAuthProvider(userSettingsHelper, authProvider.get());

        UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(userSettingsHelper, recordSettingsStorageProvider.get());

        UserSettingsHelper_MembersInjector.injectAtlasShoeManager(userSettingsHelper, atlasShoeManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectSelectedGearManager(userSettingsHelper, selectedGearManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(userSettingsHelper, userRoutePreferenceManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(userSettingsHelper, atlasFirmwareUpdateManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectAnalyticsManager(userSettingsHelper, analyticsManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(userSettingsHelper, recentlyDeletedDaoProvider.get());

        UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(userSettingsHelper, workoutInfoDaoProvider.get());

        UserSettingsHelper_MembersInjector.injectGymWorkoutManager(userSettingsHelper, gymWorkoutManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectWorkoutDataSource(userSettingsHelper, workoutDataSourceProvider.get());

        UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(userSettingsHelper, coachingInsightStorageProvider.get());

        // Like every other dependency, the date-time helper is fetched fresh from its provider on
        // each get call. Whether two helpers end up sharing one instance is decided by that
        // provider, not here.
        UserSettingsHelper_MembersInjector.injectMmfDateTime(userSettingsHelper, mmfDateTimeProvider.get());

        UserSettingsHelper_MembersInjector.injectOneSignalManager(userSettingsHelper, oneSignalManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectPremiumManager(userSettingsHelper, premiumManagerProvider.get());

        UserSettingsHelper_MembersInjector.injectUserCreationModelManager(userSettingsHelper, userCreationModelManagerProvider.get());

        // The data privacy consents manager is the last member set, so this is the final point at
        // which a provider failure can abort construction.
        UserSettingsHelper_MembersInjector.injectDataPrivacyConsentsManager(userSettingsHelper, dataPrivacyConsentsManagerProvider.get());

        // All thirty inject calls have run by this point, so no member of the returned helper is
        // left unset by this factory.
        return userSettingsHelper;
    }

    /**
     * Positional entry point for building the factory, with the order fixed by this signature. It
     * only wraps the providers and triggers no dependency creation, so it can be called before any
     * of those objects exist.
     */
    public static UserSettingsHelper_Factory create(Provider<Context> contextProvider, Provider<AuthenticationManager> authManagerProvider, Provider<UserManager> userManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<GearSettingsDatasource> gearSettingsDatasourceProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<SystemFeatures> systemFeaturesProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<CloudMessagingManager> gcmManagerProvider, Provider<MfpApiManager> mfpApiManagerProvider, Provider<NotificationsPendingCountCache> notificationsPendingCountCacheProvider, Provider<UserLogoutPreferencesManager> userLogoutPreferencesManagerProvider, Provider<UacfAuthProvider> authProvider, Provider<RecordSettingsStorage> recordSettingsStorageProvider, Provider<AtlasShoeManagerImpl> atlasShoeManagerProvider, Provider<SelectedGearManager> selectedGearManagerProvider, Provider<UserRoutePreferenceManager> userRoutePreferenceManagerProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RecentlyDeletedDao> recentlyDeletedDaoProvider, Provider<WorkoutInfoDao> workoutInfoDaoProvider, Provider<GymWorkoutManager> gymWorkoutManagerProvider, Provider<WorkoutDataSource> workoutDataSourceProvider, Provider<CoachingInsightStorage> coachingInsightStorageProvider, Provider<MmfDateTime> mmfDateTimeProvider, Provider<OneSignalManager> oneSignalManagerProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserCreationModelManager> userCreationModelManagerProvider, Provider<DataPrivacyConsentsManager> dataPrivacyConsentsManagerProvider) {
        // Passes every argument straight through, in the same order, to the private constructor.
        return new UserSettingsHelper_Factory(contextProvider, authManagerProvider, userManagerProvider, workoutManagerProvider, gearSettingsDatasourceProvider, deviceManagerWrapperProvider, systemFeaturesProvider, activityTypeManagerHelperProvider, hwSensorManagerProvider, gcmManagerProvider, mfpApiManagerProvider, notificationsPendingCountCacheProvider, userLogoutPreferencesManagerProvider, authProvider, recordSettingsStorageProvider, atlasShoeManagerProvider, selectedGearManagerProvider, userRoutePreferenceManagerProvider, atlasFirmwareUpdateManagerProvider, analyticsManagerProvider, recentlyDeletedDaoProvider, workoutInfoDaoProvider, gymWorkoutManagerProvider, workoutDataSourceProvider, coachingInsightStorageProvider, mmfDateTimeProvider, oneSignalManagerProvider, premiumManagerProvider, userCreationModelManagerProvider, dataPrivacyConsentsManagerProvider);
    }

    /**
     * Creates a helper with none of its thirty members set. get builds on this bare object, and
     * any other caller gets a helper whose fields stay unset unless it injects them itself.
     */
    public static UserSettingsHelper newInstance() {
        return new UserSettingsHelper();
    }
}
