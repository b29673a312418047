/*
 * Gson binding for one rating badge from the API, with code, description and mobile image URL plus
 * the links inherited from ApiTransferObject; toImpl turns it into a RatingBadgeImpl.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.ImageUrlImpl;
import com.ua.zenvenix.internal.Link;

public class RatingBadgeTransferObject extends ApiTransferObject {

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    @SerializedName("mobile_image_url")
    private String imageUrl;

    public static RatingBadge toImpl(RatingBadgeTransferObject ratingBadgeTransferObject) {
        RatingBadgeImpl ratingBadge = null;
        // A null transfer object yields a null badge instead of an exception.
        if (ratingBadgeTransferObject == null) {
            return ratingBadge;
        }

        ratingBadge = new RatingBadgeImpl();
        // The remote id is the self link's id; without a self link it stays unset.
        Link self = ratingBadgeTransferObject.getLink("self");
        if (self != null) {
            ratingBadge.setRemoteId(self.getId());
        }
        ratingBadge.setCode(ratingBadgeTransferObject.code);
        ratingBadge.setDescription(ratingBadgeTransferObject.description);

        // The raw URL becomes an ImageUrlImpl template, the same form the badge database writes
        // and reads back.
        ImageUrlImpl mobileImageUrl = ImageUrlImpl.getBuilder().setTemplate(ratingBadgeTransferObject.imageUrl).build();
        ratingBadge.setImageUrl(mobileImageUrl);

        ratingBadge.setLinkMap(ratingBadgeTransferObject.getLinkMap());
        return ratingBadge;
    }
}
