/*
 * Runs an OAuth sign-in in a full-screen WebView and hands the resulting access token back to the
 * launching activity. start puts the provider and the auth, token and callback URLs into intent
 * extras, and onCreate reads them and loads the auth URL. When a navigation begins with the
 * callback URL, its code query parameter goes to a background task, which sends a GET to the token
 * URL with the code appended and reads access_token from the JSON reply. On success the token is
 * cached in per-provider SharedPreferences and returned in the "auth" extra with RESULT_OK; on any
 * failure the cache is cleared and result code 8 is set. The static getOauthToken and
 * clearOauthToken read and remove that same cache.
 */
package com.velvadex.android.carepass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.json.JSONTokener;

public class Oauth2Activity extends Activity
{
	private static final String TAG = "Oauth2Activity";
	private static final String CALLBACK_URL = "callbackUrl";
	private static final String AUTH_URL = "authUrl";
	private static final String TOKEN_URL = "tokenUrl";
	private static final String OAUTH = "oauth";
	private static final String PROVIDER = "provider";


	private WebView mWebView;
	private ProgressDialog mProgress = null;
	private String mProvider, mAuthUrl, mTokenUrl, mCallbackUrl;
	private boolean mGettingAccessToken = false;

	//-------------------------------------------------------------------------
	// Access token management
	//-------------------------------------------------------------------------                
	private static String getProviderKey(String provider)
	{
		// Each provider gets its own preferences file, e.g. "CarePass" gives "carepassOauth", and
		// lowercasing makes the lookup ignore the case of the provider name.
		return (provider.toLowerCase() + "Oauth");
	}

	public static String getOauthToken(String provider, Context context)
	{
		String oauthKey = null;
		// check the cached oauth key
		SharedPreferences prefs = context.getSharedPreferences(getProviderKey(provider), 0);
		oauthKey = prefs.getString(OAUTH, "");
		// A missing entry and an empty stored string both become null, so callers only have to
		// check for null.
		oauthKey = (oauthKey != null && oauthKey.length() > 0) ? oauthKey : null;
		return (oauthKey);
	}

	public static void clearOauthToken(String provider, Context context)
	{
		// clear the cached oauth key
		context.getSharedPreferences(getProviderKey(provider), 0).edit().remove(OAUTH).commit();
	}

	//-------------------------------------------------------------------------
	// Activity lifecycle
	//-------------------------------------------------------------------------        

	public static void start(String provider, String authUrl, String tokenUrl, String callbackUrl, int requestCode,
			Activity caller)
	{
		// Uses this class as the target; the protected overload lets another activity class be
		// launched with the same extras.
		start(provider, authUrl, tokenUrl, callbackUrl, requestCode, caller, Oauth2Activity.class);
	}

	protected static void start(String provider, String authUrl, String tokenUrl, String callbackUrl, int requestCode,
			Activity caller, Class<?> cls)
	{
		Intent intent = new Intent(caller, cls);
		// The provider is lowercased here as well, so the preferences key built from the intent
		// matches the one built by getOauthToken.
		intent.putExtra(PROVIDER, provider.toLowerCase());
		intent.putExtra(AUTH_URL, authUrl);
		intent.putExtra(TOKEN_URL, tokenUrl);
		intent.putExtra(CALLBACK_URL, callbackUrl);

		caller.startActivityForResult(intent, requestCode);
	}

	public static String getAuthString(Intent data)
	{
		// Reads the extra that onPostExecute sets on success, so the key must stay the same as the
		// one written there.
		return data.getStringExtra("auth");
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Fields are filled from the launching intent on every creation, including a recreation.
		if (getIntent() != null)
		{
			Intent intent = getIntent();
			mProvider = intent.getStringExtra(PROVIDER);
			mAuthUrl = intent.getStringExtra(AUTH_URL);
			mTokenUrl = intent.getStringExtra(TOKEN_URL);
			mCallbackUrl = intent.getStringExtra(CALLBACK_URL);

			Log.d(TAG, "Oauth url: " + mAuthUrl);
			Log.d(TAG, "Token url: " + mTokenUrl);

		}

		setContentView(R.layout.oauth);
		// A value of -1 is MATCH_PARENT for both width and height, so the window fills the screen.
		getWindow().setLayout(-1, -1);

		CookieSyncManager.createInstance(this);
		mWebView = (WebView)findViewById(R.id.webview);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setWebViewClient(new OauthWebViewClient());
		mWebView.getSettings().setJavaScriptEnabled(true);               

		WebSettings s = mWebView.getSettings();
		s.setJavaScriptEnabled(true);
		s.setSavePassword(false);

		// Setup caching
		s.setCacheMode(WebSettings.LOAD_NO_CACHE);
		s.setAppCacheEnabled(false);

		// Session cookies are removed before the auth page loads, so the sign-in does not pick up
		// a session left from an earlier visit.
		CookieManager.getInstance().removeSessionCookie();

		Log.d(TAG, "Loading: " + mAuthUrl);
		mWebView.loadUrl(mAuthUrl);

		// The WebViewClient callbacks check mProgress for null, and onReceivedError sets it to
		// null after an error.
		mProgress = new ProgressDialog(this);

		mProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mProgress.setMessage(getString(R.string.pleaseWaitCarePass));
	}

