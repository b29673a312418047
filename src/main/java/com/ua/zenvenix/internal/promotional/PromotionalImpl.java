package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

/** The server's form of a promotional consent, at "/v7.2/promotional/"; its user is the "user" link. */
public class PromotionalImpl extends ApiTransferObject implements Promotional {

    private static final String LINK_SELF = "self";
    private static final String LINK_USER = "user";

    @SerializedName("country")
    String country;

    @SerializedName("age_gate_standard")
    String ageGateStandard;

    @SerializedName("opt_in")
    boolean optIn;

    public PromotionalImpl() {
    }

    PromotionalImpl(EntityRef<User> userRef, String country, String ageGateStandard, boolean optIn) {
        setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
        this.country = country;
        this.ageGateStandard = ageGateStandard;
        this.optIn = optIn;
    }

    private PromotionalImpl(Parcel in) {
        super(in);
        country = in.readString();
        ageGateStandard = in.readString();
        optIn = in.readInt() != 0;
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink(LINK_USER);
        return user == null ? null : new LinkEntityRef<User>(user.getId(), user.getHref());
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getAgeGateStandard() {
        return ageGateStandard;
    }

    @Override
    public boolean isOptIn() {
        return optIn;
    }

    @Override
    public EntityRef<Promotional> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<Promotional>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(country);
        dest.writeString(ageGateStandard);
        dest.writeInt(optIn ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PromotionalImpl> CREATOR = new Parcelable.Creator<PromotionalImpl>() {
        @Override
        public PromotionalImpl createFromParcel(Parcel source) {
            return new PromotionalImpl(source);
        }

        @Override
        public PromotionalImpl[] newArray(int size) {
            return new PromotionalImpl[size];
        }
    };
}
