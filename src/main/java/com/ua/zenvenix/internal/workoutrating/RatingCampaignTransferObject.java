/*
 * Holds a rating campaign's JSON fields as Gson fills them from snake_case keys, and turns them
 * into a RatingCampaignImpl through toImpl. The conversion copies each text and date field across
 * and wraps the logo string as an ImageUrl template. It takes the remote id from the "self" link
 * when that link exists, then hands over the whole link map so other links stay reachable.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.ImageUrlImpl;
import com.ua.zenvenix.internal.Link;

import java.util.Date;

class RatingCampaignTransferObject extends ApiTransferObject {

    @SerializedName("short_name")
    String shortName;

    @SerializedName("title")
    String rateTitle;

    @SerializedName("pre_logo_text")
    String preLogoText;

    @SerializedName("no_badge_selected_text")
    String noBadgeSelectedText;

    @SerializedName("note_autofill_text")
    String noteAutofillText;

    @SerializedName("mobile_sponsor_logo_url")
    String logoUrl;

    @SerializedName("start_datetime_utc")
    Date startDate;

    @SerializedName("end_datetime_utc")
    Date endDate;

    /**
     * A null transfer yields null rather than an empty campaign.
     */
    public static RatingCampaign toImpl(RatingCampaignTransferObject transfer) {
        if (transfer == null) {
            return null;
        }

        RatingCampaignImpl t = new RatingCampaignImpl();

        Link self = transfer.getLink("self");
        // With no "self" link the remote id is simply left unset; every other field is still
        // copied.
        if (self != null) {
            t.setRemoteId(self.getId());
        }

        t.setShortName(transfer.shortName);
        t.setRateTitle(transfer.rateTitle);
        t.setPreLogoText(transfer.preLogoText);
        t.setNoBadgeSelectedText(transfer.noBadgeSelectedText);
        t.setNoteAutofillText(transfer.noteAutofillText);
        // The raw logo string becomes the template of a built ImageUrl instead of being stored as
        // a plain string.
        ImageUrl logoUrl = ImageUrlImpl.getBuilder().setTemplate(transfer.logoUrl).build();
        t.setLogoUrl(logoUrl);
        t.setStartDate(transfer.startDate);
        t.setEndDate(transfer.endDate);
        t.setLinkMap(transfer.getLinkMap());

        return t;
    }
}
