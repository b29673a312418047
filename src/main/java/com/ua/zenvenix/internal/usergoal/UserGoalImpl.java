package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.privacy.Privacy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The server's form of a user goal, at "/v7.2/user_goal/". */
public class UserGoalImpl extends ApiTransferObject implements UserGoal {

    private static final String LINK_SELF = "self";

    @SerializedName("name")
    String name;

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    @SerializedName("period")
    Period period;

    @SerializedName("privacy")
    Privacy privacy;

    @SerializedName("criteria")
    List<UserGoalCriteriaImpl> criteria;

    public UserGoalImpl() {
    }

    private UserGoalImpl(Parcel in) {
        super(in);
        name = in.readString();
        long start = in.readLong();
        startDate = start < 0 ? null : new Date(start);
        long end = in.readLong();
        endDate = end < 0 ? null : new Date(end);
        // The period, privacy and criteria travel in their server form.
        Gson gson = GsonFactory.newInstance();
        period = gson.fromJson(in.readString(), Period.class);
        privacy = gson.fromJson(in.readString(), Privacy.class);
        criteria = gson.fromJson(in.readString(), new TypeToken<List<UserGoalCriteriaImpl>>() { }.getType());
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
    public List<UserGoalCriteria> getGoalCriteria() {
        return criteria == null ? null : new ArrayList<UserGoalCriteria>(criteria);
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
        Gson gson = GsonFactory.newInstance();
        dest.writeString(gson.toJson(period));
        dest.writeString(gson.toJson(privacy));
        dest.writeString(gson.toJson(criteria));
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
