package com.velvadex.android.activity.trainingplan.dialog;

/**
 * Declares the hook used to inject a TrainingPlanConfirmEndDialog instance.
 */
public interface TrainingPlanConfirmEndDialog_GeneratedInjector {
  void injectTrainingPlanConfirmEndDialog(TrainingPlanConfirmEndDialog trainingPlanConfirmEndDialog);
}
