package com.velvadex.android.map.view.google;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.plugin.google.BaseGoogleMapPlugin;
import com.velvadex.android.map.view.MapView;

/**
 * The {@link MapView} drawn by Google Maps: it runs the Google map view's lifecycle, and once the
 * map is ready hands it to each {@link BaseGoogleMapPlugin} it includes (a plugin included later
 * gets it at once), passing on camera moves, marker clicks and map clicks.
 */
public class GoogleMapView extends MapView {

    // Set from the base constructor through onMapViewAdded: no initializer here, or it would be
    // cleared again after the base constructor has run.
    private com.google.android.gms.maps.MapView googleMapView;
    private GoogleMap googleMap;

    public GoogleMapView(Context context) {
        super(context);
    }

    public GoogleMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GoogleMapView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    public void onMapViewAdded(View mapView) {
        googleMapView = (com.google.android.gms.maps.MapView) mapView;
        // The Google map fills this view.
        mapView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public MapView include(MapPlugin plugin) {
        super.include(plugin);
        handMapTo(plugin);
        return this;
    }

    @Override
    public MapView include(MapPlugin... plugins) {
        super.include(plugins);
        for (MapPlugin plugin : plugins) {
            handMapTo(plugin);
        }
        return this;
    }

    @Override
    public MapView remove(MapPlugin plugin) {
        super.remove(plugin);
        if (plugin instanceof BaseGoogleMapPlugin) {
            ((BaseGoogleMapPlugin) plugin).onDestroyMap();
        }
        return this;
    }

    public boolean isMapReady() {
        return googleMap != null;
    }

    @Override
    public void onCreate(Bundle instance) {
        googleMapView.onCreate(instance);
        googleMapView.getMapAsync(this::onGoogleMapReady);
    }

    private void onGoogleMapReady(GoogleMap map) {
        googleMap = map;
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(isGesturesEnabled);
        map.setOnCameraIdleListener(() -> {
            CameraPosition position = map.getCameraPosition();
            for (MapPlugin plugin : plugins) {
                if (plugin instanceof BaseGoogleMapPlugin) {
                    ((BaseGoogleMapPlugin) plugin).onCameraChanged((float) position.target.latitude,
                            (float) position.target.longitude, position.zoom);
                }
            }
        });
        map.setOnMarkerClickListener(marker -> {
            for (MapPlugin plugin : plugins) {
                if (plugin instanceof BaseGoogleMapPlugin) {
                    ((BaseGoogleMapPlugin) plugin).onMarkerClicked(marker);
                }
            }
            return true;
        });
        map.setOnInfoWindowClickListener(marker -> {
            for (MapPlugin plugin : plugins) {
                if (plugin instanceof BaseGoogleMapPlugin) {
                    ((BaseGoogleMapPlugin) plugin).onInfoWindowClicked(marker);
                }
            }
        });
        map.setOnMapClickListener(latLng -> {
            if (callback != null) {
                callback.onMapClicked(latLng.latitude, latLng.longitude);
            }
        });
        for (MapPlugin plugin : plugins) {
            handMapTo(plugin);
        }
        if (callback != null) {
            callback.onMapReady();
        }
    }

    private void handMapTo(MapPlugin plugin) {
        if (googleMap != null && plugin instanceof BaseGoogleMapPlugin) {
            ((BaseGoogleMapPlugin) plugin).onMapReady(googleMap);
        }
    }

    /** Fills an info window for a marker through the plugins that own markers. */
    public void renderInfoWindow(View view, Marker marker) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof BaseGoogleMapPlugin) {
                ((BaseGoogleMapPlugin) plugin).renderInfoWindow(view, marker);
            }
        }
    }

    @Override
    public void onDestroy() {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof BaseGoogleMapPlugin) {
                ((BaseGoogleMapPlugin) plugin).onDestroyMap();
            }
        }
        googleMap = null;
        googleMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        googleMapView.onLowMemory();
    }

    @Override
    public void onPause() {
        googleMapView.onPause();
    }

    @Override
    public void onResume() {
        googleMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle instance) {
        googleMapView.onSaveInstanceState(instance);
    }
}
