package com.velvadex.android.activity.dashboard.tab.dashboard;

/**
 * Declares the hook used to inject a DashboardTabFragment instance.
 */
public interface DashboardTabFragment_GeneratedInjector {
  void injectDashboardTabFragment(DashboardTabFragment dashboardTabFragment);
}
