/*
 * Shows a web page or an inline HTML string inside the host activity, configured by an argument
 * bundle that the static launchers build through createArgs. onCreateViewSafe reads that bundle,
 * sets up the WebView with its own client classes, and then loads a URL or HTML, or first fetches
 * the latest terms so it can load their terms or privacy link. The WebViewClient subclass and a
 * weakly held Handler share the page state and run a 30 second polling timeout that ends in
 * showError. showError blanks the page, shows a dialog and switches the back behaviour, while the
 * inline progress indicator and a bitmask-keyed ProgressDialog track loading.
 */
package com.velvadex.android.activity.web;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.tos.Tos;
import com.ua.zenvenix.premium.tos.TosEntityListRef;
import com.ua.zenvenix.premium.tos.TosManager;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/*
 * Used to display a web view page
 */
@AndroidEntryPoint
public class WebViewFragment extends Hilt_WebViewFragment {

    /**
     * performBackAction handles three of these values; BACK_IN_WINDOW_STACK falls through to
     * false, which tells the caller the back press was not consumed.
     */
    public enum BackKeyAction {
        BACK_IN_WEBVIEW_STACK, BACK_IN_WINDOW_STACK, 
        EXIT_APPLICATION_WITHOUT_PROMPT, DISABLE_BACK_KEY
    }
    
    /**
     * Bitmask covering SOCIAL_LOADING (1) and COMMAND_LOADING (4): 1 | 4 = 5, so hideLoadingDialog
     * clears both keys in one step.
     */
    public static final int ALL_LOADING_KEYS = 5;

    /**
     * Read from the arguments into menuKeyFunctionality; the code shown does not read it anywhere
     * else.
     */
    public enum MenuKeyAction {
        DEFAULT_MENU, HOME_BUTTON, EXIT_APPLICATION, 
        MATCH_BACK_KEY, DISABLE_MENU_KEY
    }

    /**
     * Argument flag: when true and neither a URL nor data is given, onCreateViewSafe loads nothing
     * and shows no error dialog, so the page stays blank until loadUrl is called.
     */
    public static final String DELAYED_URL_LOAD = "delayed_url_load";

    /**
     * Injected by Hilt and available only after injection; onCreateViewSafe and the page loads
     * depend on both of them.
     */
    @Inject TosManager tosManager;
    @Inject Oauth2WebViewHelper oauth2WebViewHelper;

    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    private static final String DATA_KEY = "data";
    private static final String TOP_BAR_KEY = "showTopBar";
    private static final String MENU_KEY_ACTION = "menuKeyAction";
    private static final String BACK_KEY_ACTION = "backKeyAction";
    private static final String USE_DOM_STORAGE_KEY = "useDomStorage";
    private static final String USE_CACHE_KEY = "useCache";
    private static final String ANALYTICS_KEY = "analyticsKey";
    private static final String LOCK_NAVBAR_KEY = "lockNavbarKey";
    public static final String TOS_URL_KEY = "tos";
    public static final String TOS_PRIVACY_URL_KEY = "tosPrivacy";
    public static final String PRIVACY_LEARN_MORE_URL =
            "https://help.velvadex.com/hc/en-us/articles/36270208426391";
    public static final String HIRE_RETIREMENT_LEARN_MORE_URL = "https://help.fitapp.example/hc/articles/360031643131";

    /**
     * The only message the timeout handler knows; it is posted 30000 ms after a page starts, and
     * again after each poll that sees progress move.
     */
    private static final int MSG_NETWORK_TIMEOUT = 0;


    private static final String INLINE_KEY = "inline";
	/**
	 * Created in onCreateViewSafe before any load, because onPageStarted posts to it and would
	 * fail if it were still null.
	 */
	private Handler msgHandler;
    protected WebView webView = null;
    private RelativeLayout loadingModal = null;
    
    private String analyticsKey = null;
    /**
     * True from onPageStarted until onPageFinished or a main-frame error; doBackButton uses it to
     * decide whether there is a load to stop.
     */
    private boolean webViewLoading = false;
    
    private ProgressDialog progressDialog = null;

