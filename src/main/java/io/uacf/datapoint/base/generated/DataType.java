/*
 * Defines a fixed catalogue of measurement kinds. Each kind carries a lookup id, a display name, a
 * description, a flag for whether its values accumulate, and the Field constants that make up one
 * reading. The constants are built through the private constructor when the enum class
 * initializes, and the static block then copies each one into a string-keyed map. Callers turn an
 * incoming id into a constant with get and read its metadata through the getters. Neither the map
 * nor the constants change after initialization.
 */
package io.uacf.datapoint.base.generated;

import java.util.HashMap;
import java.util.Map;

/**
 * Constructor arguments follow the order id, name, description, cumulative, fields. get never
 * reads the id from a constant, so the same id text must also appear as a key in the static map
 * below.
 */
public enum DataType {
  HEIGHT("height", "Height", "Body height.", false, new Field[]{Field.HEIGHT}),
  BODY_MASS("body_mass", "Body mass", "Body mass.", false, new Field[]{Field.MASS, Field.LEAN_MASS, Field.FAT_MASS}),
  TRAINING("training", "Training", "Quantifies training exercises such as strength training (body weight and weight training), mobility exercises, or other movements where repetitions and/or load (additional weight) are measured.", false, new Field[]{Field.REPETITIONS, Field.LOAD}),
  /**
   * Field.CADENCE is also used by STRIDE_CADENCE, so a Field on its own does not tell which data
   * type a value belongs to.
   */
  CYCLING_CRANK_CADENCE("cycling_crank_cadence", "Cycling crank cadence", "The number of revolutions of the crank per minute.", false, new Field[]{Field.CADENCE}),
  CYCLING_POWER("cycling_power", "Cycling power", "The power that is output by a cyclist as typically measured by a power meter.", false, new Field[]{Field.CYCLING_POWER}),
  CYCLING_TORQUE("cycling_torque", "Cycling torque", "The torque that is output by a cyclist as typically measured by a power meter.", false, new Field[]{Field.CYCLING_TORQUE}),
  SLEEP_SCORE("sleep_score", "Sleep score", "A score that represents the quality and quantity of recent sleep and that also incorporates sleep habits over time.", false, new Field[]{Field.SCORE}),
  SLEEP_SESSION("sleep_session", "Sleep session", "A sleep episode and its temporal surround.", false, new Field[]{Field.TATS_START_TIME, Field.TATS_END_TIME, Field.INITIAL_SLEEP_ONSET_TIME, Field.FINAL_AWAKENING_TIME, Field.LATENCY_TO_SLEEP_ONSET, Field.LATENCY_TO_ARISING, Field.NUMBER_OF_AWAKENINGS, Field.TOTAL_SLEEP_PERIOD_DURATION, Field.TOTAL_SLEEP_TIME, Field.REM_SLEEP_TIME, Field.N1_SLEEP_TIME, Field.N2_SLEEP_TIME, Field.N3_SLEEP_TIME}),
  SLEEP_STAGE("sleep_stage", "Sleep stage", "Characterizes sleep into stages based on processes identified using polysomnography.  This data type additionally supports the characterization of sleep stages identified using actigraphic sleep tracking and guidelines for appropriate mapping are provided.", false, new Field[]{Field.STAGE}),
  LOCATION("location", "Location", "Location in geographic coordinates.", false, new Field[]{Field.LONGITUDE, Field.LATITUDE, Field.HORIZONTAL_ACCURACY}),
  /**
   * Cumulative is true here and for ten other constants, whose descriptions speak of totals over a
   * period: both energy types, steps, active time, session and the five sports statistics. Point
   * readings such as speed or heart rate are false.
   */
  DISTANCE("distance", "Distance", "Distance travelled.", true, new Field[]{Field.DISTANCE}),
  SPEED("speed", "Speed", "Instantaneous speed.", false, new Field[]{Field.SPEED}),
  ELEVATION("elevation", "Elevation", "Elevation above sea level.", false, new Field[]{Field.ELEVATION, Field.VERTICAL_ACCURACY}),
  NUTRITION_RATING("nutrition_rating", "Nutrition rating", "Qualitative metric that represents a user's rating of nutrition quality for a nutrition event (day, meal etc.).", false, new Field[]{Field.ENERGY_CONSUMED_RATING, Field.ENERGY_CONSUMED_RATING_NOTES}),
  SELF_ASSESSMENT("self_assessment", "Self assessment", "Qualitative metric that represents a user's self assessment.", false, new Field[]{Field.FEELING, Field.FEELING_NOTES, Field.MUSCLE_SORENESS, Field.SLEEP_QUALITY, Field.ENERGY_LEVEL}),
  WILLPOWER("willpower", "WILLpower", "A single score that represents how hard an individual has worked during a training session.", false, new Field[]{Field.WILLPOWER}),
  TIME_ZONE("time_zone", "Time zone", "Identifies a time zone.", false, new Field[]{Field.TZ}),
  /**
   * Shares Field.HEART_RATE with the next constant, so the two types differ only in id, name and
   * description, not in the fields of their readings.
   */
  HEART_RATE("heart_rate", "Heart rate", "Instantaneous rate at which the heart is beating.", false, new Field[]{Field.HEART_RATE}),
  HEART_RATE_RESTING("heart_rate_resting", "Resting heart rate", "Heart rate while at complete rest.", false, new Field[]{Field.HEART_RATE}),
  ENERGY_CONSUMED("energy_consumed", "Energy consumed", "Energy consumed over a period of time.", true, new Field[]{Field.ENERGY_CONSUMED}),
  ENERGY_EXPENDED("energy_expended", "Energy expended", "Energy expended over a period of time.", true, new Field[]{Field.ENERGY_EXPENDED}),
  JUMP("jump", "Jump", "An individual jump.", false, new Field[]{Field.AIR_TIME, Field.GROUND_CONTACT_TIME, Field.IMPACT_RATE, Field.SCORED_FOR_TEST}),
  JUMP_TEST("jump_test", "Jump test", "The test measurement created from a sequence of jumps.", false, new Field[]{Field.RESULT, Field.PERFORMANCE, Field.PERFORMANCE_DETAIL, Field.AIR_TIME_STANDARD_DEVIATION, Field.AIR_TIME_AVERAGE, Field.GROUND_CONTACT_TIME_AVERAGE}),
  JUMP_BASELINE("jump_baseline", "Jump baseline", "The result from multiple jump tests that create a baseline. This baseline is used to recommend a relative status for subsequent jump tests.", false, new Field[]{Field.AIR_TIME_STANDARD_DEVIATION, Field.AIR_TIME_AVERAGE}),
  STEPS("steps", "Steps", "Number of steps taken over a period of time.", true, new Field[]{Field.STEPS}),
  STRIDE_LENGTH("stride_length", "Instantaneous stride length", "Instantaneous stride length. A stride is measured by two successive contacts of the same foot.", false, new Field[]{Field.LENGTH}),
  STRIDE_CADENCE("stride_cadence", "Instantaneous stride cadence", "Number of successive contacts of the same foot per minute.", false, new Field[]{Field.CADENCE}),
  GROUND_CONTACT_TIME("ground_contact_time", "Instantaneous ground contact time", "The duration between the first moment any portion of the foot hits the ground and the moment when the last portion of the foot leaves the ground.", false, new Field[]{Field.TIME}),
  FOOT_STRIKE_ANGLE("foot_strike_angle", "Foot Strike Angle", "The angle between the ground and the sole of the foot when first making contact with the ground. The value will be close to 0 degrees for a midfoot strike (sole is parallel to ground), positive for heel strike, and negative for forefoot strike.", false, new Field[]{Field.ANGLE}),
  /**
   * Field.PITCH appears here and again in BASEBALL_INDIVIDUAL, so fields are reused across types
   * rather than belonging to one.
   */
  GOLF_INDIVIDUAL("golf_individual", "Golf stats for an individual", "Golf statistics for an individual.", true, new Field[]{Field.STROKE, Field.DRIVE, Field.PITCH, Field.CHIP, Field.SAND, Field.PUTT, Field.PENALTY, Field.FAIRWAY_HIT, Field.FAIRWAY_MISS, Field.GREEN_IN_REGULATION, Field.UP_AND_DOWN, Field.PAR}),
  BASKETBALL_TEAM("basketball_team", "Basketball stats for a team", "Basketball statistics for a team.", true, new Field[]{Field.TEAM_POINT, Field.OPPONENT_POINT, Field.WIN, Field.LOSS}),
  /**
   * getFields returns this array in the order written here. Field.ASSIST also appears in
   * BASEBALL_INDIVIDUAL.
   */
  BASKETBALL_INDIVIDUAL("basketball_individual", "Basketball stats for an individual", "Basketball statistics for an individual.", true, new Field[]{Field.POINT, Field.SHOT_ATTEMPT, Field.SHOT_MADE, Field.TWO_POINT_ATTEMPT, Field.TWO_POINT_MADE, Field.TWO_POINT_MISS, Field.THREE_POINT_ATTEMPT, Field.THREE_POINT_MADE, Field.THREE_POINT_MISS, Field.FREE_THROW_ATTEMPT, Field.FREE_THROW_MADE, Field.FREE_THROW_MISS, Field.FIELD_GOAL_ATTEMPT, Field.FIELD_GOAL_MADE, Field.FIELD_GOAL_MISS, Field.REBOUND, Field.OFFENSIVE_REBOUND, Field.DEFENSIVE_REBOUND, Field.ASSIST, Field.DUNK, Field.BLOCK, Field.STEAL, Field.TURNOVER, Field.PERSONAL_FOUL, Field.TIME_PLAYED}),
  BASEBALL_TEAM("baseball_team", "Baseball stats for a team", "Baseball statistics for a team.", true, new Field[]{Field.TEAM_RUN, Field.OPPONENT_RUN}),
  BASEBALL_INDIVIDUAL("baseball_individual", "Baseball stats for an individual", "Baseball statistics for an individual.", true, new Field[]{Field.SWING, Field.PITCH, Field.GROUND_BALL_FIELDED, Field.FLY_BALL_FIELDED, Field.AT_BAT, Field.SINGLE, Field.DOUBLE, Field.TRIPLE, Field.HOME_RUN, Field.RUNS_BATTED_IN, Field.BASE_ON_BALLS, Field.STRIKE_OUT, Field.FLY_OUT, Field.GROUND_OUT, Field.HIT_ALLOWED, Field.RUN_ALLOWED, Field.PITCH_BASE_ON_BALLS, Field.PITCH_STRIKE_OUT, Field.EARNED_RUN_ALLOWED, Field.HOME_RUN_ALLOWED, Field.PUT_OUT, Field.ASSIST, Field.ERROR}),
  AIR_TEMPERATURE("air_temperature", "Air temperature", "A measure of how hot or cold the air is.", false, new Field[]{Field.AIR_TEMPERATURE}),
  ACTIVE_TIME("active_time", "Active time", "Time that an individual is active.", true, new Field[]{Field.ACTIVE_TIME}),
  /**
   * SESSION reuses Field.DISTANCE from the DISTANCE type. A constant added to this list also needs
   * its own entry in the static block, or get will not find it.
   */
  SESSION("session", "Session", "A period of time over which a user performs a fitness activity.", true, new Field[]{Field.DURATION, Field.DISTANCE});

