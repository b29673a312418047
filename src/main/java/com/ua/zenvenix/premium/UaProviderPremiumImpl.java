package com.ua.zenvenix.premium;

import android.content.Context;

import com.ua.zenvenix.UaProviderImpl;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.premium.livetracking.LiveTrackingJsonParser;
import com.ua.zenvenix.premium.livetracking.LiveTrackingListJsonParser;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManager;
import com.ua.zenvenix.premium.livetracking.LiveTrackingManagerImpl;
import com.ua.zenvenix.premium.livetracking.LiveTrackingService;
import com.ua.zenvenix.premium.tos.TosJsonParser;
import com.ua.zenvenix.premium.tos.TosListJsonParser;
import com.ua.zenvenix.premium.tos.TosManager;
import com.ua.zenvenix.premium.tos.TosManagerImpl;
import com.ua.zenvenix.premium.tos.TosService;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.premium.user.UserManagerImpl;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceJsonParser;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceJsonWriter;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManager;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceManagerImpl;
import com.ua.zenvenix.premium.usertosacceptance.UserTosAcceptanceService;

import java.util.EnumSet;

import okhttp3.OkHttpClient;

/**
 * Adds the premium managers to the SDK's provider: a user manager that knows whether the user is
 * signed in, and the terms-of-service acceptances.
 */
public class UaProviderPremiumImpl extends UaProviderImpl {

    /** Optional premium features a provider is made with. */
    public enum Feature {
    }

    protected final EnumSet<Feature> features;

    private UserManager premiumUserManager;
    private UserTosAcceptanceManager userTosAcceptanceManager;
    private TosManager tosManager;
    private LiveTrackingManager liveTrackingManager;

    public UaProviderPremiumImpl(String clientId, String clientSecret, Context context, OkHttpClient okHttpClient,
                                 AuthenticationManager authManager, EnumSet<Feature> features) {
        super(clientId, clientSecret, context, okHttpClient, authManager);
        this.features = features == null ? EnumSet.noneOf(Feature.class) : EnumSet.copyOf(features);
    }

    @Override
    public UserManager getUserManager() {
        UserManager retVal = premiumUserManager;
        if (retVal == null) {
            UserManagerImpl manager = new UserManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 3_600_000L),
                    memCache, null, newUserService(), getExecutionService(),
                    context.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE), getAuthenticationManager());
            manager.init();
            retVal = manager;
            premiumUserManager = retVal;
        }
        return retVal;
    }

    public UserTosAcceptanceManager getUserTosAcceptanceManager() {
        UserTosAcceptanceManager retVal = userTosAcceptanceManager;
        if (retVal == null) {
            UserTosAcceptanceService service = new UserTosAcceptanceService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new UserTosAcceptanceJsonParser(), new UserTosAcceptanceJsonWriter());
            retVal = new UserTosAcceptanceManagerImpl(new CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 3_600_000L),
                    memCache, null, service, getExecutionService());
            userTosAcceptanceManager = retVal;
        }
        return retVal;
    }

    /**
     * The terms of service versions; read from the network each time, since a new version must
     * be shown as soon as it is in force.
     */
    public TosManager getTosManager() {
        TosManager retVal = tosManager;
        if (retVal == null) {
            TosService service = new TosService(okHttpClient, getAuthenticationManager(), getUrlBuilder(),
                    new TosJsonParser(), new TosListJsonParser());
            retVal = new TosManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, 0L), memCache, null, service,
                    getExecutionService());
            tosManager = retVal;
        }
        return retVal;
    }

    /**
     * The live tracking sessions; read from the network each time, since a session's positions
     * change while it runs.
     */
    public LiveTrackingManager getLiveTrackingManager() {
        LiveTrackingManager retVal = liveTrackingManager;
        if (retVal == null) {
            LiveTrackingService service = new LiveTrackingService(okHttpClient, getAuthenticationManager(),
                    getUrlBuilder(), new LiveTrackingJsonParser(), null, new LiveTrackingListJsonParser());
            retVal = new LiveTrackingManagerImpl(new CacheSettings(CachePolicy.NETWORK_ONLY, 0L), memCache, null,
                    service, getExecutionService());
            liveTrackingManager = retVal;
        }
        return retVal;
    }
}
