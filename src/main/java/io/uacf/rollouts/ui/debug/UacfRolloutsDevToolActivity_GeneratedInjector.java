package io.uacf.rollouts.ui.debug;

/**
 * Generated entry point for injection.
 */
public interface UacfRolloutsDevToolActivity_GeneratedInjector {
  /**
   * The activity component implements this, and Hilt_UacfRolloutsDevToolActivity.inject() casts
   * to it.
   */
  void injectUacfRolloutsDevToolActivity(UacfRolloutsDevToolActivity uacfRolloutsDevToolActivity);
}
