package com.velvadex.android.activity.dialog;

import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets PaceDialog's own members; the component sets BaseDialogFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaceDialog_MembersInjector {
  private PaceDialog_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.dialog.PaceDialog.userManager")
  public static void injectUserManager(PaceDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
