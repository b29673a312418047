/*
 * Draws other users' live-tracked workouts on the host MapFragment's map, giving each tracker a
 * path, a start dot and a marker. Between onResume and onPause it is registered as a
 * RecordLiveTrackingManager listener. Each update adds trackers keyed by their ref id, rewrites
 * their paths from the time series, drops trackers no longer reported and refocuses the camera.
 * Per-tracker map objects live in liveTrackingDataHashMap, which is created in onCreate and
 * cleared in onDestroy, so onCreate has to run before any other method. Marker icons are built by
 * AddMarkerRequest tasks, which crop the user's profile photo into a bordered circle, with one
 * request kept per key in addMarkerRequests.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;

import com.velvadex.android.R;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public class LiveTrackingPlugin implements MapFragment.MapFragmentPlugin {
    /**
     * Stroke width of the white ring, and also the padding added on each side of the photo bitmap.
     */
    private static final int BORDER_WIDTH = 5;
    private static final String TAG = "LiveTrackingPlugin - ";
    public static final int BLUE_SEMI_TRANSPARENT = 1560281343;
    /**
     * Set in onCreate; the inner classes reach it through getMapFragment.
     */
    private MapFragment mapFragment;
    private MyLiveTrackingListener liveTrackingListener = new MyLiveTrackingListener();

    @Inject
    Resources resources;
    @Inject
    UserManager userManager;
    @Inject
    RecordLiveTrackingManager recordLiveTrackingManager;
    @Inject
    ImageCache imageCache;
    @Inject
    DispatcherProvider dispatcherProvider;

    /**
     * Key of the tracker the camera follows; while it is null, focusing does nothing.
     */
    private String focusedKey;
    /**
     * Maps a live tracking ref id to that tracker's map objects; null after onDestroy.
     */
    private HashMap<String, LiveTrackingData> liveTrackingDataHashMap;

    @Inject
    public LiveTrackingPlugin() {
    }

    @Override
    public void onCreate(MapFragment mapFragment, Bundle savedInstanceState) {
        this.mapFragment = mapFragment;
        liveTrackingDataHashMap = new HashMap<>();
    }

    @Override
    public void onPrepareOptionMenu(Menu menu) {
    }

    @Override
    public void onResume() {
        recordLiveTrackingManager.startFetchTrackers(liveTrackingListener, true);
    }

    @Override
    public void onPause() {
        recordLiveTrackingManager.stopFetchTrackers(liveTrackingListener);
    }

    @Override
    public void onDestroy() {
        // Removes every tracker's map objects and clears its icon request before the map itself is
        // dropped.
        for (String key : liveTrackingDataHashMap.keySet()) {
            LiveTrackingData value = liveTrackingDataHashMap.get(key);
            removeTrackerUiElements(key, value);
        }
        liveTrackingDataHashMap.clear();
        liveTrackingDataHashMap = null;
    }

    /**
     * One icon request per tracker key; starting a new request for a key clears and replaces the
     * old one.
     */
    private HashMap<String, AddMarkerRequest> addMarkerRequests = new HashMap<>();
    public class AddMarkerRequest extends CoroutineTask<Void, Bitmap> {
        private LiveTrackingData data;

        private AddMarkerRequest(LiveTrackingData d) {
            super(dispatcherProvider);
            data = d;
        }

        @Override
        public Object doWork(Void params, Continuation<? super Bitmap> continuation) {
            try {
                if (TextUtils.isEmpty(data.getPictureUrl()))
                    return null;

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the marker drawable's size into options; no pixels are decoded.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, R.drawable.marker, options);

                float pixelScale = resources.getDisplayMetrics().density;
                // Divides the drawable's pixel width by the screen density; for example, an
                // outWidth of 96 at density 3.0 gives a 32 by 32 photo.
                int scaledPixels = (int) ((options.outWidth) / pixelScale);

                Bitmap glideBmp = imageCache.loadImage(data.getPictureUrl());

                Bitmap scaledBm = Bitmap.createScaledBitmap(glideBmp, scaledPixels, scaledPixels, false);
                BitmapShader shader = new BitmapShader(scaledBm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(shader);

                Paint borderPaint = new Paint();
                borderPaint.setColor(resources.getColor(R.color.white));
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setAntiAlias(true);
                borderPaint.setStrokeWidth(BORDER_WIDTH);


                // Adds BORDER_WIDTH on both sides, so 32 + 10 gives a 42 by 42 canvas.
                int x = BORDER_WIDTH * 2 + scaledBm.getWidth();
                int y = BORDER_WIDTH * 2 + scaledBm.getHeight();

                RectF outerRect = new RectF();
                outerRect.set(0, 0, x, y);
                // The halves are taken in integer arithmetic before widening to float, so (32 + 5)
                // / 2 gives 18, while the photo circle below gets 32 / 2 = 16.
                float outerRadius = Math.min(
                        (scaledBm.getWidth() + BORDER_WIDTH) / 2, (scaledBm.getHeight() + BORDER_WIDTH) / 2
                );

                RectF innerRect = new RectF();
                innerRect.set(0, 0, scaledBm.getWidth(), scaledBm.getHeight());
                float innerRadius = Math.min(
                        scaledBm.getWidth() / 2, scaledBm.getHeight() / 2
                );

                Bitmap circleBmp = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(circleBmp);
                // The shader-filled photo circle is drawn first, and the white ring is stroked
                // over its edge afterwards.
                canvas.drawCircle(x / 2, y / 2, innerRadius, paint);
                canvas.drawCircle(y / 2, y / 2, outerRadius, borderPaint);

                return circleBmp;
            } catch (InterruptedException e) {
                MmfLogger.info(LiveTrackingPlugin.class,
                        "Glide timed out pulling profile image from URL. Placeholder will be used instead");
                return null;
            } catch (ExecutionException e) {
                MmfLogger.error(LiveTrackingPlugin.class, "Error encountered: ", e);
                return null;
            }
        }

        @Override
        public void onSuccess(Bitmap circleBmp) {
            // Removes the tracker's current marker before adding its replacement.
            getMapFragment(LiveTrackingPlugin.this).getMapController().removeMarker(data.getMarker());
            if (circleBmp == null) {
                // Without a photo, the stock drawable is added with the arguments 0.5f, 1.0f; the
                // circular photo is added with 0.5f, 0.5f.
                data.setMarker(getMapFragment(LiveTrackingPlugin.this).getMapController().addMarker(R.drawable.marker, 0.5f, 1.0f));
            } else {
                data.setMarker(getMapFragment(LiveTrackingPlugin.this).getMapController().addMarker(circleBmp, 0.5f, 0.5f));
            }
            // Places the new marker at the last stored location and copies that location's
            // accuracy, when any locations are stored.
            if (data.getLocations().size() > 0) {
                Location lastLoc = (Location) data.getLocations().get(data.getLocations().size() - 1);
                data.getMarker().setLocation(lastLoc);
                data.getMarker().setAccuracy(lastLoc.getAccuracy());
            }
            // Clears the task once its marker is placed; its entry stays in addMarkerRequests
            // until the next request for the key or the key's removal.
            clear();
        }

        @Override
        public void onError(Exception e) {
            clear();
        }
    }

    protected static MapFragment getMapFragment(LiveTrackingPlugin plugin) {
        return plugin.mapFragment;
    }

    /**
     * Clears any pending request for the key and starts a new one, so the marker ends up built
     * from the data as it is now, including the latest picture URL.
     */
    private void fetchUserIconMarker(String key, LiveTrackingData data) {
        AddMarkerRequest request = addMarkerRequests.remove(key);
        if (request != null)
            request.clear();
        request = new AddMarkerRequest(data);
        addMarkerRequests.put(key, request);
        request.execute();
    }

    public class MyUserFetchCallback implements FetchCallback<User> {
        String key;

        private MyUserFetchCallback(String key) {
            this.key = key;
        }

        @Override
        public void onFetched(User data, UaException exception) {
            // Callbacks can arrive after the fragment is no longer added; the map is left
            // untouched then.
            if (!getMapFragment(LiveTrackingPlugin.this).isAdded()) {
                // this means that we are not attached anymore
                return;
            }

            // On error nothing changes, so the tracker keeps whatever marker it already has.
            if (exception == null) {
                String photoUrl = data.getUserProfilePhoto().getMedium();
                setPictureUrl(key, photoUrl);
            }
        }
    }

    /**
     * Returns false without moving the camera when no key is focused or its tracker is gone;
     * otherwise fits the camera to that tracker's path.
     */
    private boolean focusCameraToKey() {
        if (focusedKey == null) {
            return false;
        }
        LiveTrackingData data = liveTrackingDataHashMap.get(focusedKey);
        if (data == null) {
            return false;
        }

        getMapFragment(LiveTrackingPlugin.this).getMapController().animateCameraToBounds(data.getPath());
        return true;
    }

    /**
     * Clears the icon request, removes the marker, start dot and path from the map, then nulls
     * them in the data.
     */
    private void removeTrackerUiElements(String key, LiveTrackingData value) {
        AddMarkerRequest request = addMarkerRequests.remove(key);
        if (request != null)
            request.clear();

        getMapFragment(LiveTrackingPlugin.this).getMapController().removeMarker(value.getMarker());
        getMapFragment(LiveTrackingPlugin.this).getMapController().removeMarker(value.getStartMark());
        getMapFragment(LiveTrackingPlugin.this).getMapController().removePath(value.getPath());
        value.setMarker(null);
        value.setStartMark(null);
        value.setPath(null);
    }

    public class MyLiveTrackingListener implements RecordLiveTrackingManager.Listener {
        @Override
        public void onFriendLiveTrackersUpdated(List<LiveTracking> liveTracking) {
            if (!getMapFragment(LiveTrackingPlugin.this).isAdded()) {
                // this means that we are not attached anymore
                return;
            }
            // Starts as a copy of the current keys; each key still reported is taken out, and any
            // key left afterwards belongs to a tracker that is removed.
            Set<String> currentKeys = getKeySet();
            for (LiveTracking lt : liveTracking) {
                // The signed-in user's own tracking is skipped.
                if (lt.getUserRef().getId().equals(userManager.getCurrentUserRef().getId())) {
                    continue;
                }

                // A tracker with an empty time series is neither added nor kept, so an existing
                // one that reports no positions is removed below.
                if (lt.getTimeSeries().getSize() > 0) {
                    String key = lt.getRef().getId();
                    // Must come before fetchUser and updateLocations, which do nothing for an
                    // unknown key; for a key already present it is a no-op.
                    addLiveTracker(key);
                    // Runs on every update; each successful fetch sets the picture URL and starts
                    // a fresh icon request for the key.
                    userManager.fetchUser(lt.getUserRef(), new MyUserFetchCallback(key));

                    // process the workout
                    List<Location> locations = new ArrayList<>();
                    for (WorkoutPositionEntry tse : lt.getTimeSeries()) {
                        // Only latitude and longitude are copied from each entry.
                        Location loc = new Location("Live Tracking");
                        loc.setLatitude(tse.getLatitude());
                        loc.setLongitude(tse.getLongitude());
                        locations.add(loc);
                    }
                    updateLocations(key, locations);

                    currentKeys.remove(key);
                }
            }
            for (String key : currentKeys) {
                removeLiveTracker(key);
            }
            tryFocusCamera(LiveTrackingPlugin.this);
        }
    }

    public Set<String> getKeySet() {
        // Returns a copy, so the caller can change it while trackers are being added or removed.
        return new HashSet<>(liveTrackingDataHashMap.keySet());
    }

    /**
     * Replaces the tracker's path with the new points, puts the start dot on the first point and
     * the marker on the last, and starts an icon request when there is no marker yet. Returns the
     * last location's time plus one, or 0 for an unknown key or an empty list, leaving the tracker
     * unchanged in that case.
     */
    public long updateLocations(String key, List<Location> locations) {
        LiveTrackingData data = liveTrackingDataHashMap.get(key);
        if (data == null || locations.isEmpty())
            return 0;
        data.setLocations(locations);

        data.getPath().clearLocations();
        data.getPath().appendLocations(data.getLocations());
        data.getStartMark().setLocation((Location) data.getLocations().get(0));

        Location loc = locations.get(locations.size() - 1);

        if (data.getMarker() == null) {
            fetchUserIconMarker(key, data);
        } else {
            data.getMarker().setLocation(loc);
            data.getMarker().setAccuracy(loc.getAccuracy());
        }
        return loc.getTime() + 1;
    }

    /**
     * Static entry point used by the listener; returns whether the camera was pointed at a
     * tracker.
     */
    public static boolean tryFocusCamera(LiveTrackingPlugin plugin) {
        return plugin.focusCameraToKey();
    }

    /**
     * Focuses at once if the tracker exists; otherwise the key is kept and a later update focuses
     * it once that tracker appears.
     */
    public void setCameraFocus(String key) {
        focusedKey = key;
        focusCameraToKey();
    }

    /**
     * Storing the URL alone does not change the marker; a new icon request rebuilds it from the
     * URL. Returns false for an unknown key.
     */
    public boolean setPictureUrl(String key, String pictureUrl) {
        LiveTrackingData data = liveTrackingDataHashMap.get(key);
        if (data == null)
            return false;
        data.setPictureUrl(pictureUrl);
        fetchUserIconMarker(key, data);
        return true;
    }

    /**
     * Returns false and leaves the existing entry untouched when the key is already present.
     * Otherwise it creates a path and a start dot with an empty location list and no marker;
     * updateLocations adds the marker later.
     */
    public boolean addLiveTracker(String key) {
        if (liveTrackingDataHashMap.containsKey(key)) {
            return false;
        }
        LiveTrackingData d = new LiveTrackingData();
        d.setPath(mapFragment.getMapController().addPath(BLUE_SEMI_TRANSPARENT));
        d.setStartMark(mapFragment.getMapController().addMarker(R.drawable.start_dot, 0.5f, 0.5f));
        d.setLocations(new ArrayList<Location>());

        liveTrackingDataHashMap.put(key, d);
        return true;
    }

    /**
     * Returns false for an unknown key; otherwise it drops the entry and removes its map objects.
     */
    public boolean removeLiveTracker(String key) {
        LiveTrackingData value = liveTrackingDataHashMap.remove(key);
        if (value == null) {
            return false;
        }
        removeTrackerUiElements(key, value);
        return true;
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    /**
     * Holds one tracker's map objects; locations is a raw List whose elements are read back as
     * Location.
     */
    public class LiveTrackingData {
        private MapController.Path path;
        private List<Location> locations = null;
        private MapController.Marker marker;
        private MapController.Marker startMark;
        private String pictureUrl = null;

        private LiveTrackingData() {
        }

        public List getLocations() {
            return locations;
        }

        public MapController.Path getPath() {
            return path;
        }

        public MapController.Marker getMarker() {
            return marker;
        }

        public MapController.Marker getStartMark() {
            return startMark;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setLocations(List locations) {
            this.locations = locations;
        }

        public void setPath(MapController.Path path) {
            this.path = path;
        }

        public void setMarker(MapController.Marker marker) {
            this.marker = marker;
        }

        public void setStartMark(MapController.Marker startMark) {
            this.startMark = startMark;
        }

        void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
