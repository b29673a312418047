package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/**
 * A user's answer to receiving promotional email, with where the consent was given: the country
 * (ISO code) and the age-gate standard that applied there.
 */
public interface Promotional extends Entity<EntityRef<Promotional>> {

    EntityRef<User> getUserRef();

    String getCountry();

    String getAgeGateStandard();

    boolean isOptIn();
}
