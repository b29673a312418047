/*
 * Keeps one shared instance holding the ordered set of social providers the user is registered
 * with, and persists it through UserInfo as a comma-separated string under a single key. The set
 * is loaded from that string when the instance is first requested. Each change that alters it
 * rewrites the stored string. Static helpers convert between the Provider enum and its lowercase
 * name, matching names case-insensitively, and report which providers are supported.
 */
package com.velvadex.android.gigya;

import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ProviderList {

    /***************************************************************************
     * Static Variables
     **************************************************************************/
    private static final String PROVIDERS_KEY = "registeredProvidersKey";
    /**
     * Only these three count as supported. The other enum values still map to names, but
     * isProviderSupported rejects them.
     */
    private static final Provider[] SUPPORTED_PROVIDERS= {Provider.FACEBOOK, Provider.TWITTER, Provider.YAHOO};

    private static final String FACEBOOK_ID = "facebook";
    private static final String TWITTER_ID = "twitter";
    private static final String YAHOO_ID = "yahoo";
    private static final String MESSENGER_ID = "messenger";
    private static final String GOOGLE_ID = "google";
    private static final String LINKEDIN_ID = "linkedin";
    private static final String MYSPACE_ID = "myspace";
    private static final String ORKUT_ID = "orkut";
    private static final String AOL_ID = "aol";

    /**
     * NONE stands for an unmatched name and is never kept in the list.
     */
    public enum Provider {NONE, FACEBOOK, TWITTER, YAHOO, MESSENGER, GOOGLE, LINKEDIN, MYSPACE, ORKUT, AOL };

	/***************************************************************************
	 * Member Variables
	 **************************************************************************/
	private List<Provider> myProviders = null;



	/***************************************************************************
	 * Constructor & other Init methods
	 **************************************************************************/
	private ProviderList() {
		// The list must exist before parseProvidersKey runs, because that method adds into it.
		myProviders = new LinkedList<Provider>();
        parseProvidersKey();
	}

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and class
     * initialisation yields one instance even across threads.
     */
    private static class SingletonHolder {
        /** Singleton object. */
        public static final ProviderList INSTANCE = new ProviderList();
    }

    private void parseProvidersKey() {
        if (myProviders != null) {
            // Each stored name goes back through getProvider. Unknown or empty names become NONE
            // and are dropped, e.g. "facebook,,aol" restores FACEBOOK and AOL.
            String[] keys = UserInfo.getUserInfoDataString(PROVIDERS_KEY).split(",");
            for (int i = 0; i < keys.length; i++) {
                addRegisteredProvider(keys[i]);
            }
        }
    }

    private void updateProvidersKey() {
        String keys = getRegisteredProvidersString();
        UserInfo.setUserInfoDataString(PROVIDERS_KEY, keys);
    }

	/***************************************************************************
	 * Methods
	 **************************************************************************/
    /** Returns the singleton instance of the class */
    public static ProviderList getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean addRegisteredProvider(String inProvider) {
        return addRegisteredProvider(getProvider(inProvider));
    }

	/**
	 * Returns true if the provider is now in the list, whether just added or already there, and
	 * false for NONE. The list grows and storage is rewritten only for a new provider, which keeps
	 * entries unique.
	 */
	public boolean addRegisteredProvider(Provider inProvider) {
		boolean ret = false;
        if (inProvider != Provider.NONE) {
            if (myProviders.contains(inProvider)) {
                ret = true;
            } else {
                ret = myProviders.add(inProvider);
                updateProvidersKey();
            }
        }
		return ret;
	}

    public void removeRegisteredProvider(String inProvider) {
        removeRegisteredProvider(getProvider(inProvider));
    }

    public void removeRegisteredProvider(Provider inProvider) {
        // Removing NONE or an absent provider leaves both the list and storage untouched.
        if (myProviders.contains(inProvider)) {
            myProviders.remove(inProvider);
            updateProvidersKey();
        }
    }

    public void removeAllRegisteredProviders() {
        myProviders.clear();
        // Storage is rewritten even if the list was already empty, leaving an empty string stored.
        updateProvidersKey();
    }

	public int getRegisteredProviderCount() {
		return myProviders.size();
	}

    public static Provider getProvider(String inProvider) {
        // The match ignores case, so "Twitter" and "TWITTER" both give TWITTER. Any unmatched name
        // gives NONE.
        return inProvider.compareToIgnoreCase(FACEBOOK_ID) == 0 ? Provider.FACEBOOK :
               inProvider.compareToIgnoreCase(TWITTER_ID) == 0  ? Provider.TWITTER  :
               inProvider.compareToIgnoreCase(YAHOO_ID) == 0    ? Provider.YAHOO    :
               inProvider.compareToIgnoreCase(MESSENGER_ID) == 0? Provider.MESSENGER:
               inProvider.compareToIgnoreCase(GOOGLE_ID) == 0   ? Provider.GOOGLE   :
               inProvider.compareToIgnoreCase(LINKEDIN_ID) == 0 ? Provider.LINKEDIN :
               inProvider.compareToIgnoreCase(MYSPACE_ID) == 0  ? Provider.MYSPACE  :
               inProvider.compareToIgnoreCase(ORKUT_ID) == 0    ? Provider.ORKUT    :
               inProvider.compareToIgnoreCase(AOL_ID) == 0      ? Provider.AOL      :
               Provider.NONE;
    }

    public static String getProviderString(Provider inProvider) {
        // Null and NONE both reach the end and return null.
        if (inProvider != null) {
            switch (inProvider) {
            case FACEBOOK:
                return FACEBOOK_ID;
            case TWITTER:
                return TWITTER_ID;
            case YAHOO:
                return YAHOO_ID;
            case MESSENGER:
                return MESSENGER_ID;
            case GOOGLE:
                return GOOGLE_ID;
            case LINKEDIN:
                return LINKEDIN_ID;
            case MYSPACE:
                return MYSPACE_ID;
            case ORKUT:
                return ORKUT_ID;
            case AOL:
                return AOL_ID;
            default:
                /* Fall Through */
            }
        }
        return null;
    }

	public String getRegisteredProvidersString() {
		StringBuilder sb = new StringBuilder();
		ListIterator<Provider> it = myProviders.listIterator();
		while (it.hasNext()) {
            Provider p = it.next();
            // Commas go only between names, e.g. [FACEBOOK, YAHOO] gives "facebook,yahoo" in
            // insertion order, which is the form parseProvidersKey reads back.
            if (p != Provider.NONE && sb.length() > 0) {
                sb.append(',');
            }
            sb.append(getProviderString(p));
        }
		return sb.toString();
	}

	public static String getSupportedProvidersString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < SUPPORTED_PROVIDERS.length; i++) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			// With the current constants this yields "facebook,twitter,yahoo".
			sb.append(getProviderString(SUPPORTED_PROVIDERS[i]));
		}
		return sb.toString();
	}

    public boolean isProviderRegistered(String inProvider) {
        return isProviderRegistered(getProvider(inProvider));
    }
	public boolean isProviderRegistered(Provider inProvider) {
        // NONE is never in the list, because addRegisteredProvider rejects it.
        return inProvider == Provider.NONE ? false : myProviders.contains(inProvider);
	}

    public static boolean isProviderSupported(String inProvider) {
        return isProviderSupported(getProvider(inProvider));
    }

	public static boolean isProviderSupported(Provider inProvider) {
        if (inProvider != Provider.NONE) {
            for (int i = 0; i < SUPPORTED_PROVIDERS.length; i++) {
                if (inProvider == SUPPORTED_PROVIDERS[i]) {
                    return true;
                }
            }
        }
		return false;
	}


}
