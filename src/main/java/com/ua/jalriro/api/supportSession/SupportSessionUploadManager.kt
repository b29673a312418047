package com.ua.jalriro.api.supportSession

import java.io.File

/**
 * Uploads a support session's files (logs) to the mobile log store, under the member and the
 * session.
 */
interface SupportSessionUploadManager {
    /** The file name as it may stand in the upload's path. */
    fun sanitizeFileName(fileName: String): String

    /** True when the server took the file; blocks on the network. */
    fun uploadSupportFile(
        file: File,
        userId: String,
        sessionUuid: String,
        contentType: String,
        gzipBody: Boolean,
    ): Boolean
}
