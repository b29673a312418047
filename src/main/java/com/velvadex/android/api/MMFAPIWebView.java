package com.velvadex.android.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.commands.MmfCommandFactory;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.gigya.GigyaResponse;
import com.velvadex.android.storage.UserInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Utility class for creating properly formatted restful URL strings
 */
public class MMFAPIWebView {

    /**
     * The maximum length of a URL
     */
    public static final int URL_LENGTH = 2048;

    /**
     * Domain base url everything appends to
     */
    public static final String LOCAL = "http://10.0.2.2:8000/mobile";
    public static final String STAGING = "http://staging.trackerapp.example/mobile";
    public static final String PRODUCTION = "https://www.trackerapp.example/mobile";
    public static final String BASE_MOBILE_URL = PRODUCTION;

    /**
     * The key to the websites identifier. Used to view the expected data.
     */
    public static final String SITE_ID_KEY = "host_canon";

    /**
     * The key for the HOW FOUND param
     */
    public static final String HOW_FOUND_KEY = "how_found";

    /**
     * url for native login screen
     */
    public static final String BASE_LOGIN_URL = "/registration.html";
    public static final String BASE_LOGIN_URL_MIN = "/min-registration.html";

    /**
     * url for user friends screen
     */
    public static final String BASE_FRIENDS_URL = "/networking/friends.html";

    /**
     * url for user profile screen
     */
    public static final String BASE_USER_PROFILE_URL = "/users/profile.html";

    /**
     * Routes URL
     */
    public static final String BASE_ROUTES_URL = "/routes/routes.html";

    /**
     * Nutrition URL
     */
    public static final String BASE_NUTRITION_URL = "/nutrition/nutrition.html";

	/**
	 * URL scheme for Market (the Android App Market)
	 */
	public static final String MARKET_SCHEME = "market";

	/**
	 * Mailto url scheme
	 */
	public static final String MAILTO_SCHEME = "mailto";

	/**
	 * The encoding for URL encoding
	 */
	public static final String ENCODING = "UTF-8";
	

    /**
     * Multi-Part-Request URL (MPR end point)
     */
    public static final String BASE_MPR_URL = "/mpr.html";
    private static final String MPR_START_KEY = "packet=start";
    private static final String MPR_END_KEY = "packet=end";

    /**
     * Application Data for How Found setting
     */
    public static final String APP_DATA = "Version: " + AppConfig.getVersionName() + ", Device: " + Build.MODEL + ", OS: " + Build.VERSION.RELEASE;
    
    /**
     * Get the encoding for user name and password so it is properly escaped
     * @param name
     * @return escaped name (user name)
     */
    public static String urlEncode(String name) {
    	String encodeName = "";
    	try {
    		encodeName = URLEncoder.encode(name.toString(), ENCODING);
    	} catch (UnsupportedEncodingException e) {
    		MmfLogger.error("Unsupported Encoding should not be possible", e);
    	}
    	return encodeName;
    }
    
    /**
     * Build a basic url from base and key value params
     * Note: This will still not be a valid url because it lacks the params for authentication
     * 
     * @param baseUrl
     * @param params
     * @param tag
     * @return
     */
    public static String getBasicUrl(String baseUrl, String params, String tag, boolean showTitle) {  
    	return getBasicUrl(baseUrl, params, tag, showTitle, true);
    }

	/**
	 * Build a basic url from base and key value params.
	 * This method allows more control over displaying the consumer key and title.
	 * This method may require more documentation; however, it is increasingly be used
	 * in order to accommodate robust Title branding.
	 *
	 * Use-Cases:
	 * The title should be combined into the consumer key
	 * because the consumer key that was created must have substituted the title;
	 * otherwise, we need to know which is false to ensure the correct title
	 * for the id is used.
	 * 
	 * @param baseUrl
	 * @param params
	 * @param tag
	 * @return
	 */
	protected static String getBasicUrl(String baseUrl, String params, String tag, boolean showTitle, boolean showConsumer) {
        StringBuilder qurl = new StringBuilder();



        if (baseUrl != null) {
            qurl.append(!Utils.isEmpty(MMFApplication.mowebEndpoint) ? MMFApplication.mowebEndpoint : BASE_MOBILE_URL)
                    .append(baseUrl);
            if (params != null || showTitle || showConsumer) {
                qurl.append("?");
            }
        }
        
        // append showTitle first
        if (showTitle) {
        	qurl.append(SITE_ID_KEY).append("=").append(Branding.txtCanonName);
        }
        
        // append the consumer_key second
        if (showConsumer) {
	        if (showTitle) {
	        	qurl.append("&");
	        }
	        qurl.append("api_key").append("=").append(MMFAPI.CONSUMER_KEY);
        }

        // add the remaining params
        if (params != null && params.length() > 0) {
	        if (showTitle || showConsumer) {
	        	qurl.append("&");
	        }
	        qurl.append(params);
        }

        if (tag != null) {
            qurl.append("#").append(tag);
        }

        return qurl.toString();
    }
    
