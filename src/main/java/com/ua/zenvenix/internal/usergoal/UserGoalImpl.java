package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.privacy.Privacy;

import com.google.gson.reflect.TypeToken;
import com.ua.zenvenix.net.json.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The server's form of a user goal, at "/v7.2/user_goal/". */
public class UserGoalImpl extends ApiTransferObject implements UserGoal {

    private static final String LINK_SELF = "self";
    private static final Type CRITERIA_LIST = new TypeToken<ArrayList<UserGoalCriteriaImpl>>() { }.getType();

    @SerializedName("name")
    String name;

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    @SerializedName("created_datetime")
    Date createdDate;

    @SerializedName("criteria")
    ArrayList<UserGoalCriteriaImpl> goalCriteria;

    @SerializedName("period")
    Period period;

    @SerializedName("privacy")
    Privacy privacy;

    @SerializedName("state")
    UserGoalState state;

    public UserGoalImpl() {
    }

    private UserGoalImpl(Parcel in) {
        super(in);
        name = in.readString();
        long start = in.readLong();
        startDate = start < 0 ? null : new Date(start);
        long end = in.readLong();
        endDate = end < 0 ? null : new Date(end);
        long created = in.readLong();
        createdDate = created < 0 ? null : new Date(created);
        // The criteria travel as their JSON.
        String criteria = in.readString();
        goalCriteria = criteria == null ? null : GsonFactory.newInstance().<ArrayList<UserGoalCriteriaImpl>>fromJson(criteria, CRITERIA_LIST);
        period = GsonFactory.newInstance().fromJson(in.readString(), Period.class);
        privacy = GsonFactory.newInstance().fromJson(in.readString(), Privacy.class);
        state = GsonFactory.newInstance().fromJson(in.readString(), UserGoalState.class);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public List<UserGoalCriteria> getGoalCriteria() {
        return goalCriteria == null ? null : Collections.<UserGoalCriteria>unmodifiableList(goalCriteria);
    }

    @Override
    public UserGoalRef getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new UserGoalRef(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeLong(startDate == null ? -1 : startDate.getTime());
        dest.writeLong(endDate == null ? -1 : endDate.getTime());
        dest.writeLong(createdDate == null ? -1 : createdDate.getTime());
        dest.writeString(goalCriteria == null ? null : GsonFactory.newInstance().toJson(goalCriteria, CRITERIA_LIST));
        dest.writeString(GsonFactory.newInstance().toJson(period));
        dest.writeString(GsonFactory.newInstance().toJson(privacy));
        dest.writeString(GsonFactory.newInstance().toJson(state));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserGoalImpl> CREATOR = new Parcelable.Creator<UserGoalImpl>() {
        @Override
        public UserGoalImpl createFromParcel(Parcel source) {
            return new UserGoalImpl(source);
        }

        @Override
        public UserGoalImpl[] newArray(int size) {
            return new UserGoalImpl[size];
        }
    };
}
