/*
 * Maps a saved environment key to per-service API endpoints and uses them, with the injected
 * client credentials and OkHttpClient, to configure the identity, variant, notification, sync,
 * configuration and themed-UI SDKs. It also builds an auth provider that reads tokens and the user
 * from the identity SDK. The key lives in private shared preferences and defaults to "prod".
 * loadApiEnvironment turns the key into the nine ApiEnvironment fields, which the base-URL getters
 * and most setup methods read. Those fields stay null until setupUacfIdentitySdk or
 * setSavedApiEnvironmentKey loads an environment, so setupUacfIdentitySdk has to run before the
 * variant, notification and configuration setups, which pass the fields straight to their
 * factories.
 */
package com.velvadex.android.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.ua.jalriro.api.environment.model.Environment;
import com.fennora.core.util.Strings;
import com.fennora.sync.provider.sdk.UacfSyncFactory;

import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.configuration.sdk.UacfConfigurationSdkFactory;
import io.uacf.core.api.UacfApiEnvironment;
import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.SecureDeviceIdProviderImpl;
import io.uacf.core.app.UacfBaseSDKConfig;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfAmplitudeClientEventsCallback;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.core.interfaces.UacfDeviceIdProvider;
import io.uacf.identity.internal.environment.UacfIdentityApiEnvironment;
import io.uacf.identity.sdk.UacfIdentitySdkInitParams;
import io.uacf.identity.sdk.UacfIdentitySdkManager;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.inbox.sdk.UacfNotificationSdkFactory;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.UacfVariantSdkFactory;
import io.uacf.thumbprint.ui.config.ui.UacfAppBarStyle;
import io.uacf.thumbprint.ui.config.ui.UacfBackgroundStyle;
import io.uacf.thumbprint.ui.config.ui.UacfFont;
import io.uacf.thumbprint.ui.config.ui.UacfStatusBarStyle;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import unnamed.NullPointerThrower;
import unnamed.ThrowIllegalArgumentText;

/**
 * One shared instance holds the loaded environment mappings and the lazily built device id
 * provider. The setup methods return this so they can be chained, e.g.
 * setupUacfIdentitySdk().setupUacfVariantSdk().
 */
@Singleton
public class UacfSdkConfig {

    public static final String ENVIRONMENT_ID_INTEG = "integ";
    public static final String ENVIRONMENT_ID_PROD = "prod";

    private Context context;
    private ClientId clientId;
    private OkHttpClient okHttpClient;
    private EnvironmentAlignmentHelper alignmentHelper;
    /**
     * Resolved through get() on each reported event rather than at construction, so building this
     * class does not resolve the analytics manager.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Created on the first getDeviceIdProvider call from the injected context and reused
     * afterwards, so every caller of that getter shares one instance.
     */
    private UacfDeviceIdProvider deviceIdProvider = null;

    /**
     * private preference related to this class
     */
    private static final String PREF_NAME = "sharedApi";
    /**
     * Key under which the chosen environment id is stored in the PREF_NAME file; when it is
     * absent, readers fall back to ENVIRONMENT_ID_PROD.
     */
    private static final String PREF_ENV_KEY = "environment_key";

    /**
     * UACF environment mappings
     */
    private ApiEnvironment mobileBffEnvironment;
    /**
     * These fields and mobileBffEnvironment are null until loadApiEnvironment runs, and each is
     * replaced with a new object on every later load; identityApiEnvironment is the only one built
     * with a redirect URI.
     */
    private ApiEnvironment identityApiEnvironment;
    private ApiEnvironment syncApiEnvironment;
    private ApiEnvironment notificationApiEnvironment;
    private ApiEnvironment variantsApiEnvironment;
    private ApiEnvironment configurationApiEnvironment;
    private ApiEnvironment challengesWebEnvironment;
    private ApiEnvironment consentsApiEnvironment;
    private ApiEnvironment versionStatusEnvironment;

