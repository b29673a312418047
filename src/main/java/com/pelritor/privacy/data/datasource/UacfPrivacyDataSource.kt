/*
 * Keeps the user's privacy settings in one in-memory StateFlow and fills it from the consent
 * service SDK, which it asks for consent status using an ISO country code. That code is resolved
 * from the identity SDK's cached user and an injected provider. Readers go through privacySettings
 * or getPrivacySettingsOnce, which first run ensureSessionFreshCache and ensureLocaleFreshCache so
 * that a cache filled under another user or system locale is dropped and refetched; every cache
 * write also records the locale tag and session key it was made under. acceptAllConsents and
 * updateCountryRegion write to the user account: through reflection they find the account link
 * whose getDomain is "MMF", put a mutable consent status provider on it, then send a UacfPatchUser
 * and refresh the user. updateConsent and removeAllConsents change only the cached copy.
 */
package com.pelritor.privacy.data.datasource

import android.content.res.Resources

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.FeatureLogger
import com.velvadex.core.privacy.ConsentAcceptanceStore
import com.velvadex.core.privacy.GdprIsoCodeProvider
import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryCode
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings

import io.uacf.consentservices.sdk.UacfConsentIsoCodeProvider
import io.uacf.consentservices.sdk.UacfConsentResponseStatus
import io.uacf.consentservices.sdk.UacfConsentServiceSdk
import io.uacf.consentservices.sdk.UacfConsentStatus
import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.model.UacfPatchUser
import io.uacf.identity.sdk.model.UacfUser

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Data source wrapping UaCF SDK calls for privacy/consent management.
 * 
 * This data source serves as an anti-corruption layer between the domain layer
 * and the external UaCF SDK. It handles:
 * - Mapping between domain models and UaCF SDK models
 * - Caching consent data in memory
 * - Thread-safe caching using StateFlow
 *
 * ## Caching Strategy
 *
 * In-memory cache only, cleared when:
 * - The user session changes
 * - The system locale changes
 */
