/*
 * Catalogs the kinds of data point the SDK knows. Each constant carries a lowercase id, a display
 * name, a description, a cumulative flag and an ordered array of Field constants. The constructor
 * stores these five values, and the getters hand them back unchanged. A static map, filled once
 * while the enum class initializes, lets get turn an id string back into its constant. Adding a
 * constant also needs a matching put in the static block, because the map keys are written out as
 * literals rather than read from getId.
 */
package io.uacf.dataseries.sdk.datapoint.base.generated;

import java.util.HashMap;
import java.util.Map;

public enum DataType {
       /**
        * Arguments run id, display name, description, cumulative flag, then fields. The id must
        * equal the key passed to put in the static block, or get will not find the constant.
        */
       ACTIVE_TIME(
           "active_time",
           "Active time",
           "Time that an individual is active.",
           true,
           new Field[] {
            Field.ACTIVE_TIME
           }),

       /**
        * SESSION and DISTANCE both list Field.DISTANCE. A Field can belong to more than one type,
        * so a field alone does not identify the type of a data point.
        */
       SESSION(
           "session",
           "Session",
           "A period of time over which a user performs a fitness activity.",
           true,
           new Field[] {
            Field.DURATION,
            Field.DISTANCE
           }),

       BASEBALL_TEAM(
           "baseball_team",
           "Baseball stats for a team",
           "Baseball statistics for a team.",
           true,
           new Field[] {
            Field.TEAM_RUN,
            Field.OPPONENT_RUN
           }),

       /**
        * BASEBALL_INDIVIDUAL lists 23 fields. Field.PITCH is shared with GOLF_INDIVIDUAL, and
        * Field.ASSIST with BASKETBALL_INDIVIDUAL.
        */
       BASEBALL_INDIVIDUAL(
           "baseball_individual",
           "Baseball stats for an individual",
           "Baseball statistics for an individual.",
           true,
           new Field[] {
            Field.SWING,
            Field.PITCH,
            Field.GROUND_BALL_FIELDED,
            Field.FLY_BALL_FIELDED,
            Field.AT_BAT,
            Field.SINGLE,
            Field.DOUBLE,
            Field.TRIPLE,
            Field.HOME_RUN,
            Field.RUNS_BATTED_IN,
            Field.BASE_ON_BALLS,
            Field.STRIKE_OUT,
            Field.FLY_OUT,
            Field.GROUND_OUT,
            Field.HIT_ALLOWED,
            Field.RUN_ALLOWED,
            Field.PITCH_BASE_ON_BALLS,
            Field.PITCH_STRIKE_OUT,
            Field.EARNED_RUN_ALLOWED,
            Field.HOME_RUN_ALLOWED,
            Field.PUT_OUT,
            Field.ASSIST,
            Field.ERROR
           }),

       BASKETBALL_TEAM(
           "basketball_team",
           "Basketball stats for a team",
           "Basketball statistics for a team.",
           true,
           new Field[] {
            Field.TEAM_POINT,
            Field.OPPONENT_POINT,
            Field.WIN,
            Field.LOSS
           }),

       BASKETBALL_INDIVIDUAL(
           "basketball_individual",
           "Basketball stats for an individual",
           "Basketball statistics for an individual.",
           true,
           new Field[] {
            Field.POINT,
            Field.SHOT_ATTEMPT,
            Field.SHOT_MADE,
            Field.TWO_POINT_ATTEMPT,
            Field.TWO_POINT_MADE,
            Field.TWO_POINT_MISS,
            Field.THREE_POINT_ATTEMPT,
            Field.THREE_POINT_MADE,
            Field.THREE_POINT_MISS,
            Field.FREE_THROW_ATTEMPT,
            Field.FREE_THROW_MADE,
            Field.FREE_THROW_MISS,
            Field.FIELD_GOAL_ATTEMPT,
            Field.FIELD_GOAL_MADE,
            Field.FIELD_GOAL_MISS,
            Field.REBOUND,
            Field.OFFENSIVE_REBOUND,
            Field.DEFENSIVE_REBOUND,
            Field.ASSIST,
            Field.DUNK,
            Field.BLOCK,
            Field.STEAL,
            Field.TURNOVER,
            Field.PERSONAL_FOUL,
            Field.TIME_PLAYED
           }),

