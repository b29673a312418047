/*
 * Defines the bodies of gym-workouts analytics events, annotated for Gson. Each data class is one
 * event payload, and @SerializedName fixes its JSON keys. On ScreenName, @SerializedName also
 * fixes the string each constant is written as. The outer class and its nested objects only group
 * these classes and factory functions by screen; nothing here holds state, so no call order
 * matters. Most screen-specific events default screen_name to their own ScreenName constant, and
 * the factories in ExerciseVideos, RoutinePrivacyCoachmark and Deeplink fill in fixed values so
 * callers pass only what varies.
 */
package io.uacf.gymworkouts.ui.internal.analytics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Everything inside is nested rather than inner, so a payload such as
 * GymWorkoutsAnalyticsAttributes.ScreenViewed(...) is built without any instance of this class.
 */
internal class GymWorkoutsAnalyticsAttributes {

    /**
     * Takes the screen name as free text, unlike the per-screen ScreenNameOnlyEvent classes below,
     * which take a ScreenName and so serialize its mapped value.
     */
    data class ScreenNameOnlyEvent(
        @SerializedName("screen_name")
        @Expose val screenName: String
    )

    enum class ScreenName {
        @SerializedName("activity_search")
        ACTIVITY_SEARCH,

        @SerializedName("routines_list")
        ROUTINES_LIST,

        @SerializedName("routine_details_view")
        ROUTINE_DETAILS,

        @SerializedName("routine_info_edit")
        ROUTINE_INFO,

        @SerializedName("exercise_instruction_edit")
        ROUTINE_EXERCISE_INSTRUCTIONS,

        @SerializedName("routine_details_edit")
        ROUTINE_DETAILS_EDIT,

        @SerializedName("routine_details_log")
        ROUTINE_DETAILS_LOG,

        @SerializedName("routine_details_new")
        ROUTINE_DETAILS_NEW,

        @SerializedName("routine_details_unauth")
        ROUTINE_DETAILS_UNAUTH,

        @SerializedName("routine_details_duplicate")
        ROUTINE_DETAILS_DUPLICATE,

        @SerializedName("explore_routines")
        BRAND_ROUTINES_EXPLORE,

        @SerializedName("recommended_routine_details")
        BRAND_ROUTINES_DETAILS,

        @SerializedName("modify_stats")
        MODIFY_STATS,

        @SerializedName("exercise_details_video_player")
        EXERCISE_VIDEO_PLAYER,

        @SerializedName("routine_details_privacy_coachmark")
        ROUTINE_DETAILS_PRIVACY_COACHMARK,

        @SerializedName("modify_estimation_calculations")
        MODIFY_ESTIMATION_CALCULATIONS,

        @SerializedName("workout_details")
        WORKOUT_DETAILS,

        @SerializedName("routine_plan_details_view")
        ROUTINE_PLAN_DETAILS;
    }

    /**
     * Shared body for timed screen views; playerViewed(12) builds one that Gson writes as
     * {"screen_name":"exercise_details_video_player","time_on_screen":12}.
     */
    data class ScreenViewed(
        @SerializedName("screen_name")
        @Expose val screenName: ScreenName,
        @SerializedName("time_on_screen")
        @Expose val timeOnScreen: Long
    )
    /**
     * Has the same keys as ScreenViewed plus routine_count, kept as a separate class so that this
     * shape always carries the count.
     */
    data class ScreenViewedWithRoutineCount(
        @SerializedName("screen_name")
        @Expose val screenName: ScreenName,
        @SerializedName("time_on_screen")
        @Expose val timeOnScreen: Long,
        @SerializedName("routine_count")
        @Expose val routineCount: Int
    )

    /**
     * Adds routine_name and a premium_content flag to the timed screen view, with screen_name
     * still chosen by the caller.
     */
    data class RecommendedScreenViewed(
        @SerializedName("screen_name")
        @Expose val screenName: ScreenName,
        @SerializedName("routine_name")
        @Expose val routineName: String,
        @SerializedName("premium_content")
        @Expose val premiumContent: Boolean,
        @SerializedName("time_on_screen")
        @Expose val timeOnScreen: Long
    )

