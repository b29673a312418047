package com.ua.zenvenix.internal.notifications.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.notifications.NotificationApp;
import com.ua.zenvenix.internal.notifications.NotificationClientType;
import com.ua.zenvenix.user.User;

/**
 * A device or email to be associated with a User that will receive Notifications.
 */
public class NotificationRegistration extends ApiTransferObject implements Entity, Parcelable {
    /**
     * Client Identifier.
     */
    @SerializedName("client_identifier")
    private String clientId;

    /**
     * App; actively registered notifications per App.
     */
    @SerializedName("app")
    private NotificationApp app;

    /**
     * Client Type.
     */
    @SerializedName("client_type")
    private NotificationClientType clientType;

    /**
     * Enabled value; notifications active for this client.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    /**
     * User the NotificationRegistration is associated with.
     */
    @SerializedName("user")
    private String userHref;

    /**
     * This no-argument constructor exists for Gson deserialization, which fills the fields
     * directly. Code that builds a registration should use Builder.
     */
    public NotificationRegistration() {}

    /**
     * The read order must match writeToParcel exactly: superclass state, then clientId, app,
     * clientType, enabled, userHref. Reordering either side corrupts unparcelling.
     */
    private NotificationRegistration(Parcel in) {
        super(in);
        clientId = in.readString();
        app = (NotificationApp) in.readSerializable();
        clientType = (NotificationClientType) in.readSerializable();
        // enabled is read with readValue so that a null Boolean survives the round trip.
        enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userHref = in.readString();
    }

    /**
     * setUserRef must have been called before build(), because the user ref is dereferenced here.
     * Only its href is kept, not the ref itself.
     */
    private NotificationRegistration(Builder builder) {
        this.clientId = builder.clientId;
        this.enabled = builder.enabled;
        this.userHref = builder.userHref.getHref();
        this.app = builder.app;
        this.clientType = builder.clientType;
    }

    /**
     * Gets the {@link NotificationApp}
     *
     * @return {@link NotificationApp}
     */
    public NotificationApp getApp() {
        return this.app;
    }

    /**
     * Gets the passed in client Id.
     *
     * @return Client Id.
     */
    public String getClientId() {
        return this.clientId;
    }

    /**
     * Gets the passed in {@link NotificationClientType}.
     *
     * @return {@link NotificationClientType}.
     */
    public NotificationClientType getClientType() {
        return this.clientType;
    }

    /**
     * Gets the enabled value.
     *
     * @return True if notifications are active for this registration, false otherwise.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * The result is null when the object has no "self" link, for example a registration built
     * locally that has not been returned by the server.
     */
    @Override
    public EntityRef<NotificationRegistration> getRef() {
        Link self = getLink(REF_SELF);
        if (self == null) {
            return null;
        }

        return new LinkEntityRef<>(self.getId(), self.getHref());
    }

    /**
     * Gets the Registration Id of this entity.
     *
     * @return Registration Id or empty if undefined.
     */
    public String getRegistrationId() {
        // The result is an empty string rather than null when there is no "self" link.
        Link self = getLink(REF_SELF);
        return self != null ? self.getId() : "";
    }

    /**
     * Gets the href of the user registered to this entity
     *
     * @return User Href.
     */
    public String getUserHref() {
        // The value found through the link fallback is stored in userHref, so later calls and
        // writeToParcel see it too. If neither source exists, the result stays null or empty.
        if (userHref == null || userHref.isEmpty()) {
            // Fall back to the href of the user link when no user href is set
            Link userLink = getLink(LINK_REF_USER);
            if (userLink != null) {
                this.userHref = userLink.getHref();
            }
        }
        return userHref;
    }

    /**
     * Sets the passed in client Id value.
     *
     * @param clientId Client Id value.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }


    /**
     * Sets the enabled value, false to disable notifications, true to enable.
     *
     * @param enabled Enabled value.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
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

    /**
     * Creator for constructing the NotificationRegistration from a {@link Parcel}.
     */
    public static final Creator<NotificationRegistration> CREATOR = new Creator<NotificationRegistration>() {
        @Override
        public NotificationRegistration createFromParcel(Parcel in) {
            return new NotificationRegistration(in);
        }

        @Override
        public NotificationRegistration[] newArray(int size) {
            return new NotificationRegistration[size];
        }
    };

    /**
     * Writes this object to the passed in parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is mirrored by the Parcel constructor and must change in step with it.
        super.writeToParcel(dest, flags);
        dest.writeString(this.clientId);
        dest.writeSerializable(this.app);
        dest.writeSerializable(this.clientType);
        dest.writeValue(this.enabled);
        dest.writeString(this.userHref);
    }

    private static final String REF_SELF = "self";
    private static final String LINK_REF_USER = "user";

    /**
     * Used to construct a NotificationRegistration,
     * by adding the parameters of {@link NotificationRegistration}.
     * <p>
     * Defaults:
     * <p>
     * clientType = defaults to ANDROID
     * enabled =  defaults to true
     */
    public static class Builder {
        /**
         * app has no default and stays null unless setApp is called.
         */
        private NotificationApp app;
        private NotificationClientType clientType = NotificationClientType.ANDROID;
        private boolean enabled = true;
        /**
         * This field is required: build() dereferences it, so leaving it unset fails at build
         * time.
         */
        private EntityRef<User> userHref;
        private final String clientId;

        /**
         * Creates a {@link Builder} for a NotificationRegistration.
         *
         * @param clientId Client Id value.
         */
        public Builder(String clientId) {
            this.clientId = clientId;
        }

        /**
         * Sets the passed in {@link NotificationApp}.
         *
         * @param app {@link NotificationApp} value.
         * @return {@link Builder}.
         */
        public Builder setApp(NotificationApp app) {
            this.app = app;
            return this;
        }


        /**
         * Sets the passed in {@link NotificationClientType}.
         *
         * @param clientType {@link NotificationClientType} value.
         * @return {@link Builder}.
         */
        public Builder setClientType(NotificationClientType clientType) {
            this.clientType = clientType;
            return this;
        }

        /**
         * Sets the enabled value.
         *
         * @param enabled Enabled value.
         * @return {@link Builder}.
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets the href of the user that registration is being linked to.
         *
         * @param userRef href of the given User.
         * @return {@link Builder}.
         */
        public Builder setUserRef(EntityRef<User> userRef) {
            this.userHref = userRef;
            return this;
        }

        /**
         * Build a {@link NotificationRegistration} with the passed in settings.
         *
         * @return {@link NotificationRegistration} with the settings passed into this.
         */
        public NotificationRegistration build() {
            return new NotificationRegistration(this);
        }
    }
}
