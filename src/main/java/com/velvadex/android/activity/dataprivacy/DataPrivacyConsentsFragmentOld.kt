/*
 * Shows the privacy consents a user has not yet accepted as tickable rows and turns the view
 * model's state events into dialogs, web pages and screen changes. The binding is inflated in
 * onCreateViewSafe, which also reads the existing-user and root flags from the arguments.
 * onViewCreatedSafe then wires the buttons, subscribes to the consent list and state LiveData, and
 * asks the view model to set up consents. Row taps flip each row's data object and report it to
 * the view model, and the buttons only forward to the view model. isExistingUser, read once from
 * the arguments, chooses the dialog text, help menu, analytics key, up navigation and back result.
 */
package com.velvadex.android.activity.dataprivacy

import android.app.AlertDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel.DataPrivacyConsentRowData
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel.State.*
import com.velvadex.android.activity.login.CreateAccountFragment
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.common.fragmentSavedStateViewModels
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentGdprConsentsOldBinding
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.coroutines.DispatcherProvider

import io.uacf.consentservices.sdk.UacfConsent
import io.uacf.consentservices.sdk.UacfConsentStatus

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * The injected fields are lateinit, so reading any of them before inject() has filled them throws.
 */
class DataPrivacyConsentsFragmentOld : BaseFragment() {

    @Inject
    lateinit var dataPrivacyConsentsRepository: DataPrivacyConsentsRepository

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: @JvmSuppressWildcards Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    /**
     * Stays false unless the arguments carry EXISTING_USER_TAG as true; it is only assigned in
     * onCreateViewSafe.
     */
    private var isExistingUser = false
    val viewModel by fragmentSavedStateViewModels<DataPrivacyConsentsViewModel>()
    private var _binding: FragmentGdprConsentsOldBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException while _binding is null, that is before
     * onCreateViewSafe inflates it or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // This must run after onCreateViewSafe has set _binding, because it reads the binding's
        // views.
        setupUi()

