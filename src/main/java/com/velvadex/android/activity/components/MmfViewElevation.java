/*
 * Draws an elevation profile as a smoothed, filled line chart, with altitude on the y axis against
 * distance along a route on the x axis. Each createInstance overload first stores the display
 * metrics in the shared static field, then builds a one-series dataset and a styled renderer and
 * wraps them in ElevationLineChart. That chart class redraws the axis labels so they sit inside
 * the plot area, with the units text placed at the right end of the x axis and after the top y
 * value. The dp-to-pixel helpers read that shared field, both while building the renderer and
 * later during drawing, so every instance uses the metrics from the most recent createInstance
 * call.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;
import android.location.Location;
import android.util.DisplayMetrics;

import com.velvadex.android.R;
import com.velvadex.android.api.data.RouteElevation;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;

import java.util.List;
import java.util.Map;

import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.CubicLineChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer.Orientation;
import org.achartengine.renderer.XYSeriesRenderer;

public class MmfViewElevation extends GraphicalView {

    private static final int TEXT_SIZE = Utils.calculateDpiPixels(12);
    private static final float LINE_WIDTH = Utils.calculateDpi(2);

    /**
     * Shared by all instances and set on each createInstance call; dpToPx and setBottomMargin read
     * it, so it has to be assigned before getRenderer runs.
     */
    private static DisplayMetrics mMetrics;

    public static MmfViewElevation createInstance(Context context, List<RouteElevation.RoutePoint> samples, String unitsX, String unitsY) {
        // Assigned first because getRenderer calls setBottomMargin, which calls dpToPx and reads
        // these metrics.
        mMetrics = context.getResources().getDisplayMetrics();
        XYChart chart = new ElevationLineChart(getDataset(samples), getRenderer(), unitsX, unitsY);
        return new MmfViewElevation(context, chart);
    }

    public static MmfViewElevation createInstance(Context context, List<Location> samples, boolean english, String unitsX, String unitsY) {
        mMetrics = context.getResources().getDisplayMetrics();
        XYChart chart = new ElevationLineChart(getDataset(samples, english), getRenderer(), unitsX, unitsY);
        return new MmfViewElevation(context, chart);
    }

    private MmfViewElevation(Context context, AbstractChart chart) {
        super(context, chart);
    }

    /**
     * Uses each route point's dist as the x value and its elevation as the y value, in list order,
     * and skips any point where either is null; an empty list yields a dataset with one empty
     * series.
     */
    private static XYMultipleSeriesDataset getDataset(List<RouteElevation.RoutePoint> samples) {
        XYSeries series = new XYSeries("Altitude");
        int len = samples.size();
        for (int i = 0; i < len; i++) {
            RouteElevation.RoutePoint sample = samples.get(i);
            if(sample.dist != null && sample.elevation != null) {
                series.add(sample.dist, sample.elevation);
            }
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        return dataset;
    }

    /**
     * Places the first fix at x = 0 and each later fix at the cumulative distanceTo sum up to it,
     * so x grows along the track; altitudes are converted to feet when english is true. An empty
     * list gives an empty series.
     */
    private static XYMultipleSeriesDataset getDataset(List<Location> samples, boolean english) {
        XYSeries series = new XYSeries("Altitude");

        int len = samples.size();
        if (len > 0) {
            Location last = samples.get(0);
            double total = 0.0d;
            series.add(0.0d, english ? Utils.metersToFt(last.getAltitude()) : last.getAltitude());

            for (int i = 1; i < len; i++) {
                Location next = samples.get(i);
                // Each x value is the running total of distance along the track. In miles when
                // english is true, in kilometers otherwise.
                total += english ? (double) Utils.metersToMiles(last.distanceTo(next)) : Utils.metersToKM(last.distanceTo(next));
                Double dist = total;
                // Moving last forward after each step means each distance is measured between
                // neighbouring fixes rather than from the start.
                last = next;
                Double elev = english ? Utils.metersToFt(next.getAltitude()) : next.getAltitude();
                if(dist != null && elev != null) {
                    series.add(dist, elev);
                }
            }
        }

        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        return dataset;
    }

    /**
     * Builds one stroke-and-fill series style plus chart-wide settings: white background and
     * margins, no axes, legend or panning, horizontal grid lines, and bold serif labels in a
     * translucent black.
     */
    private static XYMultipleSeriesRenderer getRenderer() {
        XYSeriesRenderer r = new XYSeriesRenderer();
        r.setColor(Colors.STROKE);
        r.setLineWidth(LINE_WIDTH);
        r.setFillBelowLine(true);
        r.setFillBelowLineColor(Colors.FILL);

        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

        // achartengine orders margins as top, left, bottom, right, so only the bottom margin is
        // set; it is negative, and its size depends on screen density.
        renderer.setMargins(new int[]{0, 0, setBottomMargin(), 0});

        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(Color.WHITE);
        renderer.setMarginsColor(Color.WHITE);

        renderer.setShowAxes(false);
        renderer.setShowLegend(false);

        renderer.setPanEnabled(false, false);

        renderer.setGridColor(Colors.GRID);
        renderer.setShowGridX(true);
        renderer.setShowLabels(true);

        renderer.setYLabelsAlign(Align.LEFT);
        renderer.setXLabelsAlign(Align.CENTER);

        renderer.setXLabelsColor(Colors.LABEL);
        renderer.setYLabelsColor(0, Colors.LABEL);

        renderer.setLabelsTextSize(TEXT_SIZE);
        renderer.setTextTypeface("serif", Typeface.BOLD);

        renderer.addSeriesRenderer(r);
        return renderer;
    }

    private static class Colors {
        static final int STROKE = MMFApplication.res.getColor(R.color.brandedTextColor);
        /**
         * The AND keeps the stroke's RGB bits and limits its alpha to the bits of 0x26, so an
         * opaque stroke gives a fill with alpha 0x26 (38 of 255).
         */
        static final int FILL = STROKE & 0x26FFFFFF;
        /**
         * ARGB black with a low alpha for grid lines; LABEL is black at about half alpha.
         */
        static final int GRID = 0x20000000;
        static final int LABEL = 0x80000000;
    }

    private static class ElevationLineChart extends CubicLineChart {

        private static final long serialVersionUID = 1L;
        private String unitsX;
        private String unitsY;

        public ElevationLineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, String unitsX, String unitsY) {
            // The third argument is the curve smoothness that CubicLineChart uses.
            super(dataset, renderer, 0.15f);
            this.unitsX = unitsX;
            this.unitsY = unitsY;
        }

        @Override
        protected void drawXLabels(List<Double> xLabels, Double[] xTextLabelLocations, Canvas canvas, Paint paint, int left, int top, int bottom, double xPixelsPerUnit, double minX, double maxX) {
            int length = xLabels.size();
            boolean showLabels = mRenderer.isShowLabels();
            // Vertical grid lines here follow the renderer's isShowGridY setting.
            boolean showGrid = mRenderer.isShowGridY();

            // The units text is anchored 15dp to the left of canvas width plus left. Numeric
            // labels that land within 20dp to the left of that point, or anywhere to its right,
            // are skipped so they do not overlap it.
            float unitsLabel = canvas.getWidth() + left - dpToPx(15);
            // The loop starts at 1, so the first x label is never drawn, and it normally stops
            // before the last one. The second clause allows i up to 4 when there are at least 5
            // labels, so with exactly 5 labels i runs 1 to 4 and the last label is drawn too.
            for (int i = 1; i < length - 1 || (i < 5 && length >= 5); i++) {
                double label = xLabels.get(i);
                float xLabel = (float) (left + xPixelsPerUnit * (label - minX));

                if(xLabel < unitsLabel-dpToPx(20)) {
                    if (showLabels) {
                        paint.setColor(mRenderer.getXLabelsColor());
                        drawText(canvas, getXLabel(label), xLabel, bottom + -dpToPx(5), paint,
                                mRenderer.getXLabelsAngle());
                    }
                    if (showGrid) {
                        paint.setColor(mRenderer.getGridColor());
                        canvas.drawLine(xLabel, bottom, xLabel, top, paint);
                    }
                }
            }
            // Drawn after the loop with the paint still set by the last label or grid line, at the
            // same baseline as the numeric labels.
            drawText(canvas, unitsX, unitsLabel, bottom + -dpToPx(5), paint, mRenderer.getXLabelsAngle());
            drawXTextLabels(xTextLabelLocations, canvas, paint, showLabels, left, top, bottom,
                    xPixelsPerUnit, minX, maxX);
        }

        @Override
        protected void drawYLabels(Map<Integer, List<Double>> allYLabels, Canvas canvas,
                                   Paint paint, int maxScaleNumber, int left, int right, int bottom, double[] yPixelsPerUnit,
                                   double[] minY) {
            // Every left-aligned y label starts 5dp from the left edge; the vertical-orientation
            // branch also uses this x as the far end of its grid lines.
            int i = left+dpToPx(5);
            Orientation or = mRenderer.getOrientation();
            boolean showGrid = mRenderer.isShowGridX();
            boolean showLabels = mRenderer.isShowLabels();
            for (int i1 = 0; i1 < maxScaleNumber; i1++) {
                paint.setTextAlign(mRenderer.getYLabelsAlign(i1));
                List<Double> yLabels = allYLabels.get(i1);
                int length = yLabels.size();
                for (int j = 0; j < length; j++) {
                    double label = yLabels.get(j);
                    Align axisAlign = mRenderer.getYAxisAlign(i1);
                    boolean textLabel = mRenderer.getYTextLabel(label, i1) != null;
                    float yLabel = (float) (bottom - yPixelsPerUnit[i1] * (label - minY[i1]));
                    if (or == Orientation.HORIZONTAL) {
                        if (showLabels && !textLabel) {
                            paint.setColor(mRenderer.getYLabelsColor(i1));
                            // Text sits 4dp above its grid line but is never placed higher than
                            // 12dp from the top. For example, a line at y = 6px with density 1.0
                            // gives 2, which is clamped to 12, so the top label is not cut off.
                            float yTextLabel = yLabel - dpToPx(4);
                            float minYTextLabel = dpToPx(12);
                            if(yTextLabel < minYTextLabel) {
                                yTextLabel = minYTextLabel;
                            }

                            // The topmost label carries the units
                            String text = getYLabel(label);
                            // Only the last label of each scale gets the units. For example,
                            // labels 0, 50, 100 with unitsY "m" print "100 m" on the last one.
                            if(j == length-1) {
                                text += " " + unitsY;
                            }
                            if (axisAlign == Align.LEFT) {
                                drawText(canvas, text, i, yTextLabel, paint,
                                        mRenderer.getYLabelsAngle());
                            } else {
                                // Non-left alignment draws a short tick of getLabelLinePos length
                                // to the right of the plot before the text.
                                canvas.drawLine(right, yLabel, right + getLabelLinePos(axisAlign), yLabel, paint);
                                drawText(canvas, text, right, yTextLabel, paint,
                                        mRenderer.getYLabelsAngle());
                            }
                        }
                        if (showGrid) {
                            paint.setColor(mRenderer.getGridColor());
                            canvas.drawLine(0, yLabel, right, yLabel, paint);
                        }
                    } else if (or == Orientation.VERTICAL) {
                        if (showLabels && !textLabel) {
                            paint.setColor(mRenderer.getYLabelsColor(i1));
                            canvas.drawLine(right - getLabelLinePos(axisAlign), yLabel, right, yLabel,
                                    paint);

                            drawText(canvas, getYLabel(label), right + 10, yLabel - 2, paint,
                                    mRenderer.getYLabelsAngle());
                        }
                        if (showGrid) {
                            paint.setColor(mRenderer.getGridColor());
                            canvas.drawLine(right, yLabel, i, yLabel, paint);
                        }
                    }
                }
            }
        }

        private String getXLabel(double label) {
            String ret = super.getLabel(label);
            return ret;
        }

        private String getYLabel(double label) {
            String ret = super.getLabel(label);
            return ret;
        }

        /**
         * Gives the tick length as 4px, negated for LEFT alignment so that the tick points toward
         * the plot area.
         */
        private int getLabelLinePos(Align align) {
            int pos = 4;
            if (align == Align.LEFT) {
                pos = -pos;
            }
            return pos;
        }
    }

    /**
     * Rounds dp times the shared density, for example 15dp at density 2.0 gives 30px; it needs
     * mMetrics to be set first.
     */
    private static int dpToPx(int dp) {
        return Math.round(dp * mMetrics.density);
    }

    /**
     * Chooses a negative bottom margin by density bucket, with unknown buckets using the
     * high-density value. For example, DENSITY_HIGH with density 1.5 gives -round(37.5) = -38px.
     */
    private static int setBottomMargin() {
        int mLeft = 0;
        switch(mMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                mLeft = -dpToPx(32);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                mLeft = -dpToPx(28);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                mLeft = -dpToPx(25);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                mLeft = -dpToPx(22);
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                mLeft = -dpToPx(20);
                break;
            default:
                mLeft = -dpToPx(25);
                break;
        }
        return mLeft;
    }
}
