/*
 * Fills three fields of a TimeSeriesMonitor: a record timer, a workout database and an aggregate
 * event helper. The injector holds one provider per field from construction. injectMembers asks
 * each provider in turn and assigns the result through the matching static method. Those methods
 * can also be called alone to set a single field with a value already in hand.
 */
package com.velvadex.android.studio.storage;

import com.velvadex.android.dal.workouts.WorkoutDatabase;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.studio.util.AggregateEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSeriesMonitor_MembersInjector implements MembersInjector<TimeSeriesMonitor> {
  /**
   * One provider per injected field; none of them is asked until injectMembers runs.
   */
  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<WorkoutDatabase> workoutDatabaseProvider;

  private final Provider<AggregateEventHelper> aggregateEventHelperProvider;

  /**
   * The arguments must come in the order timer, database, helper, since all three types differ and
   * each goes to its own field.
   */
  public TimeSeriesMonitor_MembersInjector(Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutDatabase> workoutDatabaseProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    this.recordTimerProvider = recordTimerProvider;
    this.workoutDatabaseProvider = workoutDatabaseProvider;
    this.aggregateEventHelperProvider = aggregateEventHelperProvider;
  }

  public static MembersInjector<TimeSeriesMonitor> create(Provider<RecordTimer> recordTimerProvider,
      Provider<WorkoutDatabase> workoutDatabaseProvider,
      Provider<AggregateEventHelper> aggregateEventHelperProvider) {
    return new TimeSeriesMonitor_MembersInjector(recordTimerProvider, workoutDatabaseProvider, aggregateEventHelperProvider);
  }

  @Override
  public void injectMembers(TimeSeriesMonitor instance) {
    // Fields are set in the order timer, database, helper; a provider that throws leaves the later
    // fields unset.
    injectRecordTimer(instance, recordTimerProvider.get());
    injectWorkoutDatabase(instance, workoutDatabaseProvider.get());
    injectAggregateEventHelper(instance, aggregateEventHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the field must be reachable from this
   * package.
   */
  public static void injectRecordTimer(TimeSeriesMonitor instance, RecordTimer recordTimer) {
    instance.recordTimer = recordTimer;
  }

  public static void injectWorkoutDatabase(TimeSeriesMonitor instance,
      WorkoutDatabase workoutDatabase) {
    // Replaces any database already set on the instance; there is no null check.
    instance.workoutDatabase = workoutDatabase;
  }

  public static void injectAggregateEventHelper(TimeSeriesMonitor instance,
      AggregateEventHelper aggregateEventHelper) {
    // Last of the three assignments made by injectMembers.
    instance.aggregateEventHelper = aggregateEventHelper;
  }
}
