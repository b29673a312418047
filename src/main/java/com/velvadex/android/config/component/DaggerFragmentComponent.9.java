package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment_MembersInjector;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat_MembersInjector;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DateTimeFormat_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager_MembersInjector;
import com.velvadex.android.debug.DebugSettingsFragment;
import com.velvadex.android.debug.DebugSettingsFragment_MembersInjector;
import com.velvadex.android.debug.DebugSettingsStorage;
import com.velvadex.android.debug.DebugSettingsStorage_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the FragmentComponent implementation that is backed by an ActivityComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
    /**
     * Fills fragment and helper fields from activityComponent and from this class's own helper
     * methods. Each inject method asks activityComponent again on every call. Whether two
     * injections share an object therefore depends on how activityComponent supplies it, not on
     * this class.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        private final ActivityComponent activityComponent;

        /**
         * Assigned outside the constructor-final field, so it is not final.
         * injectDateDurationDistanceSpeedFormat reads it directly without a null check.
         */
        private Provider<Context> providesContextProvider;

        /**
         * Held as a Provider so that consent fragments can obtain the dialog when they need it,
         * not at injection time. Its type is PrivacyConsentSaveFailureAlertDialogFragment, which
         * is a different class from the DataPrivacyConsentSaveFailureAlertDialogFragment injected
         * below.
         */
        private Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

        /**
         * Returns the same instance it was given, so callers may ignore the result or chain on it.
         */
        @CanIgnoreReturnValue
        private DataPrivacyConsentSaveFailureAlertDialogFragment injectDataPrivacyConsentSaveFailureAlertDialogFragment(
                DataPrivacyConsentSaveFailureAlertDialogFragment instance) {
            // checkNotNullFromComponent throws a NullPointerException if activityComponent returns
            // null. Injection then stops partway through: fields set by earlier lines keep their
            // values and later ones are never set. Base-class members come before subclass
            // members, so keep any new subclass step after the BaseDialogFragment steps.
            BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
            BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            DataPrivacyConsentSaveFailureAlertDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        /**
         * The six BaseFragment steps run first and match the other fragments below. The
         * consent-specific fields follow them.
         */
        @CanIgnoreReturnValue
        private DataPrivacyConsentsFragment injectDataPrivacyConsentsFragment(
                DataPrivacyConsentsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // The Provider itself is passed, not a dialog instance. No dialog is requested until
            // the fragment calls get(), and each call goes back to this provider.
            DataPrivacyConsentsFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
            DataPrivacyConsentsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            DataPrivacyConsentsFragment_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            DataPrivacyConsentsFragment_MembersInjector.injectDataPrivacyConsentsRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsRepository()));
            return instance;
        }

        /**
         * This is a manager, not a fragment, so there are no base-class steps. Every field is set
         * directly on the manager in the order listed.
         */
        @CanIgnoreReturnValue
        private DataPrivacyConsentsManager injectDataPrivacyConsentsManager(
                DataPrivacyConsentsManager instance) {
            DataPrivacyConsentsManager_MembersInjector.injectConsentSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
            DataPrivacyConsentsManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            DataPrivacyConsentsManager_MembersInjector.injectUacfUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
            // userLocationStore() is this component's own method and is not wrapped in a null
            // check. Only values taken from activityComponent pass through
            // checkNotNullFromComponent.
            DataPrivacyConsentsManager_MembersInjector.injectUserLocationStore(instance, userLocationStore());
            DataPrivacyConsentsManager_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            DataPrivacyConsentsManager_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            return instance;
        }

        @CanIgnoreReturnValue
        private DataPrivacyLocationSelectionFragment injectDataPrivacyLocationSelectionFragment(
                DataPrivacyLocationSelectionFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // Shares the same failure-dialog Provider as DataPrivacyConsentsFragment, so both
            // screens draw the dialog from one source.
            DataPrivacyLocationSelectionFragment_MembersInjector.injectPrivacyConsentSaveFailureAlertDialogFragmentProvider(instance, privacyConsentSaveFailureAlertDialogFragmentProvider);
            DataPrivacyLocationSelectionFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesExistingUserConsentNavigationController()));
            return instance;
        }

        /**
         * The four BaseFormat steps come before the DateDurationDistanceSpeedFormat steps,
         * following the same base-first order as the fragments.
         */
        @CanIgnoreReturnValue
        private DateDurationDistanceSpeedFormat injectDateDurationDistanceSpeedFormat(
                DateDurationDistanceSpeedFormat instance) {
            BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // The Context comes from this component's own providesContextProvider, not from
            // activityComponent's application context as in DateTimeFormat below. That field must
            // be assigned before this method runs, or get() throws a NullPointerException.
            DateDurationDistanceSpeedFormat_MembersInjector.injectContext(instance, providesContextProvider.get());
            DateDurationDistanceSpeedFormat_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            DateDurationDistanceSpeedFormat_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            DateDurationDistanceSpeedFormat_MembersInjector.injectSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            return instance;
        }

        @CanIgnoreReturnValue
        private DateTimeFormat injectDateTimeFormat(DateTimeFormat instance) {
            BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
            BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
            // The context field here gets the application context from activityComponent. It is
            // requested separately from the BaseFormat application context two lines up.
            DateTimeFormat_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            return instance;
        }

        /**
         * This method covers the largest set of dependencies in the component. Every value from
         * activityComponent is null-checked, and a null anywhere leaves the fragment partly
         * injected.
         */
        @CanIgnoreReturnValue
        private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            DebugSettingsFragment_MembersInjector.injectCoreStudioDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCoreStudioDataEmitter()));
            // The application context is requested again here for the application field. This is
            // separate from the app context set by the BaseFragment step above, so the two fields
            // hold whatever activityComponent returns on each call.
            DebugSettingsFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            DebugSettingsFragment_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
            DebugSettingsFragment_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsStatusManager()));
            DebugSettingsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            DebugSettingsFragment_MembersInjector.injectWorkoutDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutDebugSettingsManager()));
            DebugSettingsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            DebugSettingsFragment_MembersInjector.injectCustomUrlBuilder(instance, customUrlBuilder());
            DebugSettingsFragment_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
            DebugSettingsFragment_MembersInjector.injectSponsorshipManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSponsorshipManager()));
            DebugSettingsFragment_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
            DebugSettingsFragment_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthConnectManager()));
            DebugSettingsFragment_MembersInjector.injectSHealthSyncManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthSyncManager()));
            DebugSettingsFragment_MembersInjector.injectSyncOpDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncOpDelegate()));
            DebugSettingsFragment_MembersInjector.injectSyncScheduler(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSyncScheduler()));
            DebugSettingsFragment_MembersInjector.injectUserIdentitySdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserIdentitySdk()));
            DebugSettingsFragment_MembersInjector.injectFusedLocationDeviceManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFusedDebugManager()));
            DebugSettingsFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGpsLocationManager()));
            DebugSettingsFragment_MembersInjector.injectEventLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEventLogHarness()));
            DebugSettingsFragment_MembersInjector.injectAnalyticsLogHarness(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsLogHarness()));
            DebugSettingsFragment_MembersInjector.injectEmailVerificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEmailVerificationManager()));
            DebugSettingsFragment_MembersInjector.injectGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGearManager()));
            DebugSettingsFragment_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
            DebugSettingsFragment_MembersInjector.injectDebugSettingsStorage(instance, debugSettingsStorage());
            DebugSettingsFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesNotificationManager()));
            DebugSettingsFragment_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelper());
            DebugSettingsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
            DebugSettingsFragment_MembersInjector.injectGaitCoachingTestManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingTestManager()));
            DebugSettingsFragment_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
            DebugSettingsFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
            DebugSettingsFragment_MembersInjector.injectLocationDebugSettingsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLocationDebugSettingsManager()));
            DebugSettingsFragment_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorage());
            DebugSettingsFragment_MembersInjector.injectStudioFormCoachingStateStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFormCoachingStateStorage()));
            DebugSettingsFragment_MembersInjector.injectStudioManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesStudioManager()));
            DebugSettingsFragment_MembersInjector.injectUserSettingsHelper(instance, userSettingsHelper());
            DebugSettingsFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            DebugSettingsFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordTimer()));
            DebugSettingsFragment_MembersInjector.injectSHealthDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSHealthDataEmitter()));
            DebugSettingsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            DebugSettingsFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
            // The sync data emitter is set a second time, this time on the subclass field. The
            // BaseFragment field was filled earlier from its own separate request.
            DebugSettingsFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            DebugSettingsFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
            return instance;
        }

        /**
         * Only the context is injected here. Any other field DebugSettingsStorage declares stays
         * at its default after this call.
         */
        @CanIgnoreReturnValue
        private DebugSettingsStorage injectDebugSettingsStorage(DebugSettingsStorage instance) {
            DebugSettingsStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            return instance;
        }
    }
}
