package com.velvadex.android.config.environment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvadex.android.common.MmfLogger;
import com.ua.jalriro.api.environment.model.Environment;
import com.ua.jalriro.api.environment.model.EnvironmentAlignment;
import com.ua.zenvenix.UaProviderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Keeps the environment alignment: which server environments exist and the base URL of each of
 * their services. The last alignment fetched from the network is kept in preferences; until one
 * has been fetched, every environment's services are at the app's server setting
 * ({@link UaProviderImpl#BASE_URL_PROPERTY}).
 */
@Singleton
public class EnvironmentAlignmentHelper {
    private static final String PREFS_NAME = "environmentAlignment";
    private static final String PREF_ALIGNMENT = "alignment";

    /** The services the app looks up in each environment. */
    static final List<String> SERVICE_IDS = Arrays.asList("uarun_mobile_bff", "identity", "sync",
            "notification", "rollouts", "configuration", "challenges", "consent", "version_status");
    static final List<String> ENVIRONMENT_IDS = Arrays.asList("prod", "integ");

    private final Context context;
    private final Gson gson = new Gson();
    private volatile EnvironmentAlignment cache;

    @Inject
    public EnvironmentAlignmentHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    /** Loads the kept alignment, or the default one, unless one is loaded already. */
    public synchronized void initCache() {
        if (cache != null) {
            return;
        }
        EnvironmentAlignment stored = null;
        String json = getPrefs().getString(PREF_ALIGNMENT, null);
        if (json != null) {
            try {
                stored = gson.fromJson(json, EnvironmentAlignment.class);
            } catch (JsonParseException e) {
                MmfLogger.error("Stored environment alignment is unreadable", e);
            }
        }
        cache = stored != null ? stored : createDefaultAlignment();
    }

    public EnvironmentAlignment getEnvironmentAlignment() {
        initCache();
        return cache;
    }

    /** Keeps an alignment fetched from the network; it is used from now on and after a restart. */
    public synchronized void updateCacheFromNetwork(EnvironmentAlignment alignment) {
        getPrefs().edit().putString(PREF_ALIGNMENT, gson.toJson(alignment)).apply();
        cache = alignment;
    }

    private EnvironmentAlignment createDefaultAlignment() {
        String baseUrl = System.getProperty(UaProviderImpl.BASE_URL_PROPERTY);
        List<Environment> environments = new ArrayList<>();
        for (String environmentId : ENVIRONMENT_IDS) {
            List<Environment.Service> services = new ArrayList<>();
            for (String serviceId : SERVICE_IDS) {
                services.add(new Environment.Service(serviceId, baseUrl));
            }
            environments.add(new Environment(environmentId, services));
        }
        return new EnvironmentAlignment(environments);
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
