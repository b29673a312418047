/*
 * Shows the onboarding premium upsell step, then moves the user on. onCreateViewSafe builds the
 * view: a perks list fed by the model manager and a product button layout driven by the purchase
 * controller. onStartSafe then registers the controller and wires the skip button, which reads
 * binding, so it must run after the view is built. A completed purchase and a skip both end in
 * finishUpsellFlow. It shows the location permission screen when location access is missing, and
 * otherwise runs the routine restoration checks or the post-intro deeplink.
 */
package com.velvadex.android.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.login.LocationPermissionFragment
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentOnboardingPremiumUpsellBinding
import com.velvadex.android.gymworkouts.sdk.GymWorkouts
import com.velvadex.android.premium.model.PremiumUpgradeModelManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class OnboardingPremiumUpsellFragment : Hilt_OnboardingPremiumUpsellFragment() {

    /**
     * Backing field for the view binding; binding throws a NullPointerException if read before
     * onCreateViewSafe assigns it.
     */
    private var _binding: FragmentOnboardingPremiumUpsellBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var premiumUpgradeModelManager: PremiumUpgradeModelManager

    @Inject
    lateinit var premiumUpgradePerksAdapter: OnboardingUpsellPerksAdapter

    @Inject
    lateinit var premiumProductButtonsController: PremiumProductButtonsController

    @Inject
    lateinit var permissionsManager: PermissionsManager

    override fun getAnalyticsKey(): String = "onboarding_premium_upsell"
    override fun showBottomNavigation(): Boolean = false

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hides the host's app bar and bottom navigation; the null-safe calls do nothing when no
        // host activity is present.
        getHostActivity()?.setShowAppBar(false)
        getHostActivity()?.setShowBottomNav(false)

        _binding = FragmentOnboardingPremiumUpsellBinding.inflate(layoutInflater, container, false)

        // Setup the perks list
        binding.upsellPerksList.layoutManager = LinearLayoutManager(context)
        binding.upsellPerksList.adapter = premiumUpgradePerksAdapter
        // Hands the onboarding perks to the adapter, which shows them below a header row.
        premiumUpgradePerksAdapter.addItems(premiumUpgradeModelManager.getOnboardingUpsellPerks())

        // Points the shared purchase controller at this layout's buttons with this screen's entry
        // point and analytics key; a completed purchase continues onboarding the same way a skip
        // does.
        premiumProductButtonsController.setIsRoot(true)
            .setEntryPoint(ENTRY_POINT)
            .setAnalyticsKey(getAnalyticsKey())
            .setRedesignedProductButtonsView(binding.onboardingUpsellButtonLayout)
            .setOnPurchaseCompleteListener { finishUpsellFlow() }

        // Runs after inflation because it rewrites the IDs of views reached through the binding.
        applyOnboardingUpsellAutomationIds()

        return binding.root
    }

    override fun onStartSafe() {
        // Registers the controller on each start, using the configuration set while the view was
        // built.
        premiumProductButtonsController.register()
        // Skip button: track the dismissal and continue the onboarding flow
        binding.onboardingPremiumUpsellButtonSkip.setOnClickListener {
            // Reports the dismissal as a button_tapped event carrying screen, button and action
            // keys before leaving the screen.
            mapOf(
                "screen_name" to getAnalyticsKey(),
                "button_name" to "skip",
                "user_action" to "dismissed"
            ).also { params ->
                analytics.trackGenericEvent(
                    "button_tapped",
                    params
                )
            }
            finishUpsellFlow()
        }
    }

    /**
     * Assigns onboarding-specific automation IDs to the plan rows and CTAs of the shared
     * upsell button layout.
     */
    private fun applyOnboardingUpsellAutomationIds() {
        val layout = binding.onboardingUpsellButtonLayout
        layout.yearButton.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_yearly_plan
        )
        layout.monthButton.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_monthly_plan
        )
        layout.startTrialButton.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_subscribe
        )
        layout.subscriptionTermsToggle.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_terms_expand_collapse
        )
        layout.termsOfUse.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_terms_of_use
        )
        layout.privacyPolicy.reassignIdPreservingConstraints(
            R.id.onboarding_premium_upsell_button_privacy_policy
        )
    }

    /**
     * Granted location permission leads to the record screen path; otherwise the permission screen
     * is shown first.
     */
    private fun finishUpsellFlow() {
        if (permissionsManager.areLocationPermissionsGranted()) {
            goToRecordScreen()
        } else {
            onNeedLocationPermissions()
        }
    }

    private fun goToRecordScreen() {
        // Proceeds only when a host activity exists and the fragment is still added; otherwise the
        // call does nothing.
        getHostActivity()?.also { hostActivity ->
            if (isAdded) {
                // A routine draft takes priority; a premium routine is checked only when no draft
                // needs restoring, and the host shows the post-intro deeplink only when neither
                // applies.
                val drsSdk = GymWorkouts.getInstance()
                // Restore a routine draft first; otherwise check for a premium routine to restore
                drsSdk.shouldRestoreRoutineDraft { shouldRestoreDraft ->
                    if (shouldRestoreDraft) {
                        drsSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity)
                    } else {
                        drsSdk.shouldRestorePremiumRoutine(appContext) { shouldRestore ->
                            if (shouldRestore) {
                                drsSdk.launchWorkoutRoutineRestorationFlowIfNeeded(hostActivity)
                            } else {
                                hostActivity.showDeeplinkAfterIntro(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onNeedLocationPermissions() {
        getHostActivity()?.also { hostActivity ->
            if (isAdded) {
                // Opens the location permission screen through the host, under the same host and
                // isAdded guard as goToRecordScreen.
                hostActivity.show(LocationPermissionFragment::class.java, null, false)
            }
        }
    }

    companion object {
        /**
         * Entry point the purchase controller receives for purchases started from this screen.
         */
        const val ENTRY_POINT = "onboarding_trial"
    }
}
