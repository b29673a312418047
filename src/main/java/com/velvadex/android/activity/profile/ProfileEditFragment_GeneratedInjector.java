package com.velvadex.android.activity.profile;

/**
 * Declares the hook used to inject a ProfileEditFragment instance.
 */
public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
