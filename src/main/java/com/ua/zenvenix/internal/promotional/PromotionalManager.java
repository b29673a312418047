package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.User;

/** Records a new user's answer to promotional email. */
public interface PromotionalManager {

    /**
     * Sends the user's answer, with the country (ISO code) and the age-gate standard of where it
     * was given; the answer is the consent as the server keeps it.
     */
    Promotional createPromotional(User user, String country, String ageGateStandard, boolean optIn) throws UaException;
}
