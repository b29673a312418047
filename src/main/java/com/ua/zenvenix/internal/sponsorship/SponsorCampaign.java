package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A sponsor's campaign offered to the user: its type (which feature it sponsors, such as a
 * training plan "trainingplan_5k") and the sponsor's name.
 */
public interface SponsorCampaign extends Entity<EntityRef<SponsorCampaign>> {

    String getType();

    String getSponsorName();
}
