package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * One kind of notification that a registered device receives or not: its name and whether the
 * device is subscribed to it. An empty one carries only the values to change in an update.
 */
public class NotificationSubscription extends ApiTransferObject implements Entity, Parcelable {

    private static final String REF_SELF = "self";

    @SerializedName("name")
    private String name;

    @SerializedName("subscribed")
    private Boolean subscribed;

    public NotificationSubscription() {
    }

    private NotificationSubscription(Parcel in) {
        super(in);
        name = in.readString();
        subscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    /** The reference from the subscription's self link, or null when the server gave none. */
    @Override
    public EntityRef<NotificationSubscription> getRef() {
        Link self = getLink(REF_SELF);
        if (self == null) {
            return null;
        }
        return new NotificationSubscriptionRef(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeValue(subscribed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationSubscription> CREATOR = new Parcelable.Creator<NotificationSubscription>() {
        @Override
        public NotificationSubscription createFromParcel(Parcel source) {
            return new NotificationSubscription(source);
        }

        @Override
        public NotificationSubscription[] newArray(int size) {
            return new NotificationSubscription[size];
        }
    };
}
