package com.velvadex.android.activity.course;

/**
 * Declares the hook used to inject a CourseDetailsFragment instance.
 */
public interface CourseDetailsFragment_GeneratedInjector {
  void injectCourseDetailsFragment(CourseDetailsFragment courseDetailsFragment);
}
