/*
 * Builds a per-workout progress graph for either stride length or cadence, filling the header,
 * description, bound labels and a ListView with one row per workout. setInsightDataType must be
 * called first, because every other setter branches on it and calls equals on it. setGraphListData
 * then builds the shared model with padded bounds and an empty adapter, and setGraphMin and
 * setGraphMax read that model. Rows are only added once the data header view has been laid out
 * with a nonzero width. That width becomes graphCellSizeX, which each row passes to its graph view
 * so every bar uses the same horizontal scale.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.GaitCoachingProgressGraphDataView;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType;
import com.ua.jalriro.api.gaitCoaching.model.Progress;
import com.ua.jalriro.api.gaitCoaching.model.Workout;

import java.util.List;

import javax.inject.Inject;

public class GaitCoachingProgressGraphController {

    /**
     * Padding added above the maximum and below the minimum so extreme values do not sit on the
     * graph edge; a stride maximum of 1.20 becomes a bound of 1.25.
     */
    private static final float GRAPH_BUFFER_STRIDE_LENGTH = 0.05f;
    /**
     * Cadence padding; a maximum of 172 becomes 177 and a minimum of 150 becomes 145.
     */
    private static final int GRAPH_BUFFER_CADENCE = 5;
    /**
     * Row height in dp used to size the ListView; multiplied by the row count before conversion to
     * pixels.
     */
    private static final int GRAPH_CELL_SIZE_Y = 38;

    @Inject @ForApplication
    BaseApplication context;

    @Inject
    DateTimeFormat dateTimeFormat;
    @Inject
    DistanceFormat distanceFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    StrideLengthFormat strideLengthFormat;
    @Inject
    CadenceFormat cadenceFormat;

    /**
     * Chooses between stride-length and cadence for every setter and row; any value other than
     * STRIDE_LENGTH is treated as cadence.
     */
    private DataType insightDataType;

    /**
     * Created in setGraphListData and filled only by the layout listener once the cell width is
     * known.
     */
    private MyArrayAdapter adapter;
    /**
     * Shared by the bound labels, the layout listener and every row; it stays null until
     * setGraphListData runs.
     */
    private MyProgressDataModel model;

    /**
     * Width in pixels of the data header, captured once on layout and passed to each row's graph
     * view.
     */
    private int graphCellSizeX;

    @Inject
    GaitCoachingProgressGraphController() {
    }

    GaitCoachingProgressGraphController setInsightDataType(DataType insightDataType) {
        this.insightDataType = insightDataType;
        return this;
    }

    GaitCoachingProgressGraphController setDescription(TextView view) {
        // Anything other than STRIDE_LENGTH falls through to the cadence text.
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            view.setText(context.getResources().getText(R.string.progress_graph_description_stride_length));
        } else {
            view.setText(context.getResources().getText(R.string.progress_graph_description_cadence));
        }
        return this;
    }

    GaitCoachingProgressGraphController setHeader(TextView view) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            view.setText(context.getResources().getText(R.string.progress_graph_header_stride_length));
        } else {
            view.setText(context.getResources().getText(R.string.progress_graph_header_cadence));
        }
        return this;
    }

    GaitCoachingProgressGraphController setDataHeader(TextView view) {
        // The listener is registered before the text is set so that the layout pass this triggers
        // can capture the header width.
        view.addOnLayoutChangeListener(new MyOnGlobalLayoutListener(view));
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            view.setText(context.getResources().getText(R.string.progress_graph_stride_length));
        } else {
            view.setText(context.getResources().getText(R.string.progress_graph_cadence));
        }
        return this;
    }

    GaitCoachingProgressGraphController setGraphListData(ListView listview, Progress progress) {
        // Sizes the list to show every workout without scrolling; getWorkouts() must not return
        // null.
        adjustListViewSize(listview, progress.getWorkouts().size());

        //Set up min max for the chart
        model = new MyProgressDataModel();
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            // For stride length a progress range of 0.90 to 1.20 becomes bounds of 0.85 to 1.25.
            model.totalMax = progress.getMax() + GRAPH_BUFFER_STRIDE_LENGTH;
            model.totalMin = progress.getMin() - GRAPH_BUFFER_STRIDE_LENGTH;
        } else {
            // Integer padding added to float bounds; a cadence range of 150 to 172 becomes 145 to
            // 177.
            model.totalMax = progress.getMax() + GRAPH_BUFFER_CADENCE;
            model.totalMin = progress.getMin() - GRAPH_BUFFER_CADENCE;
        }

        //Pass the workouts to the model
        model.workouts = progress.getWorkouts();

        //Set up the adapter
        adapter = new MyArrayAdapter(context);
        // The adapter starts empty, so the list shows no rows until the layout listener adds the
        // workouts.
        listview.setAdapter(adapter);
        return this;
    }

    /**
     * Sets the min value for the graph
     */
    GaitCoachingProgressGraphController setGraphMin(TextView view) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            // Uses the padded bound from the model, so setGraphListData must already have run.
            view.setText(strideLengthFormat.format(model.totalMin, false, true));
        } else {
            // The padded float is rounded to a whole cadence before formatting; 144.6 becomes 145.
            view.setText(cadenceFormat.formatRun(Math.round(model.totalMin), false));
        }
        return this;
    }

    /**
     * Sets the max value for the graphs
     */
    GaitCoachingProgressGraphController setGraphMax(TextView view) {
        if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
            view.setText(strideLengthFormat.format(model.totalMax, false, true));
        } else {
            view.setText(cadenceFormat.formatRun(Math.round(model.totalMax), false));
        }
        return this;
    }

    /**
     * Set the ListView Height responsive to the number of rows
     *
     * @param listView List View Objects
     * @param rowCount Number of rows the list needs to show
     */
    private void adjustListViewSize(ListView listView, int rowCount) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Five workouts give 5 × 38 = 190 dp, converted to pixels for the current screen density.
        params.height = Utils.dpToPx(rowCount * GRAPH_CELL_SIZE_Y);
        listView.setLayoutParams(params);
    }

    /**
     * This class is used to capture the measurement of the X axis of the graph cell.
     */
    private class MyOnGlobalLayoutListener implements View.OnLayoutChangeListener {
        final View view;

        MyOnGlobalLayoutListener(final View view) {
            this.view = view;
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
             // Waits for both a real width (zero before the first layout) and a model (null until
             // setGraphListData runs); the listener stays registered until both hold.
             if (view.getWidth() > 0 && model != null) {
                // Removed before adding rows so the workouts are added once; later layout changes
                // would otherwise append duplicate rows.
                view.removeOnLayoutChangeListener(this);
                graphCellSizeX = view.getWidth();
                // addAll notifies the ListView, which then calls getView for each workout with
                // graphCellSizeX already set.
                adapter.addAll(model.workouts);
            }
        }
    }

    /**
     * Holds the graph bounds and the workouts shown as rows.
     */
    private class MyProgressDataModel {
        float totalMax;
        float totalMin;
        List<Workout> workouts;
    }

    /**
     * This array adapter is used to show custom data in one row
     * and populate custom data view using that.
     */
    private class MyArrayAdapter extends ArrayAdapter<Workout> {

        MyArrayAdapter(@NonNull Context context) {
            // Passes resource 0 because getView inflates its own row layout instead of relying on
            // the default text view.
            super(context, 0);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            // This local model shadows the outer field, which is why the graph bounds below are
            // read through the qualified outer this.
            Workout model = getItem(position);
            // Reuses a recycled row when the ListView offers one and inflates a new row otherwise.
            final View itemView = convertView == null ?
                    LayoutInflater.from(getContext()).inflate(R.layout.layout_gait_coaching_progress_graph_row, parent, false) : convertView;

            //Now populate the view
            final TextView distance = itemView.findViewById(R.id.progress_graph_distance);
            final TextView pace = itemView.findViewById(R.id.progress_graph_pace);
            final TextView date = itemView.findViewById(R.id.progress_graph_date);
            final GaitCoachingProgressGraphDataView dataView = itemView.findViewById(R.id.progress_graph_data);

            //progress_graph_distance
            distance.setText(String.format("%s %s", distanceFormat.format(model.getDistance(), false), distanceFormat.getUnits()));
            pace.setText(paceSpeedFormat.getPace(model.getAvgPace(), false));
            date.setText(dateTimeFormat.formatAbbreviatedDate(model.getDatetime()));

            if (insightDataType.equals(DataType.STRIDE_LENGTH)) {
                // Each row gets the shared padded bounds plus its own workout's min, max and
                // average, all converted with formatForGraph, so every bar is drawn on one scale.
                dataView.setGraphData(strideLengthFormat.formatForGraph(GaitCoachingProgressGraphController.this.model.totalMin), strideLengthFormat.formatForGraph(GaitCoachingProgressGraphController.this.model.totalMax), strideLengthFormat.formatForGraph(model.getMin()), strideLengthFormat.formatForGraph(model.getMax()), strideLengthFormat.formatForGraph(model.getAvg()), graphCellSizeX, DataType.STRIDE_LENGTH);
            } else {
                // The cadence branch passes DataType.STRIDE_CADENCE to the graph view, not the
                // controller's insightDataType.
                dataView.setGraphData(cadenceFormat.formatRunForGraph(GaitCoachingProgressGraphController.this.model.totalMin), cadenceFormat.formatRunForGraph(GaitCoachingProgressGraphController.this.model.totalMax), cadenceFormat.formatRunForGraph(model.getMin()), cadenceFormat.formatRunForGraph(model.getMax()), cadenceFormat.formatRunForGraph(model.getAvg()), graphCellSizeX, DataType.STRIDE_CADENCE);
            }

            return itemView;
        }
    }
}
