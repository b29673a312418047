/*
 * Defines integer exercise-type codes as interface constants, which Java makes implicitly public,
 * static and final, so callers read them as SHealthExercises.RUNNING. No methods or state are
 * involved.
 */
package com.velvadex.android.sync.shealth.exercise;

public interface SHealthExercises {
    /**
     * Zero stands outside the grouped numbering every other code uses.
     */
    int CUSTOM_TYPE = 0;
    /**
     * Codes are grouped by thousands: 1001 and 1002 share group 1, and every group starts its
     * members at 001.
     */
    int WALKING = 1001;
    int RUNNING = 1002;
    int BASEBALL = 2001;
    int SOFTBALL = 2002;
    int CRICKET = 2003;
    int GOLF = 3001;
    int BILLIARDS = 3002;
    int BOWLING = 3003;
    int HOCKEY = 4001;
    int RUGBY = 4002;
    int BASKETBALL = 4003;
    int FOOTBALL = 4004;
    int HANDBALL = 4005;
    int SOCCER = 4006;
    int VOLLEYBALL = 5001;
    int BEACH_VOLLEYBALL = 5002;
    int SQUASH = 6001;
    /**
     * Declaration order does not follow code order: BADMINTON is 6003 but is declared before
     * TENNIS at 6002.
     */
    int BADMINTON = 6003;
    int TENNIS = 6002;
    int TABLE_TENNIS = 6004;
    int RACQUETBALL = 6005;
    int TAI_CHI = 7001;
    int MARTIAL_ARTS = 7003;
    int BOXING = 7002;
    int BALLET = 8001;
    int DANCING = 8002;
    int BALLROOM_DANCING = 8003;
    int PILATES = 9001;
    int YOGA = 9002;
    int STRETCHING = 10001;
    int ROPE_SKIPPING = 10002;
    int HULA_HOOPING = 10003;
    int PUSH_UPS = 10004;
    int PULL_UPS = 10005;
    int SIT_UPS = 10006;
    int CIRCUIT_TRAINING = 10007;
    /**
     * 12001 is declared ahead of the 11000 group, which skips 11006.
     */
    int AEROBICS = 12001;
    int INLINE_SKATING = 11001;
    int HANG_GLIDING = 11002;
    int PISTOL_SHOOTING = 11003;
    int ARCHERY = 11004;
    int HORSEBACK_RIDING = 11005;
    int CYCLING = 11007;
    int FLYING_DISC = 11008;
    int ROLLER_SKIING = 11009;
    int HIKING = 13001;
    int ROCK_CLIMBING = 13002;
    int BACKPACKING = 13003;
    int MOUNTAIN_BIKING = 13004;
    int ORIENTEERING = 13005;
    int SWIMMING = 14001;
    int AQUAROBICS = 14002;
    int CANOEING = 14003;
    int SAILING = 14004;
    int SCUBA_DIVING = 14005;
    int SNORKELING = 14006;
    int KAYAKING = 14007;
    int KITESURFING = 14008;
    int RAFTING = 14009;
    int ROWING_MACHINE_MODERATE = 14010;
    int WINDSURFING = 14011;
    int YACHTING = 14012;
    int WATER_SKIING = 14013;
    int CROSS_COUNTRY_SKIING = 16001;
    int SKIING = 16002;
    /**
     * The 16000 group skips 16005, and the 15000 group is declared after it.
     */
    int ALPINE_SKIING = 16008;
    int ICE_DANCING = 16003;
    int ICE_SKATING = 16004;
    int ICE_HOCKEY = 16006;
    int SNOWBOARDING = 16007;
    int SNOWSHOEING = 16009;
    int STEP_MACHINE = 15001;
    int WEIGHT_MACHINE = 15002;
    int STATIONARY_BICYCLE = 15003;
    int ROWING_MACHINE = 15004;
    int TREADMILL = 15005;
    int ELLIPTICAL_TRAINER = 15006;
}
