package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

/** Id and href of one subscription, from its self link. */
public class NotificationSubscriptionRef extends LinkEntityRef<NotificationSubscription> implements EntityRef<NotificationSubscription> {

    public NotificationSubscriptionRef(String id, String href) {
        super(id, href);
    }

    private NotificationSubscriptionRef(Parcel source) {
        super(source);
    }

    public static final Parcelable.Creator<NotificationSubscriptionRef> CREATOR = new Parcelable.Creator<NotificationSubscriptionRef>() {
        @Override
        public NotificationSubscriptionRef createFromParcel(Parcel source) {
            return new NotificationSubscriptionRef(source);
        }

        @Override
        public NotificationSubscriptionRef[] newArray(int size) {
            return new NotificationSubscriptionRef[size];
        }
    };
}
