/*
 * Turns a workout's time series into one value per split and collects the values for the splits
 * chart held in a SplitsGraphData. A caller invokes processEntry once per split with that split's
 * start and end offsets. calculate averages the samples whose offset lies strictly between the two
 * offsets, and addEntry stores the result as a BarEntry at the split's index in a list that all
 * subclasses reach through getEntryList. An end of -1 is replaced by the offset of the last sample
 * in the series being read. getData hands the collected points to the graph data, so it belongs
 * after the last split. Elevation instead gathers line Entry points in its own list, which its
 * getData and getSize use.
 */
package com.velvadex.android.graphs.splits;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.ua.zenvenix.util.Convert;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.WorkoutCyclingCadenceEntry;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPowerEntry;
import com.ua.zenvenix.workout.WorkoutStrideCadenceEntry;
import com.ua.zenvenix.workout.WorkoutStrideLengthEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A class used to calculate the appropriate splits data needed for graph and fill
 * the given SplitsGraphData object
 */
public abstract class SplitTimeSeriesData<T> {
    /**
     * Holds every series; each subclass reads only the one it averages.
     */
    private final TimeSeriesData timeSeries;
    /**
     * Shared with the caller: getData writes points into it, and the stride length and elevation
     * subclasses read isImperial from it.
     */
    private final SplitsGraphData graphData;
    /**
     * Filled in call order by addEntry, one bar per processed split; indexes are not checked, so
     * processing the same split twice adds two bars.
     */
    private final List<BarEntry> entryList;

