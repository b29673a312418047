/*
 * Connects the identity SDKs to the networking library's authentication interface. It supplies
 * bearer tokens for user and client requests, reports sign-in state from the cached identity user,
 * and runs login, token refresh, automation seeding and logout. The token and session methods are
 * synchronized on the instance. Each success or failure is sent to analytics through wrappers that
 * only log when tracking itself throws. Logout clears per-user state across several injected
 * managers and then emits on logoutFlow from a background scope. initUserManager must run before
 * seedAuthenticationToken, which fails without a user manager.
 */
package com.velvadex.android.auth

import com.velvadex.android.activity.activitytype.ActivityTypeRefreshManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionConverter
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.zenvenix.UaException
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.authentication.OAuth2Credentials
import com.ua.zenvenix.authentication.OAuth2CredentialsImpl
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.ua.zenvenix.user.CurrentUserRef
import com.ua.zenvenix.user.UserManager
import com.fennora.core.util.Strings

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.sdk.UacfTokenIdentitySdk
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk
import io.uacf.identity.sdk.model.UacfAuthToken
import io.uacf.identity.sdk.model.UacfUser
import com.fennora.identity.sdk.model.UacfTokenInfo

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import okhttp3.Request

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * As a singleton, the refresh failure counter and the userManager reference are shared by every
 * caller. Each collaborator behind a Provider is resolved with get() at the moment it is used, not
 * at construction.
 */
