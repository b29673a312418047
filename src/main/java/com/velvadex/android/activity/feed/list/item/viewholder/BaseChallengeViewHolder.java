/*
 * Gives challenge rows in the feed shared helpers for their text and icons. The constructor
 * prepares three localized date patterns once per holder. One buildChallengeDescription overload
 * turns a data field id plus either a period or a start and end date into an uppercased localized
 * title. The other overload builds a most-of title for a field, choosing a separate string when an
 * activity type is present. getActivityTypeIconId picks an icon through checkActivityTypeId by
 * checking an activity type's own id, then its parent's, then its root's.
 */
package com.velvadex.android.activity.feed.list.item.viewholder;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.internal.Period;

import java.util.Date;

public class BaseChallengeViewHolder extends FeedItemViewHolder {
    /**
     * Pattern strings returned by Utils.getLocalizedDateFormat in the constructor, not formatter
     * objects.
     */
    protected String dayFormatter;
    protected String dateFormat;
    protected String shortDateFormat;

    public BaseChallengeViewHolder(View itemView) {
        super(itemView);

        dayFormatter = Utils.getLocalizedDateFormat("EEE");   // example: Mon
        dateFormat = Utils.getLocalizedDateFormat("MMMM d");   // example: December 7
        // A numeric month and day pattern, for example 12/7 for December 7 in a month-first
        // locale.
        shortDateFormat = Utils.getLocalizedDateFormat("M/d");
    }


