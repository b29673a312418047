/*
 * Builds request URLs for the REST API and turns JSON responses into OutputNode trees.
 * composeUrlMobile and composeSecureUrl01 fix a version and pass through
 * composeUrlByVersionWithParams, which joins the injected base URL to a path from
 * composePathByVersion and a query string from composeUrlParams. Every such query string starts
 * with app_info, read from a static cache that getAppInfoValue fills once appConfig has been
 * injected, so all instances share it. parseJsonObject and parseJsonArray call each other to
 * mirror nested JSON, dropping nulls and empty scalars.
 */
package com.velvadex.android.common;

import android.os.Build;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.AppConfig;
import com.ua.jalriro.api.OutputNode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThrowRuntimeCause;

public class LegacyApiHelper {
	
	public static final String VERSION_0_1 = "0.1";
	public static final String VERSION_0_2 = "0.2";
	public static final String VERSION_MOBILE = "mobile";
	public static final String CHARSET_UTF8 = "UTF-8";

	private static final String APP_INFO_PARAMETER = "app_info";

	public static final int CONNECTION_TIMEOUT = 30 * 1000;

	public static final String CONTENT_TYPE_FORM_ENCODED = "application/x-www-form-urlencoded";
	public static final String CONTENT_TYPE_JSON = "application/json";

	@Inject AppConfig appConfig;
	@Inject AuthenticationManager authManager;
	@Inject CustomUrlBuilder customUrlBuilder;

	public static final String METHOD_DELIMETER = "?";
	public static final String VALUE_DELIMETER = "=";
	public static final String PARAMETER_DELIMETER = "&";

	/**
	 * Static, so it is computed once per process and reused by every instance; it stays null until
	 * an instance with appConfig set calls getAppInfoValue.
	 */
	private static String appInfoValue = null;

	@Inject
	public LegacyApiHelper() {
	}

	/**
	 * Builds a body with no leading "?" and no app_info, e.g. {a="x y"} gives "a=x+y"; a null or
	 * empty map gives an empty string.
	 */
	public static String composeFormEncodedParams(Map<String, String> params) {
		StringBuilder builder = new StringBuilder();
		return addUrlEncodedParams(builder, params);
	}

