package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of subscriptions, under the "subscriptions" key of the server's answer. */
public class NotificationSubscriptionList extends AbstractEntityList<NotificationSubscription, NotificationSubscriptionPageRef>
        implements Parcelable {

    public NotificationSubscriptionList() {
    }

    private NotificationSubscriptionList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "subscriptions";
    }

    @Override
    public NotificationSubscriptionPageRef createEntityListRef(String url) {
        return new NotificationSubscriptionPageRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationSubscriptionList> CREATOR = new Creator<NotificationSubscriptionList>() {
        @Override
        public NotificationSubscriptionList createFromParcel(Parcel in) {
            return new NotificationSubscriptionList(in);
        }

        @Override
        public NotificationSubscriptionList[] newArray(int size) {
            return new NotificationSubscriptionList[size];
        }
    };
}
