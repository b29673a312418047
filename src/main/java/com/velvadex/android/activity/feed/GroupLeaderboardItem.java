/*
 * Renders a group leaderboard story in the activity feed as a rank, a formatted score, and either
 * a countdown or a finish badge. When the item binds a holder, initViewHolder checks that the
 * story carries a leaderboard result and passes the story to ViewHolder.populateStanding, which
 * fills the views and chooses an activity icon. When the actor's criteria name an activity type,
 * the icon is fetched asynchronously through the injected ActivityTypeManager. The callback writes
 * that icon into whichever holder the item references when the fetch completes. The holder's
 * isFinal flag, recomputed on each bind, decides which side the badge and the activity icon
 * occupy.
 */
package com.velvadex.android.activity.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject;
import com.ua.zenvenix.activitystory.ActivityStoryVerb;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem;
import com.ua.zenvenix.group.objective.Criteria;

import javax.inject.Inject;

public class GroupLeaderboardItem extends FeedItem {

    /**
     * The four injected fields are assigned after construction by the members injector or by the
     * factory's provideInstance, so they stay null on an instance made with the bare constructor.
     */
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;
    @Inject CaloriesFormat caloriesFormat;
    @ForApplication @Inject ActivityTypeManager activityTypeManager;

    @Inject
    public GroupLeaderboardItem() {}

    @Override @ViewType
    public int getViewType() {
        return 8;
    }

