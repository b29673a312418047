package com.ua.zenvenix.premium.net;

import com.google.gson.Gson;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptance;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceAdapter;

/**
 * The Gson configurations of the premium resources, on the SDK's base configuration.
 */
public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson newUserTosAcceptanceInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(UserTosAcceptance.class, new UserTosAcceptanceAdapter())
                .create();
    }
}
