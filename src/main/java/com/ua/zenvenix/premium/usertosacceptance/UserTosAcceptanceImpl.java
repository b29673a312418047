/*
 * Models a terms-of-service acceptance record. Its two dates are Gson-filled fields, and its user,
 * tos and self references live in the inherited link map. Each ref getter looks up its link by key
 * and returns null when the link is absent, otherwise it builds a ref from the link's id and href.
 * UserTosAcceptanceBuilderImpl creates instances with the public constructor and adds the links.
 * Parcelling appends the two dates after the superclass's data.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.premium.tos.TosRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

/**
 * Implementation of the user terms of service acceptance record interface.
 */
public class UserTosAcceptanceImpl extends ApiTransferObject implements UserTosAcceptance {

    /**
     * These keys are shared with UserTosAcceptanceBuilderImpl, which writes the "user" and "tos"
     * links under the same names.
     */
    private static final String REF_SELF = "self";
    private static final String REF_USER = "user";
    private static final String REF_TOS = "tos";

    /**
     * A record made through the builder leaves both dates null; they are set only by JSON parsing
     * or parcel restoration.
     */
    @SerializedName("created_datetime_utc")
    Date createdDate;

    @SerializedName("updated_datetime_utc")
    Date updatedDate;

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getCreateDate() {
        return createdDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getUpdateDate() {
        return updatedDate;
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link link = getLink(REF_USER);
        if(link == null) {
            return null;
        }
        // The diamond infers LinkEntityRef<User>, so the ref keeps both the link's id and its
        // href.
        return new LinkEntityRef<>(link.getId(), link.getHref());
    }

    @Override
    public TosRef getTosRef() {
        Link link = getLink(REF_TOS);
        if(link == null) {
            return null;
        }
        return new TosRef(link.getId(), link.getHref());
    }

    /**
     * A record without a "self" link, such as one just built, yields null here rather than
     * throwing.
     */
    @Override
    public UserTosAcceptanceRef getRef() {
        Link link = getLink(REF_SELF);
        if (link == null) {
            return null;
        }
        return new UserTosAcceptanceRef(link.getId(), link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 is reserved as the null marker: a null createdDate is written as -1, and the parcel
        // constructor turns -1 back into null.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeLong(updatedDate != null ? updatedDate.getTime() : -1);
    }

    public UserTosAcceptanceImpl(){
        // Accessed by builder
    }

    private UserTosAcceptanceImpl(Parcel in) {
        // Must read in the exact order writeToParcel wrote: superclass data first, then the
        // created time, then the updated time.
        super(in);
        long time = in.readLong();
        createdDate = time == -1 ? null : new Date(time);
        time = in.readLong();
        updatedDate = time == -1 ? null : new Date(time);
    }

    public static final Parcelable.Creator<UserTosAcceptanceImpl> CREATOR = new Parcelable.Creator<UserTosAcceptanceImpl>() {
        public UserTosAcceptanceImpl createFromParcel(Parcel parcel) {
            return new UserTosAcceptanceImpl(parcel);
        }

        public UserTosAcceptanceImpl[] newArray(int size) {
            return new UserTosAcceptanceImpl[size];
        }
    };
}
