package com.velvadex.android.config.component;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment;
import com.velvadex.android.activity.activitytype.ActivityTypesListFragment_MembersInjector;
import com.velvadex.android.activity.activitytype.FullActivityTypesAdapter;
import com.velvadex.android.activity.activitytype.SimpleActivityTypesAdapter;
import com.velvadex.android.activity.dialog.AudioTypeDialog;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment;
import com.velvadex.android.activity.feed.detail.ActivityStoryFragment_MembersInjector;
import com.velvadex.android.activity.feed.list.item.FriendshipItem;
import com.velvadex.android.activity.feed.list.item.StatusPostItem;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.BellIconManager_MembersInjector;
import com.velvadex.android.analytics.AnalyticsToolFragment;
import com.velvadex.android.analytics.AnalyticsToolFragment_MembersInjector;
import com.velvadex.android.common.battery.BatteryOptimizationFragment;
import com.velvadex.android.common.battery.BatteryOptimizationFragment_MembersInjector;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.AppStoreHelper_MembersInjector;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.BaseListFragment;
import com.velvadex.android.config.BaseListFragment_MembersInjector;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.record.CameraManager_MembersInjector;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog_MembersInjector;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment;
import com.velvadex.android.record.popups.content.BottomSheetContentFragment_MembersInjector;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage;
import com.velvadex.android.record.prefs.AutoPauseSettingStorage_MembersInjector;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.AgeRequirementManager_MembersInjector;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFragmentComponent {

  /**
   * Fills the fields of objects created elsewhere. Values not built here come from
   * activityComponent. Each inject method returns the instance it was given, so callers may chain
   * or ignore the result. Supertype injectors run before subtype injectors, as JSR-330 requires,
   * so a subclass injector never sees base fields unset.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Every value read from this component goes through checkNotNullFromComponent. A null from the
     * parent therefore throws at injection time, not later when the fragment first uses the field.
     */
    private final ActivityComponent activityComponent;

    /**
     * BellIconManager and CameraManager take their Context from this provider. The other injectees
     * take activityComponent.providesApplicationContext() instead. Its get() result is injected
     * without a null check.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Handed over as a Provider, not an instance, so ActivityStoryFragment decides when and how
     * often to call get(). Whatever this field holds at injection time is what the fragment keeps.
     */
    private Provider<FriendshipItem> friendshipItemProvider;

    private Provider<StatusPostItem> statusPostItemProvider;

    private Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * ActivityTypesListFragment receives both adapter providers and can pick one at runtime.
     * ActivityTypesFragment instead gets one SimpleActivityTypesAdapter instance up front.
     */
    private Provider<SimpleActivityTypesAdapter> simpleActivityTypesAdapterProvider;

    private Provider<FullActivityTypesAdapter> fullActivityTypesAdapterProvider;

    /**
     * Base dialog members first, then the subclass's CameraManager. The dialog base takes a
     * LayoutInflater and has no SyncDataEmitter or BellIconManager, unlike BaseFragment.
     */
    @CanIgnoreReturnValue
    private AddPhotosDialog injectAddPhotosDialog(AddPhotosDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      // Taken from multiProgressController() on every injection, not from the parent component,
      // and not wrapped in a null check.
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      AddPhotosDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Same sequence as AddPhotosDialog: the five BaseDialogFragment members, then a CameraManager
     * from cameraManager().
     */
    @CanIgnoreReturnValue
    private BottomSheetAttachmentDialog injectBottomSheetAttachmentDialog(BottomSheetAttachmentDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BottomSheetAttachmentDialog_MembersInjector.injectCameraManager(instance, cameraManager());
      return instance;
    }

    /**
     * Six BaseFragment members, then the debug analytics cache. Any BaseFragment subclass injected
     * here repeats the same six base calls in the same order.
     */
    @CanIgnoreReturnValue
    private AnalyticsToolFragment injectAnalyticsToolFragment(AnalyticsToolFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      // A BellIconManager is obtained from bellIconManager() for every BaseFragment injection.
      // Fragment injection therefore also depends on everything BellIconManager needs.
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      AnalyticsToolFragment_MembersInjector.injectAnalyticsDebugCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsCache()));
      return instance;
    }

    /**
     * Only the BaseDialogFragment members; AudioTypeDialog adds nothing of its own here.
     */
    @CanIgnoreReturnValue
    private AudioTypeDialog injectAudioTypeDialog(AudioTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Not a fragment, so no base injector runs, only this class's four members. Its Context is the
     * application context.
     */
    @CanIgnoreReturnValue
    private AutoPauseSettingStorage injectAutoPauseSettingStorage(AutoPauseSettingStorage instance) {
      AutoPauseSettingStorage_MembersInjector.injectActivityTypeManagerHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesActivityTypeManagerHelper()));
      AutoPauseSettingStorage_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      AutoPauseSettingStorage_MembersInjector.injectDeviceManagerWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDeviceManagerWrapper()));
      AutoPauseSettingStorage_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Uses providesContextProvider for the Context, unlike most other injectees here. The pending
     * count cache comes from notificationsPendingCountCache() in this component, not from the
     * parent.
     */
    @CanIgnoreReturnValue
    private BellIconManager injectBellIconManager(BellIconManager instance) {
      BellIconManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      BellIconManager_MembersInjector.injectNotificationsPendingCountCache(instance, notificationsPendingCountCache());
      BellIconManager_MembersInjector.injectNotificationSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUacfNotificationSdk()));
      BellIconManager_MembersInjector.injectVersionManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesVersionManager()));
      BellIconManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BellIconManager_MembersInjector.injectSyncDataConsumer(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataConsumer()));
      return instance;
    }

    /**
     * The base members, then systemSettings() from this component and the battery optimization
     * manager from the parent.
     */
    @CanIgnoreReturnValue
    private BatteryOptimizationFragment injectBatteryOptimizationFragment(BatteryOptimizationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BatteryOptimizationFragment_MembersInjector.injectSystemSettings(instance, systemSettings());
      BatteryOptimizationFragment_MembersInjector.injectBatteryOptimizationManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesBatteryOptimizationManager()));
      return instance;
    }

    /**
     * The base members, then the parent's image cache.
     */
    @CanIgnoreReturnValue
    private BottomSheetContentFragment injectBottomSheetContentFragment(BottomSheetContentFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      BottomSheetContentFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      return instance;
    }

    /**
     * Only the application context is set; no base injector applies.
     */
    @CanIgnoreReturnValue
    private AppStoreHelper injectAppStoreHelper(AppStoreHelper instance) {
      AppStoreHelper_MembersInjector.injectApplicationContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      return instance;
    }

    /**
     * Context comes from providesContextProvider. The other four members come from the parent and
     * are null-checked.
     */
    @CanIgnoreReturnValue
    private CameraManager injectCameraManager(CameraManager instance) {
      CameraManager_MembersInjector.injectContext(instance, providesContextProvider.get());
      CameraManager_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      CameraManager_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      CameraManager_MembersInjector.injectPermissionsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesPermissionsManager()));
      CameraManager_MembersInjector.injectRecordStatsStorage(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRecordStatsStorage()));
      return instance;
    }

    /**
     * Four members, all from the parent and all null-checked. No base injector applies.
     */
    @CanIgnoreReturnValue
    private AgeRequirementManager injectAgeRequirementManager(AgeRequirementManager instance) {
      AgeRequirementManager_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      AgeRequirementManager_MembersInjector.injectUserCreationModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserCreationModelManager()));
      AgeRequirementManager_MembersInjector.injectDataPrivacyConsentsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesDataPrivacyConsentsManager()));
      AgeRequirementManager_MembersInjector.injectUacfConsentServiceSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUacfConsentServiceSdk()));
      return instance;
    }

    /**
     * Largest injection here. The three providers (friendship item, status post item, privacy
     * dialog) are passed without calling get(). Helpers built in this component (social photo,
     * feed analytics, popup menu) are passed as instances.
     */
    @CanIgnoreReturnValue
    private ActivityStoryFragment injectActivityStoryFragment(ActivityStoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityStoryFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesUserManager()));
      ActivityStoryFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      ActivityStoryFragment_MembersInjector.injectImageCache(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesImageCache()));
      ActivityStoryFragment_MembersInjector.injectSocialPhotoHelper(instance, socialPhotoHelper());
      // The field itself is passed, not a freshly built object, so every injected
      // ActivityStoryFragment shares this Provider.
      ActivityStoryFragment_MembersInjector.injectFriendshipItemProvider(instance, friendshipItemProvider);
      ActivityStoryFragment_MembersInjector.injectStatusPostItemProvider(instance, statusPostItemProvider);
      ActivityStoryFragment_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelper());
      ActivityStoryFragment_MembersInjector.injectPopupMenuHelper(instance, popupMenuHelper());
      ActivityStoryFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProvider);
      ActivityStoryFragment_MembersInjector.injectModerationHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesModerationHelper()));
      ActivityStoryFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      ActivityStoryFragment_MembersInjector.injectRolloutManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesRolloutManager()));
      return instance;
    }

    /**
     * The analytics manager is set twice, once through the BaseFragment injector and once through
     * this fragment's own injector. Both calls read the same parent method, so both fields get
     * what it returns at that moment.
     */
    @CanIgnoreReturnValue
    private ActivityTypesFragment injectActivityTypesFragment(ActivityTypesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityTypesFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      ActivityTypesFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesViewModelFactory()));
      // A single adapter instance, fixed for the fragment's lifetime, unlike the providers given
      // to ActivityTypesListFragment.
      ActivityTypesFragment_MembersInjector.injectAdapter(instance, simpleActivityTypesAdapter());
      ActivityTypesFragment_MembersInjector.injectInputMethodManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesInputMethodManager()));
      return instance;
    }

    /**
     * Sets only what BaseDialogFragment declares. Subclass members such as CameraManager are left
     * untouched by this method.
     */
    @CanIgnoreReturnValue
    private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseDialogFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesLayoutInflater()));
      BaseDialogFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Sets only what BaseFragment declares. Used when the injectee's static type is BaseFragment,
     * so subclass fields stay unset.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      return instance;
    }

    /**
     * BaseListFragment has its own injector with four members. It has no SyncDataEmitter or
     * BellIconManager, so list fragments never build a BellIconManager here.
     */
    @CanIgnoreReturnValue
    private BaseListFragment injectBaseListFragment(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseListFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      return instance;
    }

    /**
     * Base members, then both adapter providers, then analytics again through this class's own
     * injector.
     */
    @CanIgnoreReturnValue
    private ActivityTypesListFragment injectActivityTypesListFragment(ActivityTypesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesApplicationContext()));
      BaseFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      BaseFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.proivdesAppConfig()));
      BaseFragment_MembersInjector.injectSyncDataEmitter(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesSyncDataEmitter()));
      BaseFragment_MembersInjector.injectProgressController(instance, multiProgressController());
      BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManager());
      ActivityTypesListFragment_MembersInjector.injectSimpleActivityTypesAdapterProvider(instance, simpleActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectFullAdapterProvider(instance, fullActivityTypesAdapterProvider);
      ActivityTypesListFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providesAnalyticsManager()));
      return instance;
    }
  }
}
