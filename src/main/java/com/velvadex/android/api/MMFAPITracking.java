/*
 * Wraps the server's live-tracking calls as request objects whose execute method returns an
 * ApiRequest.MMFAPIResponse carrying the HTTP code, the server status, the data and any caught
 * exception. InitializeTracking gets a route key from the server and stores it in a
 * TrackingRouteInfo. UploadTrackingPoints and DisconnectTracker send that key back as tracker_key.
 * Stored points are streamed into a POST body by UploadTrackingHttpEntity. GetLiveFriends and
 * TrackFriends read other users' tracks, using the shared static helpers to convert millisecond
 * times to and from the server's seconds strings and to decode encoded polylines.
 */
package com.velvadex.android.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.velvadex.android.api.data.LiveInfo;
import com.velvadex.android.api.data.TrackingRouteInfo;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.SaveManager;
import com.velvadex.android.storage.StorageFacade;
import com.velvadex.android.storage.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.apache.http.entity.AbstractHttpEntity;

public class MMFAPITracking extends MMFAPI {

	/**
	 * Parameter and response-field names used in the tracker requests and their JSON output.
	 */
	private final static String TRACKER_KEY = "tracker_key";
	private final static String USER_TRACKER_KEY = "user_tracker_track_key";
	private final static String FRIENDS_OF = "friends_of_user_id";
	private final static String TRACKER_KEYS = "track_keys";
	private final static String MANUAL_OVERRIDE = "manual_override";
	private final static String UPDATED_DATE = "updated_date";
	private final static String CREATED_DATE = "created_date";
	private final static String ROUTE_DATA = "route_data";
	private final static String TIME_STAMP = "ts";
	private final static String POLYLINE_ENCODING = "enc";
	private final static String USER_TRACKS = "user_tracks";
	private final static String LOCATION_VALUES = "loc";
	private final static String LATITUDE = "lat";
	private final static String LONGITUDE = "lng";
	
	/**
	 * Method names appended to the "tracker/" path by MMFAPI.composeUrl.
	 */
	private final static String GET_LIVE_FRIENDS = "get_live_tracking";
	private final static String TRACKER_TRACK = "tracker_track";
	private final static String TRACKER_STATUS = "tracker_status";
	private final static String WATCH_FRIENDS = "observer_multiwatch";
	private final static String TRACKER_INITIALIZE = "tracker_initialize";
	private final static String TRACKER_DISCONNECT = "tracker_destroy";
	
	/**
	 * Converts a server time in seconds, written with a decimal point, into milliseconds, keeping
	 * at most three fractional digits and truncating the rest.
	 */
	protected static long deserializeTimestamp(String serverTimeString) {
		try {
			long resultTime = 0;
			if(serverTimeString.contains("E") || serverTimeString.contains("e")) {
				// Exponent notation goes through a double, so "1.5E1" becomes 15000 ms.
				resultTime = (long) (Double.parseDouble(serverTimeString)*1000);
			} else {
				// The part before the dot is whole seconds, so "12.05" gives 12000 here before the
				// fraction is added.
				String[] timeSplit = serverTimeString.split("\\.");
				if(timeSplit.length > 0) {
					resultTime += Long.parseLong(timeSplit[0])*1000;
				}
				if(timeSplit.length > 1) {
					// The fraction is scaled to exactly three digits: "12.5" pads to "500" for
					// 12500 ms, and "12.34567" cuts to "345" for 12345 ms.
					if(timeSplit[1].length() > 3) {
						// keep millisecond precision only
						timeSplit[1] = timeSplit[1].substring(0, 3);
					} else if(timeSplit[1].length() < 3) {
						while(timeSplit[1].length() < 3) {
							timeSplit[1] = timeSplit[1].concat("0");
						}
					}
					resultTime += Long.parseLong(timeSplit[1]);
				}
			}
			return resultTime;
		} catch(Exception e) {
			MmfLogger.error("Error parsing time stamp 1", e);
		}
		return 0;
	}

