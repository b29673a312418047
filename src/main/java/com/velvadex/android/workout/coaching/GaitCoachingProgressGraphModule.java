/*
 * Supplies the progress-graph card for the gait coaching list and the model and view holder that
 * fill it. The adapter asks for a holder with getViewHolder, and init wraps a response body and
 * data type into a GaitCoachingGraphModel. When the holder is bound, it finds its views and either
 * shows a spinner while analysis data is missing, or picks stride-length or cadence progress. It
 * then passes those views and the progress to the injected controller. A card with no progress
 * workouts is hidden entirely.
 */
package com.velvadex.android.workout.coaching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.analytics.ViewTrackingSession;
import com.velvadex.android.ui.widget.TextView;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;
import com.ua.jalriro.api.gaitCoaching.model.Progress;

import javax.inject.Inject;

/**
 * Graph showing progress over time of form coaching
 */

public class GaitCoachingProgressGraphModule
        extends GaitCoachingModule {
    @Inject
    GaitCoachingProgressGraphModule() {
    }

    /**
     * Filled by field injection after the no-argument constructor runs, so it is null on an
     * instance built without the injector.
     */
    @Inject
    GaitCoachingProgressGraphController gaitCoachingProgressGraphController;

    @Override
    public int getType() {
        // Must match the constant the adapter switches on in onCreateViewHolder, otherwise this
        // module's rows get a different holder.
        return GaitCoachingRecyclerAdapter.TYPE_PROGRESS_GRAPH;
    }

    @Override
    public GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper helper) {
        // Creates the holder once and returns that same object on every later call, so the parent
        // and helper passed on later calls are ignored.
        if (viewHolder == null) {
            viewHolder = new GaitCoachingProgressGraphModule.ViewHolder(parent, helper);
        }
        return viewHolder;
    }

    /**
     * Must run before the card is bound, since onBind casts whatever model is stored to
     * GaitCoachingGraphModel.
     */
    public void init(GaitCoachingResponseBody body, GaitCoachingHelper.DataType insightDataType) {
        this.setModel(new GaitCoachingGraphModel(body, insightDataType));
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        ViewTrackingSession viewTrackingSession = new ViewTrackingSession();
        viewTrackingSession.setEventName("gait_progress_graph_viewed");
        return viewTrackingSession;
    }

    /**
     * Inner, not static, so it can reach the enclosing module's injected controller while binding.
     */
    private class ViewHolder extends GaitCoachingCardViewHolder {
        private ListView progressGraphListView;
        private TextView progressGraphDescription;
        private TextView progressGraphHeader;
        private TextView progressGraphDataHeader;
        private LinearLayout progressGraphData;
        private ProgressBar progressGraphProgressBar;
        private TextView progressGraphMin;
        private TextView progressGraphMax;

        ViewHolder(ViewGroup parent, GaitCoachingHelper coachingHelper) {
            super(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.gait_coaching_progress_graph, parent, false),
                    coachingHelper);
        }

        @Override
        protected void onBind(Object model) {
            // Views are looked up again on every bind rather than once in the constructor, so the
            // fields always point into the current itemView.
            GaitCoachingGraphModel graphModel = (GaitCoachingGraphModel) model;
            progressGraphListView = itemView.findViewById(R.id.progress_graph);
            progressGraphDescription = itemView.findViewById(R.id.progress_card_description);
            progressGraphHeader = itemView.findViewById(R.id.progress_card_header);
            progressGraphDataHeader = itemView.findViewById(R.id.progress_graph_data_header);
            progressGraphData = itemView.findViewById(R.id.progress_graph_chart_data);
            progressGraphProgressBar = itemView.findViewById(R.id.progress_graph_spinner);
            progressGraphMin = itemView.findViewById(R.id.progress_graph_min);
            progressGraphMax = itemView.findViewById(R.id.progress_graph_max);
            initProgressGraph(graphModel);
        }

        private void initProgressGraph(GaitCoachingGraphModel graphModel) {
            // Null analysis data is treated as still loading: the spinner shows and the chart area
            // is hidden until a later bind brings data.
            if (graphModel.getAnalysisData() == null) {
                showLoading(true);
            } else {
                showLoading(false);
                Progress progress;
                // Only STRIDE_LENGTH picks stride data; every other data type falls through to
                // cadence progress.
                if (graphModel.getDataType().equals(GaitCoachingHelper.DataType.STRIDE_LENGTH)) {
                    progress = graphModel.getAnalysisData().getStrideLengthProgress();
                } else {
                    progress = graphModel.getAnalysisData().getCadenceProgress();
                }
                // A null progress, null workout list or empty list hides the whole row, so the
                // card takes no space instead of showing an empty graph.
                if (progress == null || progress.getWorkouts() == null || progress.getWorkouts().isEmpty()) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                    // Each setter returns an object the next setter is called on, handing the
                    // controller the data type first and then the views and progress it fills.
                    gaitCoachingProgressGraphController.setInsightDataType(graphModel.getDataType())
                            .setDescription(progressGraphDescription)
                            .setHeader(progressGraphHeader)
                            .setDataHeader(progressGraphDataHeader)
                            .setGraphListData(progressGraphListView,
                                    progress)
                            .setGraphMin(progressGraphMin)
                            .setGraphMax(progressGraphMax);
                }
            }
        }

        private void showLoading(boolean show) {
            // Spinner and chart area are kept mutually exclusive: show true gives spinner visible
            // and data gone, false the reverse.
            progressGraphProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            progressGraphData.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }
}
