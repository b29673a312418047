package com.velvadex.android.activity.map.plugin;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;

import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.poi.PoiHelper;
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.sensor.gps.LocationManager;
import com.ua.jalriro.api.poi.PoiManager;
import com.ua.jalriro.api.poi.PoiRequestResponseBody;
import com.ua.jalriro.api.poi.model.Poi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Map plugin that marks the points of interest the server knows around the member's location;
 * the markers show only while shown (the screen shows them on its full screen map).
 */
public class PoiPlugin implements MapFragment.MapFragmentPlugin {

    private final PoiManager poiManager;
    private final PoiHelper poiHelper;
    private final LocationManager locationManager;

    private MapFragment mapFragment;
    private final List<MapController.Marker> markers = new ArrayList<>();
    private boolean markersVisible;
    private FetchPoiTask fetchPoiTask;

    @Inject
    public PoiPlugin(PoiManager poiManager, PoiHelper poiHelper, LocationManager locationManager) {
        this.poiManager = poiManager;
        this.poiHelper = poiHelper;
        this.locationManager = locationManager;
    }

    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        fetchPoiTask = new FetchPoiTask();
        fetchPoiTask.execute();
    }

    public void showAllMarkers() {
        setMarkersVisible(true);
    }

    public void hideAllMarkers() {
        setMarkersVisible(false);
    }

    private void setMarkersVisible(boolean visible) {
        markersVisible = visible;
        for (MapController.Marker marker : markers) {
            marker.setVisible(visible);
        }
    }

    private void addMarkers(List<Poi> pois) {
        for (Poi poi : pois) {
            PoiType type = poiHelper.convertPoiToType(poi);
            if (type == null || poi.isFlagged()) {
                continue;
            }
            Location location = new Location("");
            location.setLatitude(poi.getLatitude());
            location.setLongitude(poi.getLongitude());
            MapController.Marker marker = mapFragment.getMapController().addMarker(type.getMarkerResourceId(), 0.5f, 1f);
            marker.setLocation(location);
            marker.setTitle(type.getName(null));
            marker.setSnippet(poi.getName());
            marker.setVisible(markersVisible);
            markers.add(marker);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (fetchPoiTask != null) {
            fetchPoiTask.cancel();
            fetchPoiTask = null;
        }
        markers.clear();
    }

    private class FetchPoiTask extends ExecutorTask<Void, Void, Response<PoiRequestResponseBody>> {
        @Override
        protected Response<PoiRequestResponseBody> onExecute(Void... params) {
            Location location = locationManager.getBestLocation();
            if (location == null) {
                return null;
            }
            try {
                return poiManager.getPoi(location);
            } catch (IOException e) {
                MmfLogger.error(PoiPlugin.class, "fetching poi's");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Response<PoiRequestResponseBody> response) {
            if (response == null || response.body() == null || response.body().getItems() == null) {
                return;
            }
            addMarkers(response.body().getItems());
        }

        @Override
        protected void onFinally() {
            fetchPoiTask = null;
        }
    }
}
