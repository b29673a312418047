package com.velvadex.android.activity.settings.appsettings;

/**
 * Declares the hook used to inject a PendingWorkoutsFragment instance.
 */
public interface PendingWorkoutsFragment_GeneratedInjector {
  void injectPendingWorkoutsFragment(PendingWorkoutsFragment pendingWorkoutsFragment);
}
