/*
 * Supplies calendar modules for injection. create returns one shared factory held in a nested
 * class, and every get builds a new module with the no-argument constructor.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanInProgressCalendarModule_Factory implements Factory<TrainingPlanInProgressCalendarModule> {
  @Override
  public TrainingPlanInProgressCalendarModule get() {
    return newInstance();
  }

  public static TrainingPlanInProgressCalendarModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingPlanInProgressCalendarModule newInstance() {
    return new TrainingPlanInProgressCalendarModule();
  }

  @SuppressWarnings("ClassNameConflictsWithSingletonClassName")
  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access to INSTANCE, so the single factory is made
     * only when create is first called.
     */
    static final TrainingPlanInProgressCalendarModule_Factory INSTANCE = new TrainingPlanInProgressCalendarModule_Factory();

    private InstanceHolder() {}
  }
}
