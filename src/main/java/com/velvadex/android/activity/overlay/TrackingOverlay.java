package com.velvadex.android.activity.overlay;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;

import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Projection;
import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPITracking;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;
import com.velvadex.android.thread.NotificationThread;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a simple overly that will keep a friends location up to date. This
 * overlay extends the MapPathOverlay, so will have that capablity as well.
 */
public class TrackingOverlay extends MapPathOverlay
{    
    /** Polling period for tracking a friend. Every half a minute. */
    private static final long REFRESH_PERIOD = 30 * 1000;

    /** A list of locations we are currently keeping track of. */
    private ArrayList<Location> locations = null;

    /**
     * Last timestamp is how far in history we will ask the server
     * for tracking updates. As soon as we get updates we will at
     * the last point update the lastTimeStamp to the last timestamp
     * of the update.
     */
    private long lastTimeStamp = 1;

    /** Handler used to post the polling runnable to poll for updates. */
    private Handler handler = null;

    /** The key of the friend that we are tracking. */
    private String trackKey = null;
    
    /** The request used to retrieve the updated location points. */
    private ApiRequest.MMFAPIRequestChain request = null;
    
    /** 
     * This is our location icon that we want to display on the last 
     * location on the map.
     */
    private Drawable icon = null;
    /**
     * Cached on the first draw along with the icon, so later draws do not measure it again.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;

    /**
     * isRunning is a boolean which determines if the tracking should
     * be updating the map. True == yes, it should be updating.
     */
    boolean isRunning = false;

    /** Polling Runnable used by the overlay to update the map with new points. */
    private Runnable updateTracking = new Runnable()
    {
        @Override
        public void run()
        {
            // Stored so destroy() can cancel it; only the most recent poll is kept.
            request = NetworkThread.getInstance().execute(
                    mapView.getContext(),
                    new MMFAPITracking.TrackFriends(trackKey, lastTimeStamp, lastTimeStamp == 1),
                    new ApiRequest.OnCompleteListener()
                    {
                        @Override
                        public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response)
                        {
                            // The next poll is scheduled only from here, so a stop() ends the
                            // polling loop.
                            if (isRunning && response.getData() instanceof List<?>)
                            {
                                //Retreive the size of the original list and add the new items to the list.
                                int preUpdateSize = locations.size();
                                @SuppressWarnings("unchecked")
                                List<Location> updatedPoints = (List<Location>)response.getData();
                                locations.addAll(updatedPoints);

                                int postUpdateSize = locations.size();
                                if (postUpdateSize != preUpdateSize)
                                {
                                    List<Location> paths = locations.subList(
                                            locationsForPathCount(), locations.size());
                                    appendLocationsToPath(paths);

                                    Location last = locations.get(postUpdateSize - 1);
                                    MmfLogger.debug("Location last: " + last.toString());
                                    // The next poll starts one millisecond after the newest point,
                                    // so that point is not fetched again.
                                    lastTimeStamp = last.getTime() + 1;

                                    if (autoZoom || autoCenter)
                                    {
                                        MapController mc = mapView.getController();
                                        if (autoZoom)
                                        {
                                        }

                                        if (autoCenter)
                                        {
                                            MmfLogger.debug("Center map is true");
                                            mc.animateTo(Utils.locToGeoPoint(last));
                                        }
                                    }
                                    mapView.invalidate();
                                }

                            }

                            // Scheduled again even when no points arrived or the poll failed, so
                            // polling continues every 30 seconds while running.
                            if (isRunning)
                            {
                                handler.postDelayed(updateTracking, REFRESH_PERIOD);
                            }
                        }
                    }, null, true);
        }
    };

    /**
     * Public constructor for TrackingOverlay.
     */
    public TrackingOverlay(String trackKey, MapView mapView, boolean autoCenter, boolean autoZoom)
    {
        // The path color has alpha 0x4D, about 30% opaque.
        super(mapView, autoCenter, autoZoom, 0x4DFF0000);
        this.trackKey = trackKey;
        //grab the global notification thread
        handler = NotificationThread.getInstance().createHandler();
        locations = new ArrayList<Location>();
    }

    /**
     * Draw will draw the MapPathOverlay and then draw our location
     * icon on the map.
     */
    @Override
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
    {
        super.draw(canvas, mapView, shadow, when);
        
        if (locations.size() > 0)
        {
            if (icon == null)
            {
                icon = mapView.getContext().getResources().getDrawable(R.drawable.mylocation);
                iconWidth = icon.getIntrinsicWidth();
                iconHeight = icon.getIntrinsicHeight();
            }

            Point center = new Point();
            Projection projection = mapView.getProjection();
            // The icon follows the most recent location, centered on its pixel position.
            projection.toPixels(Utils.locToGeoPoint(locations.get(locations.size() - 1)), center);
            icon.setBounds(
                    (center.x - (iconWidth / 2)), (center.y - (iconHeight / 2)),
                    (center.x + (iconWidth / 2)), (center.y + (iconHeight / 2)));
            icon.draw(canvas);
        }
        return false;
    }
    
    /**
     * Tells the tracking overlay to start polling for new points.
     */
    @Override
    public void start()
    {
        super.start();
        isRunning = true;
        // The first poll goes out right away; the following ones are spaced by REFRESH_PERIOD.
        handler.post(updateTracking);
    }

    /**
     * Tells the tracking overlay to stop polling for new points.
     */
    @Override
    public void stop()
    {
        // Clears isRunning as well, because a poll already in flight could otherwise schedule
        // another one when it completes.
        handler.removeCallbacks(updateTracking);
        isRunning = false;
        super.stop();
    }

    /**
     * Release the object. All references have to be cleaned up or the
     * object might not garbage collect.
     */
    @Override
    public void destroy()
    {
        // After this, start() would throw because the handler is gone, so the overlay cannot be
        // restarted. Callbacks already posted are removed first.
        handler.removeCallbacks(updateTracking);
        handler = null;
        isRunning = false;
        if(request != null)
        {
            request.cancelRequest();
            request = null;
        }
        super.destroy();
    }
}
