/*
 * Collects elevation samples along a route and updates running statistics as each point is added:
 * start, minimum, maximum, mean, total ascent and total descent. addPoint must be called in route
 * order, because ascent and descent compare each point with the one stored just before it. Points
 * without an elevation are still stored but add nothing to the statistics.
 */
package com.velvadex.android.api.data;

import java.util.ArrayList;

public class RouteElevation {

 private ArrayList<RoutePoint> elevationPoints;
 private Double start;
 private Double ascent;
 /**
  * Accumulated as a negative sum, since each drop adds the new elevation minus the previous one.
  */
 private Double decent;
 private Double avg;
 private Double min;
 private Double max;
 private boolean failed = false;
 private boolean english;

 public RouteElevation() {
  elevationPoints = new ArrayList<RoutePoint>();
  ascent = 0.0;
  decent = 0.0;
  avgSize = 0;
 }

 /**
  * Counts only the points that went into avg, that is, those with a non-null elevation.
  */
 private int avgSize;

 public void addPoint(RoutePoint rp) {
  if (rp.elevation != null) {
   if (start == null) {
    start = rp.elevation;
   }

   if ((max == null) || (max < rp.elevation)) {
    max = rp.elevation;
   }

   if ((min == null) || (min > rp.elevation)) {
    min = rp.elevation;
   }

   if (avg == null) {
    avg = rp.elevation;
    avgSize = 1;
   }
   else {
    // Running mean. With avg 10 over 2 points and a new elevation of 16, the result is (20 + 16) /
    // 3 = 12.
    avg = ((avg * avgSize) + rp.elevation) / (avgSize + 1);
    avgSize++;
   }

  }

  if (elevationPoints.size() > 0 && rp.elevation != null) {
   RoutePoint last = elevationPoints.get(elevationPoints.size() - 1);
   // Only the immediately preceding point is compared, so a change that spans a point with no
   // elevation is not counted as ascent or descent.
   if (last.elevation == null) {
    // no previous elevation to compare against
   }
   else if (rp.elevation > last.elevation) {
    ascent += rp.elevation - last.elevation;
   }
   else if (rp.elevation < last.elevation) {
    // A drop from 100 to 95 adds -5.
    decent += rp.elevation - last.elevation;
   }
  }
  elevationPoints.add(rp);
 }

 public int getSize() {
  return elevationPoints.size();
 }

 public RoutePoint getRoutePoint(int at) {
  // Unlike the other index getters in this package, this one checks both ends and returns null
  // rather than throwing.
  if (at >= 0 && at < elevationPoints.size()) {
   return elevationPoints.get(at);
  }
  return null;
 }

 public ArrayList<RoutePoint> getRoutePoints() {
  return elevationPoints;
 }

 public Double getAscent() {
  // A total of zero is reported as null, so a flat route has no ascent value rather than 0.
  return (ascent == 0) ? null : new Double(ascent);
 }

 public Double getDecent() {
  return (decent == 0) ? null : new Double(decent);
 }

 public Double getMax() {
  return max;
 }

 public Double getMin() {
  return min;
 }

 public Double getStart() {
  return start;
 }

 /**
  * static class for storing the elevation point
  * 
  */
 public static class RoutePoint {
  /**
   * Of these fields, only elevation is read by RouteElevation. The others are carried for callers.
   */
  public Double elevation;
  public Double dist;
  public Integer type;
  public Double fl;
  public Double runningAscent;
  public Double runningDescent;
  public Double lat;
  public Double lon;
 }



 public void setFailed(boolean failed) {
  this.failed = failed;
 }
 
 public boolean hasFailed() {
  return failed;
 }

 public boolean isEnglishUnits() {
  return english;
 }

 public void setEnglishUnits(boolean english) {
  this.english = english;
 }
 
}
