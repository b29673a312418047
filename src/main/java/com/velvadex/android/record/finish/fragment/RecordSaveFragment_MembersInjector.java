package com.velvadex.android.record.finish.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.format.WorkoutNotesHintFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutDataEmitter;
import com.velvadex.android.dataconsumer.consumers.RecordEmitter;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutManager;
import com.velvadex.android.record.RecordPhotoAdapter;
import com.velvadex.android.record.finish.ChallengeInterstitialManager;
import com.velvadex.android.record.finish.PhotoComposerStatHelper;
import com.velvadex.android.record.finish.PostSaveContentManager;
import com.velvadex.android.record.popups.content.PostWorkoutContentManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.ui.controller.EditPhotoController;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the save screen: BaseFragment's members, then the save screens' base, then the screen's own.
 */
public final class RecordSaveFragment_MembersInjector implements MembersInjector<RecordSaveFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider;

  private final Provider<EditPhotoController> editPhotoControllerProvider;

  private final Provider<RecordStatsStorage> recordStatsStorageProvider;

  private final Provider<RecordSettingsStorage> recordSettingsStorageProvider;

  private final Provider<PostSaveContentManager> postSaveContentManagerProvider;

  private final Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<RecordEmitter> recordEmitterProvider;

  private final Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider;

  private final Provider<RecordPhotoAdapter> photoAdapterProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider;

  private final Provider<GymWorkoutManager> gymWorkoutManagerProvider;

  private final Provider<javax.inject.Provider<PrivacyDialog>> privacyDialogProviderProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<WorkoutNotesHintFormat> workoutNotesHintFormatProvider;

  private final Provider<AppStoreHelper> appStoreHelperProvider;

  private RecordSaveFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<RecordPhotoAdapter> photoAdapterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<javax.inject.Provider<PrivacyDialog>> privacyDialogProviderProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutNotesHintFormat> workoutNotesHintFormatProvider,
      Provider<AppStoreHelper> appStoreHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.editPhotoControllerStatHelperProvider = editPhotoControllerStatHelperProvider;
    this.editPhotoControllerProvider = editPhotoControllerProvider;
    this.recordStatsStorageProvider = recordStatsStorageProvider;
    this.recordSettingsStorageProvider = recordSettingsStorageProvider;
    this.postSaveContentManagerProvider = postSaveContentManagerProvider;
    this.challengeInterstitialManagerProvider = challengeInterstitialManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.recordEmitterProvider = recordEmitterProvider;
    this.pendingWorkoutDataEmitterProvider = pendingWorkoutDataEmitterProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.postWorkoutContentManagerProvider = postWorkoutContentManagerProvider;
    this.gymWorkoutManagerProvider = gymWorkoutManagerProvider;
    this.privacyDialogProviderProvider = privacyDialogProviderProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.workoutNotesHintFormatProvider = workoutNotesHintFormatProvider;
    this.appStoreHelperProvider = appStoreHelperProvider;
  }

  public static MembersInjector<RecordSaveFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PhotoComposerStatHelper> editPhotoControllerStatHelperProvider,
      Provider<EditPhotoController> editPhotoControllerProvider,
      Provider<RecordStatsStorage> recordStatsStorageProvider,
      Provider<RecordSettingsStorage> recordSettingsStorageProvider,
      Provider<PostSaveContentManager> postSaveContentManagerProvider,
      Provider<ChallengeInterstitialManager> challengeInterstitialManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<RecordEmitter> recordEmitterProvider,
      Provider<PendingWorkoutDataEmitter> pendingWorkoutDataEmitterProvider,
      Provider<RecordPhotoAdapter> photoAdapterProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<PostWorkoutContentManager> postWorkoutContentManagerProvider,
      Provider<GymWorkoutManager> gymWorkoutManagerProvider,
      Provider<javax.inject.Provider<PrivacyDialog>> privacyDialogProviderProvider,
      Provider<ScreenOnManager> screenOnManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<WorkoutNotesHintFormat> workoutNotesHintFormatProvider,
      Provider<AppStoreHelper> appStoreHelperProvider) {
    return new RecordSaveFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, activityTypeManagerHelperProvider, imageCacheProvider, editPhotoControllerStatHelperProvider, editPhotoControllerProvider, recordStatsStorageProvider, recordSettingsStorageProvider, postSaveContentManagerProvider, challengeInterstitialManagerProvider, supportManagerProvider, recordEmitterProvider, pendingWorkoutDataEmitterProvider, photoAdapterProvider, rolloutManagerProvider, postWorkoutContentManagerProvider, gymWorkoutManagerProvider, privacyDialogProviderProvider, screenOnManagerProvider, inputMethodManagerProvider, userManagerProvider, workoutNameFormatProvider, workoutNotesHintFormatProvider, appStoreHelperProvider);
  }

  @Override
  public void injectMembers(RecordSaveFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectEditPhotoControllerStatHelper(instance, editPhotoControllerStatHelperProvider.get());
    RecordSaveBaseFragment_MembersInjector.injectEditPhotoController(instance, editPhotoControllerProvider.get());
    RecordSaveFragment_MembersInjector.injectRecordStatsStorage(instance, recordStatsStorageProvider.get());
    RecordSaveFragment_MembersInjector.injectRecordSettingsStorage(instance, recordSettingsStorageProvider.get());
    RecordSaveFragment_MembersInjector.injectPostSaveContentManager(instance, postSaveContentManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectChallengeInterstitialManager(instance, challengeInterstitialManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectSupportManager(instance, supportManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectRecordEmitter(instance, recordEmitterProvider.get());
    RecordSaveFragment_MembersInjector.injectPendingWorkoutDataEmitter(instance, pendingWorkoutDataEmitterProvider.get());
    RecordSaveFragment_MembersInjector.injectPhotoAdapter(instance, photoAdapterProvider.get());
    RecordSaveFragment_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectPostWorkoutContentManager(instance, postWorkoutContentManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectGymWorkoutManager(instance, gymWorkoutManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectPrivacyDialogProvider(instance, privacyDialogProviderProvider.get());
    RecordSaveFragment_MembersInjector.injectScreenOnManager(instance, screenOnManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RecordSaveFragment_MembersInjector.injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    RecordSaveFragment_MembersInjector.injectWorkoutNotesHintFormat(instance, workoutNotesHintFormatProvider.get());
    RecordSaveFragment_MembersInjector.injectAppStoreHelper(instance, appStoreHelperProvider.get());
  }

  public static void injectRecordStatsStorage(RecordSaveFragment instance, RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectRecordSettingsStorage(RecordSaveFragment instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectPostSaveContentManager(RecordSaveFragment instance, PostSaveContentManager postSaveContentManager) {
    instance.postSaveContentManager = postSaveContentManager;
  }

  public static void injectChallengeInterstitialManager(RecordSaveFragment instance, ChallengeInterstitialManager challengeInterstitialManager) {
    instance.challengeInterstitialManager = challengeInterstitialManager;
  }

  public static void injectSupportManager(RecordSaveFragment instance, SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  public static void injectRecordEmitter(RecordSaveFragment instance, RecordEmitter recordEmitter) {
    instance.recordEmitter = recordEmitter;
  }

  public static void injectPendingWorkoutDataEmitter(RecordSaveFragment instance, PendingWorkoutDataEmitter pendingWorkoutDataEmitter) {
    instance.pendingWorkoutDataEmitter = pendingWorkoutDataEmitter;
  }

  public static void injectPhotoAdapter(RecordSaveFragment instance, RecordPhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }

  public static void injectRolloutManager(RecordSaveFragment instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectPostWorkoutContentManager(RecordSaveFragment instance, PostWorkoutContentManager postWorkoutContentManager) {
    instance.postWorkoutContentManager = postWorkoutContentManager;
  }

  public static void injectGymWorkoutManager(RecordSaveFragment instance, GymWorkoutManager gymWorkoutManager) {
    instance.gymWorkoutManager = gymWorkoutManager;
  }

  public static void injectPrivacyDialogProvider(RecordSaveFragment instance, javax.inject.Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  public static void injectScreenOnManager(RecordSaveFragment instance, ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  public static void injectInputMethodManager(RecordSaveFragment instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectUserManager(RecordSaveFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWorkoutNameFormat(RecordSaveFragment instance, WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectWorkoutNotesHintFormat(RecordSaveFragment instance, WorkoutNotesHintFormat workoutNotesHintFormat) {
    instance.workoutNotesHintFormat = workoutNotesHintFormat;
  }

  public static void injectAppStoreHelper(RecordSaveFragment instance, AppStoreHelper appStoreHelper) {
    instance.appStoreHelper = appStoreHelper;
  }
}
