/*
 * Hands out social providers and keeps an in-memory list of registered providers, mirroring it to
 * user storage as a comma-separated string under PROVIDERS_KEY. Names map case-insensitively to
 * the enum and back, and only facebook and twitter are recognised; every other name maps to NONE,
 * which is never added. Each change to the list rewrites the stored string through
 * updateProvidersKey. getSocialProvider returns a new FacebookProvider whatever Provider is asked
 * for.
 */
package com.velvadex.android.socialutils;

import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SocialProviderFactory {
	private static final String FACEBOOK_ID = "facebook";
	private static final String TWITTER_ID = "twitter";
	private static final String PROVIDERS_KEY = "registeredProvidersKey";
	
	public enum Provider {NONE, FACEBOOK, TWITTER, YAHOO, MESSENGER, GOOGLE, LINKEDIN, MYSPACE, ORKUT, AOL};
	
	private static final Provider[] SUPPORTED_PROVIDERS = {Provider.FACEBOOK, Provider.TWITTER};
	
	private List<Provider> myProviders = new ArrayList<Provider>();
	
	public SocialProviderFactory()
	{
	}
	
	public SocialProvider getSocialProvider( Provider p ) 
	{
		// A new provider per call, and p plays no part in the choice.
		SocialProvider sp = new FacebookProvider();
		return sp;
	}
	
	private void parseProvidersKey() {
		// Only runs when the list already exists.
		if (myProviders != null)
		{
			// Example: a stored "facebook,twitter" adds FACEBOOK then TWITTER; an empty string
			// splits into one empty name, which maps to NONE and is skipped. Each new add also
			// rewrites the stored key.
			String cs = UserInfo.getUserInfoDataString(PROVIDERS_KEY);
			String[] sa = cs.split(",");
			for (int i=0; i<sa.length; i++) {
				addRegisteredProvider(sa[i]);
			}
		}
	}
	
	private void updateProvidersKey() {
		String keys = getRegisteredProvidersString();
		UserInfo.setUserInfoDataString( PROVIDERS_KEY, keys );
	}
	
	public boolean addRegisteredProvider(String provider) {
		return addRegisteredProvider(getProvider(provider));
	}
	
	public boolean addRegisteredProvider(Provider p) {
		boolean ret = false;
		// Returns false for NONE, true when p is already registered, and otherwise the result of
		// adding it.
		if (p != Provider.NONE) {
			if (myProviders.contains(p)) {
				ret = true;
			} else {
				ret = myProviders.add(p);
				updateProvidersKey();
			}
		}
		return ret;
	}
	
	public void removeRegisteredProvider(String provider) {
		removeRegisteredProvider(getProvider(provider));
	}
	
	public void removeRegisteredProvider(Provider p) {
		if (myProviders.contains(p)) {
			// With a Provider argument this resolves to remove(Object), removing the enum value
			// rather than an index.
			myProviders.remove(p);
			updateProvidersKey();
		}
	}
	
	public void removeAllRegisteredProviders() {
		myProviders.clear();
		updateProvidersKey();
	}
	
	public int getRegisteredProviderCount() {
		return myProviders.size();
	}
	
	public Provider getProvider(String name) {
		Provider p = Provider.NONE;
		// Comparison ignores case, so "FaceBook" maps to FACEBOOK; name must not be null.
		if (name.compareToIgnoreCase(FACEBOOK_ID) == 0) {
			p = Provider.FACEBOOK;
		} else if (name.compareToIgnoreCase(TWITTER_ID) == 0) {
			p = Provider.TWITTER;
		}
		return p;
	}
	
	public String getProviderString(Provider p) {
		// Null and every enum value other than FACEBOOK and TWITTER yield null.
		if (p != null) {
			switch (p) {
			case FACEBOOK:
				return FACEBOOK_ID;
			case TWITTER:
				return TWITTER_ID;
			}
		}
		return null;
	}
	
	public String getRegisteredProvidersString() {
		StringBuilder sb = new StringBuilder();
		ListIterator<Provider> it = myProviders.listIterator();
		while (it.hasNext()) {
			Provider p = it.next();
			// NONE is never added, so every entry after the first gets a leading comma: [FACEBOOK,
			// TWITTER] gives "facebook,twitter", and an empty list gives "".
			if (p != Provider.NONE) {
				if (sb.length() > 0) {
					sb.append(',');
				}
			}
			sb.append(getProviderString(p));
		}
		return sb.toString();
	}
	
	public String getSupportedProvidersString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < SUPPORTED_PROVIDERS.length; i++) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			// With the two supported providers this yields "facebook,twitter".
			sb.append(getProviderString(SUPPORTED_PROVIDERS[i]));
		}
		return sb.toString();
	}
	
	public boolean isProviderRegistered(String provider) {
		return isProviderRegistered(getProvider(provider));
	}
	
	public boolean isProviderRegistered(Provider p) {
		// NONE always reports false; otherwise the in-memory list decides, not storage.
		return ((p==Provider.NONE)?false:myProviders.contains(p));
	}
	
	public boolean isProviderSupported(String provider) {
		return isProviderSupported(getProvider(provider));
	}
	
	public boolean isProviderSupported(Provider p) {
		boolean ret = false;
		if (p != Provider.NONE) {
			for (int i = 0; i < SUPPORTED_PROVIDERS.length; i++) {
				if (p == SUPPORTED_PROVIDERS[i]) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}
}
