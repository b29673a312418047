package com.velvadex.android.premium;

/**
 * Entry point through which the Dagger component fills the fragment's injected fields, since a
 * fragment is created by the framework rather than by Dagger.
 */
public interface NewUserUpsellFragment_GeneratedInjector {
  void injectNewUserUpsellFragment(NewUserUpsellFragment newUserUpsellFragment);
}
