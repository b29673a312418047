/*
 * Carries the outcome of a social request as a string map keyed by the public field-name
 * constants, along with a request type and a success flag. Providers fill it through set and
 * consumers read it through get; NAME, FIRST_NAME, LAST_NAME and GENDER are preset as keys with
 * null values, and any other key also reads null until set. success starts false and nothing shown
 * here changes it.
 */
package com.velvadex.android.socialutils;

import java.util.HashMap;
import java.util.Map;

public class SocialResponse 
{ 
	
	public static final String FIRST_NAME = "first_name";
	public static final String LAST_NAME = "last_name";
	public static final String EMAIL = "email";
	public static final String GENDER = "gender";
	public static final String NAME = "name";
	public static final String BIRTHDAY = "birthday";
	public static final String USER_IMAGE = "picture";
	/**
	 * "id" is the Graph user id key; SOCIAL_PROVIDER has its own key, apart from NAME, so they
	 * address separate entries.
	 */
	public static final String SOCIAL_UID = "id";
	/**
	 * Key for a constant value the provider writes, separate from the Graph user id under
	 * SOCIAL_UID.
	 */
	public static final String SOCIAL_ID = "socialid";
	public static final String SOCIAL_NAME = "socialname";
	public static final String SOCIAL_PROVIDER = "socialprovider";
	public static final String LOGIN = "login";
	public static final String POST = "post";

	private boolean success = false;
	private String requestType = null;
	private int errorCode = -1;
	private String errorMessage = null;
    private String providers = null;
	private Map<String,String> response = new HashMap<String, String>();

	/**
	 * Presetting these keys makes them present in the map even before a provider fills them,
	 * although get still returns null for them.
	 */
	public SocialResponse() {
		response.put(NAME, null);
		response.put(FIRST_NAME, null);
		response.put(LAST_NAME, null);
		response.put(GENDER, null);
	}
	
	public void set(String name, String value) 
	{
		// A later set with the same key replaces the earlier value, and a null value is stored as
		// is.
		response.put(name, value);
	}

	public String get(String name)
	{
		return response.get(name);
	}

	public boolean isSuccess() {
		return success;
	}
	
	public void setRequestType(String type) {
		requestType = type;
	}
	
	public String getRequestType() {
		return requestType;
	}

}
