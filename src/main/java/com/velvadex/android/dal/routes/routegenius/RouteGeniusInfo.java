/*
 * Holds the settings for one route request, plus the waypoints that RouteGeniusDataFactory places
 * before each fetch attempt. When no ending location is set, getEndingLocation returns the start,
 * so the route closes into a loop. avoidTolls starts true and avoidHighways false. Waypoints are
 * generated only when both the starting location and the direction are set.
 */
package com.velvadex.android.dal.routes.routegenius;

import android.location.Location;

import java.util.List;

public class RouteGeniusInfo {

    private Location startingLocation;
    private Location endingLocation;

    /**
     * The requested length; the waypoint math treats it as metres, and isValid divides each
     * returned distance by it.
     */
    private double distance;

    private boolean avoidTolls = true;
    private boolean avoidHighways;

    /**
     * Replaced on every fetch attempt, and null when the start or the direction was missing.
     */
    private List<Location> wayPoints;
    private RouteDirection direction;

    private TravelType travelType;

    public enum TravelType{
        /**
         * Each mode carries a text value, read through getType.
         */
        WALK ("walk"),
        RIDE ("bicycling");

        private String type;

        TravelType(String type){
            this.type = type;
        }

        public String getType(){
            return type;
        }
    }

    public enum RouteDirection{
        /**
         * RANDOM allows any heading, while the four compass values each select a 45-degree window.
         */
        NORTH,SOUTH,EAST,WEST,RANDOM
    }

    public Location getStartingLocation() {
        return startingLocation;
    }

    public void setStartingLocation(Location startingPoint) {
        this.startingLocation = startingPoint;
    }

    /**
     * Falls back to the start, so an unset end gives a round trip.
     */
    public Location getEndingLocation() {
        if(endingLocation == null)
            return startingLocation;

        return endingLocation;
    }

    public void setEndingLocation(Location endingPoint) {
        this.endingLocation = endingPoint;
    }

    public boolean shouldAvoidTolls() {
        return avoidTolls;
    }

    public void setAvoidTolls(boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
    }

    public boolean shouldAvoidHighways() {
        return avoidHighways;
    }

    public void setAvoidHighways(boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
    }

    public TravelType getTravelType() {
        return travelType;
    }

    public void setTravelType(TravelType travelType) {
        this.travelType = travelType;
    }

    public double getDistance() {return distance; }

    public void setDistance(double dist) {
        this.distance = dist;
    }

    public RouteDirection getDirection() {
        return direction;
    }

    public void setDirection(RouteDirection direction) {
        this.direction = direction;
    }

    public List<Location> getWayPoints(){
        return wayPoints;
    }

    public void setWayPoints(List<Location> wayPoints){
        this.wayPoints = wayPoints;
    }
}
