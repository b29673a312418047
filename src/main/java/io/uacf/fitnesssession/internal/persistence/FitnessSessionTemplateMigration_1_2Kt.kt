@file:JvmName("FitnessSessionTemplateMigration_1_2Kt")

package io.uacf.fitnesssession.internal.persistence

import java.io.File

/**
 * Deletes the segment tree files that older template schemas kept beside the database: every file
 * directly in [directory] whose name starts with [prefix]. A missing directory deletes nothing.
 */
fun clearSegmentTreeFilesOnMigration(directory: File, prefix: String) {
    directory.listFiles { file -> file.isFile && file.name.startsWith(prefix) }?.forEach { it.delete() }
}
