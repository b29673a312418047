/*
 * Uploads one support-session file to the mobile log store over an authenticated Retrofit client
 * and reports success as a Boolean. uploadSupportFile checks the file and builds a request body,
 * gzip-compressing it if asked. It then sanitizes the file name, tags the attempt with an upload
 * id for logging, runs the call synchronously and logs the response or the IOException. The
 * Retrofit service is created lazily, on the first upload, from the log store URL for the current
 * environment.
 */
package com.ua.jalriro.api.supportSession

import com.ua.jalriro.api.common.ServerApiLogger
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.jalriro.api.util.ServerApiUrlBuilder
import java.io.File
import java.io.IOException
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import retrofit2.create

internal class SupportSessionUploadManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
    private val serverApiUrlBuilder: ServerApiUrlBuilder,
) : SupportSessionUploadManager {
    /**
     * The base URL is read once here, so later environment changes do not affect this service
     * instance.
     */
    private val service: SupportSessionUploadService by lazy {
        retrofitClient.getClient(serverApiUrlBuilder.getMobileLogStoreServiceUrlForCurrentEnvironment()).create<SupportSessionUploadService>()
    }

    private val validFirstCharRegex = "[a-zA-Z0-9]".toRegex()
    private val validCharRegex = "[a-zA-Z0-9._-]".toRegex()

    /**
     * Spaces become underscores and colons become hyphens; any other character outside letters,
     * digits, dot, underscore and hyphen becomes an underscore. For example "my log:1.txt" becomes
     * "my_log-1.txt", ".hidden" becomes "f.hidden", "é.txt" becomes "f_.txt" and "" becomes
     * "file".
     */
    override fun sanitizeFileName(fileName: String): String {
        val cleaned = fileName
            .replace(" ", "_")
            .replace(":", "-")
            .map { ch -> if (ch.toString().matches(validCharRegex)) ch else '_' }
            .joinToString("")
            .ifBlank { "file" }

        // ifBlank above guarantees a non-empty string, so first() cannot throw here.
        return if (cleaned.first().toString().matches(validFirstCharRegex)) cleaned else "f$cleaned"
    }

    override fun uploadSupportFile(
        file: File,
        userId: String,
        sessionUuid: String,
        contentType: String,
        gzipBody: Boolean,
    ): Boolean {
        // Directories, missing files and unreadable files are rejected without any network call.
        if (!file.isFile || !file.canRead()) {
            ServerApiLogger.error("[SupportSessionUploadManagerImpl] Invalid file for support upload: ${file.absolutePath}")
            return false
        }

        // An unparseable contentType yields a null media type.
        val requestBody: RequestBody =
            file.asRequestBody(contentType.toMediaTypeOrNull()).let { base ->
                if (gzipBody) gzipRequestBody(base) else base
            }

        val safeFile = sanitizeFileName(file.name)
        val baseUrl = serverApiUrlBuilder.getMobileLogStoreServiceUrlForCurrentEnvironment()
        // Built after sanitizing, so the id contains the safe file name rather than the raw one.
        val uploadId = buildUploadId(userId, sessionUuid, safeFile)

        ServerApiLogger.info(
            "[SupportSessionUploadManagerImpl][$uploadId] Attempting support upload userId=$userId sessionUuid=$sessionUuid file=${file.name} safeFile=$safeFile fileSize=${file.length()} contentType=$contentType gzipBody=$gzipBody baseUrl=$baseUrl",
        )

        // Only IOException is caught; other exceptions from the call propagate to the caller.
        try {
            val response = service.uploadSupportFile(
                userId = userId,
                sessionUuid = sessionUuid,
                fileName = safeFile,
                contentType = contentType,
                contentEncoding = if (gzipBody) "gzip" else null,
                body = requestBody,
            ).execute()

            response.logUploadResponse(
                uploadId = uploadId,
                userId = userId,
                sessionUuid = sessionUuid,
                fileName = safeFile,
            )

            // Any 2xx status counts as success; other statuses return false after their details
            // are logged.
            return response.isSuccessful
        } catch (ioException: IOException) {
            ServerApiLogger.error(
                "[SupportSessionUploadManagerImpl][$uploadId] IOException while uploading support file " +
                    "userId=$userId sessionUuid=$sessionUuid file=$safeFile contentType=$contentType gzipBody=$gzipBody baseUrl=$baseUrl",
                ioException,
            )
            return false
        }
    }

    /**
     * Wraps a body so its bytes are gzip-compressed while being written; the media type stays the
     * same.
     */
    private fun gzipRequestBody(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType() = body.contentType()
        // The compressed size is not known before writing, so the length is reported as unknown.
        override fun contentLength() = -1L
        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            // Closing writes the gzip trailer; without it the compressed stream would be
            // incomplete.
            gzipSink.close()
        }
    }

    private fun retrofit2.Response<Void>.logUploadResponse(
        uploadId: String,
        userId: String,
        sessionUuid: String,
        fileName: String,
    ) {
        if (isSuccessful) {
            ServerApiLogger.info(
                "[SupportSessionUploadManagerImpl][$uploadId] Support upload succeeded userId=$userId sessionUuid=$sessionUuid file=$fileName status=${code()} message=${message()}",
            )
        } else {
            // The sent request is read back so the log shows the URL, method and encoding headers
            // actually used.
            val req = raw().request
            val errorBodyText: String? = try {
                // The error body is cut to 2000 characters, and a read failure becomes a
                // placeholder text so logging never throws.
                errorBody()?.string()?.take(2000)
            } catch (ioException: IOException) {
                "<failed to read errorBody: ${ioException.message}>"
            }
            ServerApiLogger.error(
                "[SupportSessionUploadManagerImpl][$uploadId] Support upload failed userId=$userId sessionUuid=$sessionUuid file=$fileName status=${code()} message=${message()} url=${req.url} " +
                    "method=${req.method} contentType=${req.header("Content-Type")} contentEncoding=${req.header("Content-Encoding")} errorBody=$errorBodyText",
            )
        }
    }

    /**
     * For userId "u1", sessionUuid "abcdef0123456789" and file "a.txt" this gives
     * "u1-23456789-a.txt-" followed by the current millisecond time; a session id shorter than 8
     * characters is used whole.
     */
    private fun buildUploadId(
        userId: String,
        sessionUuid: String,
        fileName: String,
    ): String =
        "$userId-${sessionUuid.takeLast(8)}-$fileName-${System.currentTimeMillis()}"
}
