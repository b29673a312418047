package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper;
import com.velvadex.android.activity.dashboard.WeeklySummaryHelper_MembersInjector;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog_MembersInjector;
import com.velvadex.android.activity.format.BaseFormat_MembersInjector;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment_MembersInjector;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter;
import com.velvadex.android.commands.deeplink.routers.WorkoutCommentsRouter_MembersInjector;
import com.velvadex.android.common.UserLogoutPreferencesManager;
import com.velvadex.android.common.UserLogoutPreferencesManager_MembersInjector;
import com.velvadex.android.common.util.MmfDateTime;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.config.url.WebViewUrlBuilder_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter_MembersInjector;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment;
import com.velvadex.android.record.intro.WhatsNewCarouselFragment_MembersInjector;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.velvadex.android.user.UserHeightWeightStorage_MembersInjector;
import com.velvadex.android.user.UserLocationStore;
import com.velvadex.android.user.UserLocationStore_MembersInjector;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.velvadex.android.user.UserProfilePhotoHack_MembersInjector;
import com.velvadex.android.user.UserSettingsHelper;
import com.velvadex.android.user.UserSettingsHelper_MembersInjector;
import com.velvadex.android.workout.WorkoutAnalysisAdapter;
import com.velvadex.android.workout.WorkoutAnalysisFragment;
import com.velvadex.android.workout.WorkoutAnalysisFragment_MembersInjector;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper_MembersInjector;
import com.velvadex.android.workout.WorkoutDetailModelManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Sets members on objects that were constructed elsewhere, such as fragments, dialogs and
   * helpers. Each inject method asks activityComponent again for every parent-supplied dependency
   * instead of caching it in a field, so repeated injections reflect whatever the parent returns
   * at that moment.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Final and used by every inject method below. If it were null, the first call that reads it
     * would throw NullPointerException.
     */
    private final ActivityComponent activityComponent;

    /**
     * These providers are read with get() while injecting, or passed on as they are. Each one must
     * be assigned before any inject method that uses it runs. Otherwise the access fails with
     * NullPointerException.
     */
    private Provider<Context> providesContextProvider;

    private Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

    private Provider<LineGraphHelper> lineGraphHelperProvider;

    private Provider<WorkoutAnalysisAdapter> workoutAnalysisAdapterProvider;

    /**
     * Members are set on the passed instance in place, and the same reference is returned, so
     * callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private WorkoutConverter injectWorkoutConverter(WorkoutConverter instance) {
      // checkNotNullFromComponent throws NullPointerException when the parent returns null. A
      // missing binding therefore fails here, at injection, instead of at the object's first use.
      WorkoutConverter_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutCommentsRouter injectWorkoutCommentsRouter(WorkoutCommentsRouter instance) {
      WorkoutCommentsRouter_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      WorkoutCommentsRouter_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The same six BaseFragment injections open every fragment injector here, so a change to
     * BaseFragment's members has to be made in each of them.
     */
    @CanIgnoreReturnValue
    private WhatsNewCarouselFragment injectWhatsNewCarouselFragment(
        WhatsNewCarouselFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      WhatsNewCarouselFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      WhatsNewCarouselFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WorkoutAnalysisFragment injectWorkoutAnalysisFragment(WorkoutAnalysisFragment instance) {
      // BaseFragment members are injected first, then the fragment's own. Members added to
      // WorkoutAnalysisFragment belong after the BaseFragment block so that this order is kept.
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // get() runs once, here, during injection. The fragment keeps the instance it received and
      // does not see what the provider would return later.
      WorkoutAnalysisFragment_MembersInjector.injectGraphHelper(instance, lineGraphHelperProvider.get());
      // The provider itself is handed over instead of an adapter, so the fragment decides when and
      // how many adapters to obtain. Each get() follows whatever scoping that provider has, so
      // separate calls need not return the same adapter.
      WorkoutAnalysisFragment_MembersInjector.injectAdapterProvider(instance, workoutAnalysisAdapterProvider);
      WorkoutAnalysisFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      // Resolved once at injection time, like the graph helper above. Only the adapters are
      // fetched lazily.
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
      WorkoutAnalysisFragment_MembersInjector.injectDateTimeFormat(instance, dateTimeFormat());
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutNameFormat()));
      WorkoutAnalysisFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      WorkoutAnalysisFragment_MembersInjector.injectHeartRateZonesManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHeartRateZonesManager()));
      WorkoutAnalysisFragment_MembersInjector.injectWorkoutMemoryCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutMemoryCache()));
      WorkoutAnalysisFragment_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Every format object comes from the parent. The context is the only local dependency.
     */
    @CanIgnoreReturnValue
    private WeeklySummaryHelper injectWeeklySummaryHelper(WeeklySummaryHelper instance) {
      // The Context here comes from this component's own providesContextProvider, while the other
      // helpers take activityComponent.providesApplicationContext(). The two need not be the same
      // object, so switching sources can change which context this helper holds and how long it
      // keeps it alive.
      WeeklySummaryHelper_MembersInjector.injectContext(instance, providesContextProvider.get());
      WeeklySummaryHelper_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      WeeklySummaryHelper_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      WeeklySummaryHelper_MembersInjector.injectPaceSpeedFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPaceSpeedFormat()));
      WeeklySummaryHelper_MembersInjector.injectCaloriesFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCaloriesFormat()));
      WeeklySummaryHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      return instance;
    }

    /**
     * Only BaseFormat members are set. WeightFormat adds no injected members of its own here.
     */
    @CanIgnoreReturnValue
    private WeightFormat injectWeightFormat(WeightFormat instance) {
      BaseFormat_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFormat_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesResources()));
      BaseFormat_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      BaseFormat_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private WeightPickerDialog injectWeightPickerDialog(WeightPickerDialog instance) {
      // Dialogs go through BaseDialogFragment's injector. It takes a LayoutInflater and, unlike
      // the fragments, no sync data emitter and no bell icon manager.
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // weightFormat() is this component's own method, not a value from activityComponent. The
      // dialog's WeightFormat therefore follows this component's wiring.
      WeightPickerDialog_MembersInjector.injectWeightFormat(instance, weightFormat());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      // oauth2WebViewHelper() is built by this component and is not fetched from the parent, so it
      // gets no null check at this call.
      WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelper());
      WebViewFragment_MembersInjector.injectTosManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTosManager()));
      return instance;
    }

    /**
     * Besides the BaseFragment block, everything this fragment needs comes from the parent,
     * including the view model factory that WhatsNewCarouselFragment also takes.
     */
    @CanIgnoreReturnValue
    private VoiceFeedbackFragment injectVoiceFeedbackFragment(VoiceFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      VoiceFeedbackFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      VoiceFeedbackFragment_MembersInjector.injectDistanceFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDistanceFormat()));
      VoiceFeedbackFragment_MembersInjector.injectDurationFormat(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDurationFormat()));
      VoiceFeedbackFragment_MembersInjector.injectTextToSpeechManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesTextToSpeechManager()));
      VoiceFeedbackFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      return instance;
    }

    /**
     * Only a Context is injected, taken from the parent's application context accessor.
     */
    @CanIgnoreReturnValue
    private UserLocationStore injectUserLocationStore(UserLocationStore instance) {
      UserLocationStore_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserProfilePhotoHack injectUserProfilePhotoHack(UserProfilePhotoHack instance) {
      UserProfilePhotoHack_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserProfilePhotoHack_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      UserProfilePhotoHack_MembersInjector.injectMmfSystemTime(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMmfSystemTime()));
      UserProfilePhotoHack_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDispatcherProvider()));
      return instance;
    }

    /**
     * Calls run top to bottom with no rollback. If one null check throws partway through, the
     * helper is left with the earlier members set and the later ones unset.
     */
    @CanIgnoreReturnValue
    private UserSettingsHelper injectUserSettingsHelper(UserSettingsHelper instance) {
      UserSettingsHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      UserSettingsHelper_MembersInjector.injectAuthManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAuthAuthenticationManager()));
      UserSettingsHelper_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDalWorkoutManager()));
      UserSettingsHelper_MembersInjector.injectGearSettingsDatasource(instance, gearSettingsDatasource());
      UserSettingsHelper_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      UserSettingsHelper_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSystemFeatures()));
      UserSettingsHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      UserSettingsHelper_MembersInjector.injectHwSensorManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesHwSensorManager()));
      UserSettingsHelper_MembersInjector.injectGcmManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesCloudMessagingManager()));
      UserSettingsHelper_MembersInjector.injectMfpApiManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesMfpApiManager()));
      UserSettingsHelper_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      UserSettingsHelper_MembersInjector.injectUserLogoutPreferencesManager(instance, userLogoutPreferencesManager());
      UserSettingsHelper_MembersInjector.injectAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfAuthProvider()));
      UserSettingsHelper_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutSettingStorage()));
      UserSettingsHelper_MembersInjector.injectAtlasShoeManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasShoeManagerImpl()));
      UserSettingsHelper_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSelectedGearManager()));
      // A new UserRoutePreferenceManager is built on every injection, so two injected helpers
      // never share one, and any state kept inside it does not carry over between them.
      UserSettingsHelper_MembersInjector.injectUserRoutePreferenceManager(instance, new UserRoutePreferenceManager());
      UserSettingsHelper_MembersInjector.injectAtlasFirmwareUpdateManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAtlasFirmwareUpdateManager()));
      UserSettingsHelper_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      UserSettingsHelper_MembersInjector.injectRecentlyDeletedDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecentlyDeletedDao()));
      UserSettingsHelper_MembersInjector.injectWorkoutInfoDao(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesWorkoutInfoDao()));
      UserSettingsHelper_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesGymWorkoutTemplateModelManager()));
      UserSettingsHelper_MembersInjector.injectWorkoutDataSource(instance, workoutDataSource());
      UserSettingsHelper_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      // A fresh MmfDateTime is created per injected helper rather than taken from the parent, so
      // each helper has its own instance.
      UserSettingsHelper_MembersInjector.injectMmfDateTime(instance, new MmfDateTime());
      UserSettingsHelper_MembersInjector.injectOneSignalManager(instance, oneSignalManager());
      return instance;
    }

    /**
     * Both members come from the parent and are null-checked.
     */
    @CanIgnoreReturnValue
    private WorkoutAttributionHelper injectWorkoutAttributionHelper(
        WorkoutAttributionHelper instance) {
      WorkoutAttributionHelper_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      WorkoutAttributionHelper_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * Same single-Context pattern as UserLocationStore and UserHeightWeightStorage.
     */
    @CanIgnoreReturnValue
    private UserLogoutPreferencesManager injectUserLogoutPreferencesManager(
        UserLogoutPreferencesManager instance) {
      UserLogoutPreferencesManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UserHeightWeightStorage injectUserHeightWeightStorage(
        UserHeightWeightStorage instance) {
      UserHeightWeightStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Both values come from the parent, so the URL builder holds no state owned by this component.
     */
    @CanIgnoreReturnValue
    private WebViewUrlBuilder injectWebViewUrlBuilder(WebViewUrlBuilder instance) {
      WebViewUrlBuilder_MembersInjector.injectUacfSdkConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfSdkConfig()));
      WebViewUrlBuilder_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      return instance;
    }
  }
}
