/*
 * Wraps the server's "workouts/" API as request objects, each implementing
 * ApiRequest.MMFAPIRequest and doing its work in execute(). The constructor only captures inputs;
 * execute() builds MMFAPIParameters, passes them with a method name to the inherited composeUrl,
 * runs the call, and copies the HTTP code, the failure flag and parsed data into an
 * ApiRequest.MMFAPIResponse. Create, manual create, edit, delete and time-series upload return a
 * Result with a success flag, key and error text, while the list, detail, lap and type requests
 * return parsed objects. Recorded samples are uploaded through static helpers that merge route and
 * timed samples by second, compute min/max aggregates and build a JSON body with a CSV block. Each
 * execute() catches its own exceptions and records them on the response instead of throwing.
 */
package com.velvadex.android.api;

import android.util.Pair;

import com.velvadex.android.R;
import com.velvadex.android.api.data.LapInfo;
import com.velvadex.android.api.data.TimeSeriesInfo;
import com.velvadex.android.api.data.WorkoutActivities;
import com.velvadex.android.api.data.WorkoutInfo;
import com.velvadex.android.api.data.WorkoutsInfo;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.StorageFacade;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.model.TimeSeriesPoint;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The nested request classes are static, so the composeUrl, executeJsonResultTag and
 * executeJsonPost calls they make resolve to static members reachable from MMFAPI, not to an
 * instance of this class.
 */
public class MMFAPIWorkouts extends MMFAPI
{
    /**
     * Each constant is the method segment placed after "workouts/" in a request. This one is
     * public and is used by both CreateWorkout and CreateManualWorkout; GET_RESOURCE_METHOD is
     * used only when building the icon address at the bottom.
     */
    public static final String CREATE_WORKOUT_METHOD = "create_workout";
    private static final String GET_WORKOUT_TYPES_METHOD = "get_workout_types";
    private static final String GET_PARENT_WORKOUT_TYPES_METHOD = "get_parent_workout_types";
    private static final String ADD_TIME_SERIES_METHOD = "add_time_series";
    private static final String EDIT_WORKOUT_METHOD = "edit_workout";
    private static final String DELETE_WORKOUT_METHOD = "delete_workout";
    private static final String GET_WORKOUTS_METHOD = "get_workouts";
    private static final String GET_WORKOUT_FULL_METHOD = "get_workout_full";
    private static final String GET_WORKOUT_LAPS_METHOD = "get_workout_laps";
    private static final String GET_ACTIVITY_TYPES = "get_activity_types";
    private static final String GET_RESOURCE_METHOD = "get_resource";

    /**
     * Uploads a recorded workout with is_manual 0, sending the credentials as "u" and "p". On
     * success the Result carries both the server's workout_key and workout_id, and AddTimeSeries
     * needs a workout id of this kind.
     */
    public static class CreateWorkout implements ApiRequest.MMFAPIRequest
    {
        private String user;
        private String password;
        private String name;
        private String routeKey;
        private long startTime;
        private long endTime;
        private String distance;
        private String avgHeartRate;
        private String minHeartRate;
        private String maxHeartRate;
        private int activityType;
        private long timeTaken;
        private float avgPace;
        private float avgSpeed;
        private int burnedCal;

