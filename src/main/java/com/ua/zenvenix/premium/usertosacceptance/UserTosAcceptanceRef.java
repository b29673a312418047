package com.ua.zenvenix.premium.usertosacceptance;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

/**
 * A reference to a user's terms of service accepted record.
 */
public class UserTosAcceptanceRef extends LinkEntityRef<UserTosAcceptance> {

    public UserTosAcceptanceRef(String href) {
        super(href);
    }

    public UserTosAcceptanceRef(String id, String href) {
        super(id, href);
    }

    public UserTosAcceptanceRef(String id, long localId, String href) {
        super(id, localId, href);
    }

    /**
     * Create a user terms of service acceptance ref builder instance.
     *
     * @return a user terms of service acceptance record ref builder.
     */
    public static UserTosAcceptanceRef.Builder getBuilder() {
        return new UserTosAcceptanceRef.Builder();
    }

    private UserTosAcceptanceRef(UserTosAcceptanceRef.Builder builder) {

        // Keeps only the builder's href. No id is set on the reference.
        super(builder.getHref());
    }

    /**
     * Builder class for a user terms of service acceptance record ref.
     */
    public static class Builder extends BaseReferenceBuilder {

        protected String userId;

        private Builder() {
            // The template becomes "/v7.2/user_tos_acceptance/{user_id}/", and setUserId fills the
            // placeholder.
            super(String.format("%s{user_id}/", "/v7.2/user_tos_acceptance/"));
        }

        /**
         * Set the user.
         *
         * @param ref a reference to a user.
         * @return this builder.
         */
        public UserTosAcceptanceRef.Builder setUserId(EntityRef<User> ref) {
            // ref must not be null. Its id is stored for the check in build and also passed as the
            // user_id parameter.
            this.userId = ref.getId();
            setParam("user_id", ref.getId());
            return this;
        }

        /**
         * Build the user terms of service acceptance record ref that was set.
         *
         * @return the user terms of service acceptance record ref that was specified.
         */
        public UserTosAcceptanceRef build() {
            // Building fails unless setUserId has supplied a non-null id.
            if (userId == null)
                throw new IllegalArgumentException("A user must be set");
            return new UserTosAcceptanceRef(this);
        }
    }

    /**
     * Restores the reference from a parcel. Used by CREATOR.
     */
    protected UserTosAcceptanceRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserTosAcceptanceRef> CREATOR = new Parcelable.Creator<UserTosAcceptanceRef>() {
        public UserTosAcceptanceRef createFromParcel(Parcel p) {
            return new UserTosAcceptanceRef(p);
        }

        public UserTosAcceptanceRef[] newArray(int size) {
            return new UserTosAcceptanceRef[size];
        }
    };
}
