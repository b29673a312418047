/*
 * Link reference to a single rating badge, built from an href alone or from an id plus href.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.internal.LinkEntityRef;

public class RatingBadgeRef extends LinkEntityRef<RatingBadge> {

    public RatingBadgeRef(String id, String href) {
        super(id, href);
    }

    public RatingBadgeRef(String href) {
        super(href);
    }

}
