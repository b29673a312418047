package com.velvadex.android.formcoaching;

/**
 * Declares the hook used to inject a FormCoachingEducationModalFragment instance.
 */
public interface FormCoachingEducationModalFragment_GeneratedInjector {
  void injectFormCoachingEducationModalFragment(FormCoachingEducationModalFragment formCoachingEducationModalFragment);
}
