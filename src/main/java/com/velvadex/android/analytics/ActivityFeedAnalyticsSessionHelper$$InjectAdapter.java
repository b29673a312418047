/*
 * Supplies ActivityFeedAnalyticsSessionHelper instances to the Dagger object graph through the
 * no-argument constructor. It links no dependencies and sets no singleton flag, so each get()
 * builds a fresh helper.
 */
package com.velvadex.android.analytics;

import dagger.internal.Binding;

public final class ActivityFeedAnalyticsSessionHelper$$InjectAdapter extends Binding<ActivityFeedAnalyticsSessionHelper> {

  public ActivityFeedAnalyticsSessionHelper$$InjectAdapter() {
    super("com.velvadex.android.analytics.ActivityFeedAnalyticsSessionHelper", "members/com.velvadex.android.analytics.ActivityFeedAnalyticsSessionHelper", false, ActivityFeedAnalyticsSessionHelper.class);
  }



  @Override
  public ActivityFeedAnalyticsSessionHelper get() {
    ActivityFeedAnalyticsSessionHelper result = new ActivityFeedAnalyticsSessionHelper();
    return result;
  }

}
