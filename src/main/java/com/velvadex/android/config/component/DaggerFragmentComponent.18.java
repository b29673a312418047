package com.velvadex.android.config.component;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.record.RecordFragment_MembersInjector;
import com.velvadex.android.commands.deeplink.routers.RecordRouter;
import com.velvadex.android.commands.deeplink.routers.SuperRoutesRouter_MembersInjector;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.routes.UserRoutePreferenceManager;
import com.velvadex.android.record.RecordController;
import com.velvadex.android.record.RecordController_MembersInjector;
import com.velvadex.android.record.RecordHeaderController;
import com.velvadex.android.record.RecordHeaderController_MembersInjector;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.RecordPhotoAdapter_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveBaseFragment_MembersInjector;
import com.velvadex.android.record.finish.fragment.RecordSaveEditPhotoFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component; these helpers fill fragments, controllers, routers and adapters
 * from the activity component.
 */
@DaggerGenerated
public final class DaggerFragmentComponent {
  /**
   * Per-fragment component. Activity-level objects are fetched from the activity component on
   * every injection. Objects local to this component come from its own helper methods or provider
   * fields.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ActivityComponent activityComponent;

    /**
     * This Context comes from this component's own provider, not from
     * providesApplicationContext(). Controllers that take both (RecordController) receive two
     * different bindings under different fields.
     */
    private Provider<Context> providesContextProvider;
    /**
     * Kept as a Provider so it can be handed to RecordSaveFragment unresolved. The fragment
     * decides when, and whether, a dialog is obtained.
     */
    private Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * Returns the same instance it was given, so callers may inject and use it in one expression
     * or ignore the result. Fields are set in the listed order, and later setters may not rely on
     * any field that is assigned after them.
     */
    @CanIgnoreReturnValue
    private RecordController injectRecordController(RecordController instance) {
      // Each checkNotNullFromComponent call throws NullPointerException when the activity
      // component's provision method returns null. A missing binding therefore fails injection at
      // this point instead of leaving a null field behind.
      RecordController_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      RecordController_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      RecordController_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRouteManager()));
      // Resolved at injection time. The controller keeps whatever Context the provider returned at
      // that moment.
      RecordController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordController_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      RecordController_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPermissionsManager()));
      // cameraManager(), whatsNewHelper(), screenOnManager(), coachingInsightStorage() and
      // systemSettings() are helpers of this component. They are not provided by the activity
      // component, so they skip the null check applied to the activity-level values.
      RecordController_MembersInjector.injectCameraManager(instance, cameraManager());
      RecordController_MembersInjector.injectGoogleFitManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGoogleFitManager()));
      RecordController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordController_MembersInjector.injectRecordManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordManager()));
      RecordController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      RecordController_MembersInjector.injectTrainingPlanManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesTrainingPlanManager()));
      RecordController_MembersInjector.injectPendingWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPendingWorkoutManager()));
      RecordController_MembersInjector.injectGpsStatusManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsStatusManager()));
      RecordController_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsLocationManager()));
      // A new UserRoutePreferenceManager is built for every RecordController injected here. It is
      // never shared with the one given to RecordRouter, so state held in one instance is not seen
      // by the other.
      RecordController_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      RecordController_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      RecordController_MembersInjector.injectSHealthConnectManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSHealthConnectManager()));
      RecordController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordController_MembersInjector.injectWhatsNewHelper(instance, whatsNewHelper());
      RecordController_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      // The record-settings field is filled from providesWorkoutSettingStorage(). The field name
      // and the provision method name differ, and RecordSaveFragment uses the same pairing.
      RecordController_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutSettingStorage()));
      RecordController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSystemFeatures()));
      RecordController_MembersInjector.injectPopupSettings(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPopupSettings()));
      RecordController_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordController_MembersInjector.injectWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutManager()));
      RecordController_MembersInjector.injectInsightConfigManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesInsightConfigManager()));
      RecordController_MembersInjector.injectGaitCoachingManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGaitCoachingManager()));
      RecordController_MembersInjector.injectCoachingInsightStorage(instance, coachingInsightStorage());
      RecordController_MembersInjector.injectStudioPlayback(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesStudioPlayback()));
      RecordController_MembersInjector.injectSelectedGearManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSelectedGearManager()));
      RecordController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordController_MembersInjector.injectSystemSettings(instance, systemSettings());
      RecordController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDispatcherProvider()));
      RecordController_MembersInjector.injectPlaybackDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPlaybackDataEmitter()));
      RecordController_MembersInjector.injectMapDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesMapDataEmitter()));
      RecordController_MembersInjector.injectTrainingPlanDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesTrainingPlanDataEmitter()));
      RecordController_MembersInjector.injectPopupDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPopupDataEmitter()));
      RecordController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      RecordController_MembersInjector.injectSensorDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSensorDataEmitter()));
      RecordController_MembersInjector.injectWearDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWearDataEmitter()));
      RecordController_MembersInjector.injectLocationDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesLocationDataEmitter()));
      return instance;
    }

    /**
     * Base-class members (BaseFragment) are set before RecordFragment's own members. Keep that
     * order when adding fields, so subclass setters run after the superclass state exists.
     */
    @CanIgnoreReturnValue
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      // The app config comes from proivdesAppConfig(), the provision method name used throughout
      // this component.
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordFragment_MembersInjector.injectMapController(instance, mapController());
      // The controllers are obtained through this component's helper methods rather than the
      // activity component. They are built against the fragment-level Context.
      RecordFragment_MembersInjector.injectRecordController(instance, recordController());
      RecordFragment_MembersInjector.injectRecordHeaderController(instance, recordHeaderController());
      RecordFragment_MembersInjector.injectRecordButtonsController(instance, recordButtonsController());
      RecordFragment_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordFragment_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      // This field and the BaseFragment analytics field both come from providesAnalyticsManager().
      // Whether they hold one object depends on how that binding is scoped in the activity
      // component.
      RecordFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      RecordFragment_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordFragment_MembersInjector.injectAtlasShoeHomeLoader(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAtlasShoeHomeLoaderImpl()));
      RecordFragment_MembersInjector.injectPopupCoordinator(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordFragmentPopupCoordinator()));
      RecordFragment_MembersInjector.injectShoeHomeController(instance, shoeHomeController());
      RecordFragment_MembersInjector.injectExistingUserConsentNavigationController(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesExistingUserConsentNavigationController()));
      RecordFragment_MembersInjector.injectLocationManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGpsLocationManager()));
      RecordFragment_MembersInjector.injectGpsStatusController(instance, gpsStatusController());
      RecordFragment_MembersInjector.injectFormCoachingPreferences(instance, formCoachingPreferences());
      RecordFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPostWorkoutContentManager()));
      RecordFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordFragment_MembersInjector.injectUiDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUIDataEmitter()));
      return instance;
    }

    /**
     * The header controller gets its own recordStatsController() call, separate from the
     * fragment's. Whether the two share a stats controller depends on that helper.
     */
    @CanIgnoreReturnValue
    private RecordHeaderController injectRecordHeaderController(RecordHeaderController instance) {
      RecordHeaderController_MembersInjector.injectContext(instance, providesContextProvider.get());
      RecordHeaderController_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordHeaderController_MembersInjector.injectRecordStatsController(instance, recordStatsController());
      RecordHeaderController_MembersInjector.injectRecordTimer(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordTimer()));
      RecordHeaderController_MembersInjector.injectSystemFeatures(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSystemFeatures()));
      RecordHeaderController_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDeviceManagerWrapper()));
      RecordHeaderController_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordHeaderController_MembersInjector.injectDispatcherProvider(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesDispatcherProvider()));
      RecordHeaderController_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      return instance;
    }

    /**
     * The adapter's only injected dependency is the image cache. An adapter built without this
     * method has no cache set.
     */
    @CanIgnoreReturnValue
    private RecordPhotoAdapter injectRecordPhotoAdapter(RecordPhotoAdapter instance) {
      RecordPhotoAdapter_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Every field here is injected through the superclass injector. RecordRouter adds no injected
     * members of its own, so its routing state comes entirely from the route manager, activity
     * type helper and preference manager.
     */
    @CanIgnoreReturnValue
    private RecordRouter injectRecordRouter(RecordRouter instance) {
      SuperRoutesRouter_MembersInjector.injectRouteManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRouteManager()));
      SuperRoutesRouter_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      // This is a fresh instance, separate from the one RecordController receives. Only a shared
      // binding would let the two see the same preferences object.
      SuperRoutesRouter_MembersInjector.injectUserRouteManager(instance, new UserRoutePreferenceManager());
      return instance;
    }

    /**
     * This fragment receives the BaseFragment and RecordSaveBase members only. None of
     * RecordSaveFragment's extra fields are set, so code shared through the base class must not
     * depend on them.
     */
    @CanIgnoreReturnValue
    private RecordSaveEditPhotoFragment injectRecordSaveEditPhotoFragment(
        RecordSaveEditPhotoFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      return instance;
    }

    /**
     * Injection runs in three layers: BaseFragment, then RecordSaveBase, then RecordSaveFragment.
     * The first two layers match the edit-photo fragment exactly, so a change to a base layer has
     * to be made in both methods.
     */
    @CanIgnoreReturnValue
    private RecordSaveFragment injectRecordSaveFragment(RecordSaveFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      RecordSaveBaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesViewModelFactory()));
      RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesActivityTypeManagerHelper()));
      RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesImageCache()));
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, photoComposerStatHelper());
      RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoController());
      RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPostWorkoutContentManager()));
      RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordStatsStorage()));
      RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutNameFormat()));
      RecordSaveFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesUserManager()));
      // screenOnManager() is also used for RecordController. It is a helper of this component, not
      // an activity-level provision.
      RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, screenOnManager());
      RecordSaveFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRolloutManager()));
      RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, appStoreHelper());
      RecordSaveFragment_MembersInjector.injectSupportManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesSupportManager()));
      RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesWorkoutSettingStorage()));
      RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesGymWorkoutTemplateModelManager()));
      RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, postSaveContentManager());
      // The fragment receives the provider itself rather than a dialog. No PrivacyDialog is
      // created during injection; one is obtained only when the fragment calls get().
      RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesRecordEmitter()));
      RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesPendingWorkoutDataEmitter()));
      RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(
          activityComponent.providesInputMethodManager()));
      // The photo adapter arrives through recordPhotoAdapter(), a helper of this component,
      // instead of being constructed by the fragment.
      RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, recordPhotoAdapter());
      return instance;
    }
  }
}
