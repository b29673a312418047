/*
 * Read-only view of one rating badge entity: its server id, code, description and image URL.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.ImageUrl;

public interface RatingBadge extends Entity {

    String getRemoteId();

    String getCode();

    String getDescription();

    ImageUrl getImageUrl();
}
