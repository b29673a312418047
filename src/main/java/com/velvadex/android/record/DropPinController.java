/*
 * Drives a screen for placing a point of interest on a map. Views and a MapController are passed
 * in through chained setters, and register subscribes the instance to the event bus. When a
 * MapReadyEvent arrives, it starts a background fetch of nearby POIs, fills the type selector from
 * PoiHelper and centres the map with padding for the card. Picking a type retitles the card and
 * re-centres the map. The button validates input and starts a save task; a good response closes
 * the host with the new POI as result, and a failed one re-enables the button.
 */
package com.velvadex.android.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.poi.PoiSelectorView;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.poi.PoiHelper;
import com.velvadex.android.common.poi.PoiType;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.MapReadyEvent;
import com.velvadex.android.map.MapController;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.poi.PoiManager;
import com.ua.jalriro.api.poi.PoiRequestResponseBody;
import com.ua.jalriro.api.poi.model.Poi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Holds at most one save task and one fetch task at a time in the fields below, and each task
 * clears its own field in onFinally.
 */
public class DropPinController extends BaseController {

    private static final String TAG = DropPinController.class.getSimpleName();

    @ForFragment
    @Inject
    Context context;
    @Inject
    EventBus eventBus;

    @Inject
    LocationManager locationManager;
    @Inject
    SystemSettings systemSettings;
    @Inject
    PoiHelper poiHelper;

    @ForApplication
    @Inject
    PoiManager poiManager;
    @ForApplication
    @Inject
    UserManager userManager;

    private MapController mapController;

    private View cardLayout;
    private View dropPinButton;
    private TextView title;
    private EditText description;

    private PoiSelectorView poiSelectorView;

    /**
     * Created eagerly so setPoiSelectorView can attach it before any types exist; the types arrive
     * later through fetchPoiTypes.
     */
    private final PoiSelectorAdapter adapter = new PoiSelectorAdapter();

    private ContentLoadingProgressBar loadingProgressBar;

    /**
     * Non-null while a save is outstanding; validateDataAndSave uses it to reject a second tap.
     */
    private MySavePoiTask mySavePoiTask;
    private DropPinControllerFetchPoiTask dropPinControllerFetchPoiTask;

    @Inject
    public DropPinController() {

    }

    @Override
    public DropPinController register() {
        eventBus.register(this);
        return this;
    }

    @Override
    public DropPinController unregister() {
        eventBus.unregister(this);

        // Cancel any task still running and clear its reference; a null mySavePoiTask is what lets
        // validateDataAndSave start a new save later.
        if (mySavePoiTask != null) {
            mySavePoiTask.cancel();
            mySavePoiTask = null;
        }

        if (dropPinControllerFetchPoiTask != null) {
            dropPinControllerFetchPoiTask.cancel();
            dropPinControllerFetchPoiTask = null;
        }

        return this;
    }

    public DropPinController setMapController(MapController mapController) {
        this.mapController = mapController;
        return this;
    }

    public DropPinController setCardLayout(View cardLayout) {
        this.cardLayout = cardLayout;
        return this;
    }

    public DropPinController setDropPinButton(View dropPinButton) {
        this.dropPinButton = dropPinButton;
        // The click listener is attached here, so the button does nothing until this setter has
        // run.
        dropPinButton.setOnClickListener(new MyOnDropPinClickListener());
        return this;
    }

    public DropPinController setTitleTextView(TextView title) {
        this.title = title;
        return this;
    }

    public DropPinController setDescriptionEditText(EditText description) {
        this.description = description;
        return this;
    }

    public DropPinController setPoiSelectorView(PoiSelectorView poiSelectorView) {
        this.poiSelectorView = poiSelectorView;
        // From here on, selection changes are routed to MyOnItemSelectedListener.
        poiSelectorView.setAdapter(adapter);
        poiSelectorView.setOnItemSelectedListener(new MyOnItemSelectedListener());
        return this;
    }

    public DropPinController setLoadingProgressBar(ContentLoadingProgressBar loadingProgressBar) {
        this.loadingProgressBar = loadingProgressBar;
        return this;
    }

    private void fetchPois() {
        // Replaces any earlier fetch task reference; the new task clears the field itself in
        // onFinally.
        dropPinControllerFetchPoiTask = new DropPinControllerFetchPoiTask();
        dropPinControllerFetchPoiTask.execute();
    }

    private void fetchPoiTypes() {
        // Adds the selector types to the adapter, which tells the selector view to redraw.
        adapter.update(poiHelper.getSelectorTypes());
    }

    private void dropPin() {
        // There is nothing to position until both views have been supplied through their setters.
        if (poiSelectorView == null || cardLayout == null) {
            return;
        }

        // Post so the card layout has been measured before its height is used for the map padding
        cardLayout.post(new Runnable() {
            @Override
            public void run() {
                int poiTypeIndex = poiSelectorView.getCurrentIndex();

                int left = context.getResources().getDimensionPixelOffset(R.dimen.map_padding_left);
                // Bottom padding keeps the pin clear of the card: for example, a 300px card plus a
                // 24px map_padding_poi gives 324px, while top and right stay 0.
                int bottom = cardLayout.getHeight() + context.getResources().getDimensionPixelSize(R.dimen.map_padding_poi);

                // Applies the selected type, then the padding, then moves the camera to
                // LocationManager's best location.
                mapController
                        .setPoiType(adapter.getItem(poiTypeIndex))
                        .setMapPadding(left, 0, 0, bottom)
                        .setCameraLocation(locationManager.getBestLocation(), 17, false);
            }
        });
    }

