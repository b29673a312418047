/*
 * Supplies HealthConnectManager instances to Dagger by holding ten providers, one for the context,
 * one for the dispatcher source and one for each record mapper. Each get() call pulls one value
 * from every provider and hands them, in a fixed order, to newInstance, which calls the manager's
 * constructor. create is the only way to build the factory. newInstance can also be called
 * directly with values that are already resolved, skipping the providers. The factory keeps no
 * state besides the provider references.
 */
package com.velvadex.android.sync.healthconnect;

import android.content.Context;

import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectManager_Factory implements Factory<HealthConnectManager> {
  /**
   * Each provider field is read only inside get(), once per call. Whether the manager receives a
   * shared or a fresh dependency therefore depends on the binding behind each provider, not on
   * this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider;

  private final Provider<HeartRateRecordMapper> heartRateRecordMapperProvider;

  private final Provider<SpeedRecordMapper> speedRecordMapperProvider;

  private final Provider<StepsRecordMapper> stepsRecordMapperProvider;

  private final Provider<DistanceRecordMapper> distanceRecordMapperProvider;

  private final Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider;

  private final Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider;

  private final Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider;

  /**
   * The constructor is private, so instances come only through create. The arguments are stored as
   * given, with no null checks.
   */
  private HealthConnectManager_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider,
      Provider<HeartRateRecordMapper> heartRateRecordMapperProvider,
      Provider<SpeedRecordMapper> speedRecordMapperProvider,
      Provider<StepsRecordMapper> stepsRecordMapperProvider,
      Provider<DistanceRecordMapper> distanceRecordMapperProvider,
      Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider,
      Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider,
      Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.exerciseSessionRecordMapperProvider = exerciseSessionRecordMapperProvider;
    this.heartRateRecordMapperProvider = heartRateRecordMapperProvider;
    this.speedRecordMapperProvider = speedRecordMapperProvider;
    this.stepsRecordMapperProvider = stepsRecordMapperProvider;
    this.distanceRecordMapperProvider = distanceRecordMapperProvider;
    this.totalCaloriesBurnedRecordMapperProvider = totalCaloriesBurnedRecordMapperProvider;
    this.elevationGainedRecordMapperProvider = elevationGainedRecordMapperProvider;
    this.floorsClimbedRecordMapperProvider = floorsClimbedRecordMapperProvider;
  }

  @Override
  public HealthConnectManager get() {
    // A new manager is built on every call. Every parameter has a distinct type, so handing the
    // values over in a wrongly typed order fails to compile rather than silently swapping
    // dependencies.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), exerciseSessionRecordMapperProvider.get(), heartRateRecordMapperProvider.get(), speedRecordMapperProvider.get(), stepsRecordMapperProvider.get(), distanceRecordMapperProvider.get(), totalCaloriesBurnedRecordMapperProvider.get(), elevationGainedRecordMapperProvider.get(), floorsClimbedRecordMapperProvider.get());
  }

  /**
   * Returns a new factory on every call because it must hold the given providers. The stateless
   * mapper factories in this package instead return one shared holder instance.
   */
  public static HealthConnectManager_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ExerciseSessionRecordMapper> exerciseSessionRecordMapperProvider,
      Provider<HeartRateRecordMapper> heartRateRecordMapperProvider,
      Provider<SpeedRecordMapper> speedRecordMapperProvider,
      Provider<StepsRecordMapper> stepsRecordMapperProvider,
      Provider<DistanceRecordMapper> distanceRecordMapperProvider,
      Provider<TotalCaloriesBurnedRecordMapper> totalCaloriesBurnedRecordMapperProvider,
      Provider<ElevationGainedRecordMapper> elevationGainedRecordMapperProvider,
      Provider<FloorsClimbedRecordMapper> floorsClimbedRecordMapperProvider) {
    return new HealthConnectManager_Factory(contextProvider, dispatcherProvider, exerciseSessionRecordMapperProvider, heartRateRecordMapperProvider, speedRecordMapperProvider, stepsRecordMapperProvider, distanceRecordMapperProvider, totalCaloriesBurnedRecordMapperProvider, elevationGainedRecordMapperProvider, floorsClimbedRecordMapperProvider);
  }

  /**
   * Builds the manager straight from resolved values, with no provider lookups. get() also goes
   * through here, so both paths construct the manager the same way.
   */
  public static HealthConnectManager newInstance(Context context,
      DispatcherProvider dispatcherProvider, ExerciseSessionRecordMapper exerciseSessionRecordMapper,
      HeartRateRecordMapper heartRateRecordMapper, SpeedRecordMapper speedRecordMapper,
      StepsRecordMapper stepsRecordMapper, DistanceRecordMapper distanceRecordMapper,
      TotalCaloriesBurnedRecordMapper totalCaloriesBurnedRecordMapper,
      ElevationGainedRecordMapper elevationGainedRecordMapper,
      FloorsClimbedRecordMapper floorsClimbedRecordMapper) {
    return new HealthConnectManager(context, dispatcherProvider, exerciseSessionRecordMapper, heartRateRecordMapper, speedRecordMapper, stepsRecordMapper, distanceRecordMapper, totalCaloriesBurnedRecordMapper, elevationGainedRecordMapper, floorsClimbedRecordMapper);
  }
}
