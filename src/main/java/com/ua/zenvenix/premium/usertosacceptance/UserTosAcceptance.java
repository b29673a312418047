package com.ua.zenvenix.premium.usertosacceptance;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.premium.tos.TosRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

/**
 * User terms of service acceptance recorded in server.
 */
public interface UserTosAcceptance extends Entity<UserTosAcceptanceRef> {

    /**
     * Get the creation date.
     *
     * @return the date this record was created.
     */
    Date getCreateDate();

    /**
     * Get the last update date
     *
     * @return the date of the last update.
     */
    Date getUpdateDate();

    /**
     * Get a user reference.
     *
     * @return a user reference.
     */
    EntityRef<User> getUserRef();

    /**
     * Get the terms of service reference.
     *
     * @return a terms of service reference.
     */
    TosRef getTosRef();
}
