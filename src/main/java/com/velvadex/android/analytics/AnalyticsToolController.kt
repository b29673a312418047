/*
 * Drives an on-screen analytics debug view from the debug cache's update stream. register starts a
 * main-dispatcher scope that refreshes the overlay and then the snackbar on each cache update, and
 * unregister cancels that scope, so the two calls pair up and register needs the injected fields
 * set first. Both refresh methods read the user's debug flags on every call and do nothing while
 * no overlay view is set. Tapping the snackbar opens the analytics tool screen through the hosting
 * activity.
 */
package com.velvadex.android.analytics

import android.content.Context
import android.view.View
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.AnalyticsDebugCache
import com.velvadex.android.common.BaseController
import com.velvadex.android.debug.DebugOverlayView
import com.velvadex.android.storage.UserInfo
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AnalyticsToolController @Inject constructor() : BaseController() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var analyticsDebugCache: AnalyticsDebugCache

    @Inject
    lateinit var context: Context

    private var debugOverlayView: DebugOverlayView? = null

    private var scope: CoroutineScope? = null

    fun setDebugOverlayView(debugOverlayView: DebugOverlayView?) {
        this.debugOverlayView = debugOverlayView
    }

    override fun register(): AnalyticsToolController {
        // A fresh Job for each register means cancelling this scope stops only this collection.
        scope = CoroutineScope(dispatcherProvider.main() + Job()).also {
            it.launch {
                analyticsDebugCache.analyticsCacheUpdated.launchAndConsume(this) {
                    updateOverlay()
                    updateSnackbar()
                }
            }
        }
        return this
    }

    override fun unregister(): AnalyticsToolController {
        scope?.cancel()
        scope = null
        return this
    }

    /**
     * Updates the DebugOverlayView onscreen logs if the overlay debug option is selected then returning and if it is not, removing the overlay from view
     */
    fun updateOverlay() {
        debugOverlayView?.apply {
            // The master debug flag overrides the mode flags: with it off, the overlay hides even
            // when overlay mode is on.
            if (!UserInfo.getUserInfoDataBoolean("key_analytics_debug_enabled", false)) {
                hide()
            } else if (UserInfo.getUserInfoDataBoolean("key_analytics_debug_overlay", false)) {
                show()?.logs(analyticsDebugCache.logs.toList())?.overlay()
            } else hide()
        }
    }

    /**
     * Updates the DebugOverlayView snackbar of the most recently queued analytics event if only the snackbar is selected
     */
    internal fun updateSnackbar() {
        debugOverlayView?.apply {
            if (!UserInfo.getUserInfoDataBoolean("key_analytics_debug_enabled", false)) {
                hide()
            } else if (UserInfo.getUserInfoDataBoolean("key_analytics_debug_snackbar", false)) {
                // With no event logged yet, returns without showing or hiding anything.
                val lastLog = analyticsDebugCache.lastLog ?: return
                show()?.snackbar(lastLog, MySnackbarOnClickListener())
            }
        }
    }

    inner class MySnackbarOnClickListener : View.OnClickListener {
        /**
         * The injected context must be a HostActivity or null here, since the cast throws for any
         * other context.
         */
        override fun onClick(view: View) {
            (context as HostActivity?)?.show(
                AnalyticsToolFragment::class.java,
                AnalyticsToolFragment.createArgs()
            )
        }
    }
}