    public SplitTimeSeriesData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
        this.timeSeries = timeSeries;
        this.graphData = graphData;
        this.entryList = new ArrayList<>();
    }

    /**
     * Call after every split has been processed so the points handed over include all of them.
     */
    public SplitsGraphData getData() {
        graphData.setPoints(entryList);
        return graphData;
    }

    /**
     * Contract for subclasses: index is the split position; start and end bound the split as
     * exclusive offsets; an end of -1 means up to the last sample.
     */
    public abstract T calculate(int index, double start, double end);

    /**
     * Computes first and then stores, so addEntry always gets the finished value for this split.
     */
    public void processEntry(int splitPosition, double start, double end) {
        T processedEntryValue = calculate(splitPosition, start, end);
        addEntry(splitPosition, processedEntryValue);
    }

    public abstract void addEntry(int splitPosition, T processedEntryValue);

    /**
     * Counts bars only; ElevationSplitData overrides this to count its line points.
     */
    public int getSize() {
        return entryList.size();
    }

    public final List<BarEntry> getEntryList() {
        return entryList;
    }

    public final SplitsGraphData getGraphData() {
        return graphData;
    }

    public final TimeSeriesData getTimeSeries() {
        return timeSeries;
    }

    public static final class PowerSplitData extends SplitTimeSeriesData<Double> {

        public PowerSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Double calculate(int index, double start, double end) {
            // The count is a double so the average divides in floating point; a split with no
            // samples returns 0.
            double currentDataSetValue = 0;
            double sum = 0;
            // CollectionsKt.last throws NoSuchElementException on an empty series, so an end of -1
            // needs at least one power sample.
            if (end == -1) {
                TimeSeries<WorkoutPowerEntry> entryList = getTimeSeries().getPowerTimeSeries();
                end = CollectionsKt.last(entryList).getOffset();
            }
            for (WorkoutPowerEntry entry : getTimeSeries().getPowerTimeSeries()) {
                // Both bounds are strict, so a sample sitting exactly on a boundary falls in
                // neither split. With end resolved from -1, the last sample is also left out:
                // powers 100, 200 and 300 at offsets 10, 20 and 30 with start 5 average to 150.
                if (entry.getOffset() > start && entry.getOffset() < end) {
                    sum += entry.getInstantaneousPower();
                    currentDataSetValue++;
                }
            }

            return (currentDataSetValue != 0) ?
                    sum / currentDataSetValue : currentDataSetValue;
        }


        @Override
        public void addEntry(int index, Double processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.floatValue()));
        }
    }

    /**
     * Uses stride cadence when that series is present and cycling cadence otherwise; with neither
     * series it returns 0.
     */
    public static final class CadenceSplitData extends SplitTimeSeriesData<Double> {

        public CadenceSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Double calculate(int index, double start, double end) {
            double currentDataSetValue = 0;
            double sum = 0;
            // Multiplier applied to the sum: it stays 1 for cycling cadence and becomes 2 for
            // stride cadence.
            double spm = 1.0;

            // Only null decides which series is used, so a non-null but empty stride series is
            // still chosen, and an end of -1 then makes last throw.
            if (getTimeSeries().getStrideCadenceTimeSeries() != null) {
                spm = 2.0;
                if (end == -1) {
                    TimeSeries<WorkoutStrideCadenceEntry> entryList =
                            getTimeSeries().getStrideCadenceTimeSeries();
                    end = CollectionsKt.last(entryList).getOffset();
                }

                for (WorkoutStrideCadenceEntry entry
                        : getTimeSeries().getStrideCadenceTimeSeries()) {
                    if (entry.getOffset() > start && entry.getOffset() < end) {
                        sum += entry.getInstantaneousCadence();
                        currentDataSetValue++;
                    }
                }
            } else if (getTimeSeries().getCyclingCadenceTimeSeries() != null) {

                if (end == -1) {
                    TimeSeries<WorkoutCyclingCadenceEntry> entryList =
                            getTimeSeries().getCyclingCadenceTimeSeries();
                    end = CollectionsKt.last(entryList).getOffset();
                }

                for (WorkoutCyclingCadenceEntry entry
                        : getTimeSeries().getCyclingCadenceTimeSeries()) {
                    if (entry.getOffset() > start && entry.getOffset() < end) {
                        sum += entry.getInstantaneousCadence();
                        currentDataSetValue++;
                    }
                }
            }

            // Stride cadences of 80 and 90 give (170 * 2) / 2 = 170; the same values from cycling
            // cadence give 85.
            return (currentDataSetValue != 0) ?
                    (sum * spm) / currentDataSetValue : currentDataSetValue;
        }

        @Override
        public void addEntry(int index, Double processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.floatValue()));
        }
    }

    public static final class StrideLengthSplitData extends SplitTimeSeriesData<Double> {

        public StrideLengthSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Double calculate(int index, double start, double end) {
            double currentDataSetValue = 0;
            double sum = 0;
            Double convertedValue;
            if (end == -1) {
                TimeSeries<WorkoutStrideLengthEntry> entryList = getTimeSeries()
                        .getStrideLengthTimeSeries();
                end = CollectionsKt.last(entryList).getOffset();
            }
            for (WorkoutStrideLengthEntry entry : getTimeSeries().getStrideLengthTimeSeries()) {
                if (entry.getOffset() > start && entry.getOffset() < end) {
                    // The imperial branch passes the value to meterToInch, and the metric branch
                    // scales that same value by 100 to centimetres.
                    if (getGraphData().isImperial()) {
                        convertedValue = Convert
                                .meterToInch(entry.getInstantaneousStrideLength());
                    } else {
                        convertedValue = entry.getInstantaneousStrideLength() * 100;
                    }
                    // Zero or negative lengths are skipped and do not count toward the divisor:
                    // 1.2, 0 and 1.4 in metric give 120 and 140, which average to 130.
                    if (convertedValue > 0.0) {
                        sum += convertedValue;
                        currentDataSetValue++;
                    }
                }
            }

            return (currentDataSetValue != 0) ?
                    sum / currentDataSetValue : currentDataSetValue;
        }

        @Override
        public void addEntry(int index, Double processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.floatValue()));
        }
    }

    public static final class GroundContactTimeSplitData extends SplitTimeSeriesData<Integer> {

        public GroundContactTimeSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Integer calculate(int index, double start, double end) {
            // Sum and count are ints, so the average truncates: 250 and 251 give 250.
            int currentDataSetValue = 0;
            int sum = 0;
            if (end == -1) {
                TimeSeries<WorkoutGroundContactTimeEntry> entryList = getTimeSeries()
                        .getGroundContactTimeTimeSeries();
                end = CollectionsKt.last(entryList).getOffset();
            }
            for (WorkoutGroundContactTimeEntry entry : getTimeSeries()
                    .getGroundContactTimeTimeSeries()) {
                // Only positive contact times are counted. The foot strike angle and heart rate
                // averages include every sample in range.
                if (entry.getOffset() > start && entry.getOffset() < end
                        && entry.getGroundContactTime() > 0) {
                    sum += entry.getGroundContactTime();
                    currentDataSetValue++;
                }
            }
            return (currentDataSetValue != 0) ?
                    sum / currentDataSetValue : currentDataSetValue;
        }

        @Override
        public void addEntry(int index, Integer processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.intValue()));
        }
    }

    public static final class FootStrikeAngleSplitData extends SplitTimeSeriesData<Integer> {

        public FootStrikeAngleSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Integer calculate(int index, double start, double end) {
            int currentDataSetValue = 0;
            // Integer division truncates toward zero, so negative angles move toward zero: -3 and
            // -4 give -7 / 2 = -3.
            int sum = 0;
            // The -1 end is resolved from the same foot strike angle series that the loop reads.
            if (end == -1) {
                TimeSeries<WorkoutFootStrikeAngleEntry> entryList = getTimeSeries()
                        .getFootStrikeAngleTimeSeries();
                end = CollectionsKt.last(entryList).getOffset();
            }
            for (WorkoutFootStrikeAngleEntry entry : getTimeSeries().getFootStrikeAngleTimeSeries()) {
                if (entry.getOffset() > start && entry.getOffset() < end) {
                    sum += entry.getFootStrikeAngle();
                    currentDataSetValue++;
                }
            }
            return (currentDataSetValue != 0) ?
                    sum / currentDataSetValue : currentDataSetValue;
        }

        @Override
        public void addEntry(int index, Integer processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.intValue()));
        }
    }

    public static final class HeartRateSplitData extends SplitTimeSeriesData<Integer> {

        public HeartRateSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Integer calculate(int index, double start, double end) {
            // Integer averaging truncates: 150 and 151 give 150.
            int currentDataSetValue = 0;
            int sum = 0;
            if (end == -1) {
                TimeSeries<WorkoutHeartRateEntry> entryList = getTimeSeries()
                        .getHeartRateTimeSeries();
                end = CollectionsKt.last(entryList).getOffset();
            }
            for (WorkoutHeartRateEntry entry : getTimeSeries().getHeartRateTimeSeries()) {
                if (entry.getOffset() > start && entry.getOffset() < end) {
                    sum += entry.getBpm();
                    currentDataSetValue++;
                }
            }
            return (currentDataSetValue != 0) ?
                    sum / currentDataSetValue : currentDataSetValue;
        }

        @Override
        public void addEntry(int index, Integer processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue.intValue()));
        }
    }

    /**
     * Stores the split's end value itself as the bar height and ignores start; calculate does not
     * resolve -1, so an end of -1 goes through as the bar value.
     */
    public static final class DistanceSplitData extends SplitTimeSeriesData<Float> {

        public DistanceSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Float calculate(int index, double start, double end) {
            return (float) end;
        }

        @Override
        public void addEntry(int index, Float processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue));
        }
        /**
         * Overload that adds an already computed value directly and never runs calculate.
         */
        public final void processEntry(int splitPosition, float processedEntryValue) {
            addEntry(splitPosition, processedEntryValue);
        }
    }

    /**
     * Same behaviour as DistanceSplitData, but without the overload that takes a precomputed
     * value.
     */
    public static final class TimeSplitData extends SplitTimeSeriesData<Float> {

        public TimeSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData) {
            super(timeSeries, graphData);
        }

        @Override
        public Float calculate(int index, double start,double end) {
            return (float) end;
        }

        @Override
        public void addEntry(int index, Float processedEntryValue) {
            getEntryList().add(new BarEntry(index, processedEntryValue));
        }


    }

    /**
     * Produces line points instead of bars. Each split's elevation samples are spread across an x
     * range 100 wide, starting at the split index times 100.
     */
    public static final class ElevationSplitData extends SplitTimeSeriesData<List<? extends Entry>> {
        /**
         * Used only by filter.
         */
        private final LineGraphHelper lineGraphHelper;
        /**
         * Line points from every processed split in order; the inherited bar list is never filled
         * by this subclass.
         */
        private final List<Entry> lineEntryList;

        public ElevationSplitData(TimeSeriesData timeSeries, SplitsGraphData graphData, LineGraphHelper lineGraphHelper) {
            super(timeSeries, graphData);
            this.lineGraphHelper = lineGraphHelper;
            this.lineEntryList = new ArrayList<>();
        }

        @Override
        public List<Entry> calculate(int index, double start, double end) {
            // Kept apart from end so the -1 case can be resolved from the last position sample.
            double endTime;
            if (end == -1) {
                TimeSeries<WorkoutPositionEntry> entryList = getTimeSeries().getPositionTimeSeries();
                endTime = CollectionsKt.last(entryList).getOffset();
            } else {
                endTime = end;
            }
            return calculateSplitElevationEntries$mobile_app(start, endTime, index);
        }

        /**
         * Linearly maps an offset from the split's range onto a target range.
         *
         * @param value     The offset to map.
         * @param fromStart The start offset of the split.
         * @param fromEnd   The end offset of the split.
         * @param toStart   The start of the target range.
         * @param toEnd     The end of the target range.
         * @return The mapped value.
         */
        private double mapElevationToSplitTime(double value, double fromStart, double fromEnd, double toStart, double toEnd) {
            // Any sample that reaches this call satisfies start < offset < end, so fromEnd -
            // fromStart is positive here and never zero.
            return (value - fromStart) * (toEnd - toStart) / (fromEnd - fromStart) + toStart;
        }

        /**
         * Skips samples with no elevation. Uses feet when imperial and the stored value otherwise.
         * Each x value is the split index times 100 plus the sample's fraction of the split times
         * 100: split 2 from 600 to 1200 with a sample at 900 gives 200 + 50 = 250.
         */
        public final List<Entry> calculateSplitElevationEntries$mobile_app(double start, double end, int splitPosition) {
            List<Entry> entries = new ArrayList<>();
            for (WorkoutPositionEntry entry : getTimeSeries().getPositionTimeSeries()) {
                if (entry.getOffset() > start
                        && entry.getOffset() < end
                        && entry.getElevation() != null) {
                    Double elevation = (getGraphData().isImperial()) ? Convert.meterToFoot(entry.getElevation()) : entry.getElevation();
                    entries.add(
                            new Entry(
                                    (float) mapElevationToSplitTime(
                                            entry.getOffset(),
                                            start, end,
                                            splitPosition * 100,
                                            splitPosition * 100 + 100
                                    ),
                                    (float) elevation.doubleValue()
                            )
                    );
                }
            }
            return entries;
        }

        @Override
        public void addEntry(int index, List<? extends Entry> processedEntryValue) {
            // Appends without adding a bar, so getEntryList stays empty for elevation.
            lineEntryList.addAll(processedEntryValue);
        }

        /**
         * Replaces all collected points with the helper's result for index. The list is cleared
         * first, so a null result leaves it empty.
         */
        public final void filter(int index) {
            List<Entry> filteredList = lineGraphHelper.constructSplitsElevationDataPoints(lineEntryList, index);
            lineEntryList.clear();
            if (filteredList != null) {
                lineEntryList.addAll(filteredList);
            }
        }

        @Override
        public void processEntry(int index, double start, double end) {
            List<Entry> entries = calculate(index, start, end);
            addEntry(index, entries);
        }

        @Override
        public SplitsGraphData getData() {
            // Sets the line points only; unlike the base getData, setPoints is not called.
            getGraphData().setLinePoints(lineEntryList);
            return getGraphData();
        }

        @Override
        public int getSize() {
            // Counts line points, so it includes every sample kept from every split, not one per
            // split.
            return lineEntryList.size();
        }

        public final LineGraphHelper getLineGraphHelper() {
            return lineGraphHelper;
        }
    }
}
