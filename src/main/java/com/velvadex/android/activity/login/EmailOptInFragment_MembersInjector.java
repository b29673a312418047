package com.velvadex.android.activity.login;

/**
 * Static setter for EmailOptInFragment's own injected field; BaseFragment's are set first
 * through BaseFragment_MembersInjector.
 */
public final class EmailOptInFragment_MembersInjector {
  private EmailOptInFragment_MembersInjector() {
  }

  public static void injectController(EmailOptInFragment instance,
      EmailOptInFragmentController controller) {
    instance.controller = controller;
  }
}
