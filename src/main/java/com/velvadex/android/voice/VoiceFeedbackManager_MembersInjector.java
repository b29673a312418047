package com.velvadex.android.voice;

import android.content.Context;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.core.coroutines.DispatcherProvider;
import javax.inject.Provider;

/**
 * Static setters for VoiceFeedbackManager's injected fields, which are package-private, so the
 * components set them through this class.
 */
public final class VoiceFeedbackManager_MembersInjector {
  private VoiceFeedbackManager_MembersInjector() {
  }

  public static void injectContext(VoiceFeedbackManager instance, Context context) {
    instance.context = context;
  }

  public static void injectStudioDataConsumer(VoiceFeedbackManager instance, StudioDataConsumer studioDataConsumer) {
    instance.studioDataConsumer = studioDataConsumer;
  }

  public static void injectVoiceSettingsDataSource(VoiceFeedbackManager instance, VoiceSettingsDataSource voiceSettingsDataSource) {
    instance.voiceSettingsDataSource = voiceSettingsDataSource;
  }

  public static void injectFeedbackSettingsDataSource(VoiceFeedbackManager instance, FeedbackSettingsDataSource feedbackSettingsDataSource) {
    instance.feedbackSettingsDataSource = feedbackSettingsDataSource;
  }

  public static void injectCoachingSettingsDataSource(VoiceFeedbackManager instance, CoachingSettingsDataSource coachingSettingsDataSource) {
    instance.coachingSettingsDataSource = coachingSettingsDataSource;
  }

  public static void injectDeviceManagerWrapper(VoiceFeedbackManager instance, DeviceManagerWrapper deviceManagerWrapper) {
    instance.deviceManagerWrapper = deviceManagerWrapper;
  }

  public static void injectHeartRateZonesManager(VoiceFeedbackManager instance, HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectUserManager(VoiceFeedbackManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRecordStatsStorage(VoiceFeedbackManager instance, RecordStatsStorage recordStatsStorage) {
    instance.recordStatsStorage = recordStatsStorage;
  }

  public static void injectDispatcherProvider(VoiceFeedbackManager instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectVoiceFeedbackQueue(VoiceFeedbackManager instance, VoiceFeedbackQueue voiceFeedbackQueue) {
    instance.voiceFeedbackQueue = voiceFeedbackQueue;
  }

  public static void injectRecordTimer(VoiceFeedbackManager instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectRecordTimerStorage(VoiceFeedbackManager instance, RecordTimerStorage recordTimerStorage) {
    instance.recordTimerStorage = recordTimerStorage;
  }

  public static void injectCoachingInsightStorage(VoiceFeedbackManager instance, CoachingInsightStorage coachingInsightStorage) {
    instance.coachingInsightStorage = coachingInsightStorage;
  }

  public static void injectMyVoiceInstanceProvider(VoiceFeedbackManager instance, Provider<MyVoiceInstance> myVoiceInstanceProvider) {
    instance.myVoiceInstanceProvider = myVoiceInstanceProvider;
  }

  public static void injectActivityTypeManagerHelper(VoiceFeedbackManager instance, ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectRecordConsumer(VoiceFeedbackManager instance, RecordConsumer recordConsumer) {
    instance.recordConsumer = recordConsumer;
  }

  public static void injectAnalytics(VoiceFeedbackManager instance, AnalyticsManager analytics) {
    instance.analytics = analytics;
  }

  public static void injectPremiumManager(VoiceFeedbackManager instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectCadenceFormat(VoiceFeedbackManager instance, CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectStrideLengthFormat(VoiceFeedbackManager instance, StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectNtpSystemTime(VoiceFeedbackManager instance, NtpSystemTime ntpSystemTime) {
    instance.ntpSystemTime = ntpSystemTime;
  }

  public static void injectRecordSettingsStorage(VoiceFeedbackManager instance, RecordSettingsStorage recordSettingsStorage) {
    instance.recordSettingsStorage = recordSettingsStorage;
  }

  public static void injectVoiceFeedbackDebugCache(VoiceFeedbackManager instance, VoiceFeedbackDebugCache voiceFeedbackDebugCache) {
    instance.voiceFeedbackDebugCache = voiceFeedbackDebugCache;
  }

  public static void injectFormCoachingPreferences(VoiceFeedbackManager instance, FormCoachingPreferences formCoachingPreferences) {
    instance.formCoachingPreferences = formCoachingPreferences;
  }

  public static void injectTpSessionManager(VoiceFeedbackManager instance, TrainingPlanSessionManager tpSessionManager) {
    instance.tpSessionManager = tpSessionManager;
  }

  public static void injectRolloutManager(VoiceFeedbackManager instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
