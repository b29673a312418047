package com.velvadex.android.activity.course;

/**
 * Declares the hook used to inject a CourseSummaryFragment instance.
 */
public interface CourseSummaryFragment_GeneratedInjector {
  void injectCourseSummaryFragment(CourseSummaryFragment courseSummaryFragment);
}
