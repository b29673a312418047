/*
 * Keeps one process-wide cache that writes strings and streamed bytes to a DiskCache and, for
 * images and videos, records in two in-memory maps when each key was stored and how long it may
 * live. Callers get the single instance through instance(context), store with cache, cacheString
 * or cacheStream, and read back with getString, getBitmap or getFilePathDiskCache.
 * hasCacheEntryExpired compares the recorded time with the entry's max age and deletes stale image
 * or video entries from both disk and map. Most public methods are synchronized on the instance
 * and swallow failures, returning false or null instead of throwing.
 */
package com.syrodex.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class RFMCacheManager {

	/**
	 * Metadata maps keyed like the disk cache: each value holds only the store time and max age,
	 * while the bytes live in diskCache. The video map is built in access order, so a get moves
	 * its key to the end of iteration; the image map keeps insertion order.
	 */
	private LinkedHashMap<String, CacheEntry> videoCache;
	private LinkedHashMap<String, CacheEntry> imageCache;
	private DiskCache diskCache;
	private static volatile RFMCacheManager instance;

	public final static int IMAGE = 0;
	public final static int VIDEO = 1;
	public final static int TEXT = 2;

	/**
	 * Limits in bytes (5 * 1024 * 1024 = 5,242,880), checked against the size the caller declares
	 * and, for videos of unknown size, against the written file's length.
	 */
	public final static int MAX_IMAGE_SIZE = 5 * 1024 * 1024;// setting default as 5 mb
	public final static int MAX_VIDEO_SIZE = 5 * 1024 * 1024;// setting default as 5 mb

	private RFMCacheManager(Context context) {
		videoCache = new LinkedHashMap<String, CacheEntry>(5, 0.75f, true);
		imageCache = new LinkedHashMap<String, CacheEntry>();
		diskCache = DiskCache.create(context);
	}

	/**
	 * Double-checked locking on the volatile field: only the first call builds the manager, so the
	 * context passed by any later call is ignored. The lock is taken on DiskCache.class.
	 */
	public static RFMCacheManager instance(Context context) {
		if (instance == null) {
			synchronized (DiskCache.class) {
				if (instance == null) {
					instance = new RFMCacheManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Not synchronized; returns true once putString completes without throwing, whereas
	 * cacheString returns putString's own result.
	 */
	public boolean cache(@NonNull String key, @NonNull String value) {
		try {
			diskCache.putString(key, value);
			return true;
		} catch (Throwable e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * IMAGE and VIDEO go through their size checks and metadata maps, TEXT is written straight to
	 * disk with no metadata, and any other type stores nothing. Exceptions are swallowed, so the
	 * caller only sees false.
	 */
	synchronized boolean cacheStream(@NonNull String key,
			@NonNull InputStream stream, int size, long maxAge, int type) {
		boolean stored = false;

		switch (type) {
		case VIDEO:
			try {
				stored = cacheVideo(key, stream, size, maxAge);
			} catch (Throwable e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
			}
			break;
		case IMAGE:
			try {
				stored = cacheImage(key, stream, size, maxAge);
			} catch (Throwable e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
			}
			break;
		case TEXT:
			try {
				stored = diskCache.putStream(key, stream);
			} catch (Throwable e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}

		return stored;
	}

	private boolean cacheVideo(@NonNull String key,
			@NonNull InputStream stream, int size, long maxAge)
					throws Exception {
		// A declared size above the limit rejects the video before the stream is read; a negative
		// size means unknown and passes this check.
		if (size > MAX_VIDEO_SIZE) {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCacheManager", "cache",
						"Failed to cache video, SDK does not cache Videos with size larger than 5 MB ");
			}
			return false;
		}

		if (RFMLog.canLogDebug()) {
			RFMLog.d("RFMCacheManager", "cache",
					"Video already exists in cache = "
							+ videoCache.containsKey(key)
							+ " Actual Cache "
							+ diskCache.contains(key));
		}

		// An existing key is not skipped: the stream is written again and the map entry replaced,
		// which resets its timestamp.
		if (videoCache.containsKey(key)) {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCacheManager", "cache",
						"Key already exists in cache, overriding the content in cache ");
			}
		}

		if (RFMLog.canLogDebug()) {
			RFMLog.d("RFMCacheManager", "adRequestStatus",
					"Attempt to cache video of size (in bytes) " + size);
		}

		boolean stored = diskCache.putStream(key, stream);

		if (stored) {
			// With an unknown size the file on disk is removed and false is returned when its
			// length is above the limit.
			if (size < 0)// size not known in advance
			{
				try {
					File file = new File(diskCache.getFilePath(key));

					if (file.length() > MAX_VIDEO_SIZE) {
						if (RFMLog.canLogDebug()) {
							RFMLog.d("RFMCacheManager",
									"cache",
									"Failed to cache video of size "
											+ file.length()
											+ " bytes, SDK does not cache Videos with size larger than 5 MB ");
						}
						diskCache.remove(key);
						return false;
					}
				} catch (Exception eException) {
					// ignore exception
				}
			}
			// The recorded time and max age feed hasCacheEntryExpired; a maxAge of zero or less
			// selects the two-hour default there.
			videoCache.put(key, new CacheEntry(System.currentTimeMillis(),
					maxAge));
		}
		// Returns whether the disk write succeeded.
		return stored;
	}

	private boolean cacheImage(@NonNull String key,
			@NonNull InputStream stream, int size, long maxAge)
					throws Exception {
		if (size > MAX_IMAGE_SIZE) {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCacheManager", "cache",
						"Failed to cache image, SDK does not cache Images with size larger than 5 MB ");
			}
			return false;
		}

		// An image already in the map counts as success without reading the stream or refreshing
		// its timestamp, so its expiry still runs from the first store.
		if (imageCache.containsKey(key)) {
			return true;
		}

		if (RFMLog.canLogDebug()) {
			RFMLog.d("RFMCacheManager", "adRequestStatus",
					"Attempt to cache image of size (in bytes) " + size);
		}

		boolean stored = diskCache.putStream(key, stream);

		if (stored) {
			imageCache.put(key, new CacheEntry(System.currentTimeMillis(),
					maxAge));
		}
		// Returns whether the disk write succeeded; the image map is only updated on
		// success.
		return stored;
	}

	public synchronized String getString(@NonNull String key) {
		String result = null;
		try {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCacheManager", "adRequestStatus",
						"Attempt to cache string context");
			}
			// A null wrapper or a read error both give null.
			DiskCache.DiskCacheString diskCacheString = diskCache.getString(key);
			if (diskCacheString != null) {
				result = diskCacheString.getValue();
			}

		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public synchronized Bitmap getBitmap(@NonNull String key) {
		Bitmap result = null;
		try {
			DiskCache.DiskCacheBitmap cache = diskCache.getBitmap(key);
			if (cache != null) {
				result = cache.toBitmap();
			}
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * A null key returns false before touching disk; a null value is passed to putString as is.
	 */
	public synchronized boolean cacheString(String key, String value) {

		boolean successfullyCached = false;
		if (key != null) {
			try {
				successfullyCached = diskCache.putString(key, value);
			} catch (Throwable e) {
				if (RFMLog.canLogVerbose()) {
					e.printStackTrace();
				}
				return false;
			}
		} else {
			return false;
		}
		return successfullyCached;
	}

	/**
	 * Deletes only the disk entry; the image and video maps are untouched, so contains for those
	 * types may still report the key.
	 */
	public synchronized boolean removeString(String key) {
		boolean removed = false;
		if (key == null) {
			return false;
		}
		try {
			if (diskCache.contains(key)) {
				removed = diskCache.remove(key);
			}

		} catch (Throwable e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return removed;

	}

	/**
	 * Returns true whenever no exception occurs, even if the key was absent. Types other than
	 * IMAGE and VIDEO only touch disk.
	 */
	public synchronized boolean remove(String key, int cacheType) {
		if (key == null) {
			return false;
		}
		try {
			if (diskCache.contains(key)) {
				diskCache.remove(key);
			}

			switch (cacheType) {
			case IMAGE:
				imageCache.remove(key);
				break;

			case VIDEO:
				videoCache.remove(key);
				break;
			default:
				break;
			}

		} catch (Throwable e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
			return false;
		}
		return true;
	}

	/**
	 * IMAGE and VIDEO answer from the in-memory maps only; these start empty when the manager is
	 * built, so files written by an earlier process are not reported for those types. Other types
	 * ask the disk cache.
	 */
	public synchronized boolean contains(@NonNull String key, int cacheType) {
		if (key == null) {
			return false;
		}

		try {
			switch (cacheType) {
			case IMAGE:
				return imageCache.containsKey(key);

			case VIDEO:
				return videoCache.containsKey(key);

			default:
				return diskCache.contains(key);
			}

		} catch (Throwable e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Counts disk entries, not bytes, and is not synchronized.
	 */
	public long getCacheSize() {
		return diskCache != null ? diskCache.entries().size() : 0;
	}

	/**
	 * Disk is cleared first; if that throws, the two maps keep their entries.
	 */
	public synchronized void clear() {
		try {
			diskCache.clear();
			videoCache.clear();
			imageCache.clear();

		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Per-key expiry metadata: store time in epoch milliseconds and the caller's max age, where
	 * zero or less means the type's default.
	 */
	private class CacheEntry {
		long timestamp;
		long maxAgeMillis;

		CacheEntry(long timestamp, long maxAgeMillis) {
			this.timestamp = timestamp;
			this.maxAgeMillis = maxAgeMillis;
		}
	}

	public String getFilePathDiskCache(@NonNull String key) {
		return diskCache.getFilePath(key);
	}

	/**
	 * A key with no map entry makes get return null, the field read throws, and the catch reports
	 * the entry as expired, as it does for any exception. Expired entries are removed from disk
	 * and map before returning. TEXT is always reported expired and unknown types never.
	 */
	public synchronized boolean hasCacheEntryExpired(@NonNull String key,
			int resourceType) {
		boolean cacheEntryExpired = false;
		switch (resourceType) {
		case IMAGE:
			try {
				CacheEntry imageValue = imageCache.get(key);
				long timeStamp = imageValue.timestamp;
				if (imageValue.maxAgeMillis > 0) {
					// Example: stored at 0 with maxAge 60,000 and checked at 60,001 ms, the
					// difference exceeds the limit and the entry expires; at exactly 60,000 it
					// does not.
					if (System.currentTimeMillis() - timeStamp > imageValue.maxAgeMillis) {
						cacheEntryExpired = true;
					}
				}// default value
				else {
					// 30 * 60 * 1000 = 1,800,000 ms; the video branch uses 7,200,000 ms the same
					// way.
					if (System.currentTimeMillis() - timeStamp > 30 * 60 * 1000L) {// 30
						// min
						cacheEntryExpired = true;
					}
				}

				if (cacheEntryExpired) {
					diskCache.remove(key);
					imageCache.remove(key);

				}
			} catch (Exception e) {
				cacheEntryExpired = true;
			}
			break;

		case VIDEO:
			try {
				CacheEntry value = videoCache.get(key);
				long timestamp = value.timestamp;
				if (value.maxAgeMillis > 0) {
					if (System.currentTimeMillis() - timestamp > value.maxAgeMillis) {
						cacheEntryExpired = true;
					}
				}// default value
				else {
					if (System.currentTimeMillis() - timestamp > 120 * 60 * 1000L) {// 2
						// hours
						cacheEntryExpired = true;
					}
				}
				if (cacheEntryExpired) {
					diskCache.remove(key);
					videoCache.remove(key);

				}
			} catch (Exception e) {
				cacheEntryExpired = true;
			}
			break;

		case TEXT:
			cacheEntryExpired = true;
			break;
		default:
			break;
		}

		return cacheEntryExpired;

	}

}
