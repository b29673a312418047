package com.velvadex.android.activity.dataprivacy

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.velvadex.android.R
import com.velvadex.android.activity.WebViewFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseController
import com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.ui.widget.TextView
import javax.inject.Inject

/**
 * Base controller for showing data privacy consents.
 */
abstract class BaseConsentController : BaseController() {
    /**
     * host activity context, used to open the web views
     */
    @Inject
    internal lateinit var context: Context
    /**
     * service for retrieving consent information
     */
    @Inject
    internal lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager
    /**
     * analytics manager
     */
    @Inject
    internal lateinit var analytics: AnalyticsManager
    /**
     * Set by setLayoutInflater; reading it before that call throws, so subclasses must call the
     * setter during setup.
     */
    internal lateinit var layoutInflater: LayoutInflater
    /**
     * Set by setConsentsLayoutView; the same lateinit rule applies before any consent rows are
     * added.
     */
    internal lateinit var consentsLayout: LinearLayout
    /**
     * Loading indicator
     */
    internal lateinit var loadingIndicator: ProgressBar
    /**
     * Name of the Screen consumed for analytics
     */
    internal lateinit var screenName: String

    /**
     * Fluent. Sets the about UA text view
     *
     * @param aboutUaTextView about UA textview
     *
     * @return this for fluency
     */
    fun setAboutUaTextView(aboutUaTextView: TextView): BaseConsentController {
        // Each call creates a new listener bound to one hyperlink type, so calling a setter twice
        // on the same view replaces the earlier listener.
        aboutUaTextView.setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.ABOUT))
        // Bitwise OR adds underline while keeping existing paint flags such as anti-aliasing;
        // assigning the flag alone would clear them.
        aboutUaTextView.setPaintFlags(aboutUaTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        return this
    }

    /**
     * Fluent. Set terms of use text view
     *
     * @param termsOfUseTextView terms of use text view
     *
     * @return this for fluency
     */
    fun setTermsOfUseTextView(termsOfUseTextView: TextView): BaseConsentController {
        termsOfUseTextView.setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.TERMS_OF_USE))
        termsOfUseTextView.setPaintFlags(termsOfUseTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        return this
    }

    /**
     * Fluent. Set privacy policy text view
     *
     * @param privacyPolicyTextView privacy policy text view
     *
     * @return this for fluency
     */
    fun setPrivacyPolicyTextView(privacyPolicyTextView: TextView): BaseConsentController {
        privacyPolicyTextView.setOnClickListener(LinkClickListener(DataPrivacyConsentsConstants.Hyperlinks.PRIVACY))
        privacyPolicyTextView.setPaintFlags(privacyPolicyTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        return this
    }

    /**
     * Fluent. Sets the consent layout view
     *
     * @param consentsLayout consent layout
     *
     * @return this for fluency
     */
    protected fun setConsentsLayoutView(consentsLayout: LinearLayout): BaseConsentController {
        // Fluent setters return BaseConsentController, not the subclass type, so chaining
        // subclass-only methods afterwards needs a cast.
        this.consentsLayout = consentsLayout
        return this
    }

    /**
     * Fluent. Sets the layout inflater
     *
     * @param layoutInflater layout inflater
     *
     * @return this for fluency
     */
    protected fun setLayoutInflater(layoutInflater: LayoutInflater): BaseConsentController {
        this.layoutInflater = layoutInflater
        return this
    }

    /**
     * Fluent. Set the loading indicator
     *
     * @param loadingIndicator loading indicator
     *
     * @return this for fluency
     */
    protected fun setLoadingIndicator(loadingIndicator: ProgressBar): BaseConsentController {
        this.loadingIndicator = loadingIndicator
        return this
    }

    /**
     * OnClickListener listener for the hyper links.
     */
    inner class LinkClickListener
    /**
     * Wraps which hyperlink is being clicked
     *
     * @param type type of hyperlink
     */
    (
            /**
             * Type of hyperlink that gets clicked
             */
            internal var type: DataPrivacyConsentsConstants.Hyperlinks) : View.OnClickListener {

        /**
         * {@inheritDoc}
         */
        override fun onClick(textView: View) {
            // The when covers ABOUT, PRIVACY and TERMS_OF_USE; only the latter two are tracked in
            // analytics, the about link opens without an event.
            when (type) {
                // The injected context is cast to HostActivity for every link; if it is any other
                // Context the cast throws ClassCastException on tap.
                DataPrivacyConsentsConstants.Hyperlinks.ABOUT -> WebViewFragment.showAboutUnderArmourIntent(context as HostActivity, true)
                DataPrivacyConsentsConstants.Hyperlinks.PRIVACY -> {
                    // Reads screenName, which is lateinit; tapping before a subclass assigns it
                    // throws UninitializedPropertyAccessException, so it must be set before the
                    // views are shown.
                    analytics.trackGenericEvent("privacy_policy_tapped",
                            AnalyticsManager.mapOf("screen_name", screenName))
                    WebViewFragment.showPrivacyPolicyIntent(context as HostActivity, true)
                }
                DataPrivacyConsentsConstants.Hyperlinks.TERMS_OF_USE -> {
                    analytics.trackGenericEvent("terms_tapped",
                            AnalyticsManager.mapOf("screen_name", screenName))
                    WebViewFragment.showTermsOfUseIntent(context as HostActivity, true)
                }
            }
        }
    }

    /**
     * Click listener for the detailed content information
     */
    protected inner class ConsentDetailClickListener
    /**
     * Constructor for a consent detail click listener
     *
     * @param url in the web view
     * @param consentId consent id
     */
    (
            /**
             * url in the web view
             */
            private val url: String,
            /**
             * Consent learned about
             */
            private val consentId: String) : View.OnClickListener {

        /**
         * {@inheritDoc}
         */
        override fun onClick(v: View) {
            // Both analytics and screenName must be initialized before the first tap; the event is
            // tracked before the web view opens, so a failed show still records the tap.
            analytics.trackGenericEvent("learnmore_tapped",
                    AnalyticsManager.mapOf("consent_learned", consentId,
                            "screen_name", screenName))
            // Positional arguments to createArgs; order matters since several are booleans, and
            // reordering would silently swap flags rather than fail to compile.
            val bundle = WebViewFragment.createArgs(url, context.getString(R.string.learnMore), true,
                    WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK, WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                    true, true, null, true)
            (context as HostActivity).show(WebViewFragment::class.java, bundle, false)
        }
    }
}
