/*
 * Holds a page of rating campaigns parsed under the "rating_campaigns" key; it never builds a list
 * reference from an href.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.internal.AbstractEntityList;

public class RatingCampaignList extends AbstractEntityList<RatingCampaign, RatingCampaignListRef> {

    private static final String LIST_KEY = "rating_campaigns";

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected RatingCampaignListRef createEntityListRef(String href) {
        return null;
    }
}
