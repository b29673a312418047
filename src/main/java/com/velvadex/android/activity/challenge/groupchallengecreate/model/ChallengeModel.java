/*
 * Holds the choices made while building a group challenge: name, challenge type, activity type,
 * duration, recurrence, dates and four lists of user ids or emails. It moves between Android
 * components as a Parcelable. The private Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Enums are stored as ordinals, and -1 marks a null enum or date.
 * Setting duration or recurrence clears both dates, so callers set dates after those. The static
 * isSupportedGroup accepts the same five type and field pairs that ChallengeType maps its
 * constants to.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.group.Group;

import java.util.ArrayList;
import java.util.Date;

public class ChallengeModel implements Parcelable {

    public static final String ARG_CHALLENGE_MODEL_ID = "ChallengeModelId";

    private String name;
    private ChallengeType challengeType;
    private ActivityType activityType;
    private Duration duration;
    private Recurrence recurrence;
    private Date startDate;
    private Date endDate;

    /**
     * The four lists start empty and are never reassigned, so the Parcel constructor can fill them
     * in place with readStringList and the getters never return null.
     */
    private ArrayList<String> invitedUserIds = new ArrayList<>();
    private ArrayList<String> invitedEmails = new ArrayList<>();
    private ArrayList<String> previousInvitedUsers = new ArrayList<>();
    private ArrayList<String> joinedUsers = new ArrayList<>();

    public ChallengeModel() {

    }

    private ChallengeModel(Parcel in) {
        this.name = in.readString();
        int tmpChallengeType = in.readInt();
        // The stored int is an index into values(), so reordering or inserting constants in
        // ChallengeType, Duration or Recurrence makes an existing parcel decode to a different
        // constant.
        this.challengeType = tmpChallengeType == -1 ? null : ChallengeType.values()[tmpChallengeType];
        this.activityType = in.readParcelable(ActivityType.class.getClassLoader());
        int tmpDuration = in.readInt();
        this.duration = tmpDuration == -1 ? null : Duration.values()[tmpDuration];
        int tmpRecurrence = in.readInt();
        this.recurrence = tmpRecurrence == -1 ? null : Recurrence.values()[tmpRecurrence];
        long tmpStartDate = in.readLong();
        // A written -1 comes back as null rather than as a Date, mirroring the null check in
        // writeToParcel.
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        in.readStringList(this.invitedUserIds);
        in.readStringList(this.invitedEmails);
        in.readStringList(this.previousInvitedUsers);
        in.readStringList(this.joinedUsers);
    }

    /**
     * Android uses this CREATOR to rebuild the model from a Parcel, for example when it is passed
     * in an Intent or Bundle.
     */
    public static final Creator<ChallengeModel> CREATOR = new Parcelable.Creator<ChallengeModel>() {
        @Override
        public ChallengeModel createFromParcel(Parcel source) {
            return new ChallengeModel(source);
        }

        @Override
        public ChallengeModel[] newArray(int size) {
            return new ChallengeModel[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChallengeType getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(ChallengeType challengeType) {
        this.challengeType = challengeType;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        // Both dates are cleared before the new duration is stored, even when the same value is
        // set again, so any previously picked date range is discarded.
        invalidateDates();
        this.duration = duration;
    }

    public Recurrence getRecurrence() {
        return recurrence;
    }

    public void setRecurrence(Recurrence recurrence) {
        invalidateDates();
        this.recurrence = recurrence;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * ArrayList.add returns true, and nothing prevents the same id from being added twice.
     * removeInviteUser removes only the first match and returns false if the id is absent.
     */
    public boolean addInviteUser(String userId) {
        return invitedUserIds.add(userId);
    }

    public boolean removeInviteUser(String userId) {
        return invitedUserIds.remove(userId);
    }

    public void addEmailInvite(String email) {
        invitedEmails.add(email);
    }

    public void removeEmailInvite(String email) {
        invitedEmails.remove(email);
    }

    public ArrayList<String> getInvitedUserIds() {
        // Returns a copy, so edits to the returned list do not reach the model; use the add and
        // remove methods instead.
        return new ArrayList<>(invitedUserIds);
    }

    public ArrayList<String> getInvitedEmails() {
        return new ArrayList<>(invitedEmails);
    }

    public void addPreviousInvites(String userId) {
        previousInvitedUsers.add(userId);
    }

    public ArrayList<String> getPreviousInvitedUsers() {
        return new ArrayList<>(previousInvitedUsers);
    }

    public void addJoinedUsers(String userId) {
        joinedUsers.add(userId);
    }

    public ArrayList<String> getJoinedUsers() {
        return new ArrayList<>(joinedUsers);
    }

    /**
     * Adds the sizes of all four lists and subtracts one when anyone has joined. For example, 2
     * emails, 1 user id, 0 previous invites and 3 joined users give 2 + 1 + 0 + 3 - 1 = 5.
     */
    public int getInviteCount() {
        return invitedEmails.size() + invitedUserIds.size() + previousInvitedUsers.size() + joinedUsers.size()
                - (joinedUsers.size() > 0 ? 1 : 0);
    }

    /**
     * Returns false for a null group, a null objective, or an objective with a null data type or
     * field. Otherwise it returns true only for one of the five listed pairs.
     */
    public static boolean isSupportedGroup(Group group) {
        if (group == null || group.getGroupObjective() == null) {
            return false;
        }

        DataType dataType = group.getGroupObjective().getDataType();
        DataField dataField = group.getGroupObjective().getDataField();

        if (dataType == null || dataField == null) {
            return false;
        }

        // && binds tighter than ||, so each line is one complete type-and-field pair. The pairs
        // are compared by reference against the BaseDataTypes constants.
        return dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_SUM ||
                dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_DISTANCE_SUM ||
                dataType == BaseDataTypes.TYPE_SESSIONS_SUMMARY && dataField == BaseDataTypes.FIELD_SESSIONS_DURATION_SUM ||
                dataType == BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY && dataField == BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM ||
                dataType == BaseDataTypes.TYPE_STEPS_SUMMARY && dataField == BaseDataTypes.FIELD_STEPS_SUM;
    }

    private void invalidateDates() {
        startDate = null;
        endDate = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 stands for a null enum or date
        dest.writeString(this.name);
        dest.writeInt(this.challengeType == null ? -1 : this.challengeType.ordinal());
        dest.writeParcelable(this.activityType, flags);
        dest.writeInt(this.duration == null ? -1 : this.duration.ordinal());
        dest.writeInt(this.recurrence == null ? -1 : this.recurrence.ordinal());
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        // The lists are written last, in the same order the Parcel constructor reads them back.
        dest.writeStringList(this.invitedUserIds);
        dest.writeStringList(this.invitedEmails);
        dest.writeStringList(this.previousInvitedUsers);
        dest.writeStringList(this.joinedUsers);
    }
}
