/*
 * Shows a gait coaching card with a target-range graph for either stride length or cadence. init()
 * wraps the analysis response and data type in a model. getViewHolder() creates one view holder
 * and reuses it afterwards. On each bind, the holder looks up its views and fills them. With null
 * analysis it shows a spinner. Otherwise it picks the recommendation that matches the data type,
 * hides the whole card if there is none, and else runs the injected graph controller's chained
 * setters to fill the chart and texts. The module also reports a view-tracking event.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.analytics.ViewTrackingSession;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType;
import com.velvadex.android.workout.coaching.graph.FormCoachingCombinedChart;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.gaitCoaching.model.Recommendation;

import javax.inject.Inject;

public class GaitCoachingTargetRangeModule extends GaitCoachingModule<GaitCoachingGraphModel> {

    /**
     * The injected controller belongs to this module and is reused on every bind, so it is
     * reconfigured from scratch each time.
     */
    @Inject
    GaitCoachingTargetRangeGraphController gaitCoachingTargetRangeGraphController;

    @Inject
    GaitCoachingTargetRangeModule() {
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
        // The holder is created only once. Later calls ignore their parent and helper arguments
        // and return the first holder.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(parent, helper);
        }
        return viewHolder;
    }

    public void init(GaitCoachingResponseBody analysisData, DataType dataType) {
        // The model is replaced on each call. A bind needs a model with a non-null data type,
        // which is dereferenced whenever analysis data is present.
        setModel(new GaitCoachingGraphModel(analysisData, dataType));
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        // Each call returns a new session that has only its event name set.
        ViewTrackingSession event = new ViewTrackingSession();
        event.setEventName("gait_range_graph_viewed");
        return event;
    }

    private class ViewHolder extends GaitCoachingCardViewHolder {

        private ProgressBar loadingSpinner;
        private TextView targetRangeTitle;
        private TextView targetRangeHeader;
        private FormCoachingCombinedChart targetRangeChart;
        private TextView targetRangeDescription;
        private TextView targetRangeUpperRange;
        private TextView targetRangeLowerRange;
        private TextView targetRangeWkoDuration;
        private TextView targetRangeWkoDurationMidpoint;

        ViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
            // The layout is inflated with attachToRoot false, so it takes its layout params from
            // the parent but is not added to it. The caller adds it.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.gait_coaching_target_range_graph,
                    parent, false), helper);
        }

        @Override
        protected void onBind(Object data) {
            GaitCoachingGraphModel model = (GaitCoachingGraphModel) data;
            // The views are looked up again on every bind, not cached in the constructor. Any id
            // missing from the layout gives null here and fails on first use.
            loadingSpinner = (ProgressBar)itemView.findViewById(R.id.target_range_progress_spinner);
            targetRangeChart = (FormCoachingCombinedChart)itemView.findViewById(R.id.target_range_chart);
            targetRangeTitle = (TextView)itemView.findViewById(R.id.target_range_card_title);
            targetRangeHeader = (TextView)itemView.findViewById(R.id.target_range_card_header);
            targetRangeDescription = (TextView)itemView.findViewById(R.id.target_range_card_description);
            targetRangeLowerRange = (TextView)itemView.findViewById(R.id.lower_range);
            targetRangeUpperRange = (TextView)itemView.findViewById(R.id.upper_range);
            targetRangeWkoDuration = (TextView)itemView.findViewById(R.id.target_range_wko_length);
            targetRangeWkoDurationMidpoint = (TextView)itemView.findViewById(R.id.target_range_wko_midpoint);

            populateTargetRange(model);
        }

        private void populateTargetRange(GaitCoachingGraphModel graphModel) {
            final GaitCoachingResponseBody analysisData = graphModel.getAnalysisData();

            // Null analysis data is treated as still loading: the spinner is shown, the chart is
            // made invisible, and card visibility is left as it was.
            if (analysisData == null) {
                showLoading(true);
            } else {
                Recommendation recommendation;
                // Every data type other than STRIDE_LENGTH falls through to the cadence analysis.
                // For example, CADENCE reads getCadenceAnalysis().
                if (graphModel.getDataType().equals(DataType.STRIDE_LENGTH)) {
                    recommendation = analysisData.getStrideLengthAnalysis();
                }
                else {
                    recommendation = analysisData.getCadenceAnalysis();
                }

                // With no recommendation for the selected type, the whole card is hidden. A later
                // bind with a recommendation makes it visible again.
                if (recommendation != null) {
                    itemView.setVisibility(View.VISIBLE);
                    initTargetRangeGraph(graphModel.getDataType(), recommendation);
                } else {
                    itemView.setVisibility(View.GONE);
                }
                // The spinner is hidden even when the card has just been set to GONE, so a later
                // bind that shows the card does not reveal a stale spinner.
                showLoading(false);
            }
        }

        private void showLoading(boolean isLoading) {
            // INVISIBLE, not GONE, keeps the space of both spinner and chart, so switching between
            // them does not shift the layout.
            loadingSpinner.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
            targetRangeChart.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        }

        private void initTargetRangeGraph(DataType dataType, Recommendation recommendation) {
            if (recommendation != null) {

                // Each step returns the controller so the chain continues. The data type is set
                // first, then the chart is built from the recommendation, then the title, header
                // (percent in range), description, min and max range labels, and duration labels
                // are filled in that order.
                gaitCoachingTargetRangeGraphController
                        .setInsightDataType(dataType)
                        .initializeChart(targetRangeChart, recommendation)
                        .setTitle(targetRangeTitle)
                        .setHeader(targetRangeHeader, recommendation.getPercentInRange())
                        .setDescription(targetRangeDescription)
                        .setLowerRange(targetRangeLowerRange, recommendation.getMinValue())
                        .setUpperRange(targetRangeUpperRange, recommendation.getMaxValue())
                        .setWorkoutDuration(targetRangeWkoDuration, targetRangeWkoDurationMidpoint, recommendation.getDuration());
            }
        }
    }
}
