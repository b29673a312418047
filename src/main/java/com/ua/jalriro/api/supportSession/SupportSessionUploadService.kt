package com.ua.jalriro.api.supportSession

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The mobile log store: one file of a member's support session. (The path is chosen here from
 * what the upload names, the member, the session and the file: no file gives it.)
 */
internal interface SupportSessionUploadService {
    @PUT("support_sessions/{userId}/{sessionUuid}/{fileName}")
    fun uploadSupportFile(
        @Path("userId") userId: String,
        @Path("sessionUuid") sessionUuid: String,
        @Path("fileName") fileName: String,
        @Header("Content-Type") contentType: String,
        @Header("Content-Encoding") contentEncoding: String?,
        @Body body: RequestBody,
    ): Call<Void>
}
