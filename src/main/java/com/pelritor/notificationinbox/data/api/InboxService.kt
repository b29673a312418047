/*
 * Retrofit definition of three endpoints under v1/inbox/{application}/notification, each sending
 * the user id in the UACF-User-ID header. Each returns a Response, so callers inspect the status
 * and the raw response themselves instead of Retrofit throwing on errors.
 */
package com.pelritor.notificationinbox.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.InboxPage
import unnamed.NotificationStateUpdate

interface InboxService {

    @GET("v1/inbox/{application}/notification")
    suspend fun list(
        @Header("UACF-User-ID") userId: String,
        @Path("application") application: String,
        @Query("limit") limit: Int,
        @Query("after") after: String?,
    ): Response<InboxPage>

    @PATCH("v1/inbox/{application}/notification/state")
    suspend fun updateStates(
        @Header("UACF-User-ID") userId: String,
        @Path("application") application: String,
        @Body body: List<NotificationStateUpdate>,
    ): Response<Unit>

    @DELETE("v1/inbox/{application}/notification/{engagement_id}")
    suspend fun delete(
        @Header("UACF-User-ID") userId: String,
        @Path("application") application: String,
        @Path("engagement_id") engagementId: String,
    ): Response<Unit>
}
