package com.velvadex.android.activity.dashboard;

/**
 * Declares the hook used to inject a DashboardFragment instance.
 */
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
