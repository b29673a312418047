/*
 * Fills every @Inject dependency of a CreateGoalFragment from Dagger providers. The constructor,
 * or create, stores one Provider per dependency. injectMembers then calls get() on each one. It
 * hands six values to BaseFragment_MembersInjector for the inherited fields, then writes five into
 * CreateGoalFragment's own fields through the static inject methods. Those static methods also let
 * other generated code set a single field without an injector instance.
 */
package com.velvadex.android.activity.goals;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGoalFragment_MembersInjector implements MembersInjector<CreateGoalFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether that
   * yields a shared or a new object depends on the binding's scope.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserGoalManager> userGoalManagerProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  private final Provider<GoalHelper> goalHelperProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers.
   */
  public CreateGoalFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserGoalManager> userGoalManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<GoalHelper> goalHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userGoalManagerProvider = userGoalManagerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.goalHelperProvider = goalHelperProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same parameters in the same
   * positional order.
   */
  public static MembersInjector<CreateGoalFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserGoalManager> userGoalManagerProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider,
      Provider<GoalHelper> goalHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider) {
    return new CreateGoalFragment_MembersInjector(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        userManagerProvider,
        userGoalManagerProvider,
        exceptionHandlerProvider,
        goalHelperProvider,
        distanceFormatProvider);
  }

  /**
   * Inherited fields are injected first, through BaseFragment_MembersInjector, and then the five
   * fields declared in CreateGoalFragment.
   */
  @Override
  public void injectMembers(CreateGoalFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These two providers supply the bindings that match the @ForApplication qualifier on the
    // target fields.
    injectUserManager(instance, userManagerProvider.get());
    injectUserGoalManager(instance, userGoalManagerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectGoalHelper(instance, goalHelperProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  /**
   * Writes the field directly. This requires the target fields to be non-private and in this
   * package, which is why CreateGoalFragment declares them without an access modifier.
   */
  public static void injectUserManager(CreateGoalFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserGoalManager(CreateGoalFragment instance, UserGoalManager userGoalManager) {
    instance.userGoalManager = userGoalManager;
  }

  public static void injectExceptionHandler(
      CreateGoalFragment instance, UaExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectGoalHelper(CreateGoalFragment instance, GoalHelper goalHelper) {
    instance.goalHelper = goalHelper;
  }

  public static void injectDistanceFormat(CreateGoalFragment instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }
}
