package com.velvadex.android.activity.login;

/**
 * Declares the hook used to inject a LoginIntroFragment instance.
 */
public interface LoginIntroFragment_GeneratedInjector {
  void injectLoginIntroFragment(LoginIntroFragment loginIntroFragment);
}
