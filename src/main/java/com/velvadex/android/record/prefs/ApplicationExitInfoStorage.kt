package com.velvadex.android.record.prefs

import android.app.ActivityManager
import android.content.Context
import javax.inject.Inject

/**
 * The storage of the app process's exit information, as the record manager's members injector
 * and the older component (over the activity manager and the application context)
 * name it. No file calls a member of it, so it has none.
 */
class ApplicationExitInfoStorage @Inject constructor(
    private val activityManager: ActivityManager,
    private val context: Context,
)
