package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * Reference to a {@link NotificationRegistration}.
 */
public class NotificationRegistrationRef implements EntityRef<NotificationRegistration> {
    /**
     * Notification Registration Id.
     */
    private final String id;

    /**
     * The id is copied out of the builder, so later changes to the builder do not affect refs
     * already built.
     */
    private NotificationRegistrationRef(Builder builder) {
        this.id = Builder.getRegistrationId(builder);
    }

    private NotificationRegistrationRef(Parcel in) {
        this.id = in.readString();
    }

    /**
     * Gets a new instance of a {@link Builder} builder.
     *
     * @return {@link Builder} for a {@link NotificationRegistrationRef}.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Gets the href of the Notification.
     *
     * @return An href String.
     */
    @Override
    public String getHref() {
        // For example, id "abc" gives "/v7.2/notification_registration/abc/". A null or empty id
        // yields a null href rather than a malformed path.
        if (this.id != null && !this.id.isEmpty()) {
            return String.format(Builder.REF, this.id);
        } else {
            return null;
        }
    }

    /**
     * Gets the identifier for this Notification Registration.
     *
     * @return This Reference's Notification Registration Id.
     */
    @Override
    public String getId() {
        // A null id and an empty id are both reported as null, consistent with getHref.
        return this.id != null && this.id.length() > 0 ? this.id : null;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return Bitmask describing the set of special object types contained
     * in this Parcelable's flat representation
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    /**
     * Creator for constructing the NotificationRegistrationRef from a {@link Parcel}
     */
    public static Parcelable.Creator<NotificationRegistrationRef> CREATOR = new Parcelable.Creator<NotificationRegistrationRef>() {
        @Override
        public NotificationRegistrationRef createFromParcel(Parcel in) {
            return new NotificationRegistrationRef(in);
        }

        @Override
        public NotificationRegistrationRef[] newArray(int size) {
            return new NotificationRegistrationRef[size];
        }
    };

    /**
     * Used to construct a Notification Registration Ref,
     * by adding the non-null parameters of {@link NotificationRegistrationRef}.
     * <p>
     * The required parameters:
     * <ul>
     * <li>Notification Registration Id.</li>
     * </ul>
     */
    public static final class Builder extends BaseReferenceBuilder {
        /**
         * The template has one %s slot, which getHref fills with the id. The builder's base path
         * is the unfilled template.
         */
        private static final String REF = "/v7.2/notification_registration/%s/";
        private String id;

        private Builder() {
            super(REF);
        }

        /**
         * Gets the passed in {@link Builder}'s Notification Registration Id.
         *
         * @param builder {@link Builder}.
         * @return This {@link Builder}'s Notification Registration Id.
         */
        public static String getRegistrationId(Builder builder) {
            return builder.id;
        }

        /**
         * Sets the Notification Registration Id.
         *
         * @param id Notification Registration Id.
         * @return {@link Builder}.
         */
        public Builder setRegistrationId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Builds a Notification Registration Ref from this builders content.
         *
         * @return A built instance of {@link NotificationRegistrationRef}.
         */
        public NotificationRegistrationRef build() {
            // Only null is rejected here. An empty id builds successfully but yields null from
            // both getHref and getId.
            Precondition.isNotNull(id, "Registration Id");
            synchronized (NotificationRegistrationRef.class) {
                return new NotificationRegistrationRef(this);
            }
        }
    }
}
