package com.velvadex.android.activity.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.velvadex.android.R;
import com.velvadex.android.api.ApiRequest;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteData;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.thread.NetworkThread;

import java.util.ArrayList;
import java.util.List;

/**
 * This overlay extends MapPathOverlay and provides functionality that loads a route
 * from the network and will auto fit/center the route in the mapview. Route overlay
 * also provides the capability to add an begin/end icon to the path.
 */
public class RouteOverlay extends MapPathOverlay
{

    // --- Constants ------
    /** 
     * Scale applied to the zoom widths to get the height limits per zoom level.
     */
    private static final double MAP_HEIGHT_SCALE = 0.15D;

    /** Meters per pixel for each zoom level. */  
    private static final double[] MAP_ZOOM_WIDTH = 
    { 
        156543.59375d, 78271.796875d, 39135.8984375d, 19567.94921875d, 9783.97265625d, 
        4891.98828125d, 2445.9921875d, 1222.99609375d, 610.71875d, 305.75d, 152.875d, 
        76.43359375d, 38.21875d, 19.109375d, 9.5546875d, 4.77734375d, 2.38671875d, 
        1.1953125d, 0.59765625d, 0.296875d 
    };
    
    /** 
     * These are set to 15% of the width values.
     */
    private static final double[] MAP_ZOOM_HEIGHT = 
    { 
        MAP_ZOOM_WIDTH[0] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[1] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[2] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[3] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[4] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[5] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[6] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[7] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[8] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[9] * MAP_HEIGHT_SCALE, 
        MAP_ZOOM_WIDTH[10] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[11] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[12] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[13] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[14] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[15] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[16] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[17] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[18] * MAP_HEIGHT_SCALE,
        MAP_ZOOM_WIDTH[19] * MAP_HEIGHT_SCALE,
    };
       
    /** 
     * Route Loader, is used when we auto load the route from the servers
     * using the passed in routeKey. If we can't go grab the route using the
     * routeKey, no route will be loaded.
     */    
    private class RouteLoader implements
            ApiRequest.OnCompleteListener,
            ApiRequest.OnCancelledListener          
    {
        /**
         * The API request for loading routes.
         */
        private ApiRequest.MMFAPIRequestChain request = null;
        
        /**
         * The key of the route we are loading.
         */
        private String routeKey = null;
        
        /**
         * The constructor for the routeLoader.
         * 
         * @param routeKey The routeKey we are loading.
         */
        public RouteLoader(String routeKey)
        {
            this.routeKey = routeKey;
        }
        
        /**
         * Starts the loading of the route.
         */
        public void load()
        {
            // Loads at most once: skipped when points are already present or a request is still
            // outstanding, so repeated start() calls do not stack network requests.
            if(locations.size() == 0 && request == null)
            {
                notifyListenerLoadStart();
                request = NetworkThread.getInstance().execute(
                        mapView.getContext(), new MMFAPIRoutes.GetRoutePoints(null, routeKey), this, this, true);
            }
        }
        
        /**
         * Cancels the loading of the route.
         */
        public void cancel()
        {
            if(request != null)
            {
                request.cancelRequest();
                request = null;
            }
        }
        
        /**
         * Once the routes points have been loaded, the points will be added to
         * the route.
         */
        @Override
        public void onComplete(ApiRequest.MMFAPIRequestChain request, ApiRequest.MMFAPIResponse response)
        {
            if (response.getData() instanceof RouteData)
            {
                // Cleared before the points are checked, so an empty or invalid reply still lets a
                // later load() issue a new request.
                this.request = null;
                List<Location>  pointLoop = ((RouteData)response.getData()).points;
                if(pointLoop == null || pointLoop.size() <= 0)
                {
                    notifyListenerError(
                    		1, 
                    		MMFApplication.res.getString(R.string.routeDataInvalid));
                }
                else if(mapView != null)
                {
                    // Bounds, centering and zoom are only updated here when the map view still
                    // exists; with no map view the points are dropped and no completion is
                    // reported.
                    addLocationsToRoute(((RouteData)response.getData()).points);
                    notifyListenerLoadComplete();
                }      
            }
        }

        /**
         * If anything goes wrong, we will pass the error to the RouteOverlay
         * listeners.
         */
        @Override
        public void onCancelled(ApiRequest.MMFAPIRequestChain request)
        {
            // A cancelled request is reported through the same error path as invalid route data,
            // and the request reference is left as it was.
            notifyListenerError(
            			1, 
            			MMFApplication.res.getString(R.string.routeDataInvalid));
        }
    }
   
