// Stands in for play-services-fitness (not served): SessionReadResult, the sessions a read
// found; it can be kept in a Bundle.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionReadResult implements Result, Parcelable {
    private final List<Session> sessions;
    private final Status status;

    public SessionReadResult(List<Session> sessions, Status status) {
        this.sessions = Collections.unmodifiableList(sessions);
        this.status = status;
    }

    public List<Session> getSessions() { return sessions; }

    @Override
    public Status getStatus() { return status; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status.getStatusCode());
        dest.writeString(status.getStatusMessage());
        dest.writeInt(sessions.size());
        for (Session s : sessions) {
            dest.writeString(s.getIdentifier());
            dest.writeString(s.getName());
            dest.writeString(s.getActivity());
            dest.writeLong(s.getStartTime(TimeUnit.MILLISECONDS));
            dest.writeLong(s.getEndTime(TimeUnit.MILLISECONDS));
        }
    }

    public static final Creator<SessionReadResult> CREATOR = new Creator<SessionReadResult>() {
        @Override
        public SessionReadResult createFromParcel(Parcel in) {
            Status status = new Status(in.readInt(), in.readString());
            int count = in.readInt();
            List<Session> sessions = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                Session.Builder b = new Session.Builder()
                        .setIdentifier(in.readString())
                        .setName(in.readString())
                        .setActivity(in.readString());
                long start = in.readLong();
                long end = in.readLong();
                sessions.add(b.setStartTime(start, TimeUnit.MILLISECONDS)
                        .setEndTime(end, TimeUnit.MILLISECONDS).build());
            }
            return new SessionReadResult(sessions, status);
        }

        @Override
        public SessionReadResult[] newArray(int size) {
            return new SessionReadResult[size];
        }
    };
}