        public CreateWorkout(String user, String password, String name, String routeKey, long startTime, long endTime,
                String distance, int activityType, long timeTaken, float avgPace, float avgSpeed,
                String avgHeartRate, String minHeartRate, String maxHeartRate, int burnedCal)
        {
            this.user = user;
            this.password = password;
            // Null strings become empty strings here, so execute() never sees null in name,
            // routeKey, distance or the heart-rate fields.
            this.name = (name == null ? "" : name);
            this.routeKey = (routeKey == null ? "" : routeKey);
            this.startTime = startTime;
            this.endTime = endTime;
            // Decimal commas become dots so the server receives one number format, e.g. "5,25" is
            // sent as "5.25".
            this.distance = (distance == null ? "" : distance.replace(',', '.'));
            this.activityType = activityType;
            this.timeTaken = timeTaken;
            // Float division by zero yields Infinity or NaN, and such a value would not be a
            // usable number in the request, so any non-finite pace or speed is sent as 0.0.
            this.avgPace = (Float.isInfinite(avgPace) || Float.isNaN(avgPace) ? 0.0f : avgPace);
            this.avgSpeed = (Float.isInfinite(avgSpeed) || Float.isNaN(avgSpeed) ? 0.0f : avgSpeed);
            this.avgHeartRate = (avgHeartRate == null ? "" : avgHeartRate.replace(',', '.'));
            this.minHeartRate = (minHeartRate == null ? "" : minHeartRate.replace(',', '.'));
            this.maxHeartRate = (maxHeartRate == null ? "" : maxHeartRate.replace(',', '.'));
            this.burnedCal = burnedCal;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            MmfLogger.logWorkout("Create Workout");
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            Result result = new Result();
            String url = "";
            try
            {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
                
                // Start and end times arrive as longs and are converted through DateTime, which
                // supplies the server's date and time text. Only the start contributes a date, and
                // the end contributes just its time of day.
                DateTime start = new DateTime();
                DateTime end = new DateTime();

                start.setDateTime(startTime);
                end.setDateTime(endTime);
                
                parameters.put("u", user);
                parameters.put("p", password);
                parameters.put("workout_description", name);
                parameters.put("activity_type_id", activityType);
                parameters.put("workout_date", start.getServerDate());
                parameters.put("workout_start_time", start.getServerTime());
                parameters.put("workout_end_time", end.getServerTime());
                parameters.put("avg_pace", avgPace);
                parameters.put("avg_speed", avgSpeed);
                // Calories are sent only when positive and when Branding.useCalories() allows it;
                // otherwise the parameter is left out entirely rather than sent as zero.
                if(burnedCal > 0 && Branding.useCalories())
                {
                	parameters.put("calories_burned", String.valueOf(burnedCal));
                }
                
                // Each heart-rate field is checked on its own. Integer.parseInt throws on the
                // empty string left by a null input and on decimals such as "142.5" after comma
                // replacement, and the catch logs this and omits the field. A parsed value of zero
                // or less is also omitted, so only positive whole numbers are sent.
                try
                {
					if(Integer.parseInt(avgHeartRate) > 0)
					{
						parameters.put("avg_hr", avgHeartRate);
					}
				}
				catch(NumberFormatException e)
				{
					MmfLogger.info("No average HR to save in workout: " + avgHeartRate);
				}
                
                try
                {
					if(Integer.parseInt(minHeartRate) > 0)
					{
						parameters.put("min_hr", minHeartRate);
					}
				}
				catch(NumberFormatException e)
				{
					MmfLogger.info("No min HR to save in workout: " + minHeartRate);
				}
                
                try
                {
					if(Integer.parseInt(maxHeartRate) > 0)
					{
						parameters.put("max_hr", maxHeartRate);
					}
				}
				catch(NumberFormatException e)
				{
					MmfLogger.info("No max HR to save in workout: " + maxHeartRate);
				}
                

                parameters.put("distance", distance);
                parameters.put("time_taken", timeTaken);
                // The constructor has already turned a null routeKey into "", so route_key is
                // always sent, as an empty string when there is no route.
                if (routeKey != null)
                {
                    parameters.put("route_key", routeKey);
                }
                // These two flags separate this recorded upload from CreateManualWorkout, which
                // sends is_manual 1.
                parameters.put("noautotrack", true);
                parameters.put("is_manual", 0);

                url = composeUrl("workouts/", CREATE_WORKOUT_METHOD, parameters.getParameters());

                MethodResult methodResult = executeJsonResultTag(url);
                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                // setServerStatus receives the failure flag of the call, and success is taken from
                // the same flag two lines later.
                apiResponse.setServerStatus(methodResult.hasFailed());
                if(!methodResult.hasFailed())
                {
                    result.setSuccessful(true);
                    // Both the key and the id are read from the output; if either node were
                    // missing, the resulting exception would be handled by the outer catch.
                    result.setResultKey(methodResult.getOutput().find("workout_key").getValue());
                    result.setResultId(methodResult.getOutput().find("workout_id").getValue());
                }
                else
                {
                	// the URL carries the user's credentials, so only the method is logged
                	MmfLogger.error("FAILED METHOD: " + CREATE_WORKOUT_METHOD);
                    for ( String error : methodResult.getErrors() )
                    {
                    	MmfLogger.error(error);
                    }
                    result.setSuccessful(false);
                    // All server errors are logged, but only the first becomes the Result's
                    // message. An empty error list makes get(0) throw, and the catch below then
                    // reports the failure instead.
                    result.setErrorMessage(methodResult.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
            	String msg = e.getMessage();
                MmfLogger.error("Failed to create workout 1", e);
                MmfLogger.error("FAILED METHOD: " + CREATE_WORKOUT_METHOD);
                apiResponse.setServerException(e);
                result.setSuccessful(false);
                // A null or empty exception message is replaced so the stored text reads
                // "createWorkout exception:" rather than including "null".
                if (Utils.isEmpty(msg))
                	msg = "";
                result.setErrorMessage("createWorkout exception:" + msg);
            }
            // The response always carries a Result, whether the call succeeded, failed on the
            // server or threw.
            apiResponse.setData(result);

            return apiResponse;
        }
    }
    
    /**
     * Creates a manual workout on the server.  The arguments are all Strings,
     * as they have been formatted by the user and saved.
     */
    public static class CreateManualWorkout implements ApiRequest.MMFAPIRequest
    {
        private String description;
        private String routeKey;
        private String date;
        private String startTime;
        private String endTime;
        private String distance;
        private String workoutType;
        private String timeTaken;
        private String avgPace;
        private String avgSpeed;
        private String repetitionsNumber;
        private String stepsNumber;
        private String caloriesBurned;
        private String qualityLevel;
        private String effortLevel;

        public CreateManualWorkout(String description, String routeKey, String serverDate,
        		String serverStartTime, String serverEndTime, String distance, String workoutType,
        		String timeTaken, String avgPace, String avgSpeed, String repetitionsNumber,
        		String stepsNumber, String caloriesBurned, String qualityLevel, String effortLevel)
        {
            // Unlike CreateWorkout, nothing here is null-checked. The fields that get replace()
            // (distance, time, pace, speed, repetitions, steps, calories) throw
            // NullPointerException at construction if passed null, while the others are stored as
            // given.
            this.description = description;
            this.routeKey = routeKey;
            this.date = serverDate;
            this.startTime = serverStartTime;
            this.endTime = serverEndTime;
            this.distance = distance.replace(',', '.');
            this.workoutType = workoutType;
            this.timeTaken = timeTaken.replace(',', '.');
            this.avgPace = avgPace.replace(',', '.');
            this.avgSpeed = avgSpeed.replace(',', '.');
            this.repetitionsNumber = repetitionsNumber.replace(',', '.');
            this.stepsNumber = stepsNumber.replace(',', '.');
            this.caloriesBurned = caloriesBurned.replace(',', '.');
            this.qualityLevel = qualityLevel;
            this.effortLevel = effortLevel;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            Result result = new Result();
            // Starting unsuccessful means any path that does not reach the success branch,
            // including a server failure without errors, reports failure.
            result.setSuccessful(false);
            
            try
            {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
                
                // Sends workout_type_id rather than activity_type_id and carries no "u"/"p"
                // credentials, unlike CreateWorkout.
                parameters.put("workout_description", this.description);
                parameters.put("workout_type_id", this.workoutType);
                parameters.put("workout_date", this.date);
                parameters.put("workout_start_time", this.startTime);
                parameters.put("workout_end_time", this.endTime);
                parameters.put("avg_pace", this.avgPace);
                parameters.put("avg_speed", this.avgSpeed);
                parameters.put("distance", this.distance);
                parameters.put("time_taken", this.timeTaken);
                parameters.put("route_key", this.routeKey);
                parameters.put("number_of_repetitions", this.repetitionsNumber);
                parameters.put("number_of_steps", this.stepsNumber);
                parameters.put("calories_burned", this.caloriesBurned);
                parameters.put("quality_level", this.qualityLevel);
                parameters.put("effort_level", this.effortLevel);
                // Marks the workout as manual and sets request_promo_flag. Only the workout key is
                // read back; no id is stored.
                parameters.put("is_manual", 1);
                parameters.put("request_promo_flag", 1);
                
                String url = composeUrl("workouts/", CREATE_WORKOUT_METHOD, parameters.getParameters());
                
                MethodResult methodResult = executeJsonResultTag(url);
                
                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());
                
                if(!methodResult.hasFailed())
                {
                    result.setSuccessful(true);
                    result.setResultKey(methodResult.getOutput().find("workout_key").getValue());
                }
                else
                {
                    // The errors list is guarded here, so a failure without errors leaves the
                    // message null instead of throwing.
                    if (methodResult.getErrors() != null && !methodResult.getErrors().isEmpty())
                    {
                        result.setErrorMessage(methodResult.getErrors().get(0));
                    }
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to create workout 2", e);
                MmfLogger.error(e.getMessage());
                apiResponse.setServerException(e);
                result.setSuccessful(false);
                // The exception message may be null, in which case the Result carries a null error
                // message.
                result.setErrorMessage(e.getMessage());
            }
            apiResponse.setData(result);

            return apiResponse;
        }
    
    }

    /**
     * Fetches child workout types of one parent type. The data is a Pair of name and id arrays, or
     * null when the call fails or throws.
     */
    public static class GetWorkoutTypes implements ApiRequest.MMFAPIRequest
    {
        String parentType;

        public GetWorkoutTypes(String parentType)
        {
            this.parentType = parentType;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            // Fixed user_id value, sent together with the parent type id.
            parameters.put("user_id", "1");
            parameters.put("parent_workout_type_id", parentType);
            Pair<CharSequence[], CharSequence[]> workoutTypes = null;
            try
            {
                String url = composeUrl("workouts/", GET_WORKOUT_TYPES_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);
                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode types = result.getOutput().find("workout_types");
                    // Both arrays are sized from the child count and filled in the same pass, so
                    // names[i] and ids[i] describe the same type; e.g. three children give two
                    // arrays of length 3.
                    CharSequence[] names = new CharSequence[types.getChildren().size()];
                    CharSequence[] ids = new CharSequence[types.getChildren().size()];
                    int i = 0;
                    for ( OutputNode node : types.getChildren() )
                    {
                        ids[i] = node.find("workout_type_id").getValue();
                        names[i] = node.find("workout_type_name").getValue();
                        i++;
                    }
                    workoutTypes = new Pair<CharSequence[], CharSequence[]>(names, ids);
                }
                else
                {
                    // If the error list is empty, get(0) throws and the catch below logs it, so
                    // the data still stays null.
                    MmfLogger.error("Failed to workout types: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                // This catch only logs: the response gets no server exception here, unlike
                // GetWorkoutParentTypes, and the data stays null.
                MmfLogger.error("Failed to get workout types", e);
            }
            apiResponse.setData(workoutTypes);

            return apiResponse;
        }
    }

    /**
     * Same parsing as GetWorkoutTypes, also read from the "workout_types" node, but with no
     * parameters besides the format, and exceptions are recorded on the response.
     */
    public static class GetWorkoutParentTypes implements ApiRequest.MMFAPIRequest
    {

        public GetWorkoutParentTypes()
        {
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            Pair<CharSequence[], CharSequence[]> parentTypes = null;
            try
            {
                String url = composeUrl("workouts/", GET_PARENT_WORKOUT_TYPES_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);
                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode types = result.getOutput().find("workout_types");
                    CharSequence[] names = new CharSequence[types.getChildren().size()];
                    CharSequence[] ids = new CharSequence[types.getChildren().size()];
                    int i = 0;
                    for ( OutputNode node : types.getChildren() )
                    {
                        ids[i] = node.find("workout_type_id").getValue();
                        names[i] = node.find("workout_type_name").getValue();
                        i++;
                    }
                    parentTypes = new Pair<CharSequence[], CharSequence[]>(names, ids);
                }
                else
                {
                    MmfLogger.error("Failed to workout types: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to get workout types", e);
                apiResponse.setServerException(e);
            }
            apiResponse.setData(parentTypes);

            return apiResponse;
        }
    }

    /**
     * Chooses the samples to upload for a local workout. When both route and timed samples exist
     * they are merged; otherwise whichever list has points is used, and when both are empty the
     * empty time list is returned. Both storage calls must return non-null lists because size() is
     * called on them.
     */
    protected static List<TimeSeriesPoint> getReconciledTimeSeriesData(int localid)
    {
        List<TimeSeriesPoint> routePoints = StorageFacade.getRouteTimeSeries(localid);
        List<TimeSeriesPoint> timePoints = StorageFacade.getTimeSeries(localid);
        List<TimeSeriesPoint> series;
        if (routePoints.size() > 0 && timePoints.size() > 0)
        {
            series = getReconciledTimeSeriesData(routePoints, timePoints);
        }
        else if (routePoints.size() > 0)
        {
            series = routePoints;
        }
        else
        {
            series = timePoints;
        }
        return series;
    }

    /**
     * Two-pointer merge that expects both lists to be in ascending time-offset order. The earlier
     * point is emitted each step; points in the same rounded second are merged into the time
     * point, which takes the route's location, timestamp and offset, and the route point itself is
     * dropped. The time points are changed in place. Example: route offsets 0, 1000, 2600 and time
     * offsets 0, 1400 give three points: merged 0, merged 1000 (1400 rounds to the same second)
     * and route 2600.
     */
    protected static List<TimeSeriesPoint> getReconciledTimeSeriesData(List<TimeSeriesPoint> routePoints,
    		List<TimeSeriesPoint> timePoints)
    {
        Iterator<TimeSeriesPoint> itRoute = routePoints.iterator();
        Iterator<TimeSeriesPoint> itTime = timePoints.iterator();
        ArrayList<TimeSeriesPoint> series = new ArrayList<TimeSeriesPoint>();
        TimeSeriesPoint atRoute = (itRoute.hasNext() ? itRoute.next() : null);
        TimeSeriesPoint atTime = (itTime.hasNext() ? itTime.next() : null);
        // The loop runs until both iterators are exhausted. compareTime returns 0 only when both
        // points are null or both are present, so the merge branch never sees a null.
        while (atRoute != null || atTime != null)
        {
            int compVal = compareTime(atRoute, atTime);
            // A positive value means the time point is earlier or the route list is used up; a
            // negative value means the opposite.
            if (compVal > 0)
            {
                //use time
                series.add(atTime);
                atTime = (itTime.hasNext() ? itTime.next() : null);
            }
            else if (compVal < 0)
            {
                //use route
                series.add(atRoute);
                atRoute = (itRoute.hasNext() ? itRoute.next() : null);
            }
            else
            {
                //merge route and time
                atTime.setLocation(atRoute.getLocation());
                // The merged point keeps the route's timestamp and offset, so its CSV second comes
                // from the route sample.
                atTime.setTimestamp(atRoute.getTimestamp());
                atTime.setTimeoffset(atRoute.getTimeoffset());
                series.add(atTime);
                atTime = (itTime.hasNext() ? itTime.next() : null);
                atRoute = (itRoute.hasNext() ? itRoute.next() : null);
            }
        }
        return series;
    }

    /**
     * Orders a route point against a time point: 0 for the same rounded second, 1 when the time
     * point should come first, -1 when the route point should. A null argument stands for an
     * exhausted list, so the other point wins.
     */
    protected static int compareTime(TimeSeriesPoint routePoint, TimeSeriesPoint timePoint)
    {
        int returnVal = -1;
        if (routePoint == null && timePoint == null)
        {
            returnVal = 0; //equal
        }
        else if (routePoint == null)
        {
            returnVal = 1; //only time points left
        }
        else if (timePoint == null)
        {
            returnVal = -1; //only route points left
        }
        else
        {
            //round both offsets to the nearest second before comparing
            long timeOff = timePoint.getTimeoffset() + 499;
            long routeOff = routePoint.getTimeoffset() + 499;
            if (timeOff / 1000 == routeOff / 1000)
            {
                returnVal = 0;
            }
            else if (routePoint.getTimeoffset() >= timePoint.getTimeoffset())
            {
                returnVal = 1;
            }
            else
            {
                returnVal = -1;
            }
        }
        return returnVal;
    }

    /**
     * Collects the minimum and maximum of heart rate, power and cadence across the samples,
     * keeping at most one TimeSeriesInfo per type. A type with no non-null sample gets no entry,
     * and a null list yields an empty set. Min and max are stored as strings and parsed again on
     * every comparison.
     */
    protected static Set<TimeSeriesInfo> getTimeSeriesAggregates(List<TimeSeriesPoint> timeSeries)
    {
        TreeMap<TimeSeriesInfo.TYPE, TimeSeriesInfo> seriesInfo = new TreeMap<TimeSeriesInfo.TYPE, TimeSeriesInfo>();
        if (timeSeries != null)
        {
            Iterator<TimeSeriesPoint> tsp = timeSeries.iterator();
            while (tsp.hasNext())
            {
                TimeSeriesPoint at = tsp.next();
                Integer hr = at.getHeartrate();
                TimeSeriesInfo tsi;
                if (hr != null)
                {
                    tsi = seriesInfo.get(TimeSeriesInfo.TYPE.HEARTRATE);
                    if (tsi == null)
                    {
                        tsi = new TimeSeriesInfo(TimeSeriesInfo.TYPE.HEARTRATE);
                        // The first sample of a type seeds both min and max. Later samples widen
                        // them; e.g. heart rates 140, 152 and 131 end as min "131" and max "152".
                        tsi.setMax(hr.toString());
                        tsi.setMin(hr.toString());
                        seriesInfo.put(TimeSeriesInfo.TYPE.HEARTRATE, tsi);
                    }
                    else
                    {
                        if (Integer.parseInt(tsi.getMin()) > (int) hr)
                        {
                            tsi.setMin(hr.toString());
                        }
                        if (Integer.parseInt(tsi.getMax()) < (int) hr)
                        {
                            tsi.setMax(hr.toString());
                        }
                    }
                }
                Double pwr = at.getPower();
                if (pwr != null)
                {
                    tsi = seriesInfo.get(TimeSeriesInfo.TYPE.POWER);
                    if (tsi == null)
                    {
                        tsi = new TimeSeriesInfo(TimeSeriesInfo.TYPE.POWER);
                        // Power is stored through Double.toString, e.g. 250 watts becomes "250.0",
                        // and is compared with parseDouble so decimal values stay exact.
                        tsi.setMin(pwr.toString());
                        tsi.setMax(pwr.toString());
                        seriesInfo.put(TimeSeriesInfo.TYPE.POWER, tsi);
                    }
                    else
                    {
                        if (Double.parseDouble(tsi.getMin()) > (double) pwr)
                        {
                            tsi.setMin(pwr.toString());
                        }
                        if (Double.parseDouble(tsi.getMax()) < (double) pwr)
                        {
                            tsi.setMax(pwr.toString());
                        }
                    }
                }
                Integer cad = at.getCadence();
                if (cad != null)
                {
                    tsi = seriesInfo.get(TimeSeriesInfo.TYPE.CADENCE);
                    if (tsi == null)
                    {
                        tsi = new TimeSeriesInfo(TimeSeriesInfo.TYPE.CADENCE);
                        tsi.setMin(cad.toString());
                        tsi.setMax(cad.toString());
                        seriesInfo.put(TimeSeriesInfo.TYPE.CADENCE, tsi);
                    }
                    else
                    {
                        if (Integer.parseInt(tsi.getMin()) > cad)
                        {
                            tsi.setMin(cad.toString());
                        }
                        if (Integer.parseInt(tsi.getMax()) < cad)
                        {
                            tsi.setMax(cad.toString());
                        }
                    }
                }
            }
        }
        // The TreeMap's entries are copied into a HashSet, so the returned set does not keep the
        // enum order of the map.
        HashSet<TimeSeriesInfo> set = new HashSet<TimeSeriesInfo>();
        Iterator<TimeSeriesInfo.TYPE> it = seriesInfo.keySet().iterator();
        while (it.hasNext())
        {
            TimeSeriesInfo addSeriesInfo = seriesInfo.get(it.next());
            set.add(addSeriesInfo);
        }
        return set;
    }

    /**
     * Posts the recorded samples of local workout localid to the server workout workoutId. The
     * workout must already exist on the server, and workoutId must parse as a long for the JSON
     * body to be built.
     */
    public static class AddTimeSeries implements ApiRequest.MMFAPIRequest
    {
        private String user;
        private String password;
        private String workoutId;
        private long startTime;
        private float totDistance;
        private int localid;

        public AddTimeSeries(String user, String password, String workoutId, long startTime, float totDistance, int localid)
        {
            this.user = user;
            this.password = password;
            this.workoutId = workoutId;
            this.startTime = startTime;
            this.totDistance = totDistance;
            this.localid = localid;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            MmfLogger.logWorkout("Add Time Series");
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            Result result = new Result();
            result.setSuccessful(false);
            try
            {
                // The steps depend on each other in order: merge the samples, derive aggregates
                // from that merged list, then build the body from both.
                List<TimeSeriesPoint> timeSeries = getReconciledTimeSeriesData(localid);
                Set<TimeSeriesInfo> aggregates = getTimeSeriesAggregates(timeSeries);

                JSONObject data = createAddTimeSeriesJSONObject(workoutId, startTime, totDistance, timeSeries, aggregates);

                MMFAPIParameters parameters = new MMFAPIParameters("json");
                parameters.put("u", this.user);
                parameters.put("p", this.password);
                parameters.put("workout_id", this.workoutId);
                parameters.put("data", data);
                // Starts at "-1" so that a null response from the POST is treated like a server
                // failure.
                String status = "-1";
                JSONObject jsonResult = executeJsonPost("workouts/", ADD_TIME_SERIES_METHOD, parameters.getParameters());
                if (jsonResult != null)
                {
                    // A missing "result" or "status" throws JSONException, which the catch below
                    // turns into the Result's error message.
                    jsonResult = jsonResult.getJSONObject("result");
                    status = jsonResult.getString("status");
                }

                apiResponse.setServerStatus(status);
                // Only the string "-1" counts as failure, and any other status is treated as
                // success. An "errors" array is joined with spaces, e.g. ["a","b"] becomes "a b "
                // with a trailing space; otherwise a single "error" string is used.
                if("-1".equals(status))
                {
                    result.setSuccessful(false);
                    if (jsonResult != null && jsonResult.has("errors"))
                    {
                        StringBuilder sb = new StringBuilder();
                        JSONArray errors = jsonResult.getJSONArray("errors");
                        for (int i = 0; i < errors.length(); i++)
                        {
                            sb.append(errors.getString(i));
                            sb.append(" ");
                        }
                        result.setErrorMessage(sb.toString());
                    }
                    else if (jsonResult != null && jsonResult.has("error"))
                    {
                        result.setErrorMessage(jsonResult.getString("error"));
                    }
                }
                else
                {
                    result.setSuccessful(true);
                    // On success an "ignored" value in the output, when present, is stored as the
                    // Result's key.
                    if (jsonResult.has("output"))
                    {
                        JSONObject output = jsonResult.getJSONObject("output");
                        if (output.has("ignored"))
                        {
                            result.setResultKey(output.getString("ignored"));
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // The catch replaces the Result, so nothing set before the exception survives
                // except what is set here.
                result = new Result();
                result.setErrorMessage(e.getMessage());
                apiResponse.setServerException(e);
            }
            apiResponse.setData(result);

            return apiResponse;
        }
    }

    /**
     * Builds the upload body: workout_id as a long (a non-numeric id throws
     * NumberFormatException), version 1, start time in seconds, lap 0, the total distance,
     * aggregates only when any exist, the CSV block and a unit label for each CSV column.
     */
    protected static JSONObject createAddTimeSeriesJSONObject(String workoutId, long startTime, float totDistance,
            List<TimeSeriesPoint> timeSeries, Set<TimeSeriesInfo> aggregates)
            throws NumberFormatException, JSONException
    {
        JSONObject data = new JSONObject();

        data.put("workout_id", Long.parseLong(workoutId));
        data.put("v", 1);


        // Converts milliseconds to fractional seconds. The remainder is kept as a double so the
        // fraction survives the division; e.g. 12345 ms becomes 12 + 345/1000 = 12.345.
        double ts = startTime % 1000;
        ts = (startTime / 1000) + (ts / 1000);
        data.put("start_ts", ts);
        data.put("lap", 0);

        JSONObject totals = new JSONObject();
        totals.put("distance", totDistance);
        data.put("totals", totals);

        // An empty aggregates object is left out of the body rather than sent as {}.
        JSONObject aggs = getAggregates(aggregates);
        if (aggs.length() > 0)
        {
            data.put("aggregates", aggs);
        }

        JSONObject csv = getCsv(timeSeries);
        data.put("csv", csv);

        // These labels are fixed strings sent as they are; the CSV values are not converted to
        // match them here.
        JSONObject units = new JSONObject();
        units.put("hr", "beats/min");
        units.put("lat", "degrees latitude");
        units.put("lng", "degress longitude");
        units.put("speed", "mi/hr");
        units.put("cadence", "rev/min");
        units.put("power", "watt");
        data.put("units", units);
        return data;
    }

    /**
     * Turns the aggregate set into a JSON object keyed "hr", "cadence" or "power", e.g.
     * {"hr":{"min":"131","max":"152"}}, with the values sent as strings. An entry with no min, max
     * or avg is skipped, and so is an EMPTY type, because its key stays "". A null or empty set
     * gives an empty object.
     */
    protected static JSONObject getAggregates(Set<TimeSeriesInfo> aggregates) throws JSONException
    {
        JSONObject aggs = new JSONObject();

        if(aggregates != null)
        {
            if(aggregates.size() > 0)
            {
                for ( TimeSeriesInfo aggregate : aggregates )
                {
                    JSONObject values = new JSONObject();
                    if (aggregate.getMin() != null)
                    {
                        values.put("min", aggregate.getMin());
                    }
                    if (aggregate.getMax() != null)
                    {
                        values.put("max", aggregate.getMax());
                    }
                    if (aggregate.getAvg() != null)
                    {
                        values.put("avg", aggregate.getAvg());
                    }
                    if (values.length() > 0)
                    {
                        String type = "";
                        switch(aggregate.getType())
                        {
                        case HEARTRATE:
                            type = "hr";
                            break;
                        case CADENCE:
                            type = "cadence";
                            break;
                        case POWER:
                            type = "power";
                            break;
                        case EMPTY:
                            MmfLogger.error("Bad use of addTimeSeries, should not send TimeSeriesInfo with EMPTY type!  Shame on you, sit in the corner.");
                            break;
                        }
                        if (type.length() > 0)
                        {
                            aggs.put(type, values);
                        }
                    }
                }
            }
        }
        return aggs;
    }

    /**
     * Builds one CSV row per sample in header order, leaving missing values empty between commas.
     * Example: offset 2501 with heart rate 140, no location, a speed that prints as 5.5 and no
     * cadence or power gives "3,140,,,5.5,,". The list must not be null.
     */
    protected static JSONObject getCsv(List<TimeSeriesPoint> timeSeries) throws JSONException
    {
        JSONObject csv = new JSONObject();
        csv.put("header", "td,hr,lat,lng,speed,cadence,power");
        JSONArray data = new JSONArray();
        Iterator<TimeSeriesPoint> iter = timeSeries.iterator();
        while(iter.hasNext())
        {
            TimeSeriesPoint point = iter.next();
            // Uses the same +499 rounding as compareTime, so a merged point is written in the
            // second it was matched on.
            int td = (int)((point.getTimeoffset() + 499) / 1000);
            String s = td + ","
                + (point.getHeartrate() != null ? point.getHeartrate() : "") + ","
                + (point.getLocation() != null ? point.getLocation().getLatitude() : "") + ","
                + (point.getLocation() != null ? point.getLocation().getLongitude() : "") + ","
                + (point.getSpeed() != null ? point.getSpeed() : "") + ","
                + (point.getCadence() != null ? point.getCadence() : "") + ","
                + (point.getPower() != null ? point.getPower() : "");
            data.put(s);

        }
        csv.put("data", data);
        return csv;
    }

    /**
     * Sends every editable field for an existing workout identified by workout_key. Values go out
     * as given; unlike CreateManualWorkout, decimal commas are not rewritten here.
     */
    public static class EditWorkout implements ApiRequest.MMFAPIRequest
    {
        private String workoutKey;
        private String subType;
        private String description;
        private String routeKey;
        private String date;
        private String startTime;
        private String endTime;
        private String distance;
        private String timeTaken;
        private String avgPace;
        private String avgSpeed;
        private String repetitionsNumber;
        private String stepsNumber;
        private String caloriesBurned;
        private String qualityLevel;
        private String effortLevel;

        public EditWorkout(String workoutKey, String subType, String description, String routeKey,
                String date, String startTime, String endTime, String distance,
                String timeTaken, String avgPace, String avgSpeed,
                String repetitionsNumber, String stepsNumber, String caloriesBurned,
                String qualityLevel, String effortLevel)
        {
            this.workoutKey = workoutKey;
            this.subType = subType;
            this.description = description;
            this.routeKey = routeKey;
            this.date = date;
            this.startTime = startTime;
            this.endTime = endTime;
            this.distance = distance;
            this.timeTaken = timeTaken;
            this.avgPace = avgPace;
            this.avgSpeed = avgSpeed;
            this.repetitionsNumber = repetitionsNumber;
            this.stepsNumber = stepsNumber;
            this.caloriesBurned = caloriesBurned;
            this.qualityLevel = qualityLevel;
            this.effortLevel = effortLevel;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            Result result = new Result();
            result.setSuccessful(false);
            try
            {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
                
                parameters.put("workout_key", workoutKey);
                parameters.put("workout_description", description);
                parameters.put("workout_type_id", subType);
                parameters.put("workout_date", date);
                parameters.put("workout_start_time", startTime);
                parameters.put("workout_end_time", endTime);
                parameters.put("avg_pace", avgPace);
                parameters.put("avg_speed", avgSpeed);
                parameters.put("distance", distance);
                parameters.put("time_taken", timeTaken);
                // With no route, "0" is sent here, whereas CreateWorkout sends an empty string.
                if (routeKey != null)
                    parameters.put("route_key", routeKey);
                else
                    parameters.put("route_key", "0");
                parameters.put("number_of_repetitions", repetitionsNumber);
                parameters.put("number_of_steps", stepsNumber);
                parameters.put("calories_burned", caloriesBurned);
                parameters.put("quality_level", qualityLevel);
                parameters.put("effort_level", effortLevel);
                parameters.put("request_promo_flag", 1);

                String url = composeUrl("workouts/", EDIT_WORKOUT_METHOD, parameters.getParameters());

                MethodResult methodResult = executeJsonResultTag(url);
                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());
                if(!methodResult.hasFailed())
                {
                    result.setSuccessful(true);
                    // On success the key returned by the server is stored, not the key that was
                    // sent.
                    result.setResultKey(methodResult.getOutput().find("workout_key").getValue());
                }
                else
                {
                    if (methodResult.getErrors() != null && !methodResult.getErrors().isEmpty())
                    {
                        result.setErrorMessage(methodResult.getErrors().get(0));
                    }
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to edit workout", e);
                apiResponse.setServerException(e);
                result.setErrorMessage(e.getMessage());
            }
            apiResponse.setData(result);

            return apiResponse;
        }
    }


    /**
     * Deletes a workout by key. Success comes from the server's "status" value rather than from
     * the call merely not failing.
     */
    public static class DeleteWorkout implements ApiRequest.MMFAPIRequest
    {
        private String workoutKey;

        public DeleteWorkout(String workoutKey)
        {
            this.workoutKey = workoutKey;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            parameters.put("workout_key", workoutKey);
            Result result = new Result();
            result.setSuccessful(false);
            try
            {
                String url = composeUrl("workouts/", DELETE_WORKOUT_METHOD, parameters.getParameters());
                MethodResult methodResult = executeJsonResultTag(url);
                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());
                if(!methodResult.hasFailed())
                {
                    String status = methodResult.getOutput().find("status").getValue();
                    // Boolean.parseBoolean is true only for "true" in any case, so a status such
                    // as "1" or a null value counts as not deleted.
                    result.setSuccessful(Boolean.parseBoolean(status));
                }
            else
                {
                    if (methodResult.getErrors() != null && !methodResult.getErrors().isEmpty())
                    {
                        result.setErrorMessage(methodResult.getErrors().get(0));
                    }
                }
            }
            catch (Exception e)
            {
                MmfLogger.error("Failed to delete workout", e);
                apiResponse.setServerException(e);
                result.setErrorMessage("Error while deleting workout, message = " + e.getMessage());
            }
            apiResponse.setData(result);

            return apiResponse;
        }
    }


    /**
     * Fetches one page of the current user's workouts. The data is a WorkoutsInfo with the
     * server's total count and the workouts on this page.
     */
    public static class GetRecentWorkouts implements ApiRequest.MMFAPIRequest
    {
        private int pageIndex;
        private int pageSize;
        
        public GetRecentWorkouts(int pageIndex, int pageSize)
        {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            ArrayList<WorkoutInfo> workouts = new ArrayList<WorkoutInfo>();
            int count = 0;
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            parameters.put("user_id", UserInfo.getUserId());
            parameters.put("user_key", UserInfo.getUserKey());
            parameters.put("limit", pageSize);
            // Page index and size become a record offset; e.g. page 2 with size 20 starts at
            // record 40.
            parameters.put("start_record", pageIndex * pageSize);

            try
            {
                String url = composeUrl("workouts/", GET_WORKOUTS_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);

                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode nodeWorkouts = result.getOutput().find("workouts");
                    // The count is set before the loop, so an exception part-way through still
                    // returns that count with the workouts already added; on failure the count
                    // stays 0 and the list stays empty.
                    count = Integer.parseInt(result.getOutput().find("count").getValue());
                    for (OutputNode node : nodeWorkouts.getChildren())
                    {
                        WorkoutInfo workout = new WorkoutInfo();
                        workout.setWorkoutId(node.find("workout_id").getValue());
                        workout.setWorkoutType(node.find("workout_type_id").getValue());
                        workout.setWorkoutTypeName(node.find("workout_type_name").getValue());
                        workout.setDate(node.find("workout_date").getValue());
                        workout.setParentWorkoutTypeId(node.find("parent_workout_type_id").getValue());
                        workout.setActivityTypeId(node.find("activity_type_id").getValue());
                        workout.setDistance(node.find("distance").getValue());
                        workout.setDescription(node.find("workout_description").getValue());
                        workout.setWorkoutKey(node.find("workout_key").getValue());
                        workout.setTimeTaken(node.find("time_taken").getValue());
                        workout.setAvgPace(node.find("avg_pace").getValue());
                        workout.setAvgSpeed(node.find("avg_speed").getValue());

                        workouts.add(workout);
                    }
                }
                else
                {
                    // An empty error list makes get(0) throw; the catch below then logs it and
                    // records the exception.
                    MmfLogger.error("Failed to get workout list: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to get workout list", e);
                apiResponse.setServerException(e);
            }
            apiResponse.setData(new WorkoutsInfo(count, workouts));
            return apiResponse;
        }
    }

    /**
     * Fetches a summary of one workout for display. When the call fails or throws, the data is the
     * default-constructed WorkoutInfo rather than null.
     */
    public static class GetWorkoutFull implements ApiRequest.MMFAPIRequest
    {
        private String workoutKey;

        public GetWorkoutFull(String workoutKey)
        {
            this.workoutKey = workoutKey;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            parameters.put("workout_key", workoutKey);

            WorkoutInfo workout = new WorkoutInfo();
            try
            {
                String url = composeUrl("workouts/", GET_WORKOUT_FULL_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);
                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode node = result.getOutput().find("workout");
                    String distance = node.find("distance_display").getValue();
                    // When the server gives no formatted distance, one is built from the raw value
                    // and the unit string that matches the user's setting, e.g. "3.1" followed by
                    // a space and the localized mile string.
                    if(Utils.isEmpty(distance))
                    {
                        distance = node.find("distance").getValue() + " " + MMFApplication.res.getString(UserInfo.isEnglishUnits() ? R.string.mile : R.string.km);
                    }
                    // Date and start time are joined with a space into one field of the summary.
                    workout = new WorkoutInfo(node.find("workout_id").getValue(),
                            node.find("workout_description").getValue(),
                            node.find("workout_date").getValue() + " " + node.find("workout_start_time").getValue(),
                            node.find("workout_type_name").getValue(),
                            distance,
                            node.find("time_taken").getValue());
                }
                else
                {
                    MmfLogger.error("Failed to workout detail: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to get workout detail", e);
                apiResponse.setServerException(e);
            }
            apiResponse.setData(workout);

            return apiResponse;
        }
    }

    /**
     * Uses the same server method as GetWorkoutFull but copies every field that EditWorkout can
     * send back, so an edit screen can be filled and resubmitted. The id and main activity type
     * are converted through Utils.strToInt.
     */
    public static class GetWorkoutForEdit implements ApiRequest.MMFAPIRequest
    {
        private String workoutKey;

        public GetWorkoutForEdit(String workoutKey)
        {
            this.workoutKey = workoutKey;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            MmfLogger.logWorkout("Get Workout for Edit");

            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();

            WorkoutInfo workout = new WorkoutInfo();
            try
            {
                MMFAPIParameters parameters = new MMFAPIParameters("json");
                parameters.put("workout_key", workoutKey);
                String url = composeUrl("workouts/", GET_WORKOUT_FULL_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);
                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode node = result.getOutput().find("workout");
                    workout = new WorkoutInfo();
                    workout.setWorkoutId(Utils.strToInt(node.find("workout_id").getValue()));
                    workout.setParentWorkoutName(node.find("parent_workout_type_name").getValue());
                    workout.setDescription(node.find("workout_description").getValue());
                    workout.setDate(node.find("workout_date").getValue());
                    workout.setStartTime(node.find("workout_start_time").getValue());
                    workout.setEndTime(node.find("workout_end_time").getValue());
                    workout.setWorkoutType(node.find("workout_type_id").getValue());
                    workout.setWorkoutTypeName(node.find("workout_type_name").getValue());
                    workout.setParentWorkoutTypeId(node.find("parent_workout_type_id").getValue());

                    workout.setDistance(node.find("distance").getValue());
                    workout.setTimeTaken(node.find("time_taken").getValue());
                    workout.setAvgPace(node.find("avg_pace").getValue());
                    workout.setAvgSpeed(node.find("avg_speed").getValue());
                    workout.setRouteKey(node.find("route_key").getValue());
                    workout.setRouteName(node.find("route_name").getValue());

                    workout.setRepetitionsNumber(node.find("number_of_repetitions").getValue());
                    workout.setStepsNumber(node.find("number_of_steps").getValue());
                    workout.setQualityLevel(node.find("quality_level").getValue());
                    workout.setEffortLevel(node.find("effort_level").getValue());

                    workout.setCaloriesBurned(node.find("calories_burned").getValue());

                    workout.setAvgHr(node.find("avg_hr").getValue());
                    workout.setMaxHr(node.find("max_hr").getValue());
                    workout.setMinHr(node.find("min_hr").getValue());
                    workout.setActivityTypeId(Utils.strToInt(node.find("main_activity_type_id").getValue()));
                }
                else
                {
                	MmfLogger.error("FAILED METHOD: " + GET_WORKOUT_FULL_METHOD);
                    // All server errors are logged, and then the first is logged again with
                    // context; an empty list makes that get(0) throw into the catch.
                    for ( String error : result.getErrors() )
                    {
                    	MmfLogger.error(error);
                    }
                    MmfLogger.error("Failed to workout detail for edit: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to get workout detail for edit", e);
                apiResponse.setServerException(e);
            }
            apiResponse.setData(workout);

            return apiResponse;
        }
    }

    /**
     * Fetches a workout's laps. Each is named from the localized lap string plus " #" and a
     * 1-based index, so the third lap ends in " #3". On failure the list is empty.
     */
    public static class GetWorkoutLaps implements ApiRequest.MMFAPIRequest
    {
        private String workoutKey;

        public GetWorkoutLaps(String workoutKey)
        {
            this.workoutKey = workoutKey;
        }

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            MMFAPIParameters parameters = new MMFAPIParameters("json");
            parameters.put("workout_key", workoutKey);
            ArrayList<LapInfo> laps = new ArrayList<LapInfo>();
            try
            {
                String url = composeUrl("workouts/", GET_WORKOUT_LAPS_METHOD, parameters.getParameters());
                MethodResult result = executeJsonResultTag(url);
                apiResponse.setHttpCode(result.getHttpResponseCode());
                apiResponse.setServerStatus(result.hasFailed());
                if(!result.hasFailed())
                {
                    OutputNode array = result.getOutput().find("workout_laps");
                    int i = 1;
                    // The localized prefix is looked up once, outside the loop.
                    String lapCount = MMFApplication.res.getString(R.string.lap) + " #";
                    for(OutputNode node : array.getChildren())
                    {
                        LapInfo lap = new LapInfo();
                        lap.setLapName(lapCount + i);
                        lap.setDistance(node.find("distance").getValue());
                        lap.setTimeTaken(node.find("time_taken").getValue());
                        laps.add(lap);
                        i++;
                    }
                }
                else
                {
                    MmfLogger.error("Failed to get laps: " + result.getErrors().get(0));
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed to get laps", e);
                apiResponse.setServerException(e);
            }
            apiResponse.setData(laps);

            return apiResponse;
        }
    }

    /**
     * Downloads the activity types as WorkoutActivity objects. The data is never null; when the
     * call fails on the server, the list is simply empty and nothing is logged.
     */
    public static class GetActivityTypes implements ApiRequest.MMFAPIRequest
    {
        public GetActivityTypes() {}

        @Override
        public ApiRequest.MMFAPIResponse execute()
        {
            ApiRequest.MMFAPIResponse apiResponse = new ApiRequest.MMFAPIResponse();
            WorkoutActivities res = new WorkoutActivities();
            res.listActivities = new ArrayList<WorkoutActivity>();

            MMFAPIParameters parameters = new MMFAPIParameters("json");

            try
            {
                String url = composeUrl("workouts/", GET_ACTIVITY_TYPES, parameters.getParameters());
                MethodResult methodResult = executeJsonResultTag(url);
                apiResponse.setHttpCode(methodResult.getHttpResponseCode());
                apiResponse.setServerStatus(methodResult.hasFailed());
                if (!methodResult.hasFailed())
                {
                    OutputNode array = methodResult.getOutput().find("activity_types");
                    for (OutputNode node : array.getChildren())
                    {
                        // A node that fails to parse is logged and skipped, so one bad entry does
                        // not drop the rest.
                        try {
                            res.listActivities.add(new WorkoutActivity(node));
                        } catch (Exception e) {
                            MmfLogger.error("Error parsing activity type " + node.find("activity_type_name").getValue(), e);
                        }
                    }
                }
            }
            catch(Exception e)
            {
                MmfLogger.error("Failed when downloading or parsing activity data", e);
                // When the download or the outer parsing throws, a fresh empty list replaces
                // anything already parsed, so no partial list is returned.
                res = new WorkoutActivities();
                res.listActivities = new ArrayList<WorkoutActivity>();
                apiResponse.setServerException(e);
            }
            apiResponse.setData(res);

            return apiResponse;
        }
    }

    /**
     * Builds the icon address directly instead of through composeUrl. The key is appended without
     * encoding, and string concatenation turns a null key into the text "null".
     */
    public static String getWorkoutTypeIconURL(String workoutKey)
    {
        return "http://www.workout-service.example/api_mmf/3.1/resource/" + GET_RESOURCE_METHOD + "?ctype=2&c=" + workoutKey;
    }
}
