/*
 * Shows an activity-feed story about a challenge group as a card with its name, dates, member
 * count and a join button, and handles joining. initViewHolder reads the story's group object into
 * groupObject, fills the shared feed text and age, then has the nested ViewHolder populate the
 * card. Tapping join disables the button and calls back into the bound item, which sends a
 * create-group-user request through groupUserManager. The asynchronous callback records success in
 * joinedChallenge and updates the holder only if it still shows this item. groupObject and
 * joinedChallenge live on the item, so they survive the holder being recycled.
 */
package com.velvadex.android.activity.feed.list.item;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvadex.android.R;
import com.velvadex.android.activity.feed.list.item.viewholder.BaseChallengeViewHolder;
import com.velvadex.android.activity.feed.list.item.viewholder.FeedItemViewHolder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject;
import com.ua.zenvenix.group.user.GroupUser;
import com.ua.zenvenix.group.user.GroupUserImpl;
import com.ua.zenvenix.group.user.GroupUserManager;

import javax.inject.Inject;

public class GroupItem extends FeedItem {

    @Inject
    public GroupUserManager groupUserManager;

    private ActivityStoryGroupObject groupObject;

    /**
     * Set only by a successful join; it outlasts holder recycling, so the next bind can hide the
     * button even when the story data still says the invite is open.
     */
    private boolean joinedChallenge;

    @Inject
    public GroupItem() {
        super();
    }

    @Override
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        // The base bind runs first, and getStory and getViewHolder are used right after it.
        super.initViewHolder(viewHolder);

        // The cast assumes the story's object is a group object; any other type throws
        // ClassCastException here, so this item fits only group stories.
        groupObject = (ActivityStoryGroupObject) getStory().getObject();

        // challenge stories use the template text as their title
        viewHolder.populateFeedText(getStory().getTemplate().toString());

        DateTime publishedDate = new DateTime(getStory().getPublished());
        // The published time is turned into relative text by DateTime.howLongAgo, using the
        // holder's own context.
        viewHolder.populateFeedDetail(publishedDate.howLongAgo((viewHolder.getItemView().getContext())));