    @Override
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        super.initViewHolder(viewHolder);
        // The cast requires the holder to be this class's ViewHolder; any other holder type throws
        // ClassCastException here.
        ViewHolder holder = (ViewHolder) viewHolder;
        // A story with no leaderboard result skips populateStanding entirely, so the rank, value
        // and icon views keep what the layout or an earlier bind left in them.
        if (verifyStandingNotEmpty(story)) {
            holder.populateStanding(story);
        }
        setStoryDetailEnabled(false); // Set to false, since we have custom listeners on view holder
    }

    @Override
    public int getContentTitle() {
        return R.string.post;
    }

    private boolean verifyStandingNotEmpty(ActivityStory story) {
        // The cast requires the story's object to be an ActivityStoryGroupLeaderboardObject; only
        // a non-null result counts as a standing to show.
        ActivityStoryGroupLeaderboardObject object = (ActivityStoryGroupLeaderboardObject) story.getObject();
        if (object.getResult() != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns an empty string unless the standing has a value above zero and the actor's data
     * field is one of the five handled sums. For example, a steps field with value 1200 gives
     * "1200", while a value of 0, a null value or an unlisted field all give "". Callers treat ""
     * as the signal to hide the value view.
     */
    private String getValueString(ActivityStoryGroupActor actor, ActivityStoryGroupLeaderboard standing) {
        String fieldId = actor.getDataField().getId();
        String valueText = "";

        if (standing.getValueLong() != null && standing.getValueLong() > 0) {
            if (fieldId.equals(BaseDataTypes.FIELD_STEPS_SUM.getId())) {
                valueText = standing.getValueLong().toString();
            } else if (fieldId.equals(BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.getId())) {
                valueText = caloriesFormat.formatFromJoules(standing.getValueLong(), true, false);
            } else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.getId())) {
                // Duration and distance values are narrowed to int with intValue before they are
                // formatted; energy is passed as a long in joules.
                valueText = durationFormat.format(standing.getValueLong().intValue());
            } else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.getId())) {
                valueText = distanceFormat.format(standing.getValueLong().intValue());
            } else if (fieldId.equals(BaseDataTypes.FIELD_SESSIONS_SUM.getId())) {
                valueText = standing.getValueLong().toString();
            }
        }

        return valueText;
    }
    public void getIconForActivityType(Criteria criteria) {

        // Precondition: the criteria holds an activity_type_id item of type
        // ActivityTypeCriteriaItem, which populateStanding checks before calling this.
        ActivityTypeCriteriaItem activityTypeCriteriaItem = (ActivityTypeCriteriaItem) criteria.getCriteriaItem("activity_type_id");
        ActivityTypeRef ref = ActivityTypeRef.getBuilder()
                .setActivityTypeId(activityTypeCriteriaItem.getValue().toString())
                .build();

        // The fetch returns later through MyFetchActivityTypeCallback; until then the icon view
        // keeps whatever image it already had.
        activityTypeManager.fetchActivityType(ref, new MyFetchActivityTypeCallback());
    }

    @Override
    public void detailClicked() {
        super.detailClicked();
    }

    /**
     * Reads the item's current viewHolder when the fetch completes, not when it started, and
     * places the icon on the side chosen by that holder's isFinal.
     */
    private class MyFetchActivityTypeCallback implements FetchCallback<ActivityType> {
        @Override
        public void onFetched(ActivityType result, UaException ex) {
            // Stays the generic workout icon if the fetch reports an error, so a failed lookup
            // still replaces any stale icon.
            int resId = R.drawable.challenge_workout_icon;
            if (ex == null) {
                resId = ((ViewHolder) viewHolder).getActivityTypeIconId(result);
            } else {
                MmfLogger.error("Failed to fetch activityType");
            }
            ((ViewHolder) viewHolder).setActivityTypeIcon(resId);
        }
    }

    /**
     * Lays out one leaderboard card: a name, a standing label, four value slots and two icons
     * whose roles swap between finished and ongoing standings.
     */
    public static class ViewHolder extends BaseChallengeViewHolder {
        boolean isFinal = false;
        /**
         * These field initializers run after BaseChallengeViewHolder's constructor returns, so
         * itemView is already the inflated layout when each lookup runs.
         */
        private TextView name = (TextView) itemView.findViewById(R.id.challengeName);
        private TextView topLeftValue = (TextView) itemView.findViewById(R.id.topLeftValue);
        private TextView bottomLeftValue = (TextView) itemView.findViewById(R.id.bottomLeftValue);
        private TextView topRightValue = (TextView) itemView.findViewById(R.id.topRightValue);
        private TextView bottomRightValue = (TextView) itemView.findViewById(R.id.bottomRightValue);
        private TextView standingType = (TextView) itemView.findViewById(R.id.standingType);
        private ImageView leftIcon = (ImageView) itemView.findViewById(R.id.leftIcon);
        private  ImageView rightIcon = (ImageView) itemView.findViewById(R.id.rightIcon);
        private View standingView = itemView.findViewById(R.id.standingView);

        private ViewHolder(ViewGroup parent, int resource) {
            super(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
            // Clicks on the standing area open the detail view; this replaces the generic
            // story-detail click that initViewHolder turns off.
            standingView.setOnClickListener(new DetailOnClickListener());
        }
        public ViewHolder(ViewGroup parent) {
            this(parent, false);
        }
        public ViewHolder(ViewGroup parent, boolean isFullView) {
            // The full layout is used when isFullView is true; the list layout otherwise, which is
            // also the one-argument constructor's default.
            this(parent, isFullView ? R.layout.full_group_leaderboard_story : R.layout.list_group_leaderboard_story);
        }

        /**
         * Requires feedItem to be a GroupLeaderboardItem and the story to carry a group actor and
         * a non-null leaderboard result. Each view's visibility is set explicitly on both
         * branches, so a recycled holder does not keep the other branch's layout.
         */
        public void populateStanding(ActivityStory story) {
            GroupLeaderboardItem groupLeaderboardItem = (GroupLeaderboardItem) feedItem;
            ActivityStoryGroupLeaderboardObject object = (ActivityStoryGroupLeaderboardObject) story.getObject();
            ActivityStoryGroupActor actor = (ActivityStoryGroupActor) story.getActor();
            ActivityStoryGroupLeaderboard standing = object.getResult();

            final DateTime endTime = new DateTime(object.getEndTime());

            // isFinal is set before the icon step below because setActivityTypeIcon reads it. It
            // is set on every bind, so a reused holder follows the current story's verb.
            isFinal = story.getVerb() == ActivityStoryVerb.COMPLETE;
            // Steps challenges always get the walking icon. Challenges with no criteria, or with
            // no activity type in them, get the generic workout icon. Only the remaining case
            // waits for an async lookup.
            if (actor.getDataField().getId().equals(BaseDataTypes.FIELD_STEPS_SUM.getId())) {
                setActivityTypeIcon(R.drawable.walk_icon);
            } else if (actor.getCriteria() == null || actor.getCriteria().getCriteriaItem("activity_type_id") == null) {
                setActivityTypeIcon(R.drawable.challenge_workout_icon);
            } else {
                ((GroupLeaderboardItem) feedItem).getIconForActivityType(actor.getCriteria());
            }

            standingType.setText(story.getTemplate().toString().toUpperCase());
            name.setText(actor.getName());
            // Finished: the left icon shows the rank badge, the rank text moves to bottom-left,
            // the score goes top-right, and the activity icon sits on the right.
            if (isFinal) {
                leftIcon.setImageResource(getBadgeFromRank(standing.getRank()));

                topLeftValue.setVisibility(View.GONE);
                bottomLeftValue.setVisibility(View.VISIBLE);
                bottomLeftValue.setText(context.getResources().getString(R.string.challenges_rank, standing.getRank()));

                String valueString = groupLeaderboardItem.getValueString(actor, standing);
                // Hides the score view when getValueString returns "", but the text is still set,
                // so the view is never left showing an old score.
                if (valueString.equals("")) {
                    topRightValue.setVisibility(View.GONE);
                } else
                    topRightValue.setVisibility(View.VISIBLE);
                topRightValue.setText(valueString);

                bottomRightValue.setVisibility(View.GONE);
            } else {
                // Ongoing: the right icon shows the time-left symbol, the rank sits top-left, the
                // score bottom-left, and the activity icon goes on the left.
                rightIcon.setImageResource(R.drawable.challengepost_timeleft_icon);

                topRightValue.setVisibility(View.VISIBLE);
                topLeftValue.setVisibility(View.VISIBLE);
                topLeftValue.setText(context.getResources().getString(R.string.challenges_rank, standing.getRank()));
                String valueString = groupLeaderboardItem.getValueString(actor, standing);
                if (valueString.equals("")) {
                    bottomLeftValue.setVisibility(View.GONE);
                } else
                    bottomLeftValue.setVisibility(View.VISIBLE);
                bottomLeftValue.setText(valueString);

                // A future end time shows the time remaining across the two right-hand slots; a
                // past end time shows how long ago the standing ended in the top slot only.
                if (endTime.getTimeInMillis() > System.currentTimeMillis()) {
                    String[] timeStrings = endTime.howLongUntilRemainder(itemView.getContext());
                    topRightValue.setText(timeStrings[0]);
                    // The second part of the remaining time can be null; the bottom slot is then
                    // cleared and hidden instead of showing old text.
                    if (timeStrings[1] != null) {
                        bottomRightValue.setVisibility(View.VISIBLE);
                        bottomRightValue.setText(timeStrings[1]);
                    } else {
                        bottomRightValue.setText("");
                        bottomRightValue.setVisibility(View.GONE);
                    }
                } else {
                    topRightValue.setText(endTime.howLongAgo(itemView.getContext()));
                    bottomRightValue.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Must run after isFinal is set for the current story, including when called from the
         * fetch callback; otherwise the icon lands on the wrong side.
         */
        public void setActivityTypeIcon(int activityTypeIconId) {
            if (isFinal) {
                rightIcon.setImageResource(activityTypeIconId);
            } else {
                leftIcon.setImageResource(activityTypeIconId);
            }
        }

        /**
         * Ranks 1, 2 and 3 map to their own badges; every other value, including 0 or a negative
         * rank, gets the participation badge.
         */
        private int getBadgeFromRank(int rank) {
            if (rank == 1) {
                return R.drawable.first_badge;
            } else if (rank == 2) {
                return R.drawable.second_badge;
            } else if (rank == 3) {
                return R.drawable.third_badge;
            } else
                return R.drawable.participation_badge;
        }


        @Override
        public boolean hasProfilePhoto() {
            return false;
        }
    }
}
