/*
 * Fixed catalogue of data-point fields. Each constant pairs a lowercase snake_case id with a
 * display label, a FieldType saying how its value is stored, and a FieldUnit it is measured in.
 * Callers turn an incoming id string into a constant through the static get method, which reads a
 * HashMap filled once during class initialization, and then read the constant's type and unit
 * through the getters. The map is filled separately from the constant list, so a new field needs
 * both a constant and a matching put before get can find it.
 */
package io.uacf.dataseries.sdk.datapoint.base.generated;

import java.util.HashMap;
import java.util.Map;

/**
 * The constants keep their declared order for values() and ordinal(), and this order is unrelated
 * to the order in which the map is filled. Inserting a constant above others shifts the ordinal of
 * every constant after it.
 */
public enum Field {

    /**
     * Timing and distance measures are FLOAT32, so fractional seconds and meters survive. For
     * example, DISTANCE carries METER, and get("distance") returns it.
     */
    ACTIVE_TIME("active_time", "Active time", FieldType.FLOAT32, FieldUnit.SECOND),
    DURATION("duration", "Duration", FieldType.FLOAT32, FieldUnit.SECOND),
    DISTANCE("distance", "Distance", FieldType.FLOAT32, FieldUnit.METER),
    /**
     * From here the team-sport tallies pair INT32 with COUNT, so each value is a whole number
     * within the signed 32-bit range described on FieldType.INT32.
     */
    TEAM_RUN("team_run", "Team run", FieldType.INT32, FieldUnit.COUNT),
    OPPONENT_RUN("opponent_run", "Opponent run", FieldType.INT32, FieldUnit.COUNT),
    SWING("swing", "Swing", FieldType.INT32, FieldUnit.COUNT),
    PITCH("pitch", "Pitch", FieldType.INT32, FieldUnit.COUNT),
    GROUND_BALL_FIELDED("ground_ball_fielded", "Ground ball fielded", FieldType.INT32, FieldUnit.COUNT),
    FLY_BALL_FIELDED("fly_ball_fielded", "Fly ball fielded", FieldType.INT32, FieldUnit.COUNT),
    AT_BAT("at_bat", "At bat", FieldType.INT32, FieldUnit.COUNT),
    SINGLE("single", "Single", FieldType.INT32, FieldUnit.COUNT),
    DOUBLE("double", "Double", FieldType.INT32, FieldUnit.COUNT),
    TRIPLE("triple", "Triple", FieldType.INT32, FieldUnit.COUNT),
    HOME_RUN("home_run", "Home run", FieldType.INT32, FieldUnit.COUNT),
    RUNS_BATTED_IN("runs_batted_in", "Runs batted in", FieldType.INT32, FieldUnit.COUNT),
    BASE_ON_BALLS("base_on_balls", "Base on balls", FieldType.INT32, FieldUnit.COUNT),
    /**
     * Lookup uses the first argument, the id "strike_out", never the display label, so the label
     * text plays no part in get.
     */
    STRIKE_OUT("strike_out", "Strike our", FieldType.INT32, FieldUnit.COUNT),
    FLY_OUT("fly_out", "Fly out", FieldType.INT32, FieldUnit.COUNT),
    GROUND_OUT("ground_out", "Ground out", FieldType.INT32, FieldUnit.COUNT),
    HIT_ALLOWED("hit_allowed", "Hit allowed", FieldType.INT32, FieldUnit.COUNT),
    RUN_ALLOWED("run_allowed", "Run allowed", FieldType.INT32, FieldUnit.COUNT),
    PITCH_BASE_ON_BALLS("pitch_base_on_balls", "Pitch base on balls", FieldType.INT32, FieldUnit.COUNT),
    PITCH_STRIKE_OUT("pitch_strike_out", "Pitch strike out", FieldType.INT32, FieldUnit.COUNT),
    EARNED_RUN_ALLOWED("earned_run_allowed", "Earned run allowed", FieldType.INT32, FieldUnit.COUNT),
    HOME_RUN_ALLOWED("home_run_allowed", "Home run allowed", FieldType.INT32, FieldUnit.COUNT),
    PUT_OUT("put_out", "Put out", FieldType.INT32, FieldUnit.COUNT),
    ASSIST("assist", "Assist", FieldType.INT32, FieldUnit.COUNT),
    ERROR("error", "Error", FieldType.INT32, FieldUnit.COUNT),
    TEAM_POINT("team_point", "Team point", FieldType.INT32, FieldUnit.COUNT),
    OPPONENT_POINT("opponent_point", "Opponent point", FieldType.INT32, FieldUnit.COUNT),
    WIN("win", "Win", FieldType.INT32, FieldUnit.COUNT),
    LOSS("loss", "Loss", FieldType.INT32, FieldUnit.COUNT),
    /**
     * POINT, TEAM_POINT and OPPONENT_POINT are separate keys: get("point") returns only POINT and
     * never the team or opponent variants.
     */
    POINT("point", "Point", FieldType.INT32, FieldUnit.COUNT),
    SHOT_ATTEMPT("shot_attempt", "Shot attempt", FieldType.INT32, FieldUnit.COUNT),
    SHOT_MADE("shot_made", "Shot made", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_ATTEMPT("two_point_attempt", "Two point attempt", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_MADE("two_point_made", "Two point made", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_MISS("two_point_miss", "Two point miss", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_ATTEMPT("three_point_attempt", "Three point attempt", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_MADE("three_point_made", "Three point made", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_MISS("three_point_miss", "Three point miss", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_ATTEMPT("free_throw_attempt", "Free throw attempt", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_MADE("free_throw_made", "Free throw made", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_MISS("free_throw_miss", "Free throw miss", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_ATTEMPT("field_goal_attempt", "Field goal attempt", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_MADE("field_goal_made", "Field goal made", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_MISS("field_goal_miss", "Field goal miss", FieldType.INT32, FieldUnit.COUNT),
    REBOUND("rebound", "Rebound", FieldType.INT32, FieldUnit.COUNT),
    OFFENSIVE_REBOUND("offensive_rebound", "Offensive rebound", FieldType.INT32, FieldUnit.COUNT),
    DEFENSIVE_REBOUND("defensive_rebound", "Defensive rebound", FieldType.INT32, FieldUnit.COUNT),
    DUNK("dunk", "Dunk", FieldType.INT32, FieldUnit.COUNT),
    BLOCK("block", "Block", FieldType.INT32, FieldUnit.COUNT),
    STEAL("steal", "Steal", FieldType.INT32, FieldUnit.COUNT),
    TURNOVER("turnover", "Turnover", FieldType.INT32, FieldUnit.COUNT),
    PERSONAL_FOUL("personal_foul", "Personal foul", FieldType.INT32, FieldUnit.COUNT),
    /**
     * TIME_PLAYED has the same SECOND unit as DURATION but is INT32. It can hold 90 but not 90.5,
     * while DURATION as FLOAT32 keeps 90.5.
     */
    TIME_PLAYED("time_played", "Time played", FieldType.INT32, FieldUnit.SECOND),
    /**
     * Body measures are FLOAT32 in METER or KILOGRAM, and the two energy fields use JOULE rather
     * than a dietary unit. Callers holding other units have to convert before storing.
     */
    HEIGHT("height", "Height", FieldType.FLOAT32, FieldUnit.METER),
    MASS("mass", "Mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    LEAN_MASS("lean_mass", "Lean mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    FAT_MASS("fat_mass", "Fat mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    ENERGY_CONSUMED("energy_consumed", "Energy consumed", FieldType.FLOAT32, FieldUnit.JOULE),
    ENERGY_EXPENDED("energy_expended", "Energy expended", FieldType.FLOAT32, FieldUnit.JOULE),
    /**
     * The golf tallies start here. STROKE's label is "Strokes", but its lookup key is still the
     * singular id "stroke".
     */
    STROKE("stroke", "Strokes", FieldType.INT32, FieldUnit.COUNT),
    DRIVE("drive", "Drive", FieldType.INT32, FieldUnit.COUNT),
    CHIP("chip", "Chip", FieldType.INT32, FieldUnit.COUNT),
    SAND("sand", "Sand", FieldType.INT32, FieldUnit.COUNT),
    PUTT("putt", "Putt", FieldType.INT32, FieldUnit.COUNT),
    PENALTY("penalty", "Penalty", FieldType.INT32, FieldUnit.COUNT),
    FAIRWAY_HIT("fairway_hit", "Fairway hit", FieldType.INT32, FieldUnit.COUNT),
    FAIRWAY_MISS("fairway_miss", "Fairway miss", FieldType.INT32, FieldUnit.COUNT),
    GREEN_IN_REGULATION("green_in_regulation", "Green in regulation", FieldType.INT32, FieldUnit.COUNT),
    UP_AND_DOWN("up_and_down", "Up and down", FieldType.INT32, FieldUnit.COUNT),
    PAR("par", "Par", FieldType.INT32, FieldUnit.COUNT),
    /**
     * HEART_RATE is FLOAT32 with BPM, so fractional beats per minute such as 72.5 can be held.
     */
    HEART_RATE("heart_rate", "Heart rate", FieldType.FLOAT32, FieldUnit.BPM),
    AIR_TIME("air_time", "Air time", FieldType.FLOAT32, FieldUnit.SECOND),
    GROUND_CONTACT_TIME("ground_contact_time", "Ground contact time", FieldType.FLOAT32, FieldUnit.SECOND),
    IMPACT_RATE("impact_rate", "Impact rate", FieldType.FLOAT32, FieldUnit.VELOCITY),
    /**
     * SCORED_FOR_TEST is the only BOOL field in the list. The constants from here that use
     * DIMENSIONLESS hold values with no physical unit, such as flags, codes, ratings and free
     * text.
     */
    SCORED_FOR_TEST("scored_for_test", "Scored for test", FieldType.BOOL, FieldUnit.DIMENSIONLESS),
    RESULT("result", "Result", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    PERFORMANCE("performance", "Performance", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    PERFORMANCE_DETAIL("performance_detail", "Performance detail", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    AIR_TIME_STANDARD_DEVIATION("air_time_standard_deviation", "Air time standard deviation", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    AIR_TIME_AVERAGE("air_time_average", "Air time average", FieldType.FLOAT32, FieldUnit.SECOND),
    GROUND_CONTACT_TIME_AVERAGE("ground_contact_time_average", "Ground contact time average", FieldType.FLOAT32, FieldUnit.SECOND),
    /**
     * TZ is looked up as "tz". get("Timezone"), its label, returns null. As a STRING field, its
     * value falls under the 1024-character limit stated in FieldType.STRING.
     */
    TZ("tz", "Timezone", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    /**
     * Coordinates are FLOAT32 in DEGREE, while the accuracy and elevation fields that follow are
     * FLOAT32 in METER.
     */
    LONGITUDE("longitude", "Longitude", FieldType.FLOAT32, FieldUnit.DEGREE),
    LATITUDE("latitude", "Latitude", FieldType.FLOAT32, FieldUnit.DEGREE),
    HORIZONTAL_ACCURACY("horizontal_accuracy", "Horizontal accuracy", FieldType.FLOAT32, FieldUnit.METER),
    SPEED("speed", "Speed", FieldType.FLOAT32, FieldUnit.VELOCITY),
    ELEVATION("elevation", "Elevation", FieldType.FLOAT32, FieldUnit.METER),
    VERTICAL_ACCURACY("vertical_accuracy", "Vertical accuracy", FieldType.FLOAT32, FieldUnit.METER),
    ENERGY_CONSUMED_RATING("energy_consumed_rating", "Energy consumed rating", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * The notes fields are STRING, and each sits next to an INT32 rating with a matching id
     * prefix, such as energy_consumed_rating and energy_consumed_rating_notes.
     */
    ENERGY_CONSUMED_RATING_NOTES("energy_consumed_rating_notes", "Energy consumed rating notes", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    SCORE("score", "Score", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    /**
     * The sleep timings through N3_SLEEP_TIME are INT32 in SECOND, so every value is a whole
     * number of seconds. NUMBER_OF_AWAKENINGS is the one COUNT among them.
     */
    TATS_START_TIME("tats_start_time", "Time in bed start time", FieldType.INT32, FieldUnit.SECOND),
    TATS_END_TIME("tats_end_time", "Time attempting to sleep end time", FieldType.INT32, FieldUnit.SECOND),
    INITIAL_SLEEP_ONSET_TIME("initial_sleep_onset_time", "Initial sleep onset time", FieldType.INT32, FieldUnit.SECOND),
    FINAL_AWAKENING_TIME("final_awakening_time", "Final awakening time", FieldType.INT32, FieldUnit.SECOND),
    LATENCY_TO_SLEEP_ONSET("latency_to_sleep_onset", "Latency to sleep onset", FieldType.INT32, FieldUnit.SECOND),
    LATENCY_TO_ARISING("latency_to_arising", "Latency to arising", FieldType.INT32, FieldUnit.SECOND),
    NUMBER_OF_AWAKENINGS("number_of_awakenings", "Nunber of awakenings", FieldType.INT32, FieldUnit.COUNT),
    TOTAL_SLEEP_PERIOD_DURATION("total_sleep_period_duration", "Total sleep period duration", FieldType.INT32, FieldUnit.SECOND),
    TOTAL_SLEEP_TIME("total_sleep_time", "Total sleep time", FieldType.INT32, FieldUnit.SECOND),
    REM_SLEEP_TIME("rem_sleep_time", "REM sleep time", FieldType.INT32, FieldUnit.SECOND),
    /**
     * The ids use n1, n2 and n3 while the labels say NREM1 to NREM3. get accepts only the id form,
     * for example "n1_sleep_time".
     */
    N1_SLEEP_TIME("n1_sleep_time", "NREM1 sleep time", FieldType.INT32, FieldUnit.SECOND),
    N2_SLEEP_TIME("n2_sleep_time", "NREM2 sleep time", FieldType.INT32, FieldUnit.SECOND),
    N3_SLEEP_TIME("n3_sleep_time", "NREM3 sleep time", FieldType.INT32, FieldUnit.SECOND),
    STAGE("stage", "Stage", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    STEPS("steps", "Steps", FieldType.INT32, FieldUnit.COUNT),
    LENGTH("length", "Length", FieldType.FLOAT32, FieldUnit.METER),
    CADENCE("cadence", "Cadence", FieldType.FLOAT32, FieldUnit.RPM),
    FEELING("feeling", "Feeling", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    FEELING_NOTES("feeling_notes", "Feeling notes", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    MUSCLE_SORENESS("muscle_soreness", "Muscle soreness", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    SLEEP_QUALITY("sleep_quality", "Sleep quality", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    ENERGY_LEVEL("energy_level", "Energy level", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * The semicolon ends the constant list. Java requires it before any field, block or
     * constructor can follow in an enum body.
     */
    WILLPOWER("willpower", "WILLpower", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS);

    /**
     * Maps each id string to its constant. It is written only in the static block below and read
     * only by get, so its contents are fixed once the class is initialized.
     */
    private static final Map<String, Field> fields;

    static {
        // The map is built here rather than in the constructor because an enum constructor may not
        // touch non-constant static fields. By the time this block runs, every constant already
        // exists, so no put stores null.
        fields = new HashMap<>();
        // The puts follow no particular order, and that is harmless because only get reads the
        // map. The keys are typed out by hand, not taken from getId(), so a key must be spelled
        // exactly like the constant's id or get will miss it. A second put with the same key would
        // replace the first.
        fields.put("field_goal_made", FIELD_GOAL_MADE);
        fields.put("free_throw_made", FREE_THROW_MADE);
        fields.put("muscle_soreness", MUSCLE_SORENESS);
        fields.put("fat_mass", FAT_MASS);
        fields.put("loss", LOSS);
        fields.put("score", SCORE);
        fields.put("opponent_run", OPPONENT_RUN);
        fields.put("ground_contact_time_average", GROUND_CONTACT_TIME_AVERAGE);
        fields.put("field_goal_attempt", FIELD_GOAL_ATTEMPT);
        fields.put("block", BLOCK);
        fields.put("pitch", PITCH);
        fields.put("air_time", AIR_TIME);
        fields.put("at_bat", AT_BAT);
        fields.put("field_goal_miss", FIELD_GOAL_MISS);
        fields.put("height", HEIGHT);
        fields.put("home_run", HOME_RUN);
        fields.put("dunk", DUNK);
        fields.put("personal_foul", PERSONAL_FOUL);
        fields.put("n2_sleep_time", N2_SLEEP_TIME);
        fields.put("double", DOUBLE);
        fields.put("heart_rate", HEART_RATE);
        fields.put("active_time", ACTIVE_TIME);
        fields.put("green_in_regulation", GREEN_IN_REGULATION);
        fields.put("fairway_hit", FAIRWAY_HIT);
        fields.put("triple", TRIPLE);
        fields.put("team_point", TEAM_POINT);
        fields.put("n1_sleep_time", N1_SLEEP_TIME);
        fields.put("team_run", TEAM_RUN);
        fields.put("lean_mass", LEAN_MASS);
        fields.put("drive", DRIVE);
        fields.put("defensive_rebound", DEFENSIVE_REBOUND);
        fields.put("total_sleep_period_duration", TOTAL_SLEEP_PERIOD_DURATION);
        fields.put("strike_out", STRIKE_OUT);
        fields.put("tats_start_time", TATS_START_TIME);
        fields.put("latitude", LATITUDE);
        fields.put("initial_sleep_onset_time", INITIAL_SLEEP_ONSET_TIME);
        fields.put("energy_consumed", ENERGY_CONSUMED);
        fields.put("result", RESULT);
        fields.put("shot_made", SHOT_MADE);
        fields.put("opponent_point", OPPONENT_POINT);
        fields.put("rebound", REBOUND);
        fields.put("two_point_attempt", TWO_POINT_ATTEMPT);
        fields.put("total_sleep_time", TOTAL_SLEEP_TIME);
        fields.put("fly_out", FLY_OUT);
        fields.put("chip", CHIP);
        fields.put("shot_attempt", SHOT_ATTEMPT);
        fields.put("tats_end_time", TATS_END_TIME);
        fields.put("final_awakening_time", FINAL_AWAKENING_TIME);
        fields.put("feeling_notes", FEELING_NOTES);
        fields.put("free_throw_attempt", FREE_THROW_ATTEMPT);
        fields.put("single", SINGLE);
        fields.put("base_on_balls", BASE_ON_BALLS);
        fields.put("putt", PUTT);
        fields.put("swing", SWING);
        fields.put("up_and_down", UP_AND_DOWN);
        fields.put("stage", STAGE);
        fields.put("assist", ASSIST);
        fields.put("energy_level", ENERGY_LEVEL);
        fields.put("tz", TZ);
        fields.put("willpower", WILLPOWER);
        fields.put("n3_sleep_time", N3_SLEEP_TIME);
        fields.put("ground_ball_fielded", GROUND_BALL_FIELDED);
        fields.put("runs_batted_in", RUNS_BATTED_IN);
        fields.put("three_point_miss", THREE_POINT_MISS);
        fields.put("number_of_awakenings", NUMBER_OF_AWAKENINGS);
        fields.put("longitude", LONGITUDE);
        fields.put("par", PAR);
        fields.put("energy_consumed_rating_notes", ENERGY_CONSUMED_RATING_NOTES);
        fields.put("latency_to_arising", LATENCY_TO_ARISING);
        fields.put("air_time_average", AIR_TIME_AVERAGE);
        fields.put("fairway_miss", FAIRWAY_MISS);
        fields.put("pitch_strike_out", PITCH_STRIKE_OUT);
        fields.put("energy_consumed_rating", ENERGY_CONSUMED_RATING);
        fields.put("feeling", FEELING);
        fields.put("three_point_attempt", THREE_POINT_ATTEMPT);
        fields.put("steps", STEPS);
        fields.put("cadence", CADENCE);
        fields.put("sand", SAND);
        fields.put("offensive_rebound", OFFENSIVE_REBOUND);
        fields.put("three_point_made", THREE_POINT_MADE);
        fields.put("hit_allowed", HIT_ALLOWED);
        fields.put("scored_for_test", SCORED_FOR_TEST);
        fields.put("distance", DISTANCE);
        fields.put("latency_to_sleep_onset", LATENCY_TO_SLEEP_ONSET);
        fields.put("fly_ball_fielded", FLY_BALL_FIELDED);
        fields.put("steal", STEAL);
        fields.put("horizontal_accuracy", HORIZONTAL_ACCURACY);
        fields.put("sleep_quality", SLEEP_QUALITY);
        fields.put("penalty", PENALTY);
        fields.put("mass", MASS);
        fields.put("error", ERROR);
        fields.put("point", POINT);
        fields.put("ground_contact_time", GROUND_CONTACT_TIME);
        fields.put("speed", SPEED);
        fields.put("duration", DURATION);
        fields.put("air_time_standard_deviation", AIR_TIME_STANDARD_DEVIATION);
        fields.put("ground_out", GROUND_OUT);
        fields.put("vertical_accuracy", VERTICAL_ACCURACY);
        fields.put("two_point_miss", TWO_POINT_MISS);
        fields.put("win", WIN);
        fields.put("turnover", TURNOVER);
        fields.put("elevation", ELEVATION);
        fields.put("pitch_base_on_balls", PITCH_BASE_ON_BALLS);
        fields.put("length", LENGTH);
        fields.put("free_throw_miss", FREE_THROW_MISS);
        fields.put("home_run_allowed", HOME_RUN_ALLOWED);
        fields.put("time_played", TIME_PLAYED);
        fields.put("stroke", STROKE);
        fields.put("put_out", PUT_OUT);
        fields.put("performance", PERFORMANCE);
        fields.put("two_point_made", TWO_POINT_MADE);
        fields.put("rem_sleep_time", REM_SLEEP_TIME);
        fields.put("run_allowed", RUN_ALLOWED);
        fields.put("impact_rate", IMPACT_RATE);
        fields.put("energy_expended", ENERGY_EXPENDED);
        fields.put("earned_run_allowed", EARNED_RUN_ALLOWED);
        // This is the last registration. A constant added to the list above needs its own put in
        // this block, or get will return null for its id.
        fields.put("performance_detail", PERFORMANCE_DETAIL);
    }

    /**
     * Lowercase snake_case key, and the same string the static block uses as the map key.
     */
    private final String id;
    /**
     * Human-readable label for display. get never uses it for lookup.
     */
    private final String name;
    /**
     * Storage representation of the field's values, such as FLOAT32 or INT32.
     */
    private final FieldType type;
    /**
     * Unit that stored values are expressed in. COUNT marks tallies, and DIMENSIONLESS marks
     * values with no physical unit.
     */
    private final FieldUnit unit;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization, before the static block fills the map.
     */
    Field(String id, String name, FieldType type, FieldUnit unit) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.unit = unit;
    }

    /**
     * Returns the id. For a constant that has its put, get(c.getId()) gives back that same
     * constant.
     */
    public String getId() { return id; }
    public String getName() { return name; }
    public FieldType getType() { return type; }
    public FieldUnit getUnit() { return unit; }

    /**
     * Returns the constant registered under the exact, case-sensitive id, or null when that string
     * was never put; a null argument also yields null, because no null key is stored. For example,
     * get("heart_rate") gives HEART_RATE (FLOAT32, BPM), while get("Heart_Rate") and get("Heart
     * rate") both give null. Callers must check for null before calling the getters.
     */
    public static io.uacf.dataseries.sdk.datapoint.base.generated.Field get(String id) { return fields.get(id); }
}
