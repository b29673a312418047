package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to a sponsor's campaign by its href.
 */
@SuppressWarnings("rawtypes")
public class SponsorCampaignRef extends LinkEntityRef {

    public SponsorCampaignRef(String href) {
        super(href);
    }
}
