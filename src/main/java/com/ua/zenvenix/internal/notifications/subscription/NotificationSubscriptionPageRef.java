package com.ua.zenvenix.internal.notifications.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * Reference to the page of subscriptions of one notification registration (one device).
 */
public class NotificationSubscriptionPageRef implements EntityListRef<NotificationSubscription> {

    private final String href;

    public NotificationSubscriptionPageRef(String href) {
        this.href = href;
    }

    private NotificationSubscriptionPageRef(Parcel in) {
        this.href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getHref() {
        return href;
    }

    /** A page has no id of its own. */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<NotificationSubscriptionPageRef> CREATOR = new Parcelable.Creator<NotificationSubscriptionPageRef>() {
        @Override
        public NotificationSubscriptionPageRef createFromParcel(Parcel in) {
            return new NotificationSubscriptionPageRef(in);
        }

        @Override
        public NotificationSubscriptionPageRef[] newArray(int size) {
            return new NotificationSubscriptionPageRef[size];
        }
    };

    /** Builds the page reference; the registration id is required. */
    public static final class Builder extends BaseReferenceBuilder {
        private String registrationId;

        private Builder() {
            super("/v7.2/notification_subscription/");
        }

        public Builder setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
            return this;
        }

        public NotificationSubscriptionPageRef build() {
            Precondition.isNotNull(registrationId, "Registration Id");
            setParam("registration_id", registrationId);
            return new NotificationSubscriptionPageRef(getHref());
        }
    }
}
