package com.velvadex.android.debug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.velvadex.android.analytics.appsflyer.AppsFlyerDebugRow

/**
 * The properties are referenced only as screen contents, so nothing in this file calls them and
 * the unused warning is silenced.
 */
@Suppress("unused")
object ComposableSingletons {

	/**
	 * Kept as a stored lambda so every use shares one instance.
	 */
	internal val appsFlyerDebugTitle: @Composable () -> Unit = {
		Text("AppsFlyer Debug")
	}

	// Shows the debug screen with sample rows; row clicks do nothing
	internal val appsFlyerDebugScreenSecondPreview: @Composable () -> Unit = {
		AppsFlyerDebugScreen(
			{ previewRows() },
			{ _: AppsFlyerDebugRow -> }
		)
	}

	// Shows the debug screen with sample rows; row clicks do nothing
	internal val appsFlyerDebugScreenPreview: @Composable () -> Unit = {
		AppsFlyerDebugScreen(
			{ previewRows() },
			{ _: AppsFlyerDebugRow -> }
		)
	}
}
