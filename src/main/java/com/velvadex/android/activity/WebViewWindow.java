/*
 * Shows a web page or an HTML string in an activity whose back key, menu key, header bar, banner
 * ad and cache handling are chosen by Intent extras. The static show helpers and getIntent
 * overloads build those Intents, and setupViews reads them back. Every load goes through loadUrl
 * or loadData; the webViewClient hands app-specific URL schemes to MMFAPIWebView, arms a 30-second
 * stall check and reports failures to showError. One progress dialog is shared by page loads,
 * client commands and gigyaListener posts through the loadingWindowKey bit mask: each source sets
 * its own bit, and the dialog closes only once every bit is cleared.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.commands.window.HeaderButtons;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NotificationThread;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

public class WebViewWindow extends MMFActivityWithAds {
	/**
	 * Intent extra names shared by the getIntent overloads and setupViews; DATA_KEY holds an HTML
	 * string that setupViews loads only when URL_KEY is absent or empty.
	 */
	public static final String DATA_KEY = "data";
	public static final String URL_KEY = "url";
	public static final String TITLE_KEY = "title";
	public static final String TOP_BAR_KEY = "showTopBar";
	public static final String BACK_KEY_ACTION = "backKeyAction";
	public static final String MENU_KEY_ACTION = "menuKeyAction";
	public static final String AD_MARVEL_ID_KEY = "adMarvelId";
	public static final String DEMANAGE_CACHE = "demanageCache";
	/**
	 * Private extra set only by showUserProfile; when true, setupViews turns the right header
	 * button into a skip control.
	 */
	private static final String PROFILE_SKIP_HACK = "profileSkipHack";

	/**
	 * Chosen per window through MENU_KEY_ACTION; onCreateOptionsMenu maps each value to a menu,
	 * and DISABLE_MENU_KEY adds no item, so no menu opens.
	 */
	public enum MenuKeyAction {
		DEFAULT_MENU, HOME_BUTTON, EXIT_APPLICATION, MATCH_BACK_KEY, DISABLE_MENU_KEY
	}

	/**
	 * Chosen per window through BACK_KEY_ACTION and applied by performBackAction to the hardware
	 * back key, to the loading dialog's back key and to the error dialogs.
	 */
	public enum BackKeyAction {
		BACK_IN_WEBVIEW_STACK, BACK_IN_WINDOW_STACK, EXIT_APPLICATION_AFTER_PROMPT, EXIT_APPLICATION_WITHOUT_PROMPT, DISABLE_BACK_KEY
	}

	/**
	 * Bits of loadingWindowKey, one per source that can be loading. They are distinct powers of
	 * two, so the sum in ALL_LOADING_KEYS (1 + 2 + 4 = 7) equals their bitwise OR and clears every
	 * source at once.
	 */
	protected static final int GIGYA_LOADING = 0x01;
	protected static final int WEBVIEW_LOADING = 0x02;
	protected static final int COMMAND_LOADING = 0x04;
	protected static final int ALL_LOADING_KEYS = GIGYA_LOADING + WEBVIEW_LOADING + COMMAND_LOADING;

	protected String baseUrl = null;
	protected String data = null;
	protected AD_KEY siteId = null;

	protected boolean topBar = true;
	protected boolean bottomNav = true;
	protected boolean demanageCache = false;
	
	protected BackKeyAction backKeyFunctionality = BackKeyAction.BACK_IN_WEBVIEW_STACK;
	protected MenuKeyAction menuKeyFunctionality = MenuKeyAction.DEFAULT_MENU;

	protected AlertDialog dialog = null;
	protected Intent webViewIntent = null;
	/**
	 * Set of source bits still loading; nonzero means the progress dialog should be up, which is
	 * how onResume knows to show it again.
	 */
	protected int loadingWindowKey = 0;
	protected ProgressDialog progressDialog = null;
	protected WebView webView = null;
	protected WebSettings webSettings = null;
	private long lastQuitAttempt = 0;

	/**
	 * Each show helper builds an Intent with getIntent and starts this window; the ones given a
	 * request code start it for a result, which showError can set to RESULT_CANCELED.
	 */
	public static void showTermsOfUseIntent(int requestCode, Activity caller) {
		String url = caller.getString(R.string.termsUrl);
		Intent i = getIntent(caller, url, MMFApplication.res.getString(R.string.termsOfUse), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, false);
		caller.startActivityForResult(i, requestCode);
	}

	/**
	 * Appends the GPS fragment so the FAQ page opens at that anchor.
	 */
	public static void showGpsFaq(int requestCode, Activity caller) {
		String url = caller.getString(R.string.faqUrl) + "#GPS";
		Intent i = getIntent(caller, url, MMFApplication.res.getString(R.string.faq), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, false, AD_KEY.FAQ);
		caller.startActivityForResult(i, requestCode);
	}	
	
	
	/**
	 * Login, relogin and lead-in windows hide the header, disable the menu key and send the back
	 * key to doQuitWithToast instead of returning to an earlier window.
	 */
	public static void showLogin(Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getLoginUrl(), null, false, BackKeyAction.EXIT_APPLICATION_AFTER_PROMPT,
				MenuKeyAction.DISABLE_MENU_KEY, true);
		caller.startActivity(i);
	}

	public static void showRelogin(String userName, Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getReloginUrl(userName), null, false, BackKeyAction.EXIT_APPLICATION_AFTER_PROMPT,
				MenuKeyAction.DISABLE_MENU_KEY, true);
		caller.startActivity(i);
	}

	public static void showLeadIn(Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getLeadInUrl(), null, false, BackKeyAction.EXIT_APPLICATION_AFTER_PROMPT,
				MenuKeyAction.DISABLE_MENU_KEY, true);
		caller.startActivity(i);
	}

	public static void showAddFriends(int requestCode, Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getAddFriendsUrl(), 
				MMFApplication.res.getString(R.string.friends), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true, AD_KEY.FRIENDS);
		caller.startActivityForResult(i, requestCode);
	}

	public static void showBuyGear(int requestCode, Activity caller) {
		Intent i = getIntent(caller, "http://www.fitmaker.example/shop/",
				MMFApplication.res.getString(R.string.buyGear), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true);
		caller.startActivityForResult(i, requestCode);
	}

	public static void showGetApps(int requestCode, Activity caller) {
		Intent i = getIntent(caller, "http://static.fitmaker.example/d/mobile/appstore/",
				MMFApplication.res.getString(R.string.buyGear), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true, AD_KEY.MORE_APPS);
		caller.startActivityForResult(i, requestCode);
	}	
	
	public static void showFriends(int requestCode, Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getFriendsUrl(), MMFApplication.res.getString(R.string.friends), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU, true, AD_KEY.FRIENDS);
		caller.startActivityForResult(i, requestCode);
	}

	public static void showFaq(int requestCode, Activity caller) {
		String url = caller.getString(R.string.faqUrl);
		Intent i = getIntent(caller, url, MMFApplication.res.getString(R.string.faq), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU, false, AD_KEY.FAQ);
		caller.startActivityForResult(i, requestCode);
	}

	public static void showNutrition(int requestCode, Activity caller) {
		Intent i = getIntent(caller,MMFAPIWebView.getNutritionUrl(),
				MMFApplication.res.getString(R.string.nutrition), true,
				BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU, true, AD_KEY.NUTRITION);
		caller.startActivityForResult(i, requestCode);
	}	

	public static void showRoute(Location l, int routeId, String mode, int requestCode, Activity caller) {
		Intent i = getIntent(caller,MMFAPIWebView.getRoutesUrl(l, routeId, mode), 
				MMFApplication.res.getString(R.string.routes), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true, AD_KEY.ROUTES);
		caller.startActivityForResult(i, requestCode);
	}

	public static void showUserProfile(int requestCode, Activity caller) {
		Intent i = getIntent(caller, MMFAPIWebView.getProfileUrl(), 
				MMFApplication.res.getString(R.string.userProfile), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
				MenuKeyAction.DEFAULT_MENU, true, AD_KEY.ROUTES);
		// The skip button extra is added to the profile window only when getBrand returns 3.
		if(AppConfig.getBrand() == 3){
			i.putExtra(PROFILE_SKIP_HACK, true);
		}
		caller.startActivityForResult(i, requestCode);
	}

	public WebViewWindow() {
		super(R.layout.webviewwindow);
	}

	public void setupViews(Bundle savedInstanceState) {
		// Reads every setting from the launching Intent; absent extras keep the field defaults, so
		// a window built by the two-argument getIntent shows the header, steps back through web
		// history and uses the default menu.
		webViewIntent = getIntent();

		//set branding
		RelativeLayout lWebViewTitle = (RelativeLayout) findViewById(R.id.lWebViewTitle);
		if (lWebViewTitle != null) {
			lWebViewTitle.setBackgroundResource(Branding.headerBkrdId);
		}

		//set branding
		ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
		if (ivTitleImage != null) {
			ivTitleImage.setBackgroundResource(Branding.headerLogoId);
		}

		//setup webview
		demanageCache = webViewIntent.getBooleanExtra(DEMANAGE_CACHE, false);
		webView = (WebView) findViewById(R.id.wvWebView);
		setWebViewConfiguration(this, webView, webViewClient, demanageCache);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); 

		//setup Ad Marvel
		siteId = (AD_KEY) webViewIntent.getSerializableExtra(AD_MARVEL_ID_KEY);
		if (siteId != null){
			requestBannerAd(Branding.getAdSiteId(siteId));
		}
		else{
			hideBannerAd();
		}

		//set visibility of top bar
		topBar = webViewIntent.getBooleanExtra(TOP_BAR_KEY, true);
		if (!topBar) {
			((RelativeLayout) findViewById(R.id.lWebViewTitle)).setVisibility(View.GONE);
		}

		//set up back and menu button functionality
		BackKeyAction backKey = (BackKeyAction) webViewIntent.getSerializableExtra(BACK_KEY_ACTION);
		if (backKey != null) {
			backKeyFunctionality = backKey;
		}
		MenuKeyAction menuKey = (MenuKeyAction) webViewIntent.getSerializableExtra(MENU_KEY_ACTION);
		if (menuKey != null) {
			menuKeyFunctionality = menuKey;
		}

		// A nonempty URL wins over data; with neither there is nothing to show, so a dialog
		// explains, and both its OK button and cancelling it finish the activity.
		baseUrl = webViewIntent.getStringExtra(URL_KEY);
		data = webViewIntent.getStringExtra(DATA_KEY);
		if (baseUrl != null && baseUrl.length() > 0) {
			loadUrl(baseUrl);
		} else if (data != null && data.length() > 0) {
			loadData(data);
		} else {
			dialog = new AlertDialog.Builder(this).create();
			dialog.setMessage(getString(R.string.gigyaConnectionError));
			dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
			dialog.show();
		}
		
		if(webViewIntent.getBooleanExtra(PROFILE_SKIP_HACK, false)){
			Button right = (Button)findViewById(R.id.btnRight);
			if(right != null){
				right.setText("Skip");
				right.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Neutral stores the skipProfilePrompt flag and then falls into
								// the positive case, so both close the window; negative only
								// dismisses the dialog and keeps the profile page open.
								switch (which){
								case AlertDialog.BUTTON_NEUTRAL:
									UserInfo.setUserInfoDataBoolean("skipProfilePrompt", true);
									// falls through to close the window
								case AlertDialog.BUTTON_POSITIVE:
									finish();
									break;
								case AlertDialog.BUTTON_NEGATIVE:
									// Do nothing
								}
							}
						};
						AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
						builder.setPositiveButton("Remind Me Later", listener);
						builder.setNeutralButton("Don't Show Me Again", listener);
						builder.setNegativeButton(R.string.cancel, listener);
						builder.setCancelable(true);
						String skipMsg = "PartnerRewards requires calories to be reported to earn Reward Points for your workouts.";
						builder.setMessage(skipMsg);
						builder.create().show();
					}

				});			
				right.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * showLoadingDialog(0) adds no bit; it only opens the dialog for a load that started while the
	 * window was not visible, since showLoadingDialog does not show it in that state.
	 */
	public void onResume() {
		if (loadingWindowKey != 0) {
			showLoadingDialog(0);
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Calling onPageFinished directly cancels the pending networkTimeout task, clears
		// myWebView and clears the WEBVIEW_LOADING bit before the client is detached, so a timeout
		// run that still fires finds no view to check.
		if (webView != null) {
			webViewClient.onPageFinished(webView, null);
			webView.setWebViewClient(null);
			webView.stopLoading();
			webView.destroy();
			webView = null;
		}
		// Clears every source bit, which dismisses the progress dialog if it is showing.
		hideLoadingDialog(ALL_LOADING_KEYS);
		progressDialog = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// The platform default is replaced entirely; what back does depends only on
		// backKeyFunctionality.
		performBackAction();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Stays false, so no menu is shown, for DISABLE_MENU_KEY and for MATCH_BACK_KEY combined
		// with DISABLE_BACK_KEY, because no case adds an item then. Item id 1 is the home entry
		// and id 0 the quit entry.
		boolean result = false;
		switch (menuKeyFunctionality) {
		case DEFAULT_MENU:
			result = super.onCreateOptionsMenu(menu);
			break;
		case HOME_BUTTON:
			menu.add(0, 1, 0, R.string.home).setIcon(R.drawable.ic_menu_home);
			result = menu.hasVisibleItems();
			break;
		case EXIT_APPLICATION:
			menu.add(0, 0, 0, R.string.quit).setIcon(R.drawable.ic_menu_quit);
			result = menu.hasVisibleItems();
			break;
		case MATCH_BACK_KEY:
			switch (backKeyFunctionality) {
			case BACK_IN_WINDOW_STACK:
			case BACK_IN_WEBVIEW_STACK:
				menu.add(0, 1, 0, R.string.home).setIcon(R.drawable.ic_menu_home);
				result = menu.hasVisibleItems();
				break;
			case EXIT_APPLICATION_AFTER_PROMPT:
			case EXIT_APPLICATION_WITHOUT_PROMPT:
				menu.add(0, 0, 0, R.string.quit).setIcon(R.drawable.ic_menu_quit);
				result = menu.hasVisibleItems();
				break;
			}
			break;
		}
		return result;
	}


	/**
	 * Falls back from the current URL to the original URL, then to baseUrl, and finally to the
	 * empty string, so the result is never null once webView exists.
	 */
	protected String getUrl() {
		String url = webView.getUrl();
		if (url == null) {
			url = webView.getOriginalUrl();
			if (url == null) {
				if (baseUrl == null) {
					url = "";
				} else {
					url = baseUrl;
				}
			}
		}
		return url;
	}

	/**
	 * The fixed base URL lets relative links and resources in the HTML resolve against that host;
	 * the whole HTML is also written to the log.
	 */
	protected void loadData(String data) {
		MmfLogger.info("webView.loadData(" + data + ")");
		webView.loadDataWithBaseURL("http://fitmaker.example/mobile/data.tmp", data, "text/html", "utf-8", null);
	}

	/**
	 * Decides whether loading this URL should show the dialog: it maps the URL to a file name and
	 * returns false if a marker file with that name already exists in the cache directory;
	 * otherwise it writes the marker and returns true. So the dialog appears only the first time
	 * each URL, query ignored, is loaded while the marker stays in the cache.
	 */
	protected boolean showLoad(String url){
		boolean result = false;	
		MmfLogger.info("In showLoad");
		String fileName = url;

        //turn urls into file names
		fileName = fileName.replace("http://", "webview_");
		while(fileName.contains("/")) {fileName = fileName.replace("/", "_");}
		while(fileName.contains(".")) {fileName = fileName.replace(".", "_");}
		if(fileName.contains("?")) {
			int cut = fileName.indexOf("?");
			fileName = fileName.substring(0, cut); 
		}
		MmfLogger.info("showLoad url breakdown " + fileName);

		// Compared below against File.toString of each listed entry, which is why it is built by
		// joining the cache directory and the name with '/'.
		String cache = getCacheDir()+"/"+fileName; //path of the marker file in the cache directory

		//search for file cache, create if not in cache directory
		File[] file = getCacheDir().listFiles();
		// An empty directory skips the search and goes straight to writing the marker; a write
		// failure is only logged, and true is still returned, so the dialog is shown.
		if(file.length != 0){
			MmfLogger.info("showLoad searching cache directory");
			for(int i = 0; i < file.length; i++){
				if(file[i].toString().equals(cache)){
					MmfLogger.info("showLoad cache found: " + file[i].toString());
					return result;
				}
			}
			try{
				MmfLogger.info("showLoad cache file not found. Creating.");
				PrintWriter out = new PrintWriter(new FileWriter(cache));
				// Only the file's existence is checked later; its text is never read here.
				out.println("No ninjas here");
				out.close();
			}
			catch(IOException e){
				MmfLogger.error("showLoad cache file creation error", e);
			}
		}
		else{
			MmfLogger.info("showLoad cache file not found");
			try{
				PrintWriter out = new PrintWriter(new FileWriter(cache));
				out.println("No ninjas here");
				out.close();
				MmfLogger.info("showLoad cache file created");	
			}
			catch(IOException e){
				MmfLogger.error("showLoad cache file creation error", e);
			}
		}
		
		return true;
	}
	
	protected void loadUrl(String url) {
		if (url.charAt(0) == '#') {
			url = "javascript:window.location.hash='" + toJavaScriptStringContent(url) + "'";
		} else {
			if(showLoad(url))
				showLoadingDialog(WEBVIEW_LOADING);
		}
		MmfLogger.info("webView.loadUrl(" + url + ")");
		webView.loadUrl(url);
	}

	private static String toJavaScriptStringContent(String value) {
		StringBuilder sb = new StringBuilder(value.length() * 2);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}
	
	/**
	 * Replaces whatever the failed load left on screen with an empty document first. A URL
	 * containing /registration.html gets a login error that returns to Dashboard, or a silent
	 * RESULT_CANCELED finish when the window is hidden; other failures show a message only while
	 * the window is visible and are otherwise dropped.
	 */
	protected void showError(int errorCode, String url) {
		webView.loadDataWithBaseURL("http://www.fitmaker.example", "<html></html>", "text/html", "utf-8", null);
		if (url.contains("/registration.html")) {
			if (!isVisible()) {
				setResult(RESULT_CANCELED);
				finish();
			} else {
				dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.webViewErrorTitle));
				dialog.setMessage(getString(R.string.webViewLoginError));
				dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Dashboard.show(WebViewWindow.this);
						finish();
					}
				});
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						Dashboard.show(WebViewWindow.this);
						finish();
					}
				});
				dialog.show();
			}
		} else {
			if (isVisible()) {
				dialog = new AlertDialog.Builder(this).create();
				dialog.setTitle(getString(R.string.webViewErrorTitle));
				// Codes come from the WebViewClient ERROR_ constants, which are all negative; any
				// other value, such as the 0 sent for a failed command, gets the generic message.
				switch (errorCode) {
				case WebViewClient.ERROR_BAD_URL:
					dialog.setMessage(getString(R.string.webViewBadUrlError));
					break;
				case WebViewClient.ERROR_TIMEOUT:
					dialog.setMessage(getString(R.string.webViewTimoutError));
					break;
				case WebViewClient.ERROR_TOO_MANY_REQUESTS:
					dialog.setMessage(getString(R.string.webViewTooManyRequestsError));
					break;
				default:
					dialog.setMessage(getString(R.string.webViewGenericError));
					break;
				}
				dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Asks to step back two web history entries instead of one; only
						// BACK_IN_WEBVIEW_STACK uses the count, and the other back modes ignore
						// it.
						performBackAction(2);
					}
				});
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						performBackAction(2);
					}
				});
				dialog.show();
			}
		}
	}

	/**
	 * Used by onBackPressed and by the loading dialog's back key; always asks for one step.
	 */
	private boolean performBackAction() {
		return performBackAction(1);
	}

	/**
	 * Every mode sets handled, so each call returns true. In BACK_IN_WEBVIEW_STACK, a backSteps of
	 * 2 with only one earlier page fails the canGoBackOrForward test and closes the window rather
	 * than going back one page.
	 */
	private boolean performBackAction(int backSteps) {
		boolean handled = false;
		switch (backKeyFunctionality) {
		case BACK_IN_WINDOW_STACK:
			handled = true;
			finish();
			break;
		case BACK_IN_WEBVIEW_STACK:
			handled = true;
			if (webView.canGoBackOrForward(-1 * backSteps)) {
				webView.goBackOrForward(-1 * backSteps);
			} else {
				finish();
			}
			break;
		case EXIT_APPLICATION_AFTER_PROMPT:
			handled = true;
			// The quit prompt runs only while the window is visible; otherwise the back request is
			// used up with no effect.
			if (isVisible()) {
				doQuitWithToast();
			}
			break;
		case EXIT_APPLICATION_WITHOUT_PROMPT:
			handled = true;
			((MMFApplication) getApplication()).exitApplication();
			finish();
			break;
		case DISABLE_BACK_KEY:
			handled = true;
			break;
		}
		return handled;
	}

	/**
	 * Clears the given bits; the dialog goes away only when no bit remains. Example: with
	 * WEBVIEW_LOADING and COMMAND_LOADING set, the key is 6; hiding 2 leaves 4 and the dialog
	 * stays, and hiding 4 then reaches 0 and dismisses it.
	 */
	private void hideLoadingDialog(int key) {
		loadingWindowKey &= ~key;
		if (loadingWindowKey == 0 && progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Always records the bits, but opens a dialog only while visible and when none is showing, so
	 * repeated calls share one dialog and onResume can later open the one skipped while the window
	 * was hidden.
	 */
	private void showLoadingDialog(int key) {
		loadingWindowKey |= key;
		if (isVisible() && loadingWindowKey != 0 && (progressDialog == null || !progressDialog.isShowing())) {
			progressDialog = ProgressDialog.show(WebViewWindow.this, getString(R.string.loading), "", true);
			progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				// Back on the dialog cancels only a page load: it stops the WebView, clears that
				// bit and, when there is no web history to return to, applies the window's back
				// action. The key-down is consumed even when only a command or gigya post is
				// loading, so back then does nothing.
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					boolean result = false;
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
						if ((loadingWindowKey & WEBVIEW_LOADING) != 0) {
							webView.stopLoading();
							hideLoadingDialog(WEBVIEW_LOADING);
							if (!webView.canGoBack()) {
								performBackAction();
							}
						}
						result = true;
					}
					return result;
				}
			});
		}
	}

	/**
	 * Tracks the one page load in progress through myWebView, myUrl and myReadAmount, which
	 * networkTimeout reads; onPageStarted sets them, and onPageFinished, onReceivedError or the
	 * timeout clears them.
	 */
	protected WebViewClient webViewClient = new WebViewClient() {
		private String myUrl = null;
		private WebView myWebView = null;
		private int myReadAmount = 0;

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true keeps the WebView from loading the URL itself; false, including after
			// any exception, lets the load go ahead normally.
			boolean result = false;
			MmfLogger.info("webViewClient.shouldOverrideUrlLoading(" + url + ")");
			try {
				Uri uri = Uri.parse(url);
				// Checks the page currently shown, view.getUrl, not the requested URL; this test
				// must stay before the next branch, which would otherwise run the command for any
				// page.
				if ("client".equalsIgnoreCase(uri.getScheme()) && !MMFAPIWebView.isMowebUrl(view.getUrl())) {
					// app commands run only for the pages of the app's own mobile web site
					result = true;
				} else if ("client".equalsIgnoreCase(uri.getScheme())) {
					// The reserved keys pass this window's gigyaListener and mmfCommandListener,
					// plus the right header button id, so the command can report loading and
					// results back here and find that button.
					Map<String, Object> aParamsMap = new HashMap<String, Object>();
					aParamsMap.put("__src__", "client");
					aParamsMap.put("__gigyaListener__", gigyaListener);
					aParamsMap.put("__commandListener__", mmfCommandListener);
					aParamsMap.put(HeaderButtons.RIGHT_BUTTON_ID, new Integer(R.id.btnRight));

					com.velvadex.android.api.MMFAPIWebView.handleClientSchemeRequest(
							WebViewWindow.this, aParamsMap, uri);
					result = true;
				} else if ("mailto".equalsIgnoreCase(uri.getScheme())) {
					MMFAPIWebView.handleMailtoSchemeRequest(WebViewWindow.this, uri);
					// After mail and store links are handed off, the current page is reloaded.
					view.reload();
					result = true;
				} else if ("market".equalsIgnoreCase(uri.getScheme())) {
					MMFAPIWebView.handlerMarketSchemeRequest(WebViewWindow.this, uri);
					view.reload();
					result = true;
				} else if (url.startsWith("https://play.google.com") || url.startsWith("http://play.google.com")) {
					// Here for android market URL
					String marketUrl = "market://details?" + uri.getQuery();
					MMFAPIWebView.handlerMarketSchemeRequest(WebViewWindow.this, Uri.parse(marketUrl));
					view.reload();
					result = true;
				}
			} catch (Exception e) {
				MmfLogger.error("An exception in WebViewWindow that should not happen", e);
				result = false;
			}
			return result;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// showLoad decides whether this start shows the dialog, so navigations to URLs already
			// marked in the cache start without one.
			if(showLoad(url))
				showLoadingDialog(WEBVIEW_LOADING);
			
			myWebView = view;
			myUrl = url;
			myReadAmount = 0;
			//set timeout
			NotificationThread.getInstance().executTaskDelay(networkTimeout, 30000);
		}

		// Cancels the timeout and resets the tracking fields before clearing the page bit;
		// onDestroy also calls this directly with a null URL, which is not used here.
		@Override
		public void onPageFinished(WebView view, String url) {
			//cancel timeout
			NotificationThread.getInstance().cancelPendingTask(networkTimeout);
			myReadAmount = 0;
			myUrl = null;
			myWebView = null;

			//TODO:delete cache if cached
			
			hideLoadingDialog(WEBVIEW_LOADING);
		}

		// Same cleanup as onPageFinished, then passes the code and failing URL to showError, which
		// blanks the page and may show a dialog.
		@Override
		public void onReceivedError(WebView view, int errorCode, String desc, String failingUrl) {
			//cancel timeout
			NotificationThread.getInstance().cancelPendingTask(networkTimeout);
			myReadAmount = 0;
			myUrl = null;
			myWebView = null;
			hideLoadingDialog(WEBVIEW_LOADING);
			WebViewWindow.this.showError(errorCode, failingUrl);
		}

		// Checks a load every 30000 ms by comparing its progress with the value seen at the
		// previous check. Example: progress 40 at the first check (myReadAmount 0) is stored and
		// the check rescheduled; still 40 thirty seconds later, the load is stopped and reported
		// as ERROR_TIMEOUT. A load still at 0 at the first check times out right there.
		public Runnable networkTimeout = new Runnable() {
			@Override
			public void run() {

				//check whether the page load is still progressing
				if (myWebView != null) {
					int webViewProgress = myWebView.getProgress();
					if (webViewProgress == 100) {
						//we must have missed a clear - reset the vars.
						myReadAmount = 0;
						myUrl = null;
						myWebView = null;
					} else if (webViewProgress == myReadAmount) {
						//we have made no progress let's give up
						myWebView.stopLoading();
						hideLoadingDialog(WEBVIEW_LOADING);
						WebViewWindow.this.showError(WebViewClient.ERROR_TIMEOUT, (myUrl == null) ? "" : myUrl);
						myReadAmount = 0;
						myUrl = null;
						myWebView = null;
					} else {
						//we have made progress - set the webview loaded value and give it another chance
						myReadAmount = webViewProgress;
						NotificationThread.getInstance().executTaskDelay(networkTimeout, 30000);
					}
				}
			}
		};
	};

	/**
	 * Receives status from client-scheme commands started in shouldOverrideUrlLoading and drives
	 * the COMMAND_LOADING bit; every outcome but ASYNCH_REQUEST clears it.
	 */
	private MmfCommand.MmfCommandListener mmfCommandListener = new MmfCommand.MmfCommandListener() {
		public void updateStatus(String commandVal, MmfCommand.UpdateAction updateAction, Map<String, Object> extraData) {
			switch (updateAction) {
			case ASYNCH_REQUEST:
				showLoadingDialog(COMMAND_LOADING);
				break;
			case SUCCESS:
				hideLoadingDialog(COMMAND_LOADING);
				break;
			case FAILURE:
				hideLoadingDialog(COMMAND_LOADING);
				Object errorCode = extraData.get("errorCode");
				// The failure is reported under a 'client:' prefixed name, so showError takes its
				// general branch unless the command value contains /registration.html.
				showError(((errorCode instanceof Integer) ? ((Integer) errorCode).intValue() : 0), "client:" + commandVal);
				break;
			case REQUEST_URL:
				Object request = extraData.get("request");
				// A non-String request is ignored, but the command bit is still cleared; when
				// loadUrl opens the dialog for the new page, the WEBVIEW_LOADING bit keeps it up
				// after the command bit goes.
				if (request instanceof String) {
					loadUrl((String) request);
				}
				hideLoadingDialog(COMMAND_LOADING);
				break;
			case HIDE_LOADING_DISPLAY:
				// Clears the page, command and gigya bits alike.
				hideLoadingDialog(ALL_LOADING_KEYS);
				break;
			}
		}
	};

	/**
	 * Handles gigya posts made by commands; GIGYA_LOADING is set when a post starts and cleared on
	 * cancel or on any response.
	 */
	private GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener() {
		public void postStarted() {
			showLoadingDialog(GIGYA_LOADING);
		}

		public void postCanceled() {
			hideLoadingDialog(GIGYA_LOADING);
		}

		public void response(GigyaResponse gigyaResponse) {
			if (gigyaResponse.getErrorCode() == GigyaResponse.SUCCESS) {
				String reqType = gigyaResponse.getRequestType();
				// The login type is compared ignoring case, addConnection exactly.
				if (reqType.equalsIgnoreCase("login") || reqType.equals("addConnection")) {
					// WEBVIEW_LOADING is set before GIGYA_LOADING is cleared, so the key never
					// passes through 0 between the two calls, which would dismiss the dialog only
					// to open a new one.
					showLoadingDialog(WEBVIEW_LOADING);
					hideLoadingDialog(GIGYA_LOADING);
					loadUrl(MMFAPIWebView.getMergeUrl(gigyaResponse));
				} else {
					// Other successful requests navigate only when the response carries a ret_url
					// extra.
					String url = gigyaResponse.getExtraData("ret_url", null);
					if (url == null) {
						hideLoadingDialog(GIGYA_LOADING);
					} else {
						showLoadingDialog(WEBVIEW_LOADING);
						hideLoadingDialog(GIGYA_LOADING);
						loadUrl(url);
					}
				}
			} else {
				// On failure a message is shown only while visible; OK and cancel just close the
				// dialog, and the page stays where it is.
				hideLoadingDialog(GIGYA_LOADING);
				if (isVisible()) {
					dialog = new AlertDialog.Builder(WebViewWindow.this).create();
					dialog.setMessage(getString(R.string.gigyaConnectionError));
					dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
						}
					});
					dialog.show();
				}
			}
		}
	};

	/**
	 * Static, so the same setup can be applied to any WebView and client; scripts and DOM storage
	 * are on, and the database path is the parent directory of the app's 'mmf_db' database file.
	 */
	public static void setWebViewConfiguration(Context context, WebView webView, WebViewClient webViewClient, boolean demanageCache) {
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setWebViewClient(webViewClient);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabasePath(context.getDatabasePath("mmf_db").getParent());
		// The chrome client, application cache and file access are set only on FROYO (API 8) and
		// later.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			webView.setWebChromeClient(new WebChromeClient() {
				@SuppressWarnings("deprecation")
				public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
					// Each time the app cache hits its limit, the quota becomes twice the space
					// required; for example, 5 MB required gives a 10 MB quota.
					quotaUpdater.updateQuota(requiredStorage * 2);
				}
			});

        //turn on file caching
			File cacheDir = context.getCacheDir();
			if (cacheDir != null) {
				webView.getSettings().setAppCachePath(cacheDir.getAbsolutePath());
				webView.getSettings().setAppCacheEnabled(true);
			}
			webView.getSettings().setAllowFileAccess(true);
			
			// The cache mode is LOAD_NORMAL in both branches, and setupViews sets it again
			// afterwards.
			if(demanageCache){
				webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL); 
			}
			else{
				webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
			}
		}
	}

	/**
	 * Sets only the URL; setupViews applies defaults to everything else and, with no ad key, hides
	 * the banner.
	 */
	public static Intent getIntent(Context context, String url) {
		Intent i = new Intent(context, WebViewWindow.class);
		i.putExtra(URL_KEY, url);
		return i;
	}

	public static Intent getIntent(Context context, String url, String title) {
		Intent i = new Intent(context, WebViewWindow.class);
		i.putExtra(URL_KEY, url);
		i.putExtra(TITLE_KEY, title);
		return i;
	}

	/**
	 * The show helpers that pass no ad key use this overload, so those windows hide the banner.
	 */
	public static Intent getIntent(Context context, String url, String title, boolean showHeader, BackKeyAction backKeyAction,
			MenuKeyAction menuKeyAction, boolean demanageCache) {
		Intent i = new Intent(context, WebViewWindow.class);
		i.putExtra(URL_KEY, url);
		i.putExtra(TITLE_KEY, title);
		i.putExtra(TOP_BAR_KEY, showHeader);
		i.putExtra(BACK_KEY_ACTION, backKeyAction);
		i.putExtra(MENU_KEY_ACTION, menuKeyAction);
		i.putExtra(DEMANAGE_CACHE, demanageCache);
		return i;
	}

	/**
	 * Adds the ad key on top of the seven-argument form; a null siteId is stored as null and read
	 * back as null, which hides the banner.
	 */
	public static Intent getIntent(Context context, String url, String title, boolean showHeader, BackKeyAction backKeyAction,
			MenuKeyAction menuKeyAction, boolean demanageCache,AD_KEY siteId) {
		Intent i = getIntent(context, url, title, showHeader, backKeyAction, menuKeyAction, demanageCache);
		i.putExtra(AD_MARVEL_ID_KEY, siteId);
		return i;
	}
}
