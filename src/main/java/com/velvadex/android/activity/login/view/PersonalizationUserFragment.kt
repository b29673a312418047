package com.velvadex.android.activity.login.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.pelritor.privacy.presentation.PrivacyCenterActivity
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.activity.login.viewmodel.AgeGateStatus
import com.velvadex.android.activity.login.viewmodel.ConsentCheckStatus
import com.velvadex.android.activity.login.viewmodel.PersonalizationUserViewModel
import com.velvadex.android.activity.login.viewmodel.SavePersonalizationStatus
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The personalization screen that the sign-up and complete-account screens open once the member's
 * details are taken, with createArgs(true). Written from those callers and its view model: done
 * checks the member's age against their country's age gate, keeps the answers (a member in the US
 * answers the email opt-in here; elsewhere the member accepts the terms here and the opt-in has a
 * screen of its own), then, once no required consent is left unaccepted, the account is made on
 * the create-account screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class PersonalizationUserFragment : Hilt_PersonalizationUserFragment() {

    @Inject
    lateinit var getUnacceptedConsentsStatusTaskProvider: Provider<GetUnacceptedConsentsStatusTask>

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    private val viewModel: PersonalizationUserViewModel by viewModels()

    private var disableBackButton = false

    private lateinit var termsOfServiceAgreementCheckbox: CheckBox
    private lateinit var emailOptInAgreementCheckbox: CheckBox
    private lateinit var loadingIndicator: View

    override fun getAnalyticsKey(): String = "personalization"

    override fun isAuthRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        disableBackButton = arguments?.getBoolean(DISABLE_BACK_BUTTON) ?: false
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_personalization, container, false)

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        termsOfServiceAgreementCheckbox = view.findViewById(R.id.joinAgreementCheckbox)
        emailOptInAgreementCheckbox = view.findViewById(R.id.emailOptInCheckbox)
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        val isUsaUser = viewModel.isUSAUser()
        emailOptInAgreementCheckbox.visibility = if (isUsaUser) View.VISIBLE else View.GONE
        termsOfServiceAgreementCheckbox.visibility = if (isUsaUser) View.GONE else View.VISIBLE
        showLoading(false)
        view.findViewById<View>(R.id.done).setOnClickListener {
            hostActivity?.hideKeyboard()
            viewModel.checkAgeGateStatus()
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        viewModel.ageGateStatus.observe(viewLifecycleOwner) { onAgeGateStatusChanged(it) }
        viewModel.savePersonalizationStatus.observe(viewLifecycleOwner) { onSavePersonalizationStatusChanged(it) }
        viewModel.consentCheckStatus.observe(viewLifecycleOwner) { onConsentCheckStatusChanged(it) }
    }

    /** True (the back press is taken and goes nowhere) when the arguments disable the back button. */
    override fun onBackPressed(): Boolean = disableBackButton

    private fun onAgeGateStatusChanged(status: AgeGateStatus?) {
        if (status == null) return
        showLoading(status == AgeGateStatus.LOADING)
        when (status) {
            AgeGateStatus.SUCCESS -> {
                viewModel.clearAgeGateStatus()
                viewModel.saveUserPersonalization(
                    gdprAccepted = termsOfServiceAgreementCheckbox.isChecked,
                    promotionalConsent = emailOptInAgreementCheckbox.isChecked,
                )
            }
            AgeGateStatus.FAILED -> {
                viewModel.clearAgeGateStatus()
                showDialog(R.string.access_denied, R.string.unable_to_allow_access)
            }
            AgeGateStatus.ERROR -> {
                viewModel.clearAgeGateStatus()
                showRetryDialog { viewModel.checkAgeGateStatus() }
            }
            AgeGateStatus.LOADING -> Unit
        }
    }

    private fun onSavePersonalizationStatusChanged(status: SavePersonalizationStatus?) {
        when (status) {
            SavePersonalizationStatus.HAVE_NOT_ACCEPTED_GDPR -> {
                viewModel.clearSaveUserPersonalizationStatus()
                showDialog(null, R.string.terms_of_service_not_accepted)
            }
            SavePersonalizationStatus.USA_SAVED_PERSONALIZATION -> {
                viewModel.clearSaveUserPersonalizationStatus()
                viewModel.fetchUnacceptedConsents(getUnacceptedConsentsStatusTaskProvider)
            }
            SavePersonalizationStatus.GDPR_ACCEPTED_PERSONALIZATION -> {
                viewModel.clearSaveUserPersonalizationStatus()
                openInHost(EMAIL_OPT_IN_FRAGMENT, false)
            }
            else -> Unit
        }
    }

    private fun onConsentCheckStatusChanged(status: ConsentCheckStatus?) {
        if (status == null) return
        showLoading(status == ConsentCheckStatus.LOADING)
        when (status) {
            ConsentCheckStatus.NO_UNACCEPTED_CONSENTS -> {
                viewModel.clearConsentStatus()
                openInHost(CREATE_ACCOUNT_FRAGMENT, true)
            }
            ConsentCheckStatus.UNACCEPTED_CONSENTS -> {
                viewModel.clearConsentStatus()
                startActivity(PrivacyCenterActivity.createDataConsentsIntent(requireContext(), true, true, true))
            }
            ConsentCheckStatus.ERROR -> {
                viewModel.clearConsentStatus()
                showRetryDialog { viewModel.fetchUnacceptedConsents(getUnacceptedConsentsStatusTaskProvider) }
            }
            ConsentCheckStatus.LOADING -> Unit
        }
    }

    private fun showLoading(show: Boolean) {
        loadingIndicator.visibility = if (show) View.VISIBLE else View.GONE
        if (show) hostActivity?.showGreyLoadingOverlay() else hostActivity?.hideGreyLoadingOverlay()
    }

    private fun showDialog(title: Int?, message: Int) {
        val host = hostActivity ?: return
        val builder = AlertDialog.Builder(host).setMessage(message).setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        title?.let { builder.setTitle(it) }
        host.showDialogNowOrOnResume(builder.create())
    }

    private fun showRetryDialog(retry: () -> Unit) {
        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
            .setMyOnRetryClickListener { _, _ -> retry() }
            .show(parentFragmentManager, PrivacyConsentSaveFailureAlertDialogFragment::class.java.simpleName)
    }

    /**
     * The email opt-in and create-account screens are opened by name through the host's start
     * extras, as the login intro opens the sign-up screen; the host reports a screen it cannot load.
     */
    private fun openInHost(fragmentClassName: String, asRoot: Boolean) {
        startActivity(
            Intent(requireContext(), HostActivity::class.java)
                .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragmentClassName)
                .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, asRoot)
                // The link the app was started with goes on, to be followed once the member is in.
                .setData(requireActivity().intent.data)
        )
    }

    companion object {
        /** The key says enable, as the first commit's other copy of this screen spells it; its value disables. */
        private const val DISABLE_BACK_BUTTON = "enable_back_button"
        private const val EMAIL_OPT_IN_FRAGMENT = "com.velvadex.android.activity.login.EmailOptInFragment"
        private const val CREATE_ACCOUNT_FRAGMENT = "com.velvadex.android.activity.login.CreateAccountFragment"

        @JvmStatic
        fun createArgs(enableBackButton: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(DISABLE_BACK_BUTTON, enableBackButton)
            return bundle
        }
    }
}
