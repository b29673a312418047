/*
 * Builds a looping route request around a starting point and retries it until the service returns
 * a route of acceptable length. makeRoute starts one task at a time. That task places three random
 * waypoints, sends the request and compares the returned distance with the requested one, fetching
 * again with new waypoints when the route drifts too far. The scaling and failure fields are
 * shared across those retries, and reset clears them on every path where fetchAndProcess returns.
 * Callers hear back only through RouteGeniusFetchListener.
 */
package com.velvadex.android.dal.routes.routegenius;

import android.location.Location;

import androidx.annotation.NonNull;

import com.velvadex.android.activity.route.routegenius.RouteGeniusRequestBodyHelper;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.jalriro.api.routeGenius.RouteGeniusManager;
import com.ua.jalriro.api.routeGenius.RouteGeniusRequestResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import retrofit2.Response;

public class RouteGeniusDataFactory {
    @Inject
    RouteGeniusRequestBodyHelper routeGeniusRequestBodyHelper;

    @ForApplication
    @Inject
    RouteGeniusManager routeGeniusManager;

    /**
     * Non-null while a fetch is running; makeRoute uses it as a guard, and the task's completion
     * hooks set it back to null.
     */
    private CreateRouteTask createRouteTask;

    /**
     * Distance of the last route the service returned; zero means none since the last reset, which
     * makes calculateTargetLength start over at 0.8.
     */
    private double previousDistance;
    /**
     * The requested distance, which calculateTargetLength uses to classify the previous route as
     * short or long.
     */
    private double targetRouteDistance;
    /**
     * Multiplier applied to the ideal rectangle perimeter, held between 0.7 and 1.3 once adjusting
     * begins.
     */
    private double scaleFactor;
    private int scaleCounter;
    private int shortRouteCounter;
    private int longRouteCounter;

    /**
     * Number of responses rejected by isValid in the current fetch chain.
     */
    private int requestFailureCount;

    @Inject
    public RouteGeniusDataFactory() {

    }

    public interface RouteGeniusFetchListener {
        void onFetchStart();

        void onFetch(RouteGeniusRequestResponseBody responseBody);

        void onError();
    }

    /**
     * A call made while a task is still running is dropped without any listener callback, and its
     * info and listener are never used.
     */
    public void makeRoute(RouteGeniusInfo routeGeniusInfo, RouteGeniusFetchListener listener) {
        if (createRouteTask == null) {
            createRouteTask = new CreateRouteTask(routeGeniusInfo, listener);
            createRouteTask.execute();
        }
    }

    /**
     * Puts the start and the three waypoints at the corners of a rectangle whose perimeter is
     * scaleFactor times the requested distance; returns null when the start or the direction is
     * missing.
     */
    private List<Location> getWayPoints(RouteGeniusInfo routeGeniusInfo) {
        if (routeGeniusInfo.getStartingLocation() != null && routeGeniusInfo.getDirection() != null) {
            List<Location> wayPoints = new ArrayList<>(4);   //array of waypoints

            // Gives 0 when the random value is below 0.5 and 1 otherwise, so the rectangle is
            // built on one side of the heading or the other.
            double waypointToLeft = Math.floor(randomValue() * 2.0);
            double directionConstant = getDirectionCoefficient(routeGeniusInfo);
            double angleMultiplier = waypointToLeft != 0 ? -1 : 1;

            // Ranges from 0.2 to 4.952, because randomValue yields 0.00 to 0.99.
            double ratioOfYToX = (0.2 + randomValue() * 4.8);   //ratio of y to x of the triangle used to place the waypoints
            targetRouteDistance = routeGeniusInfo.getDistance();
            // Example: a 10000 m request with ratio 4 gives 10000 / 10 = 1000, which is scaled by
            // 0.8 to 800; then y = 3200 and the perimeter is 2 × (800 + 3200) = 8000.
            double baseLength = calculateTargetLength(routeGeniusInfo.getDistance() / (2 * (1 + ratioOfYToX)));
            double yLength = (ratioOfYToX * baseLength);
            double xLength = baseLength;
            double hypotenuse = Math.sqrt((yLength * yLength) + (xLength * xLength));
            // Because the cosine of this angle is y over the hypotenuse, the second waypoint lands
            // y along the heading and x across it, at the corner opposite the start.
            double waypointAngle = Math.acos(yLength / hypotenuse);   //angle from starting location to approximated waypoint

            // Angles count counter-clockwise from east, because cos feeds the east offset and sin
            // the north offset.
            double angleInRadians[] = {directionConstant + 0,
                    directionConstant + (angleMultiplier * waypointAngle),
                    directionConstant + (angleMultiplier * Math.PI / 2.0)};


            double distance[] = {yLength, hypotenuse, baseLength};  //set of distances to find waypoints

            for (int i = 0; i < 3; i++) {
                double dx = distance[i] * Math.cos(angleInRadians[i]);  //meters in longitude direction
                // 110540 m per degree of latitude, and 111320 m times cos(latitude) per degree of
                // longitude, are the usual flat-earth approximations for small offsets.
                double dy = ((distance[i] * Math.sin(angleInRadians[i])) / 110540.0); //degrees of latitude
                double longDirection = dx / (111320.0 * Math.cos(routeGeniusInfo.getStartingLocation().getLatitude() * Math.PI / 180));
                Location waypoint = new Location("gps");
                waypoint.setLatitude(routeGeniusInfo.getStartingLocation().getLatitude() + dy);
                waypoint.setLongitude(routeGeniusInfo.getStartingLocation().getLongitude() + longDirection);

                wayPoints.add(waypoint);
            }

            return wayPoints;
        }

        return null;
    }