        // Set observers
        with(viewModel) {
            // Each emission hides loading and then rebuilds every row from the whole list.
            consentsLiveData.observe(viewLifecycleOwner) { unacceptedConsents ->
                showLoading(false)
                setupPrivacyConsentRows(unacceptedConsents)
            }
            // Loading is hidden before every state is handled, so only LOADING leaves the overlay
            // and indicator visible.
            stateLiveData.observe(viewLifecycleOwner) { viewState ->
                showLoading(false)
                when (viewState.state) {
                    LOADING -> showLoading(true)
                    SHOW_DIALOG -> showDialog()
                    SHOW_SAVE_FAILED_DIALOG -> showPrivacyConsentFailureDialog()
                    SHOW_HELP -> showHelpScreen()
                    SHOW_HOME -> showHome()
                    SHOW_ADDRESS -> binding.addressField.visibility = View.VISIBLE
                    HIDE_ADDRESS -> binding.addressField.visibility = View.GONE
                    // The content is cast to String; a null content opens nothing.
                    SHOW_CONSENT_DETAILS -> viewState.content?.let { showConsentDetailsScreen(it as String) }
                    SHOW_CREATE_ACCOUNT -> showCreateAccount()
                    // A null content is passed through, and updateConsents then changes nothing.
                    CONSENT_STATUS -> updateConsents(viewState.content as UacfConsentStatus?)
                    // This and the next two branches do nothing when there is no host activity.
                    SHOW_TERMS_OF_USE -> getHostActivity()?.let { WebViewFragment.showTermsOfUseIntent(it, true) }
                    SHOW_PRIVACY_POLICY -> getHostActivity()?.let { WebViewFragment.showPrivacyPolicyIntent(it, true) }
                    SHOW_ABOUT_UA -> getHostActivity()?.let { WebViewFragment.showAboutUnderArmourIntent(it, true) }
                    else -> {}
                }
            }
            setupConsents()
        }
    }

    private fun setupPrivacyConsentRows(
        unacceptedConsents: List<DataPrivacyConsentRowData>) {
        // removes all rows and creates new ones
        with(binding) {
            // Clearing first makes a new emission replace the rows instead of appending to them.
            consentsList.removeAllViews()
            unacceptedConsents.forEach { rowData ->
                val rowLayout = layoutInflater.inflate(R.layout.consent_item_old, binding.consentsList, false)
                val textViewHeader: TextView = rowLayout.findViewById(R.id.header_text)
                val textViewBody: TextView = rowLayout.findViewById(R.id.body_text)
                val textViewLaerMore: TextView = rowLayout.findViewById(R.id.consent_learn_more_view)
                val checkBox = rowLayout.findViewById<CheckBox>(R.id.checkBox)
                val textHeader = rowData.uacfConsent.title
                val textBody = rowData.uacfConsent.contentSummary
                textViewHeader.text = textHeader
                textViewBody.text = textBody
                checkBox.isChecked = rowData.checked

                //Save rowData to the row view tag
                rowLayout.tag = rowData
                rowLayout.findViewById<TextView>(R.id.header_text).text = rowData.uacfConsent.title
                rowLayout.findViewById<TextView>(R.id.body_text).text = rowData.uacfConsent.contentSummary
                rowLayout.findViewById<CheckBox>(R.id.checkBox).isChecked = rowData.checked

                // only show clickable html text if there's a learn more url
                val contentUrl = rowData.uacfConsent.contentUrl
                if (contentUrl != null) {
                    val contentUrlString = contentUrl.toString()
                    textViewLaerMore.apply {
                        setOnClickListener {
                            // Passes the screen's analytics key, the consent id and the URL text
                            // to the view model; no screen is opened here.
                            viewModel.sendConsentDetailsAnalytics(
                                analyticsKey, rowData.uacfConsent.id, contentUrlString
                            )
                        }
                    }
                }

                // check or uncheck on click
                rowLayout.setOnClickListener {
                    rowData.checked = !rowData.checked
                    it.findViewById<CheckBox>(R.id.checkBox).isChecked = rowData.checked
                }

                // update rows states on view click
                rowLayout.setOnClickListener {
                    // The box is flipped from its current state, and the result is then copied
                    // into the row data, so the view and the data agree.
                    val checkBox = it.findViewById<CheckBox>(R.id.checkBox)
                    checkBox.isChecked = !checkBox.isChecked
                    // The tag holds the same object that came in the list, so setting checked also
                    // changes that list entry.
                    val rowData = it.tag as DataPrivacyConsentRowData
                    rowData.checked = checkBox.isChecked
                    // The view model receives the row with its new checked value after each tap.
                    viewModel.updateConsentCheck(rowData)
                }
                binding.consentsList.addView(rowLayout)
            }
        }

    }

    /**
     * Clicks here only call the view model; no screen is opened in these listeners.
     */
    private fun setupUi() {
        with (binding) {
            acceptButton.setOnClickListener {
                viewModel.acceptConsents()
            }
            termsOfUse.setOnClickListener {
                viewModel.showTermsOfUse()
            }
            // OR-ing in the underline flag keeps the view's other paint flags; the same is done
            // for the next two links.
            termsOfUse.paintFlags = termsOfUse.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            privacyPolicy.setOnClickListener {
                viewModel.showPrivacyPolicy()
            }
            privacyPolicy.paintFlags = privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            aboutUa.setOnClickListener {
                viewModel.showAboutUa()
            }
            aboutUa.paintFlags = aboutUa.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view's binding; binding throws from this point
        // until a new view is created.
        _binding = null
    }

    private fun showConsentDetailsScreen(url: String) {
        // context!! throws if the fragment is detached when this state arrives.
        val bundle = WebViewFragment.createArgs(
            url,
            context!!.getString(R.string.learnMore),
            true,
            WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU,
            true,
            true,
            null,
            true
        )
        getHostActivity()?.show(
            WebViewFragment::class.java, bundle, false
        )
    }

    /**
     * Existing users see the access-denied title and message, and new users see the
     * consents-not-accepted texts; OK only dismisses.
     */
    private fun showDialog() {
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(
                if (isExistingUser) R.string.access_denied else R.string.consents_not_accepted
            )
            .setMessage(
                if (isExistingUser) R.string.unable_to_allow_access else R.string.gdpr_dialog_string
            )
            .setPositiveButton(
                R.string.ok
            ) {
                    dialog, _ -> dialog.dismiss()
            }
            .create()
        // Nothing is shown when there is no host activity.
        getHostActivity()?.showDialogNowOrOnResume(dialog)
    }
    
    private fun showHelpScreen() {
        getHostActivity()?.let {
            // Opens the help page of the privacy center with its own analytics key and the help
            // title string.
            DeleteAccountWebViewFragment.showPrivacyCenter(
                it,
                "/mobile/privacy_center/help",
                "privacy_help",
                true,
                R.string.help,
                false
            )
        }
    }

    /**
     * The host's grey overlay and the fragment's own indicator are always toggled together.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            getHostActivity()?.showGreyLoadingOverlay()
            binding.loadingIndicator.visibility = View.VISIBLE
        } else {
            getHostActivity()?.hideGreyLoadingOverlay()
            binding.loadingIndicator.visibility = View.GONE
        }
    }

    private fun showHome() {
        getHostActivity()?.showDefaultHome()
    }

    private fun showCreateAccount() {
        getHostActivity()?.show(
            CreateAccountFragment::class.java, null, true
        )
    }

    /**
     * Retry asks the view model to fetch the unaccepted consents again.
     */
    private fun showPrivacyConsentFailureDialog() {
        val alertDialogFragment =
            privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                .setMyOnRetryClickListener { _, _ ->
                    viewModel.fetchUnacceptedConsents()
                }
        // The dialog is tagged with this class's simple name and is not shown when there is no
        // host fragment manager.
        getHostActivity()?.supportFragmentManager?.let {
            alertDialogFragment.show(
                it,
                DataPrivacyConsentsFragmentOld::class.java.simpleName
            )
        }
    }

    /**
     * This can only make the address field visible: with standard "Canada" it shows, and with any
     * other value or a null status the field keeps its current visibility, so hiding it is left to
     * HIDE_ADDRESS.
     */
    private fun updateConsents(consentStatus: UacfConsentStatus?) {
        if (consentStatus?.consentStandard != null && "Canada" == consentStatus.consentStandard) {
            binding.addressField.visibility = View.VISIBLE
        }
    }

    /**
     * The help item exists only for existing users, so menu_help can only be selected in that
     * case.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // only show help option when is existing user (consent interrupt)
        if (isExistingUser) {
            inflater.inflate(R.menu.gdpr_help_menu, menu)
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            viewModel.help()
        }
        // The superclass result is returned even after help is handled.
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun getAnalyticsKey(): String {
        // Analytics events from this screen, including learn-more taps, are keyed by whether the
        // user already exists.
        return if (isExistingUser) "consent_interrupt" else "registration_consents"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        // Returns true for new users and false for existing users.
        return !isExistingUser
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGdprConsentsOldBinding.inflate(inflater, container, false)
        val view = binding.root
        val args = arguments
        if (args != null) {
            // getBoolean returns false when the key is missing, so the createArgs overload without
            // isRoot gives a new or existing user screen that keeps its navigation icon.
            isExistingUser = args.getBoolean(EXISTING_USER_TAG)
            if (args.getBoolean(IS_ROOT)) {
                // As the root screen there is nothing to go back to, so the navigation icon is
                // removed.
                getHostActivity()?.toolbar?.navigationIcon = null
            }
        }
        // Without this, onCreateOptionsMenuSafe would not be called and the help item could not
        // appear.
        setHasOptionsMenu(true)
        getHostActivity()?.let {
            it.setContentTitle(R.string.consents_title)
            // Navigation is locked for both kinds of user, while the up arrow appears only for
            // existing users.
            it.setNavigationLocked(true)
            it.setShowUpNav(isExistingUser)
        }
        return view
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    /**
     * The binding is released in onDestroyView, after the view is gone, so binding must not be used
     * after that point.
     */
    override fun onDestroySafe() {
        super.onDestroySafe()
        _binding = null
    }

    /**
     * The keys are shared by both createArgs overloads and by onCreateViewSafe, which reads
     * EXISTING_USER_TAG and IS_ROOT.
     */
    companion object {
        const val EXISTING_USER_TAG = "existing_user"
        const val UNACCEPTED_CONSENT_LIST = "unaccepted_consents_list"
        private const val IS_ROOT = "is_root"

        /**
         * Sets only the existing-user flag, so IS_ROOT later reads as false and no consent list is
         * stored.
         */
        fun createArgs(
            isExistingUser: Boolean
        ): Bundle {
            val args = Bundle()
            args.putBoolean(EXISTING_USER_TAG, isExistingUser)
            return args
        }

        @JvmStatic
        fun createArgs(
            unacceptedConsents: ArrayList<UacfConsent>?,
            isExistingUser: Boolean,
            isRoot: Boolean
        ): Bundle {
            val args = Bundle()
            args.putBoolean(EXISTING_USER_TAG, isExistingUser)
            // A null list is stored as a null value under the key.
            args.putSerializable(UNACCEPTED_CONSENT_LIST, unacceptedConsents)
            args.putBoolean(IS_ROOT, isRoot)
            return args
        }
    }
}
