/*
 * Lets a user enter a five-digit zip code to check loyalty eligibility, then opens an enrollment
 * or a waiting-list screen. View setup wires the buttons, a text watcher and a layout listener
 * that hides an image while the soft keyboard is up. The check button calls ZipCodeViewModel, and
 * the observer registered in onCreate turns its HttpResult into navigation or an error toast. Each
 * exit path (no-thanks, close, back) goes to the challenge screen or the default home, based on a
 * flag fed by ChallengeHomeViewModel, and analytics events go through the view model, with the
 * screen-view event sent on stop.
 */
package com.velvadex.android.loyalty.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.navigationdrawer.NavigationHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoyaltyZipcodeBinding
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.ZipCodeViewModel
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Required entry length: the text watcher uses it to enable the check button, and the click
 * handler uses it to decide whether to send the request.
 */
private const val ZIPCODE_LENGTH = 5
/**
 * Bundle key for the server-returned postal code that is passed to the waiting-list screen.
 */
private const val ZIP_CODE = "zip_code"

@AndroidEntryPoint(BaseFragment::class)
class LoyaltyZipCodeFragment : Hilt_LoyaltyZipCodeFragment() {

    private lateinit var entryPoint: String
    private var startTime: Long = 0
    private lateinit var binding: FragmentLoyaltyZipcodeBinding
    /**
     * Stays false until challengeNavigationEvent emits, so leaving before then goes to the default
     * home rather than the challenge screen.
     */
    private var challengeNavigationCheckValue = false
    /**
     * Held in a field so onDestroyView can unregister the same instance that was added.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var challengeViewModel: ChallengeHomeViewModel

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * The lazy delegate builds the view model on first access, which happens in
     * initializeObservers during onCreate, after Hilt has injected the managers the factory needs.
     */
    private val viewModel: ZipCodeViewModel by viewModels {
        ZipCodeViewModel.provideFactory(loyaltyManager, userManager, analytics)
    }

    public override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoyaltyZipcodeBinding.inflate(inflater, container, false)
        hostActivity?.setUpArrowAsCloseButton()
        hostActivity?.setContentTitle("")
        challengeViewModel =
            ViewModelProvider(this, viewModelFactory).get(ChallengeHomeViewModel::class.java)
        // Starts the lookup whose result arrives through challengeNavigationEvent; observing with
        // viewLifecycleOwner removes the observer when the view is destroyed.
        challengeViewModel.getChallengeNavigationValue()
        challengeViewModel.challengeNavigationEvent.observe(viewLifecycleOwner) {
            challengeNavigationCheckValue = it
        }

        binding.noThanksButton.setOnClickListener {
            viewModel.noThanksButtonTapped()
            if (challengeNavigationCheckValue) {
                navigationHelper.navigateChallengeScreen()
            } else {
                hostActivity?.showDefaultHome()
            }
        }

        binding.zipcodeEdittext.setOnClickListener {
            viewModel.zipCodeInputFieldTapped()
        }

        // method to call onclick events
        onClickEvents()
        // Marks when the view was built; onStopSafe passes this value to the screen-view event.
        startTime = elapsedTime

