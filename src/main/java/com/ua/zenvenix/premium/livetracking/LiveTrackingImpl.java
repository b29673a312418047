package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.UserRef;
import com.ua.zenvenix.workout.TimeSeries;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.TimeSeriesDataAdapter;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

/**
 * The server's form of a live tracking session, at "/v7.2/live_tracking/{id}/": the user's link
 * and the positions sent so far, in a workout's "time_series" form.
 */
public class LiveTrackingImpl extends ApiTransferObject implements LiveTracking {

    private static final String LINK_SELF = "self";
    private static final String LINK_USER = "user";
    private static final com.google.gson.Gson TIME_SERIES_GSON = new com.google.gson.GsonBuilder()
            .registerTypeAdapter(TimeSeriesData.class, new TimeSeriesDataAdapter()).create();

    @SerializedName("time_series")
    TimeSeriesData timeSeriesData;

    public LiveTrackingImpl() {
    }

    private LiveTrackingImpl(Parcel in) {
        super(in);
        String series = in.readString();
        timeSeriesData = series == null ? null : TIME_SERIES_GSON.fromJson(series, TimeSeriesData.class);
    }

    @Override
    public UserRef getUserRef() {
        Link link = getLink(LINK_USER);
        return link == null ? null : UserRef.getBuilder().setId(link.getId()).build();
    }

    /** The positions sent so far; none while the session has sent none. */
    @Override
    public TimeSeries<WorkoutPositionEntry> getTimeSeries() {
        TimeSeries<WorkoutPositionEntry> positions = timeSeriesData == null ? null : timeSeriesData.getPositionTimeSeries();
        return positions == null ? new TimeSeries<>() : positions;
    }

    @Override
    public EntityRef<LiveTracking> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(timeSeriesData == null ? null : TIME_SERIES_GSON.toJson(timeSeriesData));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveTrackingImpl> CREATOR = new Parcelable.Creator<LiveTrackingImpl>() {
        @Override
        public LiveTrackingImpl createFromParcel(Parcel source) {
            return new LiveTrackingImpl(source);
        }

        @Override
        public LiveTrackingImpl[] newArray(int size) {
            return new LiveTrackingImpl[size];
        }
    };
}
