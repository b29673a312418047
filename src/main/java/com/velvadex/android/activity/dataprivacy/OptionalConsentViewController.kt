/*
 * Shows the optional consents the user has not yet accepted and lets them accept all of them or
 * skip. register records when the prompt was seen and starts GetOptionalConsentsTask, which loads
 * the user's country and the consent list in the background and then inflates one item per
 * consent. The accept button sends every loaded consent id as accepted through
 * SendConsentsToServerTask. If that fails, a retry dialog resends the same map; on success the
 * location-based ads flag is stored and home is shown. The context must be a HostActivity, and
 * unregister cancels both tasks.
 */
package com.velvadex.android.activity.dataprivacy

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.dataprivacy.OptionalConsentStore
import com.velvadex.android.rollout.RolloutManager

import io.uacf.consentservices.sdk.UacfConsent

import javax.inject.Inject
import javax.inject.Provider

class OptionalConsentViewController
@Inject
constructor() : BaseConsentController() {

    // Holds the last non-null list the fetch returned and is what the accept button submits; it
    // stays empty if no fetch has produced a list.
    private var consents:List<UacfConsent> = emptyList()
    // Non-null from the moment a save starts until its onFinally runs, which is what the retry
    // listener checks to avoid a second parallel save.
    private var getOptionalConsentsTask: GetOptionalConsentsTask? = null
    private var sendConsentsToServerTask: SendConsentsToServerTask? = null
    // Written on the background thread in onExecute and read by every analytics event; it is null
    // if the user skips before the fetch has set it.
    private var userCountry:String? = null

    @Inject
    internal lateinit var optionalConsentStore: OptionalConsentStore

    @Inject
    internal lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider
            : Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    override fun register(): BaseController {
        // Stamps the time the prompt was shown before any data is loaded.
        optionalConsentStore.setLastSeen(System.currentTimeMillis())

        // Sent as screen_name in every analytics event from this controller.
        screenName = "optional_consent_prompt"

        fetchConsents()

        return this
    }

    override fun unregister(): BaseController {
        // Cancels and drops both task handles so neither keeps running for a screen that is no
        // longer registered.
        getOptionalConsentsTask?.let {
            it.cancel()
            getOptionalConsentsTask = null
        }

        sendConsentsToServerTask?.let {
            it.cancel()
            sendConsentsToServerTask = null
        }

        return this
    }

    // The buttons do nothing until this is called; it returns this so calls can be chained.
    fun setFooterView(footerView: View): OptionalConsentViewController {
        val acceptButton = footerView.findViewById<Button>(R.id.accept_button)
        val skipButton = footerView.findViewById<TextView>(R.id.skip_button)

        acceptButton.setOnClickListener(MyAcceptButtonClickListener())
        skipButton.setOnClickListener(MySkipButtonClickListener())

        return this
    }

    private fun fetchConsents() {
        // Cancels any earlier fetch so only one result fills the list.
        getOptionalConsentsTask?.let { it.cancel() }
        getOptionalConsentsTask = GetOptionalConsentsTask()
        getOptionalConsentsTask?.execute()
    }

    @SuppressLint("InflateParams")
    private fun initializeList(result: List<UacfConsent>?) {

        // Clears earlier items so a repeated fetch does not add duplicate rows.
        consentsLayout.removeAllViews()
        if (result != null) {

            for (consent in result) {

                val viewGroup = consentsLayout!!
                val layoutInflater = layoutInflater

                val consentItem = layoutInflater.inflate(R.layout.consent_item, null)

                val headerTxt = consentItem.findViewById<TextView>(R.id.header_text)
                val bodyTxt = consentItem.findViewById<TextView>(R.id.body_text)
                val learnMoreHref = consentItem.findViewById<TextView>(R.id.consent_learn_more_view)
                val checkBox = consentItem.findViewById<CheckBox>(R.id.checkBox)

                headerTxt.text = consent.title
                bodyTxt.text = consent.contentSummary

                // The checkbox is hidden because accepting applies to every listed consent at
                // once.
                checkBox.visibility = View.GONE

                // The learn-more view only gets a listener when contentUrl is non-null; otherwise
                // tapping it does nothing.
                consent.contentUrl?.let { url ->
                    learnMoreHref.setOnClickListener(ConsentDetailClickListener(url.toString(),
                            consent.id))
                }

                viewGroup.addView(consentItem)
            }
        }
    }

    // Logs a skipped result and closes the activity without sending anything to the server.
    fun onSkip() {
        analytics.trackGenericEvent("optional_consent_acceptance_requested",
                AnalyticsManager.mapOf("consent_result", "skipped",
                        "screen_name", screenName,
                        "country_selected", userCountry))
        (context as HostActivity).finish()
    }

    inner class GetOptionalConsentsTask : ExecutorTask<Void, Void, List<UacfConsent>?>() {

        override fun onPreExecute() {
            (context as HostActivity).showGreyLoadingOverlay()
            loadingIndicator.visibility = View.VISIBLE
        }

        override fun onExecute(vararg params: Void): List<UacfConsent>? {
            // The rollout flag decides which identity SDK path supplies the country ISO code.
            userCountry = if (RolloutManager.shouldUseNewIdentitySdk())
                dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk()
            else
                dataPrivacyConsentsManager.getUsersSelectedCountryIsoCode()

            return dataPrivacyConsentsManager.getOptionalUnacceptedConsents()
        }

        override fun onPostExecute(result: List<UacfConsent>?) {
            // A null result keeps the previous consents, so the list is redrawn with the earlier
            // values or left empty.
            if (result != null) {
                consents = result
            }

            initializeList(consents)
        }

        override fun onFinally() {
            (context as HostActivity).hideGreyLoadingOverlay()
            loadingIndicator.visibility = View.GONE
        }
    }

    @SuppressLint("UseSparseArrays")
    inner class MyAcceptButtonClickListener : View.OnClickListener {

        override fun onClick(v: View?) {

            // Each consent id maps to true; with ids a and b the map is {a=true, b=true}.
            val consentInfo = HashMap<String, Boolean>()
            for (consent in consents) {
                consentInfo.put(consent.id, true)
            }

            // With no consents loaded, nothing is sent and the screen stays open.
            if (consentInfo.isNotEmpty()) {
                sendConsentsToServerTask = SendConsentsToServerTask(consentInfo)
                sendConsentsToServerTask?.execute()
            }
        }
    }

    private inner class SendConsentsToServerTask
    constructor(private val consentInfo: Map<String, Boolean>) : ExecutorTask<Void, Void, Boolean>() {

        override fun onPreExecute() {
            (context as HostActivity).showGreyLoadingOverlay()
            loadingIndicator.visibility = View.VISIBLE
        }

        override fun onExecute(vararg voids: Void): Boolean? {

            // Any exception from the send is logged, tracked as failed and turned into false, so
            // onPostExecute opens the retry dialog instead of crashing.
            try {
                dataPrivacyConsentsManager.sendConsentsToServer(consentInfo)
            }
            catch (e: Exception) {
                MmfLogger.error(DataPrivacyConsentViewController::class.java, " SendConsentsToServerTask error:  " + e.message)

                analytics.trackGenericEvent("optional_consent_acceptance_requested",
                        AnalyticsManager.mapOf("consent_result", "failed",
                                "screen_name", screenName,
                                "country_selected", userCountry))

                return false
            }

            analytics.trackGenericEvent("optional_consent_acceptance_requested",
                    AnalyticsManager.mapOf("consent_result", "consents_accepted",
                            "screen_name", screenName,
                            "country_selected", userCountry))
            return true
        }

        override fun onPostExecute(saveSucceeded: Boolean) {
            if (!saveSucceeded) {
                val alertDialogFragment = privacyConsentSaveFailureAlertDialogFragmentProvider!!.get()
                        .setMyOnRetryClickListener(MyRetryConsentDialogClickListener(consentInfo))
                alertDialogFragment.show((context as HostActivity).supportFragmentManager,
                        OptionalConsentViewController::class.java.simpleName)
            }
            else {
                // Only a successful save sets the location-based ads flag and moves to the default
                // home screen.
                optionalConsentStore.setLocationBasedAdsConsented(true)
                (context as HostActivity).showDefaultHome()
            }
        }

        override fun onFinally() {
            // The handle is cleared before the overlay is hidden, so a retry tapped in the failure
            // dialog can start a new save.
            sendConsentsToServerTask = null

            (context as HostActivity).hideGreyLoadingOverlay()
            loadingIndicator.visibility = View.GONE
        }
    }

    inner class MyRetryConsentDialogClickListener
    constructor(private val consentInfo: Map<String, Boolean>) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {

            // Retry only when no save is already in progress
            if (sendConsentsToServerTask == null) {
                // Reuses the failed map rather than rebuilding it from the current consents.
                sendConsentsToServerTask = SendConsentsToServerTask(consentInfo)
                sendConsentsToServerTask!!.execute()
            }
        }
    }

    inner class MySkipButtonClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // Follows the same path as onSkip: it logs the skip and closes the activity.
            onSkip()
        }
    }
}
