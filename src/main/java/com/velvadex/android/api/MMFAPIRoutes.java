/*
 * Wraps the server's route endpoints, plus on-device reverse geocoding, as request objects that
 * callers construct with their inputs and then run through execute(). Each execute() builds an
 * MMFAPIParameters set, composes a URL or posts it, parses the reply into OutputNode trees or raw
 * streams, and packs the HTTP code, status, any exception and the resulting data into an
 * MMFAPIResponse rather than throwing. The private static helpers are shared. getRoute serves both
 * point loaders. getGeoLocationFromRoute and getRoutePointsUploadString read the stored workout
 * track for CreateRoute. State outside a single call lives in the cached line width of
 * GetRouteImage and in UserInfo, which supplies the units preference and receives the last added
 * route key.
 */
package com.velvadex.android.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.velvadex.android.api.ApiRequest.MMFAPIRequest;
import com.velvadex.android.api.ApiRequest.MMFAPIResponse;
import com.velvadex.android.api.data.AddressInfo;
import com.velvadex.android.api.data.RouteData;
import com.velvadex.android.api.data.RouteElevation;
import com.velvadex.android.api.data.RouteElevation.RoutePoint;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.api.data.RouteLeaders;
import com.velvadex.android.api.data.RoutesInfo;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.StorageFacade;
import com.velvadex.android.storage.UserInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.xml.sax.SAXException;

/**
 * Inherits the URL builders, executors and JSON-to-OutputNode parsers from MMFAPI and uses them in
 * most request classes below. Each request handles its failures inside execute() and reports them
 * on the returned MMFAPIResponse.
 */
public class MMFAPIRoutes extends MMFAPI
{

	/**
	 * Method names appended to a path when URLs are built. The two .html names and
	 * BOOKMARK_ROUTE_METHOD go through composeUrlMobile with the "routes" path. The rest go
	 * through composeUrl, composeUrl4p or executePost, and GET_LOCATION_METHOD uses the "geocode/"
	 * path.
	 */
	private static final String GET_ROUTE_METHOD = "get_route";
	private static final String CREATE_ROUTE_METHOD = "create_route";
	private static final String BOOKMARK_ROUTE_METHOD = "bookmark";
	private static final String USER_ROUTES_METHOD = "user_routes.html";
	
	private static final String VIEW_ROUTE_ELEVATION_METHOD = "view_route_elevation";
	private static final String VIEW_ROUTE_IMAGE_METHOD = "view_route_image";
	private static final String ROUTE_LEADERS = "leaderboard.html";
	private static final String GET_LOCATION_METHOD = "get_location";

	/**
	 * Resolves a location on the device with Android's Geocoder, asking for at most one match and
	 * copying country name, locality, admin area and postal code from it. Any exception from the
	 * lookup is logged and swallowed, so the result is null both when the lookup fails and when no
	 * address is found.
	 */
	private static AddressInfo getGeoLocation(Context c, Location l) throws InvalidParameterException, MalformedURLException, IOException, ParserConfigurationException, SAXException
	{
		Geocoder geocoder = null;
		Address address = null;
		AddressInfo addressInfo = null;
		// Locale.getDefault() makes the returned place names follow the device's current locale.
		geocoder = new Geocoder(c, Locale.getDefault());
		double lat = l.getLatitude();
		double lng = l.getLongitude();

		try
		{
			List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
			if (addresses != null && addresses.size() >= 1)
			{
				address = addresses.get(0);
				addressInfo = new AddressInfo();
				addressInfo.country = address.getCountryName();
				addressInfo.city = address.getLocality();
				addressInfo.state = address.getAdminArea();
				addressInfo.zipcode = address.getPostalCode();
			}
		}
		catch (Exception e)
		{
			//We do not throw the exception from here
			//If there is an exception we just return null
			MmfLogger.warn("Exception thrown from geting the location", e);
		}
		return addressInfo;
	}

	/**
	 * Asks the server's geocode endpoint for the address at a point; the arguments come longitude
	 * first, the reverse of the lat then lng keys sent. Fields are copied only when the result has
	 * not failed; otherwise the new AddressInfo is returned untouched. Exceptions propagate to the
	 * caller.
	 */
	private static AddressInfo getGeoLocationFromServer(String longitude, String latitude) throws InvalidParameterException, MalformedURLException, IOException, ParserConfigurationException, SAXException, JSONException
	{
		AddressInfo addressInfo = new AddressInfo();

		MMFAPIParameters parameters = new MMFAPIParameters("json");
		parameters.put("lat", latitude);
		parameters.put("lng", longitude);

		String url = composeUrl("geocode/", GET_LOCATION_METHOD, parameters.getParameters());

		MethodResult methodResult = executeJsonResultTag(url);
		if (!methodResult.hasFailed())
		{
			OutputNode node = methodResult.getOutput().find("geocoded_address");
			// country receives the server's "CountryCode" value, whereas getGeoLocation stores the
			// full country name from Address.
			addressInfo.country = node.find("CountryCode").getValue();
			addressInfo.city = node.find("City").getValue();
			addressInfo.state = node.find("State").getValue();
			addressInfo.zipcode = node.find("Zip").getValue();
		}
		return addressInfo;
	}

