package com.velvadex.android.config.component;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.dialog.SplitsPickerDialog;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld_MembersInjector;
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.social.LegacySocialShareProcess;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.android.workout.WorkoutDetailsFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailsRepository;
import com.velvadex.android.workout.WorkoutDetailsRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the fragment-level injection graph. Every dependency not built locally is read from the
 * enclosing ActivityComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {

    /**
     * Fills the fields of fragments and of WorkoutDetailsRepository. Each injectX method sets
     * fields on an instance the caller already created. It never constructs the target itself.
     */
    private static final class FragmentComponentImpl implements FragmentComponent {
        /**
         * The parent graph. Every "provides..." call in this class goes to it, including the one
         * spelled proivdesAppConfig. Each call is made fresh per field, so whether two fields
         * share one object depends on that method's scope, not on this class.
         */
        private final ActivityComponent activityComponent;

        /**
         * The provider fields below are not final. They must be assigned before any inject method
         * runs. Otherwise lineGraphHelperProvider.get() throws NullPointerException, and the other
         * providers are handed to fragments as null.
         */
        private Provider<LineGraphHelper> lineGraphHelperProvider;

        /**
         * Passed to fragments as the Provider itself, not an instance, so no share process is
         * created at injection time.
         */
        private Provider<SocialShareProcess> socialShareProcessProvider;

        private Provider<LegacySocialShareProcess> legacySocialShareProcessProvider;

        /**
         * Shared by WorkoutEditFragment and WorkoutEditFragmentOld. Both receive this same
         * Provider object.
         */
        private Provider<PrivacyDialog> privacyDialogProvider;

        private Provider<SplitsPickerDialog> splitsPickerDialogProvider;

        private Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

        /**
         * Injects all members of WorkoutDetailsFragment and returns the same instance, so callers
         * may ignore the result.
         */
        @CanIgnoreReturnValue
        private WorkoutDetailsFragment injectWorkoutDetailsFragment(WorkoutDetailsFragment instance) {
            // BaseFragment members are injected before the subclass members, as JSR-330 requires
            // supertype fields to be set before subtype fields. If a checkNotNullFromComponent
            // call throws, every field set above it stays set. The fragment is then left partly
            // injected.
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            // providesAnalyticsManager is called again below for injectAnalyticsManager. The base
            // field and the subclass field come from two separate calls.
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            WorkoutDetailsFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
            WorkoutDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            WorkoutDetailsFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            WorkoutDetailsFragment_MembersInjector.injectElevationFormat(instance, elevationFormat());
            WorkoutDetailsFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            WorkoutDetailsFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            WorkoutDetailsFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
            WorkoutDetailsFragment_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
            WorkoutDetailsFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
            // Unlike the providers passed further down, this calls get() now. The fragment holds
            // one LineGraphHelper obtained at injection time.
            WorkoutDetailsFragment_MembersInjector.injectLineGraphHelper(instance, lineGraphHelperProvider.get());
            WorkoutDetailsFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            WorkoutDetailsFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            WorkoutDetailsFragment_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
            WorkoutDetailsFragment_MembersInjector.injectGroundContactTimeFormat(instance, groundContactTimeFormat());
            WorkoutDetailsFragment_MembersInjector.injectFootStrikeAngleFormat(instance, footStrikeAngleFormat());
            WorkoutDetailsFragment_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormat());
            WorkoutDetailsFragment_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            WorkoutDetailsFragment_MembersInjector.injectTemperatureFormat(instance, temperatureFormat());
            WorkoutDetailsFragment_MembersInjector.injectPercentFormat(instance, percentFormat());
            WorkoutDetailsFragment_MembersInjector.injectEcommManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesEcommManager()));
            WorkoutDetailsFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            WorkoutDetailsFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
            WorkoutDetailsFragment_MembersInjector.injectMapController(instance, mapController());
            WorkoutDetailsFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
            WorkoutDetailsFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
            WorkoutDetailsFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
            // The fragment receives the Provider, so it decides when and how often to call get()
            // for a share process.
            WorkoutDetailsFragment_MembersInjector.injectSocialShareHelper(instance, socialShareProcessProvider);
            WorkoutDetailsFragment_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
            // Both dialog providers are handed over unresolved. A dialog is only requested when
            // the fragment calls get().
            WorkoutDetailsFragment_MembersInjector.injectSplitsPickerDialogProvider(instance, splitsPickerDialogProvider);
            WorkoutDetailsFragment_MembersInjector.injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
            // The repository comes from a local method, not from activityComponent. That method's
            // body decides whether the fragment and other callers share one repository.
            WorkoutDetailsFragment_MembersInjector.injectWorkoutDetailsRepository(instance, workoutDetailsRepository());
            WorkoutDetailsFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            WorkoutDetailsFragment_MembersInjector.injectSocialBarViewHelper(instance, workoutDetailsSocialBarViewHelper());
            WorkoutDetailsFragment_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
            WorkoutDetailsFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
            WorkoutDetailsFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            // The legacy share process is delivered through its own Provider, next to
            // socialShareProcessProvider. The fragment gets both and chooses between them.
            WorkoutDetailsFragment_MembersInjector.injectLegacySocialShareHelper(instance, legacySocialShareProcessProvider);
            WorkoutDetailsFragment_MembersInjector.injectFormCoachingManager(instance, formCoachingManager());
            WorkoutDetailsFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPostWorkoutContentManager()));
            WorkoutDetailsFragment_MembersInjector.injectSocialHelper(instance, socialPhotoHelper());
            WorkoutDetailsFragment_MembersInjector.injectWorkoutPhotoDeleteHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutPhotoDeleteHelper()));
            WorkoutDetailsFragment_MembersInjector.injectGoogleAdsManager(instance, googleAdsManager());
            return instance;
        }

        /**
         * Injects WorkoutDetailsRepository with the same fail-fast rule. A null from any
         * activityComponent provision method throws NullPointerException partway through, and
         * earlier fields stay set.
         */
        @CanIgnoreReturnValue
        private WorkoutDetailsRepository injectWorkoutDetailsRepository(WorkoutDetailsRepository instance) {
            WorkoutDetailsRepository_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            WorkoutDetailsRepository_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRouteManager()));
            WorkoutDetailsRepository_MembersInjector.injectWeatherManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherManager()));
            WorkoutDetailsRepository_MembersInjector.injectWeatherAssociationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWeatherAssociationManager()));
            WorkoutDetailsRepository_MembersInjector.injectMediaUploadManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMediaUploadManager()));
            WorkoutDetailsRepository_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
            WorkoutDetailsRepository_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
            WorkoutDetailsRepository_MembersInjector.injectActivityTypeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManager()));
            // workoutAttributionHelper(), workoutConverter() and likeCommentHelper() are also
            // injected into WorkoutDetailsFragment. Each call here is separate from the fragment's
            // call.
            WorkoutDetailsRepository_MembersInjector.injectWorkoutAttributionHelper(instance, workoutAttributionHelper());
            WorkoutDetailsRepository_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            WorkoutDetailsRepository_MembersInjector.injectEligibilityHelper(instance, formCoachingEligibilityHelper());
            WorkoutDetailsRepository_MembersInjector.injectPremiumManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPremiumManager()));
            WorkoutDetailsRepository_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            WorkoutDetailsRepository_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
            WorkoutDetailsRepository_MembersInjector.injectFitnessSessionServiceSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesFitnessSessionServiceSdk()));
            WorkoutDetailsRepository_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            WorkoutDetailsRepository_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            WorkoutDetailsRepository_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
            WorkoutDetailsRepository_MembersInjector.injectActivityStoryManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityStoryManager()));
            WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutManager()));
            WorkoutDetailsRepository_MembersInjector.injectWorkoutConverter(instance, workoutConverter());
            WorkoutDetailsRepository_MembersInjector.injectLikeCommentHelper(instance, likeCommentHelper());
            WorkoutDetailsRepository_MembersInjector.injectModerationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationManager()));
            // The injector method keeps its own spelling, injectUserGearManagaer. Its value comes
            // from providesUserGearManager.
            WorkoutDetailsRepository_MembersInjector.injectUserGearManagaer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserGearManager()));
            WorkoutDetailsRepository_MembersInjector.injectSplitsGraphController(instance, splitsGraphController());
            WorkoutDetailsRepository_MembersInjector.injectUacfAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
            WorkoutDetailsRepository_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
            WorkoutDetailsRepository_MembersInjector.injectPendingWorkoutsDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPendingWorkoutsDao()));
            WorkoutDetailsRepository_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
            WorkoutDetailsRepository_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
            WorkoutDetailsRepository_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGaitCoachingManager()));
            // The field is named for a gym workout manager but is filled from
            // providesGymWorkoutTemplateModelManager. The same pairing is used in both edit
            // fragments.
            WorkoutDetailsRepository_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
            WorkoutDetailsRepository_MembersInjector.injectVoiceSettingsDataSource(instance, voiceSettingsDataSource());
            WorkoutDetailsRepository_MembersInjector.injectTrainingPlanSessionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTrainingPlanSessionManager()));
            WorkoutDetailsRepository_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            return instance;
        }

        /**
         * Injects WorkoutEditFragment. Compared with WorkoutEditFragmentOld, it gets a cadence
         * format and no weight format. A change to the shared fields should be made in both
         * methods.
         */
        @CanIgnoreReturnValue
        private WorkoutEditFragment injectWorkoutEditFragment(WorkoutEditFragment instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            // From here on, the subclass fields follow the six BaseFragment fields, matching the
            // supertype-first order used in every fragment method here.
            WorkoutEditFragment_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
            WorkoutEditFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            WorkoutEditFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            WorkoutEditFragment_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            WorkoutEditFragment_MembersInjector.injectCadenceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCadenceFormat()));
            WorkoutEditFragment_MembersInjector.injectPowerFormat(instance, powerFormat());
            WorkoutEditFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            WorkoutEditFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            WorkoutEditFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
            WorkoutEditFragment_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
            WorkoutEditFragment_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
            // The privacy dialog is delivered as a Provider, so the fragment only requests a
            // dialog when it calls get().
            WorkoutEditFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            WorkoutEditFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
            WorkoutEditFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            WorkoutEditFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }

        /**
         * Injects WorkoutEditFragmentOld. It mirrors WorkoutEditFragment except for
         * injectWeightFormat in place of injectCadenceFormat.
         */
        @CanIgnoreReturnValue
        private WorkoutEditFragmentOld injectWorkoutEditFragmentOld(WorkoutEditFragmentOld instance) {
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
            BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
            BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
            BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
            BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
            BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
            WorkoutEditFragmentOld_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
            WorkoutEditFragmentOld_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
            WorkoutEditFragmentOld_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
            WorkoutEditFragmentOld_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
            WorkoutEditFragmentOld_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
            // weightFormat() is built locally, not fetched from activityComponent. No other method
            // in this class uses it.
            WorkoutEditFragmentOld_MembersInjector.injectWeightFormat(instance, weightFormat());
            WorkoutEditFragmentOld_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
            WorkoutEditFragmentOld_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
            WorkoutEditFragmentOld_MembersInjector.injectWorkoutInfoMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoMemoryCache()));
            WorkoutEditFragmentOld_MembersInjector.injectCalorieCalculator(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCalorieCalculator()));
            // This is the same privacyDialogProvider field the newer edit fragment receives.
            WorkoutEditFragmentOld_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
            WorkoutEditFragmentOld_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
            WorkoutEditFragmentOld_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
            WorkoutEditFragmentOld_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
            return instance;
        }
    }
}
