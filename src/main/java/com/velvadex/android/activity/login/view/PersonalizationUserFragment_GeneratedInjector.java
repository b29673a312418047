package com.velvadex.android.activity.login.view;

/**
 * Declares the hook used to inject a PersonalizationUserFragment instance.
 */
public interface PersonalizationUserFragment_GeneratedInjector {
  void injectPersonalizationUserFragment(PersonalizationUserFragment personalizationUserFragment);
}
