/*
 * Declares the hook Hilt uses to inject an EmailOptInFragment's fields.
 */
package com.velvadex.android.activity.login;

public interface EmailOptInFragment_GeneratedInjector {
  void injectEmailOptInFragment(EmailOptInFragment emailOptInFragment);
}
