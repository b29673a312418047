/*
 * Shows a prompt that lists the optional consents held in the view model and lets the user accept
 * them all or skip. onCreateSafe wires the view model and starts observing its consents, and
 * onStartSafe records when the prompt was last seen and starts the fetch. Each batch of fetched
 * consents is marked true in consentInfo and rebuilt into the list. Accept sends consentInfo
 * through the view model and closes on success or offers a retry dialog on failure. Skip, back and
 * the home arrow all log a skipped result and finish the host activity.
 */
package com.velvadex.android.activity.dataprivacy

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants
import com.velvadex.android.dataprivacy.OptionalConsentStore
import com.velvadex.android.ui.widget.Button
import com.velvadex.core.di.viewmodel.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.consentservices.sdk.UacfConsent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below before the Safe lifecycle callbacks use them; the class extends
 * the generated Hilt_ base named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class OptionalConsentFragment : Hilt_OptionalConsentFragment() {
    /**
     * Supplies the timestamp that onStartSafe stores as the prompt's last-seen time.
     */
    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var optionalConsentStore: OptionalConsentStore

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each get() on the provider yields the dialog used for one save failure, so a retry after
     * another failure shows a fresh dialog.
     */
    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    private var consentsLayout: LinearLayout? = null
    /**
     * Maps consent id to the decision sent on accept; observeLiveData only ever puts true and
     * never clears it, so ids from earlier emissions stay in the map.
     */
    var consentInfo = HashMap<String, Boolean>()
    /**
     * Holds the inflater given to onCreateViewSafe so initializeList can inflate rows later.
     */
    internal lateinit var layoutInflater: LayoutInflater
    /**
     * Assigned only in onStartSafe, so the skip handler and the click listeners that read it rely
     * on onStartSafe having run first.
     */
    private lateinit var screenName: String

    private lateinit var viewModel: OptionalConsentViewModel

    override fun getAnalyticsKey(): String = "optional_consent_prompt"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds the consent list from scratch: it clears existing rows, then inflates one row per
     * consent and appends it in list order. A null result leaves the list empty.
     */
    private fun initializeList(result: List<UacfConsent>?) {
        val consentsLayout = requireView().findViewById<LinearLayout>(R.id.consents_list)
        // Clearing first keeps repeated LiveData emissions from stacking duplicate rows.
        consentsLayout?.run {
            removeAllViews()
        }
        result?.forEach {
            // Passing false for attachToRoot lets the row pick up the parent's layout params while
            // addView below does the attaching.
            val consentItemLayout = layoutInflater.inflate(
                R.layout.consent_item_old,
                consentsLayout, false
            )
            consentItemLayout.apply {
                val title = findViewById<TextView>(R.id.header_text)
                val details = findViewById<TextView>(R.id.body_text)
                val detailLink = findViewById<TextView>(R.id.consent_learn_more_view)
                val checkBox = findViewById<CheckBox>(com.velvadex.android2.R.id.checkBox)

                title.text = it.title
                details.text = it.contentSummary
                // The checkbox is hidden because accepting covers every listed consent at once.
                checkBox.visibility =  View.GONE


                // Only consents with a contentUrl get a working learn-more link. Inside this
                // lambda, it still refers to the consent, so it.id is the consent's id.
                it.contentUrl?.let {  url ->
                    detailLink.setOnClickListener(
                        ConsentDetailClickListener(
                            url.toString(),
                            it.id
                        )
                    )
                }
            }
            val consentItemsList =
                requireView().findViewById<LinearLayout>(R.id.consents_list)
            consentItemsList?.run {
                addView(consentItemLayout)
            }
        }

    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // The factory-backed view model is scoped to this fragment, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OptionalConsentViewModel::class.java)

        // Observing here rather than in onViewCreatedSafe means the observer's lifecycle is the
        // fragment's own, not the view's.
        observeLiveData()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_optional_consent, container, false)

        layoutInflater = inflater

        // A local copy lets the null check smart-cast; without a host activity the title and close
        // button are left unset.
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.personalization)
            hostActivity.setUpArrowAsCloseButton()
        }

        return view
    }

    /**
     * Logs a skipped result with the selected country, then finishes the whole host activity
     * rather than popping this fragment.
     */
    private fun onSkip() {
        analytics.trackGenericEvent(
            "optional_consent_acceptance_requested", AnalyticsManager.mapOf(
                "consent_result", "skipped",
                "screen_name", screenName,
                "country_selected", viewModel.getUserCountry().value
            )
        )

        hostActivity?.finish()
    }

    override fun onBackPressed(): Boolean {
        onSkip()
        // Skip already calls finish, and the superclass result is still returned to the caller.
        return super.onBackPressed()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {

        when (item.itemId) {
            // The up arrow, shown as a close button, counts as skipping; every item still falls
            // through to the superclass handler.
            android.R.id.home -> {
                onSkip()
            }
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onStartSafe() {
        // Runs on every start, so returning to the prompt refreshes the last-seen time.
        optionalConsentStore.setLastSeen(mmfSystemTime.currentTimeMillis())

        screenName = "optional_consent_prompt"

        // The fetch runs in the lifecycle scope and is cancelled if the fragment is destroyed; its
        // results arrive through the observer set up in observeLiveData.
        lifecycleScope.launch {
            viewModel.fetchConsents()
        }
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.about_ua)
            .setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.ABOUT))
        // OR-ing in the underline flag keeps the text view's existing paint flags. The same
        // pattern repeats for the other two links.
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.about_ua)
            .paintFlags = requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.about_ua).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.terms_of_use)
            .setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.TERMS_OF_USE))
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.terms_of_use)
            .paintFlags = requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.terms_of_use).paintFlags or Paint.UNDERLINE_TEXT_FLAG


        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.privacy_policy)
            .setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.PRIVACY))
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.privacy_policy)
            .paintFlags = requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.privacy_policy).paintFlags or Paint.UNDERLINE_TEXT_FLAG

        requireView().findViewById<Button>(R.id.accept_button).setOnClickListener {
            sendConsentsToServer()
        }

        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.skip_button).setOnClickListener {
            onSkip()
        }
    }

    /**
     * Runs the suspend save in the lifecycle scope. On a true result it logs acceptance and
     * finishes. On a false result it shows the failure dialog, whose retry button calls back into
     * this method.
     */
    private fun sendConsentsToServer() {
        lifecycleScope.launch {
            val saveConsentResult = viewModel.sendConsentsToServer(consentInfo)

            if(saveConsentResult){
                analytics.trackGenericEvent(
                    "optional_consent_acceptance_requested", AnalyticsManager.mapOf(
                        "consent_result", "consents_accepted",
                        "screen_name", "optional_consent_prompt",
                        "country_selected", viewModel.getUserCountry().value

                    )
                )
                finish()
            } else {
                val alertDialog = privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                    .setMyOnRetryClickListener(MyRetryConsentDialogClickListener())
                // The dialog is shown only when a host activity and its fragment manager exist;
                // otherwise the failure passes silently.
                hostActivity?.supportFragmentManager?.let {
                    alertDialog.show(it, OptionalConsentFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Each emission marks every consent id as accepted, then redraws the list. A duplicate id just
     * overwrites its earlier true.
     */
    fun observeLiveData(){
        viewModel.getConsents().observe(this){
            MmfLogger.debug(OptionalConsentFragment::class.java, "Consent fetched")
            it.forEach { consent ->
                consentInfo.put(consent.id, true)
            }
            initializeList(it)
        }
    }


    /**
     * Opens a consent's details page in a web view after logging which consent the user asked
     * about.
     */
    private inner class ConsentDetailClickListener(
        private val url: String,
        private val consentId: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            analytics.trackGenericEvent(
                "learnmore_tapped",
                AnalyticsManager.mapOf(
                    "consent_learned", consentId,
                    "screen_name", screenName
                )
            )
            // The page title comes from the learnMore string, and the back key moves back through
            // the web view's own history before leaving it.
            val args = WebViewFragment.createArgs(
                url,
                requireContext().getString(R.string.learnMore),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                true, true, null, true
            )
            hostActivity?.show(WebViewFragment::class.java, args, false)
        }
    }

    /**
     * Opens one of the fixed legal or about pages chosen by type.
     */
    inner class LinkClickListener(internal var type: DataPrivacyConsentsConstants.Hyperlinks)
        : View.OnClickListener {

        override fun onClick(textView: View) {
            // Without a host activity there is nothing to open the page from, so the tap is
            // ignored.
            val hostActivity = hostActivity ?: return

            when (type) {
                com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants.Hyperlinks.PRIVACY -> {
                    analytics.trackGenericEvent(
                        "privacy_policy_tapped",
                        AnalyticsManager.mapOf(
                            "screen_name", screenName
                        )
                    )
                    WebViewFragment.showPrivacyPolicyIntent(hostActivity, true)
                }
                com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants.Hyperlinks.TERMS_OF_USE -> {
                    analytics.trackGenericEvent(
                        "terms_tapped",
                        AnalyticsManager.mapOf(
                            "screen_name", screenName
                        )
                    )
                    WebViewFragment.showTermsOfUseIntent(hostActivity, true)
                }
                // The about link opens its page without sending an analytics event, unlike the
                // other two links.
                com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants.Hyperlinks.ABOUT -> {
                    WebViewFragment.showAboutUnderArmourIntent(hostActivity, true)
                }

            }
        }
    }

    inner class MyRetryConsentDialogClickListener : DialogInterface.OnClickListener {

        /**
         * Retries only if consents have been fetched, so a retry never sends before the list has
         * loaded.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            if(viewModel.getConsents().value != null){
                sendConsentsToServer()
            }

        }
    }
}