	/**
	 * Geocodes the first stored point of the workout's track through the server. The object starts
	 * with empty strings, so a workout with no points yields blanks rather than nulls. If the
	 * server call throws, the error is logged and the blank object is returned. On success the
	 * server's own AddressInfo is returned instead.
	 */
	private static AddressInfo getGeoLocationFromRoute(Context context, int workoutId)
	{
		AddressInfo addressInfo = new AddressInfo();
		addressInfo.country = "";
		addressInfo.city = "";
		addressInfo.state = "";
		addressInfo.zipcode = "";

		List<Location> locationList = StorageFacade.getCurrentRoute(workoutId);
		try
		{
			if (!locationList.isEmpty())
			{
				Location location = locationList.get(0);
				// Only the first location is used, so a track that starts in one city and ends in
				// another is filed under the starting city.
				return getGeoLocationFromServer(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
			}
		}
		catch (Exception e)
		{
			addressInfo.country = "";
			addressInfo.city = "";
			MmfLogger.error("",e);
		}

		return addressInfo;
	}

	/**
	 * Serialises the workout's stored track as "longitude,latitude,type,seconds|" per point, with
	 * type 4 for the first point, 5 for the last and 0 in between. Three points at 1000, 2500 and
	 * 4000 ms give "lng1,lat1,4,1|lng2,lat2,0,2|lng3,lat3,5,4|". A single point yields only its
	 * type-4 entry with no end marker, and an empty track yields "". Every entry, the last
	 * included, ends with a pipe.
	 */
	private static String getRoutePointsUploadString(Context context, int workoutId)
	{
		List<Location> locationList = StorageFacade.getCurrentRoute(workoutId);
		String routeDataString;
		int pointType = 4; // 4=start 0=in-between 5=end

		if (!locationList.isEmpty())
		{
			Location location;
			Iterator<Location> locationIter = locationList.iterator();
			location = locationIter.next();
			// Location.getTime() is in epoch milliseconds, and integer division truncates to whole
			// seconds, so 2999 ms becomes 2.
			long timeInSec = location.getTime() / 1000;
			StringBuilder sb = new StringBuilder();
			sb.append(location.getLongitude() + "," + location.getLatitude() + "," + pointType + "," + timeInSec + "|");
			pointType = 0;
			while (locationIter.hasNext())
			{
				location = locationIter.next();
				timeInSec = location.getTime() / 1000;
				// Looking ahead with hasNext() is how the final point is found, so it can be
				// tagged 5 instead of 0.
				if (locationIter.hasNext())
				{
					sb.append(location.getLongitude() + "," + location.getLatitude() + "," + pointType + "," + timeInSec + "|");
				}
				else
				{
					pointType = 5;
					sb.append(location.getLongitude() + "," + location.getLatitude() + "," + pointType + "," + timeInSec + "|");
				}
			}
			routeDataString = sb.toString();
		}
		else
		{
			routeDataString = "";
		}
		return routeDataString;
	}
	
	/**
	 * Sends route_id when it is non-empty and otherwise falls back to route_key, so when both are
	 * given the id wins. If the id is empty the key is sent as given, even when it is empty or
	 * null as well. The reply is parsed by executeJsonResultTag into a MethodResult.
	 */
	private static MethodResult getRoute (String routeId, String routeKey) throws MalformedURLException, IOException, ParserConfigurationException, SAXException, JSONException {
		MMFAPIParameters parameters = new MMFAPIParameters(null);

		if (!Utils.isEmpty(routeId)){
			// get the route based on the route_id
			parameters.put("route_id", routeId);
		}else{
			// get the route based on the route_key
			parameters.put("route_key", routeKey);
		}

		String url = composeUrl4p("routes/", GET_ROUTE_METHOD, parameters.getParameters());
		return executeJsonResultTag(url);
	}
	
	/**
	 * Downloads a route's points and remembers its key. The data set on the response is always a
	 * List of Location, empty when the call fails before parsing. A successful reply also stores
	 * the route key in UserInfo under "addedRouteKey", replacing any earlier value.
	 */
	public static class SetAddedRoutePoints implements MMFAPIRequest {
		Context context;
		String routeId;
		String routeKey;

		public SetAddedRoutePoints (Context context, String routeId, String routeKey) {
			this.context = context;
			this.routeId = routeId;
			this.routeKey = routeKey;
		}

		@Override
		public MMFAPIResponse execute() {

			MMFAPIResponse apiResponse = new MMFAPIResponse();
			List<Location> resp = new LinkedList<Location>();

			try {
				MethodResult result = getRoute(routeId, routeKey);

				// HTTP code and failure flag are copied onto the response before any parsing, so
				// they are set even when the result failed.
				apiResponse.setHttpCode(result.getHttpResponseCode());
				apiResponse.setServerStatus(result.hasFailed());

				if (!result.hasFailed())
				{
					
					OutputNode array = result.getOutput().find("points");
					List<OutputNode> children = array.getChildren();
		            // Each child of "points" becomes a "gps" Location carrying only latitude and
		            // longitude. A non-numeric value throws NumberFormatException, which the catch
		            // below records, while the points parsed before it stay in the returned list.
		            for(OutputNode node: children)
		            {
		            	double lng = Double.parseDouble(node.find("lng").getValue());
		            	double lat = Double.parseDouble(node.find("lat").getValue());
		            	Location location = new Location("gps");
		                location.setLatitude(lat);
		                location.setLongitude(lng);
		                resp.add(location);
		            }

					// The key is read after the points loop, so if this lookup throws, the points
					// are still returned but no key is stored.
					String key = result.getOutput().find("route_key").getValue();
					UserInfo.setUserInfoDataString("addedRouteKey", key);
				}
			} catch (Exception e) {
				MmfLogger.error("Failed to get route",e);
				apiResponse.setServerException(e);
			}
			apiResponse.setData(resp);
			return apiResponse;
		}
	}

	/**
	 * Fetches the server-drawn elevation graphic as an unparsed stream and hands it to the caller
	 * through setData without closing it, so the caller owns closing it. The code 200 is set
	 * whenever executeWithoutParse returns without throwing.
	 */
	public static class GetRouteElevationGraphic implements MMFAPIRequest {

		private String routeKey;

		public GetRouteElevationGraphic(String routeKey) {
			this.routeKey = routeKey;
		}

		@Override
		public MMFAPIResponse execute() {

			MMFAPIResponse apiResponse = new MMFAPIResponse();

			InputStream routeElevationStream = null;
			try {
				String url = getUrl(routeKey);
				routeElevationStream = executeWithoutParse(url);
				
				apiResponse.setHttpCode(200);
				apiResponse.setData(routeElevationStream);
			} catch (Exception e) {
				MmfLogger.error("Failed to get route elevation",e);
				apiResponse.setServerException(e);
			}
			
			return apiResponse;
		}
		
		/**
		 * Omits width and height from the request by passing nulls to the full overload.
		 */
		public static String getUrl(String routeKey) throws InvalidParameterException, UnsupportedEncodingException {
			return getUrl (routeKey, null, null);
		}

		/**
		 * Width and height are added only when non-null. Units follow the user's preference at
		 * call time, so the server is asked for an imperial or metric graphic.
		 */
		public static String getUrl(String routeKey, Integer width, Integer height) throws InvalidParameterException, UnsupportedEncodingException {
			MMFAPIParameters parameters = new MMFAPIParameters("xml");
			parameters.put("route_key", routeKey);
			if (width != null) {
				parameters.put("width", width.intValue());
			}
			if (height != null) {
				parameters.put("height", height.intValue());
			}
			parameters.put("units", UserInfo.isEnglishUnits() ? "imperial" : "metric");
			return composeUrl("routes/", VIEW_ROUTE_ELEVATION_METHOD, parameters.getParameters());
		}
	}

    /**
     * Fetches elevation samples as JSON and turns them into RoutePoint objects in the user's
     * units. The server is always asked for metric, and parseElevation converts client-side,
     * whereas GetRouteElevationGraphic passes the user's units to the server.
     */
    public static class GetRouteElevation implements MMFAPIRequest
    {
        private String routeKey;
        private String routeId;

        /*
         * Constructor uses the route-key/route-id to fetch route elevation; a route-id of 0 means none.
         */
        public  GetRouteElevation(String routeKey, int routeId)
        {
           this.routeKey = routeKey;
           // A non-zero id is kept as text, so 1234 becomes "1234" and is then preferred over the
           // key in execute().
           this.routeId = (routeId!=0)?Integer.toString(routeId):null;
        }

        /*
         * Constructor uses the route-key/route-id to fetch route elevation.
         */
        public  GetRouteElevation(String routeKey, String routeId)
        {
            this.routeKey = routeKey;
            this.routeId = routeId;
        }

        @Override
        public MMFAPIResponse execute()
        {
            MMFAPIResponse apiResponse = new MMFAPIResponse();
            RouteElevation routeElevation = new RouteElevation();

            InputStream routeElevationStream = null;
            try
            {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
                parameters.put("json_flag", 1);
                // A route id takes priority over the key. When both are null, neither is sent and
                // only json_flag and units go out.
                if (routeId!= null)
                {
                    parameters.put("route_id", routeId);
                }
                else if (routeKey!= null)
                {
                    parameters.put("route_key", routeKey);
                }
                parameters.put("units", "metric");
                String url = composeUrl("routes/", VIEW_ROUTE_ELEVATION_METHOD, parameters.getParameters());
                routeElevationStream = executeWithoutParse(url);
                // 200 is set before parsing, so a JSON parse failure replaces it with 404 in the
                // catch below.
                apiResponse.setHttpCode(200);
                routeElevation = parseElevation(routeElevationStream);
            }
            catch (JSONException exception)
            {
                apiResponse.setHttpCode(404);
                apiResponse.setServerException(exception);
                // Any JSON failure marks the result failed unconditionally.
                routeElevation.setFailed(true);
            }
            catch (Exception e)
            {
                MmfLogger.error("",e);

                apiResponse.setServerException(e);
                // For other exceptions the result is marked failed only when it holds no points.
                // routeElevation is replaced only when parseElevation returns normally.
                routeElevation.setFailed(routeElevation.getSize()!=0?false:true);
            }
            finally
            {
                // The stream is closed on every path, parse failures included. A failing close is
                // ignored because the response has already been decided.
                if (routeElevationStream != null)
                {
                    try
                    {
                        routeElevationStream.close();
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
            apiResponse.setData(routeElevation);

            return apiResponse;
        }

        /**
         * Reads the whole stream into a string and expects a top-level JSON array; any other
         * top-level value makes the cast throw, which execute() handles as a generic exception.
         * Each array element becomes one RoutePoint, in input order. Every field is parsed in its
         * own try block, so a non-numeric value leaves only that field at its default and the rest
         * of the point is kept.
         */
        protected RouteElevation parseElevation(InputStream routeElevationStream)
                throws JSONException, IOException
        {
            RouteElevation routeElevation = new RouteElevation();

            // build json array wrapper
            JSONArray jaRoot = (JSONArray) new JSONTokener(inputStreamToString(routeElevationStream)).nextValue();

            // parse root tag
            List<OutputNode> output = parseJsonArray(jaRoot, 0);

            for (OutputNode o : output)
            {
                RoutePoint point = new RoutePoint();
                try
                {
                    point.lat = Double.parseDouble(o.find("lat").getValue());
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.lon = Double.parseDouble(o.find("lng").getValue());
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.dist = Double.parseDouble(o.find("distance").getValue());
                    if(UserInfo.isEnglishUnits())
                    {
                        // Distances arrive in meters and are stored in miles for English-unit
                        // users and in kilometres otherwise, so 1609.34 m becomes about 1 mile or
                        // about 1.61 km.
                        point.dist = (double) Utils.metersToMiles(point.dist.floatValue());
                    }
                    else
                    {
                        point.dist = Utils.metersToKM(point.dist.floatValue());
                    }
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.type = Integer.parseInt(o.find("type").getValue());
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.elevation = Double.parseDouble(o.find("elevation").getValue());
                    // Elevation, running ascent and running descent are converted from meters to
                    // feet only for English-unit users and otherwise stay in meters; 100 m becomes
                    // about 328 ft.
                    point.elevation = UserInfo.isEnglishUnits()?Utils.metersToFt(point.elevation):point.elevation;
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    // Copied as parsed, with no unit conversion.
                    point.fl = Double.parseDouble(o.find("F1").getValue());
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.runningAscent = Double.parseDouble(o.find("running_ascent").getValue());
                    point.runningAscent = UserInfo.isEnglishUnits()?Utils.metersToFt(point.runningAscent):point.runningAscent;
                }
                catch (NumberFormatException e)
                {
                }
                try
                {
                    point.runningDescent = Double.parseDouble(o.find("running_descent").getValue());
                    point.runningDescent = UserInfo.isEnglishUnits()?Utils.metersToFt(point.runningDescent):point.runningDescent;
                }
                catch (NumberFormatException e)
                {
                }
                routeElevation.addPoint(point);
            }

            return routeElevation;
        }

    }
    
	/**
	 * Fetches a server-drawn route image as an unparsed stream, which is passed to the caller
	 * without being closed here. Both id and key go into the request as given, whichever of them
	 * is set.
	 */
	public static class GetRouteImage implements MMFAPIRequest {
		
		private String routeId;
		private String routeKey;
		private int mdpiSize;
		
		/**
		 * The size is given in mdpi; it is scaled to the device DPI
		 * when the url is generated.
		 *
		 * @param routeId
		 * @param routeKey
		 * @param mdpiSize
		 */
		public GetRouteImage(String routeId, String routeKey, int mdpiSize) {
			this.routeId = routeId;
			this.routeKey = routeKey;
			this.mdpiSize = mdpiSize;
		}

		@Override
		public MMFAPIResponse execute() {
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			
			try {
				String url = getRouteImageUrl(routeId, routeKey, mdpiSize);
				// Data is set before the HTTP code, so if executeWithoutParse throws, neither is
				// set and only the exception is recorded.
				apiResponse.setData(executeWithoutParse(url));
				apiResponse.setHttpCode(200);
			} catch (Exception e) {
				MmfLogger.error("Failed to get route image",e);
				apiResponse.setServerException(e);
			}
			
			return apiResponse;
		}

		/**
		 * Alias for getRouteImageUrl with the same arguments.
		 */
		public static String getRouteUrl(String routeId, String routeKey, int mdpiSize) throws InvalidParameterException, UnsupportedEncodingException {
			return GetRouteImage.getRouteImageUrl(routeId, routeKey, mdpiSize);
		}
		
		/**
		 * Pixel line width shared by all calls; 0 means not yet computed, and after the first call
		 * the cached value is reused.
		 */
		private static int sLineWidth = 0;
		public static final int DEFAULT_MDPI_LINE_WIDTH = 75;
		public static final int DEFAULT_MDPI_SIZE =50;

		/**
		 * Converts the mdpi size to device pixels and uses it for both height and width, so the
		 * image is always square. The dpi parameter is a quarter of that pixel size with integer
		 * division: on a device where the size scales to 100 px it sends 25, and 75 px would send
		 * 18. The elevation spark is always switched off.
		 */
		public static String getRouteImageUrl(String routeId, String routeKey, int mdpiSize) throws InvalidParameterException, UnsupportedEncodingException {
			
			int imageSize = Utils.calculateDpiPixels(mdpiSize);
			if (sLineWidth == 0) {
				sLineWidth = Utils.calculateDpiPixels(DEFAULT_MDPI_LINE_WIDTH);
			}
			
			MMFAPIParameters parameters = new MMFAPIParameters("xml");
			parameters.put("route_id", routeId);
			parameters.put("route_key", routeKey);
			parameters.put("line_width", sLineWidth);
			parameters.put("height", imageSize);
			parameters.put("width", imageSize);
			parameters.put("show_elevation_spark", 0);
			parameters.put("dpi", imageSize/4);
			
			return composeUrl("routes/", VIEW_ROUTE_IMAGE_METHOD, parameters.getParameters());
		}
	}

	/**
	 * Loads the leaderboard for a route id into a RouteLeaders holding the route name and one
	 * LeaderInfo per workout entry. The data stays null if the call fails before the route name is
	 * read, and holds a partly filled leaderboard if it fails inside the loop.
	 */
	public static class RouteLeaderboard implements MMFAPIRequest {
		
		private int routeId;
		
		public RouteLeaderboard(int routeId) {
			this.routeId = routeId;
		}
		
		@Override
		public MMFAPIResponse execute() {
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			InputStream is = null;
			RouteLeaders leaderInfo = null;
			
			//JSON
			try {
				MMFAPIParameters parameters = new MMFAPIParameters("json");
				parameters.put("output", "json");
				parameters.put("id", routeId);

				is = executeWithoutParse(composeUrlMobile("routes", ROUTE_LEADERS, parameters.getParameters()));

				// build json object wrapper
				JSONObject jsonObject = (JSONObject) new JSONTokener(inputStreamToString(is)).nextValue();

				// parse root tag
				OutputNode output = parseJsonObject(jsonObject, "", 0);
				// 200 is set only after the body has parsed as JSON, so an earlier failure leaves
				// the code unset.
				apiResponse.setHttpCode(200);

				leaderInfo = new RouteLeaders(output.find("route").getValue(), routeId);				
				OutputNode workouts = output.find("workouts");
				List<OutputNode> children = workouts.getChildren();
                DateTime date;
                double s_per_meter;
                long total;
                RouteLeaders.LeaderInfo leader;
                for(OutputNode node: children)
                {
                	date = new DateTime();
                	// Each entry's date is rebuilt from the date_tz string, which carries its time
                	// zone.
                	date.setDateTimeTimeZone(node.find("date_tz").getValue());

                	// avg_pace is parsed as a float and stored after passing through
                	// Utils.minPerMileToSecondsPerMeter, while time_taken is kept as a long total.
                	s_per_meter = Utils.minPerMileToSecondsPerMeter(Utils.strToFloat(node.find("avg_pace").getValue()));
                	total = Utils.strToLong(node.find("time_taken").getValue());
                	OutputNode user = node.find("user");

                	leader = new RouteLeaders.LeaderInfo(user.find("first_name").getValue(), user.find("last_name").getValue(), user.find("username").getValue(), user.find("id").getValue(), date, total, s_per_meter);
                	leaderInfo.addLeader(leader);
                }
                
                
			} catch (JSONException je) {
				// A malformed JSON body is reported as 404 even if the server answered. Other
				// failures keep whatever code was already set.
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				MmfLogger.error("",je);
			} catch (Exception e) {
				apiResponse.setServerException(e);
				MmfLogger.error("",e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {}
				}
			}

			apiResponse.setData(leaderInfo);
			return apiResponse;
		}
	}

	/**
	 * Sets or clears a bookmark on a route. The data is true only when the server's status field
	 * is exactly "1", and stays false on any failure.
	 */
	public static class BookmarkRoute implements MMFAPIRequest
	{
		
		private int routeId;
		private boolean bookmark;
						
		public BookmarkRoute(int routeId, boolean bookmark)
		{
			this.routeId = routeId;
			this.bookmark = bookmark;
		}
		
		@Override
		public MMFAPIResponse execute()
		{
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			InputStream is = null;
			Boolean ret = false;
			
			//JSON
			try
			{
				MMFAPIParameters params = new MMFAPIParameters("json");
				params.put("output", "json");
				params.put("content_type", 1);
				params.put("user_bookmark_type_name", "bookmarked");
				
				params.put("object_id", routeId);
				// The server takes an unset flag, so bookmark=true sends unset=0 and
				// bookmark=false sends unset=1.
				params.put("unset", bookmark ? 0 : 1);

				is = executeWithoutParse(composeUrlMobile("routes", BOOKMARK_ROUTE_METHOD, params.getParameters()));
					
				OutputNode output;
					
				// build json object wrapper
				JSONObject jsonObject = (JSONObject) new JSONTokener(inputStreamToString(is)).nextValue();
					
				// parse root tag
				output = parseJsonObject(jsonObject, "", 0);
				apiResponse.setHttpCode(200);
					
				String status;
				status = output.find("status").getValue();
					
				ret = "1".equals(status);
				// Server status receives true whenever the status is anything but "1".
				apiResponse.setServerStatus(!ret);
			}
			catch (JSONException e)
			{
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(e);
				MmfLogger.error("",e);
			}
			catch (Exception e)
			{
				apiResponse.setServerException(e);
				MmfLogger.error("",e);
			}
			finally
			{
				if (is != null)
				{
					try
					{
						is.close();
					} catch (IOException e)
					{
					}
				}
			}

			apiResponse.setData(ret);
			return apiResponse;
		}
	}
	
	/**
	 * Category strings sent as the "category" parameter of GetRoutes. SINGLE is used by GetRoute
	 * to look up one route by key.
	 */
	public static enum RouteFilter
	{
		NEARBY ("nearby"),
		MY_ROUTES ("my_routes"),
		BOOKMARKED ("bookmarked"),
		SINGLE ("single");
		
		private String filterString;
		RouteFilter(String filterString) { this.filterString = filterString;}
		protected String getFilterString() {return filterString;}
	}
	
	/**
	 * Strings sent as the "mode" parameter. LOGWORKOUT sends the same "home" string as HOME, so
	 * the request cannot tell them apart.
	 */
	public static enum RouteMode
	{
		HOME ("home"),
		PREWORKOUT ("pre"),
		LOGWORKOUT ("home");
		
		private String modeString;
		RouteMode(String modeString) { this.modeString = modeString;}
		protected String getModeString() {return modeString;}
	}
	
	/**
	 * Lists routes from the mobile user_routes endpoint and builds a RoutesInfo of RouteInfo
	 * entries. Optional inputs are sent only when non-null. routeType defaults to 1, and the
	 * filter-only constructor uses HOME mode with no position. Every request asks for the first 20
	 * records in imperial units.
	 */
	public static class GetRoutes implements MMFAPIRequest {
		
		private Double latitude;
		private Double longitude;
		private RouteFilter filter;
		private RouteMode mode;
		private Integer routeType = 1;
		private String routeKey;
		private Double minMiles;
		private Double maxMiles;
		
		public GetRoutes(RouteFilter filter) {
			this.filter = filter;
			this.mode = RouteMode.HOME;
		}
		
		public GetRoutes(Double latitude, Double longitude, Integer routeType, RouteFilter filter, RouteMode mode, Double minMiles) {
			this.longitude = longitude;
			this.latitude = latitude;
			this.routeType = routeType;
			this.filter = filter;
			this.mode = mode;
			this.minMiles = minMiles;
		}

		public GetRoutes(Double latitude, Double longitude, Integer routeType, RouteFilter filter, RouteMode mode, Double minMiles, Double maxMiles) {
			this.longitude = longitude;
			this.latitude = latitude;
			this.routeType = routeType;
			this.filter = filter;
			this.mode = mode;
			this.minMiles = minMiles;
			this.maxMiles = maxMiles;
		}
		
		/**
		 * Must be called before execute() to take effect; GetRoute uses it to narrow the query to
		 * one key.
		 */
		protected void setRouteKey(String key) {
			routeKey = key;
		}
		
		@Override
		public MMFAPIResponse execute() {
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			InputStream is = null;
			ArrayList<RouteInfo> routes = new ArrayList<RouteInfo>();
			
			//JSON
			try {
				MMFAPIParameters params = new MMFAPIParameters("json");
				
				params.put("output", "json");
				params.put("units", "imperial");
				params.put("start_record", 0);
				params.put("limit", 20);
				
				// Coordinates are narrowed to float before sending, which keeps about seven
				// significant digits.
				if (latitude != null)
					params.put("lat", latitude.floatValue());
				
				if (longitude != null)
					params.put("long", longitude.floatValue());
				
				if (routeType != null)
					params.put("route_type", routeType.intValue());
				
				if (filter != null)
					params.put("category", filter.getFilterString());
				
				if (mode != null)
					params.put("mode", mode.getModeString());

				// Distances are truncated by intValue(), so 2.9 becomes 2 and 0.5 becomes 0.
				if (minMiles != null)
					params.put("start_distance", minMiles.intValue());

				if (maxMiles != null)
					params.put("end_distance", maxMiles.intValue());

				if (routeKey != null)
					params.put("route_key", routeKey);

				is = executeWithoutParse(composeUrlMobile("routes", USER_ROUTES_METHOD, params.getParameters()));

				// build json object wrapper
				JSONObject jsonObject = (JSONObject) new JSONTokener(inputStreamToString(is)).nextValue();

				// parse root tag
				OutputNode root = parseJsonObject(jsonObject, "", 0);

				apiResponse.setHttpCode(200);

				OutputNode routesNode;
				RouteInfo route;
				List<OutputNode> children;
				OutputNode currentNode;
				OutputNode climbNode;
				OutputNode activityNode;
				
				routesNode = root.find("routes");
				children = routesNode.getChildren();
				
				String s;
				int id;
				
	            for(OutputNode node: children) {
	            	currentNode = node;
	            	route = new RouteInfo();
	            	
	                route.setRouteName(currentNode.find("name").getValue());
	                route.id = Utils.strToInt(currentNode.find("id").getValue());
	                route.key = currentNode.find("key").getValue();
	                route.state = currentNode.find("state").getValue();
	                route.city = currentNode.find("city").getValue();
	                route.distance = Utils.strToFloat(currentNode.find("distance").getValue());
	                route.distanceAway = Utils.strToFloat(currentNode.find("distance_away").getValue());
	                // "1" marks a bookmarked route, and any other value, including an empty one,
	                // counts as not bookmarked.
	                route.bookmarked = "1".contentEquals(currentNode.find("bookmarked").getValue());;
	                route.startLatitude = Utils.strToDouble(currentNode.find("start_point_latitude").getValue());
	                route.startLongitude = Utils.strToDouble(currentNode.find("start_point_longitude").getValue());
	                
	                // set activity_type data
					activityNode = currentNode.find("activity_type");
					// Activity type is set here straight from the node and set again further down,
					// and that second call wins.
					route.setActivityType(Utils.strToInt(activityNode.find("id").getValue()), activityNode.find("name").getValue());
	                
	                // set climb_stats data
	                climbNode = currentNode.find("climb_stats");
	                int childrenCount = climbNode.getChildrenCount();
	                // Climb fields are filled only when climb_stats has children, and each only
	                // when its value is non-empty; missing stats leave the RouteInfo defaults.
	                if(childrenCount>0){
	                	
	                	s = climbNode.find("ascent").getValue();
	                	if(!Utils.isEmpty(s)){route.ascent = Utils.strToDouble(s);}
	                	
	                	s = climbNode.find("descent").getValue();
	                	if(!Utils.isEmpty(s)){route.decent = Utils.strToDouble(s);}
	                	
	                	s = climbNode.find("min").getValue();
	                	if(!Utils.isEmpty(s)){route.min_climb = Utils.strToDouble(s);}
	                	
	                	s = climbNode.find("max").getValue();
	                	if(!Utils.isEmpty(s)){route.max_climb = Utils.strToDouble(s);}

	                }

	                // set activity_type data
					activityNode = currentNode.find("activity_type");
					id = 0;
					String name = null;
	                // This second pass falls back to id 0 and a null name when activity_type has
	                // no children or empty values, overriding the first setActivityType call.
	                childrenCount = activityNode.getChildrenCount();
	                if(childrenCount>0){
	                	
	                	s = activityNode.find("id").getValue();
	                	if(!Utils.isEmpty(s)){
	                		id = Utils.strToInt(s);
	                	}
	                	
	                	s = activityNode.find("name").getValue();
	                	if(!Utils.isEmpty(s)){
	                		name = s;
	                	}
	                }
					route.setActivityType(id, name);
	                
		            routes.add(route);
	            }
			} catch (JSONException je) {
				// A JSON parse problem discards any routes and returns a RoutesInfo with count -1
				// and a fixed message. The finally block still closes the stream before the return
				// completes.
				apiResponse.setHttpCode(404);
				apiResponse.setServerException(je);
				
				//problem with parsing, just show a generic error...
				apiResponse.setData(new RoutesInfo(-1, "There appears to be a problem with this request.  Please try again at a later point in time."));
				return apiResponse;
			} catch (Exception e) {
				
				// only set a server error if the user should get an error...
				if (routes.size() == 0) {
					apiResponse.setServerException(e);
					apiResponse.setData(new RoutesInfo(-1, "There appears to be a problem with this request.  Please try again at a later point in time."));
					return apiResponse;
				}
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {}
				}
			}
			
			//make sure server status is good
			apiResponse.setServerStatus(1);
			// Reached by both complete and partial results; the count is the number of routes
			// actually parsed.
			apiResponse.setData(new RoutesInfo(routes.size(), routes));
			return apiResponse;
		}
	}
	
	/**
	 * Looks up a single route by key under the SINGLE category. Route type, mode and distance are
	 * passed as null and so are left out of the request; the super constructor also overwrites the
	 * default routeType of 1 with null.
	 */
	public static class GetRoute extends GetRoutes {
		public GetRoute(Double latitude, Double longitude, String routeKey) {
			super(latitude, longitude, null, RouteFilter.SINGLE, null, null);
			setRouteKey(routeKey);
		}
	}
	
	/**
	 * Loads a route's name, key, id, type and points into a RouteData. On any exception the partly
	 * filled object is replaced with a fresh RouteData, so callers never receive half-parsed data.
	 * When the server reports failure without an exception, the unfilled RouteData is returned
	 * with the failure flag set.
	 */
	public static class GetRoutePoints implements MMFAPIRequest
	{
		String routeId = null;
		String routeKey = null;

		public GetRoutePoints (String routeId, String routeKey) {
			this.routeId = routeId;
			this.routeKey = routeKey;
		}

		@Override
		public MMFAPIResponse execute()
		{

			MMFAPIResponse apiResponse = new MMFAPIResponse();
			RouteData ret = new RouteData();;

			try {
				MethodResult result = getRoute(routeId, routeKey);

				apiResponse.setHttpCode(result.getHttpResponseCode());
				apiResponse.setServerStatus(result.hasFailed());

				if (!result.hasFailed())
				{
					OutputNode out = result.getOutput();
					ret.route_name = out.find("route_name").getValue();
					ret.route_key = out.find("route_key").getValue();
					ret.route_id = out.find("route_id").getValue();
					ret.route_type_id = out.find("route_type_id").getValue();
					ret.points = new ArrayList<Location>();

					OutputNode array = result.getOutput().find("points");
					List<OutputNode> children = array.getChildren();
		            for(OutputNode node: children)
		            {
		            	double lng = Double.parseDouble(node.find("lng").getValue());
		            	double lat = Double.parseDouble(node.find("lat").getValue());
		            	Location location = new Location("gps");
		                location.setLatitude(lat);
		                location.setLongitude(lng);
		                ret.points.add(location);
		            }
				}
			} catch (Exception e) {
				apiResponse.setServerException(e);
				ret = new RouteData();
				MmfLogger.error("Error loading route for key " +routeKey+ " or id "+routeId,e);
			}
			apiResponse.setData(ret);
			return apiResponse;
		}
	}
	
	/**
	 * Uploads a workout's stored track as a new route, sending the given user and password as the
	 * u and p parameters. The returned Result holds success plus either the new route_key or an
	 * error message.
	 */
	public static class CreateRoute implements MMFAPIRequest
	{

		Context context;
		String user;
		String password;
		String totalDistance;
		int routeType;
		String name;
		String saveType;
		int id = 0;
		
		public CreateRoute(String saveType, Context context, String totalDistance,
				int routeType, String name, int workoutId, String user, String password)
		{
			this.saveType = saveType;
			this.context = context;
			this.totalDistance = totalDistance;
			this.routeType = routeType;
			this.name = name;
			this.id = workoutId;
			this.user = user;
			this.password = password;
		}
		
		@Override
		public MMFAPIResponse execute()
		{
			MmfLogger.logWorkout("Create Route");
			MMFAPIResponse apiResponse = new MMFAPIResponse();
			
			// this is the result message which will have the successful status and
			// the route_key/error message
			Result result = new Result();
						
			// build params for Create Route method
			MMFAPIParameters parameters = new MMFAPIParameters("xml");

			/**
			 * AUTH
			 */
			parameters.put("u", user);
			parameters.put("p", password);
			
			/**
			 * MAIN
			 */
			parameters.put("route_name", name);
			parameters.put("privacy_setting", saveType);
			parameters.put("route_type_id", routeType);
			
			// get the city and state from route data to create route
			AddressInfo addressInfo = getGeoLocationFromRoute(context, id);
			if (addressInfo != null)
			{
				if (!Utils.isEmpty(addressInfo.city))
				{
					parameters.put("city", addressInfo.city);
				}
				if (!Utils.isEmpty(addressInfo.state))
				{
					parameters.put("state", addressInfo.state);
				}
				if (!Utils.isEmpty(addressInfo.country))
				{
					parameters.put("country", addressInfo.country);
				}
			}
			
			parameters.put("total_distance", totalDistance);
			// The track is read from storage a second time here, for the same workout id used for
			// the address.
			parameters.put("route_data", getRoutePointsUploadString(context, id));

			MethodResult methodResult;
			try
			{
				// Parameters are sent with executePost rather than through a composed URL.
				methodResult = executePost("routes/", CREATE_ROUTE_METHOD, parameters.getParameters());
				
				apiResponse.setHttpCode(methodResult.getHttpResponseCode());
				apiResponse.setServerStatus(methodResult.hasFailed());

				if (!methodResult.hasFailed())
				{
					result.setSuccessful(true);
					result.setResultKey(methodResult.getOutput().find("route_key").getValue());
				}
				else
				{
					MmfLogger.error("FAILED URL: routes/"+CREATE_ROUTE_METHOD);
					
					for (String error : methodResult.getErrors())
					{
						MmfLogger.error(error);
					}
					
					result.setSuccessful(false);
					// Only the first server error becomes the message; all of them are logged
					// above.
					result.setErrorMessage(methodResult.getErrors().get(0));
				}
			}
			catch (Exception e)
			{
				apiResponse.setServerException(e);
				
				result.setSuccessful(false);
				// A local exception with message "timeout" yields "createRoute exception:timeout",
				// and a null message yields "createRoute exception:null".
				result.setErrorMessage("createRoute exception:" +e.getMessage());
				
				MmfLogger.error("CreateRoute exception",e);
				MmfLogger.error("FAILED URL: routes/"+CREATE_ROUTE_METHOD);
			}

			apiResponse.setData(result);
			return apiResponse;
		}
	}
	
	/**
	 * Reverse-geocodes a location on the device through getGeoLocation and keeps the application
	 * context of the one given. The data is null when the geocoder finds nothing, and an empty
	 * AddressInfo when an exception escapes getGeoLocation.
	 */
	public static class GetGeoLocation implements MMFAPIRequest
	{

		private Context context;
		private Location location;
		
		public GetGeoLocation(Context c, Location l)
		{
			context = c.getApplicationContext();
			location = l;
		}
		
		/**
		 * Builds a "gps" Location from bare coordinates; the arguments come longitude first.
		 */
		public GetGeoLocation(Context c, double longitude, double latitude)
		{
			context = c.getApplicationContext();
			location = new Location("gps");
			location.setLongitude(longitude);
			location.setLatitude(latitude);
		}
		
		@Override
		public MMFAPIResponse execute()
		{

			MMFAPIResponse apiResponse = new MMFAPIResponse();
			AddressInfo ai;

			try
			{
				ai = getGeoLocation(context, location);
				apiResponse.setHttpCode(200);
				apiResponse.setData(ai);
			}
			catch (Exception e)
			{
				MmfLogger.error("Error getting geo location from server", e);
				apiResponse.setServerException(e);
				ai = new AddressInfo();
				apiResponse.setData(ai);
			}

			return apiResponse;
		}
	}
}