    @Subscribe
    public void onMapReadyEvent(MapReadyEvent event) {

        // fetchPoiTypes fills the adapter synchronously, so it is populated by the time dropPin's
        // posted runnable calls adapter.getItem; the POI fetch runs in the background meanwhile.
        fetchPois();

        fetchPoiTypes();

        dropPin();
    }

    private class MyOnItemSelectedListener implements PoiSelectorView.OnItemSelectedListener {
        @Override
        public void onItemSelected(Object object, int index) {
            // The selector's items come from PoiSelectorAdapter, so each selected object is a
            // PoiType.
            PoiType poiType = (PoiType) object;
            title.setText(poiType.getName(context));

            // Re-centre the map so it reflects the newly chosen type.
            dropPin();
        }
    }

    private class MyOnDropPinClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            validateDataAndSave();
        }

        private void validateDataAndSave() {
            // Taps are ignored until the views are set and the adapter holds at least one type,
            // because the save task reads both when it is created.
            if (poiSelectorView == null || description == null || adapter.isEmpty()) {
                return;
            }

            // A location is required for the POI position; without one, or with location services
            // off, the user is told to wait and no save starts.
            if (locationManager.getBestLocation() == null || !systemSettings.areLocationServicesEnabled()) {
                Toast.makeText(context, R.string.waiting_for_gps_signal, Toast.LENGTH_LONG).show();
                return;
            }

            // Only one save at a time: a tap while a save is outstanding is ignored.
            if (mySavePoiTask != null) {
                return;
            }

            // The button stays disabled for the whole save; on success the screen closes instead
            // of re-enabling it.
            dropPinButton.setEnabled(false);

            if (loadingProgressBar != null) {
                loadingProgressBar.show();
            }

            mySavePoiTask = new MySavePoiTask();
            mySavePoiTask.execute();
        }


    }

    private class MySavePoiTask extends ExecutorTask<Void, Void, Response<PoiRequestResponseBody>> {

        /**
         * The selected type and the description are captured once, when the task is constructed,
         * so later edits don't change what is sent.
         */
        PoiType poiType = adapter.getItem(poiSelectorView.getCurrentIndex());
        String snippet = description.getText().toString();

        @Override
        protected Response<PoiRequestResponseBody> onExecute(Void... params) {
            try {
                // Creates the POI at the best location for the current user, using the type's
                // prefix and code.
                return poiManager.createPoi(snippet, locationManager.getBestLocation(), userManager.getCurrentUser(), poiType.getPrefix(context), poiType.getCode(context));
            } catch (IOException ex) {
                // Falling through to the null return below makes onPostExecute treat the save as
                // failed.
                MmfLogger.error("DropPinController error saving poi");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Response<PoiRequestResponseBody>  response) {
            // A failed save keeps the screen open so the user can try again.
            if (response == null || response.body() == null) {
                dropPinButton.setEnabled(true);
                if (loadingProgressBar != null) {
                    loadingProgressBar.hide();
                }
                return;
            }
            List<Poi> poiList = response.body().getItems();

            mapController.setPois(poiList, null);

            Intent intent;
            // A non-empty list returns its first POI as the RESULT_OK extra under ARG_POIS, and an
            // empty or missing list gives RESULT_CANCELED. Either way the host is closed through
            // onBackPressed, so context must be a HostActivity for these casts.
            if (poiList != null && !poiList.isEmpty()) {
                intent = new Intent();
                intent.putExtra(DropPinFragment.ARG_POIS, poiList.get(0));

                ((HostActivity) context).setResult(Activity.RESULT_OK, intent);
            } else {
                ((HostActivity) context).setResult(Activity.RESULT_CANCELED);
            }

            ((HostActivity) context).onBackPressed();
        }

        @Override
        protected void onFinally() {
            // Clearing the field reopens the guard in validateDataAndSave.
            mySavePoiTask = null;
        }
    }

    private class DropPinControllerFetchPoiTask extends ExecutorTask<Void, Void, Response<PoiRequestResponseBody>> {

        @Override
        protected Response<PoiRequestResponseBody> onExecute(Void... params) {
            try {
                Location location = locationManager.getBestLocation();
                // Without a location nothing is requested, and the null return makes onPostExecute
                // do nothing.
                if (location != null) {
                    return poiManager.getPoi(location);
                } else {
                    MmfLogger.error(DropPinControllerFetchPoiTask.class, "fetching location to fetch poi. Location is null.");
                }
            } catch (IOException ex) {
                MmfLogger.error(DropPinControllerFetchPoiTask.class, "fetching poi's");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Response<PoiRequestResponseBody> response) {
            if (response == null || response.body() == null) {
                return;
            }
            List<Poi> poiList = response.body().getItems();
            // Shows the nearby POIs on the map and changes no other state.
            mapController.setPois(poiList, null);
        }

        @Override
        protected void onFinally() {
            // Once cleared here, unregister finds nothing left to cancel.
            dropPinControllerFetchPoiTask = null;
        }
    }

    private class PoiSelectorAdapter extends BaseAdapter {

        private final List<PoiType> poiTypes = new ArrayList<>();

        public void update(List<PoiType> poiTypes) {
            // Adds the types after any already held and notifies observers so the selector
            // redraws.
            this.poiTypes.addAll(poiTypes);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return poiTypes.size();
        }

        @Override
        public PoiType getItem(int position) {
            return poiTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // The icon view is inflated and looked up only for a new row; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.view_poi_selector_item, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PoiType type = getItem(position);
            holder.icon.setImageResource(type.getSelectorResourceId());

            return convertView;
        }
    }

    /**
     * Per-row cache of the icon view, stored as the row's tag.
     */
    private static class ViewHolder {
        ImageView icon;
    }
}
