/*
 * Hosts a Compose debug screen in a Hilt-injected fragment: the screen calls the injected
 * manager's debugSnapshot to get its rows and passes a tapped row back to copyToClipboard, which
 * puts that row's value on the system clipboard.
 */
package com.velvadex.android.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.velvadex.android.analytics.appsflyer.AppsFlyerDebugRow
import com.velvadex.android.analytics.appsflyer.AppsFlyerManager
import com.velvadex.android.config.BaseFragment
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Debug screen that lists the AppsFlyer debug snapshot; tapping a row copies its value
 * to the clipboard.
 */
@AndroidEntryPoint(BaseFragment::class)
class AppsFlyerDebugFragment : Hilt_AppsFlyerDebugFragment() {

    /**
     * lateinit, so reading it before Hilt injects it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    override fun getAnalyticsKey(): String = "appsflyer_debug"

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MMFTheme {
                // remember keyed on the fragment keeps the same two lambdas across recompositions;
                // getSnapshot asks the manager again on every call rather than holding one
                // snapshot.
                AppsFlyerDebugScreen(
                    getSnapshot = remember(this@AppsFlyerDebugFragment) { { appsFlyerManager.debugSnapshot() } },
                    onCopy = remember(this@AppsFlyerDebugFragment) { { row -> copyToClipboard(row) } }
                )
            }
        }
    }

    private fun copyToClipboard(row: AppsFlyerDebugRow) {
        // Once the fragment is detached, context is null and the tap does nothing.
        val ctx = context ?: return
        // If the service is not a ClipboardManager, nothing is copied, but the toast below still
        // shows.
        val manager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        manager?.setPrimaryClip(ClipData.newPlainText(row.label, row.value))
        Toast.makeText(ctx, "${row.label} copied", Toast.LENGTH_SHORT).show()
    }
}
