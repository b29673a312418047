/*
 * Holds one upload's progress snapshot, keyed by an upload identifier.
 */
package com.velvadex.android.media

data class UploadProgress(val uuid: String, val bytesWritten: Long, val percentComplete: Int)