       /**
        * HEIGHT is the first constant whose cumulative flag is false. The flag is only stored and
        * returned here, so any meaning it has comes from the callers of getCumulative.
        */
       HEIGHT(
           "height",
           "Height",
           "Body height.",
           false,
           new Field[] {
            Field.HEIGHT
           }),

       BODY_MASS(
           "body_mass",
           "Body mass",
           "Body mass.",
           false,
           new Field[] {
            Field.MASS,
            Field.LEAN_MASS,
            Field.FAT_MASS
           }),

       /**
        * ENERGY_CONSUMED uses a field of the same name; NUTRITION_RATING further down holds
        * separate rating and notes fields rather than this one.
        */
       ENERGY_CONSUMED(
           "energy_consumed",
           "Energy consumed",
           "Energy consumed over a period of time.",
           true,
           new Field[] {
            Field.ENERGY_CONSUMED
           }),

       ENERGY_EXPENDED(
           "energy_expended",
           "Energy expended",
           "Energy expended over a period of time.",
           true,
           new Field[] {
            Field.ENERGY_EXPENDED
           }),

       GOLF_INDIVIDUAL(
           "golf_individual",
           "Golf stats for an individual",
           "Golf statistics for an individual.",
           true,
           new Field[] {
            Field.STROKE,
            Field.DRIVE,
            Field.PITCH,
            Field.CHIP,
            Field.SAND,
            Field.PUTT,
            Field.PENALTY,
            Field.FAIRWAY_HIT,
            Field.FAIRWAY_MISS,
            Field.GREEN_IN_REGULATION,
            Field.UP_AND_DOWN,
            Field.PAR
           }),

       /**
        * HEART_RATE and HEART_RATE_RESTING carry the same single field, so only the DataType, not
        * the field set, tells a resting reading from an instantaneous one.
        */
       HEART_RATE(
           "heart_rate",
           "Heart rate",
           "Instantaneous rate at which the heart is beating.",
           false,
           new Field[] {
            Field.HEART_RATE
           }),

       HEART_RATE_RESTING(
           "heart_rate_resting",
           "Resting heart rate",
           "Heart rate while at complete rest.",
           false,
           new Field[] {
            Field.HEART_RATE
           }),

       JUMP(
           "jump",
           "Jump",
           "An individual jump.",
           false,
           new Field[] {
            Field.AIR_TIME,
            Field.GROUND_CONTACT_TIME,
            Field.IMPACT_RATE,
            Field.SCORED_FOR_TEST
           }),

       /**
        * JUMP_TEST and JUMP_BASELINE both include the air time average and standard deviation
        * fields; JUMP_BASELINE holds only those two.
        */
       JUMP_TEST(
           "jump_test",
           "Jump test",
           "The test measurement created from a sequence of jumps.",
           false,
           new Field[] {
            Field.RESULT,
            Field.PERFORMANCE,
            Field.PERFORMANCE_DETAIL,
            Field.AIR_TIME_STANDARD_DEVIATION,
            Field.AIR_TIME_AVERAGE,
            Field.GROUND_CONTACT_TIME_AVERAGE
           }),

       JUMP_BASELINE(
           "jump_baseline",
           "Jump baseline",
           "The result from multiple jump tests that create a baseline. This baseline is used to recommend a relative status for subsequent jump tests.",
           false,
           new Field[] {
            Field.AIR_TIME_STANDARD_DEVIATION,
            Field.AIR_TIME_AVERAGE
           }),

       TIME_ZONE(
           "time_zone",
           "Time zone",
           "Identifies a time zone.",
           false,
           new Field[] {
            Field.TZ
           }),