@Singleton
class AuthenticationManager @Inject constructor(
    private val uacfUserSessionIdentitySdk: UacfUserSessionIdentitySdk,
    private val uacfUserIdentitySdk: UacfUserIdentitySdk,
    private val uacfTokenIdentitySdk: UacfTokenIdentitySdk,
    private val userCreationModelManagerProvider: Provider<UserCreationModelManager>,
    private val dataPrivacyConsentsManagerProvider: Provider<DataPrivacyConsentsManager>,
    private val userLocationStore: UserLocationStore,
    private val consentSdkProvider: Provider<ConsentSdk>,
    private val analyticsManagerProvider: Provider<AnalyticsManager>,
    private val pendingAmplitudeEventStore: PendingAmplitudeEventStore,
    private val activityTypeRefreshManagerProvider: Provider<ActivityTypeRefreshManager>,
    provider: DispatcherProvider,
) : com.ua.zenvenix.authentication.AuthenticationManager {

    /**
     * Counts 400 responses to user-token refresh while credentials are still cached. It goes back
     * to 0 only when it reaches 3, not after a successful refresh, so 400s on three separate
     * refresh calls trigger the forced-logout branch. The synchronized refreshToken guards it.
     */
    private var refreshTokenFailedCount = 0

    /**
     * Volatile so that a reference set by initUserManager on one thread is seen by onLogout and
     * seedAuthenticationToken on other threads. While it is null, logout skips the user manager
     * and seeding throws.
     */
    @Volatile
    private var userManager: UserManager? = null

    /**
     * Has no replay and no extra buffer, so emit waits until every current subscriber takes the
     * value, and a value emitted while nobody collects is not delivered to anyone.
     */
    private val mutableLogoutFlow = MutableSharedFlow<Boolean>()
    /**
     * Emits true only from the repeated-400 refresh path, which asks for a password-reset alert,
     * and false from onLogout.
     */
    val logoutFlow: SharedFlow<Boolean> = mutableLogoutFlow.asSharedFlow()

    /**
     * Created on first use with its own Job and the IO dispatcher, so the emits it launches are
     * not tied to the caller's lifetime.
     */
    private val authScope: CoroutineScope by lazy {
        CoroutineScope(Job() + provider.io())
    }

    /**
     * Swaps the support SDK identity for an anonymous one so the signed-out user is no longer
     * identified there.
     */
    private fun clearZendeskIdentity() {
        MmfLogger.info(AuthenticationManager::class.java, "Clearing Zendesk identity")
        val anonymousIdentity = AnonymousIdentity()
        Zendesk.INSTANCE.setIdentity(anonymousIdentity)
    }

    /**
     * Launched instead of emitted directly because emit can suspend on slow collectors, and the
     * callers are synchronized, non-suspending methods.
     */
    private fun sendLogoutEvent(showPasswordResetAlert: Boolean) {
        authScope.launch {
            mutableLogoutFlow.emit(showPasswordResetAlert)
        }
    }

    /**
     * Any Exception thrown by tracking is logged and swallowed, so analytics never changes the
     * outcome of the auth operation being reported.
     */
    private fun trackAuthFailureEvent(authAction: String, e: Exception) {
        try {
            analyticsManagerProvider.get().trackAuthenticationFailure(authAction, e)
        } catch (nonFatal: Exception) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to send auth failure event", nonFatal)
        }
    }

    private fun trackAuthSuccessEvent(authAction: String) {
        try {
            analyticsManagerProvider.get().trackAuthenticationSuccess(authAction)
        } catch (nonFatal: Exception) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to send auth success event", nonFatal)
        }
    }

    /**
     * Returns the domain user id of the first account link whose domain is MMF, or null if there
     * is none. For example, links [other, MMF with id "42"] give "42".
     */
    private fun getDomainUserIdFromUacfUser(user: UacfUser): String? {
        var domainUserId: String? = null
        for (userAccount in user.userAccountLinks) {
            if (userAccount.domain == UacfUserAccountDomain.MMF) {
                domainUserId = userAccount.domainUserId
                break
            }
        }
        return domainUserId
    }

    /**
     * Put the appropriate Authorization header on the given request
     * based on the requested authentication type
     * @param builder The Request Builder of the request
     * @param authenticationType  The authentication type desired for the request
     */
    @Throws(UaException::class)
    override fun addAuthentication(builder: Request.Builder, authenticationType: AuthenticationType) =
        builder.apply {
            // USER and CLIENT produce a "Bearer <token>" value. Either getter may throw
            // UaException, and that exception propagates out of addAuthentication.
            val token = when (authenticationType) {
                AuthenticationType.USER -> "Bearer ${getUserAuthToken()}"
                AuthenticationType.CLIENT -> "Bearer ${getClientAuthToken()}"
                else -> {
                    // Any other type removes an existing Authorization header and leaves apply
                    // early, so the request goes out without one. apply still returns the builder.
                    removeHeader("Authorization")
                    return@apply
                }
            }
            header("Authorization", token)
        }

    /**
     * Reads the client token and converts SDK API errors into UaException. An empty token is
     * tracked as a failure and thrown with code NOT_AUTHENTICATED, so callers never get an empty
     * token back.
     */
    @Synchronized
    @Throws(UaException::class)
    fun getClientAuthToken(): String {
        val clientUacfToken = try {
            uacfTokenIdentitySdk.currentClientToken
        } catch (e: UacfApiException) {
            throw UaExceptionConverter.convert(e)
        }

        if (Strings.isEmpty(clientUacfToken)) {
            MmfLogger.info(
                AuthenticationManager::class.java,
                "signAsClient - we should always have a client token."
            )
            val clientTokenEmpty = IllegalStateException("client token is empty/null")
            trackAuthFailureEvent("Client Token Unavailable", clientTokenEmpty)

            throw UaException(UaException.Code.NOT_AUTHENTICATED, clientTokenEmpty)
        } else {
            return clientUacfToken!!
        }
    }

    /**
     * Returns null when no user token is cached. Otherwise it wraps only the access token. Unlike
     * getUserAuthToken, it does not force a logout when the token is absent.
     */
    fun getOAuth2Credentials(): OAuth2Credentials? {
        MmfLogger.debug(
            AuthenticationManager::class.java,
            " getting user access token from IDM and creating oauth2 credentials."
        )

        val uacfUserToken = uacfTokenIdentitySdk.currentUserToken
        if (Strings.isEmpty(uacfUserToken)) {
            return null
        }
        val token = OAuth2CredentialsImpl()
        token.setAccessToken(uacfUserToken!!)
        return token
    }

    /**
     * The signed-in member's tokens for a remote (the watch app signs in with them), or null when
     * no user token is cached.
     */
    @Throws(UacfApiException::class)
    fun createAuthForRemote(): UacfTokenInfo? {
        val accessToken = uacfTokenIdentitySdk.currentUserToken
        // The refresh token is read only when an access token is present.
        return if (Strings.isEmpty(accessToken)) null else UacfTokenInfo(accessToken, uacfTokenIdentitySdk.cachedRefreshToken)
    }

    /** As [createAuthForRemote], in the identity SDK's own token form. */
    @Throws(UacfApiException::class)
    fun createAuthForRemoteFromNewSdk(): UacfAuthToken? {
        val accessToken = uacfTokenIdentitySdk.currentUserToken
        return if (Strings.isEmpty(accessToken)) null else UacfAuthToken(accessToken, uacfTokenIdentitySdk.cachedRefreshToken)
    }

    /**
     * Returns the cached user token. When none is cached, it first runs the full onLogout, then
     * tracks and throws, so any user-authenticated request made without a token signs the user
     * out.
     */
    @Synchronized
    @Throws(UaException::class)
    fun getUserAuthToken(): String {
        val userUacfToken = uacfTokenIdentitySdk.currentUserToken

        if (!Strings.isEmpty(userUacfToken)) {
            return userUacfToken!!
        } else {
            // Force Logout
            onLogout()
            MmfLogger.info(
                AuthenticationManager::class.java,
                "signAsUser - forcing logout because there's no user token cached from sso sdk."
            )
            val userTokenEmpty = IllegalStateException("user token is empty/null")
            trackAuthFailureEvent("User Token Unavailable", userTokenEmpty)
            // This wraps the cause without an explicit code, unlike the client-token path, which
            // uses NOT_AUTHENTICATED.
            throw UaException(userTokenEmpty)
        }
    }

    /**
     * Keeps a reference to the [UserManager] so its cached user data is released on logout,
     * and initializes it.
     *
     * @param userManager a reference to the UserManager.
     */
    fun initUserManager(userManager: UserManager) {
        // The field is assigned before the cast below, so an argument that is not a
        // UserManagerImpl is still stored even though the cast then throws ClassCastException.
        this.userManager = userManager
        (userManager as UserManagerImpl).init()
    }

    /**
     * A cached user who lacks either a user id or an MMF domain user id counts as not
     * authenticated.
     */
    override fun isAuthenticated(): Boolean {
        val cachedUacfUser = uacfUserIdentitySdk.cachedUser
        // if we don't have a cached user, no one is logged in.
        if (cachedUacfUser == null) {
            return false
        } else {
            val userId = cachedUacfUser.userId?.toString()
            val domainUserId = getDomainUserIdFromUacfUser(cachedUacfUser)

            // we must have a userId and domainUserId
            // checking that both the userId and domainUserId are populated covers an in-between state.
            return !(Strings.isEmpty(userId) || Strings.isEmpty(domainUserId))
        }
    }

    /**
     * On success, one success event is tracked. On an SDK API failure, the method logs, tracks
     * either a login attempt (status 406) or an auth failure, then rethrows as UaException, so
     * callers see a single exception type.
     */
    @Synchronized
    @Throws(UaException::class)
    fun login(username: CharSequence, password: CharSequence) {
        try {
            MmfLogger.debug(AuthenticationManager::class.java, "attempting to u&p login with IDM")
            uacfUserSessionIdentitySdk.loginWithAppCredentials(
                username.toString(),
                password.toString()
            )
            trackAuthSuccessEvent("Login With U&P")
        } catch (uacfApiException: UacfApiException) {
            MmfLogger.error(
                AuthenticationManager::class.java,
                "unable to u&p login with IDM!",
                uacfApiException
            )
            // 406 is tracked as a login attempt instead of an auth failure
            if (uacfApiException.statusCode == 406) {
                try {
                    analyticsManagerProvider.get().trackLoginAttempted("error_406", "native_login")
                } catch (nonFatal: Exception) {
                    MmfLogger.error(
                        AuthenticationManager::class.java,
                        "unable to send login-attempted event",
                        nonFatal
                    )
                }
            } else {
                trackAuthFailureEvent("Login With U&P", uacfApiException)
            }
            // Conversion happens after tracking, so analytics records the original SDK exception.
            throw UaExceptionConverter.convert(uacfApiException)
        }
    }

    /**
     * The session logout and the cache clears up to the consent SDK call run without try blocks,
     * so an exception from any of them propagates and the later steps, including the logout event,
     * do not run. The three try blocks after that only log their failures.
     */
    @Synchronized
    override fun onLogout() {
        MmfLogger.info(AuthenticationManager::class.java, "logging out user.")

        uacfUserSessionIdentitySdk.logout()
        userManager?.onLogout()
        userCreationModelManagerProvider.get().resetTransientSignupState()
        dataPrivacyConsentsManagerProvider.get().clearCachedConsentStatus()
        userLocationStore.clear()
        consentSdkProvider.get().setOrganizationUser(null)

        // Clear the AppsFlyer Customer User ID.
        try {
            analyticsManagerProvider.get().clearAppsFlyerCustomerUserId()
        } catch (nonFatal: Exception) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to clear AppsFlyer customer id on logout", nonFatal)
        }

        // Reset the buffered-analytics identity and drop any queued events.
        try {
            pendingAmplitudeEventStore.forgetIdentityAndClear()
        } catch (nonFatal: Exception) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to clear buffered analytics on logout", nonFatal)
        }

        // Clear the ActivityType refresh state.
        try {
            activityTypeRefreshManagerProvider.get().onLogout()
        } catch (nonFatal: Exception) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to clear activity type refresh state on logout", nonFatal)
        }

        clearZendeskIdentity()

        // The false value marks an ordinary logout, with no password-reset alert.
        sendLogoutEvent(false)

        trackAuthSuccessEvent("Logout")
    }

    @Synchronized
    @Throws(UaException::class)
    override fun refreshToken(nothingHappensWhenCalled: Long) {
        try {
            uacfTokenIdentitySdk.refreshClientToken()
            trackAuthSuccessEvent("Refresh Client Token")
        } catch (uacfApiException: UacfApiException) {
            trackAuthFailureEvent("Refresh Client Token", uacfApiException)
            throw UaExceptionConverter.convert(uacfApiException)
        }

        try {
            uacfTokenIdentitySdk.refreshUserToken()
            trackAuthSuccessEvent("Refresh User Token")
        } catch (uacfUserApiException: UacfApiException) {
            trackAuthFailureEvent("Refresh User Token", uacfUserApiException)

            // force logout if the cached user, refresh token or user token is missing
            if (uacfUserIdentitySdk.cachedUser != null &&
                !Strings.isEmpty(uacfTokenIdentitySdk.cachedRefreshToken) &&
                !Strings.isEmpty(uacfTokenIdentitySdk.cachedUserToken)
            ) {
                // For example, 400s on three refresh calls take the count to 1, 2, then 3. At 3 it
                // goes back to 0, the support identity is cleared and a logout event with true is
                // emitted. onLogout is not called on this path.
                if (uacfUserApiException.statusCode == 400) {
                    refreshTokenFailedCount = refreshTokenFailedCount + 1
                    if (refreshTokenFailedCount >= 3) {
                        MmfLogger.reportError(
                            AuthenticationManager::class.java,
                            " multiple 400s during refresh token, forcing logout.",
                            uacfUserApiException
                        )
                        // clear the count so we don't continue force logging out.
                        refreshTokenFailedCount = 0
                        trackAuthFailureEvent(
                            "Refresh Token Multiple 400s Force Logout",
                            uacfUserApiException
                        )
                        clearZendeskIdentity()
                        sendLogoutEvent(true)
                    }
                } else {
                    MmfLogger.error(
                        AuthenticationManager::class.java,
                        " unable to refresh IDM token.",
                        uacfUserApiException
                    )
                }
            } else {
                MmfLogger.reportError(
                    AuthenticationManager::class.java,
                    " caught in limbo state refresh token, forcing logout.",
                    uacfUserApiException
                )
                // onLogout runs before tracking. In every branch, the exception is still converted
                // and thrown below.
                onLogout()
                trackAuthFailureEvent("Refresh Force Logout", uacfUserApiException)
            }
            // Every user-token failure path ends here, including after a forced logout, so callers
            // always see the failure.
            throw UaExceptionConverter.convert(uacfUserApiException)
        }
    }

    /**
     * Automation/test-only — not production login.
     *
     * Seeds the auth session from an access token of another UA app, then fetches
     * the current user from the network.
     */
    @Synchronized
    @Throws(UaException::class)
    fun seedAuthenticationToken(accessToken: String) {
        try {
            MmfLogger.debug(
                AuthenticationManager::class.java,
                "attempting to seed session via access-token exchange"
            )
            // This runs before the userManager check below. If initUserManager was never called,
            // the exchanged session stays in place while a UaException is thrown.
            uacfUserSessionIdentitySdk.loginWithAccessTokenFromOtherUAApp(accessToken)

            // Fetch the current user for the seeded session.
            val userManager = userManager
                ?: throw UaException("seedAuthenticationToken called before initUserManager")
            // The fetch goes to the network because the seeded session has no cached user data
            // yet.
            userManager.fetchUser(CurrentUserRef(), CachePolicy.NETWORK_ONLY)
        } catch (uacfApiException: UacfApiException) {
            MmfLogger.error(
                AuthenticationManager::class.java,
                "unable to seed session via access-token exchange!",
                uacfApiException
            )
            trackAuthFailureEvent("Seed Token (Automation)", uacfApiException)
            throw UaExceptionConverter.convert(uacfApiException)
        } catch (uaException: UaException) {
            MmfLogger.error(
                AuthenticationManager::class.java,
                "unable to persist user ref during automation seed!",
                uaException
            )
            trackAuthFailureEvent("Seed Token (Automation)", uaException)
            throw uaException
        }
        // Reached only when neither catch ran, since both rethrow.
        trackAuthSuccessEvent("Seed Token (Automation)")
    }
}
