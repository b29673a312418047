/*
 * Lists the kinds of group challenge. Each kind carries a display string, a suggested-name
 * resource, an icon, an event label, and the data type and field it is measured by. The static
 * getType overloads turn a display string, a list position, a DataField or a field id back into a
 * constant. Most of them return null when nothing matches. Display strings come from the given
 * Context, so matching by text depends on that Context's resources.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

public enum ChallengeType {
    /**
     * Constructor arguments are, in order: display string resource, icon drawable, suggested-name
     * string resource, and event label.
     */
    STEPS(R.string.most_steps, R.drawable.steps_challenge_icon, R.string.most_steps_suggestion, "Most Steps"),
    WORKOUTS(R.string.most_workouts, R.drawable.workouts_challenge_icon, R.string.most_workouts_suggestion, "Most Workouts"),
    DISTANCE(R.string.most_distance, R.drawable.distance_challenge_icon, R.string.most_distance_suggestion, "Most Distance"),
    CALORIES(R.string.most_calories, R.drawable.calories_challenge_icon, R.string.most_calories_suggestion, "Most Calories Burned"),
    WORKOUT_TIME(R.string.most_workout_time, R.drawable.time_challenge_icon, R.string.most_workouts_suggestion, "Most Workout Time");

    public static final String ARG_CHALLENGE_TYPE = "ChallengeType";
    private int resourceId;
    private int imageId;
    private int suggestedNameId;
    private String eventLabel;

    ChallengeType(int id, int imageId, int suggestedNameId, String eventLabel) {
        this.resourceId = id;
        this.imageId = imageId;
        this.suggestedNameId = suggestedNameId;
        this.eventLabel = eventLabel;
    }

    public String getString(Context context) {
        return context.getString(resourceId);
    }

    public String getSuggestedString(Context context) {
        return context.getString(suggestedNameId);
    }

    public int getIcon() {
        return imageId;
    }

    public String getEventLabel() {
        return eventLabel;
    }

    /**
     * DISTANCE, WORKOUTS and WORKOUT_TIME share the sessions summary type and differ only in the
     * field from getDataField. Every constant has a case, so the default throws only if a constant
     * is added without one.
     */
    public DataType getDataType() {
        switch (this) {
            case DISTANCE:
            case WORKOUTS:
            case WORKOUT_TIME:
                return BaseDataTypes.TYPE_SESSIONS_SUMMARY;
            case CALORIES:
                return BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY;
            case STEPS:
                return BaseDataTypes.TYPE_STEPS_SUMMARY;
            default:
                throw new NullPointerException("Unable to find data type.");
        }
    }

    public DataField getDataField() {
        switch (this) {
            case WORKOUTS:
                return BaseDataTypes.FIELD_SESSIONS_SUM;
            case STEPS:
                return BaseDataTypes.FIELD_STEPS_SUM;
            case WORKOUT_TIME:
                return BaseDataTypes.FIELD_SESSIONS_DURATION_SUM;
            case DISTANCE:
                return BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM;
            case CALORIES:
                return BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM;
            default:
                throw new NullPointerException("Unable to find data type.");
        }
    }

    /**
     * Compares against each constant's resolved display string, so text must come from the same
     * Context's resources, such as a label from getAllValues.
     */
    public static ChallengeType getType(Context context, String text) {
        for (ChallengeType type : ChallengeType.values()) {
            if (type.getString(context).equals(text)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Position follows declaration order, matching the index in getAllValues. Values outside 0 to
     * 4 throw ArrayIndexOutOfBoundsException.
     */
    public static ChallengeType getType(int position) {
        return ChallengeType.values()[position];
    }

    /**
     * Matches by field id rather than by reference, so a DataField instance that shares
     * FIELD_STEPS_SUM's id still yields STEPS. Each constant has a distinct field, so at most one
     * constant matches.
     */
    public static ChallengeType getType(DataField field) {
        for (ChallengeType type : ChallengeType.values()) {
            if (type.getDataField().getId().equals(field.getId())) {
                return type;
            }
        }
        return null;
    }

    public static ChallengeType getType(String id) {
        for (ChallengeType type : ChallengeType.values()) {
            if (type.getDataField().getId().equals(id)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The array is built in declaration order, so entry i is the display string of getType(i).
     */
    public static String[] getAllValues(Context context) {
        String[] array = new String[ChallengeType.values().length];
        for (int i = 0; i < array.length; i++) {
            array[i] = ChallengeType.values()[i].getString(context);
        }
        return array;
    }
}