    /**
     * Returns a heading in radians inside a 45-degree window near the chosen compass direction;
     * with randomValue at most 0.99, NORTH spans 67.5 to about 112 degrees.
     */
    private double getDirectionCoefficient(RouteGeniusInfo routeGeniusInfo) {
        // getDirection is non-null here because getWayPoints checks it first.
        switch (routeGeniusInfo.getDirection()) {
            case NORTH:
                return randomValue() * Math.PI / 4 + 67.5 * Math.PI / 180;
            case EAST:
                return randomValue() * Math.PI / 4 - 22.5 * Math.PI / 180;
            case SOUTH:
                return randomValue() * Math.PI / 4 + 247.5 * Math.PI / 180;
            case WEST:
                return randomValue() * Math.PI / 4 + 157.5 * Math.PI / 180;
            case RANDOM:
            default:
                // random double between 0 and 2PI
                return 2 * Math.PI * randomValue();
        }
    }

    /**
     * Returns one of 100 values, 0.00 to 0.99 in steps of 0.01, and never 1.0.
     */
    private double randomValue() {

        Random ran = new Random();
        int x = ran.nextInt(100);
        return x / 100.0;
    }

    /**
     * Multiplies the ideal short side by scaleFactor, which starts at 0.8 and moves by 0.02 only
     * after more than two returned routes in a row fall outside 0.7 to 1.3 times the requested
     * distance.
     */
    private double calculateTargetLength(double lengthOfTargetRoute) {
        // previousDistance is zero after reset, so the first waypoint set of each fetch chain uses
        // 0.8.
        if (previousDistance == 0) {
            //reset scale factor to initial start for new route
            scaleFactor = 0.8;
            scaleCounter = 0;
            shortRouteCounter = 0;
            longRouteCounter = 0;
        } else if (scaleCounter == 0) {
            //only adjust scale factor after first call
            scaleCounter++;
            shortRouteCounter = 0;
            longRouteCounter = 0;
        } else {
            scaleCounter++;

           // A previous route below 0.7 times the requested distance counts as short, and one
           // above 1.3 times the requested distance counts as long.
           if (previousDistance < (0.7 * targetRouteDistance)) {
                longRouteCounter = 0;
               shortRouteCounter++;
           }
            else if (previousDistance > (1.3 * targetRouteDistance)) {
                shortRouteCounter = 0;
               longRouteCounter++;
            }
           else {
               longRouteCounter = 0;
shortRouteCounter = 0;
           }


            // Example: three short routes in a row raise 0.8 to 0.82 and restart the short count.
            if (shortRouteCounter > 2) {
                scaleFactor += 0.02;
                shortRouteCounter = 0;
            } else if (longRouteCounter > 2) {
                scaleFactor -= 0.02;
                longRouteCounter = 0;
            }

            if (scaleFactor < 0.7)
                scaleFactor = 0.7;
            else if (scaleFactor > 1.3)
                scaleFactor = 1.3;
        }
        return (scaleFactor * lengthOfTargetRoute);
    }