    /**
     * Only stores the injected collaborators; no preferences are read and no environment is loaded
     * here.
     */
    @Inject
    public UacfSdkConfig(Context context,
                         ClientId clientId,
                         OkHttpClient okHttpClient,
                         EnvironmentAlignmentHelper alignmentHelper,
                         Provider<AnalyticsManager> analyticsManagerProvider){
        this.context = context;
        this.clientId = clientId;
        this.okHttpClient = okHttpClient;
        this.alignmentHelper = alignmentHelper;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Each call builds a new callback object, and only reportAmplitudeEvent has a body, which
     * forwards the event name and attributes to AnalyticsManager.trackGenericEvent.
     */
    private UacfClientEventsCallback generateClientEventsCallback(){
        return new UacfAmplitudeClientEventsCallback() {
            @Override
            public void reportAmplitudeEvent(@NonNull String eventName, @Nullable Object eventDataObject, @Nullable Date time) {
                // attempt to convert unknown type to Map<String, Object>
                Map<String, Object> eventDataMap = null;
                try {
                    // Round-trips the arbitrary event object through a Gson JSON tree so its
                    // fields come back as a Map<String, Object>. Gson's default object mapping
                    // turns JSON numbers into Double, so a field count = 3 arrives as 3.0. If the
                    // tree cannot be read as a map, the exception is only logged and eventDataMap
                    // stays null, so the event is still tracked, just without attributes.
                    Gson gson = new Gson();
                    JsonElement jsonElem = gson.toJsonTree(eventDataObject);
                    eventDataMap = gson.fromJson(jsonElem, new TypeToken<Map<String, Object>>() {}.getType());
                } catch (Exception e) {
                    MmfLogger.debug(UacfSdkConfig.class, "Failed to parse FS Amplitude events attribute object into single level Map<String, Object>.");
                }
                // report FS Amplitude event to the managed amplitude implementation
                try {
                    // Any failure, including one from resolving the provider, is logged and
                    // swallowed, so an analytics problem does not propagate into the SDK that
                    // raised the event.
                    AnalyticsManager analyticsManager = analyticsManagerProvider.get();
                    analyticsManager.trackGenericEvent(eventName, eventDataMap);
                } catch (Exception e) {
                    MmfLogger.error(UacfSdkConfig.class, "Failed to report FS Amplitude event.", e);
                }
            }

            @Override
            public void reportEvent(@NonNull String eventName, @Nullable Object eventDataObject) {
                // not used
            }

            @Override
            public void reportEvent(@NonNull String eventName, @Nullable Object eventDataObject, @Nullable Date time) {
                // not used
            }
        };
    }

    /**
     * Reads the version_status service loaded by loadApiEnvironment; before any load the field is
     * null and NullPointerThrower.fail is called with the not-initialized message instead.
     */
    public String getVersionStatusUrl(){
        if(versionStatusEnvironment != null){
            return versionStatusEnvironment.get().getBaseUrl();
        }else {
            NullPointerThrower.fail("UacfSdkConfig environment settings are not initialized");
            return null;
        }
    }

    private void loadApiEnvironment(String environmentId){
        Environment environment = alignmentHelper.getEnvironmentAlignment()
                .getEnvironmentServices(environmentId);

        if(environment == null) {
            ThrowIllegalArgumentText.fail("Unknown Api Environment Key");
            return;
        }

        mobileBffEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("uarun_mobile_bff"));
        String redirectUri = "panama://" + clientId.getClientId();
        identityApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("identity"), redirectUri);
        syncApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("sync"));
        notificationApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("notification"));
        variantsApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("rollouts"));
        configurationApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("configuration"));
        challengesWebEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("challenges"));
        consentsApiEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("consent"));
        versionStatusEnvironment = new UacfSdkConfig.ApiEnvironment(environment.getServiceById("version_status"));
    }

    private void loadSavedApiEnvironment() {
        String key = getSavedApiEnvironmentKey();
        // The key comes from preferences, so with nothing saved the prod environment is loaded.
        loadApiEnvironment(key);
    }

    /**
     * Base URL of the uarun_mobile_bff service; like getVersionStatusUrl, it calls
     * NullPointerThrower.fail when no environment has been loaded.
     */
    public String getBaseUrl(){
        if(mobileBffEnvironment != null){
            return mobileBffEnvironment.get().getBaseUrl();
        }else {
            NullPointerThrower.fail("UacfSdkConfig environment settings are not initialized");
            return null;
        }
    }

    public String getChallengesBaseUrl(){

        // Branches on the saved key, not on which environment is loaded. integ returns the loaded
        // challenges service URL. prod returns the brand_url string resource without needing any
        // loaded environment. integ before any load, or any other key, reaches
        // NullPointerThrower.fail. Because saveApiEnvironmentKeyForNextLaunch changes the saved
        // key without reloading, the branch can follow a key that differs from the loaded
        // services.
        if(challengesWebEnvironment != null && getSavedApiEnvironmentKey().equals(ENVIRONMENT_ID_INTEG)){
            return challengesWebEnvironment.get().getBaseUrl();
        }else if(getSavedApiEnvironmentKey().equals(ENVIRONMENT_ID_PROD)){
            return context.getString(R.string.brand_url);
        }else {
            NullPointerThrower.fail("UacfSdkConfig challenge environment settings are not initialized");
            return null;
        }
    }

    public String getUserProfileImageBaseUrl() {
        // Only the integ key selects the integration CDN; prod and any other saved value fall
        // through to the production CDN, and no loaded environment is needed.
        if (getSavedApiEnvironmentKey().equals(ENVIRONMENT_ID_INTEG)) {
            return "https://integ-cdn01.media.example";
        } else {
            return "https://cdn01.media.example";
        }
    }

    public String getUserProfileImageUrl(String pathSuffix) {
        // Null or blank input gives null. One leading slash is dropped before joining with "/", so
        // " /users/7.jpg " becomes the base plus "/users/7.jpg". A path starting with two slashes
        // keeps one of them, giving a double slash after the base.
        if (pathSuffix == null) {
            return null;
        }
        String trimmedPath = pathSuffix.trim();
        if (trimmedPath.isEmpty()) {
            return null;
        }
        // remove any leading / so we don't get double slashes in the middle of the final path
        if (trimmedPath.startsWith("/")) {
            trimmedPath = trimmedPath.substring(1);
        }
        return getUserProfileImageBaseUrl() + "/" + trimmedPath;
    }

    public UacfPasswordIdentitySdk createPasswordIdentitySdk(){
        // Delegates to UacfIdentitySdkManager, the same manager setupUacfIdentitySdk initializes;
        // the other identity create methods below follow the same pattern.
        return UacfIdentitySdkManager.getPasswordIdentitySdk();
    }

    public UacfTokenIdentitySdk createTokenIdentitySdk(){
        return UacfIdentitySdkManager.getTokenIdentitySdk();
    }

    public UacfUserSessionIdentitySdk createUserSessionIdentitySdk(){
        return UacfIdentitySdkManager.getUserSessionIdentitySdk();
    }

    public UacfUserIdentitySdk createUserIdentitySdk(){
        return UacfIdentitySdkManager.getUserIdentitySdk();
    }

    public UacfVerifierIdentitySdk createVerifierIdentitySdk(){
        return UacfIdentitySdkManager.getVerifierIdentitySdk();
    }

    public UacfConfigurationSdk createConfigurationSdk(){
        // A new factory is created per call and asked for an instance. The factory's static
        // configure call, which supplies the environment and auth provider, is made in
        // setupUacfConfigurationSdk. The variant and notification methods below pair with their
        // own setup methods the same way.
        return new UacfConfigurationSdkFactory().newSdkInstance();
    }

    public UacfVariantSdk createVariantSdk(){
        return new UacfVariantSdkFactory().newSdkInstance();
    }

    public UacfNotificationSdk createNotificationSdk(){
        return new UacfNotificationSdkFactory().newSdkInstance();
    }

    public UacfApiEnvironmentProvider getMobileBffEnvironment(){
        // Returns the field as is, so callers get null until an environment is loaded;
        // getConsentsApiEnvironment behaves alike.
        return mobileBffEnvironment;
    }

    public UacfApiEnvironmentProvider getConsentsApiEnvironment(){
        return consentsApiEnvironment;
    }

    public UacfDeviceIdProvider getDeviceIdProvider(){
        // Lazily created on the first call and cached, so setupUacfVariantSdk and any other caller
        // share one provider.
        if(deviceIdProvider == null){
            deviceIdProvider = new SecureDeviceIdProviderImpl(context);
        }
        return deviceIdProvider;
    }

    /**
     * Saved environment key, a "environment key" used by open alignment.
     * @return the saved key, or the production key if none is saved
     */
    public String getSavedApiEnvironmentKey() {
        SharedPreferences prefs = getPreferences(context);

        // Preferences are re-read on every call, so a key written by either setter is visible to
        // the next reader right away.
        return prefs.getString(PREF_ENV_KEY, ENVIRONMENT_ID_PROD);
    }

    /**
     * allows you to set the environment for the UACF Api Environment
     * mapping for networking.
     */
    public void setSavedApiEnvironmentKey(Context context, String environmentKey) {
        // Loads the mappings before persisting, so the endpoint fields switch at once. SDKs
        // configured earlier still hold the ApiEnvironment objects passed to them, since new
        // objects are created here.
        loadApiEnvironment(environmentKey);
        // persist the selected key
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(PREF_ENV_KEY, environmentKey);
        editor.apply();
    }

    /**
     * Saves the environment key that the next start loads; the environment loaded now stays. An
     * unknown key throws IllegalArgumentException and is not saved.
     * @return whether the key was written
     */
    public boolean saveApiEnvironmentKeyForNextLaunch(String environmentKey) {
        // Checks the same lookup loadApiEnvironment uses but loads nothing. commit blocks until
        // the write finishes and returns its result, unlike the apply used by
        // setSavedApiEnvironmentKey.
        if (alignmentHelper.getEnvironmentAlignment().getEnvironmentServices(environmentKey) == null) {
            throw new IllegalArgumentException("Unknown Api Environment Key");
        }
        return getPreferences(context).edit().putString(PREF_ENV_KEY, environmentKey).commit();
    }

    private SharedPreferences getPreferences(Context context){
        // MODE_PRIVATE limits the file to this app; the getter and both setters go through here,
        // so they share one file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void setupThumbprintUISdk(UacfStyleProvider defaultStyleProvider){
        UacfThumbprintUiSdkInitParamsForNewIdentity.Builder builder = new UacfThumbprintUiSdkInitParamsForNewIdentity.Builder();
        // The cast requires the injected Context to be an Application; any other Context type
        // makes it throw ClassCastException.
        builder.setApplication((Application)context);
        // The user, password and verifier SDKs come from the same UacfIdentitySdkManager that
        // setupUacfIdentitySdk initializes, and the events callback routes UI events into
        // analytics like the other SDKs.
        builder.setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk());
        builder.setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk());
        builder.setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk());
        builder.setClientEventsCallback(generateClientEventsCallback());
        builder.setDefaultStyleProvider(defaultStyleProvider);
        UacfThumbprintUiSdkInitParamsForNewIdentity params = builder.build();
        UacfThumbprintUiSdkManager.initializeSdk(params);
    }

    /**
     * Inner, non-static class, so its constructors can read the outer clientId. Each instance
     * builds its UacfApiEnvironment once, and get() always returns that same object.
     */
    public class ApiEnvironment implements UacfApiEnvironmentProvider {

        UacfApiEnvironment env;

        /**
         * Builds a UacfIdentityApiEnvironment, which carries the redirect URI in addition to the
         * id, base URL and client credentials.
         */
        public ApiEnvironment(Environment.Service service, String redirectUri){
            env = new UacfIdentityApiEnvironment(service.getId(), service.getBaseUrl(), clientId.getClientId(),
                    clientId.getClientSecret(), redirectUri);

        }
        public ApiEnvironment(Environment.Service service){
            env = new UacfApiEnvironment(service.getId(), service.getBaseUrl(), clientId.getClientId(),
                    clientId.getClientSecret());

        }
        @Override
        public UacfApiEnvironment get() {
            return env;
        }
    }

    public UacfSdkConfig setupUacfVariantSdk(){
        // Each setup call builds its own auth provider with its own cached SDK references.
        // variantsApiEnvironment must already be loaded or the factory receives null. Every setup
        // method passes the same "26.9.0" version string.
        UacfAuthProvider authProvider = generateUacfAuthProvider();
        UacfVariantSdkFactory.configure(context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.9.0",
                getDeviceIdProvider(),
                authProvider,
                UacfUserAccountDomain.MMF,
                variantsApiEnvironment,
                generateClientEventsCallback(),
                null,
                okHttpClient,
                UacfVariantSdkFactory.VariantUserIdType.DOMAIN);
        return this;
    }

    public UacfSdkConfig setupUacfNotificationSdk(){
        UacfAuthProvider authProvider = generateUacfAuthProvider();
        // One auth provider instance is shared by the notification and sync configuration here,
        // and both read endpoint fields filled by loadApiEnvironment.
        UacfNotificationSdkFactory.configure(context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.9.0",
                authProvider,
                notificationApiEnvironment,
                generateClientEventsCallback(),
                okHttpClient,
                2, false);

        // configure the sync SDK with the same auth provider
        UacfSyncFactory.configure(context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.9.0",
                authProvider,
                syncApiEnvironment);
        return this;
    }

    public UacfSdkConfig setupUacfIdentitySdk(){

        // ensure the alignment cache is initialized before loading the environment
        alignmentHelper.initCache();
        // Fills every endpoint field from the saved key; the later setup calls pass those fields
        // on, so this method has to run before them.
        loadSavedApiEnvironment();
        String redirectUri = "panama://" + clientId.getClientId();
        // The identity SDK is configured from the client credentials and an environment type
        // derived from the saved key, not from the loaded ApiEnvironment objects; the redirect URI
        // matches the one loadApiEnvironment builds.
        UacfBaseSDKConfig identityConfig = new UacfBaseSDKConfig.Builder()
                .setContext(context)
                .setAppId(UacfAppId.getUacfAppId())
                .setAppVersion("26.9.0")
                .setClientId(clientId.getClientId())
                .setClientSecret(clientId.getClientSecret())
                .setEnvironmentType(getIdentityEnvironmentType())
                .setRedirectUri(redirectUri)
                .setOKHttpClient(okHttpClient)
                .build();

        UacfIdentitySdkInitParams initParams = new UacfIdentitySdkInitParams.Builder(identityConfig).build();
        UacfIdentitySdkManager.initializeSdk(initParams);
        return this;
    }

    private UacfBaseSDKConfig.EnvironmentType getIdentityEnvironmentType() {
        // integ maps to TEST_INTEGRATION and prod to PRODUCTION. Any other saved key calls
        // ThrowIllegalArgumentText.fail, so a key known to the alignment list but other than these
        // two passes loadSavedApiEnvironment and then fails here.
        switch (getSavedApiEnvironmentKey()) {
            case ENVIRONMENT_ID_INTEG:
                return UacfBaseSDKConfig.EnvironmentType.TEST_INTEGRATION;
            case ENVIRONMENT_ID_PROD:
                return UacfBaseSDKConfig.EnvironmentType.PRODUCTION;
            default:
                ThrowIllegalArgumentText.fail("unhandled environment id");
                return null;
        }
    }

    public UacfSdkConfig setupUacfConfigurationSdk(){
        // Passes configurationApiEnvironment, so this setup also relies on an earlier environment
        // load.
        UacfAuthProvider authProvider = generateUacfAuthProvider();
        UacfConfigurationSdkFactory.configure(context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.9.0",
                authProvider,
                configurationApiEnvironment,
                generateClientEventsCallback(),
                okHttpClient);
        return this;
    }

    public UacfSdkConfig setupUacfThumbprintUiSdk(){
        // Builds the default visual style for the UI SDK from app resources before handing it to
        // setupThumbprintUISdk.
        UacfAppBarStyle appBarStyle = new UacfAppBarStyle.Builder()
                .setAppBarLayout(R.layout.layout_mmf_toolbar)
                .setToolbarId(R.id.toolbar)
                .setTitleTextViewId(R.id.toolbarMainTitle)
                .build();

        UacfStatusBarStyle statusBarStyle = new UacfStatusBarStyle.Builder()
                .setStatusBarColorResId(R.color.lightStatusBar)
                .setSystemUiVisibility(8192)
                .build();

        UacfBackgroundStyle backgroundStyle = new UacfBackgroundStyle.Builder()
                .setBackgroundAsColor(R.color.mmfBackgroundDefault)
                .build();

        // Each UacfTextStyle.Type gets its own font, color and size. Headers run from 24sp for
        // HEADER_1 down to 20sp for both HEADER_2 types. REGULAR uses 18sp; paragraph, action,
        // destructive and button text use 14sp; and DETAIL, LABEL and LABEL_2 use 12sp.
        UacfStyleProvider defaultStyleProvider = new UacfStyleProvider.Builder()
                .setAppBarStyle(appBarStyle)
                .setStatusBarStyle(statusBarStyle)
                .setBackgroundStyle(backgroundStyle)
                .setTextStyle(UacfTextStyle.Type.HEADER_1, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_condensed_bold))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(24)
                        .build())
                .setTextStyle(UacfTextStyle.Type.HEADER_2, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_condensed_bold))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(20)
                        .build())
                .setTextStyle(UacfTextStyle.Type.HEADER_2_BOLD, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_bold))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(20)
                        .build())
                .setTextStyle(UacfTextStyle.Type.REGULAR, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_regular))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(18)
                        .build())
                .setTextStyle(UacfTextStyle.Type.PARAGRAPH, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_text))
                        .setColorId(R.color.ua_gray)
                        .setSizeInSp(14)
                        .build())
                .setTextStyle(UacfTextStyle.Type.PARAGRAPH_BOLD, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_sans_bold))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(14)
                        .build())
                .setTextStyle(UacfTextStyle.Type.DETAIL, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_text))
                        .setColorId(R.color.ua_black)
                        .setSizeInSp(12)
                        .build())
                .setTextStyle(UacfTextStyle.Type.LABEL, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_regular))
                        .setColorId(R.color.ua_gray)
                        .setSizeInSp(12)
                        .build())
                .setTextStyle(UacfTextStyle.Type.LABEL_2, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                        .setColorId(R.color.ua_gray)
                        .setSizeInSp(12)
                        .build())
                .setTextStyle(UacfTextStyle.Type.ACTION, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                        .setColorId(R.color.link_blue)
                        .setSizeInSp(14)
                        .build())
                .setTextStyle(UacfTextStyle.Type.DESTRUCTIVE, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                        .setColorId(R.color.ua_red)
                        .setSizeInSp(14)
                        .build())
                .setTextStyle(UacfTextStyle.Type.BUTTON, new UacfTextStyle.Builder()
                        .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                        .setColorId(android.R.color.white)
                        .setSizeInSp(14)
                        .build())
                .build();
        // The UI SDK is initialized only after the full style provider exists, because the
        // provider travels inside the init params.
        setupThumbprintUISdk(defaultStyleProvider);
        return this;
    }

    /**
     * Returns a new anonymous provider on every call. Its two SDK fields are filled on first use,
     * so UacfIdentitySdkManager is first consulted when a method is called, not when the provider
     * is created.
     */
    public UacfAuthProvider generateUacfAuthProvider(){
        return new UacfAuthProvider() {

            /** identity SDK instances, fetched lazily and cached
             * for the frequently called auth methods
             */
            private UacfTokenIdentitySdk tokenIdentitySdk;
            private UacfUserIdentitySdk userIdentitySdk;

            private String getCachedAccessToken(){
                // Reads only the cached token and maps null to "", which isValidLoginSession then
                // treats as no session.
                UacfTokenIdentitySdk tokenSdk = getTokenSdk();
                String cachedAccessToken = tokenSdk.getCachedUserToken();
                if(cachedAccessToken != null){
                    return cachedAccessToken;
                }
                return "";
            }

            private UacfTokenIdentitySdk getTokenSdk(){
                if(tokenIdentitySdk == null){
                    tokenIdentitySdk = UacfIdentitySdkManager.getTokenIdentitySdk();
                }
                return tokenIdentitySdk;
            }

            private UacfUserIdentitySdk getUserSdk(){
                if(userIdentitySdk == null){
                    userIdentitySdk = UacfIdentitySdkManager.getUserIdentitySdk();
                }
                return userIdentitySdk;
            }

            @Override
            public String getClientToken() {
                // A UacfApiException becomes an empty token rather than propagating, while other
                // exceptions are not caught; getAccessToken below does the same with the current
                // user token.
                try {
                    return getTokenSdk().getCurrentClientToken();
                }catch (UacfApiException e){
                    return "";
                }
            }

            @Override
            public String getAccessToken() {
                try {
                    return getTokenSdk().getCurrentUserToken();
                }catch (UacfApiException e){
                    return "";
                }
            }

            @Override
            public String getRefreshToken() {
                // Unlike the two methods above, nothing is caught here, and the cached refresh
                // token is returned as is.
                return getTokenSdk().getCachedRefreshToken();
            }

            @Override
            public String getDomainUserId() {

                // Returns the domain user id of the first account link whose domain is MMF; it
                // returns null when there is no cached user or no such link.
                UacfUser userFromIdentity = getUserSdk().getCachedUser();

                if(userFromIdentity == null){
                    return null;
                }else {
                    for (UacfUserAccountLink link : userFromIdentity.getUserAccountLinks()){
                        if(link.getDomain()== UacfUserAccountDomain.MMF){
                            return link.getDomainUserId();
                        }
                    }
                }

                return null;
            }

            @Override
            public String getUacfUserId() {
                UacfUser userFromIdentity = getUserSdk().getCachedUser();
                // Uses the same cached user as getLongUacfUserId but turns the numeric id into a
                // string; no cached user gives null.
                return userFromIdentity != null ? userFromIdentity.getUserId().toString() : null;
            }

            @Nullable
            @Override
            public Long getLongUacfUserId() {
                UacfUser userFromIdentity = getUserSdk().getCachedUser();
                return userFromIdentity != null ? userFromIdentity.getUserId() : null;
            }

            @Override
            public UacfUserAccountDomain getDomain() {
                UacfUser userFromIdentity = getUserSdk().getCachedUser();
                // No cached user gives null rather than a default domain.
                return userFromIdentity != null ? userFromIdentity.getDomain() : null;
            }

            @Override
            public boolean isValidLoginSession() {
                // Checks cached state only: a non-empty cached user id and a non-empty cached user
                // token, never the current token that getAccessToken fetches.
                return Strings.notEmpty(getUacfUserId()) && Strings.notEmpty(getCachedAccessToken());
            }

            @Nullable
            @Override
            public String getUserLocale() {
                // Null when there is no cached user or the user has no profile; otherwise the
                // profile's locale is returned as stored.
                UacfUser userFromIdentity = getUserSdk().getCachedUser();
                if (userFromIdentity == null) return null;
                if (userFromIdentity.getUserProfile() == null) return null;
                return userFromIdentity.getUserProfile().getLocale();
            }
        };
    }
}
