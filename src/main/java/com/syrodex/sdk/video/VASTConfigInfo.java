package com.syrodex.sdk.video;

import com.syrodex.util.RFMLog;

import org.json.JSONObject;

/**
 * Helper class for storing vast configuration info
 */
public class VASTConfigInfo {

	public static final String LOG_TAG = "VASTConfigInfo";
	
	/** whether skipping is enabled for the Ad **/
	private int skipEnabled = 0;
	/** offset at which skipping becomes possible **/
	private long skipOffset = 0;
	/** auto close time **/
	private long maxDuration = 30;
	/** playback mode of the Ad **/
	private int playBack = 1;

	/***
	 * This is the constructor which initializes instance variables
	 * @param skipEnabled
	 * @param skipOffset
	 * @param playBack
	 * @param maxDuration
	 */
	public VASTConfigInfo(int skipEnabled, long skipOffset, int playBack, long maxDuration) {
		// The argument order is playBack before maxDuration, which differs from the field order.
		super();
		this.skipEnabled = skipEnabled;
		this.skipOffset = skipOffset;
		this.maxDuration = maxDuration;
		this.playBack = playBack;
	}
	
	/**
	 * default constructor
	 */
	public VASTConfigInfo() {
		super();
	}
	
	/**
	 * Gets whether skip is enabled for the Ad
	 * @return the skipEnabled
	 */
	public int getSkipEnabled() {
		return skipEnabled;
	}

	/**
	 * Gets the skip offset of the Ad
	 * @return the skipOffset
	 */
	public long getSkipOffset() {
		return skipOffset;
	}

	/**
	 * Gets the auto close time for the Ad
	 * @return the maxDuration
	 */
	public long getMaxDuration() {
		return maxDuration;
	}

	/**
	 * Gets the playback mode for the Ad
	 * @return the playBack
	 */
	public int getPlayBack() {
		return playBack;
	}
	
	/**
	 * creates the VAst config object for given json;
	 * values that are missing or cannot be parsed keep their defaults
	 * @param configJSON
	 */
	public static VASTConfigInfo createObject(JSONObject configJSON) {
		
		// A null config gives null, not an object holding the defaults.
		if(configJSON == null){
			return null;
		}
		
		int skipEnabled = 0;
		long skipOffset = 0;
		int playback = 1;
		// These defaults match the field initializers and must be kept in step with them.
		long maxduration = 30;
		
		try {
			// Each key is parsed in its own try block, so one bad value keeps its default without
			// discarding the others. For example, {"skipEnabled":"1","skipOffset":"abc"} gives
			// skipEnabled 1 and skipOffset 0.
			try {
				if(configJSON.has("skipEnabled")) {
					// getString also accepts a JSON number through its string form. A number like
					// 5.0 becomes "5.0", fails the integer parse, and keeps the default.
					String skipEnabledString = configJSON.getString("skipEnabled");
					skipEnabled = Integer.parseInt(skipEnabledString);
				}
			} catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
			}
			try {
				if(configJSON.has("skipOffset")) {
					String skipOffsetString = configJSON.getString("skipOffset");
					skipOffset = Long.parseLong(skipOffsetString);
				}
			} catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
			}
			try {
				if(configJSON.has("playback")) {
					String playbackString = configJSON.getString("playback");
					playback = Integer.parseInt(playbackString);
				}
			} catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
			}
			try {
				if(configJSON.has("maxduration")) {
					String maxdurationString = configJSON.getString("maxduration");
					maxduration = Long.parseLong(maxdurationString);
				}
			} catch (Exception e) {
				if(RFMLog.canLogVerbose()){
					e.printStackTrace();
				}
			}

			return new VASTConfigInfo(skipEnabled,skipOffset,playback,maxduration);
		} catch (Exception e) {
			if(RFMLog.canLogVerbose()){
				e.printStackTrace();
			}
		}
		return null;
	}
	
	
	
}
