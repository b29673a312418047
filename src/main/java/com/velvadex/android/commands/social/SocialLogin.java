/*
 * Starts a Gigya social login for the providers listed under "enabled_providers" in the command
 * data. The caller's listener from the reserved "__gigyaListener__" key is passed along, so the
 * result goes straight to the caller. execute returns true at once because the outcome arrives
 * asynchronously.
 */
package com.velvadex.android.commands.social;

import android.app.Activity;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaResponse;

import java.util.Map;

public class SocialLogin extends MmfCommand {	
	public final static String KEY = "sociallogin";
	
	private static final String ENABLED_PROVIDERS = "enabled_providers";

	public SocialLogin(Map<String, Object> data) {
		super(data);
	}

	@Override
	public boolean execute(Activity currentActivity) {
		GigyaResponse.GigyaResponseListener listener = (GigyaResponse.GigyaResponseListener)data.get("__gigyaListener__");
		String providers = (String)data.get(ENABLED_PROVIDERS);
		GigyaConnection.getInstance(currentActivity).login(providers, listener);
		return true;
	}

	@Override
	public boolean isAsynchronous() {
		return true;
	}
}
