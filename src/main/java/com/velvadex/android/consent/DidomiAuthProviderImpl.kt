package com.velvadex.android.consent

import com.pelritor.privacy.presentation.didomi.DidomiAuthProvider
import com.pelritor.privacy.presentation.didomi.DidomiUserAuth
import com.ua.jalriro.api.didomiAuth.DidomiAuthManager
import com.velvadex.core.logging.FeatureLogger

/**
 * Gives the consent SDK the member's Didomi identity from the server's user bundle; null when the
 * server answers with an error.
 */
class DidomiAuthProviderImpl(
    private val didomiAuthManager: DidomiAuthManager,
    private val featureLogger: FeatureLogger,
) : DidomiAuthProvider {

    override fun fetchUserAuth(): DidomiUserAuth? {
        val response = didomiAuthManager.userBundle
        val bundle = response.body()
        if (!response.isSuccessful || bundle == null) {
            featureLogger.warn(TAG, "Didomi user bundle request failed: ${response.code()}")
            return null
        }
        return DidomiUserAuth(bundle.id, bundle.algorithm, bundle.secretId, bundle.digest, bundle.salt, bundle.expiration)
    }

    private companion object {
        const val TAG = "DidomiAuthProviderImpl"
    }
}
