package com.velvadex.android.activity.login.view;

/**
 * Declares the hook used to inject a ForgotPasswordFragment instance.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
