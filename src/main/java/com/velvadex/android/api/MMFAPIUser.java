/*
 * Wraps the user-account calls under the "users/" path as request objects whose execute returns an
 * ApiRequest.MMFAPIResponse with the HTTP code, the server status, the data and any caught
 * exception. The calls check the session credentials, list up to 100 friends keyed by user id,
 * change the measurement unit and return a LoginInfo, and fetch an avatar image as a raw stream.
 * The URL for that image can also be built alone through getAvatarImageUrl.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.data.FriendsInfo;
import com.velvadex.android.api.data.LoginInfo;
import com.velvadex.android.common.MmfLogger;
import com.ua.jalriro.api.MMFAPIParameters;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.TreeMap;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

public class MMFAPIUser extends MMFAPI {

	/**
	 * Request and response field names shared by the requests below.
	 */
	private final static String USER_ID = "uid";
	private final static String NAME = "friend_name";
	private final static String LIMIT = "limit";
	private final static String FRIENDS_KEY = "friends";
	private final static String AVATAR_SIZE = "size";

	/**
	 * Method names appended to the "users/" path.
	 */
	private final static String AUTHORIZE_USER = "authenticate_user";
	private final static String GET_FRIENDS = "get_user_friends";
	private final static String UPDATE_USER = "update_user";
	private final static String GET_AVATAR = "get_avatar";

	/**
	 * Authenticate user's credentials
	 * 
	 */
	public static class AuthenticateUser implements ApiRequest.MMFAPIRequest {

		/**
		 * The data is the negation of the server's failure flag. Network-type exceptions set it to
		 * true and other exceptions set it to false, so a device that cannot reach the server is
		 * not treated as unauthenticated.
		 */
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();

			try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				String url = MMFAPI.composeUrl("users/", 
							AUTHORIZE_USER, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
				
				if(methodResult.getHttpResponseCode()!=200) {
					apiResponse.setData(new Boolean(true));
				}
				apiResponse.setData(new Boolean(!methodResult.hasFailed()));

				
			} catch (HttpHostConnectException hhce) {
				// Every exception caught from here through the IOException clause sets the data to
				// true, and only the log text differs. The subclasses must stay ahead of
				// IOException for the code to compile.
				MmfLogger.error("HttpHostConnectException, assume user is verified.");
				apiResponse.setServerException(hhce);
				apiResponse.setData(new Boolean(true));
				
			} catch (ConnectException ce) {
				MmfLogger.error("ConnectException, assume user is verified.");
				apiResponse.setServerException(ce);
				apiResponse.setData(new Boolean(true));
			
			} catch (SocketException se) {
				MmfLogger.error("SocketException, assume user is verified.");
				apiResponse.setServerException(se);
				apiResponse.setData(new Boolean(true));
				
			} catch (ConnectTimeoutException cte) {
				MmfLogger.error("ConnectTimeoutException, assume user is verified.");
				apiResponse.setServerException(cte);
				apiResponse.setData(new Boolean(true));
				
			} catch (SocketTimeoutException ste) {
				MmfLogger.error("SocketTimeoutException, assume user is verified.");
				apiResponse.setServerException(ste);
				apiResponse.setData(new Boolean(true));
				
			} catch (IOException ioe) {
				MmfLogger.error("IOException, assume user is verified.");
				apiResponse.setServerException(ioe);
				apiResponse.setData(new Boolean(true));
				
			} catch (Exception e) {
				// Any other exception, such as a parsing error, counts as not verified.
				MmfLogger.error("Error when trying to authenticate user", e);
				apiResponse.setServerException(e);
				apiResponse.setData(new Boolean(false));
				
			}
			
			return apiResponse;
		}
	}
		
	/**
	 * Get friends
	 */
    public static class GetFriends implements ApiRequest.MMFAPIRequest {
    	
    	/**
    	 * Requests at most 100 friends, and returns them sorted by user_id in a TreeMap. A
    	 * repeated user_id keeps its last entry.
    	 */
    	@Override
		public ApiRequest.MMFAPIResponse execute() {
    		ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
			TreeMap<String, FriendsInfo> resp = new TreeMap<String, FriendsInfo>();
			
    		try {
    			// Get friends list to grab the info
    			MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put(LIMIT, "100");
				String url = MMFAPI.composeUrl("users/", 
						GET_FRIENDS, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
		
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
		
				if (!methodResult.hasFailed()){
					// Each child of "friends" is one user whose id, key, username, email and
					// friend_name fields are read.
					List<OutputNode> users = methodResult.getOutput().find(FRIENDS_KEY).getChildren();
					for (OutputNode user: users ){
						//Parse out the user info	
						String userId = user.find("user_id").getValue();
						String userKey = user.find("user_key").getValue();
						String userName = user.find("username").getValue();
						String email = user.find("email").getValue();
						String friendName = user.find(NAME).getValue();
												
						// Save into list
						resp.put(userId, new FriendsInfo(userId, userKey, friendName, userName, email));
					}
				}
				else{
					MmfLogger.error("Request to '"+url+"' failed.");
				}
				
    		}
    		catch(Exception e){
				MmfLogger.error("Failed to get user friends", e);
				apiResponse.setServerException(e);
    		}

			// The map is returned even after a failure or exception, so it may be empty.
			apiResponse.setData(resp);
			return apiResponse;
		}
	}    
    
	/**
	 * Update the user's measurement unit
	 */
    public static class UpdateMeasurementUnit implements ApiRequest.MMFAPIRequest {
    	
    	/**
    	 * The username and password are only copied into the returned LoginInfo; the request
    	 * itself carries just the unit.
    	 */
    	String username;
    	String password;
    	String unit;
    	
    	
    	public UpdateMeasurementUnit(String username, String password,
				String unit) {
			super();
			this.username = username;
			this.password = password;
			this.unit = unit;
		}



		@Override
		public ApiRequest.MMFAPIResponse execute() {
    		ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
			LoginInfo loginInfo = new LoginInfo();
    		
			try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("measurement_unit", unit);
				loginInfo.username = username;
				loginInfo.password = password;
				String url = MMFAPI.composeUrl("users/", 
						UPDATE_USER, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
				
				// On success, the returned LoginInfo is marked logged in, and it takes the user id
				// and key from the response together with the requested unit.
				if (!methodResult.hasFailed()) {	
					loginInfo.isLoggedIn = true;
					loginInfo.userId = methodResult.getOutput().find("user_id").getValue();
					loginInfo.userKey = methodResult.getOutput().find("user_key").getValue();
					loginInfo.measurementUnits = unit;
				}
				else{
					// Any server-reported failure is shown with this fixed text, whatever its
					// cause.
					loginInfo.errorDescription = "Invalid username or password.";
				}

			} 
			catch (Exception e) {
				MmfLogger.error("Failed to update user for measure unit", e);
				apiResponse.setServerException(e);
				// An exception's message replaces the fixed text, and the LoginInfo is still
				// returned as the data.
				loginInfo.errorDescription = e.getMessage();
			}
			
			apiResponse.setData(loginInfo);
			return apiResponse;
		}
	}    
	
	
	public static class GetAvatar implements ApiRequest.MMFAPIRequest {

		/**
		 * Maps each size to the string the server expects in the size parameter.
		 */
		public enum AvatarSize {
			SMALL("Small"), THUMBNAIL("Thumbnail"), MEDIUM("Medium"),
			LARGE("Original"); // "Original" is the server's key for the large picture
			
			private String serverKey;
			
			AvatarSize(String serverKey) {
				this.serverKey = serverKey;
			}
			
			public String getServerKey() {
				return this.serverKey;
			}
		}
		
		private int userId = 0;
		private AvatarSize size;
		
		/**
		 * The user id is sent as "uid", and the size as its server key.
		 */
		public GetAvatar(int userId, AvatarSize size) {
			super();
			this.userId = userId;
			this.size = size;
		}
		
		/**
		 * Returns the unread response stream as the data, and nothing here closes it. The HTTP
		 * code is set to 200 whenever the call does not throw. On an exception, the data is null.
		 */
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
			
			InputStream is = null;
			
			try {
				String url = getAvatarImageUrl(this.userId, this.size);
				is = MMFAPI.executeWithoutParse(url);
				apiResponse.setHttpCode(HttpURLConnection.HTTP_OK);
			} catch(Exception e) {
				MmfLogger.error("Failed to get avatar image", e);
				apiResponse.setServerException(e);
			}
			
			apiResponse.setData(is);
			return apiResponse;			
		}
		
		/**
		 * Builds the image URL with XML format, uid and size. It is static, so the URL can be made
		 * without running a request.
		 */
		public static String getAvatarImageUrl(int userId, AvatarSize size) throws InvalidParameterException, UnsupportedEncodingException {
			MMFAPIParameters parameters = new MMFAPIParameters("xml");
			parameters.put(USER_ID, userId);
			parameters.put(AVATAR_SIZE, size.getServerKey());
			return MMFAPI.composeUrl("users/", GET_AVATAR, parameters.getParameters());
		}
		
	}	
}