    /**
     * Requires a non-null fieldId, and when period is null both dates must be non-null, because
     * the day count is taken from them.
     */
    protected String buildChallengeDescription(String fieldId, Period period, Date startDate, Date endDate) {
        boolean isSteps = false;
        boolean isCalories = false;
        boolean isDuration = false;
        boolean isDistance = false;
        boolean isWorkouts = false;

        // Only the first matching id wins; an id that matches none leaves all five flags false, so
        // no branch below sets the text.
        if (fieldId.equals(BaseDataTypes.FIELD_STEPS_SUM.getId())) {
            isSteps = true;
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.getId())) {
            isCalories = true;
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.getId())) {
            isDuration = true;
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.getId())) {
            isDistance = true;
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_SUM.getId())) {
            isWorkouts = true;
        }

        boolean isOneDay = false;
        boolean isOneWeek = false;
        boolean isOneMonth = false;
        int customDays = 0;

        if (period != null) {

            //PERIOD P0D or P1D
            String periodIso = period.toString();

            // Matching is by substring of the period's text, so a zero or one day period counts as
            // a single day, six days, seven days or one week count as a week, and 26 to 31 days or
            // one month count as a month. A period matching no pattern falls to the custom strings
            // with customDays left at 0.
            if (periodIso.contains("P0D") || periodIso.contains("P1D") ) {
                isOneDay = true;
            }
            else if (periodIso.contains("P6D") || periodIso.contains("P7D") || periodIso.contains("P1W") ) {
                isOneWeek = true;
            }
            else if (periodIso.contains("P26D") || periodIso.contains("P27D") || periodIso.contains("P28D") ||
                    periodIso.contains("P29D") || periodIso.contains("P30D") || periodIso.contains("P31D") || periodIso.contains("P1M") ) {
                isOneMonth = true;
            }

        } else {

            // The date path never sets the day, week or month flags, so even a 7-day span gets the
            // custom string. Example: 7 days is 604,800,000 ms, and dividing by 86,400,000
            // (8.64E7) gives 7.0. Math.round makes a span a few hours off a whole day, say 6.9
            // days, still count as 7.
            float startEndMilliseconds = (float) (endDate.getTime() - startDate.getTime());
            customDays = Math.round(startEndMilliseconds / 8.64E7f); //1 day in milliseconds
        }

        String description = "";
        if(isSteps) {
            if(isOneDay) {
                description = context.getString(R.string.challengeNameStepsInADay);

            } else if(isOneWeek) {
                description = context.getString(R.string.challengeNameStepsInAWeek);
            } else if(isOneMonth) {
                description = context.getString(R.string.challengeNameStepsInAMonth);
            } else {
                // The custom strings take the day count as their format argument.
                description = context.getString(R.string.challengeNameStepsCustom, customDays);
            }
        }
        else if (isCalories) {
            if(isOneDay) {
                description = context.getString(R.string.challengeNameCaloriesBurnedInADay);
            } else if (isOneWeek){
                description = context.getString(R.string.challengeNameCaloriesBurnedInAWeek);
            } else if(isOneMonth) {
                description = context.getString(R.string.challengeNameCaloriesBurnedInAMonth);
            } else {
                description = context.getString(R.string.challengeNameCaloriesBurnedCustom, customDays);
            }
        }
        else if (isDuration) {
            if(isOneDay) {
                description = context.getString(R.string.challengeNameWorkoutTimeInADay);
            } else if (isOneWeek){
                description = context.getString(R.string.challengeNameWorkoutTimeInAWeek);
            } else if(isOneMonth) {
                description = context.getString(R.string.challengeNameWorkoutTimeInAMonth);
            } else {
                description = context.getString(R.string.challengeNameWorkoutTimeCustom, customDays);
            }
        }
        else if (isDistance) {
            if(isOneDay) {
                description = context.getString(R.string.challengeNameDistanceInADay);
            } else if (isOneWeek){
                description = context.getString(R.string.challengeNameDistanceInAWeek);
            } else if(isOneMonth) {
                description = context.getString(R.string.challengeNameDistanceInAMonth);
            } else {
                description = context.getString(R.string.challengeNameDistanceCustom, customDays);
            }
        }
        else if (isWorkouts) {
            if(isOneDay) {
                description = context.getString(R.string.challengeNameWorkoutsInADay);
            } else if (isOneWeek){
                description = context.getString(R.string.challengeNameWorkoutsInAWeek);
            } else if(isOneMonth) {
                description = context.getString(R.string.challengeNameWorkoutsInAMonth);
            } else {
                description = context.getString(R.string.challengeNameWorkoutsCustom, customDays);
            }
        }

        // toUpperCase without a Locale uses the casing rules of the device's default locale.
        return description.toUpperCase();
    }

    /**
     * With an activity type, the WithActivity strings are used and formatted with an empty string
     * argument, so the type's name is not placed into the text. Without one, the most_ strings are
     * used. Every branch uppercases its result.
     */
    protected String buildChallengeDescription(String fieldId, ActivityType activityType) {
        String description = "";
        if (fieldId.equals(BaseDataTypes.FIELD_STEPS_SUM.getId())) {
            if(activityType != null) {
                description = context.getString(R.string.challengeMostStepsWithActivity, "");
            } else {
                description = context.getString(R.string.most_challengeSteps);
            }

            description = description.toUpperCase();
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.getId())) {
            if(activityType != null) {
                description = context.getString(R.string.challengeMostCaloriesWithActivity, "").toUpperCase();
            } else {
                description = context.getString(R.string.most_challengeCaloriesBurned).toUpperCase();
            }
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.getId())) {
            if(activityType != null) {
                description = context.getString(R.string.challengeMostWorkoutTimeWithActivity, "");
            } else {
                description = context.getString(R.string.most_challengeWorkoutTime);
            }
            description = description.toUpperCase();
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.getId())) {
            if(activityType != null) {
                description = context.getString(R.string.challengeMostDistanceWithActivity, "");
            } else {
                description = context.getString(R.string.most_challengeDistance);
            }
            description = description.toUpperCase();
        }
        else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_SUM.getId())) {
            if(activityType != null) {
                description = context.getString(R.string.challengeMostWorkoutsWithActivity, "");
            } else {
                description = context.getString(R.string.most_challengeWorkouts);
            }
            description = description.toUpperCase();
        }



        return description;
    }

    /**
     * activityType must be non-null; its own, parent and root references are passed on for the
     * fallback search.
     */
    protected int getActivityTypeIconId(ActivityType activityType) {
        return getActivityTypeIconId(activityType.getRef(), activityType.getParentRef(), activityType.getRootRef());
    }


    /**
     * Example: an unlisted ref id yields the workout icon, so parentRef is checked next. If that
     * id is "22", the run icon is kept and rootRef is skipped, because the second check only runs
     * while the result is still the workout icon. ref must be non-null, while a null parentRef or
     * rootRef is simply skipped.
     */
    protected int getActivityTypeIconId(EntityRef<ActivityType> ref, EntityRef<ActivityType> parentRef, EntityRef<ActivityType> rootRef) {
        int iconId = checkActivityTypeId(ref.getId());
        if(iconId == R.drawable.challenge_workout_icon) {
            if(parentRef != null) {
                iconId = checkActivityTypeId(parentRef.getId());
            }
        }

        if(iconId == R.drawable.challenge_workout_icon) {
            if(rootRef != null) {
                iconId = checkActivityTypeId(rootRef.getId());
            }
        }

        return iconId;

    }

    /**
     * Ids are compared as exact strings, so several ids share one icon, and a null or unlisted id
     * keeps the workout icon. getActivityTypeIconId treats that icon as not found, so a case that
     * returned it would still send the search on to the parent and root.
     */
    protected int checkActivityTypeId(String id)  {
        // Default to default workout icon
        int iconId = R.drawable.challenge_workout_icon;

        if(id != null) {
            switch (id) {
                case "22":
                case "16":
                case "25":
                    iconId = R.drawable.run_icon;
                    break;
                case "11":
                case "19":
                    iconId = R.drawable.ride_icon;
                    break;
                case "9":
                case "24":
                    iconId = R.drawable.walk_icon;
                    break;
                case "15":
                case "20":
                    iconId = R.drawable.swim_icon;
                    break;
                case "18":
                    iconId = R.drawable.weights_icon;
                    break;
                case "1":
                case "12":
                case "23":
                case "13":
                case "17":
                    iconId = R.drawable.gym_icon;
                    break;
                case "78":
                    iconId = R.drawable.yoga_icon;
                    break;
            }
        }

        return iconId;
    }
}
