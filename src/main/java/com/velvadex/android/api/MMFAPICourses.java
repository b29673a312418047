/*
 * Course requests (leaderboard, user history, map locations, courses on a route) that run as steps
 * in ApiRequest chains. Each execute builds a URL from DOMAIN_COURSES, a method name and
 * parameters, runs it, and packs the HTTP code, status, exception and parsed data into an
 * MMFAPIResponse. LeaderboardRequest and RouteCoursesRequest read the raw stream and check the
 * JSON envelope themselves, setting 200, 400 or 404 as the HTTP code. UserHistory and
 * LocsAndElevation use executeJson and copy its code and failure flag. Exceptions are caught and
 * stored, so execute returns a response instead of throwing.
 */
package com.velvadex.android.api;

import com.velvadex.android.api.data.CourseInfo;
import com.velvadex.android.api.data.CourseLeaders;
import com.velvadex.android.api.data.CourseLocations;
import com.velvadex.android.api.data.CourseUserHistory;
import com.velvadex.android.api.data.RouteCourses;
import com.velvadex.android.common.MmfLogger;
import com.ua.jalriro.api.MMFAPIParameters;
import com.velvadex.android.common.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * API helper to access courses.
 */
public class MMFAPICourses extends MMFAPI {

	private static final String DOMAIN_COURSES = "courses";
	private static final String VIEW_COURSE_IMAGE_METHOD = "map";
	
	private static final String METHOD_LEADERBOARD = "leaderboard.json";
	private static final String METHOD_USER_HISTORY = "user_history.json";
	private static final String METHOD_MAP = "map.json";
	
	/**
	 * Leaderboard for one course, filtered by activity type and by a year and month.
	 */
	public static class LeaderboardRequest implements ApiRequest.MMFAPIRequest {
		private int courseId;
		
		private int year;
		private int month;
		private int activityTypeId;
		
		public LeaderboardRequest(int courseId, int activityTypeId, int year, int month) {
			this.courseId = courseId;
			this.year = year;
			this.month = month;
			this.activityTypeId = activityTypeId;
		}
		
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse response = new ApiRequest.MMFAPIResponse();
			CourseLeaders leaders = null;

			InputStream is = null;
			try {
				
				MMFAPIParameters params = new MMFAPIParameters("json");
				params.put("output", "json");
				params.put("activity_type_id", activityTypeId);
				params.put("year", year);
				params.put("month", month);
					
				// This overload takes courseId, so the id goes into the URL path, while the
				// filters go in the query parameters.
				String url = composeUrlMobile(DOMAIN_COURSES, METHOD_LEADERBOARD, courseId, params.getParameters());
				is = executeWithoutParse(url);

				// Parse the response
			    JSONTokener json = new JSONTokener(inputStreamToString(is));
			    JSONObject jsonObj = (JSONObject) json.nextValue();		    

			    // getJSONArray throws if "errors" is absent, which lands in the JSONException
			    // branch below and gives 404.
			    JSONArray errors = jsonObj.getJSONArray("errors");
			    if (errors.length() == 0 && jsonObj.has("output")) {
			    	JSONObject outputArray = jsonObj.getJSONObject("output");
					OutputNode output = parseJsonObject(outputArray, "", 0);
					
					// The code comes from the JSON envelope, not the real HTTP status: an empty
					// errors list with an output object gives 200, and anything else gives 400,
					// which checkForNetworkFailure reports as HTTP_FAIL.
					response.setHttpCode(HttpURLConnection.HTTP_OK);
					leaders = new CourseLeaders(output);
					
			    } else {
					response.setHttpCode(HttpURLConnection.HTTP_BAD_REQUEST);
			    	MmfLogger.error("errors=" + errors.toString());
			    }
			} catch (JSONException e) {
				// Parse failures store 404 along with the exception; since JSONException is not an
				// IOException, the response is marked failed by its code, as HTTP_FAIL.
				response.setHttpCode(HttpURLConnection.HTTP_NOT_FOUND); 
				response.setServerException(e);
				MmfLogger.error("", e);
			} catch (Exception e) {
				// Here the HTTP code stays 0, so only an IOException-type exception marks the
				// response failed (EXCEPTION_FAIL).
				response.setServerException(e);
				MmfLogger.error("", e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}

			// leaders is still null on every failure path, so callers must check isSuccess before
			// using getData.
			response.setData(leaders);
			return response;
		}
	}
	
	public static class UserHistory implements ApiRequest.MMFAPIRequest {
		private int courseId;
		
		private int activityTypeId;
		
		public UserHistory(int courseId, int activityTypeId) {
			this.courseId = courseId;
			this.activityTypeId = activityTypeId;
		}
		
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse response = new ApiRequest.MMFAPIResponse();
			String url = "";
			
