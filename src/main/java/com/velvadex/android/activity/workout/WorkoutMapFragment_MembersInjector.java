/*
 * Fills the dependency fields of an already built WorkoutMapFragment for Dagger, using thirteen
 * providers that are stored when the injector is made. injectMembers sets the fields in a fixed
 * order. First come the members handled by BaseFragment_MembersInjector, then the map members
 * through MapFragment_MembersInjector, and last the five format fields through the static inject
 * methods at the bottom. No provider is asked for a value until injectMembers runs. Each injection
 * therefore takes whatever the providers return at that moment.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.map.GoogleMapController;
import com.velvadex.android.activity.map.MapFragment_MembersInjector;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.gps.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutMapFragment_MembersInjector implements MembersInjector<WorkoutMapFragment> {
  /**
   * This provider is used twice in injectMembers, once for the BaseFragment field and once for the
   * MapFragment field, so get() runs twice per injection. The two fields hold the same object only
   * if the binding behind this provider returns the same one each time.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Unlike the others, this provider is handed to the fragment itself rather than resolved. The
   * map controller is therefore obtained whenever the fragment later calls get(), not at injection
   * time.
   */
  private final Provider<GoogleMapController> googleMapProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  /**
   * Only stores the providers and calls no get() here. A null or failing provider is therefore not
   * noticed until injectMembers, where calling get() on a null provider throws
   * NullPointerException.
   */
  public WorkoutMapFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.googleMapProvider = googleMapProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning a new injector on each call with
   * the providers passed through unchanged.
   */
  public static MembersInjector<WorkoutMapFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<GoogleMapController> googleMapProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider) {
    return new WorkoutMapFragment_MembersInjector(appContextProvider, analyticsProvider,
        appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider,
        googleMapProvider, locationManagerProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, caloriesFormatProvider, cadenceFormatProvider);
  }

  /**
   * Every provider's get() runs here on the calling thread, so any cost or failure in building a
   * dependency shows up during injection. A failure part way leaves the earlier fields set and the
   * later ones untouched.
   */
  @Override
  public void injectMembers(WorkoutMapFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Second get() on appContextProvider, as described at the field.
    MapFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // Passes the Provider object itself, not a resolved controller.
    MapFragment_MembersInjector.injectGoogleMapProvider(instance, googleMapProvider);
    MapFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // The fragment's format fields are filled last, after every base and map field.
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
  }

  /**
   * These public static setters let a single field be filled on its own, as injectMembers does
   * here. Each writes the field directly with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectDistanceFormat(WorkoutMapFragment instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(WorkoutMapFragment instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPaceSpeedFormat(WorkoutMapFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectCaloriesFormat(WorkoutMapFragment instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectCadenceFormat(WorkoutMapFragment instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }
}