	/**
	 * Either a real URL or one of the TOS_URL_KEY or TOS_PRIVACY_URL_KEY markers, which trigger a
	 * terms fetch instead of a direct load.
	 */
	private String baseUrl = null;
	private String data = null;
	private boolean topBar = true;
	private boolean lockNav = false;
	/**
	 * Replaced by the argument value if one is present, and forced to BACK_IN_WINDOW_STACK after
	 * any error dialog.
	 */
	private BackKeyAction backKeyFunctionality = BackKeyAction.BACK_IN_WEBVIEW_STACK;
	private MenuKeyAction menuKeyFunctionality = MenuKeyAction.DEFAULT_MENU;
	private AlertDialog dialog = null;
	/**
	 * Bitmask of active loading keys; showLoadingDialog ORs a key in, and hideLoadingDialog clears
	 * the ALL_LOADING_KEYS bits.
	 */
	private int loadingWindowKey = 0;
	
	/**
	 * One instance per fragment, so the timeout handler can reach the same per-load state that the
	 * page callbacks update.
	 */
	private final MyWebViewClient webViewClient = new MyWebViewClient();
	private final WebChromeClient webChromeClient = new MyWebChromeClient();
	private static final int SOCIAL_LOADING = 1;
	private static final int COMMAND_LOADING = 4;


	/**
     * Creates a new set of arguments.
     * @param url The url of the page to open.
     * @param title The title to be displayed.
     * @param topBar Show the navigation and title bars.
     * @param back What should the bottom soft key back button do?
     * @param menu What should the bottom soft key menu button do?
     * @param useDomStorage Enable Javascript local DOM storage.
     * @param useCache Enable the web page cache.
     * @param analyticsKey Key to be used to measure analytics of the web view use
     * @return A map of args.
     */
    private static Bundle createArgs(String url, String title, boolean topBar, BackKeyAction back, MenuKeyAction menu,boolean useDomStorage,  boolean useCache, String analyticsKey){
    	// Private overload that never locks navigation; the public overload takes lockNav
    	// explicitly.
    	return createArgs(url, title, topBar, back, menu, useDomStorage, useCache, analyticsKey, false);
    }
	
	/**
	 * Actions are stored as Serializable enums and read back with a cast in onCreateViewSafe. A
	 * null analyticsKey is allowed, and so is a null url when the caller adds DATA_KEY afterwards.
	 */
	public static Bundle createArgs(String url, String title, boolean topBar, BackKeyAction back, MenuKeyAction menu,boolean useDomStorage,  boolean useCache, String analyticsKey, boolean lockNav){
        Bundle args = new Bundle();
        
        args.putString(URL_KEY, url);
        args.putString(TITLE_KEY, title);
        args.putBoolean(TOP_BAR_KEY, topBar);
        args.putSerializable(BACK_KEY_ACTION, back);
        args.putSerializable(MENU_KEY_ACTION, menu);
        args.putBoolean(USE_DOM_STORAGE_KEY, useDomStorage);
        args.putBoolean(USE_CACHE_KEY, useCache);
        args.putString(ANALYTICS_KEY, analyticsKey);
        args.putBoolean(LOCK_NAVBAR_KEY, lockNav);
        return args;
	}


	/*
	 * Provides an interface for child classes to decide if web view links should
	 * be handled by the web view or by an external browser.
	 */
	public boolean shouldHandleLinksWithExternalBrowser(){
		// Subclasses return true to send links outside the listed domains to an external activity;
		// the check runs after all the scheme-specific cases in shouldOverrideUrlLoading.
		return false;
	}


	/**
	 * Stops a running page load and performs the back action when there is no page to go back to.
	 */
	private void doBackButton(){
		// Only acts during a load; when the page is idle a back key on the progress dialog does
		// nothing here.
		if( webViewLoading ){
			webView.stopLoading();
			
			// clean up if there is no page to stop loading
			if( !webView.canGoBack() ){
				// With no history, stopping the load would leave the user on an empty view, so the
				// configured back action runs as well.
				performBackAction();
			}
		}
	}
	

