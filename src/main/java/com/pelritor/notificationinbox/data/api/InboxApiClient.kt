/*
 * Wraps the Retrofit inbox service for paged listing, state updates and deletion. Each call gets a
 * service for the current base URL and application. Exceptions become Result.failure or FAILED,
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 * checkResponse treats non-2xx responses and responses not served by the network as failures.
 */
package com.pelritor.notificationinbox.data.api

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Response
import unnamed.InboxEnvironment
import unnamed.InboxHttpException
import unnamed.InboxOfflineException
import unnamed.NotificationStateUpdate
import unnamed.OperationResult
import unnamed.PageCursor
import unnamed.RetrofitClient

@Singleton
internal class InboxApiClient @Inject constructor(
    private val retrofitClient: RetrofitClient,
    private val environment: InboxEnvironment,
) {

    /**
     * A service is requested on every call, so a changed baseUrl takes effect on the next request.
     */
    private val serviceFactory: (String) -> InboxService = { baseUrl ->
        retrofitClient.create<InboxService>(baseUrl)
    }

    // Follows the "next" links page by page until the server stops returning one.
    suspend fun fetchAllPages(userId: String): Result<List<Any?>> = try {
        val service = serviceFactory(environment.baseUrl)
        val app = environment.application
        val all = mutableListOf<Any?>()

        // A null cursor means the first page, which uses limit 25 and no after value.
        var cursor: PageCursor? = null
        var page = 0
        do {
            val response = service.list(
                userId,
                app,
                cursor?.limit ?: DEFAULT_PAGE_SIZE,
                cursor?.after,
            )
            response.checkResponse()
            // The IllegalStateException from error is caught below and returned as a failure.
            val body = response.body() ?: error("Empty inbox page")
            all.addAll(body.notifications.orEmpty())

            // A blank or unparseable next link ends paging, the same as a missing one.
            cursor = body.next?.let { parsePageCursor(it) }
            // After page 200, a remaining next link still fetches page 201. The check then fails
            // and all collected pages are discarded.
            page++
            check(page <= MAX_PAGES) { "Inbox paging did not end after $MAX_PAGES pages" }
        } while (cursor != null)

        Result.success(all)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    // Relative links are resolved against the configured base URL.
    fun parsePageCursor(url: String): PageCursor? {
        if (url.isBlank()) return null
        // Absolute links parse directly. A relative link such as "v1/x?after=a" is resolved
        // against the base URL. A missing or non-numeric limit becomes null, so the next page
        // falls back to 25.
        val parsed = url.toHttpUrlOrNull()
            ?: environment.baseUrl.toHttpUrlOrNull()?.resolve(url)
            ?: return null
        return PageCursor(
            limit = parsed.queryParameter("limit")?.toIntOrNull(),
            after = parsed.queryParameter("after"),
        )
    }

    /**
     * Success means a 2xx response from the network, not the cache.
     */
    suspend fun updateNotificationStates(userId: String, states: List<NotificationStateUpdate>): Result<Unit> = try {
        val service = serviceFactory(environment.baseUrl)
        val app = environment.application
        service.updateStates(userId, app, states).checkResponse()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    // A notification that is already gone or not accessible counts as deleted.
    suspend fun deleteNotification(userId: String, engagementId: String): OperationResult = try {
        val service = serviceFactory(environment.baseUrl)
        val app = environment.application
        val response = service.delete(userId, app, engagementId)
        when {
            // A 2xx answered only from cache falls through to FAILED. A 404 or 403 counts as DONE
            // whether or not it came from cache.
            response.isSuccessful && response.raw().networkResponse != null -> OperationResult.DONE
            response.code() == HttpURLConnection.HTTP_NOT_FOUND || response.code() == HttpURLConnection.HTTP_FORBIDDEN -> OperationResult.DONE
            else -> OperationResult.FAILED
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.FAILED
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 25
        private const val MAX_PAGES = 200

        // Rejects error responses and responses served only from the HTTP cache.
        fun Response<*>.checkResponse() {
            // The status is checked first, so a cached error still reports its HTTP code.
            if (!isSuccessful) throw InboxHttpException(code())
            if (raw().networkResponse == null) {
                throw InboxOfflineException("Inbox API answered from cache: offline")
            }
        }
    }
}