  /**
   * Keyed by the id strings and filled only by the static block below. It is static final and no
   * method writes to it afterwards, so its contents are fixed once the class is initialized.
   */
  private static final Map<String, DataType> dataTypes = new HashMap<>();

  static {
    // Java initializes enum constants before later static initializers, so every constant exists
    // by the time this block runs and no value put here is null. The 37 entries cover all 37
    // constants, each keyed by its own id, and their order has no effect on a hash map.
    dataTypes.put("sleep_score", DataType.SLEEP_SCORE);
    dataTypes.put("stride_cadence", DataType.STRIDE_CADENCE);
    dataTypes.put("distance", DataType.DISTANCE);
    dataTypes.put("self_assessment", DataType.SELF_ASSESSMENT);
    dataTypes.put("willpower", DataType.WILLPOWER);
    dataTypes.put("session", DataType.SESSION);
    dataTypes.put("training", DataType.TRAINING);
    dataTypes.put("foot_strike_angle", DataType.FOOT_STRIKE_ANGLE);
    dataTypes.put("golf_individual", DataType.GOLF_INDIVIDUAL);
    dataTypes.put("energy_consumed", DataType.ENERGY_CONSUMED);
    dataTypes.put("speed", DataType.SPEED);
    dataTypes.put("ground_contact_time", DataType.GROUND_CONTACT_TIME);
    dataTypes.put("basketball_individual", DataType.BASKETBALL_INDIVIDUAL);
    dataTypes.put("basketball_team", DataType.BASKETBALL_TEAM);
    dataTypes.put("cycling_torque", DataType.CYCLING_TORQUE);
    dataTypes.put("jump_test", DataType.JUMP_TEST);
    dataTypes.put("cycling_power", DataType.CYCLING_POWER);
    dataTypes.put("body_mass", DataType.BODY_MASS);
    dataTypes.put("height", DataType.HEIGHT);
    dataTypes.put("jump", DataType.JUMP);
    dataTypes.put("baseball_individual", DataType.BASEBALL_INDIVIDUAL);
    dataTypes.put("elevation", DataType.ELEVATION);
    dataTypes.put("baseball_team", DataType.BASEBALL_TEAM);
    dataTypes.put("heart_rate", DataType.HEART_RATE);
    dataTypes.put("time_zone", DataType.TIME_ZONE);
    dataTypes.put("steps", DataType.STEPS);
    dataTypes.put("heart_rate_resting", DataType.HEART_RATE_RESTING);
    dataTypes.put("stride_length", DataType.STRIDE_LENGTH);
    dataTypes.put("cycling_crank_cadence", DataType.CYCLING_CRANK_CADENCE);
    dataTypes.put("jump_baseline", DataType.JUMP_BASELINE);
    dataTypes.put("active_time", DataType.ACTIVE_TIME);
    dataTypes.put("air_temperature", DataType.AIR_TEMPERATURE);
    dataTypes.put("sleep_stage", DataType.SLEEP_STAGE);
    dataTypes.put("nutrition_rating", DataType.NUTRITION_RATING);
    dataTypes.put("location", DataType.LOCATION);
    dataTypes.put("energy_expended", DataType.ENERGY_EXPENDED);
    dataTypes.put("sleep_session", DataType.SLEEP_SESSION);
  }

