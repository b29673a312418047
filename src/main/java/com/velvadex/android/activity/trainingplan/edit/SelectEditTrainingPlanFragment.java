package com.velvadex.android.activity.trainingplan.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.databinding.FragmentSelectEditTrainingPlanBinding;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The member's active training plans (the dynamic plan, if any, then the recurring ones), by name;
 * a tap on a plan opens its editor (the dynamic plan's, or a recurring plan's by its href).
 */
@AndroidEntryPoint
public class SelectEditTrainingPlanFragment extends Hilt_SelectEditTrainingPlanFragment {

    private static final String ARG_DYNAMIC_PLAN = "ARG_DYNAMIC_PLAN";
    private static final String ARG_RECURRING_PLANS = "ARG_RECURRING_PLANS";

    @Inject
    public SelectEditTrainingPlanFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_select_edit_plan";
    }

    public static Bundle createArgs(@Nullable TrainingPlanDynamicImpl dynamicPlan, @NonNull ArrayList<TrainingPlanRecurringImpl> recurringPlans) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC_PLAN, dynamicPlan);
        args.putParcelableArrayList(ARG_RECURRING_PLANS, recurringPlans);
        return args;
    }

    @Nullable
    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSelectEditTrainingPlanBinding binding = FragmentSelectEditTrainingPlanBinding.inflate(inflater, container, false);
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.training_plan_edit));
        }
        ArrayList<TrainingPlan> plans = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            TrainingPlanDynamicImpl dynamicPlan = args.getParcelable(ARG_DYNAMIC_PLAN);
            if (dynamicPlan != null) {
                plans.add(dynamicPlan);
            }
            ArrayList<TrainingPlanRecurringImpl> recurringPlans = args.getParcelableArrayList(ARG_RECURRING_PLANS);
            if (recurringPlans != null) {
                plans.addAll(recurringPlans);
            }
        }
        ActiveTrainingPlanAdapter adapter = new ActiveTrainingPlanAdapter(plans);
        adapter.setOnTrainingPlanClickListener(new MyTrainingPlanClickListener());
        binding.trainingPlanList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.trainingPlanList.setAdapter(adapter);
        return binding.getRoot();
    }

    /** An editor's save is handed on to the screen that opened the list (the plan tab reloads), and the list closes. */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public class MyTrainingPlanClickListener implements SelectEditTrainingPlanController.TrainingPlanClickListener {
        @Override
        public void onTrainingPlanClicked(TrainingPlan trainingPlan) {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null && trainingPlan instanceof TrainingPlanDynamicImpl) {
                hostActivity.show(EditDynamicPlanFragment.class,
                        EditDynamicPlanFragment.createArgs((TrainingPlanDynamicImpl) trainingPlan),
                        SelectEditTrainingPlanFragment.this, EditDynamicPlanFragment.DYNAMIC_PLAN_REQUEST);
            } else if (isAdded() && hostActivity != null && trainingPlan instanceof TrainingPlanRecurringImpl) {
                hostActivity.show(EditCustomPlanFragment.class,
                        EditCustomPlanFragment.createArgs(((TrainingPlanRecurringImpl) trainingPlan).getRef().getHref()),
                        SelectEditTrainingPlanFragment.this, EditCustomPlanFragment.CUSTOM_PLAN_REQUEST);
            }
        }
    }
}