@Singleton
class UacfPrivacyDataSource @Inject constructor(
    private val consentServiceSdk: UacfConsentServiceSdk,
    private val identitySdk: UacfUserIdentitySdk,
    private val dispatcherProvider: DispatcherProvider,
    private val gdprIsoCodeProvider: GdprIsoCodeProvider,
    private val consentAcceptanceStore: ConsentAcceptanceStore,
    private val featureLogger: FeatureLogger
) : PrivacyDataSource {

    // In-memory cache only - cleared when the user session or the locale changes
    private val _privacySettings = MutableStateFlow<PrivacySettings?>(null)

    /**
     * Language tag of the system locale when the cache was last written. Null means there is no
     * baseline, so ensureLocaleFreshCache will not clear the cache. It is set on every fetch, save
     * or country update, and reset to null when the session check empties the cache.
     */
    private var lastConsentLocaleTag: String? = null
    /**
     * Session key in the domain:userId form built by currentUserSessionKey, stored on each cache
     * write. ensureSessionFreshCache also seeds it while it is null, so the first read sets a
     * baseline even before anything is cached.
     */
    private var lastCachedUserSessionKey: String? = null
    
    /**
     * Reads the SDK's consent locations once at construction, only to log them. The list is not
     * kept; getAvailableCountries asks the SDK again on each call.
     */
    init {
        featureLogger.debug("UacfPrivacyDataSource", "init: UacfPrivacyDataSource initialized")
        // Debug: List all available consent locations on initialization to see ISO codes
        val locations = consentServiceSdk.consentLocations
        featureLogger.debug("UacfPrivacyDataSource", "init: consentServiceSdk.consentLocations=$locations")
    }

    /**
     * Fetches privacy settings from UaCF and maps to domain model.
     * Throws if the fetch fails.
     * 
     * Passes the resolved ISO code to the UACF SDK when requesting the consent status.
     */
    private suspend fun fetchPrivacySettingsFromUacf(): PrivacySettings {
        featureLogger.debug("UacfPrivacyDataSource", "fetchPrivacySettingsFromUacf() called")
        // Any exception from the identity SDK, the ISO provider, the consent SDK or the mapping
        // lands in the catch below. Callers therefore get either a complete PrivacySettings or the
        // original exception.
        return try {
            // Get MMF app's ISO code from user profile first while preserving whether the
            // consent request should prefer the backend's own location detection.
            val cachedUser = identitySdk.getCachedUser()
            // Only the presence of a cached user matters here. With one, resolveGdprIsoCode is
            // told to prefer backend context and returns null, so the consent SDK is asked without
            // a client-side ISO code. Without one, the profile code is null too, so the injected
            // provider's code is sent.
            val hasBackendDetectedUser = cachedUser != null
            val activeUserId = cachedUser?.userProfile?.userId
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - identitySdk.getCachedUser() userId=$activeUserId"
            )
            // Null when there is no cached user or the profile has no location. It is still used
            // as the second fallback, after the response's gdprIsoCode.
            val localProfileIsoCode = cachedUser?.userProfile?.location?.country

            // Get consent status with the resolved ISO code.
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - calling consentServiceSdk.getConsentStatus()"
            )
            // Lets the code chosen inside the IO block be logged after the block returns; nothing
            // else reads it.
            val requestIsoCode = AtomicReference<String?>()
            val uacfStatus = withContext(dispatcherProvider.io()) {
                // Example: with no cached user and a provider returning "de", the request uses
                // "DE". With a cached user the request code is null whatever the profile says.
                val resolvedIsoCode = resolveGdprIsoCode(localProfileIsoCode, hasBackendDetectedUser)
                requestIsoCode.set(resolvedIsoCode)
                featureLogger.debug(
                    "UacfPrivacyDataSource",
                    "fetchPrivacySettingsFromUacf() - requesting consent status with isoCode=$resolvedIsoCode"
                )
                // The SDK gets a provider that returns the same fixed value, possibly null, every
                // time it is asked.
                val isoCodeProvider = UacfConsentIsoCodeProvider { resolvedIsoCode }
                consentServiceSdk.getConsentStatus(isoCodeProvider)
            }
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - created isoCodeProvider with requestIsoCode=${requestIsoCode.get()} (profileIsoCode=$localProfileIsoCode)"
            )
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - consentStatus received: hasAccepted=${uacfStatus?.hasAccepted()}, consents=${uacfStatus?.consents?.size ?: 0}, gdprIsoCode=${uacfStatus?.gdprIsoCode}"
            )
            
            // Use ISO code from backend response, or fall back to profile, then US
            val isoCode = uacfStatus?.gdprIsoCode?.takeIf { it.isNotBlank() } ?: localProfileIsoCode?.takeIf { it.isNotBlank() } ?: "US"
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - resolvedIsoCode=$isoCode"
            )
            
            // The line above takes the first non-blank of: the response's gdprIsoCode, the profile
            // country, then "US". Example: a blank response code and profile "fr" give "fr",
            // passed as is. It becomes UNITED_STATES here if CountryCode.fromIsoCode does not
            // recognise it.
            val countryCode = mapIsoCodeToCountryCode(isoCode)
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - mapped countryCode: $countryCode"
            )
            
            // The region's isDefault flag is computed from the response's own gdprIsoCode, not
            // from the fallback chosen above. A null response code with profile "FR" therefore
            // yields country FR marked default, because isDefaultCountry(null) is true.
            val settings = mapUacfConsentStatusToPrivacySettings(uacfStatus, countryCode)
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "fetchPrivacySettingsFromUacf() - returning PrivacySettings with country=${settings.countryRegion.code}, consents=${settings.consents.size}"
            )
            settings
        } catch (e: Exception) {
            // Log and rethrow, so no stand-in settings are cached and the caller shows its error
            featureLogger.error("UacfPrivacyDataSource", "fetchPrivacySettingsFromUacf() - Error fetching from UACF", e)
            throw e
        }
    }

    /**
     * Does not throw for SDK failures: a null location list or any exception falls back to
     * getDefaultCountries, which lists every CountryCode entry with US as the default.
     */
    override suspend fun getAvailableCountries(): List<CountryRegion> {
        featureLogger.debug("UacfPrivacyDataSource", "getAvailableCountries() called")
        return try {
            // Get available consent locations from UaCF
            val locations = consentServiceSdk.getConsentLocations()
            featureLogger.debug("UacfPrivacyDataSource", "getAvailableCountries() - consentServiceSdk.consentLocations=${locations?.size ?: 0} locations")

            if (locations != null) {
                // Each location is mapped through mapIsoCodeToCountryCode, so unrecognised codes
                // collapse to UNITED_STATES. distinctBy keeps only the first region per
                // CountryCode, with its isDefault flag. Example: locations "US" then an
                // unrecognised "XX" leave one UNITED_STATES entry, marked default. The result is
                // then ordered by the comparator.
                locations.map { location ->
                    CountryRegion(
                        code = mapIsoCodeToCountryCode(location.isoCode),
                        isDefault = isDefaultCountry(location.isoCode)
                    )
                }.distinctBy { it.code }
                    .sortedWith(UacfPrivacyDataSourceAvailableCountriesByCodeName())
            } else {
                // Fallback to default countries if locations not available
                featureLogger.debug("UacfPrivacyDataSource", "getAvailableCountries() - consentLocations is null, returning defaults")
                getDefaultCountries()
            }
        } catch (e: Exception) {
            // Fallback to default countries on error
            featureLogger.error("UacfPrivacyDataSource", "getAvailableCountries() - Error fetching locations, using defaults", e)
            getDefaultCountries()
        }
    }

    /**
     * Each access to this property builds a new cold flow. The staleness checks run once on access
     * and again when a collector starts. The StateFlow then emits its current and later values
     * with nulls filtered out, so a collector sees nothing until a fetch or save fills the cache.
     */
    override val privacySettings: Flow<PrivacySettings>
        get() {
            ensureSessionFreshCache(context = "getPrivacySettings")
            ensureLocaleFreshCache(context = "getPrivacySettings")
            featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettings() called, current cached value=${_privacySettings.value}")
            // onStart runs for each collector before the StateFlow starts emitting. A fetch
            // failure here propagates to that collector and leaves the cache empty.
            return _privacySettings.onStart {
                ensureSessionFreshCache(context = "getPrivacySettings.onStart")
                ensureLocaleFreshCache(context = "getPrivacySettings.onStart")
                // Fetch and cache from UaCF if no cached value
                if (_privacySettings.value == null) {
                    featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettings() - No cached value, fetching from UACF")
                    val fetchedSettings = fetchPrivacySettingsFromUacf()
                    featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettings() - Caching fetched settings with ${fetchedSettings.consents.size} consents")
                    fetchedSettings.consents.forEach { consent ->
                        featureLogger.debug(
                            "UacfPrivacyDataSource",
                            "getPrivacySettings() - Consent ${consent.consentId}: contentUrl=${consent.contentUrl}"
                        )
                    }
                    // The cache value and both baselines are written together, so later staleness
                    // checks compare against the locale and session of this fetch.
                    _privacySettings.value = fetchedSettings
                    lastConsentLocaleTag = currentLocaleTag()
                    lastCachedUserSessionKey = currentUserSessionKey()
                }
            }.filterNotNull()
        }

    /**
     * One-shot suspending read with the same staleness checks as privacySettings. It returns the
     * cached value when present; otherwise it fetches, caches and returns the result.
     */
    override suspend fun getPrivacySettingsOnce(): PrivacySettings {
        ensureSessionFreshCache(context = "getPrivacySettingsOnce")
        ensureLocaleFreshCache(context = "getPrivacySettingsOnce")
        featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettingsOnce() called, cached value=${_privacySettings.value}")
        // Check cache first
        _privacySettings.value?.let {
            return it
        }

        // Cache miss - fetch from UaCF (this throws if UACF is unavailable)
        featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettingsOnce() - No cached value, fetching from UACF")
        // A fetch exception propagates to the caller and leaves the cache and both baselines
        // unchanged.
        val fetchedSettings = fetchPrivacySettingsFromUacf()
        featureLogger.debug("UacfPrivacyDataSource", "getPrivacySettingsOnce() - Caching fetched settings")
        _privacySettings.value = fetchedSettings
        lastConsentLocaleTag = currentLocaleTag()
        lastCachedUserSessionKey = currentUserSessionKey()
        return fetchedSettings
    }

    /**
     * Touches only the cache. A null cache stays null; otherwise every consent is marked not
     * granted with a fresh timestamp. Baselines are left as they were and nothing is sent to the
     * SDK.
     */
    override suspend fun removeAllConsents() {
        featureLogger.debug("UacfPrivacyDataSource", "removeAllConsents() called")
        // Update the in-memory cache - mark all consents as not granted
        _privacySettings.update { currentSettings ->
            currentSettings?.copy(
                consents = currentSettings.consents.map { consent ->
                    consent.copy(isGranted = false, lastUpdated = System.currentTimeMillis())
                },
                allRequiredConsentsAccepted = false,
                lastUpdated = System.currentTimeMillis()
            )
        }
    }

    /**
     * Replaces the cache wholesale without contacting the SDK. It resets the locale and session
     * baselines to the current values, so the saved settings survive the next staleness check
     * unless the locale or session changes again.
     */
    override suspend fun savePrivacySettings(settings: PrivacySettings) {
        featureLogger.debug("UacfPrivacyDataSource", "savePrivacySettings() called with country=${settings.countryRegion.code}")
        // Update the in-memory cache
        _privacySettings.value = settings
        lastConsentLocaleTag = currentLocaleTag()
        lastCachedUserSessionKey = currentUserSessionKey()
    }

    /**
     * Returns an uppercased, non-blank ISO code or null. With preferBackendContext true it always
     * returns null, though the provider is still queried and logged; otherwise the given code wins
     * over the provider's. Example, with the provider returning "IE": ("gb", false) gives "GB",
     * (null, false) gives "IE", and (" ", false) treats the blank as missing and gives "IE".
     */
    private suspend fun resolveGdprIsoCode(
        isoCode: String? = null,
        preferBackendContext: Boolean = false
    ): String? {
        val normalizedProfileIso = isoCode?.takeIf { it.isNotBlank() }?.uppercase()
        val normalizedProviderIso = gdprIsoCodeProvider.getIsoCode()?.takeIf { it.isNotBlank() }?.uppercase()
        val resolvedIsoCode = if (preferBackendContext) {
            null
        } else {
            normalizedProfileIso ?: normalizedProviderIso
        }
        featureLogger.debug(
            "UacfPrivacyDataSource",
            "resolveGdprIsoCode() - profileIso=$normalizedProfileIso providerIso=$normalizedProviderIso preferBackendContext=$preferBackendContext resolvedIso=$resolvedIsoCode"
        )
        return resolvedIsoCode
    }
    
    /**
     * Replaces the consent whose id matches with the given status, stamped now; an id not in the
     * cache leaves the list unchanged. A null cache stays null.
     */
    override suspend fun updateConsent(status: ConsentStatus) {
        featureLogger.debug("UacfPrivacyDataSource", "updateConsent() called with consentId=${status.consentId}, isGranted=${status.isGranted}")
        // Update the in-memory cache
        _privacySettings.update { currentSettings ->
            currentSettings?.let { settings ->
                val updatedConsents = settings.consents.map { existing ->
                    if (existing.consentId == status.consentId) status.copy(lastUpdated = System.currentTimeMillis()) else existing
                }
                // Recomputed as "every consent granted", so one denied consent, required or not,
                // makes it false, while an empty consent list makes it true.
                val allRequiredAccepted = updatedConsents.all { it.isGranted }
                settings.copy(
                    consents = updatedConsents,
                    allRequiredConsentsAccepted = allRequiredAccepted,
                    lastUpdated = System.currentTimeMillis()
                )
            }
        }
    }
    
    /**
     * Fetches fresh consent status, then sets every TOS and consent id to true in a map layered
     * over any values already on the user's MMF link. Outside signup it writes that map to the
     * account through the link and a user patch, verifies the save and marks every cached consent
     * granted. In signup it only stores the ids in consentAcceptanceStore and leaves the cache
     * alone.
     */
    override suspend fun acceptAllConsents(isSignupFlow: Boolean) {
        featureLogger.debug("UacfPrivacyDataSource", "acceptAllConsents() called (isSignupFlow=$isSignupFlow)")
        // Get current consent status from UACF to get all consent IDs
        val currentStatus = withContext(dispatcherProvider.io()) {
            // The ISO code comes from the cached settings' country when there is one, so
            // acceptance is requested for the region the user sees. With an empty cache,
            // resolveGdprIsoCode falls back to the provider's code.
            val activePrivacyIso = _privacySettings.value
                ?.countryRegion
                ?.code
                ?.isoCode
                ?.takeIf { it.isNotBlank() }
                ?.uppercase()
            val resolvedIsoCode = resolveGdprIsoCode(activePrivacyIso, preferBackendContext = false)
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "acceptAllConsents() - activePrivacyIso=$activePrivacyIso resolvedIsoCode=$resolvedIsoCode"
            )
            val isoCodeProvider = UacfConsentIsoCodeProvider { resolvedIsoCode }
            consentServiceSdk.getConsentStatus(isoCodeProvider)
        }
        
        // Check user and update
        val userAccountLinkForConsent = createMutableConsentStatusProvider(currentStatus)

        val cachedUser = identitySdk.getCachedUser()
        // Reflection reads getUserAccountLinks. A failure there, a null user, or no link with
        // domain "MMF" leaves existingConsentValues empty rather than failing.
        val mmfUserAccountLink = cachedUser?.let { user ->
            val links = runCatching {
                UacfUser::class.java.getMethod("getUserAccountLinks").invoke(user) as? List<Any?>
            }.getOrNull().orEmpty().filterNotNull()
            findMmfAccountLink(links)
        }
        val existingConsentValues = mmfUserAccountLink?.let(::getUpdatedConsentsMap).orEmpty()

        // Existing values are copied first, then each non-blank TOS and consent id is set to true.
        // An id stored as false is overwritten, and ids found only on the link keep their values.
        // Example: existing {a=false, x=true} plus status consents a and b gives {a=true, x=true,
        // b=true}.
        val acceptanceMap = existingConsentValues.toMutableMap()
        currentStatus.tos?.let { tos ->
            if (!tos.id.isNullOrBlank()) {
                acceptanceMap[tos.id] = true
            }
        }
        currentStatus.consents?.forEach { uacfConsent ->
            if (!uacfConsent.id.isNullOrBlank()) {
                acceptanceMap[uacfConsent.id] = true
            }
        }
        // setUpdatedConsents wraps any reflection failure in IllegalStateException, so a provider
        // without that setter stops acceptance before any account change.
        setUpdatedConsents(userAccountLinkForConsent, acceptanceMap)
        
        // Skip user account operations during signup flow
        if (!isSignupFlow) {
            // The user is read again here. If it is now null, or has no MMF link, the method
            // throws before touching the account or the cache.
            val user = identitySdk.getCachedUser()
                ?: throw IllegalStateException("Cannot accept consents: user not available")
            val accountLinks = runCatching {
                UacfUser::class.java.getMethod("getUserAccountLinks").invoke(user) as? List<*>
            }.getOrNull().orEmpty().filterNotNull()
            val updateMmfUserAccountLink = findMmfAccountLink(accountLinks)
                ?: throw IllegalStateException("Cannot accept consents: MMF account link not found")
            // Update user account with consent acceptances
            setConsentStatusProvider(updateMmfUserAccountLink, userAccountLinkForConsent)
            
            // Patch, refresh and verification run in this order on IO. The patch carries only
            // userId, domain (null if reflection fails) and the updated link. The refresh comes
            // first so verification reads the status after the update; verifyConsentSaveTookEffect
            // throws on MISSING_REQUIRED or MISSING_TOS, which also skips the cache update below.
            withContext(dispatcherProvider.io()) {
                val patchUser = UacfPatchUser().apply {
                    userId = user.userId
                    domain = runCatching {
                        UacfUser::class.java.getMethod("getDomain").invoke(user)?.toString()
                    }.getOrNull()
                }
                
                addAccountLinkToPatchUser(patchUser, updateMmfUserAccountLink)
                identitySdk.updateUser(patchUser)
                identitySdk.refreshCurrentUser()
                verifyConsentSaveTookEffect()
            }
        } else {
            // During signup flow, accept TOS (when present) plus all consents.
            val consentIds = mutableMapOf<String, Boolean>()
            // Unlike the account path, this map holds only ids from the fresh status, without
            // values already on the link.
            currentStatus.tos?.let { tos ->
                if (!tos.id.isNullOrBlank()) {
                    consentIds[tos.id] = true
                }
            }
            currentStatus.consents?.forEach { uacfConsent ->
                if (!uacfConsent.id.isNullOrBlank()) {
                    consentIds[uacfConsent.id] = true
                }
            }
            
            // Store accepted consents locally
            consentAcceptanceStore.saveAcceptedConsents(consentIds)
            featureLogger.debug("UacfPrivacyDataSource", "acceptAllConsents() - Saved ${consentIds.size} accepted consents (including TOS when present) for signup flow")
            
            // Returning here keeps the cached settings unchanged during signup.
            return
        }
        
        // Update StateFlow to reflect accepted status
        _privacySettings.update { currentSettings ->
            currentSettings?.let { settings ->
                val updatedConsents = settings.consents.map { it.copy(isGranted = true, lastUpdated = System.currentTimeMillis()) }
                // After a verified save, every cached consent is marked granted and
                // allRequiredConsentsAccepted is set true without refetching. A null cache stays
                // null.
                settings.copy(
                    consents = updatedConsents,
                    allRequiredConsentsAccepted = true,
                    lastUpdated = System.currentTimeMillis()
                )
            }
        }
    }
    
    /**
     * Moves the account to a new consent region and reports what changed. It snapshots the current
     * status, sets the new ISO code on the user's MMF link through a provider that keeps existing
     * consent values, patches and refreshes the user, refetches status for the new code, compares
     * consent ids and then replaces the cache. Any failure is logged and rethrown; the cache is
     * written only at the end, so it stays as before on error.
     */
    override suspend fun updateCountryRegion(countryRegion: CountryRegion): CountryChangeResult {
        featureLogger.debug("UacfPrivacyDataSource", "updateCountryRegion() called with countryRegion=${countryRegion.code}")
        // Uppercased once and used for the link update, the refetch, the age gate lookup and the
        // returned newIsoCode.
        val requestedIsoCode = countryRegion.code.isoCode.uppercase()

        featureLogger.debug("UacfPrivacyDataSource", "updateCountryRegion() - begin update cycle for requestedIsoCode=$requestedIsoCode")

        try {
            val currentStatus = withContext(dispatcherProvider.io()) {
                // The baseline status is fetched with a provider returning null, so no client-side
                // ISO code is sent for the "before" snapshot.
                consentServiceSdk.getConsentStatus(UacfConsentIsoCodeProvider { null })
            }
            // Consents with null ids are left out of both sets; these sets are compared with the
            // post-update sets below.
            val previousConsentIds = currentStatus.consents.orEmpty().mapNotNull { it.id }.toSet()
            val previousAcceptedConsentIds = currentStatus.consents.orEmpty()
                .filter { it.isAccepted }
                .mapNotNull { it.id }
                .toSet()
            logConsentSnapshot(
                stage = "before_country_update",
                requestedIsoCode = requestedIsoCode,
                status = currentStatus,
                allIds = previousConsentIds,
                acceptedIds = previousAcceptedConsentIds
            )
            
            // Steps:
            // 1. Find the MMF account link of the cached user
            // 2. Set a consent status provider carrying the new ISO code on that link
            // 3. Patch the user account and refresh the current user
            // 4. Get consent status with the new ISO code
            // 5. Return result indicating if consents/TOS are needed
            
            // Check if user is authenticated
            val cachedUser = identitySdk.getCachedUser()
                ?: throw IllegalStateException("Cannot update country: user not logged in")
            // Update user account with new location
            val accountLinks = runCatching {
                UacfUser::class.java.getMethod("getUserAccountLinks").invoke(cachedUser) as? List<*>
            }.getOrNull().orEmpty().filterNotNull()
            val updateMmfUserAccountLink = findMmfAccountLink(accountLinks)
                ?: throw IllegalStateException("Cannot update country: MMF account link not found")
            // Values already on the link are put onto the new provider, so the region change
            // carries them over instead of starting from an empty map.
            val existingConsentValues = getUpdatedConsentsMap(updateMmfUserAccountLink)
            
            // Update only the backend location, then refetch using that location.
            val isoCodeOnlyStatus = createIsoOnlyConsentStatusProvider(
                status = currentStatus,
                isoCode = requestedIsoCode,
                existingConsentValues = existingConsentValues
            )
            // The reflected setter is matched only by name and a single parameter. If none exists,
            // error throws IllegalStateException and the account is not patched.
            setConsentStatusProvider(updateMmfUserAccountLink, isoCodeOnlyStatus)
            
            // No post-save status check follows here. Missing consents or TOS after the change are
            // reported through the returned result instead of being thrown.
            withContext(dispatcherProvider.io()) {
                val patchUser = UacfPatchUser().apply {
                    this.userId = cachedUser.userId
                    this.domain = runCatching {
                        UacfUser::class.java.getMethod("getDomain").invoke(cachedUser)?.toString()
                    }.getOrNull()
                }
                
                addAccountLinkToPatchUser(patchUser, updateMmfUserAccountLink)
                identitySdk.updateUser(patchUser)
                identitySdk.refreshCurrentUser()
            }
            
            // Get consent status AFTER updating user account with ISO code provider
            val finalConsentStatus = withContext(dispatcherProvider.io()) {
                // Use the country code's ISO code for the query
                val isoCodeProvider = UacfConsentIsoCodeProvider { requestedIsoCode }
                // Queried with the requested code, so the new region's consent set can be compared
                // with the baseline.
                consentServiceSdk.getConsentStatus(isoCodeProvider)
            }
            
            // Log consent status details for debugging
            val newConsentIds = finalConsentStatus.consents.orEmpty().mapNotNull { it.id }.toSet()
            val newAcceptedConsentIds = finalConsentStatus.consents.orEmpty()
                .filter { it.isAccepted }
                .mapNotNull { it.id }
                .toSet()
            logConsentSnapshot(
                stage = "after_country_update",
                requestedIsoCode = requestedIsoCode,
                status = finalConsentStatus,
                allIds = newConsentIds,
                acceptedIds = newAcceptedConsentIds
            )
            
            // Calculate what changed and whether we still need follow-up actions
            val hasDifferentConsents = previousConsentIds != newConsentIds
            // TOS is needed when the backend reports MISSING_TOS.
            val needsTos = finalConsentStatus.uacfConsentResponseStatus ==
                UacfConsentResponseStatus.MISSING_TOS
            // Set differences, sorted only for the log line. Example: before {a,b} and after {b,c}
            // give added [c] and removed [a], and hasDifferentConsents is true.
            val addedConsentIds = (newConsentIds - previousConsentIds).sorted()
            val removedConsentIds = (previousConsentIds - newConsentIds).sorted()
            // Required consents not yet accepted in the new region. Example: a required,
            // unaccepted "c" gives ["c"], which makes requiresDataConsents true even when no TOS
            // is missing.
            val unresolvedRequiredConsentIds = finalConsentStatus.consents
                .orEmpty()
                .filter { it.isRequired && !it.isAccepted }
                .mapNotNull { it.id }
                .sorted()
            val requiresDataConsents = unresolvedRequiredConsentIds.isNotEmpty() || needsTos
            
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "updateCountryRegion() - decision requestedIsoCode=$requestedIsoCode previousIsoCode=${currentStatus.gdprIsoCode} newIsoCode=${finalConsentStatus.gdprIsoCode} hasDifferentConsents=$hasDifferentConsents needsTos=$needsTos requiresDataConsents=$requiresDataConsents addedConsentIds=$addedConsentIds removedConsentIds=$removedConsentIds unresolvedRequiredConsentIds=$unresolvedRequiredConsentIds"
            )
            
            // The age gate lookup is best effort: failures are only logged and do not fail the
            // country change.
            runCatching {
                withContext(dispatcherProvider.io()) {
                    consentServiceSdk.getAgeGateConsentLocation(requestedIsoCode)
                }
            }.onFailure {
                featureLogger.warn("UacfPrivacyDataSource", "updateCountryRegion() - Failed to fetch age gate location for $requestedIsoCode", it)
            }
            
            // Update cached privacy settings with the new status
            _privacySettings.value = mapUacfConsentStatusToPrivacySettings(finalConsentStatus, countryRegion.code)
            // The cache above uses the caller's CountryCode instead of mapping the response's
            // gdprIsoCode. The baselines are reset so the new cache survives the next staleness
            // check.
            lastConsentLocaleTag = currentLocaleTag()
            lastCachedUserSessionKey = currentUserSessionKey()

            // newIsoCode echoes the requested, uppercased code, not the response's gdprIsoCode.
            return CountryChangeResult(
                hasDifferentConsents = hasDifferentConsents,
                needsTos = needsTos,
                requiresDataConsents = requiresDataConsents,
                newIsoCode = requestedIsoCode
            )
        } catch (e: Exception) {
            featureLogger.error("UacfPrivacyDataSource", "updateCountryRegion() - Failed to update country via backend", e)
            // If backend update fails, rethrow the error so caller knows it failed
            throw e
        }
    }

    /**
     * Picks the first link whose reflected getDomain string equals "MMF" exactly, case-sensitive.
     * Links without that method, or whose call throws, are skipped; no match gives null.
     */
    private fun findMmfAccountLink(accountLinks: List<Any>): Any? {
        return accountLinks.firstOrNull { accountLink ->
            runCatching {
                accountLink.javaClass.getMethod("getDomain").invoke(accountLink)?.toString()
            }.getOrNull() == "MMF"
        }
    }

    /**
     * Finds setUacfUserConsentStatusProvider among public methods by name and parameter count
     * only, not type, so the first one-argument match is used. Exceptions from invoke propagate to
     * the caller.
     */
    private fun setConsentStatusProvider(userAccountLink: Any, providerObject: Any?) {
        val setter = userAccountLink.javaClass.methods.firstOrNull { method ->
            method.name == "setUacfUserConsentStatusProvider" &&
                method.parameterTypes.size == 1
        } ?: error("Unable to find consent status provider setter on account link")
        setter.invoke(userAccountLink, providerObject)
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun setConsentStatus(userAccountLink: Any, isoCode: String?) {
        userAccountLink.javaClass.getMethod(
            "setConsentStatus",
            String::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(userAccountLink, isoCode, true)
    }

    /**
     * Reads the link's current provider and its getUpdatedConsents map by reflection. It returns
     * an empty map if either step fails or yields null. Entries whose key is not a String or whose
     * value is not a Boolean are dropped, so {a=true, b="yes", 3=false} becomes {a=true}.
     */
    private fun getUpdatedConsentsMap(userAccountLink: Any): Map<String, Boolean> {
        val providerObject = runCatching {
            userAccountLink.javaClass.getMethod("getUacfUserConsentStatusProvider").invoke(userAccountLink)
        }.getOrNull() ?: return emptyMap()
        val updatedConsents = runCatching {
            providerObject.javaClass.getMethod("getUpdatedConsents").invoke(providerObject) as? Map<*, *>
        }.getOrNull() ?: return emptyMap()

        return updatedConsents.entries.mapNotNull { (key, value) ->
            val consentId = key as? String ?: return@mapNotNull null
            val accepted = value as? Boolean ?: return@mapNotNull null
            consentId to accepted
        }.toMap()
    }

    /**
     * Null codes and codes that CountryCode.fromIsoCode does not recognise both become
     * UNITED_STATES. Only the unrecognised case is logged, together with the original code.
     */
    private fun mapIsoCodeToCountryCode(isoCode: String?): CountryCode {
        if (isoCode == null) {
            featureLogger.debug("UacfPrivacyDataSource", "mapIsoCodeToCountryCode() - isoCode is null, returning UNITED_STATES")
            return CountryCode.UNITED_STATES
        }
        val countryCode = CountryCode.fromIsoCode(isoCode)
        val result = countryCode ?: CountryCode.UNITED_STATES
        if (countryCode == null) {
            featureLogger.debug("UacfPrivacyDataSource", "mapIsoCodeToCountryCode() - mapped '$isoCode' to $result")
        }
        return result
    }

    /**
     * Builds settings from one SDK status. Consents with blank ids are dropped, the country is the
     * given code, isDefault comes from the status's own gdprIsoCode, and
     * allRequiredConsentsAccepted copies hasAccepted(). A null consents list gives an empty list.
     */
    private fun mapUacfConsentStatusToPrivacySettings(
        uacfStatus: UacfConsentStatus,
        countryCode: CountryCode
    ): PrivacySettings {
        featureLogger.debug("UacfPrivacyDataSource", ">>> mapUacfConsentStatusToPrivacySettings() START")
        featureLogger.debug("UacfPrivacyDataSource", "    Input: countryCode=$countryCode, gdprIsoCode=${uacfStatus.gdprIsoCode}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input: hasAccepted=${uacfStatus.hasAccepted()}")
        featureLogger.debug(
            "UacfPrivacyDataSource",
            "    Input: uacfStatus.consents size=${uacfStatus.consents?.size ?: 0}"
        )
        
        uacfStatus.consents?.forEachIndexed { index, uacfConsent ->
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "    Raw UacfConsent[$index]: id=${uacfConsent.id}, contentUrl=${uacfConsent.contentUrl}, contentUrl==null=${uacfConsent.contentUrl == null}"
            )
        }
        
        // Map consents
        val consents = uacfStatus.consents
            ?.mapNotNull { uacfConsent -> 
                mapUacfConsentToDomainConsent(uacfConsent)
            } ?: emptyList()
        
        featureLogger.debug("UacfPrivacyDataSource", "    Mapped consents count: ${consents.size}")
        consents.forEachIndexed { index, consent ->
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "    Mapped Consent[$index]: consentId=${consent.consentId}, title=${consent.title}, contentUrl=${consent.contentUrl}, contentUrl.isNullOrBlank=${consent.contentUrl.isNullOrBlank()}"
            )
        }

        // lastUpdated is stamped at mapping time, not taken from the SDK.
        val result = PrivacySettings(
            countryRegion = CountryRegion(
                code = countryCode,
                isDefault = isDefaultCountry(uacfStatus.gdprIsoCode)
            ),
            consents = consents,
            allRequiredConsentsAccepted = uacfStatus.hasAccepted(),
            lastUpdated = System.currentTimeMillis()
        )
        
        featureLogger.debug("UacfPrivacyDataSource", "<<< mapUacfConsentStatusToPrivacySettings() END - created PrivacySettings with ${result.consents.size} consents")
        return result
    }

    /**
     * Maps a single UaCF consent to domain ConsentStatus.
     * 
     * Extracts the content URL from the UaCF consent's contentUrl property.
     * 
     * @param uacfConsent The UaCF consent to map
     * @return ConsentStatus with content URL, or null if consent id is missing or blank
     */
    private fun mapUacfConsentToDomainConsent(uacfConsent: UacfConsent): ConsentStatus? {
        featureLogger.debug("UacfPrivacyDataSource", ">>> mapUacfConsentToDomainConsent() START")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.id=${uacfConsent.id}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.title=${uacfConsent.title}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.isAccepted=${uacfConsent.isAccepted}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.contentSummary=${uacfConsent.contentSummary}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.contentUrl=${uacfConsent.contentUrl}")
        featureLogger.debug("UacfPrivacyDataSource", "    Input uacfConsent.contentUrl==null=${uacfConsent.contentUrl == null}")

        // The id is trimmed first, so an id made only of spaces counts as missing and returns
        // null. The trimmed id is what gets stored, so " ads " becomes "ads".
        val consentId = uacfConsent.id?.trim().orEmpty()
        if (consentId.isBlank()) {
            featureLogger.warn("UacfPrivacyDataSource", "    Unsupported consent with blank id; filtering out")
            featureLogger.debug("UacfPrivacyDataSource", "<<< mapUacfConsentToDomainConsent() END")
            return null
        }

        // isGranted copies isAccepted; consentText falls back to an empty string, and contentUrl
        // stays null when the SDK has no URL.
        val result = ConsentStatus(
            // Fall back to the consent id when the title is missing or blank.
            consentId = consentId,
            title = uacfConsent.title?.trim()?.takeIf { it.isNotBlank() } ?: consentId,
            isGranted = uacfConsent.isAccepted,
            lastUpdated = System.currentTimeMillis(),
            consentText = uacfConsent.contentSummary ?: "",
            contentUrl = uacfConsent.contentUrl?.toString()
        )

        featureLogger.debug("UacfPrivacyDataSource", "    Converted URL to string: ${result.contentUrl}")
        featureLogger.debug("UacfPrivacyDataSource", "    Created ConsentStatus: consentId=${result.consentId}, title=${result.title}, contentUrl=${result.contentUrl}")
        featureLogger.debug("UacfPrivacyDataSource", "<<< mapUacfConsentToDomainConsent() END")

        return result
    }
    
    /**
     * Gets default country list for fallback scenarios.
     * Includes all supported countries, with US marked as default.
     */
    private fun getDefaultCountries(): List<CountryRegion> {
        featureLogger.debug("UacfPrivacyDataSource", "getDefaultCountries() called, returning ${CountryCode.entries.size} countries")
        // Every CountryCode entry appears once, with only UNITED_STATES flagged default; the
        // comparator class sets the order.
        val result = CountryCode.entries.map { countryCode ->
            CountryRegion(
                code = countryCode,
                isDefault = countryCode == CountryCode.UNITED_STATES
            )
        }.sortedWith(UacfPrivacyDataSourceDefaultCountriesByCodeName())
        return result
    }
    
    /**
     * Determines if a country is the default country.
     * 
     * @param isoCode The ISO country code
     * @return true for "US", "USA" (case-insensitive) or a null code
     */
    private fun isDefaultCountry(isoCode: String?): Boolean {
        // Codes treated as the default country
        val defaultCountries = listOf("US", "USA", null)
        // A blank code stays non-null after uppercasing, so "" returns false while null returns
        // true.
        val normalized = isoCode?.uppercase()
        return defaultCountries.contains(normalized)
    }

    /**
     * Clears the cache only when it is filled and a stored tag exists that differs from the
     * current tag. It also drops the session baseline; the locale baseline keeps its old value
     * until the next cache write, and the empty cache stops this check from clearing again.
     */
    private fun ensureLocaleFreshCache(context: String) {
        val currentLocaleTag = currentLocaleTag()
        val lastLocaleTag = lastConsentLocaleTag
        if (_privacySettings.value != null && lastLocaleTag != null && lastLocaleTag != currentLocaleTag) {
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "ensureLocaleFreshCache($context) - locale changed from $lastLocaleTag to $currentLocaleTag, clearing privacy cache"
            )
            _privacySettings.value = null
            lastCachedUserSessionKey = null
        }
    }

    /**
     * Clears the cache when it is filled and the stored session key differs from the current one,
     * for example "UNKNOWN:ANON" before sign-in and a key with a real user id after. The locale
     * baseline is cleared along with it.
     */
    private fun ensureSessionFreshCache(context: String) {
        val currentSessionKey = currentUserSessionKey()
        val lastSessionKey = lastCachedUserSessionKey
        if (_privacySettings.value != null && lastSessionKey != null && lastSessionKey != currentSessionKey) {
            featureLogger.debug(
                "UacfPrivacyDataSource",
                "ensureSessionFreshCache($context) - session changed from $lastSessionKey to $currentSessionKey, clearing privacy cache"
            )
            _privacySettings.value = null
            lastConsentLocaleTag = null
        }
        // After a session clear the old key stays stored; the next cache write replaces it. While
        // the key is null, the current key is stored as the baseline even though nothing is
        // cached.
        if (lastCachedUserSessionKey == null) {
            lastCachedUserSessionKey = currentSessionKey
        }
    }

    /**
     * Uses the first entry of the system Resources configuration's locale list. It falls back to
     * the JVM default locale when that entry is missing or its tag is blank.
     */
    private fun currentLocaleTag(): String {
        val localeList = Resources.getSystem().configuration.locales
        return localeList[0]?.toLanguageTag().orEmpty().ifBlank { Locale.getDefault().toLanguageTag() }
    }

    /**
     * Builds domain:userId from the cached user, using "ANON" for a missing or blank id and
     * "UNKNOWN" when there is no user or getDomain fails or returns blank. With no user the key is
     * "UNKNOWN:ANON".
     */
    private fun currentUserSessionKey(): String {
        val cachedUser = identitySdk.getCachedUser()
        val userId = cachedUser?.userId?.toString().orEmpty()
            .ifBlank { "ANON" }
        val domain = runCatching {
            cachedUser?.let { UacfUser::class.java.getMethod("getDomain").invoke(it)?.toString() }
        }.getOrNull()?.ifBlank { null } ?: "UNKNOWN"
        return "$domain:$userId"
    }

    /**
     * Asks the SDK for the user's consent response status after a save and throws
     * IllegalStateException if it is MISSING_REQUIRED or MISSING_TOS. If the query throws or
     * returns any other status, the method returns normally.
     */
    private fun verifyConsentSaveTookEffect() {
        val postSaveStatus = runCatching { consentServiceSdk.getUserConsentStatus() }.getOrNull()
        if (postSaveStatus == UacfConsentResponseStatus.MISSING_REQUIRED ||
            postSaveStatus == UacfConsentResponseStatus.MISSING_TOS
        ) {
            error(
                "Consent save did not take effect: post-save status=$postSaveStatus"
            )
        }
    }

    /**
     * The patch's getUserAccountLinks must return a non-null object with a public add(Object);
     * otherwise the reflection throws, the exception leaves the caller's IO block and the whole
     * update fails.
     */
    private fun addAccountLinkToPatchUser(patchUser: UacfPatchUser, userAccountLink: Any) {
        val accountLinks = patchUser.javaClass.getMethod("getUserAccountLinks").invoke(patchUser)
        accountLinks.javaClass
            .getMethod("add", Any::class.java)
            .invoke(accountLinks, userAccountLink)
    }

    /**
     * Finds a one-argument getUacfUserConsentStatus on the SDK's concrete class and invokes it
     * with the status. A missing method or a null result throws IllegalStateException via error.
     */
    private fun createMutableConsentStatusProvider(status: UacfConsentStatus): Any {
        val factoryMethod = consentServiceSdk.javaClass.methods.firstOrNull { method ->
            method.name == "getUacfUserConsentStatus" && method.parameterTypes.size == 1
        } ?: error("Unable to find getUacfUserConsentStatus on consent SDK")
        return factoryMethod.invoke(consentServiceSdk, status)
            ?: error("Unable to create mutable user consent status")
    }

    /**
     * Creates a fresh provider from the status, installs the existing consent values and sets the
     * ISO code on it. If either setter fails, IllegalStateException stops the country change
     * before the account is patched.
     */
    private fun createIsoOnlyConsentStatusProvider(
        status: UacfConsentStatus,
        isoCode: String,
        existingConsentValues: Map<String, Boolean>
    ): Any {
        val providerObject = createMutableConsentStatusProvider(status)
        setUpdatedConsents(providerObject, existingConsentValues)
        setConsentIsoCode(providerObject, isoCode)
        return providerObject
    }

    /**
     * onFailure rethrows, so a missing setUpdatedConsents(Map) or a failed invoke surfaces as
     * IllegalStateException carrying the original cause.
     */
    private fun setUpdatedConsents(providerObject: Any, consentValues: Map<String, Boolean>) {
        runCatching {
            providerObject.javaClass.getMethod("setUpdatedConsents", Map::class.java).invoke(providerObject, consentValues)
        }.onFailure { cause ->
            throw IllegalStateException("Unable to set consent status map on mutable consent status provider", cause)
        }
    }

    /**
     * Matches setIsoCode by name and a single String parameter, which is stricter than the account
     * link setter's check on parameter count alone.
     */
    private fun setConsentIsoCode(providerObject: Any, isoCode: String?) {
        val setter = providerObject.javaClass.methods.firstOrNull { method ->
            method.name == "setIsoCode" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == String::class.java
        } ?: error("Unable to find setIsoCode on mutable consent status provider")
        setter.invoke(providerObject, isoCode)
    }

    /**
     * Sorts both id sets so the before and after snapshots print in comparable order; the counts
     * are the sizes of the sorted lists.
     */
    private fun logConsentSnapshot(
        stage: String,
        requestedIsoCode: String,
        status: UacfConsentStatus,
        allIds: Set<String>,
        acceptedIds: Set<String>
    ) {
        val consentIds = allIds.sorted()
        val acceptedConsentIds = acceptedIds.sorted()
        featureLogger.debug(
            "UacfPrivacyDataSource",
            "updateCountryRegion() - $stage requestedIsoCode=$requestedIsoCode responseIsoCode=${status.gdprIsoCode} responseStatus=${status.uacfConsentResponseStatus} consentCount=${consentIds.size} acceptedConsentCount=${acceptedConsentIds.size} consentIds=$consentIds acceptedConsentIds=$acceptedConsentIds"
        )
    }
}
