/*
 * Base view holder for workout-detail cards that draw a splits bar chart. A subclass calls
 * getBarData to turn SplitsGraphData into a single-set BarData styled with the graph's colors, and
 * drawHeader to style the title and attach chart gesture handling. onBind is empty here, so
 * binding is up to subclasses. getBarData passes the splitInterval field to the value formatter,
 * so a subclass should set that field before it calls getBarData.
 */
package com.velvadex.android.workout.adapter;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velvadex.android.R;
import com.velvadex.android.graphs.splits.SplitInterval;
import com.velvadex.android.graphs.splits.SplitsGraphData;
import com.velvadex.android.graphs.splits.SplitsGraphValueFormatter;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDetailBaseSplitsViewHolder extends WorkoutDetailViewHolder {

  protected SplitInterval splitInterval;

  protected WorkoutDetailBaseSplitsViewHolder(View itemView,
      WorkoutDetailModuleHelper moduleHelper) {
    super(itemView, moduleHelper);
  }

  @Override
  protected void onBind(Object model) {
  }

  @NonNull
  protected BarData getBarData(SplitsGraphData graphData) {
    // Builds new entries from copies of the graph's points, which leaves the originals in
    // graphData unchanged. Setting Y back to the value just read does not change the copy.
    List<BarEntry> yVals = new ArrayList<>();
    for (BarEntry point : graphData.getPoints()) {
      float val = point.getY();
      BarEntry barEntry = point.copy();
      barEntry.setY(val);
      yVals.add(barEntry);
    }

    // Uses a single data set with an empty label. Bar color and value text color are resource ids
    // from graphData, resolved against the item's context.
    BarDataSet set1 = new BarDataSet(yVals, "");
    set1.setDrawIcons(false);
    set1.setColor(ContextCompat.getColor(itemView.getContext(), graphData.getFillColor()));

    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1);

    BarData barData = new BarData(dataSets);
    barData.setValueTypeface(TypefaceHelper.getDefaultBold(itemView.getContext()));
    barData.setValueTextColor(
        ContextCompat.getColor(itemView.getContext(), graphData.getGraphTextColor()));
    // Bar width is in x-axis units, so 0.99 fills almost every step and leaves a very thin gap
    // between neighbouring bars.
    barData.setBarWidth(0.99f);
    // With highlighting off, a tap does not mark a bar. Presses are handled by the gesture
    // listener that drawHeader attaches.
    barData.setHighlightEnabled(false);
    // The formatter gets the interval set at the time of this call. Changing splitInterval later
    // has no effect on this BarData.
    barData.setValueFormatter(new SplitsGraphValueFormatter(graphData, splitInterval));
    return barData;
  }

  /**
   * This sets up the text for the splits view header
   *
   * @param graphData is the splits graph data to construct the actual graph (has points and labels
   * and all that goodness)
   */
  protected void drawHeader(SplitsGraphData graphData, BarChart barChart, TextView graphTitle) {
    setHeaderTextStyle(graphData, graphTitle);

    // Set the gesture listeners for updating the header after presses
    setOnGestureListener(barChart);
  }

  /**
   * Passes the chart to the shared splits graph controller from the module helper, which installs
   * the gesture listener on it.
   */
  protected void setOnGestureListener(BarLineChartBase barChart) {
    getModuleHelper().getSplitsGraphController().setOnChartGestureListener(barChart);
  }

  /**
   * Sets the title TextView's text, text size, text color and typeface, depending on the
   * graph's data type.
   */
  protected void setHeaderTextStyle(SplitsGraphData graphData, TextView graphTitle) {
    Typeface splitsTypeface;
    float headerTextSizeSp;
    int headerTextColor;

    // Data type 1 gets a 14sp condensed-black title in the goals text color. Every other type
    // value gets a 12sp semibold title in the accent color.
    if (graphData.getDataType() == 1) {
      headerTextSizeSp = 14f;
      headerTextColor = ContextCompat.getColor(itemView.getContext(), R.color.goalsMainText);
      splitsTypeface = TypefaceHelper.getDefaultCondensedBlack(itemView.getContext());
    } else {
      headerTextSizeSp = 12f;
      headerTextColor = ContextCompat.getColor(itemView.getContext(), R.color.textAccent);
      splitsTypeface = TypefaceHelper.getDefaultSemiBold(itemView.getContext());
    }

    graphTitle.setText(graphData.getGraphTitle());
    graphTitle.setTextSize(headerTextSizeSp);
    graphTitle.setTextColor(headerTextColor);
    graphTitle.setTypeface(splitsTypeface);
  }
}