    /**
     * Take in a url, add user data to it, and return new url formed with existing values and added ones
     * @param url the url to add data to
     * @param params the data to add to the url
     * @return
     */
    public static String addDataToUrl(String url, String params) {
    	String[] base;
    	String[] tagged;
    	String tag = null;
    	
    	tagged = url.split("#");
    	base = tagged[0].split("\\?");
    	
    	if (base.length > 1) {
    		if (base[1].charAt(base[1].length()-1) == '&') {
    			base[1] = base[1].substring(0, base[1].length()-1);
    		}
    		params = base[1] + (params != null ? "&" + params : "");
    	}
    	
    	
    	if (tagged.length > 1) {
    		tag = tagged[1];
    	}
    	if (!Utils.isEmpty(base[0]) && !Utils.isEmpty(params)) {
    		base[0] += "?";
    	}
    	return base[0] + getBasicUrl(null, params, tag, false, false);
    }

    /**
     * Build basic url for login with additional params.
     * <p/>
     * This will create the appropriate parameters needed for login and a properly signed login url
     *
     * @param tag
     * @return a valid web url for login
     */
    private static String getBasicLoginUrl(String tag) {
    	return getBasicLoginUrl(tag, null);
    }
    
    /**
     * Build basic url for login with additional params.
     * <p/>
     * This will create the appropriate parameters needed for login and a properly signed login url
     *
     * @param tag    the tag to jump to in the html page
     * @param params additional parameters
     * @return a valid web url for login
     */
    private static String getBasicLoginUrl(String tag, String params) {  	
        StringBuilder qparams = new StringBuilder();
        StringBuilder how_found = new StringBuilder();
    	
    	how_found.append("android:").append(Branding.txtTitle)
		.append(", store: ").append(AppConfig.getStoreName())
		.append(", ").append(APP_DATA);
    	
    	
    	// add any optional strings
    	if (params != null) {
    		how_found.append("&").append(params);
    	}
    	
    	
    	// add how_found
    	qparams.append(HOW_FOUND_KEY).append("=").append(urlEncode(how_found.toString()));
    	
        // add the remaining params
        if (params != null && params.length() > 0) {
        	qparams.append("&").append(params);
        }
    	
        
        String url;
        
        //if min version, go here
        if (AppConfig.getBrand() == 10) {
        	url = getBasicUrl(BASE_LOGIN_URL_MIN, qparams.toString(), tag, true, true);
        }
        else {
        	url = getBasicUrl(BASE_LOGIN_URL, qparams.toString(), tag, true, true);
        }
        return url;
    }


