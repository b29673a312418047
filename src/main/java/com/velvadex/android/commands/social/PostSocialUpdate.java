/*
 * Posts a text message to one or more social providers named in the comma-separated "social_id"
 * value. Before posting, it walks the recognized providers in key order and offers a login dialog
 * for any that is not yet registered. checkProviders drives that walk through the shared iterator
 * checkData and the current entry at, and each dialog answer or login response calls it again, so
 * only one provider is pending at a time. When the iterator runs out, postUpdates posts to the
 * providers whose status is still SUCCESS_CODE. The Gigya result then goes to the client listener
 * together with the optional return URL.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velvadex.android.R;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.gigya.ProviderList;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/************************************************************
 * Used to Submit a Message to Social Companies - 
 * 
 * Params:
 * 		"social_id" 	- csv list of social ids - (required)
 * 		
 **************************************************************/
public class PostSocialUpdate extends MmfCommand {
	public final static String KEY = "postSocialMessage";
	/**
	 * Keys read from the command data map: social_id is split on commas, editable counts only when
	 * it is exactly "true", and ret_url is copied onto the response handed to the client.
	 */
	public final static String SOCIAL_ID = "social_id";
	public final static String RESPONSE_URL = "ret_url";	
	public final static String TEXT = "text";
	public final static String EDITABLE = "editable";
	
	/**
	 * Values kept in ProviderData.status: 0 means the provider may still be posted to and -1 means
	 * the user declined its login. Any other value is a Gigya error code from a failed login.
	 */
	protected static int SUCCESS_CODE = 0;
	protected static int USERCANCELED_CODE = -1;

	protected Activity activity = null;
	protected String msg = null;
	protected boolean editable = false;
	protected GigyaResponse.GigyaResponseListener clientListener = null;
	
	/**
	 * Keyed by the id string as given in social_id, so a duplicate id collapses to one entry and
	 * iteration follows sorted key order, not input order.
	 */
	protected TreeMap<String, ProviderData> providerData = new TreeMap<String, ProviderData>();
	/**
	 * Progress of the provider walk: checkData is null when no walk is under way, and at is the
	 * entry whose dialog or login is pending.
	 */
	protected Iterator<ProviderData> checkData = null;
	protected ProviderData at = null;
	
	public PostSocialUpdate(Map<String, Object> data) {
		super(data);
		// The cast and split expect social_id to be present; for "a,b" both strings are looked up,
		// and only those that ProviderList maps to something other than NONE are kept.
		String[] providers = ((String)data.get(SOCIAL_ID)).split(",");
		
		ProviderList.Provider p = null;
		for (String provider : providers) {
			p = ProviderList.getProvider(provider);
			if (p != ProviderList.Provider.NONE ) {
				providerData.put(provider, new ProviderData(p, provider));
			}
		}
		
		String editVal = (String)data.get(EDITABLE);
		// Only the exact, case-sensitive string "true" enables editing; null, "TRUE" or any other
		// value leaves it false.
		editable = (editVal == null)? false: ("true".contentEquals(editVal))? true: false;
		msg = (String)data.get(TEXT);
		
		// Caller's listener under a reserved key; when it is null, no result is reported anywhere.
		clientListener = (GigyaResponse.GigyaResponseListener)data.get("__gigyaListener__");
	}

	@Override
	public boolean execute(Activity currentActivity) {
		// Kept for the dialogs and GigyaConnection calls made later from callbacks.
		activity = currentActivity;
		checkProviders();
		// Returns at once; the outcome arrives later through gigyaListener.
		return true;
	}

	@Override
	public boolean isAsynchronous() {
		return true;
	}
	
