/*
 * Shows the loyalty reward locker screen and runs enrollment in the rewards program. Tapping join
 * checks the network, shows a progress overlay, asks the loyalty view model to enroll and records
 * the tap. The enrollment result observer hides progress and either opens the congratulations
 * screen or shows an error toast. A back press goes to the challenge screen or the default home,
 * depending on a flag that the challenge view model delivers. The time recorded when the view is
 * created is passed to the view model on every stop.
 */
package com.velvadex.android.loyalty.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoyaltyUARewardLockerBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.LoyaltyRewardLockerViewModel
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LoyaltyUARewardLockerFragment : Hilt_LoyaltyUARewardLockerFragment() {

    /**
     * Last value delivered by challengeNavigationEvent; it stays false until the observer fires,
     * so an early back press goes to the default home.
     */
    private var challengeNavigationCheckValue = false
    /**
     * Set from elapsedTime each time the view is created, so a stop and restart without a new view
     * reports from the older value.
     */
    private var startTime: Long = 0

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var navigationHelper: NavigationHelper

    private lateinit var loyaltyUARewardLockerBinding: FragmentLoyaltyUARewardLockerBinding

    /**
     * The factory lambda runs only when loyaltyViewModel is first used in setUpObservers or a
     * click, by which time Hilt has set the lateinit managers it reads.
     */
    private val loyaltyViewModel: LoyaltyRewardLockerViewModel by viewModels {
        LoyaltyRewardLockerViewModel.provideFactory(
            loyaltyManager,
            userManager,
            analytics
        )
    }

    private val challengeViewModel: ChallengeHomeViewModel by viewModels()

    /**
     * Navigation is started before delegating, and the base class result still decides whether the
     * press is consumed.
     */
    override fun onBackPressed(): Boolean {
        navigateToChallenge()
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loyaltyUARewardLockerBinding =
            FragmentLoyaltyUARewardLockerBinding.inflate(inflater, container, false)
        hostActivity?.showBackArrow()
        hostActivity?.setShowBottomNav(false)
        hostActivity?.setNavigationLocked(true)
        hostActivity?.setContentTitle("")

        startTime = elapsedTime

        return loyaltyUARewardLockerBinding.root
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Called on every stop, with the time captured in onCreateViewSafe.
        loyaltyViewModel.screenRewardsLocker(startTime)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        hostActivity?.setUpArrowAsCloseButton()
        // Replaces the empty title set during view creation.
        hostActivity?.setContentTitle(R.string.reward_locker_screen_title)
        setUpUI()
        setUpObservers()
    }

    private fun setUpUI() {

        //Making the term and conditions link clickable
        loyaltyUARewardLockerBinding.termsAndConditionsTextView.setLinkTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ua_reward_dark_gray
            )
        )
        loyaltyUARewardLockerBinding.termsAndConditionsTextView.movementMethod =
            LinkMovementMethod.getInstance()

        loyaltyUARewardLockerBinding.joinRewardsButton.setOnClickListener {
            // When offline, a toast is shown and progress is never turned on, so there is no
            // overlay left to hide.
            if (!ConnectionUtil.isConnectedToNetwork(context)) {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
            } else {
                // The overlay stays up until the enrollment observer receives a Success or
                // Failure.
                showProgress()
                loyaltyViewModel.getEnrollmentResponse()
                loyaltyViewModel.tappedRewardsLocker()
            }
        }
    }

    private fun showProgress() {
        hostActivity?.showGreyLoadingOverlay()
        loyaltyUARewardLockerBinding.uaRewardProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        hostActivity?.hideGreyLoadingOverlay()
        loyaltyUARewardLockerBinding.uaRewardProgress.visibility = View.GONE
    }

    private fun setUpObservers() {

        // Requests the flag, which arrives asynchronously through challengeNavigationEvent.
        challengeViewModel.getChallengeNavigationValue()

        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner) {
            challengeNavigationCheckValue = it
        }

        // This observer is bound to viewLifecycleOwner, so it is removed with the view. It
        // hides the progress overlay for either result, so a failure never leaves the screen
        // blocked.
        loyaltyViewModel.enrollLoyaltyProgramResponse.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is HttpResult.Success -> checkEnrollmentResult(it.data)
                is HttpResult.Failure -> {
                    Toast.makeText(
                        context,
                        getString(R.string.server_error_logout_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun checkEnrollmentResult(enrollmentResponse: EnrollmentResponse) {
        // A null data object counts as not successful and falls through to the next checks.
        if (enrollmentResponse.data?.success == true) {
            loyaltyViewModel.enrolledUserLoyalty()
            hostActivity?.show(
                LoyaltyCongratulationsFragment::class.java, null
            )
        } else if ((enrollmentResponse.errors?.get(0)?.code).equals("USER-ALREADY-ENROLLED")&& enrollmentResponse.data?.success == false) {
            // An already enrolled user is treated like a new enrollment and sees the same
            // congratulations screen.
            loyaltyViewModel.enrolledUserLoyalty()
            hostActivity?.show(
                LoyaltyCongratulationsFragment::class.java, null
            )
        } else {
            Toast.makeText(
                context,
                getString(R.string.server_error_logout_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun navigateToChallenge() {
        // True sends the user to the challenge screen; false or not yet received shows the default
        // home.
        if (challengeNavigationCheckValue) {
            navigationHelper.navigateChallengeScreen()
        } else {
            hostActivity?.showDefaultHome()
        }
    }

}
