/*
 * Shows the premium upsell screen: a scrolling list of perks above a block of plan buttons driven
 * by PremiumProductButtonsController, with view and dismiss analytics and a nag dialog on back.
 * Launch options come from the arguments in onCreateSafe, or from saved state when there are none,
 * and are handed to the controller each time the layout is wired. The inflated binding sits inside
 * a FrameLayout wrapper, so an orientation change can swap the binding in place and carry over the
 * plan selection and the visibility of the terms section. The controller is unregistered before a
 * rebuild and registered again afterwards, and onStartSafe registers it along one of two paths.
 */
package com.velvadex.android.premium

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumNagDialog
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentPremiumUpsellRedesignBinding
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import com.velvadex.android.record.popups.PopupDataEmitter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint(BaseFragment::class)
class PremiumUpsellFragment : Hilt_PremiumUpsellFragment() {

    /**
     * Set in onCreateViewSafe and replaced on every orientation rebuild; the binding getter throws
     * if it is read before the view is created.
     */
    private var _binding: FragmentPremiumUpsellRedesignBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter
    @Inject
    lateinit var premiumNagDialogProvider: Provider<PremiumNagDialog>
    @Inject
    lateinit var premiumManager: PremiumManager
    @Inject
    lateinit var productHelper: PremiumProductHelper
    @Inject
    lateinit var premiumUpsellPerksAdapter: PremiumUpsellPerksAdapter
    @Inject
    lateinit var premiumUpgradeModelManager: PremiumUpgradeModelManager

    @Inject
    lateinit var premiumProductButtonsController: PremiumProductButtonsController

    @Inject
    lateinit var branchManager: BranchManager

    /**
     * Keeps the perks from being appended to the injected adapter a second time when the layout is
     * rewired after a rotation, because addItems only appends.
     */
    private var perksAdded: Boolean = false
    private var isNag: Boolean = false
    private var isRoot: Boolean = false
    private var entryPoint: String? = null
    private var initiateUpgradeType: PremiumProductHelper.UpgradeTypes? = null
    private var rootWrapper: FrameLayout? = null
    /**
     * The orientation the current binding was built for; onStartSafe and onConfigurationChanged
     * compare against it to decide whether to rebuild.
     */
    private var lastOrientation: Int = Configuration.ORIENTATION_UNDEFINED