	protected void checkProviders() {
		// A null iterator starts a new pass over all providers; later calls continue from the
		// entry after the last one handled.
		if (checkData == null) {
			checkData = providerData.values().iterator();
		}
		if (checkData.hasNext()) {
			at = checkData.next();
			
			//-- Ask to log in to providers that are not registered yet
			if ( !GigyaConnection.isRegistered(at.p)) {
				// Yes starts a login whose reply comes back through gigyaListener to
				// processGigyaLoginResponse, which resumes the walk. No marks the entry declined
				// and moves straight on to the next one.
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int whichButton) {
			        	if (whichButton == DialogInterface.BUTTON1) {
			        		//-- Proceed:
				    		GigyaConnection.getInstance(activity).login(at.p, gigyaListener);
			        	} else {
			        		//-- Cancel then go to next party
			        		at.status = USERCANCELED_CODE;
			        		checkProviders();
			        	}
			        	dialog.dismiss();
		           } 
	       		};
	        	
	        	AlertDialog dialog = new AlertDialog.Builder(activity).create();
	            dialog.setMessage(String.format(activity.getString(R.string.notLoggedInFormat), Utils.capitalize(at.name)));
	            dialog.setButton(activity.getString(R.string.yes), listener);
	            dialog.setButton2(activity.getString(R.string.no), listener);
	            dialog.show();
			} else {
				//-- Go to next provider
				checkProviders();
			}
		} else {
			// Reset before posting so a later execute starts a fresh pass, and a postCanceled
			// arriving during the post finds no pending provider.
			checkData = null;
			at = null;
			
			postUpdates();
		}
	}
	
	protected void processPostCanceled() {
		// postCanceled can arrive both during the login walk and after posting. Only while a
		// provider is pending does it mark that provider declined and advance the walk.
		if (at != null) {
    		at.status = USERCANCELED_CODE;
    		checkProviders();
		}
	}
	
	protected void processGigyaLoginResponse(GigyaResponse resp) {
		// A failed login stores the Gigya error code as the status, which keeps the provider out
		// of postUpdates. The walk waits until the user dismisses the error dialog.
		if (resp.getErrorCode() != GigyaResponse.SUCCESS) {
			at.status = resp.getErrorCode();
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int whichButton) {
		            dialog.dismiss();
		            checkProviders();
	           } 
       		};
        	
        	AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getString(R.string.error) + ": " + Utils.capitalize(at.name));
            dialog.setMessage(resp.getErrorMessage());
            dialog.setButton(activity.getString(R.string.ok), listener);
            dialog.show();
		} else {
			//-- Go to next provider
			checkProviders();
		}
	}
	
	protected void postUpdates() {
		boolean updateToPost = false;
		// One slot per entry in map order; entries a (status 0) and b (status -1) give [a's
		// provider, NONE], and updateToPost becomes true because at least one slot is live.
		int len = providerData.size();
		ProviderList.Provider[] providers = new ProviderList.Provider[len];
		Iterator<PostSocialUpdate.ProviderData> it = providerData.values().iterator();
		PostSocialUpdate.ProviderData pd = null;
		int i = 0;
		while (it.hasNext()) {
			pd = it.next();
			if (pd.status == SUCCESS_CODE) {
				providers[i] = pd.p;
				updateToPost = true;
			} else {
				providers[i] = ProviderList.Provider.NONE;
			}
			++i;
		}
		
		if (updateToPost) {
			if (editable) {
				ProviderList.Provider p = providers[0];
				String title = Utils.capitalize(ProviderList.getProviderString(p));
				GigyaConnection.getInstance(activity).postEditableUpdate(activity, title, Branding.txtTitle, msg, "", p, gigyaListener);
	        	
			} else {
				// The whole array goes to postUpdate, including NONE slots for skipped providers.
				GigyaConnection.getInstance(activity).postUpdate(msg, providers, gigyaListener);	
			}
		} else {
			//-- No actual update occured so trigger the event
			if (clientListener != null) {
				// When every provider was declined or failed, no request is made, so a made-up
				// response with error code 0 and a cancel message is reported through the normal
				// result path.
				processGigyaUpdateResponse(
						new GigyaResponse("socialize.publishUserAction", 
								providers, 0, 
								"User Canceled Posting"));
			}
		}
	}
	
	protected void processGigyaUpdateResponse(GigyaResponse resp) {
		if (clientListener != null) {
			// Builds a new response from resp and adds ret_url, when the caller supplied one,
			// before handing it to the client.
			GigyaResponse addExtraInfo = new GigyaResponse(resp);
			
			String responseUrl = (String)data.get(RESPONSE_URL);
			
			if (responseUrl != null) {
				addExtraInfo.putExtra(RESPONSE_URL, responseUrl);
			}

			
			//-- Notify and clean
			clientListener.response(addExtraInfo);
			// Cleared after notifying, so any later responses for this command reach no one and
			// the activity is no longer held.
			activity = null;
			clientListener = null;
		}
	}

	/************************************************************
	 * BEGIN HELPER CLASS	
	 ************************************************************/	
	public static class ProviderData {
		/**
		 * Per-provider entry: the resolved provider, the id string from social_id, and a status
		 * that starts at SUCCESS_CODE unless the second constructor supplies another.
		 */
		public ProviderList.Provider p;		
		public String name;
		public int status;
		
		public ProviderData(ProviderList.Provider p, String name) {
			this.p = p;
			this.name = name;
			this.status = SUCCESS_CODE; 
		}
		
		public ProviderData(ProviderList.Provider p, String name, int status) {
			this.p = p;
			this.name = name;
			this.status = status;
		}
	}

	/**
	 * One listener serves both logins and posts: a request type equal to "login" in any case, or
	 * exactly "addConnection", goes to the login handler, and every other type is treated as a
	 * post result.
	 */
	protected GigyaResponse.GigyaResponseListener gigyaListener = new GigyaResponse.GigyaResponseListener() {
		private boolean isLoginRequest(String requestType) {
			return requestType.equalsIgnoreCase("login") || requestType.equals("addConnection"); 
		}
		
		@Override
		public void postCanceled() {
			// The command's own cancel handling runs before the client is told.
			processPostCanceled();
			if (clientListener != null) {
				clientListener.postCanceled();
			}
		}
		
		@Override
		public void postStarted() {
			if (clientListener != null) {
				clientListener.postStarted();
			}
		}

		@Override
		public void response(GigyaResponse resp) {
			if ( isLoginRequest(resp.getRequestType()) ) {
				processGigyaLoginResponse(resp);
			} else {
				processGigyaUpdateResponse(resp);
			}
		}	
	};
		

	/**
	 * Entries appear in the map's sorted key order with commas only between them; a=0 and b=-1
	 * give {"providers":[{"provider":"a","response":0},{"provider":"b","response":-1}]}.
	 */
	public String getJsonResults(TreeMap<String, ProviderData> values) {
		StringBuilder jsonResults = new StringBuilder();
		jsonResults.append("{\"providers\":[");
		
		ProviderData provider;
		Iterator<PostSocialUpdate.ProviderData> valIterator = values.values().iterator();
		while (valIterator.hasNext()) {
			provider = valIterator.next();
			jsonResults.append("{\"provider\":\"");
			jsonResults.append(provider.name);
			jsonResults.append("\",\"response\":");
			jsonResults.append(Integer.toString(provider.status));
			jsonResults.append("}");
			if (valIterator.hasNext()) {
				jsonResults.append(",");
			}
		}
		
		jsonResults.append("]}");
		
		return jsonResults.toString();
	}
}
