/*
 * Shows a challenge's detail page inside the shared web view screen and lets the user share that
 * challenge. onCreateViewSafe reads the bundle arguments built by the companion factories and
 * hands them to a fragment-scoped ChallengeWebDetailViewModel. That ViewModel's LiveData streams
 * then drive the screen: details load the page, set the title and log analytics; the loading flag
 * toggles the inline spinner; an error event leaves the screen; and a share event opens either an
 * image share screen or a plain text chooser. The share menu item picks between the ViewModel's
 * prepared share and a text share built from the current page url.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.analytics.ChallengeAnalytics
import com.velvadex.android.activity.challenge.analytics.ChallengeDetailAnalytics
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeWebDetailViewModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.analytics.AnalyticsManager
import com.pelritor.workout.share.domain.model.ChallengeShareContent
import com.pelritor.workout.share.presentation.ChallengeShareLauncher

@SuppressLint("UseRequireInsteadOfGet")
class ChallengeWebViewFragment :
    WebViewFragment(),
    ChallengeDetailAnalytics {

    /**
     * Set in onCreateViewSafe and null before that, which is why every use here is null-safe.
     */
    private var viewModel: ChallengeWebDetailViewModel? = null

    override fun shouldHandleLinksWithExternalBrowser(): Boolean = true

    override fun showBottomNavigation(): Boolean = false

    /**
     * Exposes the inherited analytics instance through the ChallengeDetailAnalytics contract that
     * trackChallengeDetails is called on.
     */
    override val analyticsManager: AnalyticsManager
        get() = analytics

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[ChallengeWebDetailViewModel::class.java]
        
        // Without a challenge id the ViewModel receives nothing, so no details, page load or title
        // follow from these arguments.
        val challengeId = arguments?.getString("challenge_id")
        challengeId?.let { id ->
            val url = arguments?.getString("url")
            val name = arguments?.getString("name")
            val shareContent = arguments?.getString("share_content")
            // A Boolean is passed only when the key was stored, so the ViewModel can tell "not
            // given" (null) apart from false.
            val joined = if (arguments?.containsKey("joined") == true) {
                arguments?.getBoolean("joined")
            } else null
            val analyticsDetails = arguments?.getParcelable<ChallengeAnalytics.ChallengeAnalyticsDetails>("challenge_analytics_details")

            viewModel?.handleChallengeData(id, url, name, shareContent, joined, analyticsDetails)
        }

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again for each new view.
        setupObservers()

        return super.onCreateViewSafe(inflater, container, savedInstanceState)
    }

    private fun setupObservers() {
        viewModel?.getChallengeDetails()?.observe(viewLifecycleOwner) { details ->
            handleChallengeDetails(details)
        }
        viewModel?.getChallengeErrorNavigationEvent()?.observe(viewLifecycleOwner) {
            handleErrorNavigation(it)
        }
        viewModel?.isLoading()?.observe(viewLifecycleOwner) {
            handleLoadingChanged(it)
        }
        viewModel?.getChallengeShareEvent()?.observe(viewLifecycleOwner) { shareRequest ->
            handleShareRequest(shareRequest)
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.challenge_menu, menu)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
    }

    /**
     * Share always reports the item as handled, home returns whatever onBackPressed returns, and
     * any other item is reported as unhandled.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        R.id.challenge_share -> {
            // The text "null" is rejected here along with empty ids, so only a real id reaches
            // the improved share flow.
            val challengeId = arguments?.getString("challenge_id")?.takeIf { it.isNotEmpty() && it != "null" }
            val vm = viewModel

            // Both the ViewModel's feature flag and a usable id are required; the prepared share
            // then arrives as the share event observed in setupObservers and is handled in
            // handleShareRequest.
            if (vm?.isImprovedShareEnabled() == true && challengeId != null) {
                analytics.trackShareTapped("challenge_details")
                vm.prepareShare(challengeId)
            } else {
                // Plain text share when the improved flow is unavailable
                startLegacyShare(getShareContent())
            }

            true
        }

        android.R.id.home -> {
            onBackPressed()
        }

        else -> false
    }
    
    /**
     * Joins share text and link with a blank line between them. Text "Join" with link "u" gives
     * "Join\n\nu", blank text gives the link alone (or "" when there is none), and a blank link
     * gives the text alone.
     */
    private fun bodyFor(content: ChallengeShareContent): String {
        val url = content.linkUrl
        return when {
            content.text.isBlank() -> url ?: ""
            !url.isNullOrBlank() -> "${content.text}\n\n$url"
            else -> content.text
        }
    }

    private fun startLegacyShare(shareContent: String) {
        // ACTION_SEND with a text/plain type lets the system offer any app that accepts plain
        // text; nothing is started when the fragment has no host activity.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
        sendIntent.type = "text/plain"
        hostActivity?.startActivity(sendIntent)
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Runs on every resume, so these settings are restored after returning from another
        // screen.
        hostActivity?.setShowBottomNav(false)
        hostActivity?.showBackArrow()
    }

    override fun onStartSafe() {
        setHasOptionsMenu(true)
    }

    /**
     * Prefers the share copy from the loaded details, then the share_content argument, and treats
     * empty strings as missing. With copy "Try this" and link "L" the result is "Try this\n\nL";
     * with neither, it is just the link.
     */
    private fun getShareContent(): String {
        val shareLink = getShareLink(webView?.url)

        val onlineContent = viewModel
            ?.getChallengeDetails()?.value?.challengeShareCopy
            ?.takeIf { it.isNotEmpty() }

        val content =
            onlineContent ?: arguments?.getString("share_content")?.takeIf { it.isNotEmpty() }

        return content?.let {
            "$it\n\n$shareLink"
        } ?: shareLink
    }

    /**
     * Removes every "mobile/" occurrence from the page url, so "a/mobile/b" becomes "a/b"; a null
     * url gives "".
     */
    private fun getShareLink(url: String?): String {
        val fixedUrl = url ?: ""
        return try {
            if (fixedUrl.contains("mobile/")) {
                fixedUrl.replace("mobile/", "")
            } else {
                fixedUrl
            }
        } catch (sioobE: StringIndexOutOfBoundsException) {
            fixedUrl
        }
    }

    /**
     * Each time the key is requested with the joined flag true, a "viewed" challenge event is
     * logged with the name argument as its label; a missing flag reads as false, and null is
     * always returned.
     */
    override fun getAnalyticsKey(): String? {
        arguments?.let {
            if (it.getBoolean(BUNDLE_KEY_JOINED)) {
                val name = it.getString(BUNDLE_KEY_NAME)
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.CHALLENGES, "viewed", name)
            }
        }
        return null
    }

    /**
     * An image url in the content selects the dedicated share screen with the headline; otherwise
     * the text from bodyFor goes through the plain text share. Nothing happens once the fragment
     * has no host activity.
     */
    private fun handleShareRequest(shareRequest: ChallengeWebDetailViewModel.ChallengeShareRequest) {
        val actualContext: Context = hostActivity ?: return

        if (!shareRequest.content.shareImageUrl.isNullOrEmpty()) {
            val intent = ChallengeShareLauncher.createIntent(
                actualContext,
                shareRequest.headline,
                shareRequest.content
            )
            actualContext.startActivity(intent)
        } else {
            startLegacyShare(bodyFor(shareRequest.content))
        }
    }

    private fun handleLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoadingInline()
        } else {
            hideLoadingInline()
        }
    }

    /**
     * The event carries no value. With nothing on the back stack the whole activity is closed;
     * otherwise only this screen is popped.
     */
    private fun handleErrorNavigation(event: Void?) {
        if (parentFragmentManager.backStackEntryCount == 0) {
            requireActivity().finish()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun handleChallengeDetails(details: ChallengeWebDetailViewModel.ChallengeWebDetails?) {
        // A null emission is ignored, leaving the page, title and analytics untouched.
        details ?: return

        // The page is loaded only here, after the ViewModel publishes details.
        loadUrl(details.challengeDetailUrl)

        // The referral source wins over the section name of the analytics screen
        val referralSource = arguments?.getString(BUNDLE_KEY_REFERRAL_SOURCE)
        val analyticsScreen = arguments?.getParcelable<ChallengeAnalytics.Screen>(BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN)
        val source = referralSource ?: analyticsScreen?.sectionName

        trackChallengeDetails(details.analyticsDetails, details.joined, source)

        // Turned on again so the share item is present once details have arrived.
        setHasOptionsMenu(true)

        // The title comes from the loaded details, not from the name argument.
        hostActivity?.setContentTitle(details.challengeTitle)
    }

    companion object {
        /**
         * These keys match the literal strings read in onCreateViewSafe and
         * onOptionsItemSelectedSafe, so renaming one side alone breaks the hand-off of arguments.
         */
        private const val BUNDLE_KEY_CHALLENGE_ID = "challenge_id"
        private const val BUNDLE_KEY_REFERRAL_SOURCE = "referral_source"
        private const val BUNDLE_KEY_NAME = "name"
        private const val BUNDLE_KEY_JOINED = "joined"
        private const val BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN = "challenge_analytics_screen"
        private const val BUNDLE_KEY_CHALLENGE_ANALYTICS_DETAILS = "challenge_analytics_details"
        private const val BUNDLE_KEY_SHARE_CONTENT = "share_content"

        /**
         * Provides arguments for a challenge detail screen identified by [challengeId];
         * the url is loaded later.
         */
        @JvmStatic
        fun createArgs(challengeId: String): Bundle = WebViewFragment.createArgs(
            null, null, true, WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
            WebViewFragment.MenuKeyAction.DEFAULT_MENU, true, false, null, true
        ).apply {
            putBoolean("delayed_url_load", true)
            putString(BUNDLE_KEY_CHALLENGE_ID, challengeId)
        }

        /**
         * Same as [createArgs] with the referral source set to [analyticsSource] (can be null).
         */
        @JvmStatic
        fun createArgs(challengeId: String, analyticsSource: String?): Bundle = createArgs(challengeId).apply {
            // A null source is stored as null, so handleChallengeDetails falls back to the
            // analytics screen's section name.
            putString(BUNDLE_KEY_REFERRAL_SOURCE, analyticsSource)
        }

        @JvmStatic
        fun createArgs(
            challengeId: String?,
            url: String?,
            name: String?,
            joined: Boolean,
            analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails?,
            analyticsScreen: ChallengeAnalytics.Screen?,
        ): Bundle {
            val args = WebViewFragment.createArgs(
                challengeId, name, true, WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DEFAULT_MENU, true, false, null, true
            )
            args.putString(BUNDLE_KEY_NAME, name)
            args.putBoolean(BUNDLE_KEY_JOINED, joined)
            // The url parameter is stored under the share-content key, so onCreateViewSafe and
            // getShareContent read it as share text.
            args.putString(BUNDLE_KEY_SHARE_CONTENT, url)
            args.putParcelable(BUNDLE_KEY_CHALLENGE_ANALYTICS_DETAILS, analyticsDetails)
            args.putParcelable(BUNDLE_KEY_CHALLENGE_ANALYTICS_SCREEN, analyticsScreen)
            // When analyticsDetails is null, the caller's challengeId is stored instead.
            args.putString(BUNDLE_KEY_CHALLENGE_ID, analyticsDetails?.challengeId?.toString() ?: challengeId)
            return args
        }

        @JvmStatic
        fun showChallenge(
            activity: HostActivity,
            challengeId: String?,
            url: String?,
            name: String?,
            joined: Boolean,
            analyticsDetails: ChallengeAnalytics.ChallengeAnalyticsDetails?,
            analyticsScreen: ChallengeAnalytics.Screen?,
        ) {
            // Builds the full argument bundle and asks the host activity to show a new instance of
            // this fragment.
            activity.show(ChallengeWebViewFragment::class.java, createArgs(challengeId, url, name, joined, analyticsDetails, analyticsScreen), false)
        }

        @JvmStatic
        fun showChallenge(activity: HostActivity, challengeId: String?, name: String?, joined: Boolean) {
            // Both url and the analytics values are passed as null, so the given challenge id
            // is stored.
            showChallenge(activity, challengeId, null, name, joined, null, null)
        }
    }
}
