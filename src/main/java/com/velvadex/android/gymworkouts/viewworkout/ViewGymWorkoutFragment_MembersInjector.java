/*
 * Fills the dependency fields of an existing ViewGymWorkoutFragment through Dagger's
 * MembersInjector interface. The ten providers are captured once at construction. Each
 * injectMembers call asks every provider for a value and writes it into the fragment. Six values
 * go to base-fragment fields through BaseFragment_MembersInjector, and five go to the fragment's
 * own fields through the static inject methods below. The analytics provider feeds two fields, so
 * it is read twice per call.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewGymWorkoutFragment_MembersInjector implements MembersInjector<ViewGymWorkoutFragment> {
  /**
   * Only read inside injectMembers, so building the injector does not create any dependency yet.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public ViewGymWorkoutFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<UserManager> userManagerProvider, Provider<PopupCoordinator> popupCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.gymWorkoutsControllerProvider = gymWorkoutsControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
  }

  /**
   * Static entry point that returns a new injector for the given providers and does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<ViewGymWorkoutFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<ViewGymWorkoutController> gymWorkoutsControllerProvider, Provider<DistanceFormat> distanceFormatProvider, Provider<UserManager> userManagerProvider, Provider<PopupCoordinator> popupCoordinatorProvider) {
    return new ViewGymWorkoutFragment_MembersInjector(appContextProvider, analyticsManagerProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, gymWorkoutsControllerProvider, distanceFormatProvider, userManagerProvider, popupCoordinatorProvider);
  }

  @Override
  public void injectMembers(ViewGymWorkoutFragment instance) {
    // The base-fragment fields are written first through the shared static injectors, then the
    // fragment's own fields, all on the same instance and on the calling thread.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each provider gets its own get call here, so a new injectMembers call may hand the fragment
    // new objects if a provider does not return the same instance each time.
    injectGymWorkoutsController(instance, gymWorkoutsControllerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    // analyticsManagerProvider.get() is called a second time here, so the base field and this
    // field hold the same object only if the provider returns the same instance on both calls.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
  }

  /**
   * Inject into member located at: 'gymWorkoutsController'.
   */
  public static void injectGymWorkoutsController(ViewGymWorkoutFragment instance,
      ViewGymWorkoutController gymWorkoutsController) {
    // Plain field assignment, so the target field must be visible from this package, and the value
    // is stored as given, null included.
    instance.gymWorkoutsController = gymWorkoutsController;
  }

  /**
   * Inject into member located at: 'distanceFormat'.
   */
  public static void injectDistanceFormat(ViewGymWorkoutFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  /**
   * Inject into member located at: 'analyticsManager'.
   */
  public static void injectAnalyticsManager(ViewGymWorkoutFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Inject into member located at: 'userManager'.
   */
  public static void injectUserManager(ViewGymWorkoutFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Inject into member located at: 'popupCoordinator'.
   */
  public static void injectPopupCoordinator(ViewGymWorkoutFragment instance,
      PopupCoordinator popupCoordinator) {
    // Like the other static inject methods, it can be called without an injector instance and sets
    // only this one field.
    instance.popupCoordinator = popupCoordinator;
  }
}
