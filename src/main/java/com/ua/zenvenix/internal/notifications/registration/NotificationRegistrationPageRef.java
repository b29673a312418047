package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.notifications.NotificationClientType;

/**
 * Reference to a page of {@link NotificationRegistration}'s.
 */
public class NotificationRegistrationPageRef implements EntityListRef<NotificationRegistration> {
    /**
     * Total query params.
     */
    private String params;


    /**
     * params holds the full href built from the base path and the query parameters set on the
     * builder.
     */
    private NotificationRegistrationPageRef(Builder builder) {
        this.params = builder.getHref();
    }

    private NotificationRegistrationPageRef(Parcel in) {
        this.params = in.readString();
    }

    /**
     * Gets a new builder for {@link NotificationRegistrationPageRef}.
     *
     * @return {@link Builder}.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * You must specify the query href upon construction.
     */
    public NotificationRegistrationPageRef(String query) {
        this.params = query;
    }

    /**
     * The query href of this page.
     */
    @Override
    public String getHref() {
        return this.params;
    }

    /**
     * There is no unique id assigned to a query.
     *
     * @return null
     */
    @Override
    public String getId() {
        // A page reference has no id. Callers must identify the page by its href.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.params);
    }

    /**
     * Creator for constructing the NotificationRegistrationPageRef from a {@link Parcel}.
     */
    public static Parcelable.Creator<NotificationRegistrationPageRef> CREATOR = new Parcelable.Creator<NotificationRegistrationPageRef>() {
        @Override
        public NotificationRegistrationPageRef createFromParcel(Parcel in) {
            return new NotificationRegistrationPageRef(in);
        }

        @Override
        public NotificationRegistrationPageRef[] newArray(int size) {
            return new NotificationRegistrationPageRef[size];
        }
    };

    /**
     * Used to construct a {@link NotificationRegistrationPageRef}.
     *
     * <pre>{@code
     *      NotificationRegistrationPageRef pageRef = NotificationRegistrationPageRef.getBuilder()
     *                                                  .setUser(userId)
     *                                                  .setClientType(clientType)
     *                                                  .build();
     * } </pre>
     *
     * The required parameters:
     * <ul>
     * <li>user</li>
     * </ul>
     */
    public static final class Builder extends BaseReferenceBuilder {
        private String userId;

        /**
         * The base path has no placeholder. user_id and client_type are added as query parameters.
         */
        private Builder() {
            super("/v7.2/notification_registration/");
        }

        /**
         * Sets the user that the built {@link NotificationRegistrationPageRef} will link to a {@link NotificationRegistration}.
         *
         * @param userId User Id.
         * @return {@link Builder}.
         */
        public Builder setUser(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Sets the passed in {@link NotificationClientType}.
         *
         * @param notificationClientType {@link NotificationClientType} value.
         * @return {@link Builder}.
         */
        public Builder setClientType(NotificationClientType notificationClientType) {
            setParam("client_type", notificationClientType.getValue());
            return this;
        }

        /**
         * Build a {@link NotificationRegistrationPageRef} with the passed in settings.
         *
         * @return {@link NotificationRegistrationPageRef} with the settings passed into this.
         */
        public NotificationRegistrationPageRef build() {
            // user_id is added only here, at build time, after the null check. An empty string
            // passes the check and is still sent.
            Precondition.isNotNull(userId, "User's Id");
            setParam("user_id", userId);

            synchronized (NotificationRegistrationPageRef.class) {
                return new NotificationRegistrationPageRef(this);
            }
        }
    }
}
