/*
 * Shows the loyalty congratulations screen with navigation locked and the bottom bar hidden. A
 * flag from the challenge view model, copied into a field by an observer, decides whether back and
 * the close button open the challenge screen or the default home; the view-challenges button opens
 * the challenge screen regardless. The time taken when the view is built is reported to the
 * loyalty view model on stop.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper
import com.velvadex.android.common.KeyboardLayoutAdjustment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentCongratulationScreenBinding
import com.velvadex.android.loyalty.viewmodel.LoyaltyCongratulationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Loyalty congratulations screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoyaltyCongratulationsFragment : Hilt_LoyaltyCongratulationsFragment() {
    private val challengeViewModel: ChallengeHomeViewModel by viewModels()
    private lateinit var binding: FragmentCongratulationScreenBinding
    private val viewModel: LoyaltyCongratulationsViewModel by viewModels {
        LoyaltyCongratulationsViewModel.provideFactory(analytics)
    }

    /**
     * Set once per view creation and passed to the view model in onStopSafe; a stop and restart
     * without a new view reuses the old value.
     */
    private var startTime: Long = 0
    /**
     * Stays false until the challenge view model emits, so an early close or back press goes to
     * the default home.
     */
    private var challengeNavigationCheckValue: Boolean = false
    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var shopNavigationHelper: ShopNavigationHelper

    @Inject
    lateinit var keyboardLayoutAdjustment: KeyboardLayoutAdjustment

    override fun getAnalyticsKey(): String? = null

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        getHostActivity()?.setNavigationLocked(true)
        getHostActivity()?.setShowBottomNav(false)
    }

    override fun onBackPressed(): Boolean {
        navigateToChallenge()
        // Navigation is started first; whether the back press counts as handled is left to the
        // base class.
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewGroup {
        binding = FragmentCongratulationScreenBinding.inflate(
            inflater,
            container,
            false
        )
        // The empty title set here is replaced in onViewCreatedSafe, which runs after this method.
        getHostActivity()?.setContentTitle("")
        getHostActivity()?.setUpArrowAsCloseButton()
        getHostActivity()?.setShowBottomNav(false)

        // Requested before observing; the observer is bound to the view lifecycle and stops with
        // the view.
        challengeViewModel.getChallengeNavigationValue()
        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner) {
            challengeNavigationCheckValue = it
        }

        binding.loyaltyLpSuccessViewChallengesButton.setOnClickListener {
            viewModel.viewChallengesButtonTapped()
            navigationHelper.navigateChallengeScreen() }

        startTime = getElapsedTime()
        return binding.root
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is the up arrow shown as a close button; it logs the close, then routes by the
            // flag.
            android.R.id.home -> {
                viewModel.pilotSuccessCloseButtonTapped()
                navigateToChallenge()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStopSafe() {
        super.onStopSafe()
        viewModel.screenRewardsLocker(startTime) }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        getHostActivity()?.setContentTitle(R.string.reward_locker_screen_title)
    }

    /**
     * Navigates to the challenge screen when the challenge flow asked for it,
     * otherwise shows the default home.
     */
    private fun navigateToChallenge() {
        // Returning the Unit call ends the method, so the default home is shown only when the flag
        // is false.
        if (challengeNavigationCheckValue) return navigationHelper.navigateChallengeScreen()
        getHostActivity()?.showDefaultHome()
    }
}
