/*
 * Read view of a rating campaign: its dates, display texts and logo, plus its badges both as a
 * list and as a ref for fetching them; setBadges lets the list be filled in separately.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.ImageUrl;

import java.util.Date;
import java.util.List;

public interface RatingCampaign extends Entity {

    String getRemoteId();

    Date getStartDate();

    Date getEndDate();

    String getRateTitle();

    ImageUrl getLogoUrl();

    String getShortName();

    String getPreLogoText();

    String getNoteAutofillText();

    String getNoBadgeSelectedText();

    List<RatingBadge> getBadges();

    RatingBadgeListRef getBadgesRef();

    void setBadges(List<RatingBadge> badges);
}
