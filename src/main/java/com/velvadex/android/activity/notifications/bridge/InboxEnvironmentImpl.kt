/*
 * Gives the inbox its app name, API base URL and signed-in user id, each read again on every
 * property access.
 */
package com.velvadex.android.activity.notifications.bridge

import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.config.UacfSdkConfig

import java.util.Locale

import javax.inject.Inject

import unnamed.InboxEnvironment
import unnamed.UacfAuthProvider

class InboxEnvironmentImpl @Inject constructor(
    private val uacfSdkConfig: UacfSdkConfig,
    private val authProvider: UacfAuthProvider,
) : InboxEnvironment {
    override val application: String
        get() = UacfAppId.uacfAppId.c().toString().lowercase(Locale.ENGLISH).replaceFirstChar { c ->
            c.titlecase(Locale.ENGLISH)
        }

    /**
     * A trailing slash is added only when it is missing.
     */
    override val baseUrl: String get() = uacfSdkConfig.notificationApiEnvironment.get().getApiUrl().let {
        if (it.endsWith("/")) it else "$it/"
    }

    /**
     * An empty user id is returned as null.
     */
    override val uacfUserId: String? get() = authProvider.uacfUserId?.takeIf { it.isNotEmpty() }
}
