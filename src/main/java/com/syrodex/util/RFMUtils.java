/*
 * Static helpers for URL decoding, validation and classification, network and video bitrate checks
 * through system services, stream and directory cleanup, the device id, and process-wide counters
 * and HTTP state. isValidURL calls validateURL, which uses needsEncoding, isInvalidUri and toUri
 * in turn to decide whether a string is parsed directly, rebuilt part by part, or rejected.
 * decodeUrl wraps decodeRepeatedly so a failure returns the input unchanged. The HTTP context,
 * cookie store, acceleration flag and counters are static and shared by every caller in the
 * process.
 */
package com.syrodex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.CamcorderProfile;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Utility class
 * 
 *
 * Used for general purpose application utilities
 */

@SuppressLint("SimpleDateFormat")
public class RFMUtils {
	// standard character sets can be used for any Java platform.
	static final Charset US_ASCII = Charset.forName("US-ASCII");
	static final Charset UTF_8 = Charset.forName("UTF-8");
	/**
	 * Plain static field, not volatile; false until setHwAccelerationAllowed is called.
	 */
	private static boolean hwAccelerationAllowed = false;
	private static final AtomicInteger uniqueIdCounter = new AtomicInteger(1);

	/**
	 * Copies the reader in 1024-char chunks until read returns -1 and closes it in every case,
	 * even when reading throws.
	 */
	static String readFully(Reader reader) throws IOException {
		try {
			StringWriter writer = new StringWriter();
			char[] buffer = new char[1024];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, count);
			}
			return writer.toString();
		} finally {
			reader.close();
		}
	}

	/**
	 * Deletes the contents of {@code dir}. Throws an IOException if any file
	 * could not be deleted, or if {@code dir} is not a readable directory.
	 */
	static void deleteRecursively(File directory) throws IOException {
		File[] files = directory.listFiles();
		if (files == null) {
			throw new IOException("not a readable directory: " + directory);
		}
		// Subdirectories are emptied by recursion before their own delete, since File.delete fails
		// on a non-empty directory; the top directory itself is kept. The first failure stops the
		// loop, leaving later files in place.
		for (File file : files) {
			if (file.isDirectory())
				deleteRecursively(file);

			if (!file.delete())
				throw new IOException("failed to delete file: " + file);
		}

	}

	/**
	 * Checked exceptions from close are dropped, but runtime exceptions still reach the caller.
	 */
	static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (RuntimeException rethrown) {
				throw rethrown;
			} catch (Exception ignored) {
			}
		}
	}

	public static DisplayMetrics fetchScreenSize(Context context) {
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		return metrics;

	}

	/**
	 * Returns the empty string rather than null when no ANDROID_ID is available.
	 */
	public static String fetchDeviceId(Context context) {

		String android_id_acquired = Settings.Secure.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);

		if (android_id_acquired == null) {
			android_id_acquired = "";

		}
		return android_id_acquired;

	}

	private static HttpContext httpContext = null;
	private static CookieStore cookieStore = null;

	/**
	 * Both this and the cookie store are created lazily under the class lock and then shared by
	 * every caller; nothing here resets them.
	 */
	public synchronized static HttpContext getHttpContextInstance() {
		if (httpContext == null) {
			httpContext = new BasicHttpContext();
		}
		return httpContext;
	}

	public synchronized static CookieStore getCookieStoreInstance() {
		if (cookieStore == null) {
			cookieStore = new BasicCookieStore();
		}
		return cookieStore;
	}

	public static boolean isHwAccelerationAllowed() {
		return hwAccelerationAllowed;
	}

	public static void setHwAccelerationAllowed(boolean hwAccelerationAllowed) {
		RFMUtils.hwAccelerationAllowed = hwAccelerationAllowed;
	}

	public static String decodeUrl(String str) {
		String tmpDecodedString = str;
		try {
			tmpDecodedString = decodeRepeatedly(str);
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("RFMUtils", "decodeurl",
						"Error while trying to decode Url " + str + " error: "
								+ e.getMessage());
			}
		}
		return tmpDecodedString;
	}

	/**
	 * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
	 */
	public static int getFillParentLP() {
		return -1;
	}

	/**
	 * Example: "a%2520b" decodes to "a%20b", then "a b", and the third pass changes nothing, so "a
	 * b" is returned. A malformed escape such as "100%" makes decode throw; every % is stripped
	 * and the next pass returns "100". After five changing passes the last decoded value is
	 * returned.
	 */
	private static String decodeRepeatedly(String url) {
		if (url == null) {
			return null;
		}

		String result = url.trim();
		String tmp = result;

		// decode at most 5 times, stopping once decoding no longer changes the value
		for (int count = 0; count < 5; count++) {
			try {
				tmp = URLDecoder.decode(result, "UTF-8");
				if (tmp.equals(result)) {
					return tmp;
				}
				result = tmp;
			} catch (Exception e) {
				if (RFMLog.canLogErr()) {
					e.printStackTrace();
				}
				if (result.contains("%")) {
					result = result.replaceAll("%", "");
				}
			}
		}
		return tmp;
	}

	/**
	 * Prefix and substring checks only, and case-sensitive.
	 */
	public static boolean isRequestSpecialAppLink(String url) {
		if (url == null) {
			return false;
		}
		if (url.startsWith("mailto:") || url.startsWith("geo:0,0?q=")
				|| url.startsWith("market://")
				|| url.contains("maps.google.com/maps")
				|| url.contains("play.google.com/store")) {
			return true;
		}
		return false;
	}

	/**
	 * Only the end of the whole string is checked, so a URL with a query string after the
	 * extension does not match.
	 */
	public static boolean isRequestVideoLink(String url) {
		if (url == null) {
			return false;
		}
		if (url.endsWith(".mp4") || url.endsWith(".webm")
				|| url.endsWith(".mpeg") || url.endsWith(".3gp")
				|| url.endsWith(".wmv") || url.endsWith(".avi")
				|| url.endsWith(".mov")) {
			return true;
		}
		return false;
	}

	/**
	 * Defaults to true: a -1 permission check or an exception while querying both report the
	 * network as available; only a null or disconnected active network gives false.
	 */
	public static boolean checkNetworkStatus(Context context) {
		boolean available = true;

		int check = context
				.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
		if (check == -1) {

			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMUtils", "network", "No permission to check satus");
			}

		} else {
			try {
				ConnectivityManager conMan = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetworkInfo = conMan.getActiveNetworkInfo();

				if (activeNetworkInfo == null || !activeNetworkInfo
								.isConnected()) {
					available = false;
				} else if (RFMLog.canLogVerbose()) {
					RFMLog.v("RFMUtils", "network", "Network available");
				}
			} catch (Exception ex) {
				available = true;
			}
		}
		return available;
	}

	/**
	 * Class.forName also initializes the class; a missing class throws ClassNotFoundException and
	 * gives false.
	 */
	public static boolean isClassAvailable(String className) {
		try {
			return Class.forName(className) != null;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Compare-and-set loop: reads the counter, tries to advance it by one, and retries if another
	 * thread changed it in between, so two concurrent callers do not both take the same current
	 * value. The first value handed out is 1.
	 */
	public static int generateUniqueId() {
		int uniqueIdToBeSent;
		for (;;) {
			uniqueIdToBeSent = uniqueIdCounter.get();
			int nextid = uniqueIdToBeSent + 1;
			if (nextid > Long.MAX_VALUE - 1) {
				nextid = 1;
			}
			if (uniqueIdCounter.compareAndSet(uniqueIdToBeSent, nextid)) {
				break;
			}
		}

		return uniqueIdToBeSent;
	}

	public static ShapeDrawable drawCircle(int width, int height,
			int color) {
		ShapeDrawable circle = new ShapeDrawable(new OvalShape());
		circle.setIntrinsicHeight(height);
		circle.setIntrinsicWidth(width);
		circle.getPaint().setColor(color);
		return circle;
	}

	/**
	 * Starts from 600, or 2000 on Wi-Fi, then lowers it to the camcorder profile's bitrate when
	 * that is smaller, dividing profile values above 1000 by 1000. Example: Wi-Fi with a profile
	 * of 12,000,000 gives 12,000, which is not below 2000, so 2000 stays. If the profile lookup
	 * throws, 2000 is used. On mobile or Bluetooth the network subtype then overrides all of this.
	 */
	public static int getMaxBitrateForVideo(Context context) {
		int maxBitrate = 600;
		int intNetworkType = -1;
		int typeID = 0;

		NetworkInfo ni = getActiveNetworkInfo2(context);
		if (ni != null) {
			try {
				int type = ni.getType();
				intNetworkType = ni.getSubtype();
				typeID = type;
			} catch (Exception e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
				// typeID stays 0 here, the value of TYPE_MOBILE, so the later branch treats this
				// as LTE and picks 1200.
				intNetworkType = TelephonyManager.NETWORK_TYPE_LTE;
			}
		}

		if (typeID == ConnectivityManager.TYPE_WIFI) {
			maxBitrate = 2000;
		}

		CamcorderProfile cp = null;
		try {
			cp = CamcorderProfile.get(1);
			int bitrate = cp.videoBitRate;
			if (bitrate > 0) {
				if (bitrate > 1000) {
					bitrate = bitrate / 1000;
				}
			}

			if (bitrate < maxBitrate) {
				maxBitrate = bitrate;
			}
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("RFMUtils", "vast",
						"CamcoderProvide not available on device "
								+ e.getMessage());
			}
			maxBitrate = 2000;
		}

		// Based on the network type, change the maxBitRate if need be
		if (typeID == ConnectivityManager.TYPE_MOBILE
				|| typeID == ConnectivityManager.TYPE_BLUETOOTH) {
			if (intNetworkType == TelephonyManager.NETWORK_TYPE_LTE
					|| intNetworkType == TelephonyManager.NETWORK_TYPE_HSPA) {
				maxBitrate = 1200; // 1.2 Mbps
			} else if (intNetworkType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| intNetworkType == TelephonyManager.NETWORK_TYPE_HSPAP) {
				maxBitrate = 2000; // 2 Mbps
			} else {
				maxBitrate = 600;
			}
		}

		return maxBitrate;
	}

	private static NetworkInfo getActiveNetworkInfo2(Context context) {
		NetworkInfo ni = null;
		try {
			ni = ((ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return ni;
	}

	/**
	 * Any exception from validateURL makes the result false; its returned string is discarded.
	 */
	public static boolean isValidURL(String strUrl) {
		boolean isValid = true;

		if (strUrl == null) {
			isValid = false;
		} else {
			try {
				validateURL(strUrl);
			} catch (Exception ex) {
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Returns a normalized string. A string URLDecoder rejects, such as "50%zz", comes back with
	 * every % removed ("50zz") without further parsing. Otherwise a string the URI parser rejects,
	 * such as one containing a space, is rebuilt by toUri, where the space becomes %20; toURL then
	 * throws for a scheme with no URL handler.
	 */
	public static String validateURL(String strUrl) throws Exception {

		strUrl = strUrl.trim();
		if (needsEncoding(strUrl)) {
			if (strUrl.contains("%")) {
				return strUrl.replaceAll("%", "");
			}

			throw new UnsupportedEncodingException("Invalid URL, improperly encoded url: " + strUrl);
		}

		URI uri = null;

		if (isInvalidUri(strUrl)) {
			uri = toUri(strUrl);
		} else {
			uri = new URI(strUrl);
		}

		return uri.toURL().toString();
	}

	/**
	 * Only decodability is tested: any decode failure, including IllegalArgumentException from a
	 * malformed escape, returns true.
	 */
	private static boolean needsEncoding(String strUrl) {
		try {
			URLDecoder.decode(strUrl, "UTF-8");
			return false;
		} catch (UnsupportedEncodingException e) {
			return true;
		} catch (Exception e) {
			if (RFMLog.canLogErr()) {
				e.printStackTrace();
			}
			return true;
		}
	}

	private static boolean isInvalidUri(String uriString) {
		try {
			new URI(uriString);
			return false;
		} catch (URISyntaxException e) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.d("RFMUtils", "network", "Url is not encoded, url:" + uriString);
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Splitting into URL parts and passing them to the seven-argument URI constructor lets it
	 * quote characters such as spaces that the single-string constructor rejects. Failures are
	 * logged and rethrown.
	 */
	private static URI toUri(String strUrl) throws Exception {
		try {
			URL url = new URL(strUrl);
			URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
					url.getQuery(), url.getRef());
			return uri;
		} catch (Exception ex) {
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("RFMUtils", "network", "Failed to convert url to uri: " + strUrl);
			}
			throw ex;
		}
	}

	//for generic identifications 
	private static AtomicLong idCounter = new AtomicLong();

	/**
	 * Separate from generateUniqueId and 64-bit: returns 1 on the first call, then 2, 3 and so on.
	 */
	public static long createID() {
		return idCounter.incrementAndGet();

	}
}
