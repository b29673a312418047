package com.velvadex.android.config.environment

import android.content.Context
import com.google.gson.Gson
import com.ua.jalriro.api.environment.model.Environment
import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import com.velvadex.android.common.MmfLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the environment alignment (which base URL each service has in each environment): the
 * last one fetched from the server, saved in preferences, else the built-in one, where every
 * service of the prod and integ environments is at the API base URL setting [BASE_URL_PROPERTY].
 */
@Singleton
class EnvironmentAlignmentHelper @Inject constructor(private val context: Context) {

    private val gson = Gson()

    @Volatile
    private var alignment: EnvironmentAlignment? = null

    private val prefs
        get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Loads the saved alignment, or the built-in one when none was saved or it is unreadable. */
    @Synchronized
    fun initCache() {
        if (alignment != null) return
        val saved = prefs.getString(KEY_ALIGNMENT, null)
        alignment = saved?.let {
            try {
                gson.fromJson(it, EnvironmentAlignment::class.java)
            } catch (e: Exception) {
                MmfLogger.error(EnvironmentAlignmentHelper::class.java, "unreadable saved environment alignment", e)
                null
            }
        } ?: defaultAlignment()
    }

    fun getEnvironmentAlignment(): EnvironmentAlignment {
        initCache()
        return alignment!!
    }

    /** Keeps the alignment fetched from the server, for this run and the next ones. */
    @Synchronized
    fun updateCacheFromNetwork(fetched: EnvironmentAlignment) {
        alignment = fetched
        prefs.edit().putString(KEY_ALIGNMENT, gson.toJson(fetched)).apply()
    }

    private fun defaultAlignment(): EnvironmentAlignment {
        val baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)
        return EnvironmentAlignment(
            ENVIRONMENT_IDS.map { env -> Environment(env, SERVICE_IDS.map { Environment.Service(it, baseUrl) }) }
        )
    }

    companion object {
        const val BASE_URL_PROPERTY = "velvadex.api.baseUrl"
        private const val DEFAULT_BASE_URL = "http://localhost/"
        private const val PREF_NAME = "environment_alignment"
        private const val KEY_ALIGNMENT = "alignment"
        private val ENVIRONMENT_IDS = listOf("prod", "integ")
        private val SERVICE_IDS = listOf(
            "uarun_mobile_bff", "identity", "sync", "notification", "rollouts",
            "configuration", "challenges", "consent", "version_status"
        )
    }
}