    /**
     * Receives the nag dialog's choices: rescheduling and stopping both count as a dismiss and
     * close the screen, and stopping also turns the nag off in PremiumManager first.
     */
    inner class RescheduleNagListener : PremiumNagDialog.PremiumNagDialogListener {
        override fun onRescheduleNag() {
            trackUpsellDismiss()
            finish()
        }

        override fun onStopNag() {
            premiumManager.disableNag()
            trackUpsellDismiss()
            finish()
        }

        override fun onNagDialogDismissed() {
            // Do Nothing
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // The fragment arguments take precedence over saved state; saved state is read only
        // when there are no arguments.
        var args = arguments
        if (args == null) {
            args = savedInstanceState
        }

        if (args != null) {
            isRoot = args.getBoolean("premiumUpgradeFragment_isRoot")
            isNag = args.getBoolean("premiumUpgradeFragment_isNag")
            this.entryPoint = args.getString("premiumUpgradeFragment_entryPoint")

            // Newer platforms use the typed lookup; older ones read the value untyped and keep it
            // only if it is an UpgradeTypes, so a value of the wrong type becomes null instead of
            // failing the cast below.
            if (args.containsKey("premiumUpgradeFragment_initiateProductPurchase")) {
                val serializable: Serializable?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = args.getSerializable(
                        "premiumUpgradeFragment_initiateProductPurchase",
                        PremiumProductHelper.UpgradeTypes::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    val legacySerializable = args.getSerializable("premiumUpgradeFragment_initiateProductPurchase")
                    serializable = if (legacySerializable is PremiumProductHelper.UpgradeTypes) {
                        legacySerializable
                    } else {
                        null
                    }
                }
                initiateUpgradeType = serializable as PremiumProductHelper.UpgradeTypes?
            }
            // A product id passed here puts productHelper into custom-product mode, which changes
            // how back is handled in handledBack.
            if (args.containsKey("premiumUpgradeFragment_productId")) {
                productHelper.setCustomProductId(args.getString("premiumUpgradeFragment_productId"))
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment returns and keeps this wrapper, and the binding root is its only child, so
        // the content can be replaced without recreating the fragment's view.
        val wrapper = FrameLayout(requireContext())
        wrapper.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflated with attachToRoot false and then added by hand, the same way the rebuild does
        // it.
        _binding =
            FragmentPremiumUpsellRedesignBinding.inflate(layoutInflater, wrapper, false)
        wrapper.addView(binding.root)
        wireBindingAndController()

        rootWrapper = wrapper
        lastOrientation = resources.configuration.orientation
        return wrapper
    }

    private fun wireBindingAndController() {
        binding.upsellPerksList.layoutManager = LinearLayoutManager(context)
        binding.upsellPerksList.adapter = premiumUpsellPerksAdapter

        if (!perksAdded) {
            premiumUpsellPerksAdapter.addItems(premiumUpgradeModelManager.getPremiumUpsellPerks()!!)
            perksAdded = true
        }

        // Passes the launch options and the newly inflated button views to the controller; this
        // runs on every rebuild, so the controller never holds views from a discarded binding.
        premiumProductButtonsController
            .setIsRoot(isRoot)
            .setEntryPoint(entryPoint)
            .setAnalyticsKey(analyticsKey)
            .setInitiateUpgradeType(initiateUpgradeType)
            .setRedesignedProductButtonsView(
                binding.onboardingUpsellButtonLayout,
                binding.pricingScrollView
            )

        applyInAppUpsellAutomationIds()
    }

    private fun applyInAppUpsellAutomationIds() {
        val layout = binding.onboardingUpsellButtonLayout
        layout.yearButton.reassignIdPreservingConstraints(
            R.id.premium_upsell_button_yearly_plan
        )
        layout.monthButton.reassignIdPreservingConstraints(
            R.id.premium_upsell_button_monthly_plan
        )
        layout.startTrialButton.reassignIdPreservingConstraints(
            R.id.premium_upsell_button_subscribe
        )
        layout.termsOfUse.reassignIdPreservingConstraints(
            R.id.premium_upsell_button_terms_of_use
        )
        layout.privacyPolicy.reassignIdPreservingConstraints(
            R.id.premium_upsell_button_privacy_policy
        )
    }

    /** Analytics key reported as this screen's name. */
    override fun getAnalyticsKey(): String = "premium_upsell_summary"

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rebuildLayoutIfOrientationChanged(newConfig.orientation)
    }

    /**
     * Rebuilds the binding + button controller when orientation changes, keeping the
     * yearly/monthly selection and the visibility of the terms section.
     */
    private fun rebuildLayoutIfOrientationChanged(newOrientation: Int) {
        // There is nothing to rebuild before the view exists, and a matching orientation means the
        // current binding already fits.
        val wrapper = rootWrapper ?: return
        if (newOrientation == lastOrientation) return

        // This state is read from the old binding before that binding is removed, because the new
        // inflation starts from the layout defaults.
        val savedYearSelected = binding.onboardingUpsellButtonLayout.yearButton.isSelected
        val savedTermsVisible =
            binding.onboardingUpsellButtonLayout.termsSection.visibility == View.VISIBLE

        // The controller is detached from the old views before they are dropped, and register is
        // called again only after the new views are wired.
        premiumProductButtonsController.unregister()

        // Started before the views are swapped, so the removal and the addition fade over
        // FADE_DURATION_MS (200 ms).
        TransitionManager.beginDelayedTransition(wrapper, Fade().setDuration(FADE_DURATION_MS))

        wrapper.removeAllViews()
        _binding = FragmentPremiumUpsellRedesignBinding.inflate(layoutInflater, wrapper, false)
        wrapper.addView(binding.root)

        wireBindingAndController()

        val layout = binding.onboardingUpsellButtonLayout
        layout.yearButton.isSelected = savedYearSelected
        // The monthly button is the inverse of the yearly one, and the popular label follows the
        // yearly button.
        layout.monthButton.isSelected = !savedYearSelected
        layout.popularLabel.isSelected = savedYearSelected

        // Reopen the terms section if it was open before the rebuild.
        if (savedTermsVisible && layout.termsSection.visibility != View.VISIBLE) {
            // Opened through the toggle's click, so its handler runs as it would for a tap; the
            // check above keeps a section that is already open from being closed.
            layout.subscriptionTermsToggle.performClick()
        }

        premiumProductButtonsController.register()

        // Announces the screen title because the whole content was just replaced.
        wrapper.announceForAccessibility(getString(R.string.premium_upsell_title))
        lastOrientation = newOrientation
    }

    override fun onStartSafe() {
        // The orientation may have changed since the view was created; rebuild if so.
        val wrapper = rootWrapper
        // Both branches leave the controller registered once, since the rebuild path calls
        // register at its own end.
        if (wrapper != null && resources.configuration.orientation != lastOrientation) {
            rebuildLayoutIfOrientationChanged(resources.configuration.orientation)
        } else {
            premiumProductButtonsController.register()
        }
        handlePremiumViewedAnalytics("premium_upgrade_viewed")
    }

    private fun handlePremiumViewedAnalytics(viewedEventType: String) {
        // Upsell frequency is reported only for the view event from the launch interstitial:
        // entryPoint interstitial_at_launch with premium_upgrade_viewed includes it, while
        // premium_upgrade_dismissed from the same entry point sends null.
        val upsellFrequency = if (entryPoint == "interstitial_at_launch"
            && viewedEventType == "premium_upgrade_viewed"
        ) premiumManager.getUpsellFrequency() else null

        // Trial duration is sent only when premiumManager reports that the user is trial eligible.
        analytics.trackMvpViewEvent(
            viewedEventType,
            analyticsKey,
            entryPoint,
            premiumManager.isTrialEligible(),
            if (premiumManager.isTrialEligible()) AnalyticsKeys.TRIAL_DURATION else null,
            upsellFrequency,
            AnalyticsKeys.UPSELL_VERSION_REDESIGN
        )
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The toolbar's up button follows the same rules as onBackPressed.
        if (item.itemId == android.R.id.home) {
            if (!isNag && !productHelper.hasCustomProductItemId()) {
                trackUpsellDismiss()
            } else if (handledBack()) {
                return true
            }
        }
        return super.onOptionsItemSelectedSafe(item)!!
    }

    override fun onBackPressed(): Boolean {
        // A plain upsell (not a nag and no custom product) records a dismiss and lets the default
        // back run; otherwise handledBack decides whether back is consumed.
        if (!isNag && !productHelper.hasCustomProductItemId()) {
            trackUpsellDismiss()
        } else if (handledBack()) {
            return true
        }
        return super.onBackPressed()
    }

    private fun handledBack(): Boolean {
        // With a custom product, back clears it and returns false, so the default back handling
        // still runs.
        if (productHelper.hasCustomProductItemId()) {
            productHelper.setCustomProductId(null)
            return false
        }

        // The tag check stops a second nag dialog from stacking up on repeated back presses; back
        // is consumed either way.
        if (parentFragmentManager.findFragmentByTag(TAG) == null) {
            val nagDialog: PremiumNagDialog = premiumNagDialogProvider.get()
            nagDialog.setPremiumNagDialogListener(RescheduleNagListener())
            nagDialog.show(parentFragmentManager, TAG)
        }
        return true
    }

    /**
     * Sends the dismissed view event, then a close-button tap carrying the screen name and entry
     * point.
     */
    private fun trackUpsellDismiss() {
        handlePremiumViewedAnalytics(viewedEventType = "premium_upgrade_dismissed")
        analytics.trackGenericEvent(
            "button_tapped",
            mapOf(
                "screen_name" to this.analyticsKey,
                "entry_point" to entryPoint,
                "button_name" to "close",
                "user_action" to "dismissed"
            )
        )
    }

    companion object {
        /**
         * Fragment tag for the nag dialog, used to detect one that is already showing.
         */
        const val TAG = "PremiumNagDialog"
        private const val FADE_DURATION_MS: Long = 200
    }
}