			try {
											
				MMFAPIParameters params = new MMFAPIParameters();
				params.put("activity_type_id", activityTypeId);				

				url = composeUrlMobile(DOMAIN_COURSES, METHOD_USER_HISTORY, courseId, params.getParameters());
			    MethodResult result = executeJson(url);

			    response.setHttpCode(result.getHttpResponseCode());
			    // Failed results store server status -1, which makes checkForNetworkFailure report
			    // OTHER_FAIL for this response.
			    response.setServerStatus(result.hasFailed());

			    // Data is set only on success; a failed result leaves getData null and status -1.
			    if (!result.hasFailed()) {
			    	CourseUserHistory userHistory = new CourseUserHistory(result.getOutput());
			    	response.setData(userHistory);
			    }
			} catch (Exception e) {
				response.setServerException(e);
				MmfLogger.error("Error getting course user history: " + url, e);
			}
			
			return response;
		}
	}
	
	public static class LocsAndElevation implements ApiRequest.MMFAPIRequest {
		private int courseId;
		
		public LocsAndElevation(int courseId) {
			this.courseId = courseId;
		}
		
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse response = new ApiRequest.MMFAPIResponse();
			String url = "";
			
			try {
				
				MMFAPIParameters params = new MMFAPIParameters();

				// No extra parameters; the course is identified only by courseId in the path.
				url = composeUrlMobile(DOMAIN_COURSES, METHOD_MAP, courseId, params.getParameters());
			    MethodResult result = executeJson(url);
			    
			    response.setHttpCode(result.getHttpResponseCode());
			    response.setServerStatus(result.hasFailed());
			    
			    if (!result.hasFailed()) {
			    	CourseLocations locations = new CourseLocations(courseId, result.getOutput());
			    	response.setData(locations);
			    }
			} catch (Exception e) {
				response.setServerException(e);
				MmfLogger.error("Error getting course locs: " + url, e);
			}
			return response;
		}
	}
	
	public static class RouteCoursesRequest implements ApiRequest.MMFAPIRequest {
		private int routeId;
		
		private int workoutId;
		private int thumbnailMdipSize;
		
		/**
		 * workoutId 0 means no workout, so execute looks courses up by route.
		 */
		public RouteCoursesRequest(int routeId, int thumbnailMdpiSize) {
			this.routeId = routeId;
			this.workoutId = 0;
			this.thumbnailMdipSize = thumbnailMdpiSize;
		}
		
		public RouteCoursesRequest(int routeId, int workoutId, int thumbnailMdpiSize) {
			this.routeId = routeId;
			this.workoutId = workoutId;
			this.thumbnailMdipSize = thumbnailMdpiSize;
		}
		
		@Override
		public ApiRequest.MMFAPIResponse execute() {
			ApiRequest.MMFAPIResponse response = new ApiRequest.MMFAPIResponse();
			RouteCourses routeCourses = null;
			
			InputStream is = null;
			try {

				// The thumbnail size is given in mdpi units and converted to device pixels; the
				// same value is used for width and height, so thumbnails are square.
				int imageSize = Utils.calculateDpiPixels(thumbnailMdipSize);
				MMFAPIParameters params = new MMFAPIParameters("json");
				params.put("output", "json");
				params.put("thumbnail", "True");
				params.put("thumbnail_width", imageSize);
				params.put("thumbnail_height", imageSize);
					
				// A non-zero workout id is sent instead of the route id, never both.
				if (workoutId != 0) {
					params.put("workout_id", workoutId);
					
				} else {
					params.put("route_id", routeId);
				}
				
				// No id in the path here; the route or workout is chosen only by query parameters.
				String url = composeUrlMobile(DOMAIN_COURSES, params.getParameters());
				
				is = executeWithoutParse(url);

				// Parse the response
			    JSONTokener json = new JSONTokener(inputStreamToString(is));
			    JSONObject jsonObj = (JSONObject) json.nextValue();
			    
			    JSONArray errors = jsonObj.getJSONArray("errors");
			    if (errors.length() == 0 && jsonObj.has("output")) {
			    	JSONObject outputArray = jsonObj.getJSONObject("output");
					OutputNode output = parseJsonObject(outputArray, "", 0);
					
					response.setHttpCode(HttpURLConnection.HTTP_OK);
				    
				    // Keyed by routeId even when the lookup used workoutId, in which case routeId
				    // is whatever the caller passed.
				    routeCourses = new RouteCourses(routeId);
				    
				    // Each child of the "courses" node becomes a CourseInfo, added in the order
				    // the server listed them.
				    OutputNode coursesNode = output.find("courses");
				    List<OutputNode> courseNodes = coursesNode.getChildren();
				    for (OutputNode courseNode : courseNodes) {
				    	CourseInfo course = new CourseInfo(courseNode);
				    	routeCourses.addCourse(course);
				    }
				    
			    } else {
					response.setHttpCode(HttpURLConnection.HTTP_BAD_REQUEST);
			    	MmfLogger.error("errors=" + errors.toString());
			    } 
			} catch (JSONException e) {
				response.setHttpCode(HttpURLConnection.HTTP_NOT_FOUND); 
				response.setServerException(e);
				MmfLogger.error("", e);
			} catch (Exception e) {
				response.setServerException(e);
				MmfLogger.error("", e);
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}
			
			response.setData(routeCourses);
			return response;
		}
	}
}
