/*
 * Copies one workout, named by a WorkoutRef, into the S Health data store, but only when a user is
 * signed in and both exercise read and write permissions are granted. process runs three guard
 * checks in order, and each one logs and returns early on failure. It then fetches the workout
 * through WorkoutManager and passes it, with the data store, to SHealthJobHelper.writeExercise.
 */
package com.velvadex.android.sync.shealth.process;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutManager;
import com.ua.zenvenix.workout.WorkoutRef;

import javax.inject.Inject;

public class SHealthWriteExerciseProcess {

   private static final String TAG = SHealthWriteExerciseProcess.class.getSimpleName();

   @Inject
   WorkoutManager workoutManager;

   @Inject
   UserManager userManager;

   @Inject
   SHealthConnectManager sHealthConnectManager;

   @Inject
   SHealthJobHelper sHealthJobHelper;


   @Inject
   public SHealthWriteExerciseProcess() {}


   /**
    * Any exception from fetching or writing is logged and swallowed, so callers get no signal that
    * the write failed. Nothing is retried here.
    */
   public void process(WorkoutRef workoutRef) {
      if (!userManager.hasCurrentUser()) {
         MmfLogger.debug(getClass(), "user not logged in. nothing to do.");
         return;
      }

      if (!sHealthConnectManager.hasExerciseWritePermission() || !sHealthConnectManager.hasExerciseReadPermission()) {
         MmfLogger.info(getClass(), "user has not granted shealth read+write permissions. nothing to do.");
         return;
      }

      HealthDataStore dataStore = sHealthConnectManager.getDataStore();
      if (dataStore == null) {
         MmfLogger.warn(getClass(), "data store is null. not expected.");
         return;
      }

      try {
         Workout workout = workoutManager.fetchWorkout(workoutRef, true);
         sHealthJobHelper.writeExercise(dataStore, workout);
      } catch (Exception e) {
         MmfLogger.error(getClass(), "failed to write exercise to s health", e);
      }
   }

}
