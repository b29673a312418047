/*
 * Fetches a user's friends from one social provider and sends their provider user ids to the
 * server. If the provider is not registered, execute offers a login dialog; otherwise it requests
 * friends directly. gigyaListener routes the getFriendsInfo reply to processGigyaFriendsResponse
 * and any other reply to processGigyaLoginResponse, which requests friends after a successful
 * login. The quoted ids are passed to startMprRequests, and the failures handled here are reported
 * through notifyListenerError followed by destroy.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSObject;
import com.velvadex.android.R;
import com.velvadex.android.api.MMFAPIWebView;
import com.velvadex.android.commands.MmfMprCommand;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SendSocialFriends extends MmfMprCommand {
	public static String KEY = "getSocialFriendsList";
	public static String SOCIAL_ID = "social_id";

	private Activity activity = null;
	private ProviderList.Provider provider = null;
	private String providerName = null;
	
	
	public SendSocialFriends(Map<String, Object> data) {
		super(data);
		// The raw id is used for the provider lookup; the capitalized form is used afterwards for
		// dialog text and the server URLs.
		providerName = (String)data.get(SOCIAL_ID);
		provider = ProviderList.getProvider(providerName);
		providerName = Utils.capitalize(providerName);
		
	}

	@Override
	public boolean execute(Activity currentActivity) {
		boolean result = true;
		// An unrecognized provider makes execute return false without any setup.
		if (provider != ProviderList.Provider.NONE) {
			activity = currentActivity;
			initializeMprRequest(activity, KEY);
			
			if ( !GigyaConnection.isRegistered(provider)) {
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {    			
	    			public void onClick(DialogInterface dialog, int whichButton) {
			        	// Yes marks the command asynchronous before starting the login, No ends
			        	// the command through destroy, and any other button only dismisses.
			        	if (whichButton == DialogInterface.BUTTON1) {
			        		//-- Proceed:
			        		notifyAsynchCalls();
				    		GigyaConnection.getInstance(activity).login(provider, gigyaListener);
			        	} else if (whichButton == DialogInterface.BUTTON2) {
			        		//-- Cancel
			        		destroy();
			        	}
			        	dialog.dismiss();
		           } 
	       		};
	        	
	        	AlertDialog dialog = new AlertDialog.Builder(activity).create();
	            dialog.setMessage(String.format(activity.getString(R.string.notLoggedInFormat), providerName));
	            dialog.setButton(activity.getString(R.string.yes), listener);
	            dialog.setButton2(activity.getString(R.string.no), listener);
	            dialog.show();
			} else {
				if (requestFriends()) {
					notifyAsynchCalls();
				} else {
					//-- If didn't go asynch, then clean up now
					destroy();
					result = false;
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public boolean isAsynchronous() {
		return true;
	}

	private boolean requestFriends() {
		boolean result = false;
		GigyaConnection gigyaConnection = GigyaConnection.getInstance(activity);
		// Returns false when no connection instance is available or when getFriends does not start
		// the request.
		if (gigyaConnection != null) {
			result = gigyaConnection.getFriends(provider, gigyaListener);
		}
		return result;
	}
	
	protected void destroy() {
		activity = null;
		super.destroy();
	}
	
	private GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener() {			
		@Override
		public void postCanceled() {
			// A cancelled operation ends the command as not successful.
			notifyListenerComplete(false);
		}

		@Override
		public void postStarted() {
			//-- Do nothing
		}

		@Override
		public void response(GigyaResponse resp) {
			// Request type is compared ignoring case; anything that is not the friends reply is
			// treated as a login reply.
			if ( "socialize.getFriendsInfo".equalsIgnoreCase(resp.getRequestType()) ) {
				processGigyaFriendsResponse(resp);
			} else {
				processGigyaLoginResponse(resp);
			}
		}
	};
	
	private void processGigyaFriendsResponse(GigyaResponse resp) {
		if (resp.getErrorCode() != GigyaResponse.SUCCESS) {
			notifyListenerError(resp.getErrorCode(), activity.getString(R.string.gigyaGetFriendsError), "client:" + KEY);
			destroy();
		} else {
			// friends is read as an array of arrays of identity objects. Each identity with a
			// providerUID adds that id wrapped in double quotes, so 123 becomes "123".
			GSArray friendsArray = resp.getResponseDicationry().getArray("friends", null);
			if (friendsArray != null) {
				List<String> jsonFriends = new LinkedList<String>();
				for (int i = 0; i < friendsArray.length(); ++i) {
					GSArray identities = friendsArray.getArray(i);
					for (int j = 0; j < identities.length(); ++j) {
						GSObject id = identities.getObject(j);
						String userId = id.getString("providerUID", null);
						if (userId != null) {
							jsonFriends.add("\"" + userId + "\"");
						}
					}
				}
				// Friend ids are sent under the capitalized provider name.
				startMprRequests(MMFAPIWebView.getFriendsSocialContactsUrls(providerName, jsonFriends), false);
			}
		}
	}
	
	private void processGigyaLoginResponse(GigyaResponse resp) {
		if (resp.getErrorCode() != GigyaResponse.SUCCESS) {
			notifyListenerError(resp.getErrorCode(), resp.getErrorMessage(), "client:" + KEY);
			destroy();
		} else {
			// Once login succeeds, friends are fetched; if the request cannot start, an error is reported.
			if (!requestFriends()) {
				notifyListenerError(-1, activity.getString(R.string.gigyaGetFriendsError), "client:" + KEY);
				destroy();
			}
		}
	}
}
