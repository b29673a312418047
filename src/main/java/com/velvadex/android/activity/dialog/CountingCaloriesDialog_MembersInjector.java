package com.velvadex.android.activity.dialog;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets CountingCaloriesDialog's own members; the component sets BaseDialogFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CountingCaloriesDialog_MembersInjector {
  private CountingCaloriesDialog_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.CountingCaloriesDialog.analyticsManager")
  public static void injectAnalyticsManager(CountingCaloriesDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.CountingCaloriesDialog.userManager")
  public static void injectUserManager(CountingCaloriesDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.CountingCaloriesDialog.rolloutManager")
  public static void injectRolloutManager(CountingCaloriesDialog instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
