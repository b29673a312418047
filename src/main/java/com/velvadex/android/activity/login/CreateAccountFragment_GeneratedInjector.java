package com.velvadex.android.activity.login;

/**
 * Declares the hook used to inject a CreateAccountFragment instance.
 */
public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment createAccountFragment);
}
