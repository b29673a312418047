/*
 * Shows a waiting-list screen whose button leads to challenges, and keeps navigation locked and
 * the bottom bar hidden while it is visible. When the view is created, it calls enrolledWaitList,
 * records a start time and starts observing the challenge navigation flag. Back and the up arrow
 * both read that flag to choose between the challenge screen and the default home. On stop, the
 * recorded start time goes to viewWaitListSuccess, so the value is only meaningful once
 * onCreateViewSafe has run.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoyaltyFailureInterstitialBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.FailureInterstitialViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LoyaltyFailureInterstitialFragment : Hilt_LoyaltyFailureInterstitialFragment() {
    private lateinit var binding: FragmentLoyaltyFailureInterstitialBinding

    /**
     * Set from getElapsedTime during view creation; it stays 0 if the fragment stops before that.
     */
    private var startTime: Long = 0

    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * Built with a factory that is handed analytics.
     */
    private val viewModel: FailureInterstitialViewModel by viewModels {
        FailureInterstitialViewModel.provideFactory(analytics)
    }

    val challengeViewModel: ChallengeHomeViewModel by viewModels()
    /**
     * Holds the latest observed navigation value. It is false until the observer first fires, so
     * an early close goes to the default home.
     */
    private var challengeNavigationCheckValue = false

    override fun getAnalyticsKey(): String? = null

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        hostActivity?.setShowBottomNav(false)
    }

    override fun onBackPressed(): Boolean {
        if(challengeNavigationCheckValue) {
            navigationHelper.navigateChallengeScreen()
        } else {
            hostActivity?.showDefaultHome()
        }
        // The navigation above runs first, and the base class result still decides whether the
        // press is consumed.
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflate the layout for this fragment
        binding = FragmentLoyaltyFailureInterstitialBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle("")

        challengeViewModel.getChallengeNavigationValue()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner, Observer { shouldNavigate ->
            challengeNavigationCheckValue = shouldNavigate
        })

        viewModel.enrolledWaitList()
        startTime = getElapsedTime()

        binding.loyaltyLpWaitingListViewChallengesButton.setOnClickListener {
            // Offline taps only show a short toast: no view model call and no navigation.
            if (ConnectionUtil.isConnectedToNetwork(context)) {
                viewModel.viewChallengesButtonTapped()
                navigationHelper.navigateChallengeScreen()
            } else {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
            }
        }

        hostActivity?.setUpArrowAsCloseButton()

        return binding.root
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.waitListSuccessCloseButtonTapped()

                if(challengeNavigationCheckValue) {
                    navigationHelper.navigateChallengeScreen()
                } else {
                    hostActivity?.showDefaultHome()
                }
            }
        }
        // Other items fall straight through to the base handler.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        // Repeated on every start, so the bottom bar stays hidden after returning to this screen.
        hostActivity?.setShowBottomNav(false)
    }

    override fun onStopSafe() {
        super.onStopSafe()
        viewModel.viewWaitListSuccess(startTime)
    }
}
