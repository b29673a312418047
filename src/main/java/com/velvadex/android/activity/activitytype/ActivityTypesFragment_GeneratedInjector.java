package com.velvadex.android.activity.activitytype;

/**
 * Declares the hook used to inject an ActivityTypesFragment instance.
 */
public interface ActivityTypesFragment_GeneratedInjector {
  void injectActivityTypesFragment(ActivityTypesFragment activityTypesFragment);
}
