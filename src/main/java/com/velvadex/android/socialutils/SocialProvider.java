/*
 * Operations that every social network provider offers to SocialConnect: login, logout, posting a
 * status update and posting a link.
 */
package com.velvadex.android.socialutils;

import android.app.Activity;

public interface SocialProvider {
	
	/**
	 * Interface fields are implicitly static and final, so this constant is always null.
	 */
	public static SocialResponse response=null;
	
	public boolean login(Activity activity, SocialConnect.ResponseListener resp);
	
	public boolean logout();
	
	public boolean postUpdate( String msg, SocialConnect.ResponseListener resp );
	
	public boolean postLink( String title, String msg, String description, String urlLink, String imgLink, SocialConnect.ResponseListener resp );

}
