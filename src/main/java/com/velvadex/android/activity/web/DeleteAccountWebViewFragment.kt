/*
 * Shows an account-deletion web page inside a fragment and turns some of the page's navigations
 * into app actions. The companion's showPrivacyCenter packs the URL, title and flags into
 * arguments, and onCreateViewSafe reads them back. onViewCreatedSafe checks connectivity,
 * configures the web view, creates the timeout handler and loads the page through the OAuth
 * helper. MyWebViewClient routes each navigation to a command, mail, support or authenticated
 * load, and arms a 30-second stall check that MyMsgHandler runs as handleTimeout. Loading state
 * lives in the loadingWindowKey bitmask and the webViewLoading flag, which the dialog, back
 * handling and page callbacks share.
 */
package com.velvadex.android.activity.web

import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.web.viewmodel.DeleteAccountViewModel
import com.velvadex.android.auth.Oauth2WebViewHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.url.WebViewUrlBuilder
import com.velvadex.android.databinding.WebviewwindowBinding
import com.velvadex.android.support.SupportManager
import com.velvadex.core.ext.ConnectivityManagerExtKt

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Shows the account deletion page in a web view.
 *
 */
@AndroidEntryPoint(BaseFragment::class)
class DeleteAccountWebViewFragment : Hilt_DeleteAccountWebViewFragment() {

    companion object {

        /**
         * Gives the first ImageButton child of the toolbar a fixed id; if the toolbar has no
         * ImageButton, nothing changes.
         */
        @JvmStatic
        private fun assignBackButtonId(toolbar: Toolbar) {
            (toolbar.children.firstOrNull { it is ImageButton } as? ImageButton)?.let {
                it.id = R.id.delete_account_button_back
            }
        }

        @JvmStatic
        fun showPrivacyCenter(
            activity: HostActivity,
            url: String,
            analyticsKey: String,
            lockScreen: Boolean,
            title: Int,
            asRoot: Boolean
        ) {
            // Builds the base arguments with the resolved title string, back-key handling inside
            // the web view history and the menu key disabled; the other positional flags are
            // passed through unchanged.
            val args = WebViewFragment.createArgs(
                url,
                activity.resources.getString(title),
                true,
                WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                WebViewFragment.MenuKeyAction.DISABLE_MENU_KEY,
                true,
                false,
                null,
                true,
            ).apply {
                // These three keys must match the names read in onCreateViewSafe, or the values
                // fall back to their defaults there.
                putBoolean("as_root", asRoot)
                putBoolean("lockScreen", lockScreen)
                putString("analytics_key", analyticsKey)
            }
            // asRoot goes both into the arguments and to show, so the host and this fragment agree
            // on whether there is a screen to return to.
            activity.show(DeleteAccountWebViewFragment::class.java, args, asRoot)
        }
    }

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var oauth2WebViewHelper: Oauth2WebViewHelper

    @Inject
    lateinit var urlBuilder: WebViewUrlBuilder

    @Inject
    lateinit var supportManager: SupportManager

    /**
     * Set only in onCreateViewSafe; binding throws if it is read before the view is inflated.
     */
    private var _binding: WebviewwindowBinding? = null

    private val binding: WebviewwindowBinding
        get() = _binding!!

    /**
     * Used here only to log the user out when the page sends a logout command.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    /**
     * The webview url to GET on this page.
     */
    private var url: String? = null

    /**
     * The title to display in the action bar.
     */
    private var title: String? = null

    private var progressDialog: ProgressDialog? = null
    /**
     * Bitmask of parts still loading: showLoadingDialog sets bits, hideLoadingDialog clears them,
     * and the dialog is dismissed only when every bit is clear.
     */
    private var loadingWindowKey = 0
    /**
     * Makes exitWithToast act once, so several errors give one toast and one finish.
     */
    private var hasExited = false
    /**
     * True from onPageStarted until onPageFinished or onReceivedError; the dialog's back-key
     * listener reads it.
     */
    private var webViewLoading = false
    private val webViewClient = MyWebViewClient()
    private val webChromeClient: WebChromeClient = MyWebChromeClient()
    private var lockScreen = false
    /**
     * Stays null when the connectivity check fails, so every msgHandler?. call is then a no-op.
     */
    private var msgHandler: Handler? = null
    private var asRoot = false
    private var analyticsKey: String? = null

