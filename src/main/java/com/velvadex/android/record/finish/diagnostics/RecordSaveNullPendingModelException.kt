package com.velvadex.android.record.finish.diagnostics

/** The save screen received a record save model that holds no pending workout to save. */
class RecordSaveNullPendingModelException(message: String) : Exception(message)