    /**
     * Matches the host case-insensitively against the listed domains, either exactly or as a
     * subdomain; a URL with no host, such as mailto or javascript, returns false.
     */
    private boolean isMapMyUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.US);
        if(    isHostOrSubdomain(host, "velvadex.com")
                || isHostOrSubdomain(host, "mapmyrun.com")
                || isHostOrSubdomain(host, "mapmywalk.com")
                || isHostOrSubdomain(host, "mapmyride.com") ){
            return true;
        }
        return false;
    }

    /**
     * The leading dot keeps a host that merely ends in the same letters, with no dot before the
     * domain, from counting as a subdomain.
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }
	
	/**
	 * Enable and disable showing inline loading logo.
	 */
	public void showLoadingInline(){
		// The full-screen loading view is shown only when the action bar is hidden, because the
		// toolbar spinner driven by onProgressChanged is not visible then.
		ActionBar supportActionBar = getHostActivity().getSupportActionBar();
		if(supportActionBar != null && !supportActionBar.isShowing()){
		    loadingModal.setVisibility(View.VISIBLE);
		}
		// Paired with endProgress under the same key in hideLoadingInline, which runs on finish,
		// on a main-frame error and on a timeout.
		progressController.beginProgress(INLINE_KEY);
		
	}
	
	public void hideLoadingInline(){
	    // The view is hidden unconditionally, so this is harmless when showLoadingInline never
	    // made it visible.
	    loadingModal.setVisibility(View.GONE);
		progressController.endProgress(INLINE_KEY);
	}

	
	private void fetchTos(){
	    // Asks only for the latest terms; the callback then loads the link that matches baseUrl.
	    tosManager.getTosCollection(
                TosEntityListRef.getBuilder()
                        .setLatest(true)
                        .build(),
                new FetchCallback<EntityList<Tos>>() {
                    @Override
                    public void onFetched(EntityList<Tos> tosList, UaException e) {
                        // Only the first entry of the latest terms list is used; no entry shows
                        // the error dialog.
                        if(tosList != null && !tosList.isEmpty()) {
                            MmfLogger.debug("WebViewWindow - Fetched tos success");
                            loadTosContent(tosList.get(0));
                        } else {
                            if(e != null) {
                                MmfLogger.warn("WebViewWindow - Fetched tos empty", e);
                            }
                            // A null or empty list is treated the same way whether or not an
                            // exception came back, and leads to the generic error message.
                            showError(WebViewClient.ERROR_UNKNOWN, baseUrl);
                        }
                    }
                }
        );
    }


	private void loadTosContent(Tos tos){
		// The TOS and privacy markers pick one link each; any other baseUrl loads nothing.
		if(baseUrl != null){
			if(baseUrl.equals(TOS_URL_KEY)){
				loadUrl(tos.getTosHtmlRef().getHref());
			} else if(baseUrl.equals(TOS_PRIVACY_URL_KEY)){
				loadUrl(tos.getPrivacyPolicyHtmlRef().getHref());
			}
		}
	}
	
	public void loadUrl(String url){
		// A fragment link such as "#top" becomes "javascript:window.location.hash='#top'", which
		// moves the current page instead of reloading it. charAt(0) requires a non-empty url.
		if(url.charAt(0) == '#'){
			url = "javascript:window.location.hash='" + url + "'";
		}
		MmfLogger.info("webView.loadUrl("+url+")");
		// Every load made through this method goes through the auth helper, whatever the host.
		oauth2WebViewHelper.loadUrlWithAuth(webView, url);
	}
	
	private void loadData(String data){
		MmfLogger.info("webView.loadData("+data+")");
		// Loads the HTML with an https base URL so that relative references and same-origin rules
		// resolve against that site; a null history URL leaves no separate history entry.
		webView.loadDataWithBaseURL(
				"https://www.velvadex.com/mobile/data.tmp",
				data, "text/html", "utf-8", null);
	}
	
	@Override
	public boolean onBackPressed() {
		// True means the fragment consumed the back press; false lets the host handle it.
		return performBackAction();
	}
	
	private boolean performBackAction() {
		return performBackAction(1);
	}

	private boolean performBackAction(int pageSteps) {
		// pageSteps is 1 for the hardware back key and 2 from the error dialog.
		switch (backKeyFunctionality) {
		case BACK_IN_WEBVIEW_STACK:
			// For example, with pageSteps 2 and at least two earlier entries, the view moves back
			// two pages; with fewer entries, false is returned and nothing moves.
			if (webView.canGoBackOrForward(-pageSteps)) {
				webView.goBackOrForward(-pageSteps);
				return true;
			} else {
				return false;
			}
		// Swallows the press so that nothing happens.
		case DISABLE_BACK_KEY:
			return true;
		case EXIT_APPLICATION_WITHOUT_PROMPT: {
		    finish();
			return true;
		}
		}
		// Reached for BACK_IN_WINDOW_STACK.
		return false;
	}
	
	/*
	 * Shows the privacy learn more intent.
	 */
	public static void privacyLearnMore(HostActivity activity) {
    	// Opens the help article with the top bar shown, DOM storage and cache both on, and no
    	// analytics key.
    	activity.show(WebViewFragment.class, createArgs(
                PRIVACY_LEARN_MORE_URL,
    	        activity.getString(R.string.privacy_learn_more_title),
                true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                MenuKeyAction.DEFAULT_MENU, true, true,
                null), false);
    }

    /**
     * Passes a null title and hides the top bar, which makes onCreateViewSafe hide the app bar and
     * the bottom navigation.
     */
    public static void hikeRetirementLearnMore(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs(HIRE_RETIREMENT_LEARN_MORE_URL, null, false, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU, true, true, null), false);
    }
	
	private static void setWebViewConfiguration(Context context, WebView webView, WebViewClient webViewClient,
			WebChromeClient webChromeClient, boolean useDomStorage, boolean useCache) {
		// Both clients must be set before the first load, or the page callbacks and the timeout
		// polling would not run for it.
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
	    // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
		// Enable file access
        webView.getSettings().setAllowFileAccess(true);
        // Enables local DOM storage for Javascript
        if(useDomStorage){
        	webView.getSettings().setDomStorageEnabled(true);
        }
        // Disables the cache
        if(! useCache){
        	webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
	}
	
	/**
	 * Holds the fragment weakly so a delayed timeout message still queued after destruction does
	 * not keep the fragment alive. It uses the looper of the thread that constructs it.
	 */
	public static class MyMsgHandler extends Handler {
		
		private final WeakReference<WebViewFragment> parent; 
		
		public MyMsgHandler(WebViewFragment parent){
			this.parent = new WeakReference<>(parent);
		}

		@Override
		public void handleMessage(Message msg) {
			// A fragment that has already been collected makes any late message a no-op.
			WebViewFragment parent = this.parent.get();
			if(parent == null){
				return;
			}
			
			// Any other what value is only logged.
			switch(msg.what){
			case MSG_NETWORK_TIMEOUT:
				parent.webViewClient.handleTimeout();
				break;
			default:
				MmfLogger.warn("WebViewWindow unknown handler msg.");
			}
		}

		
	}
	
	public class MyWebViewClient extends WebViewClient {
		
		private String myUrl = null;
		private WebView myWebView = null;
		private int myReadAmount = 0;

		/**
		 * Generates a network error when the load time runs too long.
		 */
		private void handleTimeout() {
			// myWebView is null after a finish or an error, so a stale poll that survives
			// removeMessages does nothing.
			if (myWebView != null) {
				int newReadAmount = myWebView.getProgress();

				// A load that has completed needs no timeout, and polling stops without
				// rescheduling.
				if (newReadAmount == 100) {
					myReadAmount = 0;
					myUrl = null;
					myWebView = null;
					return;
				}

				// No progress since the last poll is taken as a stall. For example, 40 at 30 s and
				// still 40 at 60 s stops the load and shows ERROR_TIMEOUT; progress still 0 at the
				// first poll also times out.
				if (newReadAmount == myReadAmount) {
					myWebView.stopLoading();
					hideLoadingInline();
					showError(ERROR_TIMEOUT, myUrl == null ? "" : myUrl);
					myReadAmount = 0;
					myUrl = null;
					myWebView = null;
					return;
				}

				// Progress moved, so its value is remembered and the next check is scheduled 30
				// seconds later.
				myReadAmount = newReadAmount;
				msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30000);
			}
		}

	    @Override
	    public void onPageFinished(final WebView view, String url) {
            // clear timeout event
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            
            // Clearing the per-load state as well as the queued message makes any later poll exit
            // early.
            webViewLoading = false;

            myReadAmount = 0;
            myUrl = null;
            myWebView = null;

            hideLoadingInline();
            
	    }

	   
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			showLoadingInline();
			webViewLoading = true;

            // Captures the view and URL that handleTimeout compares and reports, starting from 0
            // progress.
            myWebView = view;
            myUrl = url;
            myReadAmount = 0;
            
            // Starts the timeout polling; a check still queued from an earlier start is dropped.
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30000);
		}

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            // only errors of the main frame are reported
            if(!request.isForMainFrame()) {
                return;
            }

			// clear timeout event
			msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            webViewLoading = false;
            
            myReadAmount = 0;
            myUrl = null;
            myWebView = null;
            
            hideLoadingInline();
            // create error message
            showError(error.getErrorCode(), request.getUrl().toString());
        }

        @Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
		    // The checks run in order and the first match wins; every handled branch returns true
		    // so the WebView does not also load the URL.
		    MmfLogger.debug("webViewClient.shouldOverrideUrlLoading("+url+")");
			// Handle special schemes and links opened outside the web view
			try {
				// After a scheme is handed to another app, the page is reloaded so the view stays
				// on its current content.
				if(url.startsWith("mailto:")) {
					LegacyWebviewHelper.handleMailtoSchemeRequest(getActivity(), Uri.parse(url));
                    view.reload();
					return true;
				}

				if(url.startsWith("market:")){
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), Uri.parse(url));
                    view.reload();
					return true;
				}

                if(url.startsWith("https://play.google.com") ||
                        url.startsWith("http://play.google.com")){
                    // handle play store urls as market: scheme to get market app support
                    String link = "market://details?" + Uri.parse(url).getQuery();
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), Uri.parse(link));
                    view.reload();
                    return true;
                }

				if(url.startsWith("external:")) {
				    // The text after the "external:" prefix is parsed as the target URI.
				    Uri externalUri = Uri.parse(url.substring("external:".length()));
					LegacyWebviewHelper.handleExternalSchemeRequest(getActivity(), externalUri);
                    view.reload();
					return true;
				}

				// Handle PDF's
				if(Uri.parse(url).getLastPathSegment() != null && Uri.parse(url).getLastPathSegment().endsWith(".pdf")){
				    // startActivity throws if no app handles the intent; the catch below logs this
				    // and shows a toast.
				    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
				}

				// Handle mmapps scheme (deep links)
				if(url.contains("mmapps://")) {
				    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				    startActivity(intent);
				    return true;
				}

				// Handle uashop.app.link scheme (deep links)
				if(url.startsWith("https://uashop.app.link")) {
				    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				}

				// Links to the listed domains always stay in the view, even when a subclass asks
				// for external handling.
				if(shouldHandleLinksWithExternalBrowser() && !isMapMyUrl(url)){
				    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				}
			} catch(Exception e) {
				// Returning false here lets the WebView load the URL itself as a fallback.
				MmfLogger.error("An exception in WebViewWindow that should not happen" , e);
				Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
				return false;
			}

			// Links to the listed domains are loaded with auth through the helper; any other link
			// is a plain load. Because the load is done here, true is returned.
			if (isMapMyUrl(url)) {
				oauth2WebViewHelper.loadUrlWithAuth(view, url);
			} else {
				view.loadUrl(url);
			}
		    return true;
		}
	}
	
	public class MyWebChromeClient extends WebChromeClient {
	    /**
	     * Produces "LEVEL source:line - message" for the logger.
	     */
	    private String formatConsoleMessage(ConsoleMessage consoleMessage) {
	        return consoleMessage.messageLevel().name() + " " + consoleMessage.sourceId() + ":" +
                    consoleMessage.lineNumber() + " - " + consoleMessage.message();
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
	        // TIP, LOG and any other level fall to info.
	        switch(consoleMessage.messageLevel()) {
                case DEBUG:
                    MmfLogger.debug(WebViewFragment.class, formatConsoleMessage(consoleMessage));
                    break;
                case WARNING:
                    MmfLogger.warn(WebViewFragment.class, formatConsoleMessage(consoleMessage));
                    break;
                case ERROR:
                    MmfLogger.error(WebViewFragment.class, formatConsoleMessage(consoleMessage));
                    break;
                default:
                    MmfLogger.info(WebViewFragment.class, formatConsoleMessage(consoleMessage));
                    break;
            }
	        // The result of the default implementation is returned unchanged, so logging here does
	        // not change how the WebView treats the message.
	        return super.onConsoleMessage(consoleMessage);
        }

        @Override
		public void onProgressChanged(WebView view, int progress) {
			// The toolbar spinner shows for any progress below 100 and hides at 100.
			getHostActivity().showToolbarLoadingSpinner(progress < 100);
		}
	}
	
	
	
	/**
	 * The title argument is fixed at true, with DOM storage off and the cache on; the caller's
	 * flag goes in the last createArgs slot.
	 */
	public static void showAboutUnderArmourIntent(HostActivity activity,
            boolean topBar) {
        activity.show(WebViewFragment.class,
                        createArgs("https://account.underarmour.com/privacy#who-we-are",
                                activity.getString(R.string.about_the_shoe),
                                true,
                                BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                MenuKeyAction.DEFAULT_MENU,
                                false,
                                true,
                                "privacy_policy",
                                topBar),
                        false
                );
    }
	
	
	public static void showContactUsIntent(HostActivity activity,
            boolean topBar) {
    	activity.show(WebViewFragment.class,
                createArgs("https://help.velvadex.com/hc/en-us/requests/new",
                        activity.getString(R.string.privacyPolicy),
                        true,
                        BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "privacy_policy",
                        topBar),
                false
        );
    }
	
	
	public static void showExportDataIntent(HostActivity activity,
            boolean topBar) {
        activity.show(WebViewFragment.class,
                        createArgs("https://help.velvadex.com/hc/articles/36760891103639",
                                activity.getString(R.string.export_data_help),
                                true,
                                BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                MenuKeyAction.DEFAULT_MENU,
                                true,
                                false,
                                "webview_export_data_help",
                                topBar),
                        false
        );
    }
	
	
    /** The shop's men's running shoes (the gear tracker's replacement for a retired pair). */
    public static void showBuyGearMale(HostActivity activity) {
        // Cache on, DOM storage off, navigation not locked; the female variant differs only in its
        // URL.
        activity.show(WebViewFragment.class,
                createArgs("https://www.sportbrand.example/en-us/mens/footwear/running/g/39rha?cid=FIT|REF|FitApp|App|Gear_tracker_retired|Mens",
                        activity.getString(R.string.shop_under_armour), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        false, true, "webview_buy_gear", false), false);
    }

    /** The shop's women's running shoes (the gear tracker's replacement for a retired pair). */
    public static void showBuyGearFemale(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs("https://www.sportbrand.example/en-us/womens/footwear/running/g/3crha?cid=FIT|REF|FitApp|App|Gear_tracker_retired|Womens",
                        activity.getString(R.string.shop_under_armour), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        false, true, "webview_buy_gear", false), false);
    }

	public static void showGpsFaq(HostActivity activity) {
        // The FAQ URL is the resource string with a fixed path appended; DOM storage and cache are
        // both off.
        String urlFormat = activity.getString(R.string.faqUrl);
        activity.show(WebViewFragment.class,
                        createArgs(urlFormat + "/entries/21538749-Android-GPS",
                                activity.getString(R.string.faq),
                                true,
                                BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                MenuKeyAction.DEFAULT_MENU,
                                false,
                                false,
                                "webview_faq"),
                        false
        );
    }
	
	public static void showHearRateLearnMore(HostActivity activity) {
        String data = activity.getString(R.string.heart_hr_zone_info);
        // A null URL makes onCreateViewSafe fall through to DATA_KEY, so the resource HTML is
        // shown through loadData.
        Bundle args = createArgs(null,
                        activity.getString(R.string.heartRateZones),
                        true,
                        BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU,
                        false,
                        false,
                        "heart_rate_zones_setting");
        // Added after createArgs because createArgs has no data parameter.
        args.putString(WebViewFragment.DATA_KEY, data);
        activity.show(WebViewFragment.class, args, false);
    }
	
	public static void showPrivacyPolicyIntent(HostActivity activity,
            boolean topBar) {
        // Passes the privacy marker instead of a URL, so the page is fetched from the latest
        // terms; DOM storage on, cache off.
        activity.show(WebViewFragment.class,
                        createArgs(TOS_PRIVACY_URL_KEY,
                                activity.getString(R.string.privacyPolicy),
                                true,
                                BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                MenuKeyAction.DEFAULT_MENU,
                                true,
                                false,
                                "privacy_policy",
                                topBar),
                        false
        );
    }

	/**
	 * Same as the privacy launcher, but the terms marker selects the terms link in loadTosContent.
	 */
	public static void showTermsOfUseIntent(HostActivity activity,
            boolean topBar) {
	    activity.show(WebViewFragment.class,
                        createArgs(TOS_URL_KEY,
                                activity.getString(R.string.termsOfUse),
                                true,
                                BackKeyAction.BACK_IN_WEBVIEW_STACK,
                                MenuKeyAction.DEFAULT_MENU,
                                true,
                                false,
                                "webview_terms_of_use",
                                topBar),
                        false
        );
    }
	
	@Override
    public boolean isAuthRequired() {
        // The fragment can be opened without signing in.
        return false;
    }
    
    //shows an error dialog
    private void showError(int errorCode, String errorMsg){
    	//activity may have detached if a new activity was opened before then
    	if (getActivity() == null) {
    	    // The blank page and the back-action switch are skipped as well when the activity is
    	    // gone.
    	    MmfLogger.info("Activity is currently detached from fragment.  Cannot show user error (Error " + errorCode + ").");
    	    return;
    	}
    	// replace web page with a landing page so the user do not see an unrelated backed up web page
		webView.loadDataWithBaseURL("https://www.velvadex.com", "<html></html>", "text/html", "utf-8", null);
    	
    	// When the fragment is not visible, the page is blanked without any dialog, but the back
    	// action still changes below.
    	if(isVisible()) {
        	dialog = new AlertDialog.Builder(getActivity()).create();
        	dialog.setTitle(getString(R.string.webViewErrorTitle));
            // Any code other than the three listed gets the generic message, including
            // ERROR_UNKNOWN from a failed terms fetch.
            switch (errorCode) {
            case WebViewClient.ERROR_TIMEOUT:
            	dialog.setMessage(getString(R.string.webViewTimoutError));
            	break;
            case WebViewClient.ERROR_BAD_URL:
            	dialog.setMessage(getString(R.string.webViewBadUrlError));
            	break;
            case -15:
            	dialog.setMessage(getString(R.string.webViewTooManyRequestsError));
            	break;
            default:
            	dialog.setMessage(getString(R.string.webViewGenericError));
            }

            // Both OK and cancel run the same path: try to go back two steps and otherwise close
            // the fragment.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Goes back two entries, skipping the blank page that showError loaded
                            // over the failed one, or else closes the window.
                            if (!performBackAction(2)) {
                                finish();
                            }
                        }
                    });
        	
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
        			if (!performBackAction(2)) {
        				finish();
        			}
                }
            });
            
            dialog.show();
      	  
    	}
    	// From here on performBackAction returns false for any step count, so a back press is left
    	// to the host instead of moving within the blank-page history.
    	backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
    }

    @Override
    public View onCreateViewSafe(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Not attached to the container here; the caller adds the returned view.
        View view = inflater.inflate(
        		R.layout.webviewwindow,
                container, 
	                false 
	        );
		// getArguments must be non-null, which every launcher ensures by passing a createArgs
		// bundle.
		Bundle args = getArguments();
		String title = args.getString(TITLE_KEY);
		getHostActivity().setContentTitle(title);
		// generate timeout message handler
		msgHandler = new MyMsgHandler(this);
        
		// extract values from arguments
		boolean useDomStorage = args.getBoolean(USE_DOM_STORAGE_KEY, false);
		// Both flags default to false when absent, which leaves DOM storage at the WebView default
		// and turns the cache off.
		boolean useCache = args.getBoolean(USE_CACHE_KEY, false);
		
		// generate web view for display
		webView = (WebView)view.findViewById(R.id.wvWebView);
		// The configuration has to come before any load further down, so the clients see that
		// first page start.
		setWebViewConfiguration(getActivity(), webView, webViewClient, webChromeClient , useDomStorage, useCache);
		loadingModal = (RelativeLayout)view.findViewById(R.id.loadingModal);
		// process extracted info
		topBar = args.getBoolean(TOP_BAR_KEY, true);
		// Hiding the top bar hides both the app bar and the bottom navigation.
		if(!topBar){
			getHostActivity().setShowAppBar(false);
			getHostActivity().setShowBottomNav(false);
		}
		// The only setter call is true; the shown code never sets it back to false.
		lockNav = args.getBoolean(LOCK_NAVBAR_KEY, false);
		if (lockNav) {
			getHostActivity().setNavigationLocked(true);
		}
		// A missing action keeps the default BACK_IN_WEBVIEW_STACK; a disabled back key also hides
		// the up arrow so neither route can leave.
		BackKeyAction back = (BackKeyAction) args.getSerializable(BACK_KEY_ACTION);
		if(back != null){
			backKeyFunctionality = back;
			if(backKeyFunctionality == BackKeyAction.DISABLE_BACK_KEY){
				getHostActivity().setShowUpNav(false);
			}
		}
		// A missing menu action keeps DEFAULT_MENU.
		MenuKeyAction menu = (MenuKeyAction) args.getSerializable(MENU_KEY_ACTION);
		if(menu != null){
			menuKeyFunctionality = menu;
		}
		analyticsKey = args.getString(ANALYTICS_KEY);

		// The TOS markers win over data. Otherwise a non-empty URL is loaded before data, and an
		// empty string counts as missing.
		baseUrl = args.getString(URL_KEY);
		/*
		 * Terms of use and privacy policy are fetched first; otherwise the url
		 * is loaded, or the data if no url was specified.
		 */
		if (this.baseUrl != null 
				&& (this.baseUrl.equals(TOS_URL_KEY) || this.baseUrl.equals(TOS_PRIVACY_URL_KEY)) ) {
			fetchTos();
		} else {
			// Data is read only when no TOS marker was given.
			data = args.getString(DATA_KEY);
			if (baseUrl != null && baseUrl.length() > 0) {
				loadUrl(baseUrl);
			} else if (data != null && data.length() > 0) {
				loadData(data);
			} else if (!args.getBoolean(DELAYED_URL_LOAD)) {
				// With no URL, no data and no delayed-load flag, a dialog whose OK and cancel both
				// close the fragment is shown instead of an empty view.
				dialog = new AlertDialog.Builder(getActivity()).create();
				dialog.setMessage("SOCIAL CONNECTION ERROR");
				dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						});

				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				});

				dialog.show();
			}
		}
		return view;
	}


	@Override
	public void onDestroySafe() {
		// Detaching the clients stops late page callbacks from touching this fragment after it is
		// destroyed.
		if (webView != null) {
			webView.stopLoading();
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
		}
		// Clears the loading keys and dismisses the progress dialog, so none is left on a
		// destroyed fragment.
		hideLoadingDialog();
	}


	@Override
	public void onResumeSafe() {
	    // do onResume action
		if (loadingWindowKey != 0) {
			// Keys left pending while the fragment was not visible bring the dialog back on resume
			// without adding a key.
			showLoadingDialog(0); //show dialog, 0 means don't add key
		}
    }

	@Override
	public String getAnalyticsKey() {
		//OK to return null, is OK to not have a key
		return analyticsKey;
	}

	
	/**
     * dismiss dialogs if appropriate
     */
    private void hideLoadingDialog() {
    	
    	// Only the ALL_LOADING_KEYS bits are cleared; for example 5 becomes 0, while any bit
    	// outside the mask would survive and keep the dialog.
    	loadingWindowKey &= ~ALL_LOADING_KEYS;
        
        // The dialog is dismissed only when no key is left and it is actually showing; the
        // reference is then dropped so the next show builds a new one.
        if(loadingWindowKey == 0 && 
        	progressDialog != null && 
        	progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    
    
    /**
     * Shows the loading dialog for the given loading key.
     * @param loadingKey key added to the active loading keys, 0 adds none
     */
    private void showLoadingDialog(int loadingKey) {
    	// The key is recorded even when nothing is shown, so onResumeSafe can show the dialog
    	// later.
    	loadingWindowKey = loadingWindowKey | loadingKey;
    	// A hidden fragment, or a call that adds no key with none pending, shows nothing.
    	if(!isVisible() || loadingWindowKey == 0) {
    		return;
    	}
        
        // Never stacks a second dialog while one is already showing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading),
                    "", true);
            // route back key presses to the web view
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                	// Only the key-down back press acts, so one press does not trigger
                	// doBackButton twice.
                	if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
                        doBackButton();
                    }
                    // Returning false leaves default dialog key handling in place, so a back press
                    // can still dismiss the dialog.
                    return false;
                }
            });
        }
    }
}
