package com.velvadex.android.analytics.appsflyer

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Recognises AppsFlyer OneLink URLs and routes the in-app link that a OneLink resolves to
 * (its deep_link_value) through the app's own deep link scheme.
 */
@Singleton
class AppsFlyerDeepLinkRouter @Inject constructor(
    @param:ApplicationContext private val appContext: Context
) {
    @Volatile
    private var host: WeakReference<HostActivity>? = null

    /** True for a link on an AppsFlyer OneLink domain (`*.onelink.me`). */
    fun isOneLink(uri: Uri?): Boolean {
        val h = uri?.host?.lowercase() ?: return false
        return h == ONELINK_DOMAIN || h.endsWith(".$ONELINK_DOMAIN")
    }

    /** The activity that handed over the OneLink intent; the resolved link is opened there. */
    fun rememberDeepLinkHost(activity: HostActivity) {
        host = WeakReference(activity)
    }

    /**
     * The app link for a deep_link_value: a full link in the app's scheme is kept, a bare path
     * ("workout/123") gets the scheme; any other scheme is not routable (null).
     */
    fun toRouteUri(value: String): Uri? {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) return null
        val uri = Uri.parse(trimmed)
        return when {
            uri.scheme == null -> Uri.parse(DeepLinkLocation.DeeplinkPrefix + trimmed.trimStart('/'))
            uri.scheme.equals(APP_SCHEME, ignoreCase = true) -> uri
            else -> null
        }
    }

    /** Opens the link in the remembered host activity, else starts the app on it. */
    fun route(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(appContext.packageName)
        val activity = host?.get()
        if (activity != null && !activity.isFinishing) {
            activity.startActivity(intent)
        } else {
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val ONELINK_DOMAIN = "onelink.me"
        private val APP_SCHEME: String = Uri.parse(DeepLinkLocation.DeeplinkPrefix).scheme ?: "mmapps"
    }
}
