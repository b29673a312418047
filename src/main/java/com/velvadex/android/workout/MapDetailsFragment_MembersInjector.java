package com.velvadex.android.workout;

import com.velvadex.android.map.MapController;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets MapDetailsFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MapDetailsFragment_MembersInjector {
  private MapDetailsFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsFragment.mapController")
  public static void injectMapController(MapDetailsFragment instance, MapController mapController) {
    instance.mapController = mapController;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsFragment.mapDetailsController")
  public static void injectMapDetailsController(MapDetailsFragment instance,
      MapDetailsController mapDetailsController) {
    instance.mapDetailsController = mapDetailsController;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.MapDetailsFragment.rolloutManager")
  public static void injectRolloutManager(MapDetailsFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
