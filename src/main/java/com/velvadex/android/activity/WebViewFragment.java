/*
 * Shows either a web page or an HTML string inside a WebView, with every option carried in an
 * argument Bundle that the static show helpers build through createArgs. onCreateViewSafe reads
 * those arguments, configures the WebView and then does one of four things: it fetches the latest
 * terms document for the two sentinel URLs, loads a URL through the OAuth helper, renders inline
 * data, or shows an error dialog. MyWebViewClient sends special schemes to outside handlers and
 * tracks whether a page is loading. Together with MyMsgHandler it runs a 30-second stall watchdog,
 * and any load error ends in showError. Back presses are routed through performBackAction
 * according to BackKeyAction.
 */
package com.velvadex.android.activity;

import android.annotation.SuppressLint;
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
import android.webkit.WebChromeClient;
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
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.social.SocialManager;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.tos.Tos;
import com.ua.zenvenix.premium.tos.TosEntityListRef;
import com.ua.zenvenix.premium.tos.TosManager;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment {
    public static final String TITLE_KEY = "title";

    public static final String URL_KEY = "url";
    private static final String ANALYTICS_KEY = "analyticsKey";
    private static final String INLINE_KEY = "inline";
    private static final String DATA_KEY = "data";
    private static final String LOCK_NAVBAR_KEY = "lockNavbarKey";
    private static final String TOP_BAR_KEY = "showTopBar";
    /**
     * These two values are used as URL values as well as key names: onCreateViewSafe compares the
     * URL argument against them and, on a match, fetches the terms document instead of loading the
     * string.
     */
    private static final String TOS_URL_KEY = "tos";
    private static final String TOS_PRIVACY_URL_KEY = "tosPrivacy";
    private static final String BACK_KEY_ACTION = "backKeyAction";
    private static final String MENU_KEY_ACTION = "menuKeyAction";
    private static final String BANNER_AD_SCREEN_KEY = "bannerAdScreen";
    private static final String USE_DOM_STORAGE_KEY = "useDomStorage";
    private static final String USE_CACHE_KEY = "useCache";

    public static final String HIRE_RETIREMENT_LEARN_MORE_URL = "https://help.fitapp.example/hc/articles/360031643131";
    public static final String PRIVACY_LEARN_MORE_URL = "https://support.fitapp.example/hc/articles/200117644";

    /**
     * performBackAction handles each value as follows: BACK_IN_WEBVIEW_STACK walks WebView history
     * when it can, EXIT_APPLICATION_WITHOUT_PROMPT finishes the fragment, DISABLE_BACK_KEY
     * consumes the press, and BACK_IN_WINDOW_STACK returns false so the host handles it.
     */
    public enum BackKeyAction {
        BACK_IN_WEBVIEW_STACK, BACK_IN_WINDOW_STACK, EXIT_APPLICATION_WITHOUT_PROMPT, DISABLE_BACK_KEY
    }

    /**
     * Read from the arguments into menuKeyFunctionality, which stays DEFAULT_MENU when the
     * argument is absent.
     */
    public enum MenuKeyAction {
        DEFAULT_MENU, HOME_BUTTON, EXIT_APPLICATION, MATCH_BACK_KEY, DISABLE_MENU_KEY
    }

    /**
     * Bit flags OR-ed into loadingWindowKey; ALL_LOADING_KEYS is their union, 1 | 4 = 5.
     */
    private static final int SOCIAL_LOADING = 1;

    private static final int COMMAND_LOADING = 4;
    protected static final int ALL_LOADING_KEYS = 5;

    /**
     * The what value of the delayed watchdog message that MyMsgHandler forwards to handleTimeout.
     */
    private static final int MSG_NETWORK_TIMEOUT = 0;

    @Inject
    @ForApplication
    BaseApplication context;
    protected WebView webView = null;
    private RelativeLayout loadingModal = null;
    /**
     * True from onPageStarted until onPageFinished or onReceivedError; doBackButton only acts
     * while it is set.
     */
    private boolean webViewLoading = false;
    private String baseUrl = null;
    private String data = null;

    private boolean topBar = true;
    private boolean lockNav = false;
    /**
     * Replaced from the arguments in onCreateViewSafe, and forced to BACK_IN_WINDOW_STACK by
     * showError once any error has occurred.
     */
    private BackKeyAction backKeyFunctionality = BackKeyAction.BACK_IN_WEBVIEW_STACK;
    private MenuKeyAction menuKeyFunctionality = MenuKeyAction.DEFAULT_MENU;
    private AlertDialog dialog = null;
    /**
     * OR of the pending loading flags; the progress dialog stays up until this returns to zero.
     */
    private int loadingWindowKey = 0;
    private String analyticsKey = null;

    /**
     * Taken from BANNER_AD_SCREEN_KEY, which only the private createArgs overload fills;
     * onResumeSafe passes it to setAds.
     */
    private String adScreen;

    private ProgressDialog progressDialog = null;
    /**
     * A single instance, so MyMsgHandler calls handleTimeout on the same object whose fields hold
     * the page being watched.
     */
    private final MyWebViewClient webViewClient = new MyWebViewClient();
    private final WebChromeClient webChromeClient = new MyWebChromeClient();
    /**
     * Created in onCreateViewSafe before any load starts, because onPageStarted posts to it right
     * away.
     */
    private Handler msgHandler;

    @Inject
    Oauth2WebViewHelper oauth2WebViewHelper;

    @Inject
    SocialManager socialManager;

    @Inject
    @ForApplication
    TosManager tosManager;

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Passes the TOS_URL_KEY sentinel as the URL, so the page address comes from fetchTos rather
     * than from this call; DOM storage is on and cache is off.
     */
    public static void showTermsOfUseIntent(HostActivity activity, boolean lockNav) {
        activity.show(WebViewFragment.class,
                createArgs(TOS_URL_KEY,
                        activity.getString(R.string.termsOfUse), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU, true, false, "webview_terms_of_use", lockNav), false);
    }

    public static void showPrivacyPolicyIntent(HostActivity activity, boolean lockNav) {
        activity.show(WebViewFragment.class,
                createArgs(TOS_PRIVACY_URL_KEY,
                        activity.getString(R.string.privacyPolicy), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU, true, false, "privacy_policy", lockNav), false);
    }

    public static void showAboutUnderArmourIntent(HostActivity activity, boolean lockNav) {
        activity.show(WebViewFragment.class,
                createArgs("https://account.sportbrand.example/privacy#who-we-are", activity.getString(R.string.about_the_shoe), true,
                        BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU, false, true, "privacy_policy", lockNav), false);
    }

    public static void showLearnMoreIntent(HostActivity activity, boolean lockNav) {
        activity.show(WebViewFragment.class,
                createArgs(TOS_URL_KEY,
                        activity.getString(R.string.learnMore), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU, false, true, "tos_learn_more", lockNav), false);
    }

    /**
     * Uses the eight-argument overload, so the navigation drawer is not locked and the ad screen
     * is set to the analytics key.
     */
    public static void showGpsFaq(HostActivity activity) {
        String faqBaseUrl = activity.getString(R.string.faqUrl);
        activity.show(WebViewFragment.class,
                createArgs(faqBaseUrl + "/entries/21538749-Android-GPS", activity.getString(R.string.faq), true,
                        BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU, false, false, "webview_faq"), false);
    }

    /**
     * The URL is null, so onCreateViewSafe falls through to DATA_KEY and renders the string
     * resource as HTML; onResumeSafe then returns before setting ads.
     */
    public static void showHearRateLearnMore(HostActivity activity) {
        String data = activity.getString(R.string.heart_hr_zone_info);

        Bundle bundle = createArgs(null,
                activity.getString(R.string.heartRateZones), true, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                MenuKeyAction.DEFAULT_MENU, false, false, "heart_rate_zones_setting");
        bundle.putString(DATA_KEY, data);

        activity.show(WebViewFragment.class, bundle, false);
    }

    public static void showBuyGearMale(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs("https://www.sportbrand.example/en-us/mens/footwear/running/g/39rha?cid=FIT|REF|FitApp|App|Gear_tracker_retired|Mens",
                        activity.getString(R.string.shop_under_armour), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        false, true, "webview_buy_gear", false), false);
    }

    public static void showBuyGearFemale(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs("https://www.sportbrand.example/en-us/womens/footwear/running/g/3crha?cid=FIT|REF|FitApp|App|Gear_tracker_retired|Womens",
                        activity.getString(R.string.shop_under_armour), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        false, true, "webview_buy_gear", false), false);
    }

    public static void showAtlasHelp(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs("https://support.fitapp.example/hc/en-us/articles/207591626",
                        activity.getString(R.string.help), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        true, true, null), false);
    }

    /**
     * showTopBar is false, which hides the app bar; with the action bar hidden, showLoadingInline
     * also shows the loading modal.
     */
    public static void showLearnMoreAtlasShoes(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs("https://www.sportbrand.example/en-us/hovr/g/33yb?cid=FIT|REF|FitApp|App|pairing_interstitial|CF_footwear|HOVR",
                        activity.getString(R.string.connected_footwear), false, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        true, true, null), false);
    }

    /**
     * JavaScript and file access are always enabled, and DOM storage only on request. With cache
     * true, the app cache is pointed at the context's cache directory when one exists and is
     * otherwise left at its defaults; with cache false, the page is loaded with LOAD_NO_CACHE.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void setWebViewConfiguration(Context context, WebView webView, WebViewClient webViewClient,
                                                WebChromeClient webChromeClient, boolean useDomStorage, boolean cache) {
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        if (useDomStorage) {
            webView.getSettings().setDomStorageEnabled(true);
        }
        if (cache) {
            MmfLogger.debug("WebViewWindow enabling cache");
            File cacheDir = context.getCacheDir();
            if (cacheDir != null) {
                webView.getSettings().setAppCachePath(cacheDir.getAbsolutePath());
                webView.getSettings().setAppCacheEnabled(true);
            }
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    public static void privacyLearnMore(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs(PRIVACY_LEARN_MORE_URL,
                        activity.getString(R.string.privacy_learn_more_title), true, BackKeyAction.BACK_IN_WEBVIEW_STACK, MenuKeyAction.DEFAULT_MENU,
                        true, true, null), false);
    }

    /**
     * The title is null, so onCreateViewSafe sets a null content title.
     */
    public static void hikeRetirementLearnMore(HostActivity activity) {
        activity.show(WebViewFragment.class,
                createArgs(HIRE_RETIREMENT_LEARN_MORE_URL, null, false, BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        MenuKeyAction.DEFAULT_MENU, true, true, null), false);
    }

    /**
     * Packs every option into a new Bundle. When a key is missing, onCreateViewSafe falls back to
     * defaults: top bar shown, nav unlocked, DOM storage and cache off, and the field defaults for
     * the key actions.
     */
    public static Bundle createArgs(String url, String title, boolean showTopBar, BackKeyAction backKeyAction,
                                    MenuKeyAction menuKeyAction, boolean useDomStorage, boolean useCache, String analyticsKey,
                                    boolean lockNav) {
        Bundle data = new Bundle();
        data.putString(URL_KEY, url);
        data.putString(TITLE_KEY, title);
        data.putBoolean(TOP_BAR_KEY, showTopBar);
        data.putSerializable(BACK_KEY_ACTION, backKeyAction);
        data.putSerializable(MENU_KEY_ACTION, menuKeyAction);
        data.putBoolean(USE_DOM_STORAGE_KEY, useDomStorage);
        data.putBoolean(USE_CACHE_KEY, useCache);
        data.putString(ANALYTICS_KEY, analyticsKey);
        data.putBoolean(LOCK_NAVBAR_KEY, lockNav);
        return data;
    }

    /**
     * Delegates with lockNav false and also stores analyticsKey under BANNER_AD_SCREEN_KEY, so the
     * ad screen equals the analytics key; the public overload leaves adScreen null.
     */
    private static Bundle createArgs(String url, String title, boolean showTopBar, BackKeyAction backKeyAction,
                                     MenuKeyAction menuKeyAction, boolean useDomStorage, boolean useCache, String analyticsKey) {
        Bundle bundle = createArgs(url, title, showTopBar, backKeyAction, menuKeyAction, useDomStorage, useCache, analyticsKey, false);
        bundle.putSerializable(BANNER_AD_SCREEN_KEY, analyticsKey);

        return bundle;
    }

    @Override
    public String getAnalyticsKey() {
        return analyticsKey;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webviewwindow, container, false);
        Bundle args = getArguments();

        getHostActivity().setContentTitle(args.getString(TITLE_KEY));
        // Must exist before loadUrl or loadData below, since page callbacks post watchdog messages
        // to it.
        msgHandler = new MyMsgHandler(this);

        boolean useDomStorage = args.getBoolean(USE_DOM_STORAGE_KEY, false);
        boolean useCache = args.getBoolean(USE_CACHE_KEY, false);

        webView = (WebView) view.findViewById(R.id.wvWebView);
        setWebViewConfiguration(getActivity(), webView, webViewClient, webChromeClient, useDomStorage, useCache);
        loadingModal = (RelativeLayout) view.findViewById(R.id.loadingModal);
        // The value is stored with putSerializable, so it is read back the same way and cast to
        // String.
        adScreen = (String) args.getSerializable(BANNER_AD_SCREEN_KEY);

        topBar = args.getBoolean(TOP_BAR_KEY, true);
        // Only hides the app bar; nothing here turns it back on.
        if (!topBar) {
            getHostActivity().setShowAppbar(false);
        }

        lockNav = args.getBoolean(LOCK_NAVBAR_KEY, false);
        if (lockNav) {
            getHostActivity().setNavDrawerLocked(true);
        }

        BackKeyAction backKeyFunc = (BackKeyAction) args.getSerializable(BACK_KEY_ACTION);
        if (backKeyFunc != null) {
            this.backKeyFunctionality = backKeyFunc;
            // Disabling the back key also removes the up arrow, so there is no other in-app way
            // back.
            if (backKeyFunctionality == BackKeyAction.DISABLE_BACK_KEY) {
                getHostActivity().setShowUpNav(false);
            }
        }
        MenuKeyAction menuKeyFunc = (MenuKeyAction) args.getSerializable(MENU_KEY_ACTION);
        if (menuKeyFunc != null) {
            this.menuKeyFunctionality = menuKeyFunc;
        }

        this.analyticsKey = args.getString(ANALYTICS_KEY);

        baseUrl = args.getString(URL_KEY);
        // For example, "tos" makes fetchTos load the terms href and "tosPrivacy" the privacy
        // policy href; both skip the inline data entirely.
        if (baseUrl != null && (baseUrl.equals(TOS_URL_KEY) || baseUrl.equals(TOS_PRIVACY_URL_KEY))) {
            fetchTos();
        } else {
            data = args.getString(DATA_KEY);
            // A non-empty URL wins over data when both are given; an empty string counts as absent
            // for both.
            if (baseUrl != null && baseUrl.length() > 0) {
                loadUrl(baseUrl);
            } else if (data != null && data.length() > 0) {
                loadData(data);
            } else {
                // With neither a URL nor data there is nothing to show, so both OK and cancel
                // finish the fragment.
                dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setMessage("SOCIAL CONNECTION ERROR");
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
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
        socialManager.registerActivityForSocial(getHostActivity());
        return view;
    }

    @Override
    public void onResumeSafe() {
        // showLoadingDialog(0) adds no flag but shows the dialog again for flags left pending
        // while the fragment was not visible.
        if (loadingWindowKey != 0) {
            showLoadingDialog(0);
        }

        Bundle args = getArguments();
        // Pages built from inline data have no URL argument and get no ads.
        if (args.getString(URL_KEY) == null) {
            return;
        }

        getHostActivity().setAds(adScreen, null);
    }

    @Override
    public void onDestroySafe() {
        // Detaching both clients stops page and progress callbacks from reaching this fragment
        // after destruction; hideLoadingDialog then clears every loading flag.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
        }
        hideLoadingDialog();
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // True means the press was consumed here; false leaves it to the host.
        return performBackAction();
    }

    private void loadData(String data) {
        MmfLogger.info("webView.loadData(" + data + ")");
        // The fixed https base URL gives the inline HTML an origin, so relative links resolve
        // against it; no history URL is set.
        webView.loadDataWithBaseURL("https://www.fitapp.example/mobile/data.tmp", data, "text/html", "utf-8", null);
    }

    private void loadUrl(String url) {
        // A fragment-only URL becomes a script that sets the hash, so "#faq" turns into
        // "javascript:window.location.hash='#faq'". charAt(0) requires a non-empty string.
        if (url.charAt(0) == '#') {
            url = "javascript:window.location.hash='" + url + "'";
        }
        MmfLogger.info("webView.loadUrl(" + url + ")");
        oauth2WebViewHelper.loadUrlWithAuth(webView, url);
    }

    /**
     * Displays a popup message to the user displaying that an error has occurred.
     *
     * @param errorCode the error code that occurred
     * @param url       the url that errored
     */
    private void showError(int errorCode, String url) {
        // A detached fragment has no context for dialogs or strings, so the error is only logged.
        if (getActivity() == null) {
            MmfLogger.info("Activity is currently detached from fragment.  Cannot show user error (Error " + errorCode + ").");
            return;
        }
        // Replaces the failed content with an empty document before the dialog appears.
        webView.loadDataWithBaseURL("https://www.fitapp.example", "<html></html>", "text/html", "utf-8", null);
        // The dialog only appears while the fragment is visible, but the back-key switch at the
        // end happens either way.
        if (isVisible()) {
            dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(R.string.webViewErrorTitle));
            switch (errorCode) {
                case WebViewClient.ERROR_TIMEOUT:
                    dialog.setMessage(getString(R.string.webViewTimoutError));
                    break;
                case WebViewClient.ERROR_BAD_URL:
                    dialog.setMessage(getString(R.string.webViewBadUrlError));
                    break;
                case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                    dialog.setMessage(getString(R.string.webViewTooManyRequestsError));
                    break;
                default:
                    dialog.setMessage(getString(R.string.webViewGenericError));
            }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Two steps back skip both the blank page and the page that failed.
                            // Since backKeyFunctionality is already BACK_IN_WINDOW_STACK by the
                            // time the user responds, performBackAction returns false unless the
                            // field changes again, and the fragment finishes.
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
        // From here on, back presses no longer walk WebView history; performBackAction returns
        // false and the host handles them.
        backKeyFunctionality = BackKeyAction.BACK_IN_WINDOW_STACK;
    }

    private boolean performBackAction() {
        return performBackAction(1);
    }

    /**
     * steps is negated into a history offset, so steps 2 calls goBackOrForward(-2), and only when
     * that offset exists. BACK_IN_WINDOW_STACK falls to return false.
     */
    private boolean performBackAction(int steps) {
        switch (backKeyFunctionality) {
            case BACK_IN_WEBVIEW_STACK:
                if (webView.canGoBackOrForward(steps * -1)) {
                    webView.goBackOrForward(steps * -1);
                    return true;
                }
                break;
            case EXIT_APPLICATION_WITHOUT_PROMPT:
                finish();
                return true;
            case DISABLE_BACK_KEY:
                return true;
        }
        return false;
    }

    /**
     * Reached from the progress dialog's back key: it stops the current load and, when there is no
     * history to return to, runs the configured back action.
     */
    private void doBackButton() {
        if (webViewLoading) {
            webView.stopLoading();
            if (!webView.canGoBack()) {
                performBackAction();
            }
        }

    }

    /**
     * The modal appears only when an action bar exists and is hidden; the progress controller call
     * is paired with hideLoadingInline through INLINE_KEY.
     */
    private void showLoadingInline() {

        ActionBar ab = getHostActivity().getSupportActionBar();
        if (ab != null && !ab.isShowing()) {
            // Only show the loading modal while the action bar is hidden
            loadingModal.setVisibility(View.VISIBLE);

        }
        progressController.beginProgress(INLINE_KEY);
    }

    private void hideLoadingInline() {
        loadingModal.setVisibility(View.GONE);
        progressController.endProgress(INLINE_KEY);
    }

    private void hideLoadingDialog() {
        // Masking with ALL_LOADING_KEYS (1 | 4) clears both flags at once, so one call ends every
        // loading reason. The dialog is dismissed and dropped only if it is showing.
        loadingWindowKey = loadingWindowKey & ~ALL_LOADING_KEYS;
        if (loadingWindowKey == 0 && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void showLoadingDialog(int showKey) {
        // The flag is recorded even when the fragment is not visible, so onResumeSafe can show the
        // dialog later; a dialog already showing is not created twice.
        loadingWindowKey = loadingWindowKey | showKey;
        if (isVisible() && loadingWindowKey != 0 && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(getActivity(), getString(R.string.loading), "", true);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        doBackButton();
                    }
                    // Returning false lets the dialog keep its default back-key handling after
                    // doBackButton runs.
                    return false;
                }

            });
        }
    }

    /**
     * myWebView, myUrl and myReadAmount describe the page under the stall watchdog; myReadAmount
     * is the last progress value it saw. All three are reset when a load finishes, fails or times
     * out.
     */
    private class MyWebViewClient extends WebViewClient {
        private String myUrl = null;
        private WebView myWebView = null;
        private int myReadAmount = 0;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MmfLogger.debug("webViewClient.shouldOverrideUrlLoading(" + url + ")");
            try {
                if (url.startsWith("mailto:")) {
                    LegacyWebviewHelper.handleMailtoSchemeRequest(getActivity(), Uri.parse(url));
                    view.reload();
                    return true;
                } else if (url.startsWith("market:")) {
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), Uri.parse(url));
                    view.reload();
                    return true;
                } else if (url.startsWith("https://play.google.com") || url.startsWith("http://play.google.com")) {
                    String params = Uri.parse(url).getQuery();
                    String urlStr = "market://details?" + params;
                    Uri uri = Uri.parse(urlStr);
                    LegacyWebviewHelper.handleMarketSchemeRequest(getActivity(), uri);
                    view.reload();
                    return true;
                } else if (url.startsWith("external:")) {
                    Uri uri = Uri.parse(url.substring(9));
                    LegacyWebviewHelper.handleExternalSchemeRequest(getActivity(), uri);
                    view.reload();
                    return true;
                }
                //Try launching a PDF viewer for PDF files
                else if (url.endsWith(".pdf")) {
                    // If no app can view the file, startActivity throws ActivityNotFoundException;
                    // the catch below then shows a toast and returns false.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                MmfLogger.error("An exception in WebViewWindow that should not happen", e);
                Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                return false;
            }

            //handle all of the other URLs that need to be authed properly
            oauth2WebViewHelper.loadUrlWithAuth(view, url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoadingInline();
            webViewLoading = true;
            myWebView = view;
            myUrl = url;
            myReadAmount = 0;
            // Removing any pending message first leaves exactly one watchdog message, due 30 000
            // ms after this start.
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30 * 1000);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Cancels the watchdog and clears the tracked page so a late message finds nothing to
            // check.
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            webViewLoading = false;
            myReadAmount = 0;
            myUrl = null;
            myWebView = null;
            hideLoadingInline();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            msgHandler.removeMessages(MSG_NETWORK_TIMEOUT);
            webViewLoading = false;
            myReadAmount = 0;
            myUrl = null;
            myWebView = null;
            hideLoadingInline();
            // The watchdog and tracking state are cleared first, so no timeout error follows this
            // error.
            showError(errorCode, failingUrl);
        }

        /**
         * Runs 30 s after each start or re-arm. Progress 100 ends the watch; changed progress is
         * recorded and re-arms the check; unchanged progress counts as a stall. For example,
         * progress 40 on the first tick (stored 0) re-arms; 40 again on the next tick stops
         * loading and reports ERROR_TIMEOUT. Progress still at 0 on the first tick times out at
         * once.
         */
        private void handleTimeout() {
            if (myWebView != null) {
                int progress = myWebView.getProgress();
                if (progress == 100) {
                    myReadAmount = 0;
                    myUrl = null;
                    myWebView = null;
                } else if (progress != myReadAmount) {
                    myReadAmount = progress;
                    msgHandler.sendEmptyMessageDelayed(MSG_NETWORK_TIMEOUT, 30 * 1000);
                } else {
                    myWebView.stopLoading();
                    hideLoadingInline();
                    showError(WebViewClient.ERROR_TIMEOUT, myUrl == null ? "" : myUrl);
                    myReadAmount = 0;
                    myUrl = null;
                    myWebView = null;
                }
            }
        }
    }

    /**
     * Picks the href that matches the sentinel stored in baseUrl; any other baseUrl loads nothing.
     */
    private void loadTosContent(Tos tos) {
        if (baseUrl != null) {
            if (baseUrl.equals(TOS_URL_KEY)) {
                loadUrl(tos.getTosHtmlRef().getHref());
            } else if (baseUrl.equals(TOS_PRIVACY_URL_KEY)) {
                loadUrl(tos.getPrivacyPolicyHtmlRef().getHref());
            }
        }

    }

    /**
     * Asynchronous: only the first entry of the latest-terms list is used. A null or empty result
     * shows the generic error, and the exception is logged only when one is supplied.
     */
    private void fetchTos() {
        tosManager.getTosCollection(
                TosEntityListRef.getBuilder().setLatest(true).build(),
                new FetchCallback<EntityList<Tos>>() {
                    @Override
                    public void onFetched(EntityList<Tos> result, UaException exception) {
                        if (result != null && !result.isEmpty()) {
                            MmfLogger.debug("WebViewWindow - Fetched tos success");
                            loadTosContent(result.get(0));
                        } else {
                            if (exception != null) {
                                MmfLogger.warn("WebViewWindow - Fetched tos empty", exception);
                            }
                            showError(WebViewClient.ERROR_UNKNOWN, baseUrl);
                        }
                    }
                });
    }

    /**
     * Static and holding a WeakReference, so queued delayed messages do not keep the fragment
     * reachable; once the fragment is collected, messages are dropped.
     */
    private static class MyMsgHandler extends Handler {
        private final WeakReference<WebViewFragment> parent;

        MyMsgHandler(WebViewFragment parent) {
            this.parent = new WeakReference<WebViewFragment>(parent);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewFragment parent = this.parent.get();
            if (parent == null) {
                return;
            }
            switch (msg.what) {
                case MSG_NETWORK_TIMEOUT:
                    parent.webViewClient.handleTimeout();
                    break;
                default:
                    MmfLogger.warn("WebViewWindow unknown handler msg.");
                    break;
            }
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The toolbar spinner stays visible while progress is below 100 and hides at 100.
            getHostActivity().showToolbarLoadingSpinner(progress < 100);
        }
    }
}
