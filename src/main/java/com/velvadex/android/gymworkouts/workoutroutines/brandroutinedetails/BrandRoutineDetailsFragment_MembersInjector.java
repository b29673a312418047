package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.rollout.RolloutManager;

/**
 * Sets the injected fields of BrandRoutineDetailsFragment (a recommended routine's details screen) on an existing instance.
 */
public final class BrandRoutineDetailsFragment_MembersInjector {

  private BrandRoutineDetailsFragment_MembersInjector() {
  }

  /**
   * Inject into member located at: 'brandRoutineDetailsController'.
   */
  public static void injectBrandRoutineDetailsController(BrandRoutineDetailsFragment instance, BrandRoutineDetailsController brandRoutineDetailsController) {
    instance.brandRoutineDetailsController = brandRoutineDetailsController;
  }

  /**
   * Inject into member located at: 'popupCoordinator'.
   */
  public static void injectPopupCoordinator(BrandRoutineDetailsFragment instance, PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }

  /**
   * Inject into member located at: 'rolloutManager'.
   */
  public static void injectRolloutManager(BrandRoutineDetailsFragment instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
