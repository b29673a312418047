package com.pelritor.privacy.presentation;

/**
 * Generated entry point for injection.
 */
public interface PrivacyCenterActivity_GeneratedInjector {
  /**
   * The activity component implements this, and inject() casts generatedComponent() to it.
   */
  void injectPrivacyCenterActivity(PrivacyCenterActivity privacyCenterActivity);
}
