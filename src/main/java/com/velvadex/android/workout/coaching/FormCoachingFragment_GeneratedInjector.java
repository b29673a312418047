package com.velvadex.android.workout.coaching;

/**
 * Declares the hook used to inject a FormCoachingFragment instance.
 */
public interface FormCoachingFragment_GeneratedInjector {
  void injectFormCoachingFragment(FormCoachingFragment formCoachingFragment);
}