  /**
   * Looks up a constant by exact, case-sensitive id. For example, get("heart_rate") returns
   * HEART_RATE, while get("Heart_Rate") or an unknown id returns null, so callers must check the
   * result.
   */
  public static DataType get(String id) {
    // HashMap.get also accepts a null id and returns null for it, because no null key is ever
    // stored.
    return dataTypes.get(id);
  }

  /**
   * Lowercase snake-case key, identical to the key this constant has in the map used by get.
   */
  private final String id;
  /**
   * Human-readable label, which can differ from the id in wording as well as case; STRIDE_LENGTH's
   * name, for example, adds the word Instantaneous.
   */
  private final String name;
  private final String description;
  private final boolean cumulative;
  /**
   * Field constants that make up one reading of this type, in the order written in the constant
   * list. It is never null, since each constant passes an array literal.
   */
  private final Field[] fields;

  /**
   * Only the constant list can call this. It stores each argument as given, including the
   * reference to the array built in that constant's literal.
   */
  DataType(String id, String name, String description, boolean cumulative, Field[] fields) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.cumulative = cumulative;
    this.fields = fields;
  }

  /**
   * Named with get rather than is. Returns the flag fixed at construction; see DISTANCE for which
   * types have it set.
   */
  public boolean getCumulative() {
    return this.cumulative;
  }

  public String getDescription() {
    return this.description;
  }

  /**
   * Returns the array stored at construction, in constant-list order. For BODY_MASS that gives
   * MASS, LEAN_MASS, FAT_MASS.
   */
  public Field[] getFields() {
    return this.fields;
  }

  /**
   * Returns the same string that get accepts, so get(t.getId()) yields t for every constant t.
   */
  public String getId() {
    return this.id;
  }

  /**
   * Returns the display label, which get does not accept. For example, the name of
   * HEART_RATE_RESTING is Resting heart rate.
   */
  public String getName() {
    return this.name;
  }
}
