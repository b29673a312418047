/*
 * Holds one rating campaign's texts, logo URL, date window and an optional badge list, and carries
 * them across Android parcels. Code in this package, such as RatingCampaignDatabase, builds
 * instances with the protected constructor and fills them through the package-private setters;
 * only the badge list can be set from outside the package. A campaign's reference comes from its
 * short name, and its badge list reference comes from the "badges" link held by the base object.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.Date;
import java.util.List;

public class RatingCampaignImpl extends ApiTransferObject implements RatingCampaign {
    private static final String BADGES_KEY = "badges";

    protected RatingCampaignImpl() {}

    private String remoteId;
    private String shortName;
    private String rateTitle;
    private String preLogoText;
    private String noBadgeSelectedText;
    private ImageUrl logoUrl;
    private String noteAutofillText;

    /**
     * Transient, so Java serialization and Gson's default settings skip it, yet writeToParcel
     * still writes it and the Parcel constructor reads it back.
     */
    private transient List<RatingBadge> badges;

    private Date startDate;
    private Date endDate;

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public String getRateTitle() {
        return rateTitle;
    }

    void setRateTitle(String rateTitle) {
        this.rateTitle = rateTitle;
    }

    @Override
    public String getPreLogoText() {
        return preLogoText;
    }

    void setPreLogoText(String preLogoText) {
        this.preLogoText = preLogoText;
    }

    @Override
    public String getNoBadgeSelectedText() {
        return noBadgeSelectedText;
    }

    void setNoBadgeSelectedText(String noBadgeSelectedText) {
        this.noBadgeSelectedText = noBadgeSelectedText;
    }

    @Override
    public ImageUrl getLogoUrl() {
        return logoUrl;
    }

    void setLogoUrl(ImageUrl logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public String getNoteAutofillText() {
        return noteAutofillText;
    }

    void setNoteAutofillText(String noteAutofillText) {
        this.noteAutofillText = noteAutofillText;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public List<RatingBadge> getBadges() {
        return badges;
    }

    @Override
    public void setBadges(List<RatingBadge> badges) {
        this.badges = badges;
    }

    @Override
    public RatingBadgeListRef getBadgesRef() {
        // The list reference is built from the href of this campaign's "badges" link.
        String href = getLink(BADGES_KEY).getHref();
        return new RatingBadgeListRef(href);
    }

    @Override
    public EntityRef getRef() {
        // Keys the reference by shortName, not by remoteId.
        return new RatingCampaignRef(shortName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the rest follow in a fixed order that the Parcel
        // constructor reads back in the same sequence; change both methods together.
        super.writeToParcel(dest, flags);
        dest.writeString(remoteId);
        dest.writeString(shortName);
        dest.writeString(rateTitle);
        dest.writeString(preLogoText);
        dest.writeString(noBadgeSelectedText);
        dest.writeParcelable(logoUrl, 0);
        dest.writeString(noteAutofillText);
        dest.writeTypedList(badges);
        // A null date is written as -1, and the Parcel constructor turns -1 back into null.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
    }

    private RatingCampaignImpl(Parcel in) {
        super(in);
        remoteId = in.readString();
        shortName = in.readString();
        rateTitle = in.readString();
        preLogoText = in.readString();
        noBadgeSelectedText = in.readString();
        logoUrl = in.readParcelable(ImageUrl.class.getClassLoader());
        noteAutofillText = in.readString();
        // Badges are rebuilt with RatingBadgeImpl's creator, so each written badge must use that
        // class's parcel layout.
        badges = in.createTypedArrayList(RatingBadgeImpl.CREATOR);
        long tempStartDate = in.readLong();
        startDate = tempStartDate == -1 ? null : new Date(tempStartDate);
        long tempEndDate = in.readLong();
        endDate = tempEndDate == -1 ? null : new Date(tempEndDate);
    }

    /**
     * Builds campaigns from parcels through the private Parcel constructor; newArray returns an
     * array of the requested size filled with null.
     */
    public static Parcelable.Creator<RatingCampaign> CREATOR = new Parcelable.Creator<RatingCampaign>() {
        public RatingCampaign createFromParcel(Parcel source) {
            return new RatingCampaignImpl(source);
        }

        public RatingCampaign[] newArray(int size) {
            return new RatingCampaign[size];
        }
    };
}
