/*
 * Fills the injectable fields of an ActivityFeedListFragment from twenty-eight javax.inject
 * Providers that this injector holds for its whole lifetime. A caller builds the injector through
 * create or the constructor, passing the providers in a fixed positional order, then calls
 * injectMembers once per fragment instance. injectMembers first hands six base-class dependencies
 * to BaseFragment_MembersInjector, then assigns the fragment's remaining fields through this
 * class's public static inject methods, which other code can also call to set one field alone.
 * Most fields receive the object returned by Provider.get() at injection time, while five receive
 * the Provider itself so the fragment can obtain instances later.
 */
package com.velvadex.android.activity.feed;

import com.velvadex.android.activity.challenge.SuggestedChallengeChecker;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialShareProcess;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedListFragment_MembersInjector implements MembersInjector<ActivityFeedListFragment> {
  /**
   * The first six providers feed the base-class fields set through BaseFragment_MembersInjector;
   * the other twenty-two are assigned by this class's own static inject methods.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SuggestedChallengeChecker> suggestedChallengeCheckerProvider;

  private final Provider<SocialManager> socialManagerProvider;

  /**
   * Passed to the fragment unresolved, so no SuggestedChallengeTask is built during injection;
   * whether each later get returns a fresh object depends on how the binding is scoped.
   */
  private final Provider<SuggestedChallengeTask> suggestedChallengeTaskProvider;

  /**
   * Like the task provider above, handed over as a Provider rather than an instance.
   */
  private final Provider<SuggestedChallengeItem> suggestedChallengeItemProvider;

  /**
   * Also handed over unresolved, so the fragment obtains WorkoutFeedItem objects itself whenever
   * it calls get.
   */
  private final Provider<WorkoutFeedItem> workoutItemProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  /**
   * Resolved once per injectMembers call, so each fragment holds the single FeedRecyclerAdapter it
   * received at injection.
   */
  private final Provider<FeedRecyclerAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<FeedPreferencesStore> feedPreferencesStoreProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<NtpSystemTime> ntpSystemTimeProvider;

  /**
   * Handed over unresolved even though the matching inject method is named without the Provider
   * suffix.
   */
  private final Provider<SocialShareProcess> socialShareProcessProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  /**
   * Handed over unresolved, so a PrivacyDialog is only built when the fragment asks for one.
   */
  private final Provider<PrivacyDialog> privacyDialogProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  /**
   * Stores each provider without calling get, so no dependency is built until injectMembers runs.
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * rather than injecting the wrong object.
   */
  public ActivityFeedListFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SuggestedChallengeChecker> suggestedChallengeCheckerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<SuggestedChallengeTask> suggestedChallengeTaskProvider,
      Provider<SuggestedChallengeItem> suggestedChallengeItemProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<SocialShareProcess> socialShareProcessProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.suggestedChallengeCheckerProvider = suggestedChallengeCheckerProvider;
    this.socialManagerProvider = socialManagerProvider;
    this.suggestedChallengeTaskProvider = suggestedChallengeTaskProvider;
    this.suggestedChallengeItemProvider = suggestedChallengeItemProvider;
    this.workoutItemProvider = workoutItemProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.feedPreferencesStoreProvider = feedPreferencesStoreProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.ntpSystemTimeProvider = ntpSystemTimeProvider;
    this.socialShareProcessProvider = socialShareProcessProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.privacyDialogProvider = privacyDialogProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the injector typed as
   * MembersInjector. There is no null check here, so a null provider surfaces only at injection
   * time: as a NullPointerException for a provider resolved with get, or as a null field for one
   * of the five passed through unresolved.
   */
  public static MembersInjector<ActivityFeedListFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SuggestedChallengeChecker> suggestedChallengeCheckerProvider,
      Provider<SocialManager> socialManagerProvider,
      Provider<SuggestedChallengeTask> suggestedChallengeTaskProvider,
      Provider<SuggestedChallengeItem> suggestedChallengeItemProvider,
      Provider<WorkoutFeedItem> workoutItemProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<FeedRecyclerAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<FeedPreferencesStore> feedPreferencesStoreProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<NtpSystemTime> ntpSystemTimeProvider,
      Provider<SocialShareProcess> socialShareProcessProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<PrivacyDialog> privacyDialogProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider) {
    return new ActivityFeedListFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, activityStoryManagerProvider, userManagerProvider, suggestedChallengeCheckerProvider, socialManagerProvider, suggestedChallengeTaskProvider, suggestedChallengeItemProvider, workoutItemProvider, pendingWorkoutManagerProvider, workoutConverterProvider, adapterProvider, activityTypeManagerHelperProvider, feedPreferencesStoreProvider, exceptionHandlerProvider, workoutManagerProvider, activityFeedAnalyticsHelperProvider, rolloutManagerProvider, imageCacheProvider, ntpSystemTimeProvider, socialShareProcessProvider, workoutAttributionHelperProvider, privacyDialogProvider, formCoachingManagerProvider);
  }

  /**
   * Runs the base-class injections before the subclass ones, so the six inherited fields are set
   * first. Each resolved provider is asked once per call, so injecting two fragments calls get
   * twice on each; whether the two fragments share an object depends on each provider's scoping.
   */
  @Override
  public void injectMembers(ActivityFeedListFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each helper is a plain field assignment with no check on the value it
    // receives.
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSuggestedChallengeChecker(instance, suggestedChallengeCheckerProvider.get());
    injectSocialManager(instance, socialManagerProvider.get());
    // These three calls pass the Provider itself instead of calling get, so injection creates no
    // SuggestedChallengeTask, SuggestedChallengeItem or WorkoutFeedItem.
    injectSuggestedChallengeTaskProvider(instance, suggestedChallengeTaskProvider);
    injectSuggestedChallengeItemProvider(instance, suggestedChallengeItemProvider);
    injectWorkoutItemProvider(instance, workoutItemProvider);
    // Back to eager resolution: each of the following values is obtained now and stored as a
    // single object on the fragment.
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectFeedPreferencesStore(instance, feedPreferencesStoreProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectWorkoutManager(instance, workoutManagerProvider.get());
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectNtpSystemTime(instance, ntpSystemTimeProvider.get());
    // Despite the method name, this passes the Provider unresolved, like the three calls above, so
    // the fragment obtains SocialShareProcess on demand.
    injectSocialShareProcess(instance, socialShareProcessProvider);
    injectWorkoutAttributionHelper(instance, workoutAttributionHelperProvider.get());
    // The privacy dialog provider is likewise stored unresolved, the fifth and last field filled
    // this way.
    injectPrivacyDialogProvider(instance, privacyDialogProvider);
    // None of the assignments reads another field, so reordering the subclass steps would change
    // nothing observable in this code; only the base-first order is kept by the calls above.
    injectFormCoachingManager(instance, formCoachingManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so the field must be accessible from this
   * package rather than private. Calling one alone lets a caller set a single dependency without
   * building the full provider set.
   */
  public static void injectActivityStoryManager(ActivityFeedListFragment instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }

  /**
   * Overwrites any earlier value; calling it with null leaves the fragment without a user manager.
   */
  public static void injectUserManager(ActivityFeedListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSuggestedChallengeChecker(ActivityFeedListFragment instance,
      SuggestedChallengeChecker suggestedChallengeChecker) {
    instance.suggestedChallengeChecker = suggestedChallengeChecker;
  }

  public static void injectSocialManager(ActivityFeedListFragment instance,
      SocialManager socialManager) {
    instance.socialManager = socialManager;
  }

  /**
   * Stores the Provider, not an instance, so the fragment's field must be declared as
   * Provider<SuggestedChallengeTask> for this assignment to compile.
   */
  public static void injectSuggestedChallengeTaskProvider(ActivityFeedListFragment instance,
      Provider<SuggestedChallengeTask> suggestedChallengeTaskProvider) {
    instance.suggestedChallengeTaskProvider = suggestedChallengeTaskProvider;
  }

  /**
   * Same pattern as the task provider: the fragment keeps the Provider and calls get when it needs
   * an item.
   */
  public static void injectSuggestedChallengeItemProvider(ActivityFeedListFragment instance,
      Provider<SuggestedChallengeItem> suggestedChallengeItemProvider) {
    instance.suggestedChallengeItemProvider = suggestedChallengeItemProvider;
  }

  /**
   * The fragment keeps this Provider and must call get to obtain each WorkoutFeedItem.
   */
  public static void injectWorkoutItemProvider(ActivityFeedListFragment instance,
      Provider<WorkoutFeedItem> workoutItemProvider) {
    instance.workoutItemProvider = workoutItemProvider;
  }

  public static void injectPendingWorkoutManager(ActivityFeedListFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  public static void injectWorkoutConverter(ActivityFeedListFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * Assigns the adapter object already resolved by injectMembers, not a Provider, so a repeated
   * call replaces the fragment's adapter reference.
   */
  public static void injectAdapter(ActivityFeedListFragment instance, FeedRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectActivityTypeManagerHelper(ActivityFeedListFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Stores the preferences store the fragment reads from; a second call replaces the reference
   * without affecting the earlier store.
   */
  public static void injectFeedPreferencesStore(ActivityFeedListFragment instance,
      FeedPreferencesStore feedPreferencesStore) {
    instance.feedPreferencesStore = feedPreferencesStore;
  }

  public static void injectExceptionHandler(ActivityFeedListFragment instance,
      UaExceptionHandler exceptionHandler) {
    // Stores the exception handler used by the fragment; nothing here wraps or checks it.
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectWorkoutManager(ActivityFeedListFragment instance,
      WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }

  public static void injectActivityFeedAnalyticsHelper(ActivityFeedListFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  public static void injectRolloutManager(ActivityFeedListFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectImageCache(ActivityFeedListFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectNtpSystemTime(ActivityFeedListFragment instance,
      NtpSystemTime ntpSystemTime) {
    // Stores the NtpSystemTime object; its value is fixed at injection rather than looked up per
    // use.
    instance.ntpSystemTime = ntpSystemTime;
  }

  /**
   * The field named socialShareProcess holds a Provider, so code in the fragment must call get on
   * it to obtain a SocialShareProcess.
   */
  public static void injectSocialShareProcess(ActivityFeedListFragment instance,
      Provider<SocialShareProcess> socialShareProcess) {
    instance.socialShareProcess = socialShareProcess;
  }

  public static void injectWorkoutAttributionHelper(ActivityFeedListFragment instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  /**
   * Stores the Provider, so each PrivacyDialog comes from a get call made by the fragment, and the
   * dialog's lifetime follows the provider's scoping.
   */
  public static void injectPrivacyDialogProvider(ActivityFeedListFragment instance,
      Provider<PrivacyDialog> privacyDialogProvider) {
    instance.privacyDialogProvider = privacyDialogProvider;
  }

  /**
   * Final field assignment, reached last in injectMembers; like the others it simply overwrites
   * the field.
   */
  public static void injectFormCoachingManager(ActivityFeedListFragment instance,
      FormCoachingManager formCoachingManager) {
    instance.formCoachingManager = formCoachingManager;
  }
}
