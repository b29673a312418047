/*
 * References a rating campaign by its short name, with no link.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.internal.LinkEntityRef;

public class RatingCampaignRef extends LinkEntityRef<RatingCampaign> {
    public RatingCampaignRef(String id) {
        super(id, null);
    }
}
