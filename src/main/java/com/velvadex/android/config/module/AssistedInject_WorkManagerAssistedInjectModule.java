/*
 * Declares a Dagger module that tells the object graph which concrete class to supply whenever one
 * of fourteen worker Factory interfaces is requested. Each abstract @Binds method maps a worker's
 * nested Factory type to the class named after that worker with an _AssistedFactory suffix. For
 * example, injecting AchievementWorker.Factory yields an AchievementWorker_AssistedFactory. The
 * methods have no bodies and are never called, because Dagger reads only their signatures. The
 * parameter type must therefore implement the return type, and method names matter only for
 * keeping them unique.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.worker.AchievementWorker;
import com.velvadex.android.worker.AchievementWorker_AssistedFactory;
import com.velvadex.android.worker.ActivityTypeWorker;
import com.velvadex.android.worker.ActivityTypeWorker_AssistedFactory;
import com.velvadex.android.worker.AntSensorWorker;
import com.velvadex.android.worker.AntSensorWorker_AssistedFactory;
import com.velvadex.android.worker.EnvironmentAlignmentWorker;
import com.velvadex.android.worker.EnvironmentAlignmentWorker_AssistedFactory;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker;
import com.velvadex.android.worker.GymWorkoutsActivityListWorker_AssistedFactory;
import com.velvadex.android.worker.MmfSyncBackgroundWorker;
import com.velvadex.android.worker.MmfSyncBackgroundWorker_AssistedFactory;
import com.velvadex.android.worker.PendingWorkoutWorker;
import com.velvadex.android.worker.PendingWorkoutWorker_AssistedFactory;
import com.velvadex.android.worker.PremiumStatusWorker;
import com.velvadex.android.worker.PremiumStatusWorker_AssistedFactory;
import com.velvadex.android.worker.SevenDayPeriodicWorker;
import com.velvadex.android.worker.SevenDayPeriodicWorker_AssistedFactory;
import com.velvadex.android.worker.SingleDayPeriodicWorker;
import com.velvadex.android.worker.SingleDayPeriodicWorker_AssistedFactory;
import com.velvadex.android.worker.TwelveHourPeriodicWorker;
import com.velvadex.android.worker.TwelveHourPeriodicWorker_AssistedFactory;
import com.velvadex.android.worker.UserAchievementWorker;
import com.velvadex.android.worker.UserAchievementWorker_AssistedFactory;
import com.velvadex.android.worker.UserInfoWorker;
import com.velvadex.android.worker.UserInfoWorker_AssistedFactory;
import com.velvadex.android.worker.UserLocationWorker;
import com.velvadex.android.worker.UserLocationWorker_AssistedFactory;

import dagger.Binds;

@dagger.Module
public abstract class AssistedInject_WorkManagerAssistedInjectModule {
  /**
   * The private constructor, together with abstract, keeps the class from being instantiated or
   * subclassed elsewhere, since it only carries binding declarations.
   */
  private AssistedInject_WorkManagerAssistedInjectModule() {
  }

  /**
   * Dagger resolves the AchievementWorker_AssistedFactory argument from its own binding, so that
   * class must itself be available in the graph for this binding to resolve.
   */
  @Binds
  abstract AchievementWorker.Factory bind_com_velvadex_android_worker_AchievementWorker(
      AchievementWorker_AssistedFactory factory);

  @Binds
  abstract ActivityTypeWorker.Factory bind_com_velvadex_android_worker_ActivityTypeWorker(
      ActivityTypeWorker_AssistedFactory factory);

  @Binds
  abstract AntSensorWorker.Factory bind_com_velvadex_android_worker_AntSensorWorker(
      AntSensorWorker_AssistedFactory factory);

  @Binds
  abstract EnvironmentAlignmentWorker.Factory bind_com_velvadex_android_worker_EnvironmentAlignmentWorker(
      EnvironmentAlignmentWorker_AssistedFactory factory);

  @Binds
  abstract GymWorkoutsActivityListWorker.Factory bind_com_velvadex_android_worker_GymWorkoutsActivityListWorker(
      GymWorkoutsActivityListWorker_AssistedFactory factory);

  /**
   * Each binding stands on its own; removing one only leaves requests for that Factory type
   * unresolved and does not affect the others.
   */
  @Binds
  abstract MmfSyncBackgroundWorker.Factory bind_com_velvadex_android_worker_MmfSyncBackgroundWorker(
      MmfSyncBackgroundWorker_AssistedFactory factory);

  @Binds
  abstract PendingWorkoutWorker.Factory bind_com_velvadex_android_worker_PendingWorkoutWorker(
      PendingWorkoutWorker_AssistedFactory factory);

  @Binds
  abstract PremiumStatusWorker.Factory bind_com_velvadex_android_worker_PremiumStatusWorker(
      PremiumStatusWorker_AssistedFactory factory);

  @Binds
  abstract SevenDayPeriodicWorker.Factory bind_com_velvadex_android_worker_SevenDayPeriodicWorker(
      SevenDayPeriodicWorker_AssistedFactory factory);

  @Binds
  abstract SingleDayPeriodicWorker.Factory bind_com_velvadex_android_worker_SingleDayPeriodicWorker(
      SingleDayPeriodicWorker_AssistedFactory factory);

  @Binds
  abstract TwelveHourPeriodicWorker.Factory bind_com_velvadex_android_worker_TwelveHourPeriodicWorker(
      TwelveHourPeriodicWorker_AssistedFactory factory);

  @Binds
  abstract UserAchievementWorker.Factory bind_com_velvadex_android_worker_UserAchievementWorker(
      UserAchievementWorker_AssistedFactory factory);

  @Binds
  abstract UserInfoWorker.Factory bind_com_velvadex_android_worker_UserInfoWorker(
      UserInfoWorker_AssistedFactory factory);

  /**
   * This is the last of the fourteen bindings. Their order carries no meaning, because Dagger
   * matches on types rather than on declaration position.
   */
  @Binds
  abstract UserLocationWorker.Factory bind_com_velvadex_android_worker_UserLocationWorker(
      UserLocationWorker_AssistedFactory factory);
}