	//-------------------------------------------------------------------------
	// Other support methods
	//-------------------------------------------------------------------------     
	private void getAccessToken(String code)
	{
		// The flag is set before the dialog is shown so that onPageFinished leaves the dialog up
		// while the token exchange runs.
		mGettingAccessToken = true;

		if (mProgress != null)
		{
			mProgress.setMessage(getString(R.string.connectingAccountToCarePass));
			mProgress.show();
		}

		TokenLoaderAsyncTask task = new TokenLoaderAsyncTask();
		task.execute(code);
	}
	
	//-------------------------------------------------------------------------
	// Internal Classes
	//-------------------------------------------------------------------------     
	private class TokenLoaderAsyncTask extends AsyncTask<String, Void, String>
	{
		@Override
		protected String doInBackground(String... params)
		{
			String token = null;

			try
			{
				String code = params[0];

				if (code == null)
					throw new IllegalArgumentException("Missing authorization code");
				// The code is added with "&", so mTokenUrl must already hold a query string, e.g.
				// ".../token?client_id=x" becomes ".../token?client_id=x&code=abc".
				URL url = new URL(mTokenUrl + "&code=" + Uri.encode(code));
				Log.d(TAG, "Getting access token: " + url);
				MmfLogger.info("Getting access token: " + url);

				HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(false);

				// get the access token
				urlConnection.connect();
				// For an HTTP error status getInputStream throws an IOException, which lands in
				// the catch below.
				String jsonStr = Utils.streamToString(urlConnection.getInputStream());

				// A reply that is not a JSON object fails the cast, and a reply without
				// access_token makes getString throw; the catch below handles both.
				JSONObject jsonObj = (JSONObject) new JSONTokener(jsonStr).nextValue();
				token = jsonObj.getString("access_token");
				Log.d(TAG, "Access token received");

				MmfLogger.info("CarePass: received response");
				MmfLogger.info("CarePass: access token received");

				// cache the access token
	      		getSharedPreferences(getProviderKey(mProvider), 0).edit().putString(OAUTH, token).commit();
			}
			catch (Exception ex)
			{
				// get rid of cached keys
				getSharedPreferences(getProviderKey(mProvider), 0).edit().remove(OAUTH).commit();

				MmfLogger.error("Error getting accessToken", ex);
				token = null;
			}

			return token;
		}

		@Override
		protected void onPostExecute(String result)
		{
			// Runs on the UI thread once doInBackground returns, and clears the flag so later page
			// loads can dismiss the dialog again.
			mGettingAccessToken = false;
			if (mProgress != null)
				mProgress.dismiss();

			if (result != null)
			{
				Intent intent = new Intent();
				intent.putExtra("auth", result);

				setResult(RESULT_OK, intent);
				finish();
			}
			else
			{
				// report an authorization error if exchanging the code failed
				setResult(8);
				finish();
			}
		}
	}

	private class OauthWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			Log.d(TAG, "About to load: " + url);

			boolean loaded = false;
			Uri uri = Uri.parse(url);
			if (uri != null && uri.toString().startsWith(mCallbackUrl))
			{
				String code = uri.getQueryParameter("code");
				getAccessToken(code);

				loaded = true;
			}

			return (loaded);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			// The isFinishing check keeps the dialog from being shown on an activity that is
			// closing.
			if (mProgress != null && !isFinishing())
				mProgress.show();
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			// While the token exchange is running, pages that finish loading leave the dialog on
			// screen.
			if (!mGettingAccessToken)
				if (mProgress != null && !isFinishing())
					mProgress.dismiss();
		}
		
		@Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
    		super.onReceivedError(view, errorCode, description, failingUrl);
    		Log.e(TAG, "errorCode: " + errorCode + ", description: \"" + description + "\", url: " + failingUrl);
    		
    		if (mProgress != null)
    			mProgress.dismiss();
    		// After the dialog is set to null, the later callbacks and getAccessToken skip it.
    		mProgress = null;
    		setResult(8);
			finish();
        }
	}
}