    /**
     * Each of these objects holds a ScreenNameOnlyEvent whose default fixes screen_name, so
     * WorkoutDetailsView.ScreenNameOnlyEvent() serializes as {"screen_name":"workout_details"};
     * the classes share one simple name and are told apart only by the enclosing object.
     */
    object WorkoutDetailsView {
        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.WORKOUT_DETAILS
        )
    }

    object RoutineDetailsView {
        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS
        )
    }

    object RoutineDetailsEdit {
        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS_EDIT
        )
    }
    object RoutineInfo {
        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_INFO
        )
    }
    /**
     * The default ROUTINE_EXERCISE_INSTRUCTIONS is written as "exercise_instruction_edit".
     */
    object RoutineExerciseInstructions {
        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_EXERCISE_INSTRUCTIONS
        )
    }

    object ExerciseVideos {

        /**
         * Supplies the screen_name for the modify-before-log entry point, in lowercase unlike the
         * other five factory values.
         */
        private const val MODIFY_BEFORE_LOG = "modify_before_log"

        /**
         * ExerciseInfoTapped.screenName is a String, so these factories' text is written as given:
         * exerciseInfoTappedSearch("Squat") yields screen_name "ACTIVITY_SEARCH", not the enum's
         * "activity_search".
         */
        fun exerciseInfoTappedSearch(exerciseName: String) = ExerciseInfoTapped(exerciseName, "ACTIVITY_SEARCH")
        fun exerciseInfoTappedRoutineEdit(exerciseName: String) = ExerciseInfoTapped(exerciseName, "ROUTINE_DETAILS_EDIT")
        fun exerciseInfoTappedDetails(exerciseName: String) = ExerciseInfoTapped(exerciseName, "ROUTINE_DETAILS")
        fun exerciseInfoTappedModifyBeforeLog(exerciseName: String) = ExerciseInfoTapped(exerciseName, MODIFY_BEFORE_LOG)
        fun exerciseInfoTappedBrandRoutine(exerciseName: String) = ExerciseInfoTapped(exerciseName, "BRAND_ROUTINES_DETAILS")
        fun exerciseInfoTappedPlans(exerciseName: String) = ExerciseInfoTapped(exerciseName, "ROUTINE_PLAN_DETAILS")

        /**
         * Passes the number straight into time_on_screen without conversion, so the unit is
         * whatever the caller supplies.
         */
        fun playerViewed(timeOnSeconds: Long) = ScreenViewed(ScreenName.EXERCISE_VIDEO_PLAYER, timeOnSeconds)

        data class ExerciseInfoTapped(
            @SerializedName("exercise_name")
            @Expose val exerciseName: String,
            @SerializedName("screen_name")
            @Expose val screenName: String
        )

        /**
         * Because the defaulted screenName comes first, callers must name the later argument, as
         * in VideoControlPressed(videoId = "v1"), to keep the default.
         */
        data class VideoControlPressed(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.EXERCISE_VIDEO_PLAYER,
            @SerializedName("video_id")
            val videoId: String
        )
    }

    object RoutinePrivacyCoachmark {

        /**
         * screenViewed(5) builds a ScreenViewed with screen_name
         * "routine_details_privacy_coachmark" and time_on_screen 5.
         */
        fun screenViewed(timeOnSeconds: Long) = ScreenViewed(ScreenName.ROUTINE_DETAILS_PRIVACY_COACHMARK, timeOnSeconds)

        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_DETAILS_PRIVACY_COACHMARK
        )
    }

    object BrandRoutinesExplore {

        data class ExploreScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_EXPLORE
        )

        data class ExploreDetailsScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS
        )

        /**
         * As with the other classes whose first parameter has a default, write
         * ExploreCtaTappedEvent(button = "...") to keep screen_name as "explore_routines".
         */
        data class ExploreCtaTappedEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_EXPLORE,
            @SerializedName("button")
            val button: String
        )

        /**
         * Save and log taps share an identical shape; screen_name defaults to
         * BRAND_ROUTINES_DETAILS, which is written as "recommended_routine_details".
         */
        data class ExploreDetailsSaveTapped(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name")
            val routineName: String
        )

        data class ExploreDetailsLogTapped(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name")
            val routineName: String
        )

        /**
         * The durations here are Long, while RoutinesCardScrolled uses Int for the same keys, so
         * values must fit the type of the class being built.
         */
        data class RoutinesScrolled(
            @SerializedName("collection_index")
            @Expose val collectionIndex: Int,
            @SerializedName("view_duration")
            @Expose val viewDuration: Long,
            @SerializedName("full_screen_duration")
            @Expose val fullScreenDuration: Long
        )

        data class RoutinesCardScrolled(
            @SerializedName("collection_title")
            @Expose val collectionTitle: String,
            @SerializedName("routine_index")
            @Expose val routineIndex: Int,
            @SerializedName("view_duration")
            @Expose val viewDuration: Int,
            @SerializedName("full_screen_duration")
            @Expose val fullScreenDuration: Int
        )

        data class RoutineTapped(
            @SerializedName("routine_name")
            @Expose val routineName: String
        )
    }

    object ActivitySearch {
        /**
         * search_result defaults to "success", and a caller passes another value to report a
         * different outcome; is_alias is written as a JSON true or false.
         */
        data class ExerciseSelected(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName,
            @SerializedName("search_string")
            @Expose val searchString: String,
            @SerializedName("exercise_name")
            @Expose val exerciseName: String,
            @SerializedName("is_alias")
            @Expose val isAlias: Boolean,
            @SerializedName("search_result")
            @Expose val searchResult: String = "success"
        )

        data class ExerciseAdded(
            @SerializedName("exercise_count")
            @Expose val exerciseCount: Int
        )

        /**
         * Carries the same screen_name, search_string and search_result keys as ExerciseSelected,
         * but no exercise fields.
         */
        data class Dismissed(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName,
            @SerializedName("search_string")
            @Expose val searchString: String,
            @SerializedName("search_result")
            @Expose val searchResult: String = "success"
        )
    }

    object RoutinesList {

        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINES_LIST
        )

        data class ShareTapped(
            @SerializedName("routine_name")
            @Expose val routineName: String
        )
    }

    object GymWorkoutsSdk {
        /**
         * Has the same JSON keys as PlansRoutineDetails.PlansRoutineLogged, but screen_name is
         * free text with no default, so the caller supplies the exact string.
         */
        data class PlansRoutineLogged(
            @SerializedName("screen_name")
            @Expose val screenName: String,
            @SerializedName("plan")
            @Expose val plan: String,
            @SerializedName("plan_day")
            @Expose val planDay: Int,
            @SerializedName("plan_id")
            @Expose val planId: String,
            @SerializedName("routine_id")
            @Expose val routineId: String,
            @SerializedName("routine_name")
            @Expose val routineName: String
        )
    }

    object ModifyStats {

        const val ATTRIBUTE_ON = "on"
        const val ATTRIBUTE_OFF = "off"

        data class PromptShown(
            @Expose val stats: Map<String, String>
        )
    }

    object PlansRoutineDetails {

        /**
         * The default screen_name ROUTINE_PLAN_DETAILS is written as "routine_plan_details_view";
         * the other five fields must be named to keep it.
         */
        data class PlansRoutineLogged(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.ROUTINE_PLAN_DETAILS,
            @SerializedName("plan")
            @Expose val plan: String,
            @SerializedName("plan_day")
            @Expose val planDay: Int,
            @SerializedName("plan_id")
            @Expose val planId: String,
            @SerializedName("routine_id")
            @Expose val routineId: String,
            @SerializedName("routine_name")
            @Expose val routineName: String
        )

        /**
         * screen_name defaults to BRAND_ROUTINES_DETAILS, and thumbnail is a free string alongside
         * the routine name.
         */
        data class ThumbnailTapped(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.BRAND_ROUTINES_DETAILS,
            @SerializedName("routine_name")
            @Expose val routineName: String,
            @SerializedName("thumbnail")
            @Expose val thumbnail: String
        )
    }
    object EditEstimatedDuration {

        const val TOGGLE_ON = "on"
        const val TOGGLE_OFF = "off"

        /**
         * The JSON key is "value" while the property is toggleState; TOGGLE_ON and TOGGLE_OFF
         * supply the strings "on" and "off".
         */
        data class AutoCalculationToggled(
            @SerializedName("value")
            @Expose val toggleState: String
        )

        data class ScreenNameOnlyEvent(
            @SerializedName("screen_name")
            @Expose val screenName: ScreenName = ScreenName.MODIFY_ESTIMATION_CALCULATIONS
        )
    }

    object Deeplink {
        /**
         * Builds the value by string interpolation, so deeplinkEvaluated("42") gives
         * deeplink_value "routine?id=42".
         */
        fun deeplinkEvaluated(routineId: String) = DeepLinkEvaluated("routine?id=$routineId")

        data class DeepLinkEvaluated(
            @SerializedName("deeplink_value")
            @Expose val deeplinkValue: String
        )
    }
}
