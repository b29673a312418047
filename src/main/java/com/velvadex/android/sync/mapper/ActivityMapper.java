/*
 * Translates an activity id string into an activity name string and an integer code through a
 * fixed table. Each public lookup builds the table afresh via getActivityMaps, fetches the entry
 * for the id and reads one of its values; when no entry matches, getSHealthExerciseByActivityId
 * gives 0 and getGoogleFitActivityByActivityId gives "other". No state is kept between calls, so
 * the two lookups can run in any order, and asking both for one id builds the table twice.
 */
package com.velvadex.android.sync.mapper;

import com.velvadex.android.config.scope.ForApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ForApplication
public class ActivityMapper {
    /**
     * Empty constructor; the class has no fields, so every instance behaves the same.
     */
    @Inject
    public ActivityMapper() {

    }

    /**
     * Builds a new HashMap on every call and caches nothing, so an edit here takes effect on the
     * next lookup. Keys are matched as exact strings: "025" or " 25" will not find the entry under
     * "25". Many keys share the same name and code, and putting the same key twice would silently
     * replace the earlier entry.
     */
    private Map<String, ActivityMap> getActivityMaps() {
        Map<String, ActivityMap> map = new HashMap<>();

        map.put("19", new ActivityMap("biking.stationary", 13004));
        map.put("11", new ActivityMap("biking", 13004));

        map.put("28", new ActivityMap("circuit_training", 10007));

        // Three ids map to equal pilates contents; each put creates its own ActivityMap object.
        map.put("31", new ActivityMap("pilates", 9001));
        map.put("165", new ActivityMap("pilates", 9001));
        map.put("210", new ActivityMap("pilates", 9001));

        // The name "other" recurs here and further down with many different codes, so the name
        // alone does not determine the code.
        map.put("170", new ActivityMap("other", 10006));
        map.put("168", new ActivityMap("other", 10004));
        map.put("185", new ActivityMap("other", 10005));
        map.put("748", new ActivityMap("other", 10003));
        map.put("149", new ActivityMap("other", 10001));

        // Seven ids all share the aerobics name and code 12001.
        map.put("34", new ActivityMap("aerobics", 12001));
        map.put("12", new ActivityMap("aerobics", 12001));
        map.put("23", new ActivityMap("aerobics", 12001));
        map.put("17", new ActivityMap("aerobics", 12001));
        map.put("281", new ActivityMap("aerobics", 12001));
        map.put("506", new ActivityMap("aerobics", 12001));
        map.put("792", new ActivityMap("aerobics", 12001));

        map.put("78", new ActivityMap("yoga", 9002));
        map.put("164", new ActivityMap("yoga", 9002));

        map.put("234", new ActivityMap("rock_climbing", 13002));
        map.put("220", new ActivityMap("rock_climbing", 13002));
        map.put("221", new ActivityMap("rock_climbing", 13002));

        map.put("14", new ActivityMap("weightlifting", 15002));
        map.put("18", new ActivityMap("weightlifting", 15002));

        map.put("55", new ActivityMap("dancing", 8002));
        // Dancing has three different codes, one per id, under one name.
        map.put("82", new ActivityMap("dancing", 8001));
        map.put("125", new ActivityMap("dancing", 8003));

        // Id "25" is built with "running.treadmill" and 1002, while id "208" further down has the
        // same name with 15005, so the code follows the id, not the name.
        map.put("25", new ActivityMap("running.treadmill", 1002));

        map.put("142", new ActivityMap("badminton", 6003));

        map.put("259", new ActivityMap("basketball", 4003));

        map.put("565", new ActivityMap("boxing", 7002));
        map.put("564", new ActivityMap("boxing", 7002));

        // Some named activities carry code 0; getSHealthExerciseByActivityId then returns 0
        // exactly as it does for an id with no entry, so the code alone cannot tell the two apart.
        map.put("104", new ActivityMap("curling", 0));

        map.put("155", new ActivityMap("fencing", 0));

        map.put("254", new ActivityMap("gymnastics", 0));

        map.put("758", new ActivityMap("handball", 4005));

        map.put("135", new ActivityMap("hockey", 4001));
        map.put("161", new ActivityMap("hockey", 4001));

        map.put("77", new ActivityMap("housework", 0));

        map.put("263", new ActivityMap("jump_rope", 10002));

        map.put("72", new ActivityMap("martial_arts", 7003));

        map.put("228", new ActivityMap("racquetball", 6005));

        map.put("216", new ActivityMap("football.soccer", 4006));
        map.put("176", new ActivityMap("football.soccer", 4006));

        map.put("163", new ActivityMap("squash", 6001));

        map.put("256", new ActivityMap("volleyball", 5001));

        map.put("20", new ActivityMap("swimming", 14001));

        // Id "141" shares the name "hockey" with ids "135" and "161" but has code 16006 instead of
        // 4001.
        map.put("141", new ActivityMap("hockey", 16006));

        map.put("63", new ActivityMap("skiing", 16001));
        map.put("86", new ActivityMap("skiing", 16002));
        map.put("74", new ActivityMap("skiing", 16002));

        map.put("109", new ActivityMap("hiking", 13001));
        map.put("177", new ActivityMap("hiking", 13001));
        map.put("32", new ActivityMap("hiking", 13001));
        map.put("114", new ActivityMap("hiking", 13001));

        map.put("202", new ActivityMap("hiking", 13005));

        map.put("16", new ActivityMap("running", 1002));
        map.put("201", new ActivityMap("running", 1002));

        map.put("134", new ActivityMap("baseball", 2001));
        map.put("93", new ActivityMap("baseball", 2002));
        map.put("294", new ActivityMap("baseball", 2002));

        map.put("57", new ActivityMap("kayaking", 14003));
        map.put("88", new ActivityMap("kayaking", 14007));
        map.put("257", new ActivityMap("kayaking", 14007));

        map.put("271", new ActivityMap("cricket", 2003));
        map.put("835", new ActivityMap("cricket", 2003));

        // American and Australian football have different names but the same code 4004.
        map.put("265", new ActivityMap("football.american", 4004));
        map.put("643", new ActivityMap("football.australian", 4004));

        map.put("153", new ActivityMap("frisbee_disc", 11008));

        map.put("200", new ActivityMap("gardening", 0));
        map.put("206", new ActivityMap("gardening", 0));
        map.put("521", new ActivityMap("gardening", 0));
        map.put("522", new ActivityMap("gardening", 0));

        map.put("122", new ActivityMap("team_sports", 0));

        map.put("154", new ActivityMap("golf", 3001));

        map.put("137", new ActivityMap("horseback_riding", 11005));

        map.put("160", new ActivityMap("skating.inline", 11001));
        map.put("169", new ActivityMap("skating.inline", 11001));
        map.put("101", new ActivityMap("skating.inline", 11001));
        map.put("273", new ActivityMap("skating.inline", 11001));

        map.put("205", new ActivityMap("kitesurfing", 14008));

        map.put("261", new ActivityMap("rowing", 0));
        map.put("128", new ActivityMap("rowing", 0));

        map.put("235", new ActivityMap("rugby", 4002));

        map.put("292", new ActivityMap("sailing", 14004));
        map.put("293", new ActivityMap("sailing", 14004));

        map.put("213", new ActivityMap("scuba_diving", 14005));

        map.put("95", new ActivityMap("skateboarding", 0));

        map.put("239", new ActivityMap("surfing", 0));
        map.put("127", new ActivityMap("surfing", 0));

        map.put("73", new ActivityMap("tennis", 6002));

        map.put("336", new ActivityMap("volleyball.beach", 5002));

        map.put("84", new ActivityMap("wakeboarding", 0));

        map.put("94", new ActivityMap("windsurfing", 14011));

        map.put("284", new ActivityMap("diving", 14006));

        map.put("9", new ActivityMap("walking", 1001));

        map.put("107", new ActivityMap("snowboarding", 16007));

        map.put("189", new ActivityMap("snowmobile", 0));

        map.put("119", new ActivityMap("snowshoeing", 16009));

        map.put("674", new ActivityMap("p90x", 0));

        map.put("823", new ActivityMap("paragliding", 0));

        map.put("772", new ActivityMap("in_vehicle", 0));

        // These two ids share code 1001 with walking id "9".
        map.put("848", new ActivityMap("on_foot", 1001));
        map.put("849", new ActivityMap("on_foot", 1001));

        map.put("863", new ActivityMap("standup_paddleboarding", 0));

        map.put("116", new ActivityMap("other", 3003));
        map.put("277", new ActivityMap("other", 14013));
        map.put("138", new ActivityMap("other", 14009));
        map.put("80", new ActivityMap("other", 14006));
        map.put("819", new ActivityMap("other", 6004));
        map.put("194", new ActivityMap("other", 15001));
        map.put("468", new ActivityMap("other", 7001));

        // Three treadmill names all use code 15005.
        map.put("146", new ActivityMap("walking.treadmill", 15005));
        map.put("208", new ActivityMap("running.treadmill", 15005));
        map.put("262", new ActivityMap("treadmill", 15005));

        // A run of ids that all map to "other" with code 11007.
        map.put("36", new ActivityMap("other", 11007));
        map.put("44", new ActivityMap("other", 11007));
        map.put("53", new ActivityMap("other", 11007));
        map.put("64", new ActivityMap("other", 11007));
        map.put("523", new ActivityMap("other", 11007));
        map.put("629", new ActivityMap("other", 11007));
        map.put("630", new ActivityMap("other", 11007));
        map.put("631", new ActivityMap("other", 11007));
        map.put("632", new ActivityMap("other", 11007));
        map.put("633", new ActivityMap("other", 11007));
        map.put("634", new ActivityMap("other", 11007));
        map.put("635", new ActivityMap("other", 11007));
        map.put("636", new ActivityMap("other", 11007));
        map.put("637", new ActivityMap("other", 11007));
        map.put("638", new ActivityMap("other", 11007));
        map.put("639", new ActivityMap("other", 11007));
        map.put("640", new ActivityMap("other", 11007));
        map.put("641", new ActivityMap("other", 11007));
        map.put("653", new ActivityMap("other", 11007));

        // Ids built with "other" and 0, the same two values the lookups return for an id that is
        // absent from the table.
        map.put("267", new ActivityMap("other", 0));
        map.put("10", new ActivityMap("other", 0));
        map.put("467", new ActivityMap("other", 0));
        map.put("222", new ActivityMap("other", 0));
        map.put("144", new ActivityMap("other", 0));
        map.put("251", new ActivityMap("other", 0));
        map.put("76", new ActivityMap("other", 0));
        map.put("258", new ActivityMap("other", 0));
        map.put("236", new ActivityMap("other", 0));
        map.put("507", new ActivityMap("other", 0));
        map.put("214", new ActivityMap("other", 0));
        map.put("290", new ActivityMap("other", 0));
        map.put("244", new ActivityMap("other", 0));
        map.put("289", new ActivityMap("other", 0));
        map.put("229", new ActivityMap("other", 0));
        map.put("278", new ActivityMap("other", 0));
        map.put("131", new ActivityMap("other", 0));
        map.put("231", new ActivityMap("other", 0));
        map.put("217", new ActivityMap("other", 0));
        map.put("148", new ActivityMap("other", 0));
        map.put("147", new ActivityMap("other", 0));
        map.put("224", new ActivityMap("other", 0));
        map.put("195", new ActivityMap("other", 0));
        map.put("85", new ActivityMap("other", 0));
        map.put("178", new ActivityMap("other", 0));
        map.put("196", new ActivityMap("other", 0));
        map.put("171", new ActivityMap("other", 0));
        map.put("45", new ActivityMap("other", 0));
        map.put("520", new ActivityMap("other", 0));
        map.put("845", new ActivityMap("other", 0));
        map.put("866", new ActivityMap("other", 0));

        return map;
    }

    /**
     * A null id does not throw: a HashMap lookup on a null key returns null when no null key is
     * stored, and the callers turn that into their fallback values.
     */
    private ActivityMap getActivityMappingByActivityId(String activityTypeMmfId) {
        return getActivityMaps().get(activityTypeMmfId);
    }

    /**
     * Example: "259" finds the entry built from "basketball" and 4003 and returns its
     * getSHealthActivity() value; an id with no entry, such as "999", returns 0.
     */
    public int getSHealthExerciseByActivityId(String activityTypeMmfId) {
        ActivityMap activityMap = getActivityMappingByActivityId(activityTypeMmfId);
        if (activityMap != null) {
            return activityMap.getSHealthActivity();
        }

        return 0;
    }

    /**
     * Unknown or null ids return "other", which is also the name many entries are built with, so
     * this string does not by itself show whether the id was in the table.
     */
    public String getGoogleFitActivityByActivityId(String activityTypeMmfId) {
        ActivityMap activityMap = getActivityMappingByActivityId(activityTypeMmfId);
        if (activityMap != null) {
            return activityMap.getGoogleFitActivity();
        }

        return "other";
    }
}
