/*
 * Runs a group of interceptors concurrently against one request and folds the changes they return
 * into that request. executeOn starts each interceptRequest on the IO dispatcher in a shared
 * scope, with each call bounded by interceptorTimeoutMs. Calls that fail or time out yield null
 * and are dropped. mergeInto then applies the remaining changes in collection order, so later
 * non-null values overwrite earlier ones, while eids and aps accumulate. The helper functions
 * build the change objects that interceptors return.
 */
@file:JvmName("AsyncInterceptorKt")

package com.valtator.request.internal

import com.valtator.internal.Components
import com.valtator.openrtb.request.EID
import com.valtator.openrtb.request.UID
import com.valtator.openrtb.request.User
import com.valtator.request.NimbusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Mutable timeout in milliseconds, applied separately to each interceptor call in executeOn.
 */
internal var interceptorTimeoutMs: Long = 500

/**
 * Gives every id its own UID with the same atype and ext, all under one source; for example, ids
 * {"a","b"} yield two UIDs.
 */
internal fun eid(interceptor: AsyncInterceptor, source: String, ids: Set<String>, atype: Int = 0, ext: Map<String, String> = mapOf()): EID {
    return EID(
        source = source,
        uids = ids.map {
            UID(id = it, atype = atype, ext = ext)
        }.toSet()
    )
}

internal fun eidChange(interceptor: AsyncInterceptor, eids: Set<EID>): NimbusRequestChange {
    return NimbusRequestChange(
        userChanges = User.Extension().apply {
            this.eids = eids
        }
    )
}

internal suspend fun Collection<AsyncInterceptor>.executeOn(request: NimbusRequest): NimbusRequest {
    return map {
        Components.nimbusScope.async(Dispatchers.IO) {
            // runCatching turns a thrown exception into null, so one failing interceptor does not
            // stop the merge of the others.
            runCatching {
                withTimeoutOrNull(interceptorTimeoutMs) {
                    it.interceptRequest(request)
                }
            }.getOrNull()
        }
    }.awaitAll().filterNotNull().mergeInto(request)
}

internal fun Collection<NimbusRequestChange>.mergeInto(request: NimbusRequest): NimbusRequest {
    (request.request.user ?: User(ext = User.Extension()).also { request.request.user = it }).run {
        // Creates the user and its extension when missing, so the apply below always has an ext to
        // write to.
        ext ?: User.Extension().also { ext = it }
    }
    forEach { requestChange ->
        requestChange.userChanges?.let { changes ->
            request.request.user?.ext?.apply {
                changes.consent?.let { consent = it }
                changes.admob_gde_signals?.let { admob_gde_signals = it }
                changes.facebook_buyeruid?.let { facebook_buyeruid = it }
                changes.unity_buyeruid?.let { unity_buyeruid = it }
                changes.vungle_buyeruid?.let { vungle_buyeruid = it }
                changes.mfx_buyerdata?.let { mfx_buyerdata = it }
                changes.mintegral_sdk?.let { mintegral_sdk = it }
                changes.moloco_buyeruid?.let { moloco_buyeruid = it }
                // New eids are unioned with the existing set rather than replacing it.
                changes.eids?.let { eids ->
                    this.eids = this.eids?.plus(eids) ?: eids
                }
            }
        }

        // Only the first impression is changed, and nothing is changed when there is no impression
        // or its ext is null.
        requestChange.impressionChanges?.let { changes ->
            request.request.imp.firstOrNull()?.ext?.apply {
                changes.facebook_app_id?.let { facebook_app_id = it }
                changes.facebook_test_ad_type?.let { facebook_test_ad_type = it }
                changes.aps.takeIf { it.isNotEmpty() }?.let { aps = aps + it }
            }
        }
    }
    return request
}

/**
 * Configures a fresh User.Extension through block and wraps it as a user-only change.
 */
internal inline fun userChange(interceptor: AsyncInterceptor, block: User.Extension.() -> Unit): NimbusRequestChange {
    return NimbusRequestChange(userChanges = User.Extension().apply(block))
}
