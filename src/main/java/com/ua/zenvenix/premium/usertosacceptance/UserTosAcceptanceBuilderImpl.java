/*
 * Collects a user reference and a terms-of-service reference and turns them into a
 * UserTosAcceptanceImpl. The record carries each reference as a "user" or "tos" link with both
 * href and id. Setters ignore null, and build fails unless both references are set. The builder is
 * itself parcelable: it writes the two refs in a fixed order that the parcel constructor reads
 * back.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.premium.tos.TosRef;
import com.ua.zenvenix.user.User;

/**
 * Implementation of the UserTosAcceptanceBuilder interface.
 */
public class UserTosAcceptanceBuilderImpl implements UserTosAcceptanceBuilder{

    /**
     * These keys must match the ones UserTosAcceptanceImpl looks up, or the built record's
     * getUserRef and getTosRef would return null.
     */
    private static final String REF_USER = "user";
    private static final String REF_TOS = "tos";

    private EntityRef<User> userEntityRef;
    private TosRef tosRef;

    public UserTosAcceptanceBuilderImpl(){
    }

    @Override
    public UserTosAcceptanceBuilder setUser(EntityRef<User> ref) {
        // A null argument is ignored, so setUser(a).setUser(null) still leaves a in place.
        if (ref != null) {
            userEntityRef = ref;
        }
        return this;
    }

    @Override
    public UserTosAcceptanceBuilder setTos(TosRef ref) {
        if (ref != null) {
            tosRef = ref;
        }
        return this;
    }

    @Override
    public UserTosAcceptance build() {
        // Both refs are checked together, so the same message appears whichever one is missing.
        if (userEntityRef == null || tosRef == null) {
            throw new IllegalArgumentException("A user and terms of service reference must be set");
        }
        UserTosAcceptanceImpl ret = new UserTosAcceptanceImpl();
        // Copying the id as well as the href lets the built record return refs whose ids are
        // available without parsing the href.
        Link userLink = new Link(userEntityRef.getHref(), userEntityRef.getId());
        Link tosLink = new Link(tosRef.getHref(), tosRef.getId());
        ret.addLink(REF_USER, userLink);
        ret.addLink(REF_TOS, tosLink);

        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // User is written before tos, and the parcel constructor reads in that same order. An
        // unset ref is written as null and restored as null.
        dest.writeParcelable(userEntityRef, flag);
        dest.writeParcelable(tosRef, flag);
    }

    /**
     * Create from parcel. Called from CREATOR
     * @param in
     */
    private UserTosAcceptanceBuilderImpl(Parcel in) {
        // Restores the fields that writeToParcel wrote, in the same order; the class loaders let
        // Android locate the concrete Parcelable classes.
        userEntityRef = in.readParcelable(EntityRef.class.getClassLoader());
        tosRef = in.readParcelable(TosRef.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserTosAcceptanceBuilderImpl> CREATOR = new Parcelable.Creator<UserTosAcceptanceBuilderImpl>() {
        public UserTosAcceptanceBuilderImpl createFromParcel(Parcel parcel) {
            return new UserTosAcceptanceBuilderImpl(parcel);
        }

        public UserTosAcceptanceBuilderImpl[] newArray(int size) {
            return new UserTosAcceptanceBuilderImpl[size];
        }
    };

}
