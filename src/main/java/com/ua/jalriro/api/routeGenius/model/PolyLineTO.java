package com.ua.jalriro.api.routeGenius.model;

import android.location.Location;
import android.location.LocationManager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A step's path in the encoded polyline format (each coordinate a zig-zag delta of 1e-5 degrees
 * from the one before, written five bits a character from '?').
 */
public class PolyLineTO implements Serializable {

    @SerializedName("points")
    public String points;

    public List<Location> getLocations() {
        List<Location> locations = new ArrayList<>();
        if (points == null) {
            return locations;
        }
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < points.length()) {
            int[] next = {index};
            lat += nextDelta(next);
            lng += nextDelta(next);
            index = next[0];
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(lat / 1e5);
            location.setLongitude(lng / 1e5);
            locations.add(location);
        }
        return locations;
    }

    private int nextDelta(int[] index) {
        int result = 0;
        int shift = 0;
        int b;
        do {
            if (index[0] >= points.length()) {
                break;
            }
            b = points.charAt(index[0]++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
    }
}