    /**
     * Generate create friends URL
     */
    public static String getAddFriendsUrl() {
		return getBasicUrl(BASE_FRIENDS_URL, "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "AddInvite", true, true);
    }

    public static String getBuyGear() {
		return getBasicUrl(BASE_FRIENDS_URL, "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "AddInvite", true, true);
    }
    
	/**
	 * Generate friends URL
	 * @return
	 */
    public static String getFriendsUrl() {
		return getBasicUrl(BASE_FRIENDS_URL, "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), null, true, true);
    }
	
	/**
	 * Generate nutrition URL
	 * @return
	 */
    public static String getNutritionUrl() {
		return getBasicUrl(BASE_NUTRITION_URL, "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), null, true, true);
	}
    
    /**
     * Generate the MPR URLs for friends using phone contacts
     * @return
     */
    public static List<String> getFriendsPhoneContactsUrls(List<String> contacts) {
    	return getMprRequests(BASE_MPR_URL, null, "data", contacts, "PhoneContactsList");
    }
    
    /**
     * Generate the MPR URLs for friends using social network contacts
     * @param network (facebook, twitter, etc...)
     * @param contacts
     * @return
     */
    public static List<String> getFriendsSocialContactsUrls(String network, List<String> contacts) {
    	return getMprRequests(BASE_MPR_URL, null, "data", contacts, "SocialFriendsList");
    }

    /**
     * Get the Route URL for list of routes near a specific lat/long
     *
     * @param currentLocation
     * @return
     */
    public static String getRoutesUrl(Location currentLocation, String mode) {
        return getRoutesUrl(currentLocation, 1, mode);
    }

    /**
     * Get the Route URL for list of routes near a specific lat/long of a certain type
     *
     * @param currentLocation
     * @param routeTypeId
     * @return
     */
    public static String getRoutesUrl(Location currentLocation, int routeTypeId, String mode) {
        StringBuilder qparams = new StringBuilder();

        qparams.append("u=").append(urlEncode(UserInfo.getUserName()));
        qparams.append("&p=").append(urlEncode(UserInfo.getPassword()));
        qparams.append("&units=").append(UserInfo.isEnglishUnits() ? "english" : "metric");
        qparams.append("&lat=").append(currentLocation.getLatitude());
        qparams.append("&long=").append(currentLocation.getLongitude());
        qparams.append("&route_type=").append(String.valueOf(routeTypeId));
        qparams.append("&mode=").append(mode);

        return getBasicUrl(BASE_ROUTES_URL, qparams.toString(), null, true);
    }
    
	/**
	 * Generate profile URL
	 */
	public static String getProfileUrl() {
		return getBasicUrl(BASE_USER_PROFILE_URL, "u=" + urlEncode(UserInfo.getUserName()) + "&p=" + urlEncode(UserInfo.getPassword()), "view", true, true);
	}

	/**
	 * Builds a list of MPR requests that go to the same place as the base URL and has the same data
	 * @param baseUrl
	 * @param baseParams 
	 * @param dataId The id for the json array
	 * @param jsonArray each element is expected to be formated for json-array
	 * @param tag
	 * @return
	 */
	public static List<String> getMprRequests(String baseUrl, String baseParams, String dataId, List<String> jsonArray, String tag) {	
		final String COMMA = urlEncode(",");
		StringBuilder urlEncodedArray = new StringBuilder();
		
		urlEncodedArray.append(urlEncode("["));
		if (jsonArray != null) {
			Iterator<String> iter = jsonArray.iterator();
			while (iter.hasNext()) {
				urlEncodedArray.append(urlEncode(iter.next()));
				if (iter.hasNext()) {
					urlEncodedArray.append(COMMA);
				}
			}
		}
		urlEncodedArray.append(urlEncode("]"));
		
		return getMprRequests(baseUrl, baseParams, dataId, urlEncodedArray, tag);
	}
	
	/**
	 * Create a list of URLs for the MPR endpoint
	 * <br/>
	 * TODO: Test for URL length check; add params
	 * 
	 * @param baseUrl
	 * @param baseParams
	 * @param dataId The id for the data being split up
	 * @param csv The data to break up the request by
	 * @param tag
	 * @return
	 */
	public static List<String> getMprRequests(String baseUrl, String baseParams, String dataId, StringBuilder csv, String tag) {
		final List<String> resp = new LinkedList<String>();
		
		final StringBuilder building = new StringBuilder();
		final int safeLength = URL_LENGTH-1-tag.length();
		String startUrlParams = MPR_START_KEY;
		String mowebEndpoint;
		
		
		if (baseParams != null) {
			startUrlParams += "&" + baseParams;
		}
		
		// create the first complete http request
		building.append(getBasicUrl(baseUrl, startUrlParams, null, false, false))
			.append("&").append(dataId).append("=");
		
		// length left
		StringBuilder cuttingDown = new StringBuilder(csv);
		
		// Select the appropriate location to send it to
		if (!Utils.isEmpty(MMFApplication.mowebEndpoint)) {
			mowebEndpoint = MMFApplication.mowebEndpoint;
		} else {
			mowebEndpoint = BASE_MOBILE_URL;
		}

		// split up the long string into many
		while (cuttingDown.length() > 0) {
			int remaining = safeLength - building.length();
			
			// if we have enough space to fit the whole thing in
			if (cuttingDown.length() < remaining) {
				building.append(cuttingDown);
				cuttingDown.delete(0, cuttingDown.length());
			// there is still more than 1 chunk needed
			} else {
				int cut = remaining;
				int pct = cuttingDown.lastIndexOf("%", remaining - 1);
				if (pct >= 0 && pct > remaining - 3) {
					cut = pct;
				}
				building.append(cuttingDown.substring(0, cut));
				building.append("#").append(tag);
				cuttingDown.delete(0, cut);
				resp.add(building.toString());
				
				// get ready to start a new string
				building.delete(0, building.length());
				building.append(mowebEndpoint).append(baseUrl)
					.append("?").append(dataId).append("=");
			}
		}

		String endKey = MPR_END_KEY + "#" + tag;
		if (building.length() + endKey.length() + 1 < URL_LENGTH) {
			building.append("&").append(endKey);
			resp.add(building.toString());
		// the end key does not fit, so it is sent as a separate request
		} else {
			building.append("#").append(tag);
			resp.add(building.toString());
			resp.add(getBasicUrl(baseUrl, MPR_END_KEY, tag, false));
		}
		
		return resp;
	}    
    
	/**
	 * Create basic URL for signing-in / lead-in
	 */
	public static String getLeadInUrl() {
		return getBasicLoginUrl("Intro");
	}
	
	/**
	 * Create basic URL for login
	 * @return
	 */
	public static String getLoginUrl() {
		return getBasicLoginUrl("Action");	
	}

	/**
	 * Create basic URL for relogin
	 */
	public static String getReloginUrl(String username) {
		return getBasicLoginUrl("SignIn", "authfailure=y&username=" + urlEncode(username));
	}
	
	/**
	 * Create basic URL for login via Gigya
	 */
	public static String getMergeUrl(GigyaResponse response) {		
		StringBuilder qparams = new StringBuilder();
		qparams.append("provider_id=54");
		qparams.append("&provider_uid=").append(urlEncode(response.getData("UID", "")));
		qparams.append("&social_name=").append(urlEncode(response.getData("loginProvider", "")));
		qparams.append("&social_id=").append(urlEncode(mapSocialToID(response.getData("loginProvider", ""))));
		qparams.append("&social_uid=").append(urlEncode(response.getData("loginProviderUID", "")));
		qparams.append("&first=").append(urlEncode(response.getData("firstName", "")));
		qparams.append("&last=").append(urlEncode(response.getData("lastName", "")));
		qparams.append("&email=").append(urlEncode(response.getData("email", "")));
		qparams.append("&gender=").append(urlEncode(response.getData("gender", "")));
		qparams.append("&birthday=").append(urlEncode(getBirthday(response)));
		qparams.append("&user_image=").append(urlEncode(response.getData("photoURL", "")));
		
		return getBasicLoginUrl("Merge", qparams.toString());
	}
	
	/**
	 * Whether the url is a page of the mobile web site that the urls above are built on: the same
	 * scheme, host and port as its endpoint
	 *
	 * @param url the page's url (may be null)
	 * @return true for a page of the app's own mobile web site
	 */
	public static boolean isMowebUrl(String url) {
		if (url == null) {
			return false;
		}
		Uri own = Uri.parse(!Utils.isEmpty(MMFApplication.mowebEndpoint) ? MMFApplication.mowebEndpoint : BASE_MOBILE_URL);
		Uri page = Uri.parse(url);
		return page.getHost() != null && page.getHost().equalsIgnoreCase(own.getHost())
				&& page.getScheme().equalsIgnoreCase(own.getScheme()) && page.getPort() == own.getPort();
	}

	/**
	 * Takes a URL and runs commands based on the URL.
	 *
	 * @param activity The parent activity that makes or controls the WebView
	 * @param url the full url requesting the command
	 * @return whether the command was executed successfully
	 */
    public static boolean handleClientSchemeRequest(final Activity activity, String url) {
    	return handleClientSchemeRequest(activity, null, url);
	}
	
    /**
     * Takes a URL and runs commands based on the URL.
     * <p/>
     * Includes optional parameters
     *
     * @param activity The parent activity that makes or controls the WebView
     * @param params   a map of optional parameters to the command to run
     * @param url      the full url requesting the command
     * @return whether the command was executed successfully
     */
    public static boolean handleClientSchemeRequest(final Activity activity, Map<String, Object> params, String url) {
		boolean success = false;
		
		if (url != null && url.length() > 0) {
			try {
				Uri uri = Uri.parse(url);
				success = handleClientSchemeRequest(activity, params, uri);
			} catch (Exception e) {
				MmfLogger.error("Error when creating URI object", e);
			}
		}
		
		return success;
	}
    
    
    /**
     * Takes a URL and runs commands based on the URL.
     * <p/>
     * Includes optional parameters
     *
     * @param activity The parent activity that makes or controls the WebView
     * @param params   a map of optional parameters to the command to run
     * @param uri      the full uri requesting the command
     * @return whether the command was executed successfully
     */
    public static boolean handleClientSchemeRequest(final Activity activity, Map<String, Object> params, Uri uri) {
		boolean success = false;
		
		//get the scheme specific part of the url -> for scheme:/action/ it will be "/action/"
		String schemeSpecific = uri.getEncodedSchemeSpecificPart();
		
		//splits by "?"
		String[] splitString = schemeSpecific.split("\\?");
		
		if (splitString.length >= 1) {
			String actionIdentifier = Uri.decode(splitString[0]);
			
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("__actionIdentifier__", actionIdentifier);
			
			// if the web command is made with query attachments, sort out the parameters
			if (splitString.length == 2) {
				String query = splitString[1];
				paramMap.putAll(getQueryMap(query, true));
			}
			
			if (params != null) {
				paramMap.putAll(params);
			}
			
			MmfCommand command = MmfCommandFactory.getCommand(paramMap);
			if (command != null) {
				success = command.execute(activity);
			}
		} else {
			MmfLogger.error("Could not split " + schemeSpecific);
		}
		
		return success;
	}
	 
	
	/**
	 * Handler for the mailto scheme URLs in MOWEB. We should just build an Intent
	 * to call the EmailClient to handle them with whatever email app(s) the phone
	 * user has selected (or default installed with the Android OS)
	 * 
	 * @param activity The parent activity that makes or controls the WebView
	 * @param uri the full url requesting the command
	 * @return whether the mailto was successfully sent on Intent to start the appropriate app
	 */
	public static boolean handleMailtoSchemeRequest(Activity activity, Uri uri) {
		Intent i = new Intent(Intent.ACTION_SENDTO);
		i.setData(uri);
		try {
			activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
			MmfLogger.error("No activity found for mailto", e);
			return false;
		}

		return true;
	}
    
    /**
     * Handles a request for the Android App Market.
     * For example: market://search?q=pname%3Apname
     *
     * @param activity The parent activity that makes or controls the WebView
     * @param uri      the full url requesting the command
     * @return whether the request was successfully sent on Intent to start the appropriate app
     */
    public static boolean handlerMarketSchemeRequest(Activity activity, Uri uri) {
    	Intent i = new Intent(Intent.ACTION_VIEW, uri);
    	activity.startActivity(i);
    	return true;
    }

    /**
     * Convenience method for splitting a query string into a map
     * @param query
     * @return
     */
    public static Map<String, String> getQueryMap(String query) {
    	return getQueryMap(query, false);
    }
    
	/**
	 * Turns a query string into a map of key value pairs
	 * example: key1=value1&key2=value2
	 * becomes: ["key1" = "value1" ; "key2" = "value2"]
	 * 
	 * @param query
	 * @param decodeId whether the ids are lower-cased
	 * @return
	 */
	public static Map<String,String> getQueryMap(String query, boolean decodeId) {
		Map<String, String> map = new HashMap<String, String>();
		
		if (query != null) {
			String[] items = query.split("&");
			String id, value;
			String[] indivPart;
			
			for (int i = 0; i < items.length; i++) {
				indivPart = items[i].split("=");
				if (indivPart.length >= 1 && indivPart[0].length() > 0) {
					try {
						// decode the id and replace old id
						id = URLDecoder.decode(indivPart[0], ENCODING);
					
						if (indivPart.length >= 2) {
							value = URLDecoder.decode(indivPart[1], ENCODING);
						} else {
							value = "";
						}
						
						if (decodeId) {
							id = id.toLowerCase();
						}
						map.put(id, value);
					} catch (UnsupportedEncodingException e) {
						MmfLogger.error("URL Decoding Error", e);
					}
				}
			}
		}
		return map;
	}
	
	/**
	 * Maps a social network name to its provider id
	 * @param network
	 * @return the id, or an empty string if the network is unknown
	 */
	private static String mapSocialToID(String network) {
		if (network.equalsIgnoreCase("twitter")) {
			return "4";
		} else if (network.equalsIgnoreCase("facebook")) {
			return "1";
		} else if (network.equalsIgnoreCase("yahoo")) {
			return "3";
		} else if (network.equalsIgnoreCase("gigya")) {
			return "54";
		}
		
		return "";
	}

	/**
	 * Builds a yyyy-mm-dd birthday from the response
	 * @param response
	 * @return the birthday, or an empty string if it is incomplete
	 */
	private static String getBirthday(GigyaResponse response) {
		final String YEAR_KEY = "birthYear";
		final String MONTH_KEY = "birthMonth";
		final String DAY_KEY = "birthDay";
		String year, month, day;
		
		year = response.getData(YEAR_KEY, "");
		month = response.getData(MONTH_KEY, "");
		day = response.getData(DAY_KEY, "");
		
		if (month.length() == 1) {
			month = "0" + month;
		}
		if (day.length() == 1) {
			day = "0" + day;
		}
		
		String format = String.format("%s-%s-%s", year, month, day);
		
		if (format.length() != 10) {
			format = "";
		}
		
		return format;
	}   
	
}
