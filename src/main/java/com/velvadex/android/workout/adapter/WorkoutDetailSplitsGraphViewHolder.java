/*
 * Draws the splits graphs of a workout inside an inner RecyclerView, with a gridline bar chart
 * behind them. Each bind that displays charts builds a new
 * WorkoutDetailSplitGraphItemRecyclerAdapter, adds the model's graph data to it, and then sets up
 * the gridlines. numberOfPoints carries state from the data loop in onBind into addGridlines, and
 * also across binds.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphGridLineChart;
import com.velvadex.android.workout.model.WorkoutDetailSplitsGraphModel;

import java.util.ArrayList;

/**
 *         Module that displays the splits graphs of a workout.
 */
public class WorkoutDetailSplitsGraphViewHolder extends WorkoutDetailBaseSplitsViewHolder {

    /**
     * Bar count for the gridline chart. It is taken from the last type-0 data set and raised to at
     * least 5. It is not reset per bind, so a model without type-0 data reuses the previous bind's
     * count.
     */
    private int numberOfPoints;

    private RecyclerView contentLayout;
    private SplitsGraphGridLineChart gridlineGraph;

    public WorkoutDetailSplitsGraphViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_graph_view, parent, false),
                moduleHelper);

        contentLayout = (RecyclerView)itemView.findViewById(R.id.content);
        gridlineGraph = (SplitsGraphGridLineChart)itemView.findViewById(R.id.chart_gridline);

        contentLayout.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    @Override
    protected void onBind(Object object) {
        if((object != null) && (object instanceof WorkoutDetailSplitsGraphModel)) {
            WorkoutDetailSplitsGraphModel model = ((WorkoutDetailSplitsGraphModel) object);

            if (model.shouldDisplayCharts()) {
                showView(itemView);
                // A new adapter per bind means graphs from an earlier model are never mixed into
                // this one.
                WorkoutDetailSplitGraphItemRecyclerAdapter adapter = new WorkoutDetailSplitGraphItemRecyclerAdapter(model, getModuleHelper());
                contentLayout.setAdapter(adapter);

                for (SplitsGraphData data : model.getSplitsGraphData()) {
                    // data type 1 gets no graph of its own
                    if (data.getDataType() != 1) {
                        adapter.addGraph(data);
                    }

                    // data type 0 decides how many gridlines are drawn
                    if (data.getDataType() == 0) {
                        numberOfPoints = data.getPoints().size();
                    }
                }

                // Passes the total count of data sets, including type-1 ones that get no graph;
                // addGridlines uses it only to skip the chart when there are none.
                addGridlines(model.getSplitsGraphData().size());
            } else {
                hideView(itemView);
            }
        } else {
            hideView(itemView);
        }
    }

    private void addGridlines(int heights) {
        if(heights > 0) {
            ArrayList<BarEntry> values = new ArrayList<>();

            // Example: a type-0 set with 3 points still gives 5 bars, at x = 0 to 4; one with 8
            // points gives 8 bars, at x = 0 to 7, each of height 1.
            if (numberOfPoints < 5) {
                numberOfPoints = 5;
            }

            for (float i = 0; i < numberOfPoints; i++) {
                values.add(new BarEntry(i, 1));
            }

            BarDataSet set = new BarDataSet(values, "");
            BarData barData = new BarData(set);

            // Bars sit 1 apart on x, so a width of 0.99 leaves a 0.01 gap between neighbours.
            barData.setBarWidth(0.99f);
            barData.setHighlightEnabled(false);

            gridlineGraph.setup(barData);

            setOnGestureListener(gridlineGraph);
        }
    }
}