    /**
     * Null unless the arguments carried an "analytics_key" string.
     */
    override fun getAnalyticsKey(): String? = analyticsKey

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebviewwindowBinding.inflate(inflater, container, false)
        val thisWindow = binding.root
        setHasOptionsMenu(true)

        // get params
        val args = arguments
        if (args != null) {
            // The raw "url" argument is rewritten for the current environment before it is stored;
            // later back handling and host checks compare against this resolved value.
            url = urlBuilder.getUrlForCurrentEnvironment(args.getString("url"))
            title = args.getString("title")
            lockScreen = args.getBoolean("lockScreen", false)
            asRoot = args.getBoolean("as_root", false)
            analyticsKey = args.getString("analytics_key")
        }

        // Falls back to the built-in delete-account title when no title argument was given.
        hostActivity?.setContentTitle(title ?: getString(R.string.delete_account))

        hostActivity?.apply {
            if (lockScreen) {
                // Navigation is locked only when the caller asked for it; a false flag leaves the
                // current lock state untouched.
                setNavigationLocked(true)
            }

            // A root screen shows no up arrow, matching performBackAction, which never finishes a
            // root screen.
            setShowUpNav(!asRoot)
        }
        return thisWindow
    }

    override fun onDestroySafe() {
        // Stopping the load and detaching the chrome client keeps progress callbacks from reaching
        // the host toolbar after destruction.
        binding.wvWebView.stopLoading()
        binding.wvWebView.setWebChromeClient(null)

        // 5 is binary 101, so bits 1 and 4 are cleared; for example a key of 1 becomes 0 and the
        // dialog is dismissed, while a key of 2 stays 2 and the dialog remains.
        hideLoadingDialog(5)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {

        // is there an internet connection available?
        if (!ConnectivityManagerExtKt.isConnectedToNetwork(connectivityManager)) {
            // Returns before the handler and web view clients are set, so nothing loads when
            // offline.
            exitWithToast(R.string.noInternet)
            return
        }

        setWebViewConfiguration(binding.wvWebView, webViewClient, webChromeClient)
        binding.wvWebView.id = R.id.delete_account_web_view
        msgHandler = MyMsgHandler(this)

        // Without a url argument the default account-delete URL is loaded.
        loadUrl(url ?: urlBuilder.getAccountDeleteUrl())
    }

    override fun onResumeSafe() {
        // Re-show the loading dialog if anything is still waiting to finish loading.
        if (loadingWindowKey != 0) {
            // ORing in 0 adds no bit, so this only re-shows the dialog when some earlier load is
            // still pending.
            showLoadingDialog(0)
        }

        applyToolbarBackAutomationId()
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the host never handles back itself while this fragment is shown.
        return performBackAction()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                performBackAction()
                return true
            }
        }

        return super.onOptionsItemSelectedSafe(item)
    }

    private fun applyToolbarBackAutomationId() {
        hostActivity?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.post {
                assignBackButtonId(toolbar)
            }
        }
    }

    /**
     * Perform the back key action, back in the stack or back to the calling screen if there is no
     * more stack left to go back through.
     *
     * @return Always true.
     */
    private fun performBackAction(): Boolean {
        // Goes back only when history exists and the page is not the start URL; on the start URL
        // the screen closes instead.
        if (binding.wvWebView.canGoBack() && binding.wvWebView.url != url) {
            binding.wvWebView.goBack()
        } else {
            // A root screen has nothing to return to, so the back press is consumed without
            // finishing.
            if (asRoot) return true
            finish()
        }
        return true
    }

    private fun setWebViewConfiguration(
        webView: WebView?,
        wvClient: WebViewClient,
        chromeClient: WebChromeClient
    ) {
        webView?.let {
            it.webViewClient = wvClient
            it.webChromeClient = chromeClient
            // The deletion page needs JavaScript and DOM storage to run its scripts and keep
            // state.
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
        }
    }

    private fun loadUrl(urlValue: String) {
        var url = urlValue
        // urlValue must be non-empty because its first character is read; "#step2" becomes
        // "javascript:window.location.hash='#step2'", changing only the fragment of the current
        // page.
        if (url[0] == '#') {
            url = "javascript:window.location.hash='$url'"
        }

        MmfLogger.info(DeleteAccountWebViewFragment::class.java, "webView.loadUrl($url)")
        oauth2WebViewHelper.loadUrlWithAuth(binding.wvWebView, url)
    }

    /**
     * The error code is only logged; when attached, every code leads to the same generic message
     * and exit.
     */
    private fun showError(error: Int) {
        if (activity == null) {
            MmfLogger.info(
                DeleteAccountWebViewFragment::class.java, "Activity is currently detached from "
                        + "fragment.  Cannot show user error (Error $error)."
            )
            return
        }

        exitWithToast(R.string.webViewGenericError)
    }

    private fun showLoadingDialog(loadingWindowKeyValue: Int) {
        // Sets the given bits, for example a key of 0 with value 1 becomes 1.
        loadingWindowKey = loadingWindowKey or loadingWindowKeyValue

        // if the parent window is not currently displayed, don't show the loading dialog
        if (isVisible) {
            // if anything is still loading
            if (loadingWindowKey != 0) {
                // Creating a dialog only when none is showing keeps repeated calls from stacking
                // dialogs.
                if (progressDialog == null || !progressDialog!!.isShowing) {
                    // show progress dialog
                    progressDialog = ProgressDialog.show(
                        activity, getString(R.string.loading), "", true
                    )
                    progressDialog?.setOnKeyListener(MyOnKeyListener())
                }
            }
        }
    }

    private fun showLoadingInline() {
        val activity = hostActivity
        val actionBar = activity?.supportActionBar

        // The full-screen overlay appears only when there is no visible action bar; beginProgress
        // here is paired with endProgress in hideLoadingInline.
        if (activity == null || actionBar == null || !actionBar.isShowing) {
            binding.loadingModal.visibility = View.VISIBLE
        }
        progressController.beginProgress("inline")
    }

    private fun hideLoadingDialog(loadingWindowKeyValue: Int) {
        // Clears the given bits, for example a key of 3 with value 1 becomes 2.
        loadingWindowKey = loadingWindowKey and loadingWindowKeyValue.inv()

        // if there are no other parts of this windows waiting for data to be retrieved in a
        // separate thread
        if (loadingWindowKey == 0) {
            progressDialog?.let { dlg ->
                if (dlg.isShowing == true) {
                    dlg.dismiss()
                    progressDialog = null
                }
            }
        }
    }

    private fun hideLoadingInline() {
        binding.loadingModal.visibility = View.GONE
        progressController.endProgress("inline")
    }

    private fun isSameHostAsPage(target: String): Boolean {
        val targetUri = Uri.parse(target)
        val baseUri = Uri.parse(url ?: urlBuilder.getAccountDeleteUrl())
        val targetHost = targetUri.host ?: return false
        val baseHost = baseUri.host ?: return false
        val targetScheme = targetUri.scheme ?: return false
        // The scheme passes if it is https or equals the page's scheme; an http target against an
        // https page fails.
        val schemeOk = targetScheme.equals("https", ignoreCase = true) ||
                targetScheme.equals(baseUri.scheme, ignoreCase = true)
        return schemeOk && targetHost.equals(baseHost, ignoreCase = true)
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Non-null while a page load is being watched for stalls; myReadAmount holds the progress
         * seen at the last check.
         */
        private var myWebView: WebView? = null
        private var myReadAmount = 0

        override fun shouldOverrideUrlLoading(view: WebView, webUrl: String): Boolean {

            MmfLogger.debug(DeleteAccountWebViewFragment::class.java, "webViewClient.shouldOverrideUrlLoading($webUrl)")

            try {
                // Any URL containing "logout" is treated as a command too; after handling, the
                // current page is reloaded and the navigation is consumed.
                if (webUrl.startsWith("command:") || webUrl.contains("logout")) {
                    handleCommandRequest(activity, Uri.parse(webUrl))
                    view.reload()
                    return true
                } else if (webUrl.startsWith("mailto:")) {
                    // Mail links go to a separate helper and the page reloads, so the web view
                    // never tries to open the mailto URL itself.
                    LegacyWebviewHelper.handleMailtoSchemeRequest(activity, Uri.parse(webUrl))
                    view.reload()
                    return true
                } else if (
                    webUrl.contains("https://support.example/requests/new", ignoreCase = true) ||
                    webUrl.contains("https://help.example/requests/new", ignoreCase = true)
                ) {
                    // Either support-request URL opens the app's support screen with a
                    // "report_problem" tag and no reload.
                    supportManager.showSupportScreen(activity as? HostActivity, arrayOf("report_problem"))
                    return true
                }
            } catch (e: Exception) {
                MmfLogger.error(DeleteAccountWebViewFragment::class.java, "An exception in WebViewWindow that should not happen", e)
                Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_SHORT).show()
                // After a failure the user sees a short error toast and the web view is left to
                // load the URL itself.
                return false
            }

            // non-callback url on another host, so let the web view load it without credentials
            if (!isSameHostAsPage(webUrl)) {
                // URLs on other hosts load normally without the auth helper, so credentials go
                // only to the page's own host.
                return false
            }

            // non-callback url, so load the new url
            oauth2WebViewHelper.loadUrlWithAuth(view, webUrl)

            // The authenticated load has already been issued, so the default load is cancelled.
            return true
        }

        private fun handleCommandRequest(activity: FragmentActivity?, command: Uri) {
            // Logout matches either the host or the last path segment; exit reuses the back
            // action, and any other command does nothing.
            if (command.host == "logout" || command.lastPathSegment == "logout") {
                viewModel.logout()
            } else if (command.host == "exit") {
                performBackAction()
            }
        }

        /**
         * Runs 30 seconds after a page starts; progress is compared with the last reading, so 0
         * then 40 re-arms, while 40 then 40 counts as a stall, as does a first reading still at 0.
         */
        fun handleTimeout() {
            myWebView?.let { wv ->
                if (wv.progress == 100) {
                    myReadAmount = 0
                    myWebView = null
                } else if (wv.progress == myReadAmount) {
                    myWebView?.stopLoading()
                    myWebView = null
                    hideLoadingInline()
                    // showError exits the screen, so a stalled load closes the fragment.
                    showError(WebViewClient.ERROR_TIMEOUT)
                    myReadAmount = 0
                } else {
                    myReadAmount = wv.progress
                    msgHandler?.sendEmptyMessageDelayed(0, 30000L)
                }
            }
        }

        /**
         * Any pending check is removed before a new one is queued, so only one stall timer runs at
         * a time.
         */
        override fun onPageStarted(view: WebView, startingUrl: String, favicon: Bitmap?) {
            showLoadingInline()

            webViewLoading = true
            myWebView = view
            myReadAmount = 0
            msgHandler?.removeMessages(0)

            msgHandler?.sendEmptyMessageDelayed(
                0, 30000L
            )
        }

        /**
         * Cancelling the timer and clearing the watched view keeps a late timeout from acting on a
         * finished page.
         */
        override fun onPageFinished(view: WebView, finishingUrl: String) {
            msgHandler?.removeMessages(0)

            webViewLoading = false
            myReadAmount = 0
            myWebView = null
            hideLoadingInline()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failedUrl: String) {
            msgHandler?.removeMessages(0)

            webViewLoading = false
            myReadAmount = 0
            myWebView = null
            hideLoadingInline()
            // Every received error ends with showError, which exits the screen when attached.
            showError(errorCode)
        }
    }

    /**
     * Back on the loading dialog stops a running load and leaves the screen when there is no
     * history; the back press is consumed even when nothing is loading.
     */
    inner class MyOnKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // if the user pressed the back button
            return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // if the webview is still loading something
                if (webViewLoading) {
                    binding.wvWebView.stopLoading()

                    // if there's no where to go back too
                    if (!binding.wvWebView.canGoBack()) {
                        performBackAction()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The toolbar spinner shows while progress is below 100 and hides when it reaches 100.
            hostActivity?.showToolbarLoadingSpinner(newProgress < 100)
        }
    }

    /**
     * The weak reference keeps queued delayed messages from holding the fragment, and the main
     * looper runs handleTimeout on the UI thread.
     */
    class MyMsgHandler(
        fragment: DeleteAccountWebViewFragment,
        private val parent: WeakReference<DeleteAccountWebViewFragment> = WeakReference(fragment)
    ) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // A message arriving after the fragment is gone is dropped; what 0 is the only timeout
            // message sent in this file.
            parent.get()?.let { parent ->
                if (msg.what == 0) {
                    parent.webViewClient.handleTimeout()
                } else {
                    MmfLogger.warn(
                        MyMsgHandler::class.java, "WebViewWindow unknown handler msg."
                    )
                }
            }
        }
    }

    /**
     * Exits this window and displays a toast indicating to the user why the window is exiting.
     *
     * @param errMsgId The resource id to display with the exit toast.
     */
    private fun exitWithToast(errMsgId: Int) {
        if (hasExited) {
            return
        }
        hasExited = true

        // The toast uses the context before finish, so the message is still shown after the screen
        // closes.
        Toast.makeText(context, errMsgId, Toast.LENGTH_LONG).show()
        finish()
    }
}
