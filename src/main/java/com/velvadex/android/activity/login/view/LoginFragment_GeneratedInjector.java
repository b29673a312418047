package com.velvadex.android.activity.login.view;

/**
 * Declares the hook used to inject a LoginFragment instance.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
