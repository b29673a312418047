/*
 * Shows a suggested group challenge as a card in the activity feed. The item holds a
 * ChallengeModel that is set from outside. initViewHolder fills the card through
 * ViewHolder.setChallenge, then asks the UserManager for each invited user. Each result arrives in
 * MyFetchUserCallback, which adds an avatar only if the holder has not been bound again since the
 * request. Selecting or dismissing the card records an analytics event labelled with the challenge
 * name, and liking, commenting and the profile photo are switched off for this card.
 */
package com.velvadex.android.activity.feed;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel;
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.RaisedButton;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SuggestedChallengeItem extends FeedItem {

    /**
     * This is this class's own user manager field, filled by
     * SuggestedChallengeItem_MembersInjector.injectUserManager separately from the FeedItem one,
     * and it is used here only to fetch invited users for their avatars.
     */
    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * Null until setChallengeModel is called. While it is null, a bind shows no challenge data,
     * detailClicked tracks an empty label and removeItem does nothing at all.
     */
    private ChallengeModel challengeModel;

    @Inject
    public SuggestedChallengeItem() {
    }

    @Override
    public void initViewHolder(FeedItemViewHolder viewHolder) {
        super.initViewHolder(viewHolder);

        // Runs on every bind, even when no model is set.
        setStoryDetailEnabled(false);

        if (challengeModel != null) {
            // The cast assumes the holder was built as SuggestedChallengeItem.ViewHolder; any
            // other holder type throws ClassCastException here.
            ViewHolder holder = (ViewHolder) viewHolder;
            // Besides filling the fields, this clears the previous avatars, so the fetches below
            // start from an empty row.
            holder.setChallenge(challengeModel);
            // Each bind gets a fresh token, and every callback keeps the one it was created with.
            // Once the holder is rebound, possibly for another item, the identity check in
            // onFetched fails and stale results are dropped. The token must be stored on the
            // holder before any fetch starts.
            Object bindToken = new Object();
            holder.bindToken = bindToken;

            // One fetch per invited id, so avatars are appended in the order results arrive, not
            // in list order. An empty invite list leaves the row empty.
            for (String invitedUserId : challengeModel.getInvitedUserIds()) {
                UserRef userRef = UserRef.getBuilder().setId(invitedUserId).build();
                userManager.fetchUser(userRef, new MyFetchUserCallback(holder, bindToken));
            }
        }
    }

    @Override
    public void detailClicked() {
        super.detailClicked();
        // Logs the selection after the base click handling, using an empty label when no model is
        // set.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "suggested_challenge_select", challengeModel == null ? "" : challengeModel.getName());
    }

    /* getters/setters */

    public ChallengeModel getChallengeModel() {
        return challengeModel;
    }

    public void setChallengeModel(ChallengeModel challengeModel) {
        this.challengeModel = challengeModel;
    }

    /* overrides */

    @Override
    @ViewType
    public int getViewType() {
        return 9;
    }

    @Override
    public void removeItem() {
        // Without a model the card is neither removed nor tracked. The dismiss event is logged
        // only after the base removal has run.
        if (challengeModel != null) {
            super.removeItem();
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACTIVITY_FEED, "suggested_challenge_dismiss", challengeModel.getName());
        }
    }

    /* helper classes */

    private class MyFetchUserCallback implements FetchCallback<User> {
        /**
         * The holder and token are captured at request time; together they decide whether a late
         * result still belongs to what the holder currently shows.
         */
        private final ViewHolder holder;
        private final Object bindToken;

        MyFetchUserCallback(ViewHolder holder, Object bindToken) {
            this.holder = holder;
            this.bindToken = bindToken;
        }

        @Override
        public void onFetched(User entity, UaException exception) {
            // A failed fetch is dropped silently; that friend simply gets no avatar. Results from
            // an earlier bind of the holder are dropped as well.
            if (exception == null && holder.bindToken == bindToken) {
                holder.addOpponent(entity);
            }
        }
    }

    /**
     * Keeps references to the card's views, looked up once in the constructor, so each bind only
     * sets values on them.
     */
    public static class ViewHolder extends BaseChallengeViewHolder {
        ActivityTypeManagerHelper activityTypeManagerHelper;
        LayoutInflater layoutInflater;
        /**
         * Marks the latest bind. It is set by SuggestedChallengeItem.initViewHolder and compared
         * by reference, not by equals, in MyFetchUserCallback.
         */
        Object bindToken;

        ProgressBar loadingView;
        TextView title;
        TextView challengeType;
        TextView dateRange;
        TextView startDate;
        TextView startDay;
        TextView duration;
        ImageView activityTypeIcon;
        TextView activityTypeText;
        ImageView challengeTypeIcon;
        TextView challengeTypeText;
        RaisedButton startChallengeButton;
        LinearLayout opponents;
        View content;
        
        public ViewHolder(ViewGroup parent, ActivityTypeManagerHelper activityTypeManagerHelper) {
            // Passing the parent without attaching lets the root's layout params resolve against
            // it without adding the view here.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.story_suggested_challenge, parent, false));
            
            layoutInflater = LayoutInflater.from(context);

            title = (TextView) itemView.findViewById(R.id.title);
            challengeType = (TextView) itemView.findViewById(R.id.challengeType);
            dateRange = (TextView) itemView.findViewById(R.id.dateRange);
            startDate = (TextView) itemView.findViewById(R.id.challengeStartDate);
            startDay = (TextView) itemView.findViewById(R.id.challengeStartDay);
            duration = (TextView) itemView.findViewById(R.id.challengeDuration);
            activityTypeIcon = (ImageView) itemView.findViewById(R.id.activityTypeIcon);
            activityTypeText = (TextView) itemView.findViewById(R.id.activityTypeText);
            challengeTypeIcon = (ImageView) itemView.findViewById(R.id.challengeIcon);
            challengeTypeText = (TextView) itemView.findViewById(R.id.challengeTypeText);
            startChallengeButton = (RaisedButton) itemView.findViewById(R.id.startChallengeBtn);
            startChallengeButton.setOnClickListener(new DetailOnClickListener());
            loadingView = (ProgressBar) itemView.findViewById(R.id.loadingChallenge);
            content = itemView.findViewById(R.id.challengeContent);
            opponents = (LinearLayout) itemView.findViewById(R.id.opponents);

            this.activityTypeManagerHelper = activityTypeManagerHelper;
        }

        /**
         * Overwrites every challenge field from the model. It needs non-null start and end dates
         * and a challenge type with a data field, otherwise a NullPointerException is thrown.
         */
        public void setChallenge(ChallengeModel challenge) {
            title.setText(challenge.getName());
            challengeType.setText(buildChallengeDescription(challenge));
            dateRange.setText(buildDateRangeString(challenge));
            setDuration(challenge);
            startDate.setText(DateFormat.format(shortDateFormat, challenge.getStartDate()));
            startDay.setText(DateFormat.format(dayFormatter, challenge.getStartDate()));
            setActivityType(challenge);
            setChallengeType(challenge.getChallengeType());
            opponents.removeAllViews();
        }

        private String buildChallengeDescription(ChallengeModel challenge) {
            String description;
            // Delegates to the two-argument overload, keyed by the challenge type's data field id;
            // the activity type passed along may be null.
            description = buildChallengeDescription(challenge.getChallengeType().getDataField().getId(), challenge.getActivityType());
            return description;
        }

        /**
         * Both ends use the same dateFormat pattern, joined as start, a spaced hyphen, then end.
         */
        private String buildDateRangeString(ChallengeModel challenge) {
            StringBuilder builder = new StringBuilder();

            Date dateStart = challenge.getStartDate();
            Date dateEnd = challenge.getEndDate();

            CharSequence startDateString = DateFormat.format(dateFormat, dateStart);
            CharSequence endDateString = DateFormat.format(dateFormat, dateEnd);

            builder.append(startDateString);
            builder.append(" - ");
            builder.append(endDateString);
            return builder.toString();
        }

        private void setDuration(ChallengeModel challenge) {
            Date startDate = challenge.getStartDate();
            Date endDate = challenge.getEndDate();

            // Rounds the span to whole days instead of truncating. A one-week challenge ends one
            // minute before the eighth midnight, so (7 days − 60,000 ms) / 86,400,000 ms ≈ 6.9993,
            // which rounds to 7.
            int durationDays = Math.round((endDate.getTime() - startDate.getTime()) / (float) TimeUnit.DAYS.toMillis(1));
            duration.setText(String.valueOf(durationDays));
        }

        private void setActivityType(ChallengeModel challenge) {
            // A steps challenge always shows walking, whatever activity type the model holds.
            // Otherwise a null activity type is shown as any workout.
            boolean stepsEquals = challenge.getChallengeType().getDataField().getId().equals(BaseDataTypes.FIELD_STEPS_SUM.getId());
            if (stepsEquals) {
                activityTypeIcon.setImageResource(R.drawable.walk_icon);
                activityTypeText.setText(R.string.walking);
            } else {
                if (challenge.getActivityType() == null) {
                    activityTypeIcon.setImageResource(R.drawable.challenge_workout_icon);
                    activityTypeText.setText(R.string.any);
                } else {
                    activityTypeIcon.setImageResource(getActivityTypeIconId(challenge.getActivityType()));
                    activityTypeText.setText(activityTypeManagerHelper.getNameLocale(challenge.getActivityType()));
                }
            }
        }

        private void setChallengeType(ChallengeType challengeType) {
            // The icon is set for every type, but the label stays empty when the data field id
            // matches none of the five fields below.
            challengeTypeIcon.setImageResource(challengeType.getIcon());
            String typeString = "";

            String dataFieldId = challengeType.getDataField().getId();
            if (dataFieldId.equals(BaseDataTypes.FIELD_STEPS_SUM.getId())) {
                typeString = context.getString(R.string.challengeSteps);
            } else if (dataFieldId.equals(BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM.getId())) {
                typeString = context.getString(R.string.challengeCaloriesBurned);
            } else if (dataFieldId.equals(BaseDataTypes.FIELD_SESSIONS_DURATION_SUM.getId())) {
                typeString = context.getString(R.string.challengeWorkoutTime);
            } else if (dataFieldId.equals(BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM.getId())) {
                typeString = context.getString(R.string.challengeDistance);
            } else if (dataFieldId.equals(BaseDataTypes.FIELD_SESSIONS_SUM.getId())) {
                typeString = context.getString(R.string.challengeWorkouts);
            }

            challengeTypeText.setText(typeString);
        }

        public void addOpponent(User user) {
            // Inflated without a parent, so the layout root's own layout params are dropped and
            // addView applies LinearLayout defaults. Each call appends one more avatar to the row.
            View holder = layoutInflater.inflate(R.layout.simple_image_view_holder, null);
            ImageView image = (ImageView) holder.findViewById(R.id.simpleImage);
            imageLoader.loadImage(image, user.getUserProfilePhoto().getMedium(), R.drawable.avatar_run_male_80);

            opponents.addView(holder);
        }

        /**
         * Liking, commenting and the profile photo are all switched off for this card.
         */
        @Override
        public boolean isLikingEnabled() {
            return false;
        }

        @Override
        public boolean isCommentingEnabled() {
            return false;
        }

        @Override
        public boolean hasProfilePhoto() {
            return false;
        }
    }
}
