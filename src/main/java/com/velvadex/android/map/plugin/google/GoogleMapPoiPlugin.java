/*
 * Draws points of interest as Google map markers, visible only while the plugin is enabled and the
 * camera zoom is at least 15, and asks for fresh POIs once the user has moved more than 1000
 * meters. markerSet holds the markers on the map, and poiMap maps each marker ID back to its Poi
 * so clicks and info windows can find their data. setPois replaces everything through addPoi,
 * while enable, camera and location changes only toggle visibility or fire the callback. Context,
 * user manager and POI helper must be injected before markers are added or info windows rendered.
 */
package com.velvadex.android.map.plugin.google;

import android.content.Context;
import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.poi.PoiHelper;
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.PoiPlugin;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.poi.model.Poi;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class GoogleMapPoiPlugin extends BaseGoogleMapPlugin implements LocationPlugin, PoiPlugin {
    private static final float POI_DISTANCE_UPDATE = 1000F; // meters
    private static final float POI_ZOOM_LEVEL = 15.0f;
    /**
     * Keyed by marker ID; only markers created in addPoi have an entry here.
     */
    private final Map<String, Poi> poiMap = new HashMap<>();
    private final Set<Marker> markerSet = new HashSet<>();
    @Inject
    @ForFragment
    Context context;
    @ForApplication
    @Inject
    UserManager userManager;
    @Inject
    PoiHelper poiHelper;
    private PoiPluginCallback callback;

    private boolean isEnabled;
    /**
     * Anchor for the distance check; null means the next location update becomes the new anchor.
     */
    private Location lastLocation;

    @Inject
    public GoogleMapPoiPlugin() {

    }

    @Override
    public void updateLocation(@NonNull Location location) {
        if (callback != null) {
            if (lastLocation == null) {
                lastLocation = location;
            }

            float distance = location.distanceTo(lastLocation);
            if (distance > POI_DISTANCE_UPDATE) {
                callback.onFetchPois();
                lastLocation = null;
            }
        }
    }

    @Override
    public void updateAccuracy(float accuracy) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;

        // Markers already on the map change immediately; markers added later read isEnabled in
        // addPoi.
        updateAllMarkersVisibility(isEnabled && cameraZoom >= POI_ZOOM_LEVEL);
    }

    @Override
    public void onMarkerClicked(Marker marker) {
        Poi poi = getMarkerFromMap(marker);
        if (poi != null) {
            marker.showInfoWindow();
        }
    }

    @Override
    public void onInfoWindowClicked(Marker marker) {
        if (callback != null) {
            Poi poi = getMarkerFromMap(marker);
            if (poi != null) {
                callback.onMarkerClicked(poi);
            }
        }
    }

    @Override
    public void onCameraChanged(float cameraLatitude, float cameraLongitude, float cameraZoom) {
        super.onCameraChanged(cameraLatitude, cameraLongitude, cameraZoom);

        // Tests the zoom passed in, so with the plugin enabled all markers hide at zoom 14.9 and
        // show at 15.0.
        updateAllMarkersVisibility(isEnabled && cameraZoom >= POI_ZOOM_LEVEL);
    }

    @Override
    public void renderInfoWindow(@NonNull View view, Marker marker) {
        Poi poi = getMarkerFromMap(marker);
        if (poi == null) {
            marker.hideInfoWindow();
            return;
        }

        PoiType poiType = poiHelper.convertPoiToType(poi);
        ((TextView)view.findViewById(R.id.title)).setText(poiType.getName(context));
        TextView poiDescription = view.findViewById(R.id.description);
        poiDescription.setText(poi.getName());
        // A name equal to "none" in any letter case, or an empty name, hides the description line.
        if (poi.getName().equalsIgnoreCase("none") || poi.getName().isEmpty()) {
            poiDescription.setVisibility(View.GONE);
        }
        // The current user's ID is compared with the POI's owner ID: the owner sees delete,
        // everyone else sees report.
        boolean belongsToUser = userManager.getCurrentUser().getId().equals(poi.getUserId());
        view.findViewById(R.id.delete).setVisibility(belongsToUser ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.report).setVisibility(belongsToUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPois(@NonNull List<Poi> poiList) {
        if (!isMapReady()) {
            MmfLogger.info(GoogleMapPoiPlugin.class, "google poiMap is not ready to update pois!");
            return;
        }

        // Old markers are taken off the map before the collections are cleared; otherwise they
        // would stay drawn with nothing left to find them by.
        poiMap.clear();
        for (Marker marker : markerSet) {
            marker.remove();
        }
        markerSet.clear();
        for (Poi poi : poiList) {
            addPoi(poi);
        }
    }

    @Override
    public void addPoi(@NonNull Poi poi) {
        if (!isMapReady()) {
            MmfLogger.info(GoogleMapPoiPlugin.class, "google poiMap is not ready to update pois!");
            return;
        }

        PoiType poiType = PoiType.getType(poi, context);
        // POIs with no known type, or that are flagged, get no marker and no poiMap entry.
        if (poiType == null || poi.isFlagged()) {
            return;
        }

        MarkerOptions options = new MarkerOptions()
                .title(poiType.getName(context))
                .snippet(poi.getName())
                .anchor(0.5f, 1f)
                .position(new LatLng(poi.getLatitude(), poi.getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(poiType.getMarkerResourceId()))
                .visible(isEnabled && cameraZoom >= POI_ZOOM_LEVEL)
                .zIndex(99f)
                .flat(false);

        // The ID the map gives this marker becomes the key that later links clicks and info
        // windows back to this Poi.
        Marker marker = googleMap.addMarker(options);
        markerSet.add(marker);
        poiMap.put(marker.getId(), poi);
    }

    @Override
    public void removePoi(@NonNull Poi poi) {
        Marker markerToRemove = null;
        for (Marker marker : markerSet) {
            // Matches on exact equality of latitude and longitude with the marker position, and
            // removes only the first match. If nothing matches, an error is logged and no marker
            // changes.
            if (marker.getPosition().latitude == poi.getLatitude() && marker.getPosition().longitude == poi.getLongitude()) {
                markerToRemove = marker;
                break;
            }
        }

        if (markerToRemove != null) {
            markerToRemove.remove();
            markerSet.remove(markerToRemove);
        } else {
            MmfLogger.error(GoogleMapPoiPlugin.class, "Unable to find and remove poi: " + poi);
        }
    }

    @Override
    public void setPoiPluginCallback(PoiPluginCallback thisPoiPluginCallback) {
        this.callback = thisPoiPluginCallback;
    }

    @Override
    public void onDestroyMap() {
        super.onDestroyMap();

        poiMap.clear();
        markerSet.clear();
        isEnabled = false;
        lastLocation = null;
        callback = null;
    }

    /**
     * A null marker and an ID missing from poiMap both yield null, which callers treat as a marker
     * this plugin does not own.
     */
    private Poi getMarkerFromMap(Marker marker) {
        String markerId = marker != null ? marker.getId() : null;
        return markerId != null ? poiMap.get(markerId) : null;
    }

    private void updateAllMarkersVisibility(boolean isVisible) {
        for (Marker marker : markerSet) {
            marker.setVisible(isVisible);
        }
    }
}
