/*
 * Shows the details of one selected training plan program and moves the user on to the schedule
 * screen. createArgs packs the program and the plan builder into a Bundle, and onCreateViewSafe
 * reads them back into fields. It then hands the layout's widgets, the builder and this fragment
 * to the injected controller, and asks the controller to fill in the view. onStartSafe registers
 * the controller. startNextFragment reads the same two fields, logs an analytics event and opens
 * TrainingPlanScheduleFragment with the same program and builder.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Detailed view of the selected program. Initial definition of the selected settings will be put here.
 * Eventually leads into the schedule builder
 */
@AndroidEntryPoint(BaseTrainingPlanSignUpFragment.class)
public class TrainingPlanViewProgramFragment extends Hilt_TrainingPlanViewProgramFragment
{
	public static final String ARG_PROGRAM = "ARG_PROGRAM";
    /**
     * createArgs and onCreateViewSafe both use this constant, so the stored key string stays
     * matched on both sides whatever its text.
     */
    public static final String ARG_PLAN_BUILDER = "ARG_SELECTED_DAYS";
	@Inject
	AnalyticsManager analyticsManager;
    private TrainingPlanProgram program;
	private DynamicPlanProgramsBuilder builder;
	@Inject
	TrainingPlanProgramController trainingPlanProgramViewController;
	/**
	 * Both values go in as Parcelables, so the fragment can rebuild them from its arguments after
	 * being recreated.
	 */
	public static Bundle createArgs(TrainingPlanProgram program, DynamicPlanProgramsBuilder builder){
		Bundle args = new Bundle();
		args.putParcelable(ARG_PROGRAM, program);
		args.putParcelable(ARG_PLAN_BUILDER, builder);
		return args;
	}
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_plan_program_details_new, container, false);

		// The title is set only while a host activity is attached; without one the view is still
		// inflated and wired.
		HostActivity activity = getHostActivity();
		if (activity != null)
		{
			activity.setContentTitle(getString(R.string.your_plan));
		}

		// With no arguments, program and builder keep their earlier values (null on a fresh
		// instance), and those values are still passed to the controller below.
		if (getArguments() != null) {
			program = getArguments().getParcelable(ARG_PROGRAM);
			builder = getArguments().getParcelable(ARG_PLAN_BUILDER);
		}
		// Each setter returns the controller, so the calls chain. setUpProgramDetailView comes
		// last, after every widget, the listener and the builder have been handed over. This
		// fragment is passed as the listener the controller uses to start the next step.
		trainingPlanProgramViewController
				.setTrainingPlanBackgroundImage((ImageView) view.findViewById(R.id.training_plan_background_image))
				.setChicletImage((ImageView) view.findViewById(R.id.training_plan_badge))
				.setProgramDescription((TextView) view.findViewById(R.id.training_plan_program_description))
				.setProgramTitle((TextView) view.findViewById(R.id.training_plan_program_title))
				.setProgramDuration((TextView) view.findViewById(R.id.training_plan_program_duration))
				.setProgramNumWeeks((TextView) view.findViewById(R.id.workouts_per_week))
				.setNextButton((Button) view.findViewById(R.id.schedule_workout_button))
				.setStartNextTrainingPlanListener(this)
				.setPlanBuilder(builder)
				.setUpProgramDetailView(program);
		return view;
    }
	@Override
	public void onStartSafe()
	{
		trainingPlanProgramViewController.register();
	}

	@Override
    public String getAnalyticsKey() {
        // The same key is sent as screen_name in the event logged by startNextFragment.
        return "training_plan_summary";
    }

    @Override
    public void startNextFragment() {
        HostActivity activity = getHostActivity();
        if (activity != null) {
			// Reads the program and builder stored by onCreateViewSafe, so this must run after the
			// view has been created with valid arguments.
			analyticsManager.trackGenericEvent("training_plan_intensity_selected",AnalyticsManager.mapOf(
					"screen_name", "training_plan_summary",
					"plan_intensity", program.getDifficulty(),
					"offering_type", builder.getOffering().getType(),
					"offering_name", builder.getOffering().getName()
			));
            // Passes the same program and builder forward, so the schedule screen continues with
            // the choices made here.
            activity.show(TrainingPlanScheduleFragment.class, TrainingPlanScheduleFragment.createArgs(program, builder), false);
        }
    }
}
