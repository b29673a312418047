package com.velvadex.android.loyalty.ui

import android.graphics.Rect
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentJoinWaitingListBinding
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.JoinWaitingListViewModel
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.WaitingListResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extra field name for passing Zip Code to the fragment in arguments to the Bundle
 */
private const val ZIP_CODE = "zip_code"

/**
 * Fragment to let user join Onnit waiting list
 */
@AndroidEntryPoint(BaseFragment::class)
class LoyaltyJoinWaitingListFragment : Hilt_LoyaltyJoinWaitingListFragment() {
  private val joinWaitingListViewModel by viewModels<JoinWaitingListViewModel> {
    JoinWaitingListViewModel.provideFactory(loyaltyManager, analytics, preferenceManager)
  }
  private lateinit var postalCode: String
  private var startTime: Long = 0
  private lateinit var challengeViewModel: ChallengeHomeViewModel
  private var challengeNavigationCheckValue = false
  private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  @Inject
  lateinit var preferenceManager: PreferenceManager

  @Inject
  lateinit var loyaltyManager: LoyaltyManager

  @Inject @ForApplication
  lateinit var userManager: UserManager

  @Inject @ForApplication
  lateinit var imm: InputMethodManager

  @Inject
  lateinit var navigationHelper: NavigationHelper

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  lateinit var binding: FragmentJoinWaitingListBinding

  override fun getAnalyticsKey() = ""