        // detect keyboard and hide image
        val activityRootView = binding.root
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            activityRootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = activityRootView.rootView.height
            // The space below the visible frame is taken as the keyboard height. With a 2000-pixel
            // root and a visible frame ending at 1200, the gap is 800, which is above the
            // 300-pixel threshold, so the image is hidden; with the frame ending at 1950 the gap
            // is 50 and the image shows again.
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight > screenHeight * 0.15) { // 0.15 related with screen ratio
                binding.rewardsLockerImage.visibility = View.GONE
            } else {
                binding.rewardsLockerImage.visibility = View.VISIBLE
            }
        }
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        return binding.root
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Registered here rather than in view setup, so a single observer spans the fragment's
        // lifetime, with the fragment itself as the lifecycle owner.
        initializeObservers()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        hostActivity?.setNavigationLocked(true)
        // A missing argument becomes the text "null", because toString on a null String? returns
        // that.
        entryPoint = arguments?.getString("entry_point").toString()
    }

    private fun initializeObservers() {
        viewModel.zipCodeResponseLivedata.observe(this) { result ->
            hideProgress()
            when (result) {
                is HttpResult.Success<ZipcodeCheckResponse> -> {
                    zipCodeCheck(result.data)
                }
                is HttpResult.Failure -> {
                    Toast.makeText(
                        context,
                        getString(R.string.server_error_logout_message),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow, which setUpArrowAsCloseButton presents as a close
        // button; other items go straight to the base handler.
        if (item.itemId == android.R.id.home) {
            viewModel.zipCodeCloseButtonTapped()
            if (challengeNavigationCheckValue) {
                navigationHelper.navigateChallengeScreen()
            } else {
                hostActivity?.showDefaultHome()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onBackPressed(): Boolean {
        if (challengeNavigationCheckValue) {
            navigationHelper.navigateChallengeScreen()
        } else {
            hostActivity?.showDefaultHome()
        }
        return super.onBackPressed()
    }

    private fun onClickEvents() {
        addTextListenerforZipcode()

        binding.checkZipcodeButton.setOnClickListener {
            val zipCode = binding.zipcodeEdittext.text.toString()
            // Connectivity is checked first, so an offline tap shows the no-internet toast even
            // for a valid zip; only a five-character entry shows the spinner and sends the
            // request.
            if (!ConnectionUtil.isConnectedToNetwork(context!!)) {
                Toast.makeText(
                    context,
                    R.string.noInternet,
                    Toast.LENGTH_SHORT,
                ).show()
            } else if (zipCode.length == ZIPCODE_LENGTH) {
                showProgress()
                viewModel.isZipCodeInPilotArea(zipCode)
            } else if (zipCode.length != ZIPCODE_LENGTH) {
                Toast.makeText(
                    context,
                    getString(R.string.enter_valid_zip_code),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    private fun zipCodeCheck(zipcodeCheckResponse: ZipcodeCheckResponse) {
        // An eligible zip opens the reward locker screen with no arguments, and an ineligible one
        // opens the waiting list with the postal code; each branch sends its own analytics label.
        if (zipcodeCheckResponse.data.eligible) {
            hostActivity?.show(LoyaltyUARewardLockerFragment::class.java, null)
            viewModel.zipCodeButtonTapped("loyal_pilot_enroll")
        } else {
            // eligibility false
            val bundle = Bundle()
            bundle.putString(ZIP_CODE, zipcodeCheckResponse.data.postalCode)
            hostActivity?.show(
                LoyaltyJoinWaitingListFragment::class.java,
                bundle,
            )
            viewModel.zipCodeButtonTapped("loyal_pilot_waitlist")
        }
    }

    private fun showProgress() {
        hostActivity?.showGreyLoadingOverlay()
        binding.zipcodeProgress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        hostActivity?.hideGreyLoadingOverlay()
        binding.zipcodeProgress.visibility = View.GONE
    }

    /**
     * Hides the bottom navigation on this screen, which matches the navigation lock set in
     * onViewCreatedSafe.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onStopSafe() {
        super.onStopSafe()
        // Sends the screen-view event each time the fragment stops, using the start time from view
        // creation and the entry point read in onViewCreatedSafe.
        viewModel.zipCodeScreenViewed(startTime, entryPoint)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    private fun addTextListenerforZipcode() {
        binding.zipcodeEdittext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit. An empty field shows a prompt toast and leaves the button
                // unchanged, exactly five characters enables the button, and any other length
                // (four or six digits, say) disables it.
                if (s.toString().isEmpty()) {
                    Toast.makeText(
                        context,
                        this@LoyaltyZipCodeFragment.getString(R.string.enter_zipcode_message),
                        Toast.LENGTH_SHORT,
                    ).show()
                } else if (s.toString().length == ZIPCODE_LENGTH) {
                    validateZipcodeButton(R.drawable.loyalty_interest_btn_enable, true)
                } else {
                    validateZipcodeButton(R.drawable.loyalty_interest_btn_disable, false)
                }
            }
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}
        })
    }

    /**
     * Sets the background and the enabled state together, so the button looks the same as how it
     * behaves.
     */
    private fun validateZipcodeButton(uiResource: Int, enable: Boolean) {
        binding.checkZipcodeButton.setBackgroundResource(uiResource)
        binding.checkZipcodeButton.isEnabled = enable
    }

    override fun onDestroyView() {
        // The view is already out of the window here, so the listener is taken off the window's
        // observer, where it was merged when the view was attached.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        // Cleared so the fragment, which outlives its view, keeps no listener that holds the old
        // root view and binding.
        layoutListener = null
        super.onDestroyView()
    }
}
