/*
 * Single entry point for social sign-in: getInstance lazily creates one SocialConnect with its
 * provider factory, and login asks that factory for a provider and starts its login, whose outcome
 * reaches the given ResponseListener.
 */
package com.velvadex.android.socialutils;

import android.app.Activity;

public class SocialConnect {

	protected SocialProviderFactory spf = null;
	private static SocialConnect instance;
	private static boolean instantiated = false;

	private SocialConnect() {
		spf = new SocialProviderFactory();
		instantiated = true;
	}

	public static SocialConnect getInstance() {
		if (!instantiated) {
			instance = new SocialConnect();
		}
		return instance;
	}

	public void login( SocialProviderFactory.Provider p, Activity a, ResponseListener rl ) 
	{
		// The provider comes back from the factory for each login, so no provider state is kept
		// between logins here.
		SocialProvider sp =  spf.getSocialProvider(p);
		sp.login(a, rl);
	}

	public interface ResponseListener {

		public void response( SocialResponse response);

		public void postCanceled();

		public void postStarted();

	}


}
