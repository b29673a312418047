package com.velvadex.android.activity.login.view;

/**
 * Declares the hook used to inject a SignUpFragment instance.
 */
public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
