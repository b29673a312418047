package com.velvadex.android.formcoaching;

/**
 * Declares the hook used to inject a FormCoachingIntroFragment instance.
 */
public interface FormCoachingIntroFragment_GeneratedInjector {
  void injectFormCoachingIntroFragment(FormCoachingIntroFragment formCoachingIntroFragment);
}
