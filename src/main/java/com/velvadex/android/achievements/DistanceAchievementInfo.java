/*
 * Lists the distance achievements as pairs of an achievement id and a threshold distance.
 * CheckAchievementsTask compares the shoe's total distance against each threshold in declaration
 * order. The six mile entries compute their thresholds through Utils.milesToMeters when the class
 * initializes. The six km entries use literal values.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.common.Utils;

/**
 * The distance achievement ids for HOVR activities.
 *
 */
public enum DistanceAchievementInfo
{
    /**
     * Each mile threshold is computed from a float argument and stored as a double.
     */
    DISTANCE_10_MI("1b5d9aa6-0f69-44ae-ba6a-ec8936f555c6", Utils.milesToMeters(10.0f)),
    DISTANCE_25_MI("417ecf79-a6e5-4e51-8567-3e3a91c64f01", Utils.milesToMeters(25.0f)),
    DISTANCE_50_MI("d1481470-df80-4104-87f8-d308777a17ce", Utils.milesToMeters(50.0f)),
    DISTANCE_100_MI("f2d07b08-1bba-4b2d-9d9f-ad3e3ff3ca7b", Utils.milesToMeters(100.0f)),
    DISTANCE_200_MI("fbbf77a5-914f-4dae-ab76-1d3b50739ead", Utils.milesToMeters(200.0f)),
    DISTANCE_300_MI("46c8a13a-d86d-477d-9a32-8035c93937df", Utils.milesToMeters(300.0f)),
    DISTANCE_20_KM("af7f31c5-fcb8-4a19-ad3f-65d975f06347", 20000.0),
    DISTANCE_50_KM("9ab4e350-7f4b-47af-a62f-1025bc56d39e", 50000.0),
    DISTANCE_100_KM("e6a30e37-475f-4e09-93c7-863b443a52b1", 100000.0),
    DISTANCE_150_KM("8d578653-1ff4-459a-9957-2657570ab872", 150000.0),
    DISTANCE_300_KM("9c734d2b-ea69-48e3-87e6-cfbe7f2036c4", 300000.0),
    DISTANCE_500_KM("e057afbe-66c5-4292-b469-f7d538eb221e", 500000.0);

    /**
     * This id is looked up in the distance group, and it also becomes the id of any new user
     * achievement.
     */
    String id;
    /**
     * This is the threshold that the shoe's total distance must strictly exceed to grant the
     * achievement.
     */
    double distance;



    DistanceAchievementInfo(String id, double distance)
    {
        this.id = id;
        this.distance = distance;
    }
}
