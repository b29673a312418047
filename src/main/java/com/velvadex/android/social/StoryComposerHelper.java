/*
 * Turns workout data into an ordered list of ComposerStatModel tiles for a story composer and
 * caches that list in highlights. It can start from two sources: the layout layer of an
 * AttachmentComposition, via convertComposition, or the highlights carried by an
 * ActivityStoryWorkoutObject, via convertHighlightsForStoryComposer. When both a Workout and an
 * ActivityType are supplied, either path then appends a tile for each remaining stat type that the
 * workout aggregates can fill. buildComposerStatModelForLayoutType builds those tiles. Once the
 * cache holds anything, both entry points return it unchanged and ignore their arguments until
 * clearHighlights empties it. getHighlights hands out the same live list.
 */
package com.velvadex.android.social;

import android.content.Context;

import com.google.android.gms.common.util.ArrayUtils;
import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;
import com.ua.zenvenix.activitystory.ActivityStoryHighlight;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionLayer;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Its collaborators arrive by field injection after the no-argument constructor has run, so no
 * conversion method can be called on an instance before injection finishes.
 */
public class StoryComposerHelper {

    /**
     * Keys compared exactly, by String switch, with ActivityStoryHighlight.getKey() in the
     * highlight converter; TYPE_ROUTE is also used to find the route thumbnail for MAP layout
     * slots.
     */
    private static final String TYPE_DISTANCE   = "distance";
    private static final String TYPE_DURATION   = "duration";
    private static final String TYPE_ROUTE      = "route";
    private static final String TYPE_PACE       = "avg_pace";
    private static final String TYPE_ENERGY     = "energy_burned";
    private static final String TYPE_CADENCE    = "cadence";
    private static final String TYPE_STEPS      = "steps";
    private static final String TYPE_SPEED      = "avg_speed";

    /**
     * Non-final and package-visible so member injection can assign it after construction.
     */
    @Inject
    Context context;
    @Inject
    WorkoutNameFormat workoutNameFormat;
    @Inject
    DistanceFormat distanceFormat;
    @Inject
    PaceSpeedFormat paceSpeedFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    CadenceFormat cadenceFormat;
    @Inject
    WorkoutManager workoutManager;
    @Inject
    ImageCache imageCache;
    @Inject
    ActivityTypeManager activityTypeManager;
    @Inject
    HeartRateZonesManager heartRateZonesManager;

    /**
     * Shared result cache for both conversion entry points; it is filled at most once per
     * clearHighlights call and is returned by reference, so changes made by a caller show up in
     * later calls.
     */
    private final ArrayList<ComposerStatModel> highlights = new ArrayList<>();

    @Inject
    public StoryComposerHelper() {}

    /**
     * Call this before converting a different workout or composition; otherwise the earlier tiles
     * are returned again.
     */
    public void clearHighlights() {
        highlights.clear();
    }

