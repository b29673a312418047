/*
 * Builds one suggested challenge at random and passes it to a listener. onExecute picks a single
 * index into four parallel string arrays from resources and takes the name, challenge type,
 * activity type and duration at that index. It then fetches up to five active friends as invitees.
 * The activity type and friend lookups can throw UaException, which turns the whole result into
 * null. onPostExecute hands the model to the listener only when both are non-null, so a listener
 * set too late misses the result.
 */
package com.velvadex.android.activity.feed;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Recurrence;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipListRef;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipStatus;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Calendar;
import java.util.Random;

import javax.inject.Inject;

public class SuggestedChallengeTask extends ExecutorTask<Void, Void, ChallengeModel> {
    @ForApplication
    @Inject
    Resources res;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    FriendshipManager friendshipManager;

    @ForApplication
    @Inject
    ActivityTypeManager activityTypeManager;

    @ForApplication
    @Inject
    BaseApplication context;

    @Inject
    public SuggestedChallengeTask() {
    }

    /**
     * Read only in onPostExecute; when it is null, the built challenge is discarded.
     */
    SuggestedChallengeListener listener;

    public void setListener(SuggestedChallengeListener listener) {
        this.listener = listener;
    }

    @Override
    protected ChallengeModel onExecute(Void... params) {
        // On a UaException null is returned, so a partly built model is never handed on; a
        // RuntimeException is not caught.
        ChallengeModel cm = null;
        try {
            Random random = new Random();
            cm = new ChallengeModel();

            String[] suggestedChallengeNames = res.getStringArray(R.array.suggested_challenge_names);
            String[] suggestedChallengeTypes = res.getStringArray(R.array.suggested_challenge_types);
            String[] suggestedChallengeActivityTypes = res.getStringArray(R.array.suggested_challenge_activity_types);
            String[] suggestedChallengeDurations = res.getStringArray(R.array.suggested_challenge_durations);

            // The index is drawn from the names array but used for all four, so the arrays must be
            // aligned by position and at least as long as the names array. An empty names array
            // makes nextInt throw IllegalArgumentException.
            int randomInt = random.nextInt(suggestedChallengeNames.length);

            cm.setRecurrence(Recurrence.ONE_TIME);
            cm.setName(suggestedChallengeNames[randomInt]);
            cm.setChallengeType(getChallengeType(suggestedChallengeTypes[randomInt]));
            cm.setActivityType(getActivityType(suggestedChallengeActivityTypes[randomInt]));
            cm = applyDuration(suggestedChallengeDurations[randomInt], cm);
            // Friends are added last, once the rest of the model is complete. This is a blocking
            // fetch that may throw UaException.
            cm = addFriends(cm);

        } catch (UaException e) {
            MmfLogger.error("Error creating suggested challenge.", e);
            cm = null;
        }

        return cm;
    }

    @Override
    protected void onPostExecute(ChallengeModel cm) {
        super.onPostExecute(cm);

        if (listener != null && cm != null)
            listener.onSuggestedChallengeCreated(cm);
    }

    private ChallengeModel addFriends(ChallengeModel cm) throws UaException {
        FriendshipListRef ref = FriendshipListRef.getBuilder().setToUser(userManager.getCurrentUserRef()).setFriendshipStatus(FriendshipStatus.ACTIVE).build();
        EntityList<Friendship> results = friendshipManager.fetchFriendList(ref);
        // Caps invitees at five: with 3 active friends all 3 are added, and with 12 only the first
        // five in the returned list. The cap is compared against getTotalCount rather than the
        // list's own length.
        int size = 5;
        if (results.getTotalCount() < 5)
            size = results.getTotalCount();

        // The invited id is the friendship's from-user, because the query was built with the
        // current user as the to-user.
        for (int i = 0; i < size; i++)
            cm.addInviteUser(results.get(i).getFromUserEntityRef().getId());

        return cm;
    }

    private ChallengeModel applyDuration(String duration, ChallengeModel cm) {
        // The start is tomorrow at 00:00:00 local time, and the end is one period later minus one
        // minute. For example, on the 10th with "1 week", the start is the 11th at 00:00 and the
        // end the 17th at 23:59.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DATE, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        Calendar endDate = (Calendar) startDate.clone();
        switch (duration) {
            case "1 week":
                cm.setDuration(Duration.WEEK);
                endDate.add(Calendar.WEEK_OF_YEAR, 1);
                break;
            case "2 weeks":
                // Two weeks has no Duration constant of its own here, so it is recorded as CUSTOM.
                cm.setDuration(Duration.CUSTOM);
                endDate.add(Calendar.WEEK_OF_YEAR, 2);
                break;
            case "1 month":
                cm.setDuration(Duration.MONTH);
                endDate.add(Calendar.MONTH, 1);
                break;
        }

        // Pulls the end back one minute, so the challenge ends at 23:59 on the last day instead of
        // at the next midnight.
        endDate.add(Calendar.MINUTE, -1);

        cm.setStartDate(startDate.getTime());
        cm.setEndDate(endDate.getTime());

        return cm;
    }

    private ActivityType getActivityType(String s) throws UaException {
        ActivityType activityType = null;

        // The literal "any" means no particular activity. The null result is later shown as any
        // workout by SuggestedChallengeItem.
        if (!s.equals("any")) {
            ActivityTypeRef activityTypeRef = ActivityTypeRef.getBuilder().setActivityTypeId(s).build();
            activityType = activityTypeManager.fetchActivityType(activityTypeRef);
        }

        return activityType;
    }

    private ChallengeType getChallengeType(String s) {
        // Resolves the type string through ChallengeType.getType with the application context.
        return ChallengeType.getType(context, s);
    }

    public interface SuggestedChallengeListener {
        void onSuggestedChallengeCreated(ChallengeModel model);
    }
}
