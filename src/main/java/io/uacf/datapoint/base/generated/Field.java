/*
 * Defines the fixed catalogue of measurable data fields, each tied to a lowercase string id, a
 * display label, a value type from FieldType and a unit from FieldUnit. Constants are grouped by
 * topic: body metrics, sleep, location, self-ratings, time zone, health, athlete and sport
 * statistics, environment and duration. A static map built once when the enum is loaded indexes
 * every constant by its id. Callers turn an incoming id string into a constant with get, then read
 * the type and unit to know how to parse and scale the value. The enum has no mutable state.
 */
package io.uacf.datapoint.base.generated;

import java.util.HashMap;
import java.util.Map;

/**
 * Each constant carries four values: the id used for lookup, a human-readable name, the storage
 * type and the unit. The id, not the constant name or the label, is the key get matches against.
 */
public enum Field {
    // Basic metrics
    HEIGHT("height", "Height", FieldType.FLOAT32, FieldUnit.METER),
    MASS("mass", "Mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    LEAN_MASS("lean_mass", "Lean mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    FAT_MASS("fat_mass", "Fat mass", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    REPETITIONS("repetitions", "Repetitions", FieldType.INT32, FieldUnit.COUNT),
    LOAD("load", "Load", FieldType.FLOAT32, FieldUnit.KILOGRAM),
    CADENCE("cadence", "Cadence", FieldType.FLOAT32, FieldUnit.RPM),
    CYCLING_POWER("cycling_power", "Cycling power", FieldType.FLOAT32, FieldUnit.WATT),
    CYCLING_TORQUE("cycling_torque", "Cycling torque", FieldType.FLOAT32, FieldUnit.TORQUE),
    SCORE("score", "Score", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS),

    // Sleep and rest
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
    N1_SLEEP_TIME("n1_sleep_time", "NREM1 sleep time", FieldType.INT32, FieldUnit.SECOND),
    N2_SLEEP_TIME("n2_sleep_time", "NREM2 sleep time", FieldType.INT32, FieldUnit.SECOND),
    N3_SLEEP_TIME("n3_sleep_time", "NREM3 sleep time", FieldType.INT32, FieldUnit.SECOND),
    /**
     * STAGE is a dimensionless integer code rather than a measured quantity.
     */
    STAGE("stage", "Stage", FieldType.INT32, FieldUnit.DIMENSIONLESS),

    // Geo location
    LONGITUDE("longitude", "Longitude", FieldType.FLOAT64, FieldUnit.DEGREE),
    LATITUDE("latitude", "Latitude", FieldType.FLOAT64, FieldUnit.DEGREE),
    HORIZONTAL_ACCURACY("horizontal_accuracy", "Horizontal accuracy", FieldType.FLOAT32, FieldUnit.METER),
    DISTANCE("distance", "Distance", FieldType.FLOAT32, FieldUnit.METER),
    /**
     * SPEED and IMPACT_RATE use the VELOCITY unit instead of a base unit such as METER or SECOND.
     */
    SPEED("speed", "Speed", FieldType.FLOAT32, FieldUnit.VELOCITY),
    ELEVATION("elevation", "Elevation", FieldType.FLOAT32, FieldUnit.METER),
    VERTICAL_ACCURACY("vertical_accuracy", "Vertical accuracy", FieldType.FLOAT32, FieldUnit.METER),

    // Personalized
    ENERGY_CONSUMED_RATING("energy_consumed_rating", "Energy consumed rating", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * ENERGY_CONSUMED_RATING_NOTES, FEELING_NOTES and TZ are the only STRING fields; their unit is
     * DIMENSIONLESS because text has no scale.
     */
    ENERGY_CONSUMED_RATING_NOTES("energy_consumed_rating_notes", "Energy consumed rating notes", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    /**
     * The rating fields in this group are INT32 except WILLPOWER, which is FLOAT32.
     */
    FEELING("feeling", "Feeling", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    FEELING_NOTES("feeling_notes", "Feeling notes", FieldType.STRING, FieldUnit.DIMENSIONLESS),
    MUSCLE_SORENESS("muscle_soreness", "Muscle soreness", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    SLEEP_QUALITY("sleep_quality", "Sleep quality", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    ENERGY_LEVEL("energy_level", "Energy level", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    WILLPOWER("willpower", "WILLpower", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS),

    // Timezone
    TZ("tz", "Timezone", FieldType.STRING, FieldUnit.DIMENSIONLESS),

    // Health
    HEART_RATE("heart_rate", "Heart rate", FieldType.FLOAT32, FieldUnit.BPM),
    ENERGY_CONSUMED("energy_consumed", "Energy consumed", FieldType.FLOAT32, FieldUnit.JOULE),
    ENERGY_EXPENDED("energy_expended", "Energy expended", FieldType.FLOAT32, FieldUnit.JOULE),

    // Athlete
    AIR_TIME("air_time", "Air time", FieldType.FLOAT32, FieldUnit.SECOND),
    GROUND_CONTACT_TIME("ground_contact_time", "Ground contact time", FieldType.FLOAT32, FieldUnit.SECOND),
    IMPACT_RATE("impact_rate", "Impact rate", FieldType.FLOAT32, FieldUnit.VELOCITY),
    /**
     * SCORED_FOR_TEST is the only BOOL field in the enum.
     */
    SCORED_FOR_TEST("scored_for_test", "Scored for test", FieldType.BOOL, FieldUnit.DIMENSIONLESS),
    RESULT("result", "Result", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    PERFORMANCE("performance", "Performance", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    PERFORMANCE_DETAIL("performance_detail", "Performance detail", FieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * The standard deviation of air time is marked DIMENSIONLESS, while AIR_TIME_AVERAGE next to
     * it is in SECOND, so the two cannot be compared by unit alone.
     */
    AIR_TIME_STANDARD_DEVIATION("air_time_standard_deviation", "Air time standard deviation", FieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    AIR_TIME_AVERAGE("air_time_average", "Air time average", FieldType.FLOAT32, FieldUnit.SECOND),
    GROUND_CONTACT_TIME_AVERAGE("ground_contact_time_average", "Ground contact time average", FieldType.FLOAT32, FieldUnit.SECOND),

    /**
     * The constants from here through ERROR have no group label; apart from the lengths, times and
     * ANGLE, they are INT32 counts with unit COUNT.
     */
    STEPS("steps", "Steps", FieldType.INT32, FieldUnit.COUNT),
    LENGTH("length", "Length", FieldType.FLOAT32, FieldUnit.METER),
    /**
     * TIME is the one field in MILLISECOND; AIR_TIME, DURATION and the other time fields use
     * SECOND, so values must be scaled by 1000 before mixing them.
     */
    TIME("time", "Time", FieldType.FLOAT32, FieldUnit.MILLISECOND),
    /**
     * ANGLE shows that the label can differ from the id: get("angle") returns this constant, whose
     * getName() is "Foot Strike Angle".
     */
    ANGLE("angle", "Foot Strike Angle", FieldType.FLOAT32, FieldUnit.DEGREE),
    STROKE("stroke", "Strokes", FieldType.INT32, FieldUnit.COUNT),
    DRIVE("drive", "Drive", FieldType.INT32, FieldUnit.COUNT),
    PITCH("pitch", "Pitch", FieldType.INT32, FieldUnit.COUNT),
    CHIP("chip", "Chip", FieldType.INT32, FieldUnit.COUNT),
    SAND("sand", "Sand", FieldType.INT32, FieldUnit.COUNT),
    PUTT("putt", "Putt", FieldType.INT32, FieldUnit.COUNT),
    PENALTY("penalty", "Penalty", FieldType.INT32, FieldUnit.COUNT),
    FAIRWAY_HIT("fairway_hit", "Fairway hit", FieldType.INT32, FieldUnit.COUNT),
    FAIRWAY_MISS("fairway_miss", "Fairway miss", FieldType.INT32, FieldUnit.COUNT),
    GREEN_IN_REGULATION("green_in_regulation", "Green in regulation", FieldType.INT32, FieldUnit.COUNT),
    UP_AND_DOWN("up_and_down", "Up and down", FieldType.INT32, FieldUnit.COUNT),
    PAR("par", "Par", FieldType.INT32, FieldUnit.COUNT),
    TEAM_POINT("team_point", "Team point", FieldType.INT32, FieldUnit.COUNT),
    OPPONENT_POINT("opponent_point", "Opponent point", FieldType.INT32, FieldUnit.COUNT),
    WIN("win", "Win", FieldType.INT32, FieldUnit.COUNT),
    LOSS("loss", "Loss", FieldType.INT32, FieldUnit.COUNT),
    POINT("point", "Point", FieldType.INT32, FieldUnit.COUNT),
    SHOT_ATTEMPT("shot_attempt", "Shot attempt", FieldType.INT32, FieldUnit.COUNT),
    SHOT_MADE("shot_made", "Shot made", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_ATTEMPT("two_point_attempt","Two point attempt", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_MADE("two_point_made","Two point made", FieldType.INT32, FieldUnit.COUNT),
    TWO_POINT_MISS("two_point_miss","Two point miss", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_ATTEMPT("three_point_attempt","Three point attempt", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_MADE("three_point_made","Three point made", FieldType.INT32, FieldUnit.COUNT),
    THREE_POINT_MISS("three_point_miss","Three point miss", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_ATTEMPT("free_throw_attempt","Free throw attempt", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_MADE("free_throw_made","Free throw made", FieldType.INT32, FieldUnit.COUNT),
    FREE_THROW_MISS("free_throw_miss","Free throw miss", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_ATTEMPT("field_goal_attempt","Field goal attempt", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_MADE("field_goal_made","Field goal made", FieldType.INT32, FieldUnit.COUNT),
    FIELD_GOAL_MISS("field_goal_miss","Field goal miss", FieldType.INT32, FieldUnit.COUNT),
    REBOUND("rebound","Rebound", FieldType.INT32, FieldUnit.COUNT),
    OFFENSIVE_REBOUND("offensive_rebound","Offensive rebound", FieldType.INT32, FieldUnit.COUNT),
    DEFENSIVE_REBOUND("defensive_rebound","Defensive rebound", FieldType.INT32, FieldUnit.COUNT),
    ASSIST("assist","Assist", FieldType.INT32, FieldUnit.COUNT),
    DUNK("dunk","Dunk", FieldType.INT32, FieldUnit.COUNT),
    BLOCK("block","Block", FieldType.INT32, FieldUnit.COUNT),
    STEAL("steal","Steal", FieldType.INT32, FieldUnit.COUNT),
    TURNOVER("turnover","Turnover", FieldType.INT32, FieldUnit.COUNT),
    PERSONAL_FOUL("personal_foul","Personal foul", FieldType.INT32, FieldUnit.COUNT),
    /**
     * TIME_PLAYED is whole seconds as INT32, unlike the FLOAT32 second fields at the end of the
     * enum.
     */
    TIME_PLAYED("time_played","Time played", FieldType.INT32, FieldUnit.SECOND),

    TEAM_RUN("team_run","Team run", FieldType.INT32, FieldUnit.COUNT),
    OPPONENT_RUN("opponent_run","Opponent run", FieldType.INT32, FieldUnit.COUNT),
    SWING("swing","Swing", FieldType.INT32, FieldUnit.COUNT),
    GROUND_BALL_FIELDED("ground_ball_fielded","Ground ball fielded", FieldType.INT32, FieldUnit.COUNT),
    FLY_BALL_FIELDED("fly_ball_fielded","Fly ball fielded", FieldType.INT32, FieldUnit.COUNT),
    AT_BAT("at_bat","At bat", FieldType.INT32, FieldUnit.COUNT),
    SINGLE("single","Single", FieldType.INT32, FieldUnit.COUNT),
    DOUBLE("double","Double", FieldType.INT32, FieldUnit.COUNT),
    TRIPLE("triple","Triple", FieldType.INT32, FieldUnit.COUNT),
    HOME_RUN("home_run","Home run", FieldType.INT32, FieldUnit.COUNT),
    RUNS_BATTED_IN("runs_batted_in","Runs batted in", FieldType.INT32, FieldUnit.COUNT),
    BASE_ON_BALLS("base_on_balls","Base on balls", FieldType.INT32, FieldUnit.COUNT),
    STRIKE_OUT("strike_out","Strike our", FieldType.INT32, FieldUnit.COUNT),
    FLY_OUT("fly_out","Fly out", FieldType.INT32, FieldUnit.COUNT),
    GROUND_OUT("ground_out","Ground out", FieldType.INT32, FieldUnit.COUNT),
    HIT_ALLOWED("hit_allowed","Hit allowed", FieldType.INT32, FieldUnit.COUNT),
    RUN_ALLOWED("run_allowed","Run allowed", FieldType.INT32, FieldUnit.COUNT),
    PITCH_BASE_ON_BALLS("pitch_base_on_balls","Pitch base on balls", FieldType.INT32, FieldUnit.COUNT),
    PITCH_STRIKE_OUT("pitch_strike_out","Pitch strike out", FieldType.INT32, FieldUnit.COUNT),
    EARNED_RUN_ALLOWED("earned_run_allowed","Earned run allowed", FieldType.INT32, FieldUnit.COUNT),
    HOME_RUN_ALLOWED("home_run_allowed","Home run allowed", FieldType.INT32, FieldUnit.COUNT),
    PUT_OUT("put_out","Put out", FieldType.INT32, FieldUnit.COUNT),
    ERROR("error","Error", FieldType.INT32, FieldUnit.COUNT),

    // Environment
    AIR_TEMPERATURE("air_temperature", "Air temperature", FieldType.FLOAT32, FieldUnit.CELSIUS),

    /**
     * ACTIVE_TIME and DURATION are FLOAT32 seconds, so they can hold fractions of a second.
     */
    ACTIVE_TIME("active_time", "Active time", FieldType.FLOAT32, FieldUnit.SECOND),

    /**
     * DURATION is the last constant and has no trailing comma; a new constant added after it needs
     * one, and the lone semicolon below closes the constant list.
     */
    DURATION("duration", "Duration", FieldType.FLOAT32, FieldUnit.SECOND)
    ;

    /**
     * Maps each constant's id to the constant; it is filled once in the static block and only read
     * afterwards.
     */
    private static final Map<String, Field> fields;

    static {
        // Enum constants are constructed before this static block runs, so getId() already returns
        // the stored id for each constant referenced here.
        fields = new HashMap<>();
        // The puts follow no particular order, which a HashMap does not need. Each of the 124
        // constants has exactly one put. A constant added above without its own put here is never
        // found by get, and two constants sharing an id would leave only the later put in the map.
        fields.put(FIELD_GOAL_MADE.getId(), FIELD_GOAL_MADE);
        fields.put(FREE_THROW_MADE.getId(), FREE_THROW_MADE);
        fields.put(MUSCLE_SORENESS.getId(), MUSCLE_SORENESS);
        fields.put(FAT_MASS.getId(), FAT_MASS);
        fields.put(SCORE.getId(), SCORE);
        fields.put(LOSS.getId(), LOSS);
        fields.put(CYCLING_TORQUE.getId(), CYCLING_TORQUE);
        fields.put(GROUND_CONTACT_TIME_AVERAGE.getId(), GROUND_CONTACT_TIME_AVERAGE);
        fields.put(OPPONENT_RUN.getId(), OPPONENT_RUN);
        fields.put(CYCLING_POWER.getId(), CYCLING_POWER);
        fields.put(FIELD_GOAL_ATTEMPT.getId(), FIELD_GOAL_ATTEMPT);
        fields.put(BLOCK.getId(), BLOCK);
        fields.put(AIR_TIME.getId(), AIR_TIME);
        fields.put(PITCH.getId(), PITCH);
        fields.put(AT_BAT.getId(), AT_BAT);
        fields.put(FIELD_GOAL_MISS.getId(), FIELD_GOAL_MISS);
        fields.put(HEIGHT.getId(), HEIGHT);
        fields.put(DUNK.getId(), DUNK);
        fields.put(PERSONAL_FOUL.getId(), PERSONAL_FOUL);
        fields.put(HOME_RUN.getId(), HOME_RUN);
        fields.put(N2_SLEEP_TIME.getId(), N2_SLEEP_TIME);
        fields.put(DOUBLE.getId(), DOUBLE);
        fields.put(HEART_RATE.getId(), HEART_RATE);
        fields.put(ACTIVE_TIME.getId(), ACTIVE_TIME);
        fields.put(GREEN_IN_REGULATION.getId(), GREEN_IN_REGULATION);
        fields.put(FAIRWAY_HIT.getId(), FAIRWAY_HIT);
        fields.put(TRIPLE.getId(), TRIPLE);
        fields.put(N1_SLEEP_TIME.getId(), N1_SLEEP_TIME);
        fields.put(TEAM_POINT.getId(), TEAM_POINT);
        fields.put(LEAN_MASS.getId(), LEAN_MASS);
        fields.put(TEAM_RUN.getId(), TEAM_RUN);
        fields.put(DRIVE.getId(), DRIVE);
        fields.put(DEFENSIVE_REBOUND.getId(), DEFENSIVE_REBOUND);
        fields.put(TOTAL_SLEEP_PERIOD_DURATION.getId(), TOTAL_SLEEP_PERIOD_DURATION);
        fields.put(TATS_START_TIME.getId(), TATS_START_TIME);
        fields.put(STRIKE_OUT.getId(), STRIKE_OUT);
        fields.put(LATITUDE.getId(), LATITUDE);
        fields.put(INITIAL_SLEEP_ONSET_TIME.getId(), INITIAL_SLEEP_ONSET_TIME);
        fields.put(ENERGY_CONSUMED.getId(), ENERGY_CONSUMED);
        fields.put(RESULT.getId(), RESULT);
        fields.put(SHOT_MADE.getId(), SHOT_MADE);
        fields.put(OPPONENT_POINT.getId(), OPPONENT_POINT);
        fields.put(REBOUND.getId(), REBOUND);
        fields.put(TWO_POINT_ATTEMPT.getId(), TWO_POINT_ATTEMPT);
        fields.put(TOTAL_SLEEP_TIME.getId(), TOTAL_SLEEP_TIME);
        fields.put(ANGLE.getId(), ANGLE);
        fields.put(FLY_OUT.getId(), FLY_OUT);
        fields.put(CHIP.getId(), CHIP);
        fields.put(TATS_END_TIME.getId(), TATS_END_TIME);
        fields.put(SHOT_ATTEMPT.getId(), SHOT_ATTEMPT);
        fields.put(FINAL_AWAKENING_TIME.getId(), FINAL_AWAKENING_TIME);
        fields.put(FEELING_NOTES.getId(), FEELING_NOTES);
        fields.put(FREE_THROW_ATTEMPT.getId(), FREE_THROW_ATTEMPT);
        fields.put(SINGLE.getId(), SINGLE);
        fields.put(BASE_ON_BALLS.getId(), BASE_ON_BALLS);
        fields.put(PUTT.getId(), PUTT);
        fields.put(SWING.getId(), SWING);
        fields.put(AIR_TEMPERATURE.getId(), AIR_TEMPERATURE);
        fields.put(STAGE.getId(), STAGE);
        fields.put(UP_AND_DOWN.getId(), UP_AND_DOWN);
        fields.put(ASSIST.getId(), ASSIST);
        fields.put(ENERGY_LEVEL.getId(), ENERGY_LEVEL);
        fields.put(WILLPOWER.getId(), WILLPOWER);
        fields.put(TZ.getId(), TZ);
        fields.put(N3_SLEEP_TIME.getId(), N3_SLEEP_TIME);
        fields.put(GROUND_BALL_FIELDED.getId(), GROUND_BALL_FIELDED);
        fields.put(REPETITIONS.getId(), REPETITIONS);
        fields.put(THREE_POINT_MISS.getId(), THREE_POINT_MISS);
        fields.put(RUNS_BATTED_IN.getId(), RUNS_BATTED_IN);
        fields.put(NUMBER_OF_AWAKENINGS.getId(), NUMBER_OF_AWAKENINGS);
        fields.put(LONGITUDE.getId(), LONGITUDE);
        fields.put(ENERGY_CONSUMED_RATING_NOTES.getId(), ENERGY_CONSUMED_RATING_NOTES);
        fields.put(PAR.getId(), PAR);
        fields.put(LATENCY_TO_ARISING.getId(), LATENCY_TO_ARISING);
        fields.put(AIR_TIME_AVERAGE.getId(), AIR_TIME_AVERAGE);
        fields.put(FAIRWAY_MISS.getId(), FAIRWAY_MISS);
        fields.put(ENERGY_CONSUMED_RATING.getId(), ENERGY_CONSUMED_RATING);
        fields.put(FEELING.getId(), FEELING);
        fields.put(PITCH_STRIKE_OUT.getId(), PITCH_STRIKE_OUT);
        fields.put(STEPS.getId(), STEPS);
        fields.put(THREE_POINT_ATTEMPT.getId(), THREE_POINT_ATTEMPT);
        fields.put(CADENCE.getId(), CADENCE);
        fields.put(SAND.getId(), SAND);
        fields.put(OFFENSIVE_REBOUND.getId(), OFFENSIVE_REBOUND);
        fields.put(THREE_POINT_MADE.getId(), THREE_POINT_MADE);
        fields.put(HIT_ALLOWED.getId(), HIT_ALLOWED);
        fields.put(SCORED_FOR_TEST.getId(), SCORED_FOR_TEST);
        fields.put(LATENCY_TO_SLEEP_ONSET.getId(), LATENCY_TO_SLEEP_ONSET);
        fields.put(DISTANCE.getId(), DISTANCE);
        fields.put(HORIZONTAL_ACCURACY.getId(), HORIZONTAL_ACCURACY);
        fields.put(SLEEP_QUALITY.getId(), SLEEP_QUALITY);
        fields.put(STEAL.getId(), STEAL);
        fields.put(FLY_BALL_FIELDED.getId(), FLY_BALL_FIELDED);
        fields.put(PENALTY.getId(), PENALTY);
        fields.put(MASS.getId(), MASS);
        fields.put(ERROR.getId(), ERROR);
        fields.put(SPEED.getId(), SPEED);
        fields.put(GROUND_CONTACT_TIME.getId(), GROUND_CONTACT_TIME);
        fields.put(POINT.getId(), POINT);
        fields.put(AIR_TIME_STANDARD_DEVIATION.getId(), AIR_TIME_STANDARD_DEVIATION);
        fields.put(DURATION.getId(), DURATION);
        fields.put(GROUND_OUT.getId(), GROUND_OUT);
        fields.put(LOAD.getId(), LOAD);
        fields.put(VERTICAL_ACCURACY.getId(), VERTICAL_ACCURACY);
        fields.put(TWO_POINT_MISS.getId(), TWO_POINT_MISS);
        fields.put(WIN.getId(), WIN);
        fields.put(TURNOVER.getId(), TURNOVER);
        fields.put(ELEVATION.getId(), ELEVATION);
        fields.put(PITCH_BASE_ON_BALLS.getId(), PITCH_BASE_ON_BALLS);
        fields.put(LENGTH.getId(), LENGTH);
        fields.put(FREE_THROW_MISS.getId(), FREE_THROW_MISS);
        fields.put(HOME_RUN_ALLOWED.getId(), HOME_RUN_ALLOWED);
        fields.put(STROKE.getId(), STROKE);
        fields.put(TIME_PLAYED.getId(), TIME_PLAYED);
        fields.put(PUT_OUT.getId(), PUT_OUT);
        fields.put(PERFORMANCE.getId(), PERFORMANCE);
        fields.put(REM_SLEEP_TIME.getId(), REM_SLEEP_TIME);
        fields.put(TWO_POINT_MADE.getId(), TWO_POINT_MADE);
        fields.put(IMPACT_RATE.getId(), IMPACT_RATE);
        fields.put(RUN_ALLOWED.getId(), RUN_ALLOWED);
        fields.put(ENERGY_EXPENDED.getId(), ENERGY_EXPENDED);
        fields.put(TIME.getId(), TIME);
        fields.put(EARNED_RUN_ALLOWED.getId(), EARNED_RUN_ALLOWED);
        fields.put(PERFORMANCE_DETAIL.getId(), PERFORMANCE_DETAIL);
    }

    /**
     * The lowercase snake_case key that get matches against, such as "heart_rate".
     */
    private final String id;
    /**
     * The display label; it is not used for lookup.
     */
    private final String name;
    private final FieldType type;
    private final FieldUnit unit;

    /**
     * Stores the four values as given, with no checks.
     */
    Field(final String id, final String name, final FieldType type, final FieldUnit unit) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.unit = unit;
    }

    /**
     * Performs an exact, case-sensitive map lookup. For example, get("height") returns HEIGHT,
     * while get("Height") and any unknown id return null, and so does a null id because no null
     * key is ever stored. Callers must handle a null result.
     */
    public static Field get(final String id) {
        return fields.get(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Tells the caller how to parse a stored value for this field.
     */
    public FieldType getType() {
        return type;
    }

    /**
     * The unit the value is expressed in, needed before converting or comparing values between
     * fields.
     */
    public FieldUnit getUnit() {
        return unit;
    }
}
