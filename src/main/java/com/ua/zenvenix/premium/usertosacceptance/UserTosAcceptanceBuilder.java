package com.ua.zenvenix.premium.usertosacceptance;

import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.premium.tos.TosRef;
import com.ua.zenvenix.user.User;

/**
 * Builder for a user's terms of service acceptance status.
 */
public interface UserTosAcceptanceBuilder extends Parcelable {

    /**
     * Set a reference to the user.
     *
     * @param ref the user reference.
     * @return the builder.
     */
    UserTosAcceptanceBuilder setUser(EntityRef<User> ref);

    /**
     * Set a reference to terms of service.
     *
     * @param ref the terms of service reference.
     * @return the builder.
     */
    UserTosAcceptanceBuilder setTos(TosRef ref);

    /**
     * Build the user terms of service acceptance record.
     *
     * @return a user terms of service acceptance record with the parameters set.
     */
    UserTosAcceptance build();

}
