/*
 * Creates PendingWorkouts instances for Dagger and fills their injected fields. attach must run
 * first, because it resolves each dependency by its key string through the Linker, and the binding
 * fields stay null until then. getDependencies reports all six resolved bindings to the graph. get
 * builds the fragment with its no-argument constructor and hands it to injectMembers, which sets
 * the five fields and then passes the object to the BaseFragment members binding.
 */
package com.velvadex.android.activity;

import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that creates {@link PendingWorkouts} and injects its members.
 */
@SuppressWarnings("all")
public final class PendingWorkouts$$InjectAdapter extends Binding<PendingWorkouts> {
  /**
   * Each of these five bindings supplies one package-private field of PendingWorkouts with the
   * same name. The adapter sits in the same package, which is what lets it assign those fields
   * directly.
   */
  private Binding<PendingWorkoutManager> pendingWorkoutManager;
  private Binding<WorkoutConverter> workoutConverter;
  private Binding<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormat;
  private Binding<WorkoutNameFormat> workoutNameFormat;
  private Binding<UaExceptionHandler> uaExceptionHandler;
  /**
   * This binding injects the fields that BaseFragment declares, so inherited dependencies are
   * filled as well as the subclass's own.
   */
  private Binding<BaseFragment> supertype;

  public PendingWorkouts$$InjectAdapter() {
    // The first key lets other bindings request a PendingWorkouts. The "members/" key identifies
    // its field injection. The false argument marks the binding as not a singleton, so each get
    // call builds a new fragment.
    super("com.velvadex.android.activity.PendingWorkouts", "members/com.velvadex.android.activity.PendingWorkouts", false, PendingWorkouts.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    pendingWorkoutManager = (Binding<PendingWorkoutManager>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.PendingWorkoutManager", PendingWorkouts.class, getClass().getClassLoader());
    workoutConverter = (Binding<WorkoutConverter>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.WorkoutConverter", PendingWorkouts.class, getClass().getClassLoader());
    dateDurationDistanceSpeedFormat = (Binding<DateDurationDistanceSpeedFormat>) linker.requestBinding("com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat", PendingWorkouts.class, getClass().getClassLoader());
    workoutNameFormat = (Binding<WorkoutNameFormat>) linker.requestBinding("com.velvadex.android.activity.format.WorkoutNameFormat", PendingWorkouts.class, getClass().getClassLoader());
    uaExceptionHandler = (Binding<UaExceptionHandler>) linker.requestBinding("com.velvadex.android.common.UaExceptionHandler", PendingWorkouts.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseFragment's field injector, not for a provider of
    // BaseFragment instances. That is why injectMembers, not get, is called on it later.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", PendingWorkouts.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go into the members set and none into getBindings, because PendingWorkouts
    // is built with a no-argument constructor and all its dependencies come through fields.
    injectMembersBindings.add(pendingWorkoutManager);
    injectMembersBindings.add(workoutConverter);
    injectMembersBindings.add(dateDurationDistanceSpeedFormat);
    injectMembersBindings.add(workoutNameFormat);
    injectMembersBindings.add(uaExceptionHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally.
   * Create a new instance of the injected type.
   */
  @Override
  public PendingWorkouts get() {
    PendingWorkouts result = new PendingWorkouts();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the member fields of the given instance.
   */
  @Override
  public void injectMembers(PendingWorkouts object) {
    // get is called on each binding for every injected object, so whether two fragments share an
    // instance depends on how each dependency is itself bound.
    object.pendingWorkoutManager = pendingWorkoutManager.get();
    object.workoutConverter = workoutConverter.get();
    object.dateDurationDistanceSpeedFormat = dateDurationDistanceSpeedFormat.get();
    object.workoutNameFormat = workoutNameFormat.get();
    object.uaExceptionHandler = uaExceptionHandler.get();
    // Superclass members are injected after the subclass's own fields are set.
    supertype.injectMembers(object);
  }
}
