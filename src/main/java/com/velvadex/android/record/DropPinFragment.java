/*
 * Fragment for the drop-pin screen. It inflates the layout, gives the map view to MapController
 * and the card's widgets to DropPinController, and forwards lifecycle calls to them. Map state is
 * saved and restored as a nested bundle under its own key. Both controllers are registered in
 * onStart and unregistered in onStop, so their event subscriptions and the controller's tasks last
 * only while the fragment is started.
 */
package com.velvadex.android.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.poi.PoiSelectorView;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.map.MapController;
import com.velvadex.android.map.view.MapView;
import com.velvadex.android.ui.widget.TextView;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseFragment.class)
public class DropPinFragment extends Hilt_DropPinFragment {

    /**
     * Result extra key under which DropPinController returns the saved POI to the host activity.
     */
    public static final String ARG_POIS = "argsPoi";

    private static final String KEY_MAP_STATE = "keyMapState";

    @Inject
    MapController mapController;
    @Inject
    DropPinController dropPinController;


    @Inject
    public DropPinFragment() {
        // Sets an empty arguments bundle up front so getArguments is non-null for this fragment.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.title_drop_pin);

        View view = inflater.inflate(R.layout.fragment_drop_pin, container, false);

        // The map is created from the previously saved nested bundle, or null on first creation,
        // before the controller is wired to it.
        mapController
                .setMapViewForDropPin((MapView) view.findViewById(R.id.map_view))
                .onCreate(savedInstanceState != null ? savedInstanceState.getBundle(KEY_MAP_STATE) : null);

        dropPinController
                .setMapController(mapController)
                .setCardLayout(view.findViewById(R.id.card_layout))
                .setDropPinButton(view.findViewById(R.id.drop_pin_button))
                .setTitleTextView((TextView) view.findViewById(R.id.title))
                .setDescriptionEditText((EditText) view.findViewById(R.id.description))
                .setPoiSelectorView((PoiSelectorView) view.findViewById(R.id.selector))
                .setLoadingProgressBar((ContentLoadingProgressBar) view.findViewById(R.id.loading));

        return view;
    }

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onStartSafe() {
        // MapController registers first, then DropPinController; stopping unregisters in the same
        // order, which also cancels DropPinController's outstanding save and fetch.
        mapController.register();
        dropPinController.register();
    }

    @Override
    public void onStopSafe() {
        mapController.unregister();
        dropPinController.unregister();
    }

    @Override
    public void onResumeSafe() {
        mapController.onResume();
    }

    @Override
    public void onPauseSafe() {
        mapController.onPause();
    }

    @Override
    public void onLowMemorySafe() {
        mapController.onLowMemory();
    }

    @Override
    public void onDestroySafe() {
        mapController.onDestroy();
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // The map writes into its own bundle, kept apart from the fragment's state and read back
        // in onCreateViewSafe.
        Bundle mapInstanceState = new Bundle();
        mapController.onSaveInstanceState(mapInstanceState);
        outState.putParcelable(KEY_MAP_STATE, mapInstanceState);
    }
}
