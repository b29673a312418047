/*
 * Chooses the JWT auth URL for Zendesk from the API environment key saved in the app's private
 * sharedApi preferences, mapping four known keys onto two endpoints and throwing a UaException for
 * any other key.
 */
package com.ua.jalriro.api.zendeskAuth;

import android.content.Context;
import android.content.SharedPreferences;

import com.ua.zenvenix.UaException;

public class ZendeskAuthUrlBuilder {
    private final String ENVIRONMENT_ID_PROD = "prod";
    private final String ENVIRONMENT_ID_PREPROD = "preprod";
    private final String ENVIRONMENT_ID_INTEG = "integ";
    private final String ENVIRONMENT_ID_DEV = "dev";
    public final static String PROD_JWT_AUTH_URL = "https://prod-auth-jwt.example/get_user_token/";
    public final static String INTEG_JWT_AUTH_URL = "https://integ-auth-jwt.example/get_user_token/";
    private final String PREF_NAME = "sharedApi";
    private final String PREF_ENV_KEY = "environment_key";
    private final Context context;
    
    /**
     * Package-private, so only classes in this package can build one; the context is kept so
     * preferences are re-read on every lookup.
     */
    ZendeskAuthUrlBuilder(Context context) {
        this.context = context;
    }
    
    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * Falls back to prod when no key has been saved, so a fresh install resolves to the prod URL.
     */
    private String getSavedApiEnvironmentKey() {
        return getPreferences(context).getString(PREF_ENV_KEY, ENVIRONMENT_ID_PROD);
    }
    
    public String getZendeskAuthUrlForCurrentEnvironment() throws UaException {
        String apiEnvKey = getSavedApiEnvironmentKey();
        // Matching uses case-sensitive equals, so a saved value such as PROD falls through to the
        // exception.
        if (apiEnvKey.equals(ENVIRONMENT_ID_PROD) || apiEnvKey.equals(ENVIRONMENT_ID_PREPROD)) {
            return PROD_JWT_AUTH_URL;
        } else if (apiEnvKey.equals(ENVIRONMENT_ID_INTEG) || apiEnvKey.equals(ENVIRONMENT_ID_DEV)) {
            return INTEG_JWT_AUTH_URL;
        } else {
            throw new UaException("UNSUPPORTED ENVIRONMENT for fetching Zendesk Auth url");
        }
    }
}
