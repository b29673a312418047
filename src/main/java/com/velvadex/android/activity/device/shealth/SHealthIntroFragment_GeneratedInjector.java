/*
 * Declares the hook a Dagger component implements to inject an existing SHealthIntroFragment.
 */
package com.velvadex.android.activity.device.shealth;

public interface SHealthIntroFragment_GeneratedInjector {
  void injectSHealthIntroFragment(SHealthIntroFragment sHealthIntroFragment);
}
