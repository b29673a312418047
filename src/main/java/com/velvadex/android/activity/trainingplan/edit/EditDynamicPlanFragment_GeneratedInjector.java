package com.velvadex.android.activity.trainingplan.edit;

/**
 * Dagger entry point through which the generated component injects the fragment.
 */
public interface EditDynamicPlanFragment_GeneratedInjector {
  void injectEditDynamicPlanFragment(
      EditDynamicPlanFragment editDynamicPlanFragment);
}