       /**
        * Longitude is listed before latitude, and that order is kept in the array that getFields
        * returns.
        */
       LOCATION(
           "location",
           "Location",
           "Location in geographic coordinates.",
           false,
           new Field[] {
            Field.LONGITUDE,
            Field.LATITUDE,
            Field.HORIZONTAL_ACCURACY
           }),

       DISTANCE(
           "distance",
           "Distance",
           "Distance travelled.",
           true,
           new Field[] {
            Field.DISTANCE
           }),

       SPEED(
           "speed",
           "Speed",
           "Instantaneous speed.",
           false,
           new Field[] {
            Field.SPEED
           }),

       ELEVATION(
           "elevation",
           "Elevation",
           "Elevation above sea level.",
           false,
           new Field[] {
            Field.ELEVATION,
            Field.VERTICAL_ACCURACY
           }),

       NUTRITION_RATING(
           "nutrition_rating",
           "Nutrition rating",
           "Qualitative metric that represents a user's rating of nutrition quality for a nutrition event (day, meal etc.).",
           false,
           new Field[] {
            Field.ENERGY_CONSUMED_RATING,
            Field.ENERGY_CONSUMED_RATING_NOTES
           }),

       SLEEP_SCORE(
           "sleep_score",
           "Sleep score",
           "A score that represents the quality and quantity of recent sleep and that also incorporates sleep habits over time.",
           false,
           new Field[] {
            Field.SCORE
           }),

       /**
        * SLEEP_SESSION has the longest list among the sleep types, 13 fields, while SLEEP_SCORE
        * and SLEEP_STAGE each hold one.
        */
       SLEEP_SESSION(
           "sleep_session",
           "Sleep session",
           "A sleep episode and its temporal surround.",
           false,
           new Field[] {
            Field.TATS_START_TIME,
            Field.TATS_END_TIME,
            Field.INITIAL_SLEEP_ONSET_TIME,
            Field.FINAL_AWAKENING_TIME,
            Field.LATENCY_TO_SLEEP_ONSET,
            Field.LATENCY_TO_ARISING,
            Field.NUMBER_OF_AWAKENINGS,
            Field.TOTAL_SLEEP_PERIOD_DURATION,
            Field.TOTAL_SLEEP_TIME,
            Field.REM_SLEEP_TIME,
            Field.N1_SLEEP_TIME,
            Field.N2_SLEEP_TIME,
            Field.N3_SLEEP_TIME
           }),

       SLEEP_STAGE(
           "sleep_stage",
           "Sleep stage",
           "Characterizes sleep into stages based on processes identified using polysomnography.  This data type additionally supports the characterization of sleep stages identified using actigraphic sleep tracking and guidelines for appropriate mapping are provided.",
           false,
           new Field[] {
            Field.STAGE
           }),

       STEPS(
           "steps",
           "Steps",
           "Number of steps taken over a period of time.",
           true,
           new Field[] {
            Field.STEPS
           }),

       STRIDE_LENGTH(
           "stride_length",
           "Instantaneous stride length",
           "Instantaneous stride length.  A stride is measured by two successive contacts of the same foot.",
           false,
           new Field[] {
            Field.LENGTH
           }),

       STRIDE_CADENCE(
           "stride_cadence",
           "Instantaneous stride cadence",
           "Number of successive contacts of the same foot per minute.",
           false,
           new Field[] {
            Field.CADENCE
           }),

       SELF_ASSESSMENT(
           "self_assessment",
           "Self assessment",
           "Qualitative metric that represents a user's self assessment.",
           false,
           new Field[] {
            Field.FEELING,
            Field.FEELING_NOTES,
            Field.MUSCLE_SORENESS,
            Field.SLEEP_QUALITY,
            Field.ENERGY_LEVEL
           }),

       /**
        * The display name "WILLpower" differs in case from the id "willpower". Lookups through get
        * use only the id, so the name's spelling has no effect on them.
        */
       WILLPOWER(
           "willpower",
           "WILLpower",
           "A single score that represents how hard an individual has worked during a training session.",
           false,
           new Field[] {
            Field.WILLPOWER
           });

