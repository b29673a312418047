package com.ua.qualevel;

/**
 * Shared names, sizes, offsets and state codes for talking to an Atlas foot pod; the device names
 * here seed the valid name list in AtlasDeviceFilter.
 */
public class AtlasV1Constants {

	public static final String ATLAS_UPDATER = "FootPod_UPD";
	public static final String ATLAS_SIM = "FP_SIMU_B";
	public static final String ATLAS_DEBUG = "FootPod";
	public static final String ATLAS_DEBUG_A = "Foot Pod";
	public static final String ATLAS_DEBUG_B = "Footpod";
	public static final String ATLAS_V1 = "UA Footpod";
	public static final String ATLAS_PRODUCTION = "UA Gemini II";
	/**
	 * Not read by the shown code, so no unit is implied here.
	 */
	public static final int ACTIVITY_INTERVAL = 15;

	public static final int ATLAS_LIFE_STATS_SIZE_BYTES = 8;
	public static final int ACTIVITIES_PER_CALLBACK = 36;
	public static final int MIN_HEADER_PACKET_SIZE = 10;
	/**
	 * Each earlier day sits two bytes further on: today at 0, one day before at 2, four days
	 * before at 8, five days in all.
	 */
	public static final int STRIDES_ONE_DAY_BEFORE_OFFSET = 2;
	public static final int STRIDES_TWO_DAYS_BEFORE_OFFSET = 4;
	public static final int STRIDES_THREE_DAYS_BEFORE_OFFSET = 6;
	public static final int STRIDES_FOUR_DAYS_BEFORE_OFFSET = 8;
	public static final int SPLIT_BYTES_IN_HEADER = 10;

	/**
	 * The Max number of days for strides that are saved in the footpod. (IE include
	 * all days in this table).
	 */
	public static final int MAX_STRIDE_DAYS = 5;

	/**
	 * We have a max of 5 workouts to download before we clear the memory
	 */
	public static final int MAX_WORKOUTS = 5;

	/**
	 * This is the current strides for the current day that the user is on.
	 */
	public static final int CURRENT_STRIDES_OFFSET = 0;

	public static final int DISTANCE_SIZE = 2;
	public static final int DISTANCE_BYTE_OFFSET = 6;
	public static final int DURATION_SIZE = 2;
	public static final int DURATION_BYTE_OFFSET = 8;
	public static final int MILE_MODE_BYTE_OFFSET = 9;
	public static final int MILE_MODE_BYTE_MASK = 128;
	/**
	 * 32768 is 128 shifted left by 8, the same flag bit read through a 16-bit value instead of a
	 * single byte.
	 */
	public static final int MILE_MODE_MASK = 32768;
	public static final int MAX_PACKETS_PER_WORKOUT = 5;
	public static final int SPLITS_BYTE_OFFSET = 10;
	public static final int SPLIT_BYTES_IN_PACKET = 18;

	public static final int MIN_WORKOUT_SIZE = 3;
	public static final int DATA_PER_WORKOUT = 80;
	public static final int WORKOUT_DATA_OFFSET = 2;
	public static final int WORKOUT_DATA_PER_PACKET = 18;

	/**
	 * WORKOUT_STATE_PAUSED and INVALID_WORKOUT_STATE share the value 3, so a check against one
	 * also matches the other.
	 */
	public static final int MAX_WORKOUT_STATE = 4;
	public static final int WORKOUT_STATE_INACTIVE = 0;
	public static final int WORKOUT_STATE_ACTIVE_MILE = 1;
	public static final int WORKOUT_STATE_ACTIVE_KM = 2;
	public static final int WORKOUT_STATE_PAUSED = 3;
	public static final int INVALID_WORKOUT_STATE = 3;

	public static final int TIMESTAMP_SIZE = 4;

	/**
	 * Only the 0x04 bit differs between the start and stop values.
	 */
	public static final int JUMP_TEST_STOP_MODE = 0x00;
	public static final int JUMP_TEST_START_MODE = 0x04;

	/**
	 * AutoStart mode flags used in communication between atlas and the app
	 * Auto start mode is a persistent reccording mode initiated by the user
	 */

	// disabled mode, app sends this mode to Atlas to stop all Auto start detection
	public static final byte AUTO_START_STATE_DISABLED = 0;
	// Auto start Active Mode enable, Atlas enables activity type detector
	public static final byte AUTO_START_STATE_ACTIVITY_MODE_ENABLED = 1;
	// Auto start RSC Mode enable, Atlas enables Rsc Detector
	public static final byte AUTO_START_STATE_RSC_MODE_ENABLED = 2;
	// Is the initial state Atlas is in when it is in an autostart mode, waiting
	// sequence
	public static final byte AUTO_START_STATE_ARMED = 3;
	// This is the state sent by atlas when autostart started detection of an
	// activity
	public static final byte AUTO_START_STATE_STARTED = 4;
	// When stop sequence initiated
	public static final byte AUTO_START_STATE_STOP_SEQUENCE_STARTED = 5;
}
