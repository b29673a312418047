/*
 * Holds a catalogue of deep link templates and sample identifiers, plus a helper that turns a
 * template into a concrete link. Each template is a DeeplinkForTest built from
 * DeepLinkLocation.DeeplinkPrefix plus a path, where a braced token such as {workoutId} marks a
 * slot named after one of the sample id fields below. DEEP_LINKS_LIST gathers the templates into
 * one array, and getDeeplinkUrl fills a template's slot from the matching field when it is called.
 * The id fields and the first three templates are mutable static state shared by every caller, so
 * reassigning one changes what later calls see.
 */
package com.velvadex.android.activity.debugsettings;

import com.velvadex.android.commands.deeplink.DeepLinkLocation;

/**
 * Only static members are declared and nothing here creates an instance, so callers read the
 * fields and call getDeeplinkUrl directly on the class.
 */
@SuppressWarnings("UnusedDeclaration")
public class DeeplinksTestConstants {

    /**
     * The sample ids are public, static and not final, so any code may reassign them at runtime.
     * getDeeplinkUrl reads the current value on every call, so a new value shows up in links built
     * after the change. Each field name matches a braced token used in the templates below.
     */
    public static  String workoutId = "1243636695";
    public static  String userId = "87359613";
    public static  String courseId = "1233474";
    public static  String challengeId = "899";
    public static  String friendChallengeInviteId = "1895683";
    public static  String friendChallengeLeaderboardId = "1905355";
    public static  String routeId = "283274635";
    public static  String trainingPlanId = "74410513/";
    public static  String storyId = "1-95523697-9-1472730317";
    public static  String livetrackingUserId = "87359613";
    public static String routineId = "FE8B1CE0-EADE-4228-9A7E-D809808C4CEB";
    public static String routineExploreId = "0E90F46B-C423-431C-8DE1-9B69D9BC815F";


