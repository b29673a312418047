package com.velvadex.android.analytics;

/**
 * Sets the view-tracking helper on any ViewTrackingRecyclerAdapter; subclasses' injectors call it.
 */
public final class ViewTrackingRecyclerAdapter_MembersInjector {

  private ViewTrackingRecyclerAdapter_MembersInjector() {
  }

  public static void injectViewTrackingAnalyticsHelper(ViewTrackingRecyclerAdapter<?> instance,
      ViewTrackingAnalyticsHelper viewTrackingAnalyticsHelper) {
    instance.viewTrackingAnalyticsHelper = viewTrackingAnalyticsHelper;
  }
}
