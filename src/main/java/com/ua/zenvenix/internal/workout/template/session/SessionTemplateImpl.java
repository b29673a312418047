package com.ua.zenvenix.internal.workout.template.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.net.json.GsonFactory;

/** The server's form of a session template; its id is the self link's. */
public class SessionTemplateImpl extends ApiTransferObject implements SessionTemplate {

    @SerializedName("name")
    String name;

    public SessionTemplateImpl() {
    }

    private SessionTemplateImpl(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EntityRef<SessionTemplate> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<SessionTemplate>(self.getId(), self.getHref());
    }

    @Override
    public String toJson() {
        return GsonFactory.newInstance().toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SessionTemplateImpl> CREATOR = new Parcelable.Creator<SessionTemplateImpl>() {
        @Override
        public SessionTemplateImpl createFromParcel(Parcel source) {
            return new SessionTemplateImpl(source);
        }

        @Override
        public SessionTemplateImpl[] newArray(int size) {
            return new SessionTemplateImpl[size];
        }
    };
}
