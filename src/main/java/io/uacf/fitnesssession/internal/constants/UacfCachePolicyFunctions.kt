/*
 * Runs a fetch under a cache policy, which decides whether the cache and network lambdas are
 * called, in which order, and which result is returned.
 */
@file:JvmName("UacfCachePolicyKt")

package io.uacf.fitnesssession.internal.constants

import com.fennora.core.util.Ln

import io.uacf.core.api.UacfApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal fun <ResultType> execute(
        policy: UacfCachePolicy,
        cacheRequest: () -> ResultType,
        networkRequest: () -> ResultType): ResultType {
    return when (policy) {
       UacfCachePolicy.CACHE_ONLY -> cacheRequest()
       // A null cache result or any thrown error falls through to the network, and errors from the
       // network call propagate.
       UacfCachePolicy.CACHE_ELSE_NETWORK -> {
           try {
               cacheRequest()
               ?: run {
                   networkRequest()
               }
           } catch (e: Throwable) {
               networkRequest()
           }
       }
       UacfCachePolicy.CACHE_THEN_NETWORK -> {
           // The network call runs in GlobalScope without being awaited; its result is dropped and
           // only UacfApiException is logged, while the cache result is returned at once.
           GlobalScope.launch {
               try {
                   networkRequest()
               } catch (exception: UacfApiException) {
                   Ln.e("Exception encountered during network request: ${exception.exceptionBody}")

               }
           }
           return cacheRequest()
       }
       // Only a null result or UacfApiException switches to the cache; other errors propagate.
       UacfCachePolicy.NETWORK_ELSE_CACHE -> {
           try {
               networkRequest()
               ?: run {
                   cacheRequest()
               }
           } catch (e: UacfApiException) {
               cacheRequest()
           }
       }
       UacfCachePolicy.NETWORK_ONLY -> networkRequest()
       // Blocks the calling thread while both lambdas run on Dispatchers.Default; if the network
       // call fails, cacheRequest runs a second time.
       UacfCachePolicy.NETWORK_AND_CACHE -> runBlocking {
            val deferredNetworkRequest = async {
                withContext(Dispatchers.Default) {
                    try {
                        networkRequest()
                    } catch (exception: UacfApiException) {
                        Ln.e("Exception encountered during network request: ${exception.exceptionBody}")
                        cacheRequest()
                    }
                }
            }

            val deferredCacheRequest = async {
                withContext(Dispatchers.Default) {
                    cacheRequest()
                }
            }

            // awaitAll keeps argument order, so first() is the network result or its cache
            // fallback; an exception from the cache task fails the whole call.
            val results = awaitAll(deferredNetworkRequest, deferredCacheRequest)
            return@runBlocking results.first()
       }
    }
}
