package com.velvadex.android.activity.login.view;

/**
 * Declares the hook used to inject an CompleteAccountFragment instance.
 */
public interface CompleteAccountFragment_GeneratedInjector {
  void injectCompleteAccountFragment(CompleteAccountFragment completeAccountFragment);
}