  override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
    super.onActivityCreatedSafe(savedInstanceState)
    // Bottom navigation is hidden and navigation locked while this screen is shown, so leaving
    // goes through the "Not now" link or the home menu item.
    hostActivity?.setShowBottomNav(false)
    hostActivity?.setNavigationLocked(true)
    hostActivity?.setContentTitle("")
    // Get the user's postal code from the arguments
    postalCode = arguments?.getString(ZIP_CODE).toString()
  }

  override fun onCreateViewSafe(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentJoinWaitingListBinding.inflate(inflater, container, false)
    // Prefill the email field with the current user's email
    binding.loyaltyWaitingListUserEmail.setText(userManager.currentUser.email)
    // Focus on the email field
    binding.loyaltyWaitingListUserEmail.requestFocus()
    // Show the keyboard
    imm.showSoftInput(binding.loyaltyWaitingListUserEmail, InputMethodManager.SHOW_FORCED)
    hostActivity?.setContentTitle("")
    // If Onnit Challenge screen was not visited,
    // pressing back button in Onnit wait list screen navigates to Club home screen
    challengeViewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeHomeViewModel::class.java)
    // This call runs before the observer is attached; challengeNavigationCheckValue stays false
    // until the LiveData delivers a value, so an early tap on "Not now" goes to the default home.
    challengeViewModel.getChallengeNavigationValue()
    challengeViewModel.challengeNavigationEvent.observe(
      viewLifecycleOwner,
      Observer { b -> challengeNavigationCheckValue = b })
    // registering remaining observers
    initializeObservers()
    // elapsedTime is captured once per view creation; onStopSafe reports screen time measured from
    // this point, so a view recreated after back-stack return restarts the clock.
    startTime = elapsedTime
    // when user taps on the join button, this code will be executed
    binding.loyaltyJoinWaitingListJoinNowButton.setOnClickListener {
      val userEmail = binding.loyaltyWaitingListUserEmail.text.toString()
      val context = this.context
      // this.context may be null once the fragment is detached; the connectivity check receives it
      // as is.
      if (ConnectionUtil.isConnectedToNetwork(context)) {
        processEmailForLoyaltyWaitingList(userEmail)
      } else
        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
    }
    // when user taps on Not now text, this code will be executed
    binding.loyaltyJoinWaitingListNoThanksText.setOnClickListener {
      // sending analytics event
      joinWaitingListViewModel.noThanksButtonTapped()
      // if user has not visited onnit challenge screen earlier then navigate to home screen else navigate back to Onnit challenge screen
      if (!challengeNavigationCheckValue) {
        hostActivity?.showDefaultHome()
      } else {
        navigationHelper.navigateChallengeScreen()
      }
    }
    binding.loyaltyWaitingListUserEmail.setOnClickListener {
      val context = this.context
      if (ConnectionUtil.isConnectedToNetwork(context)) {
        joinWaitingListViewModel.emailInputFieldTapped()
      } else
        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
    }

    val rootView = binding.root

    // This listener is added on every view creation, removed with the view, and runs on each
    // layout pass, so the header visibility follows the keyboard as it opens and closes.
    layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      val rect = Rect()
      rootView.getWindowVisibleDisplayFrame(rect)
      val screenHeight = rootView.rootView.height

      // Height of the screen covered below the visible window, e.g. by the soft keyboard.
      val visibleHeight = screenHeight - rect.bottom

      // If the keyboard takes more than 15% of the screen, hide the header image.
      if (visibleHeight > screenHeight * 0.15) {
        binding.loyaltyJoinWaitingListHeaderImage.visibility = View.GONE
      } else {
        binding.loyaltyJoinWaitingListHeaderImage.visibility = View.VISIBLE
      }
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    return binding.root
  }

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // Sending analytics event
      joinWaitingListViewModel.joinWaitListBackButtonTapped()
    }
    return super.onOptionsItemSelectedSafe(item)
  }

  override fun onStopSafe() {
    super.onStopSafe()
    // sending analytics event on leaving waiting list screen
    joinWaitingListViewModel.waitListScreenViewed(startTime)
  }

  override fun onDestroyView() {
    // The view is already out of the window here, so the listener is taken off the window's
    // observer, where it was merged when the view was attached.
    activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    layoutListener = null
    super.onDestroyView()
  }

  /**
   * Observers for user's activity for signing up for the waiting list
   */
  private fun initializeObservers() {
    // This observer is triggered when the join waiting list button is tapped
    joinWaitingListViewModel.waitListResponseLivedata.observe(viewLifecycleOwner) { it ->
      hideProgress()
      when (it) {
        is HttpResult.Success -> {
          waitListResponseCheck(it.data)
        }

        is HttpResult.Failure -> {
          // sending error toast if API fails
          Toast.makeText(context, getString(R.string.server_error_logout_message), Toast.LENGTH_SHORT).show()
          MmfLogger.error(
            LoyaltyJoinWaitingListFragment::class.java,
            "Error joining waiting list",
            it.error
          )
        }
      }
    }
  }

  /**
   * Handles the response of the join waiting list request
   */
  private fun waitListResponseCheck(waitingListResponse: WaitingListResponse) {
    // if response has success field true then go to the interstitial fragment
    if (waitingListResponse.data.success) {
      // The join analytics event is only sent after the server confirms success, not on the tap
      // itself.
      joinWaitingListViewModel.joinButtonTapped()
      hostActivity?.show(LoyaltyFailureInterstitialFragment::class.java, null)
    }
    else {
      MmfLogger.debug(
        LoyaltyJoinWaitingListFragment::class.java,
        " Exhausted When statement $waitingListResponse"
      )
    }
  }

  /**
   * Processes the user's email to determine if it is valid and joins the waiting list
   * if it is
   */
  private fun processEmailForLoyaltyWaitingList(userEmail: String) {
    // isNotEmpty short-circuits the regex for the common empty case; the pattern alone would also
    // reject an empty string.
    if (userEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
      // show progress only after a valid email is entered.
      showProgress()
      // The request is only sent for an address matching the platform email pattern; invalid input
      // never reaches the view model's join call.
      joinWaitingListViewModel.joinWaitingList(userEmail, postalCode)
    } else {
      val errorMessage = getString(R.string.valid_email_address)
      // The invalid-email event carries the same localized message that the toast shows.
      joinWaitingListViewModel.userEntersInvalidEmail(errorMessage)
      Toast.makeText(
        context,
        getString(R.string.valid_email_address),
        Toast.LENGTH_SHORT
      ).show()
    }
  }

  /**
   * Shows the progress bar and grey out the background
   */
  private fun showProgress() {
    hostActivity?.showGreyLoadingOverlay()
    binding.waitingListProgress.visibility = View.VISIBLE
  }

  /**
   * Hides the progress bar and grey background after a response from the server is received
   */
  private fun hideProgress() {
    hostActivity?.hideGreyLoadingOverlay()
    binding.waitingListProgress.visibility = View.GONE
  }
}