    /**
     * These three templates are not final, unlike the rest. DEEP_LINKS_LIST copies the object
     * references when the class initializes, so reassigning one of these fields later does not
     * change the array entry.
     */
    public static DeeplinkForTest noRoutesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "deeplink-that-dont-exist", false);
    /**
     * Unlike every other template, this one has no DeepLinkLocation.DeeplinkPrefix in front, so it
     * is only the bare path text.
     */
    public static DeeplinkForTest noRoutesDeeplink2 = new DeeplinkForTest("deeplink-that-dont-exist", false);
    public static DeeplinkForTest recordRoutesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "record/routes?id={routeId}", false);

    @Deprecated
    public final static DeeplinkForTest recordRoutesDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "route?id={routeId}", true);
    public final static DeeplinkForTest recordDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "record", false);

    @Deprecated
    public final static DeeplinkForTest recordDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "route", true);
    public final static DeeplinkForTest workoutDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/details?id={workoutId}", false);
    public final static DeeplinkForTest insightDeepLink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/insight?id={workoutId}", false);

    @Deprecated
    public final static DeeplinkForTest workoutDetailsDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout?id={workoutId}", true);
    public final static DeeplinkForTest workoutDetailsCommentDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/details/comment?id={workoutId}", false);

    @Deprecated
    public final static DeeplinkForTest workoutDetailsCommentDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/comment?id={workoutId}", true);
    public final static DeeplinkForTest workoutsLogDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/log", false);

    @Deprecated
    public final static DeeplinkForTest workoutsLogDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/log", true);
    public final static DeeplinkForTest workoutsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts", false);

    @Deprecated
    public final static DeeplinkForTest workoutsDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout", true);
    public final static DeeplinkForTest routesBookmarkedDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/bookmarked", false);
    public final static DeeplinkForTest routesMineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/mine", false);
    public final static DeeplinkForTest routeDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/details?id={routeId}", false);
    public final static DeeplinkForTest routesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes", false);
    public final static DeeplinkForTest courseDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "course?id={courseId}", false);
    public final static DeeplinkForTest profileDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "profile?id={userId}", false);
    public final static DeeplinkForTest friendsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friends", false);
    public final static DeeplinkForTest activityFeedDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "activity_feed", false);
    /**
     * This entry keeps a trailing slash and has no token. The next entry uses the same stories/
     * path with {storyId} appended.
     */
    public final static DeeplinkForTest storiesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "stories/", false);
    public final static DeeplinkForTest feedStoryItemDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "stories/{storyId}", false);
    public final static DeeplinkForTest liveTrackingDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live_tracking", false);

    @Deprecated
    public final static DeeplinkForTest liveTrackingDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live", true);
    /**
     * Its token, {livetrackingUserId}, is filled from its own field. That field is separate from
     * userId even though both start with the same value, so changing one does not affect the
     * other.
     */
    public final static DeeplinkForTest liveTrackingUserDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live_tracking?id={livetrackingUserId}", false);

    @Deprecated
    public final static DeeplinkForTest liveTrackingUserDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live?id={livetrackingUserId}", true);
    public final static DeeplinkForTest nutritionDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "nutrition", false);
    public final static DeeplinkForTest nutritionLogDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "nutrition/log", false);
    public final static DeeplinkForTest gearDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gear", false);
    public final static DeeplinkForTest musicSelectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "music_select", false);
    public final static DeeplinkForTest gomvpDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gomvp", false);
    public final static DeeplinkForTest storeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "store", false);
    /**
     * Ids written straight into the path, as here, in connect/10, gear/atlas?id=10 and
     * personal_goals/details?id=2, contain no braced token. getDeeplinkUrl returns such links
     * unchanged.
     */
    public final static DeeplinkForTest purchaseDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "purchase?id=1month", false);
    public final static DeeplinkForTest settingsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "settings", false);
    public final static DeeplinkForTest linkDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "link", false);
    public final static DeeplinkForTest linkInternalDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "link_internal", false);
    public final static DeeplinkForTest mfpDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "myfitnesspal", false);
    public final static DeeplinkForTest connectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect", false);
    public final static DeeplinkForTest connectTypeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect/10", false);
    public final static DeeplinkForTest atlasConnectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect/atlas", false);
    public final static DeeplinkForTest gearAtlasDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gear/atlas?id=10", false);
    public final static DeeplinkForTest challengesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges", false);
    public final static DeeplinkForTest challengesMineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges/mine", false);
    public final static DeeplinkForTest challengeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges?id={challengeId}", false);
    /**
     * Only {challengeId} is a token here. The awards=1 query parameter is literal text and
     * survives substitution as written.
     */
    public final static DeeplinkForTest challengeWithAwardDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges?id={challengeId}&awards=1", false);
    public final static DeeplinkForTest friendChallengeJoinDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/join?id={friendChallengeInviteId}", false);
    public final static DeeplinkForTest friendChallengeDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/details?id={friendChallengeLeaderboardId}", false);
    public final static DeeplinkForTest friendChallengeCreateDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/create", false);
    public final static DeeplinkForTest personalGoalsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/", false);
    public final static DeeplinkForTest personalGoalsDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/details?id=2", false);
    public final static DeeplinkForTest personalGoalsCreateDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/create", false);
    public final static DeeplinkForTest trainingSessionsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "training/sessions", false);
    /**
     * Substitution copies trainingPlanId exactly as stored, including any trailing characters it
     * holds.
     */
    public final static DeeplinkForTest trainingSessionDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "training/session?id={trainingPlanId}", false);
    public final static DeeplinkForTest gymWorkoutRoutineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routine?id={routineId}", false);
    public final static DeeplinkForTest gymWorkoutRoutineExploreDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routines_explore?id={routineExploreId}", false);

    /**
     * Static initializers run in source order, so every field above already holds its object when
     * this array is built. The array's elements can be overwritten, since final only fixes the
     * array reference. The order of entries is the order callers will see when they walk the list.
     */
    public static final DeeplinkForTest[] DEEP_LINKS_LIST = {
            noRoutesDeeplink,
            noRoutesDeeplink2,
            recordRoutesDeeplink,
            recordRoutesDeeplinkDeprecated,
            recordDeeplink,
            recordDeeplinkDeprecated,
            workoutDetailsDeeplink,
            insightDeepLink,
            workoutDetailsDeeplinkDeprecated,
            workoutDetailsCommentDeeplink,
            workoutDetailsCommentDeeplinkDeprecated,
            workoutsLogDeeplink,
            workoutsLogDeeplinkDeprecated,
            workoutsDeeplink,
            workoutsDeeplinkDeprecated,
            routesBookmarkedDeeplink,
            routesMineDeeplink,
            routeDetailsDeeplink,
            routesDeeplink,
            courseDeeplink,
            profileDeeplink,
            friendsDeeplink,
            activityFeedDeeplink,
            storiesDeeplink,
            feedStoryItemDeeplink,
            liveTrackingDeeplink,
            liveTrackingDeeplinkDeprecated,
            liveTrackingUserDeeplink,
            liveTrackingUserDeeplinkDeprecated,
            nutritionDeeplink,
            nutritionLogDeeplink,
            gearDeeplink,
            musicSelectDeeplink,
            gomvpDeeplink,
            storeDeeplink,
            purchaseDeeplink,
            settingsDeeplink,
            linkDeeplink,
            mfpDeeplink,
            connectDeeplink,
            connectTypeDeeplink,
            atlasConnectDeeplink,
            gearAtlasDeeplink,
            challengesDeeplink,
            challengesMineDeeplink,
            challengeDeeplink,
            challengeWithAwardDeeplink,
            friendChallengeJoinDeeplink,
            friendChallengeDetailsDeeplink,
            friendChallengeCreateDeeplink,
            personalGoalsDeeplink,
            personalGoalsDetailsDeeplink,
            personalGoalsCreateDeeplink,
            trainingSessionsDeeplink,
            trainingSessionDeeplink,
            gymWorkoutRoutineDeeplink,
            gymWorkoutRoutineExploreDeeplink


    };

    /**
     * Takes a template string, usually the text of a DeeplinkForTest, and returns it with one kind
     * of token replaced by the current value of its id field. The checks run in a fixed order and
     * the method returns at the first token found. A link containing both {workoutId} and {userId}
     * would therefore come back with only the workout id filled in. String.replace swaps every
     * occurrence of the matched token, not just the first. A null link throws NullPointerException
     * at the first contains call.
     */
    @SuppressWarnings("Duplicates")
    public static String getDeeplinkUrl(String link) {
        // For example, prefix + "workouts/details?id={workoutId}" becomes prefix +
        // "workouts/details?id=1243636695" with the current workoutId.
        if(link.contains("{workoutId}") ) {
            return link.replace("{workoutId}", workoutId);
        }

        // Because the check is for the full braced token, {livetrackingUserId} does not match
        // here. userId only appears inside it as a substring, not as the exact text {userId}.
        if(link.contains("{userId}") ) {
            return link.replace("{userId}", userId);
        }

        if(link.contains("{courseId}") ) {
            return link.replace("{courseId}", courseId);
        }

        if(link.contains("{routeId}") ) {
            return link.replace("{routeId}", routeId);
        }

        if(link.contains("{challengeId}") ) {
            return link.replace("{challengeId}", challengeId);
        }

        if(link.contains("{friendChallengeInviteId}") ) {
            return link.replace("{friendChallengeInviteId}", friendChallengeInviteId);
        }

        if(link.contains("{friendChallengeLeaderboardId}") ) {
            return link.replace("{friendChallengeLeaderboardId}", friendChallengeLeaderboardId);
        }

        // Each later check is reached only when none of the tokens tested before it occurs in the
        // link. Moving a block up changes which token wins in a link that carries several tokens.
        if(link.contains("{trainingPlanId}") ) {
            return link.replace("{trainingPlanId}", trainingPlanId);
        }

        if(link.contains("{storyId}") ) {
            return link.replace("{storyId}", storyId);
        }

        if(link.contains("{livetrackingUserId}") ) {
            return link.replace("{livetrackingUserId}", livetrackingUserId);
        }
        // The routine ids are hyphenated strings rather than plain digits. They are inserted
        // verbatim, with no encoding, like every other value.
        if(link.contains("{routineId}") ) {
            return link.replace("{routineId}", routineId);
        }

        if(link.contains("{routineExploreId}") ) {
            return link.replace("{routineExploreId}", routineExploreId);
        }

        // Links without any known token are returned exactly as given. This covers templates with
        // literal ids, bare paths and the entry that has no prefix.
        return link;
    }


}
