/*
 * Signs a user in with the Facebook Android SDK and turns the profile into a SocialResponse. login
 * either runs the authorize dialog first, when the session is not valid, or goes straight to an
 * asynchronous Graph request for REQUEST_FIELDS; both paths end in InfoRequestListener, which
 * copies selected fields into a SocialResponse for the caller's ResponseListener or calls
 * postCanceled on failure. postUpdate posts to the user's feed synchronously and reports the
 * outcome only through its return value.
 */
package com.velvadex.android.socialutils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProvider implements SocialProvider {

	/**
	 * Graph path and field list for the profile request; the same string serves both the
	 * post-authorize and the valid-session paths.
	 */
	protected static final String REQUEST_FIELDS = "me?fields=id,first_name,last_name,gender,birthday,email,picture";
	/**
	 * Permissions requested in the authorize dialog; email must be granted for the email field to
	 * come back.
	 */
	protected static final String[] FACEBOOK_EXTRA_PERMISSIONS = {"publish_stream", "email", "offline_access"};

    private SharedPreferences mPrefs;

	/**
	 * Holds this provider's session state, so isSessionValid and every request below depend on
	 * this one object.
	 */
	Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	String FILENAME = "AndroidSSO_data";
	private SocialResponse sr = null;
	private SocialConnect.ResponseListener rl = null;

	@Override
	public boolean login( final Activity activity, final SocialConnect.ResponseListener resp ) { 
		rl = resp;

		// With a valid session the profile is requested directly and delivered to resp.
		if (!facebook.isSessionValid()) {
			facebook.authorize(activity, FACEBOOK_EXTRA_PERMISSIONS, new Facebook.DialogListener() {
				@Override
				public void onComplete(Bundle values) {
					// Runs once the dialog succeeds and fetches the profile just as the
					// valid-session branch does.
					InfoRequestListener srl = new InfoRequestListener( resp );
					AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(facebook );
					// AsyncFacebookRunner performs the request on its own background thread, so
					// the listener is called off the UI thread.
					mAsyncRunner.request( REQUEST_FIELDS , srl);
				}

				@Override
				public void onFacebookError(FacebookError e) {
					// Errors and cancellation reach resp as a cancelled login.
					System.out.println(e);
					resp.postCanceled();
				}

				@Override
				public void onError(DialogError e) {
					System.out.println(e);
					resp.postCanceled();
				}

				@Override
				public void onCancel() {
					resp.postCanceled();
				}
			});
		} else {
			new AsyncFacebookRunner(facebook).request(REQUEST_FIELDS, new InfoRequestListener(resp));
		}

		// Returns true whether or not login went ahead or later succeeds; a failure reaches resp
		// through postCanceled.
		return true; 
	}

	@Override
	public boolean logout() {
		return false;
	}

	/**
	 * Turns the profile response into a SocialResponse and reports it, or reports postCanceled, to
	 * the listener it was built with.
	 */
	public class InfoRequestListener implements AsyncFacebookRunner.RequestListener {

		private SocialConnect.ResponseListener rl = null;

		public InfoRequestListener( SocialConnect.ResponseListener listener ) {
			rl=listener;
		}

		// implementation of the AsyncRunner listener interface
		public void onComplete(String response, Object state) {
			try {
				// Parse errors and error replies both land in the catches below, which end in
				// postCanceled.
				JSONObject json = Util.parseJson(response);
				SocialResponse sr = new SocialResponse();
				// optString yields an empty value if a field is absent, for example when email
				// was not granted, so the response still reaches the listener.
				sr.set("first_name", json.optString("first_name"));
				sr.set("last_name", json.optString("last_name"));
				sr.set("email", json.optString("email"));
				sr.set("picture", json.optString("picture"));
				sr.set(SocialResponse.GENDER, json.optString(SocialResponse.GENDER));
				sr.set(SocialResponse.SOCIAL_UID, json.optString(SocialResponse.SOCIAL_UID));
				// Constant values tag the response with this provider, whatever the Graph reply
				// held.
				sr.set(SocialResponse.SOCIAL_ID, "1");
				sr.set(SocialResponse.SOCIAL_NAME, "facebook");
				rl.response(sr);
			} catch (JSONException e) {
				e.printStackTrace();
				rl.postCanceled();
			} catch (FacebookError e) {
				e.printStackTrace();
				rl.postCanceled();
			}
			catch (Exception e) {
				e.printStackTrace();
				rl.postCanceled();
			}         
		}

		/**
		 * Request failures reach the listener as a cancelled login.
		 */
		@Override
		public void onIOException(IOException e, Object state) {
			rl.postCanceled();
		}

		@Override
		public void onFileNotFoundException(FileNotFoundException e,
				Object state) {
			rl.postCanceled();
		}

		@Override
		public void onMalformedURLException(MalformedURLException e,
				Object state) {
			rl.postCanceled();
		}

		@Override
		public void onFacebookError(FacebookError e, Object state) {
			rl.postCanceled();
		}

	}

	@Override
	public boolean postLink(String title, String msg, String description,
			String urlLink, String imgLink, SocialConnect.ResponseListener resp) {
		return false;
	}

	@Override
	public boolean postUpdate(String msg, SocialConnect.ResponseListener resp) {

		Bundle parameters = new Bundle();
		parameters.putString("message", msg);

		try {

			// Blocks the calling thread for the network round trip; parsing the reply makes an
			// error response throw, which turns into a false return.
			Util.parseJson(facebook.request("me/feed", parameters, "POST"));

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		// Returns true only when the request succeeded; resp is never called.
		return true;

	}

}
