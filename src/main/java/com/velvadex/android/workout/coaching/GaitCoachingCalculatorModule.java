/*
 * Builds a calculator card for gait coaching. init wraps a coaching model and data type into a
 * GaitCoachingCalculatorModel and passes it to setModel. getViewHolder inflates the card layout.
 * Binding hands the card's buttons, its text views and the workout's average speed to the injected
 * controller. The module and its holder share that one controller, so each bind reconfigures the
 * same controller with the same views. toViewTrackingModel supplies the view event name for
 * analytics.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.analytics.ViewTrackingSession;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.workout.Insight;

import javax.inject.Inject;

public class GaitCoachingCalculatorModule extends GaitCoachingModule<GaitCoachingCalculatorModel> {

	/**
	 * Set by member injection after the constructor returns, so it is still null inside the
	 * constructor and is first usable when onBind runs.
	 */
	@Inject GaitCoachingCalculatorController gaitCoachingCalculatorController;

	@Inject
	GaitCoachingCalculatorModule() {

	}
	
	@Override
	public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper gaitCoachingHelper) {
		// The holder is created only while viewHolder is null. After that the stored holder is
		// returned, and the parent and helper of later calls are ignored.
		if (viewHolder == null) {
			viewHolder = new ViewHolder(parent, gaitCoachingHelper);
		}
		return viewHolder;
	}

	/**
	 * @param model of coaching as input
	 * @param dataType algorithm used when generating the coaching data
	 */
	public void init(GaitCoachingModel model, GaitCoachingHelper.DataType dataType) {
		// onBind casts its argument to GaitCoachingCalculatorModel, so whatever reaches onBind
		// must be this kind of wrapper rather than the plain GaitCoachingModel.
		setModel(new GaitCoachingCalculatorModel(model, dataType));
	}

	@Override
	public ViewTrackingSession toViewTrackingModel() {
		// A new session is built on every call, with only the event name set.
		ViewTrackingSession viewTrackingSession = new ViewTrackingSession();
		viewTrackingSession.setEventName("gait_calculator_viewed");
		return viewTrackingSession;
	}

	@Override
	public int getType() {
		return 7;
	}

	private class ViewHolder extends GaitCoachingCardViewHolder {

		private final ImageView calculatorPlusButton;
		private final ImageView calculatorMinusButton;
		private final TextView calculatorPaceText;
		private final TextView calculatorTargetRangeText;
		private final TextView calculatorHeader;
		private final TextView calculatorTargetRangeHeader;
		private final TextView calculatorLocalizedPace;

		ViewHolder(ViewGroup parent, GaitCoachingHelper gaitCoachingHelper) {
			super(LayoutInflater
					.from(parent.getContext())
					.inflate(R.layout.gait_coaching_calculator, parent, false), gaitCoachingHelper);
			// Views are looked up once here and kept in final fields, because the module reuses
			// this single holder across binds.
			calculatorPlusButton = (ImageView) itemView.findViewById(R.id.plus_button);
			calculatorMinusButton = (ImageView) itemView.findViewById(R.id.minus_button);
			calculatorPaceText = (TextView) itemView.findViewById(R.id.pace_text);
			calculatorTargetRangeText = (TextView) itemView.findViewById(R.id.calculator_target_range_text);
			calculatorHeader = (TextView) itemView.findViewById(R.id.calculator_card_header);
			calculatorTargetRangeHeader = (TextView) itemView.findViewById(R.id.target_range_description);
			calculatorLocalizedPace = (TextView) itemView.findViewById(R.id.average_pace_description);

		}

		/**
		 * @param object GaitCoachingCalculatorModel data to use
		 */
		@Override
		protected void onBind(Object object) {
			// Binding anything other than a GaitCoachingCalculatorModel throws ClassCastException
			// here.
			GaitCoachingCalculatorModel model = (GaitCoachingCalculatorModel) object;

			// Only the first insight is read; a null or empty list yields no insight.
			Insight workoutInsight = model.getWorkoutInsights() == null || model.getWorkoutInsights().isEmpty()
					? null : model.getWorkoutInsights().get(0);

			// A missing first insight leaves the controller unconfigured, so the card's views keep
			// whatever they showed before.
			if (workoutInsight != null) {
				// The chain sets the controller's data type, the two buttons, four text views, the
				// localized pace view with its string resource, the average speed from the workout
				// aggregates and the tap analytics key.
				gaitCoachingCalculatorController.setInsightDataType(model.getInsightDataType())
						.setPlusButton(calculatorPlusButton)
						.setMinusButton(calculatorMinusButton)
						.setPaceTextView(calculatorPaceText)
						.setTargetRangeTextView(calculatorTargetRangeText)
						.setHeaderTextView(calculatorHeader)
						.setTargetRangeHeader(calculatorTargetRangeHeader)
						.setLocalizedPace(calculatorLocalizedPace, R.string.projected_avg_pace)
						.setUserSpeedMetersPerSecond(model.getWorkoutAggregates().getSpeedAvg())
						.setAnalyticsKey("gait_calculator_tapped");
			}
		}
	}
}