	/**
	 * Puts "&" before an entry only when builder already holds text, so an empty start gets no
	 * leading "&" while the "?app_info=..." prefix from composeUrlParams gets one before every
	 * entry; order follows the map's iteration order.
	 */
	private static String addUrlEncodedParams(final StringBuilder builder, final Map<String, String> params) {
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (builder.length() != 0) {
					builder.append(PARAMETER_DELIMETER);
				}
				appendEncoded(builder, entry.getKey(), entry.getValue());
			}
		}
		return builder.toString();
	}

	/**
	 * Only the value is URL-encoded (a space becomes "+"); the key is appended as is, and a null
	 * value still writes "key=" with nothing after it.
	 */
	public static void appendEncoded(StringBuilder builder, String key, String value) {
		try {
			builder.append(key);
			builder.append(VALUE_DELIMETER);
			if (value != null) {
				builder.append(URLEncoder.encode(value, CHARSET_UTF8));
			}
		} catch (UnsupportedEncodingException e) {
			ThrowRuntimeCause.fail(e);
		}
	}


    private String composeUrlByVersionWithParams(String version, String command, Long id, String component, Map<String, String> params) {
        String path = composePathByVersion(version, command, id, component);
        return composeUrl(customUrlBuilder.getBaseUrl(), path, params);
    }

	/**
	 * Two layouts. For 0.1 and 0.2 the command comes first, then version, component and id, each
	 * ending in "/", e.g. ("0.1", "user", 5, "friends") gives "user/0.1/friends/5/". For mobile
	 * the version comes first, id precedes component and there is no trailing slash, e.g.
	 * ("mobile", "route", 7, "detail") gives "mobile/route/7/detail". version must be non-null,
	 * and so must command on the 0.1/0.2 path, since both are dereferenced.
	 */
	public String composePathByVersion(String version, String command, Long id, String component) {
		StringBuilder url = new StringBuilder();

		if (version.equals(VERSION_0_1) || version.equals(VERSION_0_2)) {
			// Append command
			url.append(command);

			if (!command.endsWith("/")) {
				url.append("/");
			}

			if (version.equals(VERSION_0_1)) {
				url.append("0.1/");
			} else if (version.equals(VERSION_0_2)) {
				url.append("0.2/");
			} else {
				MmfLogger.error("MMFAPI unknown version " + version);
			}

			if (component != null) {
				url.append(component);
				url.append("/");
			}

			if (id != null) {
				url.append(id);
				url.append("/");
			}
		} else {
			if (version.equals(VERSION_MOBILE)) {
				url.append("mobile/");
			} else {
				MmfLogger.error("MMFAPI unknown version " + version);
			}
			if (command != null) {
				url.append(command);
				// The separator is added only when an id or component follows, so ("mobile",
				// "route", null, null) ends as "mobile/route".
				if (!command.endsWith("/") && (component != null || id != null)) {
					url.append("/");
				}
			}
			if (id != null) {
				url.append(id);
				if (component != null) {
					url.append("/");
				}
			}
			if (component != null) {
				url.append(component);
			}
		}

		return url.toString();
	}

	public String composeUrlMobile(String command, Map<String, String> parameters) throws InvalidParameterException {
		return composeUrlByVersionWithParams(VERSION_MOBILE, command, null, null, parameters);
	}

    public String composeUrlMobile(String command, String component, Map<String, String> parameters) throws InvalidParameterException {
        return composeUrlByVersionWithParams(VERSION_MOBILE, command, null, component, parameters);
    }

    public String composeSecureUrl01(String command, Long id, String component, Map<String, String> parameters) throws InvalidParameterException {
        return composeUrlByVersionWithParams(VERSION_0_1, command, id, component, parameters);
    }

    /**
     * Always puts "/" after prefix, so a null command yields "prefix/?app_info=...".
     */
    public String composeUrl(String prefix, String command, Map<String, String> parameters) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append("/");
        if (command != null) {
            builder.append(command);
        }
        return builder.append(composeUrlParams(parameters)).toString();
    }

	/**
	 * Starting with "?app_info=..." makes every map entry that follows get a leading "&", e.g.
	 * {a="b"} gives "?app_info=...&a=b".
	 */
	public String composeUrlParams(Map<String, String> params) {
		StringBuilder builder = new StringBuilder();
		builder.append(METHOD_DELIMETER);
		appendEncoded(builder, APP_INFO_PARAMETER, getAppInfoValue());
		return addUrlEncodedParams(builder, params);
	}

    public String getAppInfoValue() {
		// A cached value wins; with no cache and no appConfig it returns null, which appendEncoded
		// writes as an empty app_info value, and nothing is cached so a later call can still fill
		// it.
		if ( appInfoValue!=null || appConfig==null ) {
            return appInfoValue;
		}
		appInfoValue = "Android-" + Build.MODEL + "-" + Build.VERSION.RELEASE + "-" + appConfig.getBrandName() + "-"
                + appConfig.getVersionName();
        return appInfoValue;
    }

	/**
	 * Array elements have no key, so each node gets an empty label; nested arrays become an
	 * unlabeled node holding their parsed children, and scalars that Utils.isEmpty rejects are
	 * dropped, so the result can be shorter than the array.
	 */
	public static List<OutputNode> parseJsonArray(JSONArray array, int level) throws JSONException {
		List<OutputNode> result = new ArrayList<OutputNode>();
		for (int i = 0; i < array.length(); i++) {
			if (array.isNull(i)) {
				continue;
			}
			Object obj = array.opt(i);
			if (obj instanceof JSONObject) {
				JSONObject jObject = (JSONObject) obj;
				OutputNode node = parseJsonObject(jObject, "", level+1);
				result.add(node);
			} else if (obj instanceof JSONArray) {
				JSONArray jArray = (JSONArray) obj;
				OutputNode node = new OutputNode("");
				List<OutputNode> childEntries = parseJsonArray(jArray, level+1);
				node.addChildren(childEntries);
				result.add(node);
			} else {
				String value = array.optString(i);
				if (!Utils.isEmpty(value)) {
					OutputNode node = new OutputNode("");
					node.setValue(value);
					result.add(node);
				}
			}
		}
		return result;
	}

	/**
	 * Children follow the object's key order: objects recurse under their key, arrays become a
	 * key-labelled node holding parseJsonArray's list, and scalars read with optString are kept
	 * only when non-empty.
	 */
	public static OutputNode parseJsonObject(JSONObject object, String label, int level) throws JSONException {
		OutputNode result = new OutputNode(label);
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			if (object.isNull(key)) {
				continue;
			}
			Object obj = object.opt(key);
			if (obj instanceof JSONObject) {
				JSONObject jObject = (JSONObject) obj;
				OutputNode childEntry = parseJsonObject(jObject, key, level+1);
				result.addChild(childEntry);
			} else if (obj instanceof JSONArray) {
				JSONArray jArray = (JSONArray) obj;
				OutputNode childEntry = new OutputNode(key);
				List<OutputNode> grandChildEntries = parseJsonArray(jArray, level+1);
				childEntry.addChildren(grandChildEntries);
				result.addChild(childEntry);
			} else {
				String value = object.optString(key);
				if (!Utils.isEmpty(value)) {
					OutputNode childEntry = new OutputNode(key);
					childEntry.setValue(value);
					result.addChild(childEntry);
				}
			}
		}
		return result;
	}

}