    /** The bitmap for the start icon of the route loaded. */
    private Bitmap startIcon = null;
    
    /** The bitmap for the destination icon of the route loaded. */
    private Bitmap endIcon = null;

    /** The list of locations loaded from the route. */
    private List<Location> locations = new ArrayList<Location>();
    
    /** The [smallest/greatest] latitudes of the route perimeter. */
    private double bigLat, smallLat;
    
    /** The [smallest/greatest] longitudes of the route perimeter. */
    private double bigLon, smallLon;
    
    /** The worker used to load the route using the RouteKey. */
    private RouteLoader routeLoader = null;
    
    /**
     * Both pin bitmaps are decoded once per overlay, so every constructor below goes through this
     * one.
     */
    public RouteOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, int pathColor)
    {
        super(mapView, autoCenter, autoZoom, pathColor);
        Resources res = mapView.getContext().getResources();
        startIcon = BitmapFactory.decodeResource(res, R.drawable.common_pin_start);
        endIcon = BitmapFactory.decodeResource(res, R.drawable.common_pin_end);
    }
    
    /**
     * Generates a route overlay based on a routeKey provided.
     */
    public RouteOverlay(
    		MapView 	mapView, 
    		boolean 	autoCenter, 
    		boolean 	autoZoom, 
    		String 		routeKey,
            int 		pathColor)
    {
        // The route is not fetched here; start() must be called to begin loading by key.
        this(mapView, autoCenter, autoZoom, pathColor);
        this.routeLoader = new RouteLoader(routeKey);
    }
    
    /**
     * Generates a route overlay based for the initial list of locations.
     */
    public RouteOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, List<Location> routePoints, int pathColor)
    {
        this(mapView, autoCenter, autoZoom, pathColor);
        this.addLocationsToRoute(routePoints);
    }
    
    /**
     * Draws our begin and end icons on the path.
     */
    @Override
    public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) 
    {
        super.draw(canvas, mapView, shadow, when);
        
        Point begin = null; 
        Point end = null;
        //calculate the start/end points if we have a bounds to draw
        if(locations.size() > 0)
        {
            begin = Utils.locToViewPoint(locations.get(0), mapView);
            end = Utils.locToViewPoint(locations.get(locations.size()-1), mapView);
        }
        
        if( endIcon != null && end != null )
        {
            // The bitmap's top-left corner is placed one icon height above the route point, so the
            // pin's bottom-left corner marks the location.
            canvas.drawBitmap(endIcon, end.x, end.y-endIcon.getHeight(), null);
        }
        
        if( startIcon != null && begin != null )
        {
            canvas.drawBitmap(startIcon, begin.x, begin.y-startIcon.getHeight(), null);
        }
        
        // Always reports the draw as finished, so the map does not ask for an extra animation
        // frame.
        return false;
    }
    
    /**
     * Tells the route overlay to start the loading if it needs to.
     */
    @Override
    public void start()
    {
        if(this.routeLoader != null)
        {
            this.routeLoader.load();
        }
    }

    /**
     * Releases all the resources held by the route overlay and the route loader.
     */
    @Override
    public void destroy()
    {
        // The listener is cleared before the loader is cancelled, so callbacks caused by the
        // shutdown do not reach it.
        setListener(null);
        if(routeLoader != null)
        {
            routeLoader.cancel();
        }
        super.destroy();
    }

    
    /** centers the map to average lat/lon of route */
    public void centerMap()
    {
        // Uses the middle of the bounding box, not the average of all points; for latitudes 40 and
        // 42 the center is 41.
        double clat = (this.bigLat + this.smallLat) / 2;
        double clon = (this.bigLon + this.smallLon) / 2; 
        // GeoPoint takes integer microdegrees, so 41.5 degrees becomes 41500000.
        this.mapView.getController().setCenter(new GeoPoint((int)(clat*1E6), 
        		(int)(clon*1E6)));      
    }
    
    /** computes an acceptable zoom level for the route */
    public void fitRoute()
    {
        int virtualZoom = 0;
        
        Location upperLeft = new Location("gps");
        upperLeft.setLatitude(this.bigLat);
        upperLeft.setLongitude(this.bigLon);
        
        Location lowerLeft = new Location("gps");
        lowerLeft.setLatitude(this.bigLat);
        lowerLeft.setLongitude(this.smallLon);
        
        Location lowerRight = new Location("gps");
        lowerRight.setLatitude(this.smallLat);
        lowerRight.setLongitude(this.smallLon);
        
        // Both corners share the smaller longitude, so this is the north-south span measured along
        // the western edge.
        double routeHeight = lowerLeft.distanceTo(lowerRight);
        // Both corners share the larger latitude, so this is the east-west span measured along the
        // northern edge.
        double routeWidth = upperLeft.distanceTo(lowerLeft);
        // Divides by the size of the parent view, so fitRoute must only run after layout; a height
        // or width of zero gives an infinite value that fits no zoom level.
        double vertsPerPixel = routeHeight / ((View)this.mapView.getParent()).getHeight();
        double horizPerPixel = routeWidth / ((View)this.mapView.getParent()).getWidth();
                
        /** Buts its from 0-19, 0 being the widest */
        for (virtualZoom = 19; virtualZoom >= 0; virtualZoom--)
        {
            /** Stop at the first level where both height and width fit. */
            if (vertsPerPixel < MAP_ZOOM_HEIGHT[virtualZoom] &&
                horizPerPixel < MAP_ZOOM_WIDTH[virtualZoom] )
                break;
        }
        
        // Moves one level past the first fitting level; when nothing fits, the loop ends at -1 and
        // this gives 0, which is then raised to 1.
        virtualZoom += 1;
        
        if (virtualZoom <= 0)
        {
            virtualZoom = 1;
        }
        else if (virtualZoom > MAP_ZOOM_WIDTH.length)
        {
            virtualZoom = MAP_ZOOM_WIDTH.length;
        }
        
        /** Zoom out further when the map view is smaller than the display. */
        WindowManager wm = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        
        int mapwidth = ((View)this.mapView.getParent()).getWidth();
        int mapheight = ((View)this.mapView.getParent()).getHeight();
        if (mapwidth == 0 || mapheight == 0)
        {
            return;
        }
        int disp_width = disp.getWidth();
        int disp_height = disp.getHeight();
        
        // Integer division plus one: a 480-pixel display with a 480-pixel map gives 2, and with a
        // 200-pixel map gives 3.
        int widthRatio = (disp_width / mapwidth) + 1;
        int heightRatio = (disp_height / mapheight) + 1;
        
        int multiplier;
        
        if (widthRatio > heightRatio)
        {
            multiplier = widthRatio;
        }
        else
        {
            multiplier = heightRatio;
        }
                
        /** Zoom out x multipliers, hack */ 
        while (multiplier > 2 && --virtualZoom != 1)
        {
            multiplier /= 2;
        }
        
        MmfLogger.info("final zoomLevel:" + virtualZoom);
        this.mapView.getController().setZoom(virtualZoom);
    }

    /**
     * This will add any paths the locations to the route.
     *
     * @param path A list of locations that make up a route.
     */
    public void addLocationsToRoute(List<Location> path)
    {
        // Points are appended to any already held, so calling this twice with the same list
        // duplicates the path.
        if( path != null && path.size() != 0 )
        {
            locations.addAll(path);
            // Only locations the base path has not yet taken are passed on; this relies on
            // locationsForPathCount() matching the number already appended.
            List<Location> paths = locations.subList(locationsForPathCount(), locations.size());
            
            this.appendLocationsToPath(paths);
            
            // The bounds are rebuilt from every held point rather than extended from the new ones;
            // this costs O(n) per call.
            bigLat = locations.get(0).getLatitude();
            smallLat = locations.get(0).getLatitude();
            bigLon = locations.get(0).getLongitude();
            smallLon = locations.get(0).getLongitude();
            
            for (int iloop = 1; iloop < locations.size(); iloop++)
            {
                if (locations.get(iloop).getLatitude() > bigLat)
                    bigLat = locations.get(iloop).getLatitude();
                if (locations.get(iloop).getLatitude() < smallLat)
                    smallLat = locations.get(iloop).getLatitude();
                if (locations.get(iloop).getLongitude() > bigLon)
                    bigLon = locations.get(iloop).getLongitude();
                if (locations.get(iloop).getLongitude() < smallLon)
                    smallLon = locations.get(iloop).getLongitude();
            }
        }
        
        // Runs even when nothing was added, so an empty or null list still re-centers and re-zooms
        // using the old bounds once any point is held.
        if(locations.size() > 0 && mapView.getVisibility() == View.VISIBLE)
        {
            if(this.autoCenter) centerMap();      
            if(this.autoZoom) fitRoute();
        }
    }
}
