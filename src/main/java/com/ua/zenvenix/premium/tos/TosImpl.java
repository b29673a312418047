package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A terms of service version as the server sends it: its pages are links.
 */
public class TosImpl extends ApiTransferObject implements Tos {

    private static final String REF_SELF = "self";
    private static final String REF_TOS_HTML = "tos_html";
    private static final String REF_PRIVACY_POLICY_HTML = "privacy_policy_html";

    /**
     * Gson uses this no-argument constructor when parsing.
     */
    public TosImpl() {
    }

    private TosImpl(Parcel in) {
        super(in);
    }

    @Override
    public TosRef getRef() {
        Link link = getLink(REF_SELF);
        return link == null ? null : new TosRef(link.getId(), link.getHref());
    }

    @Override
    public Reference getTosHtmlRef() {
        return linkRef(REF_TOS_HTML);
    }

    @Override
    public Reference getPrivacyPolicyHtmlRef() {
        return linkRef(REF_PRIVACY_POLICY_HTML);
    }

    private Reference linkRef(String key) {
        Link link = getLink(key);
        return link == null ? null : new LinkEntityRef<>(link.getId(), link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TosImpl> CREATOR = new Parcelable.Creator<TosImpl>() {
        @Override
        public TosImpl createFromParcel(Parcel source) {
            return new TosImpl(source);
        }

        @Override
        public TosImpl[] newArray(int size) {
            return new TosImpl[size];
        }
    };
}
