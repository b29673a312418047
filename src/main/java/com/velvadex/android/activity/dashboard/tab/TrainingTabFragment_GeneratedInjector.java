/*
 * Declares one entry point that injects dependencies into a TrainingTabFragment.
 */
package com.velvadex.android.activity.dashboard.tab;

public interface TrainingTabFragment_GeneratedInjector {
  void injectTrainingTabFragment(TrainingTabFragment trainingTabFragment);
}