    /**
     * Each of these is final and set once by the constructor; id also serves as the key under
     * which the constant is stored in the static map.
     */
    private final String id;
    private final String name;
    private final String description;
    private final boolean cumulative;
    /**
     * Holds the very array written in the constant's declaration, in its written order; the
     * constructor makes no copy.
     */
    private final Field[] fields;

    /**
     * Enum constructors run once per constant while the class initializes, before the static map
     * below is filled.
     */
    DataType(String id, String name, String description, boolean cumulative, Field[] fields) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cumulative = cumulative;
        this.fields = fields;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    /**
     * Named getCumulative rather than isCumulative; it returns the declared flag, which is true
     * for 11 of the 30 constants, among them STEPS, DISTANCE and both energy types.
     */
    public boolean getCumulative() { return cumulative; }
    /**
     * Returns the stored array itself, not a copy, so a write into the returned array is seen by
     * every later caller for this constant.
     */
    public Field[] getFields() { return fields; }

    /**
     * Declared after the constants, so it and the static block below are initialized only once
     * every constant has been built. This order is why the block can refer to DataType constants
     * directly.
     */
    private static final Map<String,DataType> dataTypes = new HashMap<>();
    static {
        // Each of the 30 constants is registered under the same string as its id. A constant left
        // out here would still exist, but get would return null for its id.
        dataTypes.put("active_time", DataType.ACTIVE_TIME);
        dataTypes.put("session", DataType.SESSION);
        dataTypes.put("baseball_team", DataType.BASEBALL_TEAM);
        dataTypes.put("baseball_individual", DataType.BASEBALL_INDIVIDUAL);
        dataTypes.put("basketball_team", DataType.BASKETBALL_TEAM);
        dataTypes.put("basketball_individual", DataType.BASKETBALL_INDIVIDUAL);
        dataTypes.put("height", DataType.HEIGHT);
        dataTypes.put("body_mass", DataType.BODY_MASS);
        dataTypes.put("energy_consumed", DataType.ENERGY_CONSUMED);
        dataTypes.put("energy_expended", DataType.ENERGY_EXPENDED);
        dataTypes.put("golf_individual", DataType.GOLF_INDIVIDUAL);
        dataTypes.put("heart_rate", DataType.HEART_RATE);
        dataTypes.put("heart_rate_resting", DataType.HEART_RATE_RESTING);
        dataTypes.put("jump", DataType.JUMP);
        dataTypes.put("jump_test", DataType.JUMP_TEST);
        dataTypes.put("jump_baseline", DataType.JUMP_BASELINE);
        dataTypes.put("time_zone", DataType.TIME_ZONE);
        dataTypes.put("location", DataType.LOCATION);
        dataTypes.put("distance", DataType.DISTANCE);
        dataTypes.put("speed", DataType.SPEED);
        dataTypes.put("elevation", DataType.ELEVATION);
        dataTypes.put("nutrition_rating", DataType.NUTRITION_RATING);
        dataTypes.put("sleep_score", DataType.SLEEP_SCORE);
        dataTypes.put("sleep_session", DataType.SLEEP_SESSION);
        dataTypes.put("sleep_stage", DataType.SLEEP_STAGE);
        dataTypes.put("steps", DataType.STEPS);
        dataTypes.put("stride_length", DataType.STRIDE_LENGTH);
        dataTypes.put("stride_cadence", DataType.STRIDE_CADENCE);
        dataTypes.put("self_assessment", DataType.SELF_ASSESSMENT);
        dataTypes.put("willpower", DataType.WILLPOWER);
    }

    /**
     * Looks up the exact, case-sensitive id. For example, get("heart_rate") yields HEART_RATE,
     * while get("Heart_Rate"), an unknown id or null all return null, since no such key was
     * stored. Callers must handle the null result.
     */
    public static DataType get(String id) {
        return dataTypes.get(id);
    }
}
