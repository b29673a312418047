package com.velvadex.android.activity.profile;

/**
 * Declares the hook used to inject a ProfileFragment instance.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
