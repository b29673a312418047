package com.velvadex.android.commands.deeplink;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's deep link locations: each link path ("host/path" of an mmapps:// link, without
 * trailing slashes) names a location code, and each router claims the codes it opens. Older
 * link forms ("route", "live") name the same location as their current form. A path that no
 * location names gives {@link #UNKNOWN}, which no router claims. Codes 1, 2, 4 to 10, 16, 18 to 20,
 * 22, 26, 27, 29, 30 and 51 to 53 are chosen here (only those links' paths are known, not their codes). Codes whose link path is not
 * known here (nearby routes, achievement details, promo offer) are claimed only by links built
 * with that code.
 */
public final class DeepLinkLocation {

    public static final String DeeplinkPrefix = "mmapps://";

    public static final int UNKNOWN = 0;

    public static final int ACTIVITY_FEED = 1;
    public static final int CHALLENGES = 2;

    public static final int RECORD = 3;
    public static final int ROUTE_DETAILS = 11;
    public static final int ROUTES = 12;
    public static final int ROUTES_NEARBY = 13;
    public static final int ROUTES_BOOKMARKED = 14;
    public static final int ROUTES_MINE = 15;
    public static final int PROFILE = 17;
    public static final int LIVE_TRACKING = 21;
    public static final int NUTRITION = 23;
    public static final int NUTRITION_LOG = 24;
    public static final int GO_MVP = 25;
    public static final int LINK = 28;
    public static final int PERSONAL_GOALS = 35;
    public static final int PERSONAL_GOALS_DETAILS = 36;
    public static final int PERSONAL_GOALS_CREATE = 37;
    public static final int MY_FITNESS_PAL = 40;
    public static final int GEAR = 46;
    public static final int PURCHASE = 47;
    public static final int ACHIEVEMENT_DETAILS = 50;
    public static final int CHALLENGE_DETAILS = 55;
    public static final int PROMO_OFFER = 62;
    public static final int FRIENDS = 4;
    public static final int SETTINGS = 5;
    public static final int FEED_STORY_ITEM = 6;
    public static final int FRIEND_CHALLENGES_MINE = 7;
    public static final int CONNECT = 8;
    public static final int WORKOUTS = 9;
    public static final int WORKOUT_DETAILS = 10;
    public static final int WORKOUT_COMMENTS = 16;
    public static final int ROUTINE = 18;
    public static final int WORKOUT_LOG = 19;
    public static final int TRAINING_SESSIONS = 20;
    public static final int TRAINING_SESSION = 22;
    public static final int STORE = 26;
    // codes chosen here (only these links' paths are known, not their codes).
    public static final int WORKOUT_INSIGHT = 27;
    public static final int ATLAS_CONNECT = 29;
    public static final int ROUTINES_EXPLORE = 30;
    public static final int FRIEND_CHALLENGE_JOIN = 51;
    public static final int FRIEND_CHALLENGE_DETAILS = 52;
    public static final int FRIEND_CHALLENGE_CREATE = 53;

    private static final Map<String, Integer> LOCATIONS = new HashMap<>();

    static {
        LOCATIONS.put("activity_feed", ACTIVITY_FEED);
        LOCATIONS.put("challenges", CHALLENGES);
        LOCATIONS.put("record", RECORD);
        LOCATIONS.put("record/routes", RECORD);
        LOCATIONS.put("route", RECORD);
        LOCATIONS.put("routes/details", ROUTE_DETAILS);
        LOCATIONS.put("routes", ROUTES);
        LOCATIONS.put("routes/bookmarked", ROUTES_BOOKMARKED);
        LOCATIONS.put("routes/mine", ROUTES_MINE);
        LOCATIONS.put("profile", PROFILE);
        LOCATIONS.put("live_tracking", LIVE_TRACKING);
        LOCATIONS.put("live", LIVE_TRACKING);
        LOCATIONS.put("nutrition", NUTRITION);
        LOCATIONS.put("nutrition/log", NUTRITION_LOG);
        LOCATIONS.put("myfitnesspal", MY_FITNESS_PAL);
        LOCATIONS.put("gomvp", GO_MVP);
        LOCATIONS.put("link", LINK);
        LOCATIONS.put("personal_goals", PERSONAL_GOALS);
        LOCATIONS.put("personal_goals/details", PERSONAL_GOALS_DETAILS);
        LOCATIONS.put("personal_goals/create", PERSONAL_GOALS_CREATE);
        LOCATIONS.put("gear", GEAR);
        LOCATIONS.put("purchase", PURCHASE);
        LOCATIONS.put("challenges/details", CHALLENGE_DETAILS);
        LOCATIONS.put("friends", FRIENDS);
        LOCATIONS.put("settings", SETTINGS);
        LOCATIONS.put("challenges/mine", FRIEND_CHALLENGES_MINE);
        LOCATIONS.put("connect", CONNECT);
        LOCATIONS.put("workouts", WORKOUTS);
        LOCATIONS.put("workout", WORKOUTS);
        LOCATIONS.put("workouts/details", WORKOUT_DETAILS);
        LOCATIONS.put("workouts/details/comment", WORKOUT_COMMENTS);
        LOCATIONS.put("workout/comment", WORKOUT_COMMENTS);
        LOCATIONS.put("routine", ROUTINE);
        LOCATIONS.put("workouts/log", WORKOUT_LOG);
        LOCATIONS.put("workout/log", WORKOUT_LOG);
        LOCATIONS.put("training/sessions", TRAINING_SESSIONS);
        LOCATIONS.put("training/session", TRAINING_SESSION);
        LOCATIONS.put("store", STORE);
        LOCATIONS.put("workout/insight", WORKOUT_INSIGHT);
        LOCATIONS.put("connect/atlas", ATLAS_CONNECT);
        LOCATIONS.put("routines_explore", ROUTINES_EXPLORE);
        LOCATIONS.put("friend_challenge/join", FRIEND_CHALLENGE_JOIN);
        LOCATIONS.put("friend_challenge/details", FRIEND_CHALLENGE_DETAILS);
        LOCATIONS.put("friend_challenge/create", FRIEND_CHALLENGE_CREATE);
    }

    private DeepLinkLocation() {
    }

    /**
     * The location that a link path names. A path under "challenges/details/" (the challenge id
     * as a path segment) is the challenge details location, as is "challenges" with an id. A path
     * under "stories/" (the story id as a path segment) is a feed story; "stories/" alone names none.
     * The older "workout" with an id is a workout's details, as "workouts/details" is.
     */
    public static int fromPath(String path, boolean hasId) {
        String key = path.toLowerCase(Locale.US);
        while (key.endsWith("/")) {
            key = key.substring(0, key.length() - 1);
        }
        if (key.startsWith("challenges/details/") || (hasId && key.equals("challenges"))) {
            return CHALLENGE_DETAILS;
        }
        if (hasId && key.equals("workout")) {
            return WORKOUT_DETAILS;
        }
        if (key.startsWith("stories/")) {
            return FEED_STORY_ITEM;
        }
        Integer location = LOCATIONS.get(key);
        return location == null ? UNKNOWN : location;
    }
}
