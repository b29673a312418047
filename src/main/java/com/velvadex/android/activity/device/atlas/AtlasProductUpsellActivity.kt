package com.velvadex.android.activity.device.atlas

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.velvadex.android.config.BaseActivity
import com.velvadex.android.databinding.ActivityShoeProductUpsellBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobeActivity
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's entry to shoe pairing (ShoeUiManager.oobeUpsellIntent): the connect button starts the
 * shoe OOBE, and the OOBE's outcome is handed back to whoever opened this screen. Opened from the
 * workout details' conversion card with "is_mvp_upsell", it shows the conversion promotion.
 */
@AndroidEntryPoint(BaseActivity::class)
class AtlasProductUpsellActivity : Hilt_AtlasProductUpsellActivity() {

    private lateinit var binding: ActivityShoeProductUpsellBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoeProductUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpWindowInsets(binding.root)

        val isMvpUpsell = intent.getBooleanExtra(EXTRA_IS_MVP_UPSELL, false)
        val promoVisibility = if (isMvpUpsell) View.VISIBLE else View.GONE
        binding.hovrText.visibility = promoVisibility
        binding.hovrConversionPromoImage.visibility = promoVisibility

        binding.connectButton.setOnClickListener { onConnectPressed() }
        binding.learnMore.setOnClickListener { onLearnMorePressed() }
        binding.dismissButton.setOnClickListener { onDismissPressed() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 86 is the result the shoe flows give for the back button.
                setResult(RESULT_BACK)
                finish()
            }
        })

        trackEvent("screen_viewed")
    }

    private fun onConnectPressed() {
        UaDeviceAnalyticsManager.trackEvent("begin_pairing_tapped", mapOf<String, Any>("entry_point" to SCREEN_NAME))
        ShoeUiManager.isOobeInProgress = true
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(this, ShoeOobeActivity::class.java), REQUEST_OOBE)
    }

    private fun onLearnMorePressed() {
        trackEvent("shop_tapped")
        setResult(LEARN_MORE)
        finish()
    }

    private fun onDismissPressed() {
        trackEvent("dismissed")
        finish()
    }

    @Deprecated("The OOBE is started for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // What one pairing run gathered is not kept for the next.
        ShoeOobePairingCache.clearAll()
        // Cancel, support (100), done (OK) and shoe home (1348) close this screen and go to the
        // caller; the OOBE's back (86) returns here.
        if (requestCode == REQUEST_OOBE && resultCode in CLOSING_RESULTS) {
            setResult(resultCode, data)
            finish()
        }
    }

    private fun trackEvent(event: String) {
        UaDeviceAnalyticsManager.trackEvent(event, mapOf<String, Any>("screen_name" to SCREEN_NAME))
    }

    companion object {
        const val EXTRA_IS_MVP_UPSELL = "is_mvp_upsell"

        /** The result when the user leaves for the shop. */
        const val LEARN_MORE = 401

        private const val RESULT_BACK = 86
        private const val REQUEST_OOBE = 1020
        private const val SCREEN_NAME = "pairing_entry"
        private val CLOSING_RESULTS = setOf(RESULT_CANCELED, 100, RESULT_OK, 1348)
    }
}
