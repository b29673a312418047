/*
 * Page of rating badges whose items sit under the JSON key rating_badges and whose links are
 * turned into RatingBadgeListRef objects.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.internal.AbstractEntityList;

public class RatingBadgeList extends AbstractEntityList<RatingBadge, RatingBadgeListRef> {

    private final static String LIST_KEY = "rating_badges";

    @Override
    protected RatingBadgeListRef createEntityListRef(String linkUrl) {
        return new RatingBadgeListRef(linkUrl);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

}