    /**
     * scaleFactor 0 is never used, because previousDistance 0 makes the next calculateTargetLength
     * set it to 0.8.
     */
    private void reset() {
        requestFailureCount = 0;
        previousDistance = 0;
        scaleFactor = 0;
        scaleCounter = 0;
        shortRouteCounter = 0;
        longRouteCounter = 0;
    }

    /**
     * A route is accepted when its distance is from 0.75 to 1.5 times the requested one, both ends
     * included.
     */
    private static final double MAX_DRIFT_RATIO = 1.5;
    private static final double MIN_DRIFT_RATIO = 0.75;
    /**
     * The check uses >, so a chain stops after the fourth rejected response.
     */
    private static final double MAX_REQUEST_FAILURE_LIMIT = 3;

    private class CreateRouteTask extends ExecutorTask<Void, Void, RouteGeniusRequestResponseBody> {
        private final RouteGeniusInfo routeGeniusInfo;
        private final RouteGeniusFetchListener listener;

        private CreateRouteTask(RouteGeniusInfo routeGeniusInfo, @NonNull RouteGeniusFetchListener listener) {
            this.routeGeniusInfo = routeGeniusInfo;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            listener.onFetchStart();
        }

        @Override
        protected RouteGeniusRequestResponseBody onExecute(Void... voids) {
            return fetchAndProcess();
        }

        @Override
        protected void onPostExecute(RouteGeniusRequestResponseBody response) {
            // This clears the single-task guard so makeRoute can run again. onException also
            // clears it.
            createRouteTask = null;

            // A null result means the chain gave up or the request failed, and the listener gets
            // onError with no detail.
            if (response != null) {
                listener.onFetch(response);
            } else {
                listener.onError();
            }
        }

        @Override
        protected void onException(Exception e) {
            String message = e.getLocalizedMessage();
            MmfLogger.error(RouteGeniusDataFactory.class, "Response failed with exception: " + message);

            // Unlike the return paths of fetchAndProcess, this path does not call reset, so the
            // counters from the failed chain remain for the next makeRoute.
            createRouteTask = null;
            listener.onError();
        }

        /**
         * Retries by recursion: each rejected response increments requestFailureCount and calls
         * this method again with fresh random waypoints, so at most four requests go out per
         * chain.
         */
        private RouteGeniusRequestResponseBody fetchAndProcess() {
            if (requestFailureCount > MAX_REQUEST_FAILURE_LIMIT) {
              reset();    //if maximum allowed fetch failures is met, stop fetch and reset counter
                return null;
            }

            // New waypoints on every attempt; the previous attempt's distance feeds
            // calculateTargetLength through previousDistance.
            routeGeniusInfo.setWayPoints(getWayPoints(routeGeniusInfo));

            Response<RouteGeniusRequestResponseBody> response;

            try {
                response = routeGeniusManager.fetchRouteGenius(routeGeniusRequestBodyHelper.generateRequestBody(routeGeniusInfo));
            } catch (IOException e) {
                MmfLogger.error(RouteGeniusDataFactory.class, "Ran into error trying to retrieve route genius");
                reset();
                return null;
            }

            // Retrofit returns a null body for unsuccessful responses, which are then logged with
            // their status code.
            RouteGeniusRequestResponseBody responseBody = response.body();
            if (responseBody != null) {
                // Stored before validation so that a rejected distance can steer the next
                // attempt's scaling.
                previousDistance = responseBody.getDistance();
                if (isValid(responseBody)) {
                    reset();    //if fetch was successful, reset counters and return valid fetch
                    return responseBody;
                } else {
                    requestFailureCount++;    //otherwise increment request failure count
                    return fetchAndProcess();
                }
            } else {
                int code = response.code();
                String errorMessage = response.message();
                MmfLogger.error(RouteGeniusDataFactory.class, "Response is null with response code: " + code + " " + errorMessage);
                reset();
                return null;
            }
        }

        private boolean isValid(RouteGeniusRequestResponseBody responseBody) {
            // Example: a 5000 m request that returns 8000 m gives 1.6 and is rejected; a return of
            // 4000 m gives 0.8 and is accepted.
            double driftRatio = responseBody.getDistance() / routeGeniusInfo.getDistance();
            return !((driftRatio > MAX_DRIFT_RATIO) || (driftRatio < MIN_DRIFT_RATIO));
        }
    }


}
