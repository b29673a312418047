/*
 * Pushes the signed-in user's recent workouts to S Health page by page and records in private
 * SharedPreferences when the last fully successful push happened. process checks the user, the
 * permissions and the data store, then builds a chronological WorkoutListRef from a computed start
 * date. It pages through the results with getNextPage and writes each workout through
 * SHealthJobHelper. The stored timestamp moves forward only when every write in the run succeeded,
 * so a failed run is retried over the same window next time.
 */
package com.velvadex.android.sync.shealth.process;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.sync.shealth.SHealthConnectManager;
import com.velvadex.android.sync.shealth.jobs.SHealthJobHelper;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutListRef;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.Date;

import javax.inject.Inject;

public class SHealthWriteWorkoutsProcess {

   private static final String PREF_NAME = SHealthWriteWorkoutsProcess.class.getSimpleName();
   private static final String LAST_SYNCD_KEY = "lastSyncd_key";

   /**
    * Both products stay below Integer.MAX_VALUE (the 14-day value is 1,209,600,000), so the int
    * arithmetic does not overflow before it is widened to long.
    */
   private static final long WORKOUT_START_MARGIN_MS = 1 * 24 * 60 * 60 * 1000; // 1 day in millisecond
   private static final long MAX_SYNC_AGE_MS = 14 * 24 * 60 * 60 * 1000; // 14 days in millisecond


   @Inject
   Context context;

   @Inject
   WorkoutManager workoutManager;

   @Inject
   UserManager userManager;

   @Inject
   SHealthConnectManager sHealthConnectManager;

   @Inject
   SHealthJobHelper sHealthJobHelper;

   @Inject
   MmfSystemTime mmfSystemTime;


   /**
    * Opened lazily on first use and then cached, so every read and write by this instance goes to
    * the same preferences file.
    */
   private SharedPreferences sharedPrefs;


   @Inject
   public SHealthWriteWorkoutsProcess() {}


   private long getLastSyncd() {
      // defaults to now when no sync has been recorded yet
      return getSharedPrefs().getLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis());
   }

   private SharedPreferences getSharedPrefs() {
      if (sharedPrefs == null) {
         sharedPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
      }
      return sharedPrefs;
   }


   public void process() {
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

      boolean writeSucceed = true;
      // Example: a last sync 3 days ago gives a start 4 days ago, which is later than the 14-day
      // floor and wins. A last sync 20 days ago gives 21 days ago, so the floor of 14 days ago
      // wins. With no stored value, the start is one day before now.
      long startDateMs = getLastSyncd() - WORKOUT_START_MARGIN_MS;
      long maxAgeMs = System.currentTimeMillis() - MAX_SYNC_AGE_MS;

      Date startedAfter = new Date(Math.max(startDateMs, maxAgeMs)); // never look back further than MAX_SYNC_AGE_MS
      WorkoutListRef ref = WorkoutListRef.getBuilder()
            .setUser(userManager.getCurrentUserRef())
            .setStartedAfter(startedAfter)
            .setWorkoutOrder(WorkoutListRef.WorkoutOrder.CHRONOLOGICAL)
            .build();

      // A null next page ends paging. Any exception stops the whole run, leaving the later pages
      // unwritten this time.
      while (ref != null) {
         try {
            EntityList<Workout> workoutEntityList = workoutManager.fetchWorkoutList(ref);

            for (Workout workout : workoutEntityList.getAll()) {
               // One failed write marks the run as failed, but the loop still writes the remaining
               // workouts.
               if (!sHealthJobHelper.writeExercise(dataStore, workout)) {
                  writeSucceed = false;
               }
            }

            ref = (WorkoutListRef) workoutEntityList.getNextPage();
         } catch (Exception e) {
            writeSucceed = false;
            MmfLogger.error(getClass(), "failed to write workout to SHealth", e);
            break;
         }
      }

      if (writeSucceed) {
         // only update if all workouts were written without an error.
         getSharedPrefs().edit().putLong(LAST_SYNCD_KEY, mmfSystemTime.currentTimeMillis()).apply();
      }
   }

}
