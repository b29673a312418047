package com.ua.jalriro.api.studio

import com.ua.zenvenix.user.User
import java.io.File
import java.io.IOException

/**
 * Uploads the files that the recording pipeline (studio) wrote for a saved workout: its event log
 * and its data table, filed under the user and the server's workout id.
 */
interface StudioUploadManager {

    /**
     * Blocks on the network. @return true when the server took the file
     */
    @Throws(IOException::class)
    fun uploadLog(file: File, user: User, workoutId: String): Boolean

    /**
     * Blocks on the network. @return true when the server took the file
     */
    @Throws(IOException::class)
    fun uploadDataTable(file: File, user: User, workoutId: String): Boolean
}