	/**
	 * Inverse of deserializeTimestamp: milliseconds to "seconds.fraction" with trailing fraction
	 * zeros dropped. For example, 12345 gives "12.345", 12050 gives "12.05", 12007 gives "12.007"
	 * and 12000 gives "12.0".
	 */
	protected static String serializeTimestamp(long timestamp) {
		long real = timestamp/1000;
		long decimal = timestamp%1000;
		StringBuilder ret = new StringBuilder();
		ret.append(real).append(".");
		// Leading zeros keep the fraction's place value, so a remainder of 7 is written as "007"
		// and not as "7".
		if(decimal > 0) {
			if(decimal < 100) {
				ret.append("0");
			}
			if(decimal < 10) {
				ret.append("0");
			}
		}
		// Trailing zeros are stripped after the padding, so 50 becomes "5" behind the padded "0".
		// A zero remainder is still appended as "0".
		while(decimal != 0 && decimal % 10 == 0) {
			decimal = decimal / 10;
		}
		ret.append(decimal);
		return ret.toString();
	}
	
	public static List<Location> decodePoly(String encoded) {
		List<Location> locations = new LinkedList<Location>();
		
		int index = 0, len = encoded.length();
		int lat = 0, lng = 0;
		
		while (index < len) {
			int b = 0, shift = 0, result = 0;
			do {
				// The index check means a string that ends inside a value stops the loop instead
				// of throwing, so a truncated string still yields a point built from the partial
				// sum.
				if(index < len) {
					// Each character is offset by 63 and carries 5 value bits, least significant
					// first. A set 0x20 bit means another character follows.
					b = encoded.charAt(index) - 63;
					result |= (b & 0x1f) << shift;
					shift += 5;
				}
				index++;
			} while (b >= 0x20 && index < len);
			// The low bit holds the sign: for example, 2 decodes to +1, and 1 decodes to ~0, which
			// is -1.
			int dlat = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
			lat += dlat;
			shift = 0;
			result = 0;
			do {
				if(index < len) {
					b = encoded.charAt(index) - 63;
					result |= (b & 0x1f) << shift;
					shift += 5;
				}
				index++;
			} while (b >= 0x20 && index < len);
			int dlng = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
			lng += dlng;
			// Points get no time here; TrackFriends sets the time on the last point only.
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLongitude( lng / 100000.0 );
			location.setLatitude( lat / 100000.0 );
			MmfLogger.debug("Lat:" + location.getLatitude() + " Long:" + location.getLongitude());
			locations.add(location);
		}
		
		return locations;
	}

	/**
	 * Start tracking
	 */
    public static class InitializeTracking implements ApiRequest.MMFAPIRequest {
    	
    	/**
    	 * Sends tracker_initialize with manual_override=1. On success, the returned output value
    	 * becomes the routeKey of a new TrackingRouteInfo. On failure, the data is left unset, and
    	 * an exception is stored in the response instead of being thrown.
    	 */
    	@Override
		public ApiRequest.MMFAPIResponse execute() {
    		ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
			try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put(MANUAL_OVERRIDE, "1");
				String url = MMFAPI.composeUrl("tracker/", 
					TRACKER_INITIALIZE, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());

				// Return null if failed
				if (!methodResult.hasFailed()){	
					TrackingRouteInfo resp = new TrackingRouteInfo();
					resp.routeKey = methodResult.getOutput().getValue();
					apiResponse.setData(resp);
				}

			} catch (Exception e) {
				MmfLogger.error("Massive exception in initializing the tracking", e);
				apiResponse.setServerException(e);
			}
			
