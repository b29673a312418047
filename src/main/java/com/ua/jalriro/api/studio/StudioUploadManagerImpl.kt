package com.ua.jalriro.api.studio

import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.common.ServerApiLogger
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.zenvenix.user.User
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.create
import java.io.File

/**
 * The event log goes up as plain text and the data table as CSV. A missing or unreadable file is
 * refused before any request is made.
 */
internal class StudioUploadManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val urlBuilderProvider: UrlBuilderProvider,
) : StudioUploadManager {

    // a new service on each upload, so a changed base URL counts from the next upload
    private fun service(): StudioUploadService =
        retrofitClient.getClient(urlBuilderProvider.baseUrl).create()

    override fun uploadLog(file: File, user: User, workoutId: String): Boolean {
        if (!isReadable(file)) return false
        val body = file.asRequestBody("text/plain".toMediaTypeOrNull())
        val response = service().uploadEventLog(user.id, workoutId, body).execute()
        response.body()?.close()
        if (!response.isSuccessful) {
            ServerApiLogger.warn("[StudioUploadManagerImpl] event log upload failed: " + response.code())
        }
        return response.isSuccessful
    }

    override fun uploadDataTable(file: File, user: User, workoutId: String): Boolean {
        if (!isReadable(file)) return false
        val body = file.asRequestBody("text/csv".toMediaTypeOrNull())
        val response = service().uploadDataTable(user.id, workoutId, body).execute()
        response.body()?.close()
        if (!response.isSuccessful) {
            ServerApiLogger.warn("[StudioUploadManagerImpl] data table upload failed: " + response.code())
        }
        return response.isSuccessful
    }

    private fun isReadable(file: File): Boolean {
        if (!file.isFile || !file.canRead()) {
            ServerApiLogger.error("[StudioUploadManagerImpl] Invalid file for studio upload: ${file.absolutePath}")
            return false
        }
        return true
    }
}
