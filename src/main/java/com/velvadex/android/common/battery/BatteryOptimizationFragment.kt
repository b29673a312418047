/*
 * Runs a full-screen explainer that hides the app bar and bottom navigation and asks the user to
 * exempt the app from battery optimizations. The Next button logs a prompt-viewed event, marks the
 * prompt as seen and opens the system dialog through the intent from BatteryOptimizationManager.
 * When the user comes back and the fragment resumes, it reads the real setting from
 * SystemSettings, logs "allow" or "deny" and closes itself.
 */
package com.velvadex.android.common.battery

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvadex.android.R
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentBatteryOptimizationBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class BatteryOptimizationFragment : Hilt_BatteryOptimizationFragment() {

    private lateinit var binding: FragmentBatteryOptimizationBinding

    @Inject
    lateinit var batteryOptimizationManager: BatteryOptimizationManager

    @Inject
    lateinit var systemSettings: SystemSettings

    private var seenBatteryOptimizationPrompt = false

    /**
     * Returns the key only until the fragment has been stopped once. After onStopSafe sets the
     * flag, null is returned, such as when the screen comes back from the system dialog.
     */
    override fun getAnalyticsKey(): String? =
        if (sentScreenViewedEvent) null else "battery_optimization"

    private var sentScreenViewedEvent = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentBatteryOptimizationBinding.inflate(inflater, container, false)
        hostActivity?.setShowAppBar(false)
        hostActivity?.setShowBottomNav(false)
        return binding.root
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onResumeSafe() {
        // onResumeSafe also runs on the first display, but the flag is still false then, so only a
        // resume after the Next button has been tapped reports a result.
        if (seenBatteryOptimizationPrompt) {
            // Report whether the user allowed or denied the system prompt once back in the app.
            val responseValue = if (systemSettings.areBatteryOptimizationsIgnored()) "allow" else "deny"
            analytics.trackGenericEvent(
                "button_tapped",
                mapOf<String, Any>(
                    "button_name" to responseValue,
                    "screen_name" to "ignore_battery_optimization_prompt",
                )
            )
            // Closing right after reporting means each return from the prompt is logged once and
            // never repeated on a later resume.
            finish()
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        val fullString = getString(R.string.battery_optimization_body, getString(R.string.app_name))
        val spannable = SpannableString(fullString)

        val boldString = getString(R.string.allow)
        // The search ignores case and finds only the first match. For a body containing "Allow",
        // where the allow string is "allow", those 5 characters turn bold. If there is no match,
        // the text stays plain.
        val boldStartIndex = fullString.indexOf(boldString, 0, true)
        if (boldStartIndex != -1) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStartIndex,
                boldStartIndex + boldString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.batteryOptimizationDescription.text = spannable

        binding.batteryOptimizationNextButton.setOnClickListener {
            analytics.trackGenericEvent(
                "prompt_viewed",
                mapOf<String, Any>("alert_name" to "ignore_battery_optimizations")
            )
            // The flag must be set before the system activity starts so that the onResumeSafe
            // which follows knows to report and finish.
            seenBatteryOptimizationPrompt = true
            hostActivity?.startActivity(batteryOptimizationManager.buildBatteryOptimizationIntent())
        }
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Marks the screen view as already sent once the fragment leaves the foreground.
        sentScreenViewedEvent = true
    }
}
