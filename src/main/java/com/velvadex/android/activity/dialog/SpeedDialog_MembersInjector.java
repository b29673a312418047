package com.velvadex.android.activity.dialog;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets SpeedDialog's own members; the component sets BaseDialogFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SpeedDialog_MembersInjector {
  private SpeedDialog_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.SpeedDialog.userManager")
  public static void injectUserManager(SpeedDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
