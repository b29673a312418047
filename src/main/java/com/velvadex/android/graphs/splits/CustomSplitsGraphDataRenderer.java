/*
 * Draws the bars and value labels of a splits chart, building on the charting library's bar
 * renderer. When asked to invert, the constructor flips each data set's entry heights within that
 * set's own min–max range and keeps the original values in invertedValues so labels still show
 * real numbers. For the header graph (type 1), drawDataSet only computes bar pixel positions into
 * the shared bar buffer and draws no bars. drawValues then reads those buffer positions, which
 * drawDataSet left in pixel space, and places each label according to graph type, data type and
 * bar height.
 */
package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CustomSplitsGraphDataRenderer extends BarChartRenderer {

    /**
     * Given in dp and added to the text height, so heightOffset = textHeight - 5dp in pixels; at
     * density 2 with 20px text this is 10px above the content bottom.
     */
    private static final float BAR_VALUE_OFFSET = -5.0f;

    /**
     * dp below the content top where header time labels sit; the distance offset below is measured
     * up from the content bottom.
     */
    private static final float HEADER_TIME_VALUE_OFFSET = 16.0f;

    private static final float HEADER_DIST_VALUE_OFFSET = 3.0f;

    private static final float ABOVE_BAR_VALUE_OFFSET = 4.5f;

    /**
     * Compared with the bar height in dp: bars of 25dp or more hold their label inside, shorter
     * ones get it above the bar.
     */
    private static final int MIN_BAR_HEIGHT = 25;
    /**
     * Chooses between data.getFillColor() and data.getFillColorOld() for labels drawn above short
     * bars.
     */
    private boolean isRefreshedScreen;

    private SplitsGraphData data;

    /**
     * One list per data set, holding each entry's original Y in entry order; null unless inverted,
     * and then drawValues reads labels from data.getPoints() instead.
     */
    private List<List<Float>> invertedValues;

    private Context context;

    public CustomSplitsGraphDataRenderer(Context context, BarDataProvider chart, ChartAnimator animator,
                                         ViewPortHandler viewPortHandler, SplitsGraphData data,
                                         boolean isRefreshedScreen) {
        this(context, chart, animator, viewPortHandler, data, isRefreshedScreen, false);
    }

    public CustomSplitsGraphDataRenderer(Context context, BarDataProvider chart, ChartAnimator animator,
                                         ViewPortHandler viewPortHandler, SplitsGraphData data,
                                         boolean isRefreshedScreen, boolean shouldInvert) {
        super(chart, animator, viewPortHandler);

        this.context = context;
        this.data = data;
        this.isRefreshedScreen = isRefreshedScreen;

        // The chart's own entries are changed in place, so y becomes min + max - y; e.g. min 2,
        // max 10, y 3 gives (3-2)/8 = 0.125 and a new y of 2 + 0.875*8 = 9. Min and max are read
        // before any entry changes.
        if (shouldInvert) {
            invertedValues = new ArrayList<List<Float>>();
            BarData barData = mChart.getBarData();

            for (IBarDataSet dataSet : barData.getDataSets()) {
                float maxValue = dataSet.getYMax();
                float minValue = dataSet.getYMin();

                List<Float> unInvertedValues = new ArrayList<Float>();
                for (int index = 0; index < dataSet.getEntryCount(); index++) {
                    BarEntry entry = dataSet.getEntryForIndex(index);
                    float point = entry.getY();
                    float range = maxValue-minValue;
                    // Saved before setY so the label keeps the real value rather than the flipped
                    // height.
                    unInvertedValues.add(point);

                    // A single entry is left unflipped. Equal min and max with several entries
                    // gives a zero range, which is also left unflipped since 0/0 would be NaN.
                    if (dataSet.getEntryCount() > 1 && range != 0) {
                        float newElevationDiff = point-minValue;
                        float newPercElevationDiff = newElevationDiff/range;
                        entry.setY(minValue + (1 - newPercElevationDiff) * range);
                    }
                }

                // List position matches the data-set index i used in drawValues.
                invertedValues.add(unInvertedValues);
            }
        }
    }
    /**
     * For the header, the buffer is filled and turned into pixel rectangles but nothing is drawn
     * on the canvas, so drawValues still gets x positions for its labels; other graph types draw
     * normally.
     */
    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // graph type 1 is the header
        if (data.getGraphType() == 1) {
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float phaseX = mAnimator.getPhaseX();
            float phaseY = mAnimator.getPhaseY();

            // Holds four floats per bar: left, top, right, bottom.
            BarBuffer buffer = mBarBuffers[index];

            buffer.setPhases(phaseX, phaseY);
            buffer.setDataSet(index);
            buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
            buffer.setBarWidth(mChart.getBarData().getBarWidth());

            // feed writes chart-value rectangles; pointValuesToPixel then converts them in place.
            buffer.feed(dataSet);

            // Not changing the look of header.
            trans.pointValuesToPixel(buffer.buffer);
        } else {
            super.drawDataSet(c, dataSet, index);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // only draw values once the animation is complete
        if (mAnimator.getPhaseY() == 1f) {
            List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();


            final float valueOffsetPlus = Utils.convertDpToPixel(BAR_VALUE_OFFSET);

            for (int i = 0; i < mChart.getBarData().getDataSetCount(); i++) {
                IBarDataSet dataSet = dataSets.get(i);

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                BarBuffer buffer = mBarBuffers[i];

                // A digit's height is used as the label text height.
                float textHeight = Utils.calcTextHeight(mValuePaint, "8");
                float heightOffset = textHeight + valueOffsetPlus;
                int bufferIndex = 0;
                int index = 0;

                // index steps through buffer floats and bufferIndex through entries, so index/4 ==
                // bufferIndex; with 5 bars (20 floats) and phaseX 0.5 the loop stops once index
                // reaches 10, after 3 bars.
                while (index < buffer.buffer.length * mAnimator.getPhaseX()) {

                    // Label x is the bar's horizontal centre.
                    float x = (buffer.buffer[index] + buffer.buffer[index + 2]) / 2f;

                    // only draw if in screen
                    if (!mViewPortHandler.isInBoundsRight(x)) {
                        break;
                    }

                    // Skipped bars still advance both counters so buffer and entry indexes stay in
                    // step.
                    if (!mViewPortHandler.isInBoundsLeft(x)) {
                        index += 4;
                        bufferIndex++;
                        continue;
                    }

                    float val;
                    BarEntry entry = dataSet.getEntryForIndex(bufferIndex);

                    // Points from data.getPoints() are looked up by the same bar index, so that
                    // list needs at least as many items as the bars reached.
                    if (invertedValues != null) {
                        val = invertedValues.get(i).get(bufferIndex);
                    } else {
                        val = data.getPoints().get(bufferIndex).getY();
                    }

                    // Don't plot negative values
                    if (!dataSet.isDrawValuesEnabled() || val < 0) {
                        index += 4;
                        bufferIndex++;
                        continue;
                    }

                    float y;

                    // Distance from the content bottom up to the bar top, converted to dp for the
                    // MIN_BAR_HEIGHT test.
                    float barHeight =  Utils.convertPixelsToDp(mViewPortHandler.getContentRect().bottom - buffer.buffer[index + 1]);

                    int color = dataSet.getValueTextColor(index / 4);
                    // graph type 0 is the bar graph
                    if (data.getGraphType() == 0) {

                        // E.g. a 40dp bar puts its label near the content bottom; a 10dp bar puts
                        // it 4.5dp above its top in the fill color.
                        if (barHeight >= MIN_BAR_HEIGHT) {
                            // draw the value inside the bar
                            y = mViewPortHandler.getContentRect().bottom - heightOffset;
                        } else {
                            // draw value off the top of the bar (Invert color)
                             y = buffer.buffer[index + 1] - Utils.convertDpToPixel(ABOVE_BAR_VALUE_OFFSET);
                             color = isRefreshedScreen ? ContextCompat.getColor(context, data.getFillColor()) :
                                     ContextCompat.getColor(context, data.getFillColorOld());
                        }

                    } else {

                        float topPadding;

                        // data type 0 is time, 1 is distance
                        if (data.getDataType() == 0) {
                            // draw value at the top of the chart
                            topPadding = HEADER_TIME_VALUE_OFFSET;
                            y = mViewPortHandler.getContentRect().top + Utils.convertDpToPixel(topPadding);
                        } else if (data.getDataType() == 1) {
                            topPadding = HEADER_DIST_VALUE_OFFSET;
                            y = mViewPortHandler.getContentRect().bottom - Utils.convertDpToPixel(topPadding);
                        } else {
                            // draw value in middle of chart
                            y = mViewPortHandler.getChartHeight() / 2;
                        }
                    }

                    // val is the original value, not the possibly flipped entry Y.
                    drawValue(c,
                            dataSet.getValueFormatter(),
                            val,
                            entry,
                            i,
                            x,
                            y,
                            color);

                    index += 4;
                    bufferIndex++;
                }
            }

        }
    }
}
