/*
 * Holds the login state and account fields as public members. isLoggedIn starts false, and every
 * string starts empty rather than null.
 */
package com.velvadex.android.api.data;

public class LoginInfo {
	
	public boolean isLoggedIn = false;
	
	public String username = "";
	public String password = "";
	public String userId = "";
	public String userKey = "";
	public String errorDescription = "";
	public String measurementUnits = "";
	public String sex = "";
	public String age = "";
	
	public LoginInfo() {
		
	}
	
	
}