    /**
     * Maps one story highlight to a tile by its key, reading values from the story's workout
     * object rather than from Workout aggregates; for example key "distance" gives a DISTANCE tile
     * with distanceFormat.format(getDistance()), and any unknown key gives an EMPTY tile with
     * value "0.0".
     */
    private ComposerStatModel convertHighlightForStoryComposer(ActivityStoryHighlight highlight, ActivityStoryWorkoutObject workoutObject, ActivityType activityType) {
        ComposerStatModel highlightData;
        // A String switch throws NullPointerException on a null key, so every highlight must carry
        // a key.
        switch (highlight.getKey()) {
            case TYPE_DISTANCE:
                highlightData = new ComposerStatModel(
                        LayoutStatType.DISTANCE,
                        distanceFormat.format(workoutObject.getDistance()),
                        distanceFormat.getLabelWithUnits(false));
                break;
            case TYPE_PACE:
                highlightData = new ComposerStatModel(
                        LayoutStatType.AVG_PACE,
                        paceSpeedFormat.getPace(workoutObject.getAveragePace(), true),
                        context.getResources().getString(R.string.feed_workout_highlight_pace));
                break;
            case TYPE_SPEED:
                highlightData = new ComposerStatModel(
                        LayoutStatType.AVG_SPEED,
                        paceSpeedFormat.getSpeed(workoutObject.getAveragePace()),
                        context.getResources().getString(R.string.feed_workout_highlight_speed));
                break;
            case TYPE_DURATION:
                // The duration is truncated with intValue before formatting, and a null duration
                // throws.
                highlightData = new ComposerStatModel(
                        LayoutStatType.DURATION,
                        durationFormat.formatShort(workoutObject.getDuration().intValue()),
                        context.getResources().getString(R.string.feed_workout_highlight_duration));
                break;
            case TYPE_ENERGY:
                highlightData = new ComposerStatModel(
                        LayoutStatType.CALORIES,
                        caloriesFormat.formatFromJoules(workoutObject.getEnergyBurned().intValue(), false, false),
                        context.getResources().getString(LayoutStatType.CALORIES.getDisplayString()));

                break;
            case TYPE_CADENCE:
                // Without an activity type the cadence is formatted as a run's. A null cadence
                // throws.
                highlightData = new ComposerStatModel(
                        LayoutStatType.AVG_CADENCE,
                        cadenceFormat.format(workoutObject.getAvgCadence(), activityType, false),
                        context.getResources().getString(R.string.feed_workout_highlight_cadence));
                break;
            case TYPE_STEPS:
                // No layout stat type stands for steps, so the tile is EMPTY and the gap-filling
                // step can still add the distance tile. A null step count throws.
                highlightData = new ComposerStatModel(
                        LayoutStatType.EMPTY,
                        workoutObject.getSteps().toString(),
                        context.getResources().getString(R.string.feed_workout_highlight_steps));
                break;
            case TYPE_ROUTE:
                // The value is the fixed text "0.0"; the picture for this tile comes from the
                // highlight's thumbnail URL passed as the fourth argument.
                highlightData = new ComposerStatModel(
                        LayoutStatType.MAP,
                        String.valueOf(0.0),
                        context.getResources().getString(LayoutStatType.MAP.getDisplayString()),
                        highlight.getThumbnailUrl()
                );
                break;
            default:
                highlightData = new ComposerStatModel(
                        LayoutStatType.EMPTY,
                        String.valueOf(0.0),
                        context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())
                );
        }
        return highlightData;
    }

    /**
     * Maps one composition layout value to a tile; every value except MAP is built from Workout
     * aggregates, so it falls back to EMPTY when the workout is null or the aggregate is missing.
     */
    private ComposerStatModel convertHighlightForStoryComposer(AttachmentCompositionLayer.Value layoutType, Workout workout, ActivityStoryWorkoutObject workoutObject, ActivityType activityType ) {

        ComposerStatModel highlightData;
        // Switching on a null enum throws NullPointerException, so a null value is turned into
        // EMPTY first.
        if (layoutType == null) {
            layoutType = AttachmentCompositionLayer.Value.EMPTY;
        }

        switch (layoutType) {
            case DISTANCE:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.DISTANCE, workout, activityType);
                break;
            case AVG_PACE:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.AVG_PACE, workout, activityType);
                break;
            case AVG_SPEED:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.AVG_SPEED, workout, activityType);
                break;
            case AVG_HEART_RATE:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.AVG_HR, workout, activityType);
                break;
            case DURATION:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.DURATION, workout, activityType);
                break;
            case CALORIES:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.CALORIES, workout, activityType);
                break;
            case AVG_STRIDE_CADENCE:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.AVG_CADENCE, workout, activityType);
                break;
            case INTENSITY:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.INTENSITY, workout, activityType);
                break;
            case MAP:
                // The image URL comes from the story highlight keyed "route"; without one the tile
                // is still of type MAP, only with a null URL, so the slot is kept but has no
                // picture.
                String routeImageUrl = getRouteImageUrl(workoutObject);
                if (routeImageUrl != null) {
                    highlightData = new ComposerStatModel(
                            LayoutStatType.MAP,
                            String.valueOf(0.0),
                            context.getResources().getString(LayoutStatType.MAP.getDisplayString()),
                            routeImageUrl
                    );
                } else {
                    highlightData = new ComposerStatModel(
                            LayoutStatType.MAP,
                            String.valueOf(0.0),
                            context.getResources().getString(LayoutStatType.MAP.getDisplayString()),
                            null
                    );
                }
                break;
            case EMPTY:
            default:
                highlightData = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
        }
        return highlightData;
    }

    /**
     * Builds a tile from workout aggregates. Whenever the needed aggregate is null or not
     * positive, the result is an EMPTY tile, so callers can tell an unavailable stat by the type
     * EMPTY. A null workout yields an EMPTY tile; otherwise its aggregates must be non-null.
     */
    private ComposerStatModel buildComposerStatModelForLayoutType(LayoutStatType layoutType, Workout workout, ActivityType activityType) {
        // The null check below gives this EMPTY fallback before getAggregates is touched.
        ComposerStatModel model;
        if (workout == null) {
            return new ComposerStatModel(
                    LayoutStatType.EMPTY,
                    String.valueOf(0.0),
                    context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())
            );
        }
        WorkoutAggregates workoutAggregates = workout.getAggregates();
        // Read once and shared by the pace and speed cases.
        Double speedAvg = workoutAggregates.getSpeedAvg();
        switch (layoutType) {
            case DISTANCE:
                if (workoutAggregates.getDistanceTotal() != null && workoutAggregates.getDistanceTotal() > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.DISTANCE,
                            distanceFormat.format(workoutAggregates.getDistanceTotal()),
                            distanceFormat.getLabelWithUnits(false));
                } else {
                    // Recursing with EMPTY always lands in the EMPTY case below, so the recursion
                    // is one level deep; every other fallback in this switch works the same way.
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case AVG_PACE:
                // The positive check keeps the reciprocal below finite; for example speedAvg 2.5
                // passes 1 / 2.5 = 0.4 to formatPace.
                if (speedAvg != null && speedAvg > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.AVG_PACE,
                            paceSpeedFormat.formatPace(1 / workoutAggregates.getSpeedAvg(), true, true),
                            paceSpeedFormat.getPaceLabel(context, true, false));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case AVG_SPEED:
                if (speedAvg != null && speedAvg > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.AVG_SPEED,
                            paceSpeedFormat.formatSpeed(1 / workoutAggregates.getSpeedAvg(), true),
                            paceSpeedFormat.getSpeedLabel(context, true, false));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case AVG_HR:
                // The check uses intValue, so a positive average below 1, such as 0.6, truncates
                // to 0 and yields an EMPTY tile.
                if (workoutAggregates.getHeartRateAvg() != null && workoutAggregates.getHeartRateAvg().intValue() > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.AVG_HR,
                            workoutAggregates.getHeartRateAvg().toString(),
                            context.getResources().getString(LayoutStatType.AVG_HR.getDisplayString()));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case DURATION:
                if (workoutAggregates.getActiveTimeTotal() != null && workoutAggregates.getActiveTimeTotal() > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.DURATION,
                            durationFormat.formatShort(workoutAggregates.getActiveTimeTotal().intValue()),
                            context.getResources().getString(R.string.feed_workout_highlight_duration));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case CALORIES:
                if (workoutAggregates.getMetabolicEnergyTotal() != null && workoutAggregates.getMetabolicEnergyTotal() > 0) {
                    model = new ComposerStatModel(
                            LayoutStatType.CALORIES,
                            caloriesFormat.formatFromJoules(workoutAggregates.getMetabolicEnergyTotal().longValue(), false, false),
                            context.getResources().getString(LayoutStatType.CALORIES.getDisplayString()));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case AVG_CADENCE:
                if (workoutAggregates.getCadenceAvg() != null && workoutAggregates.getCadenceAvg() > 0) {
                    String cadenceValue = cadenceFormat.format(workoutAggregates.getCadenceAvg(), activityType, false);
                    model = new ComposerStatModel(
                            LayoutStatType.AVG_CADENCE,
                            cadenceValue,
                            cadenceFormat.getAvgLabel(activityType, false));
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            case INTENSITY:
                // Intensity needs heart rate zones, built here from the workout's maximum heart
                // rate; the average intensity is computed against those zones, and a null result
                // also gives EMPTY.
                if (workoutAggregates.getHeartRateMax() != null && workoutAggregates.getHeartRateMax().intValue() > 0) {
                    Double intensityAvg = workoutAggregates.getIntensityAvg(
                            heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(workoutAggregates.getHeartRateMax()));
                    if (intensityAvg != null) {
                        model = new ComposerStatModel(
                                LayoutStatType.INTENSITY,
                                String.format(context.getString(R.string.formatted_percent), intensityAvg.intValue()),
                                context.getResources().getString(LayoutStatType.INTENSITY.getDisplayString()));
                    } else {
                        model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                    }
                } else {
                    model = buildComposerStatModelForLayoutType(LayoutStatType.EMPTY, workout, activityType);
                }
                break;
            // Base case that every fallback above ends in.
            case EMPTY:
            default:
                model = new ComposerStatModel(
                        LayoutStatType.EMPTY,
                        String.valueOf(0.0),
                        context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())
                );
        }
        return model;
    }

    /**
     * Builds tiles in the order of the layout values, then adds gap-filling tiles only when both
     * workout and activityType are non-null; unlike the highlight path it does not pad the list to
     * three. composition and its layer list must be non-null.
     */
    public List<ComposerStatModel> convertComposition(AttachmentComposition composition, Workout workout, ActivityStoryWorkoutObject workoutObject, ActivityType activityType) {
        // A cached list is returned as-is, even when this call's composition or workout differs.
        if (!highlights.isEmpty()) {
            return highlights;
        }

        AttachmentCompositionLayer layoutData = null;

        // The loop does not stop at the first match, so when several LAYOUT layers exist the last
        // one decides the tiles.
        for (AttachmentCompositionLayer layer : composition.getLayers()) {
            if (layer.getType() == AttachmentCompositionLayer.Type.LAYOUT) {
                layoutData = layer;
            }
        }

        if (layoutData != null) {
            for (AttachmentCompositionLayer.Value value : layoutData.getValues()) {
                highlights.add(convertHighlightForStoryComposer(value, workout, workoutObject, activityType));
            }
        }

        if (workout != null && activityType != null) {
            // Passes the tiles built so far so that their stat types are skipped when filling
            // gaps.
            highlights.addAll(convertWorkoutDataForStoryComposer(workout, highlights, activityType));
        }

        return highlights;
    }

    /**
     * Convert a list of ActivityStoryHighlights for use with the StoryComposer
     *
     * @param workoutObject the workoutObject to parse highlights from
     * @return a list of ComposerStatModels, each describing one of the highlights
     */
    public List<ComposerStatModel> convertHighlightsForStoryComposer(ActivityStoryWorkoutObject workoutObject) {
        // With no workout or activity type, no gap-filling happens, and a cadence highlight is
        // formatted with a null activity type.
        return convertHighlightsForStoryComposer(workoutObject, true, null, null);
    }

    /**
     * Convert a list of ActivityStoryHighlights for use with the StoryComposer
     *
     * @param workoutObject the workoutObject to parse highlights from
     * @param includeMap if true include map highlight, otherwise remove map highlight
     * @return a list of ComposerStatModels, each describing one of the highlights, padded to at least three entries
     */
    public List<ComposerStatModel> convertHighlightsForStoryComposer(ActivityStoryWorkoutObject workoutObject, boolean includeMap, Workout workout, ActivityType activityType) {
        // A cached list is returned as-is, ignoring includeMap and the other arguments.
        if (!highlights.isEmpty()) {
            return highlights;
        }

        List<ActivityStoryHighlight> activityStoryHighlightList = null;
        if (workoutObject != null) {
            activityStoryHighlightList = workoutObject.getHighlights();
        }
        if (activityStoryHighlightList != null) {
            for (ActivityStoryHighlight highlight : activityStoryHighlightList) {
                ComposerStatModel hashMap = convertHighlightForStoryComposer(highlight, workoutObject, activityType);
                // When includeMap is false, a "route" highlight is dropped entirely, so the
                // padding below may replace it with an EMPTY tile.
                if (includeMap || hashMap.type != LayoutStatType.MAP) {
                    // only add if includeMap or the model is not of type MAP
                    highlights.add(hashMap);
                }
            }
        }

        if (workout != null && activityType != null) {
            highlights.addAll(convertWorkoutDataForStoryComposer(workout, highlights, activityType));
        }

        // Padding runs after gap-filling, so appended workout tiles count toward the three; for
        // example two highlights and no workout give one extra EMPTY tile. Longer lists are not
        // shortened.
        while (highlights.size() < 3) {
            highlights.add(
                    new ComposerStatModel(
                            LayoutStatType.EMPTY,
                            String.valueOf(0.0),
                            context.getResources().getString(LayoutStatType.EMPTY.getDisplayString())
                    )
            );
        }

        return highlights;
    }

    /**
     * Starts from every LayoutStatType, removes the types already present in highlights as well as
     * EMPTY and MAP, then keeps each remaining type whose aggregate-based tile is not EMPTY. The
     * result follows the enum's declaration order.
     */
    private List<ComposerStatModel> convertWorkoutDataForStoryComposer(Workout workout, List<ComposerStatModel> highlights, ActivityType activityType) {
        List<ComposerStatModel> workoutDataList = new ArrayList<>();
        // The next steps remove items from this list, so it has to be a mutable list.
        List<LayoutStatType> allLayoutStatTypeList = ArrayUtils.toArrayList(LayoutStatType.values());

        allLayoutStatTypeList.removeAll(extractStatTypes(highlights));
        allLayoutStatTypeList.remove(LayoutStatType.EMPTY);
        allLayoutStatTypeList.remove(LayoutStatType.MAP);

        for (LayoutStatType layoutStatType : allLayoutStatTypeList) {
            // The tile is built once to test its type and again to add it; both builds read the
            // same aggregates, so they agree.
            if (buildComposerStatModelForLayoutType(layoutStatType, workout, activityType).type != LayoutStatType.EMPTY) {
                workoutDataList.add(buildComposerStatModelForLayoutType(layoutStatType, workout, activityType));
            }
        }
        return workoutDataList;
    }

    /**
     * Keeps order and duplicates; it is only used to exclude types already present.
     */
    private List<LayoutStatType> extractStatTypes(List<ComposerStatModel> highlights) {
        List<LayoutStatType> statsTypes = new ArrayList<>();
        for (ComposerStatModel statModel : highlights) {
            statsTypes.add(statModel.type);
        }
        return statsTypes;
    }

    /**
     * Returns the thumbnail of the first highlight keyed "route", or null when there is none;
     * every highlight before it must have a non-null key, or equals throws.
     */
    private String getRouteImageUrl(ActivityStoryWorkoutObject workoutObject) {
        if (workoutObject != null && workoutObject.getHighlights() != null) {
            for (ActivityStoryHighlight highlight : workoutObject.getHighlights()) {
                if (highlight.getKey().equals(TYPE_ROUTE)) {
                    return highlight.getThumbnailUrl();
                }
            }
        }
        return null;
    }

    /**
     * Returns the live cache, not a copy; it is empty until a conversion runs or after
     * clearHighlights.
     */
    public ArrayList<ComposerStatModel> getHighlights() {
        return highlights;
    }
}
