package com.ua.zenvenix.internal.workout.template.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/** Reference to a page of session templates, identified only by its href. */
public class SessionTemplateListRef implements EntityListRef<SessionTemplate> {

    private final String href;

    public SessionTemplateListRef(String href) {
        this.href = href;
    }

    private SessionTemplateListRef(Parcel in) {
        href = in.readString();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<SessionTemplateListRef> CREATOR = new Parcelable.Creator<SessionTemplateListRef>() {
        @Override
        public SessionTemplateListRef createFromParcel(Parcel in) {
            return new SessionTemplateListRef(in);
        }

        @Override
        public SessionTemplateListRef[] newArray(int size) {
            return new SessionTemplateListRef[size];
        }
    };
}
