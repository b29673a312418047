/*
 * Dagger members injector that fills BuildGymWorkoutFragment's injected fields from one Provider
 * per dependency. In injectMembers it first sets the six BaseFragment fields through
 * BaseFragment_MembersInjector, then the fragment's own six. The analytics provider serves both
 * BaseFragment's analytics field and the fragment's analyticsManager. The static inject methods
 * assign the fragment's package-private @Inject fields directly.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.record.popups.PopupCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildGymWorkoutFragment_MembersInjector
    implements MembersInjector<BuildGymWorkoutFragment> {
  /**
   * Each provider is stored unused until injectMembers, where get is called once for each field on
   * every injection.
   */
  private final Provider<BaseApplication> appContextProvider;

  /**
   * One provider for two fields: get runs separately for BaseFragment's analytics and for
   * analyticsManager, so whether both hold the same instance depends on how that binding is
   * scoped.
   */
  private final Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<BuildGymWorkoutController> gymWorkoutsControllerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public BuildGymWorkoutFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<BuildGymWorkoutController> gymWorkoutsControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsAndAnalyticsManagerProvider = analyticsAndAnalyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.gymWorkoutsControllerProvider = gymWorkoutsControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
  }

  /**
   * Static factory that is the same as calling the constructor with these providers in this order.
   */
  public static MembersInjector<BuildGymWorkoutFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<BuildGymWorkoutController> gymWorkoutsControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    return new BuildGymWorkoutFragment_MembersInjector(appContextProvider, analyticsAndAnalyticsManagerProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, gymWorkoutsControllerProvider, distanceFormatProvider, templateModelManagerProvider, inputMethodManagerProvider, popupCoordinatorProvider);
  }

  /**
   * Each get runs at this point, so a binding that throws leaves the fields assigned before it set
   * and the rest unset.
   */
  @Override
  public void injectMembers(BuildGymWorkoutFragment instance) {
    // Base-class fields go first through BaseFragment's own injector, which this class does not
    // duplicate.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsAndAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The fragment's own fields follow, each through the matching static setter below.
    injectGymWorkoutsController(instance, gymWorkoutsControllerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    // Second get on the shared analytics provider, this time for the fragment's analyticsManager
    // field.
    injectAnalyticsManager(instance, analyticsAndAnalyticsManagerProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
  }

  /**
   * These setters write the fields directly, which Java allows only because the fields are
   * package-private and this class is in the same package; making them private would stop this
   * class compiling.
   */
  public static void injectGymWorkoutsController(BuildGymWorkoutFragment instance,
      BuildGymWorkoutController gymWorkoutsController) {
    instance.gymWorkoutsController = gymWorkoutsController;
  }

  public static void injectDistanceFormat(BuildGymWorkoutFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectTemplateModelManager(BuildGymWorkoutFragment instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  public static void injectAnalyticsManager(BuildGymWorkoutFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInputMethodManager(BuildGymWorkoutFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectPopupCoordinator(BuildGymWorkoutFragment instance,
      PopupCoordinator popupCoordinator) {
    // Assigned last in injectMembers, after the other five fragment fields.
    instance.popupCoordinator = popupCoordinator;
  }
}
