package com.velvadex.android.activity.dialog;

/**
 * Declares the hook used to inject a TrainingPlanCreateWarningDialog instance.
 */
public interface TrainingPlanCreateWarningDialog_GeneratedInjector {
  void injectTrainingPlanCreateWarningDialog(TrainingPlanCreateWarningDialog trainingPlanCreateWarningDialog);
}