			return apiResponse;
    	}
    }
    
	/**
	 * Upload the tracked points of the given time range.
	 */
    public static class UploadTrackingPoints implements ApiRequest.MMFAPIRequest {
    	/**
    	 * Together these select the locally stored points between startTime and endTime, which are
    	 * sent under route's key.
    	 */
    	Context context;
    	TrackingRouteInfo route;
    	long startTime;
    	long endTime;
    	
    	
    	public UploadTrackingPoints(Context context, TrackingRouteInfo route,
				long startTime, long endTime) {
			super();
			this.context = context;
			this.route = route;
			this.startTime = startTime;
			this.endTime = endTime;
		}



		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
    		try {
    			// Grab current route, do not send if route is empty
    			List<Location> locations = StorageFacade.getCurrentRouteTimeRange(startTime, endTime, SaveManager.getInstance().getLocalId());
    			// An empty range sends nothing but reports success as HTTP 200, status 1 and data
    			// true, so the caller does not see an error.
    			if (locations.size() == 0) {
    				apiResponse.setHttpCode(200);
    				apiResponse.setServerStatus(1);
    				apiResponse.setData(true);
					return apiResponse;    				
    			}
    			
    			MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put(TRACKER_KEY, route.routeKey);
				String url = MMFAPI.composeUrl("tracker/", 
						TRACKER_TRACK, null);
			    // The key is form-encoded first; the points are then appended after "&route_data="
			    // by the entity, so the point list is never built as one string.
			    UploadTrackingHttpEntity entity = new UploadTrackingHttpEntity(MMFAPI.composePostParams(parameters.getParameters()), locations);
				MethodResult methodResult = MMFAPI.executePostWithHttpEntity(url, entity);

				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
				apiResponse.setData(methodResult.hasFailed()==true?false:true);
				
				// Save time of last save time if request was a success
				if (methodResult.hasFailed()==false){
					UserInfo.setLiveTrackingLastUpdate(endTime);
				}
				
			}
			catch (Exception e) {
				// SocketException is itself an IOException, so both network failures take the
				// warning branch; every failure sets the data to false.
				if((e instanceof SocketException) || (e instanceof IOException)){
					MmfLogger.warn("UploadTrackingPoints failed. " +e.getLocalizedMessage());
				}
				else{
					MmfLogger.error("Massive exception in initializing the tracking", e);
				}
				apiResponse.setServerException(e);
				apiResponse.setData(false);
			}

			
			return apiResponse;
		}
    }
    
    /**
     * POST body made of a fixed form prefix followed by the points, generated lazily as
     * characters. The points are formatted as "lng,lat,0,seconds" and joined with "|".
     */
    public static class UploadTrackingHttpEntity extends AbstractHttpEntity {
    	
    	/**
    	 * One formatted point is 10 (longitude) + 1 + 10 (latitude) + 3 (",0,") + 13 (time) = 37
    	 * characters, plus one "|" separator, giving 38.
    	 */
    	private final static int LOCATION_STRING_SIZE = 38;
    	private final static int BUFFER_SIZE = 2048;
		private List<Location> locations;
    	private String otherParams;
    	
    	
		public UploadTrackingHttpEntity(String otherParams, List<Location> locations) {
			this.otherParams = otherParams;
			this.locations = locations;
		}

		@Override
		public InputStream getContent() throws IOException,
				IllegalStateException {
			return new LocationStream(getPreString(), this.locations.listIterator());
		}

		@Override
		public long getContentLength() {
			// The last point has no separator, hence the -1. The length holds only while every
			// field keeps its fixed width, so latitude and longitude need three integer digits and
			// the time needs ten.
			return getPreString().length()+((LOCATION_STRING_SIZE*this.locations.size())-1);
		}
		
		private String getPreString() {
			return otherParams + "&" + ROUTE_DATA + "=";
		}

		@Override
		public boolean isRepeatable() {
			// Each getContent call builds a new stream over a new list iterator, so the body can
			// be written again.
			return true;
		}

		@Override
		public boolean isStreaming() {
			return false;
		}

		/**
		 * Copies at most getContentLength bytes in 2048-byte chunks, and stops early if the stream
		 * ends first.
		 */
		@Override
		public void writeTo(OutputStream outstream) throws IOException {
			if (outstream == null) {
                throw new IllegalArgumentException("Output stream may not be null");
            }
            InputStream instream = getContent();
            byte[] tmp = new byte[BUFFER_SIZE];
            long length = getContentLength();
            long remaining = length;
            while (remaining > 0) {
                int l = instream.read(tmp, 0, (int)Math.min(BUFFER_SIZE, remaining));
                if (l == -1) {
                    break;
                }
                outstream.write(tmp, 0, l);
                remaining -= l;
            }
			
		}
		
		/**
		 * InputStream that returns the prefix characters, then each point's text in turn, one char
		 * per read.
		 */
		private static class LocationStream extends InputStream {
			
			private int position;
			/**
			 * A fixed US locale keeps the dot as the decimal separator. The sign is always
			 * written, so 5.1 becomes "+005.10000" and -122.41942 becomes "-122.41942".
			 */
			private DecimalFormat locFormat = new DecimalFormat("+000.00000;-000.00000", new DecimalFormatSymbols(Locale.US));
			/**
			 * Seconds with two decimals, padded to ten integer digits by the pattern.
			 */
			private DecimalFormat timeFormat = new DecimalFormat("0000000000.00", new DecimalFormatSymbols(Locale.US));
			private char[] currentLine;
			private Iterator<Location> locationItr;
			
			public LocationStream(String startWith, Iterator<Location> locationItr) {
				this.locationItr = locationItr;
				this.currentLine = startWith.toCharArray();
				this.position = 0;
			}
			
			@Override
			public int read() throws IOException {
				// When the current line is used up, the next point is formatted. A formatted point
				// is never empty, so index 0 exists after the refill.
				if(position < currentLine.length) {
					return currentLine[position++];
				} else if(locationItr.hasNext()) {
					nextLocationString();
					return currentLine[position++];
				}
				return -1;
			}
			
			private void nextLocationString() {
				
				StringBuilder locationLine = new StringBuilder();
				Location loc = locationItr.next();
				
				// Location time is in milliseconds, and the server format wants seconds.
				double time = loc.getTime()/1000.0;
				locationLine.append(locFormat.format(loc.getLongitude())).append(",").append(locFormat.format(loc.getLatitude())).append(",0,").append(timeFormat.format(time));
				
				// The separator is added only when another point follows, which matches the -1 in
				// getContentLength.
				if(locationItr.hasNext()) {
					locationLine.append("|");
				}
				
				currentLine = locationLine.toString().toCharArray();
				position = 0;
			}
		}
		
    }
    
	/**
	 * Get live friends
	 */
    public static class GetLiveFriends implements ApiRequest.MMFAPIRequest {
    	/**
    	 * The user whose friends are queried; the request asks only for trackers with status
    	 * "active".
    	 */
    	String userId = null;
    	
    	
    	public GetLiveFriends(String userId) {
			super();
			this.userId = userId;
		}



		/**
		 * The data is always the map, even on failure or exception, so callers receive an empty or
		 * partly filled map instead of null.
		 */
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
			TreeMap<String, LiveInfo> resp = new TreeMap<String, LiveInfo>();
			
    		try {
    			MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put(FRIENDS_OF, userId);
				parameters.put(TRACKER_STATUS, "active");
				String url = MMFAPI.composeUrl("tracker/", 
						GET_LIVE_FRIENDS, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
		
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());
		
				
				if (!methodResult.hasFailed()) {
					// user_tracks children are each one friend's live track. The loop-local userId
					// hides the field of the same name.
					List<OutputNode> users = methodResult.getOutput().find(USER_TRACKS).getChildren();
					
					if (users != null) {
						for (OutputNode live: users){
							//Parse out the user info	
							String userId = live.find("user_id").getValue();
							String userKey = live.find("user_key").getValue();
							String routeId = live.find("route_id").getValue();
							String trackKey = live.find(USER_TRACKER_KEY).getValue();
							String lastUpdated = live.find(UPDATED_DATE).getValue();
							// Entries are keyed and sorted by user_id in the TreeMap, so a
							// repeated user_id keeps only its last entry.
							String lastCreated = live.find(CREATED_DATE).getValue();
										
							// Save into list
							resp.put(userId, new LiveInfo(userId, userKey, trackKey, lastUpdated, 
								lastCreated, routeId));
						}
					}

				}
    		}
    		catch(Exception e){
				MmfLogger.error("Error when trying to retrieve friends.", e);
				apiResponse.setServerException(e);
    		}				

			apiResponse.setData(resp);
			return apiResponse;
		}
	}    

	/**
	 * Watch a friend's live track
	 */
    public static class TrackFriends implements ApiRequest.MMFAPIRequest {
			/**
			 * Key of the track to watch, and the time in milliseconds from which points are
			 * requested.
			 */
			String trackerKey;
			long timeStamp;

			public TrackFriends (String trackKey, long timeStamp, boolean isAndroidOnly){
				this.trackerKey = trackKey;
				this.timeStamp = timeStamp;
			}
    	
			@Override
			public ApiRequest.MMFAPIResponse execute() {
				ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
	    		
				List<Location> resp = new LinkedList<Location>();
				
	    		try {
	    			MMFAPIParameters parameters = new MMFAPIParameters("json");
					// Sent as "key:seconds", so key "abc" with 12050 ms becomes "abc:12.05".
					parameters.put(TRACKER_KEYS, trackerKey+":"+serializeTimestamp(timeStamp));
					
					String url = MMFAPI.composeUrl("tracker/", 
							WATCH_FRIENDS, parameters.getParameters());
					MethodResult methodResult = MMFAPI.executeJsonResultTag(url);
			
					
					apiResponse.setHttpCode(methodResult.getHttpResponseCode());
					apiResponse.setServerStatus(methodResult.hasFailed());
			
					
					if (!methodResult.hasFailed()) {
						// Only the first child of the output is read; if there is none, get(0)
						// throws and the catch returns an empty list.
						OutputNode person = methodResult.getOutput().getChildren().get(0);
						OutputNode brief = person.find("brief");
						
						List<OutputNode> personPolyLine = person.find(POLYLINE_ENCODING).getChildren();
						List<OutputNode> briefPolyLine = brief.find(POLYLINE_ENCODING).getChildren();
						
						// Sources are tried in order: the person's encoded polyline, the brief's
						// polyline, the person's loc list, then the brief's last list; only the
						// first non-empty one is used.
						if(personPolyLine.size() > 0) {
							resp.addAll(decodePoly(personPolyLine.get(0).getValue()));
							// Decoded polylines carry no times, so only the final point gets the
							// response's ts.
							resp.get(resp.size()-1).setTime(deserializeTimestamp(person.find(TIME_STAMP).getValue()));
						} else if(briefPolyLine.size() > 0) {
							resp.addAll(decodePoly(briefPolyLine.get(0).getValue()));
							resp.get(resp.size()-1).setTime(deserializeTimestamp(brief.find(TIME_STAMP).getValue()));
						} else {
							if(person.find(LOCATION_VALUES).getChildren().size() > 0) {
								for(OutputNode loc : person.find(LOCATION_VALUES).getChildren()) {
									Location location = new Location(LocationManager.GPS_PROVIDER);
									location.setLongitude(Double.parseDouble((loc.find(LONGITUDE).getValue())));
									location.setLatitude(Double.parseDouble((loc.find(LATITUDE).getValue())));
									// Every point from the person's loc list shares the
									// person-level ts.
									location.setTime(deserializeTimestamp(person.find(TIME_STAMP).getValue()));
									
									resp.add(location);
								}
							} else if(brief.find("last").getChildren().size() > 0) {
								for(OutputNode loc : brief.find("last").getChildren()) {
									Location location = new Location(LocationManager.GPS_PROVIDER);
									location.setLongitude(Double.parseDouble((loc.find(LONGITUDE).getValue())));
									location.setLatitude(Double.parseDouble((loc.find(LATITUDE).getValue())));
									// Points from brief's last list each take their own ts.
									location.setTime(deserializeTimestamp(loc.find(TIME_STAMP).getValue()));
									
									resp.add(location);
								}
							}
						}						
					}
				} catch (Exception e) {
					MmfLogger.error("Error when live tracking.", e);
					apiResponse.setServerException(e);
				}

				// The data is always a list, and it is empty when the request fails or nothing
				// matches.
				apiResponse.setData(resp);
				return apiResponse;
			}
	    }

    	
	
	/**
	 * Stop tracking.
	 */
    public static class DisconnectTracker implements ApiRequest.MMFAPIRequest {
    	/**
    	 * Its routeKey, obtained from InitializeTracking, names the tracker to destroy.
    	 */
    	TrackingRouteInfo route;

		public DisconnectTracker(TrackingRouteInfo route) {
			super();
			this.route = route;
		}



		@Override
		public ApiRequest.MMFAPIResponse execute() {
    		ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
    		
    		try {
    			MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put(TRACKER_KEY, route.routeKey);
				String url = MMFAPI.composeUrl("tracker/", 
						TRACKER_DISCONNECT, parameters.getParameters());
				MethodResult methodResult = MMFAPI.executeJsonResultTag(url);

				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());

				
				// A server-side failure is only logged; the data stays true, and it becomes false
				// only when an exception is thrown.
				if (methodResult.hasFailed()){
					MmfLogger.error("Request " +url+" failed to complete.");
				}
				
				// Always return good result
				apiResponse.setData(new Boolean(true));

			} 
    		catch (Exception e) {
    			MmfLogger.error("Unable to close the live tracking request", e);
    			apiResponse.setServerException(e);
				apiResponse.setData(new Boolean(false));
			}
			
			return apiResponse;
    	}
    }    
}
