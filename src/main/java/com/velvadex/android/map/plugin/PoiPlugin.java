/*
 * Contract for a map plugin that shows a replaceable list of points of interest, can be switched
 * on and off, and reports fetch requests and marker clicks through a callback.
 */
package com.velvadex.android.map.plugin;

import androidx.annotation.NonNull;

import com.ua.jalriro.api.poi.model.Poi;

import java.util.List;

public interface PoiPlugin extends MapPlugin {

    void setEnabled(boolean isEnabled);

    void removePoi(@NonNull Poi poi);

    void addPoi(@NonNull Poi poi);

    void setPois(@NonNull List<Poi> poiList);

    void setPoiPluginCallback(PoiPluginCallback poiPluginCallback);

    interface PoiPluginCallback {
        void onFetchPois();

        void onMarkerClicked(@NonNull Poi poi);
    }


}