        setStoryDetailEnabled(false);
        ((ViewHolder) getViewHolder()).populateChallenge(groupObject);
        // populateChallenge shows the button whenever the story says the invite is not accepted,
        // so after a local join this hides it again for the rebound holder.
        if (joinedChallenge) {
            ((ViewHolder) getViewHolder()).showJoinButton(false);
        }
    }

    @Override
    @ViewType
    public int getViewType() {
        return 7;
    }

    /**
     * Requires initViewHolder to have run, since groupObject is only set there. The analytics
     * event is sent right after the request is issued, not in the callback, so it counts join taps
     * whether or not the join succeeds.
     */
    private void joinClicked(){
        // join the challenge
        GroupUserImpl.Builder builder = new GroupUserImpl.Builder();
        builder.setGroupRef(groupObject.getRef());
        builder.setUserRef(getUserManager().getCurrentUserRef());

        groupUserManager.createGroupUser(builder.build(), new MyJoinChallengeCallback());

        //Log the challenge invite joined
        getAnalytics().trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "challenge_invite_join",
                groupObject.getDataField().getType());
    }

    public static class ViewHolder extends BaseChallengeViewHolder {
        private TextView challengeType;
        private TextView challengeName;
        private View challengeAccepted;
        private TextView challengeStartDate;
        private TextView challengeEndDate;
        private TextView challengeStartDay;
        private TextView challengeEndDay;
        private View dateRange;

        private TextView numMembers;
        private View challengeInvite;
        private Button joinChallengeButton;

        /**
         * The click listener is attached once per holder and reads feedItem at click time, so it
         * keeps working after the holder is rebound to another GroupItem.
         */
        public ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_challenge_story, parent, false));
            challengeType = (TextView) itemView.findViewById(R.id.challengeType);
            challengeName = (TextView) itemView.findViewById(R.id.challengeName);
            challengeAccepted = itemView.findViewById(R.id.challengeAccepted);
            challengeStartDate = (TextView) itemView.findViewById(R.id.challengeStartDate);
            challengeEndDate = (TextView) itemView.findViewById(R.id.challengeEndDate);
            challengeStartDay = (TextView) itemView.findViewById(R.id.challengeStartDay);
            challengeEndDay = (TextView) itemView.findViewById(R.id.challengeEndDay);
            numMembers = (TextView) itemView.findViewById(R.id.numMembers);
            challengeInvite = itemView.findViewById(R.id.challengeInvite);
            dateRange = itemView.findViewById(R.id.dateRange);
            joinChallengeButton = (Button) itemView.findViewById(R.id.joinChallengeBtn);
            joinChallengeButton.setOnClickListener(new MyJoinButtonListener());
        }

        public void populateChallenge(ActivityStoryGroupObject challengeObject) {

            // The fields are filled only when the object, its data field and that field's id are
            // all present; otherwise the views keep whatever they showed before.
            if (challengeObject != null && challengeObject.getDataField() != null && challengeObject.getDataField().getId() != null) {
                challengeType.setText(buildChallengeDescription(challengeObject));
                challengeName.setText(challengeObject.getName());
                challengeStartDate.setText(DateFormat.format(dateFormat, challengeObject.getStartTime()));
                challengeEndDate.setText(DateFormat.format(dateFormat, challengeObject.getEndTime()));
                challengeStartDay.setText(DateFormat.format(dayFormatter, challengeObject.getStartTime()).toString().toUpperCase());
                challengeEndDay.setText(DateFormat.format(dayFormatter, challengeObject.getEndTime()).toString().toUpperCase());
                // Active members plus pending invites: with 5 users and 2 invites, the value 7
                // selects the plural form and is also passed as the format argument.
                int numberOfMembers = challengeObject.getGroupUserCount() + challengeObject.getGroupInviteCount();
                numMembers.setText(context.getResources().getQuantityString(R.plurals.challenge_members, numberOfMembers, numberOfMembers));

                // The button is shown and re-enabled while the invite is not accepted, and hidden
                // once it is.
                showJoinButton(!challengeObject.getInviteAccepted());
            }

        }

        public void showJoinButton(boolean show) {
            // The shown branch re-enables the button, which the click handler disabled; the hidden
            // branch leaves the enabled state alone because the button is gone.
            if (show) {
                joinChallengeButton.setEnabled(true);
                challengeAccepted.setVisibility(View.GONE);
                joinChallengeButton.setVisibility(View.VISIBLE);
                dateRange.setVisibility(View.VISIBLE);
                challengeInvite.setBackgroundResource(R.drawable.challenge_border);
            } else {
                challengeAccepted.setVisibility(View.VISIBLE);
                joinChallengeButton.setVisibility(View.GONE);
                dateRange.setVisibility(View.GONE);
                challengeInvite.setBackgroundResource(R.drawable.challenge_grad);
            }
        }

        /**
         * Reference equality, so the callback can tell whether this holder now shows a different
         * item.
         */
        private boolean isBoundTo(FeedItem item) {
            return feedItem == item;
        }

        @Override
        public boolean isCommentingEnabled() {
            return false;
        }

        @Override
        public boolean isLikingEnabled() {
            return false;
        }

        /**
         * Falls back to an empty description with a warning when the data field or its id is
         * missing; otherwise delegates to the overload that takes the id, period and time range.
         */
        private String buildChallengeDescription(ActivityStoryGroupObject challengeObject) {
            if (challengeObject != null && (challengeObject.getDataField() == null || challengeObject.getDataField().getId() == null)) {
                MmfLogger.warn("Challenege DataField is null, and that should probably not happen: " + challengeObject.getId() + " name: " + challengeObject.getName());
                return "";
            }
            return buildChallengeDescription(challengeObject.getDataField().getId(), challengeObject.getPeriod(), challengeObject.getStartTime(), challengeObject.getEndTime());
        }

        private class MyJoinButtonListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Disabling first stops repeat taps from sending more requests while one is in
                // flight; showJoinButton(true) turns it back on after a failure.
                joinChallengeButton.setEnabled(false);
                ((GroupItem) feedItem).joinClicked();
            }
        }
    }

    /**
     * Runs when the create call completes; it updates the holder only while it is still bound to
     * this item.
     */
    private class MyJoinChallengeCallback implements CreateCallback<GroupUser> {
        @Override
        public void onCreated(GroupUser entity, UaException exception) {
            ViewHolder holder = (ViewHolder) getViewHolder();
            // By the time the request completes, the item may have no holder, or its holder may
            // now show another item.
            boolean bound = holder != null && holder.isBoundTo(GroupItem.this);
            if(exception == null) {
                MmfLogger.debug("challenge Joined");
                // Recorded even when unbound, so the next initViewHolder hides the join button.
                joinedChallenge = true;
                if (bound) {
                    holder.showJoinButton(false);
                }

            } else {
                // On failure the button comes back enabled so the join can be retried, and
                // joinedChallenge stays false.
                if (bound) {
                    holder.showJoinButton(true);
                }
                MmfLogger.error("Error joining challenge", exception);
            }
        }
    }

}
