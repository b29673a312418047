package com.pelritor.privacy.presentation.didomi;

/**
 * Generated entry point for injection.
 */
public interface DidomiActivity_GeneratedInjector {
  /**
   * The activity component implements this, and Hilt_DidomiActivity.inject() casts to it.
   */
  void injectDidomiActivity(DidomiActivity didomiActivity);
}
