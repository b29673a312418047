package com.velvadex.core.common

/**
 * A log that takes events of type T: into a data table, into a source log, and is closed at the
 * end of the recording. The append calls return the harness so calls can be chained.
 */
interface LogHarness<T> {

    fun appendToDataTable(ei: T): LogHarness<T>

    fun appendToSourceLog(ei: T): LogHarness<T>

    fun close()
}
