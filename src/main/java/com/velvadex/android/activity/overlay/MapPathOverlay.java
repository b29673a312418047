package com.velvadex.android.activity.overlay;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Overlay for the MapView to handle the recording path
 * 
 */
public class MapPathOverlay extends Overlay {
	
	/**
	 * Background simplification runs once more than this many points have been added since the
	 * last run.
	 */
	private static final int PATH_SIMPLIFICATION_TRIGGER = 100;
	/**
	 * Tolerance in E6 degrees, i.e. 0.0001 degrees, passed to SimplifyPath.
	 */
	private static final int PATH_SIMPLIFICATION_TOLERANCE_E6 = 100;

	/**
	 * Semi-transparent red path color
	 */
	public static final int RED_SEMI_TRANSPARENT = 0x4dff0000; 
	
	/**
	 * Cached pixel path with the top-left map point and zoom it was built for; any change of these
	 * forces a rebuild.
	 */
	private Path cachedPath;
	private GeoPoint cachedRefPoint;
	private int cachedZoom;
	
	/**
	 * Interface for listening to events from the map overlay 
	 *
	 */
	public static interface MapOverlayListener {
		public void onLoadStart(MapPathOverlay overlay);
		public void onLoadComplete(MapPathOverlay overlay);
		public void onError(MapPathOverlay overlay, int eventCode, String message);
	}
	
	/**
	 * View
	 */
	protected MapView mapView = null;
	
	/**
	 * if we should tell the MVC to follow us
	 */
	protected boolean autoCenter = false;
	
	/**
	 * if we should tell the MVC to adjust zoom
	 */
	protected boolean autoZoom = false;
	
	/**
	 * Listener for callbacks
	 */
	private MapOverlayListener mapOverlayListener = null;
	
	/**
	 * points for path accumulation
	 */
	private List<GeoPoint> fullPoints = null;
	/**
	 * Drawn points; simplePoints gets every new point directly and is periodically replaced by a
	 * simplified copy of fullPoints.
	 */
	private List<GeoPoint> simplePoints = null;
	private int addedSinceSimplify = 0;
	/**
	 * Incremented on every reset so that simplification results for an older path are dropped.
	 */
	private int pathGeneration = 0;
	
	/**
	 * Drawing
	 */
	private Paint paint;
	
	/**
	 * Setup for the overlay
	 * 
	 * @param mapView for collecting common info
	 * @param centerMap if we should tell the MVC to follow us
	 * @param controlZoom if we should tell the MVC to adjust zoom
	 * @param pathColor color of the drawn path
	 */
	public MapPathOverlay(MapView mapView, boolean centerMap, boolean controlZoom, int pathColor) {
		
		// save pass in variables
		this.mapView = mapView;
		this.autoCenter = centerMap;
		this.autoZoom = controlZoom;
				
		// setup drawing
		fullPoints = new ArrayList<GeoPoint>();
		simplePoints = new ArrayList<GeoPoint>();
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(pathColor);
		paint.setStrokeWidth(Utils.calculateDpi((float) 4));
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeMiter(Utils.calculateDpi((float) 4));
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setPathEffect(new CornerPathEffect(Utils.calculateDpi((float) 10)));
	}
	
	/**
	 * start the renderer (not holding resources)
	 */
	public void start() {
	}
	
	/*
	 * Called when activity is stopped
	 */
	public void stop() {
	}
	
	/*
	 * tear down all resources
	 */
	public void destroy() {		
		this.mapView = null;
		this.mapOverlayListener = null;
	}
	
	/**
	 * Query autoCenter
	 * @return
	 */
	public boolean getCenterMap() {
		return autoCenter;
	}

	/**
	 * Query zoom
	 * @return
	 */
	public boolean getControlZoom() {
		return autoZoom;
	}
	
	/**
	 * Set the centering
	 * 
	 * @param center
	 */
	public void setCenterMap(boolean center) {
		autoCenter = center;
	}
	
	/**
	 * Set the zoom
	 * @param zoom
	 */
	public void setControlZoom(boolean zoom) {
		autoZoom = zoom;
	}
	
	/**
	 * Set the listener for status etc
	 * @param listener
	 */
	public void setListener(MapOverlayListener listener) {
		this.mapOverlayListener = listener;
	}
	
	/**
	 * Get number of data points used in calculation
	 * @return
	 */
	public int locationsForPathCount() {
		return fullPoints.size();
	}
	
	/**
	 * Start and reset the overlays location data, for either a new or refreshed view.
	 */
	public void resetLocationsForPath() {
		// Clearing the cache too makes the next draw rebuild from the empty lists.
		fullPoints.clear();
		simplePoints.clear();
		addedSinceSimplify = 0;
		pathGeneration++;
		
		cachedPath = null;
		cachedRefPoint = null;
		cachedZoom = 0;
	}
	
	/**
	 * Incrementally update this overlay with additional locations, extending the current path.
	 * Once enough points have been added, the path is simplified in the background.
	 * @param locations Locations to append to the path. It is more efficient to specify a 
	 * list of locations as opposed to a single location.
	 */
	public void appendLocationsToPath(List<Location> locations) {
		
		// save off big array
		for( Location location : locations) {
			GeoPoint p = Utils.locToGeoPoint(location);
			fullPoints.add(p);
			simplePoints.add(p);
		}
		
		// Counts by list size, so one large append can trigger simplification straight away.
		addedSinceSimplify += locations.size();
		if (addedSinceSimplify > PATH_SIMPLIFICATION_TRIGGER) {
			(new SimplifyAsyncTask()).execute(new Void[0]);
			addedSinceSimplify = 0;
		}
		
		// New points invalidate the cached path even if the view did not move.
		cachedPath = null;
		cachedRefPoint = null;
		cachedZoom = 0;
		
		//update display
		mapView.invalidate();
	}
		
	/**
	 * Add the overlay onto the map
	 */
	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {

		try {
			
			boolean draw = false;
			
			//get topleft geopoint for determining if view changed
			GeoPoint refpoint = mapView.getProjection().fromPixels(0, 0);
			int zoom = mapView.getZoomLevel();
			
			//first time
			if (cachedPath == null) {
				draw = true;
			}
			
			//location changed
			else if (!cachedRefPoint.equals(refpoint)) {
				draw = true;
			}
			
			//zoom changed
			else if (cachedZoom != zoom) {
				draw = true;
			}
			
			//build new path
			if (draw) {
				cachedPath = getDrawablePath(mapView, canvas);
				cachedRefPoint = refpoint;
				cachedZoom = zoom;
			}
						
			//draw path
			canvas.drawPath(cachedPath, paint);
			
		} catch (Exception e) {
			MmfLogger.error("Error during path rendering", e);
		}
	  
		// Returning false asks for no immediate redraw.
		return false;
	}
	
	/**
	 * strip out all geo points outside the visible area and project only the rest into pixels
	 * respect that it's allowed to lineTo() off screen but not moveTo()
	 * 
	 * @param mapView
	 * @param canvas
	 */
	private Path getDrawablePath(MapView mapView, Canvas canvas) {		

		GeoPoint p = null;
		GeoPoint previous = null;
		Path path = new Path();
		// Reads the field once; the simplify task replaces it on the UI thread.
		List<GeoPoint> points = simplePoints;
		
		try {
			
			if (points.size() > 0) {

				// lets be fast for the inner loop
				Projection proj = mapView.getProjection();
				
				//determine view rect
				GeoPoint topLeftGP = proj.fromPixels(0,0);
				GeoPoint bottomRightGP = proj.fromPixels(mapView.getWidth(), mapView.getHeight());
				int top = topLeftGP.getLatitudeE6();
				int left = topLeftGP.getLongitudeE6();
				int botttom = bottomRightGP.getLatitudeE6();
				int right = bottomRightGP.getLongitudeE6();
				
				//wrap the bounds
				left = wrapAroundE6(left);
				right = wrapAroundE6(right);
				top = wrapAroundE6(top);
				botttom = wrapAroundE6(botttom);
				
				//normalize
				if (top > botttom) {
					int t = top;
					top = botttom;
					botttom = t;
				}
				
				//a view across the antimeridian keeps every longitude
				if (left > right) {
					left = -180000000;
					right = 180000000;
				}
				
				//find the offset of the center
				GeoPoint logicalCenter = proj.fromPixels(mapView.getWidth()/2, mapView.getHeight()/2);
				Point actualcenterP = proj.toPixels(new GeoPoint(logicalCenter.getLatitudeE6(), logicalCenter.getLongitudeE6()), null);
				GeoPoint actualCenter = proj.fromPixels(actualcenterP.x, actualcenterP.y);
				
				//find the offset
				int latConvertErrorAdj = logicalCenter.getLatitudeE6() - actualCenter.getLatitudeE6();
				int lngConvertErrorAdj = logicalCenter.getLongitudeE6() - actualCenter.getLongitudeE6();
				
				top += latConvertErrorAdj;
				left += lngConvertErrorAdj;
				botttom += latConvertErrorAdj;
				right += lngConvertErrorAdj;
				
				//moveTo at the first inside point or the one before
				int vpIndex = 0;
				
				// Skips to the first point inside the view; earlier points are remembered as
				// previous so the line enters from off screen.
				for (;vpIndex < points.size();vpIndex++) {
					p = points.get(vpIndex);
					if (p.getLatitudeE6() >= top && p.getLongitudeE6() >= left && p.getLatitudeE6() <= botttom && p.getLongitudeE6() <= right) {
						break;
					}
					previous = p;				
				}
				
				// If no point is inside, p is the last point and the path starts from its
				// predecessor.
				Point pIn = proj.toPixels(p, null);
				Point pBefore = null;
				if (previous != null) {
					pBefore = proj.toPixels(previous, null);
					path.moveTo(pBefore.x, pBefore.y);
					path.lineTo(pIn.x, pIn.y);
					
				} else {
					path.moveTo(pIn.x, pIn.y);
				}
				previous = p;
				pBefore = pIn;

				//now loop inside and render before always moveTo and after something on screen
				boolean lineFlag = false;
				for(int i = vpIndex + 1; i < points.size(); i++) {
					p = points.get(i);
					
					if (p.getLatitudeE6() >= top && p.getLongitudeE6() >= left && p.getLatitudeE6() <= botttom && p.getLongitudeE6() <= right) {
						
						if (pBefore == null) {
							pBefore = proj.toPixels(previous, null);
						}
						pIn = proj.toPixels(p, null);
						
												
						//no obvious change really !
						if (pIn.x == pBefore.x && pIn.y == pBefore.y) {
							//skip
						} else if (lineFlag) {
							//moveTo -> project pOut then pIn
							path.moveTo(pBefore.x, pBefore.y);
							path.lineTo(pIn.x, pIn.y);
							lineFlag = false;
						} else {
							//lineTo just pIn
							path.lineTo(pIn.x, pIn.y);
						}
					}
					
					else {
						if (!lineFlag)
						{
							pIn = proj.toPixels(p, null);
							path.lineTo(pIn.x, pIn.y);
							lineFlag = true;
						} 
						else {
							pIn = null;
						}
					}
					
					//retain a previous point no matter if it's on screen or not
					previous = p;
					pBefore = pIn;
				} //for			
			}
			
		} catch(Exception e) {
			MmfLogger.warn("Exception during path creation.", e);
		}
		
		return path;
	}
	
	/** shifts e6 degrees beyond +/-180 by 360 degrees */
	private int wrapAroundE6(int deg) {
		if (deg > 180000000) {
			deg -= 360000000;
		} else if (deg <= -180000000) {
			deg += 360000000;
		}
		return deg;
	}

	/**
	 * Notify listener of load start event
	 */
	protected void notifyListenerLoadStart() {
		if(mapOverlayListener != null) {
			mapOverlayListener.onLoadStart(this);
		}
	}
	
	/**
	 * Notify listener of load complete event
	 */
	protected void notifyListenerLoadComplete() {
		if(mapOverlayListener != null) {
			mapOverlayListener.onLoadComplete(this);
		}
	}
	
	/**
	 * Notify listener of error event
	 */
	protected void notifyListenerError(int code, String message) {
		if(mapOverlayListener != null) {
			mapOverlayListener.onError(this, code, message);
		}
	}
	
	private class SimplifyAsyncTask extends AsyncTask<Void, Void, Void> {
		
		// Copied on the UI thread when the task is created.
		private final List<GeoPoint> snapshot = new ArrayList<GeoPoint>(fullPoints);
		private final int generation = pathGeneration;
		private List<GeoPoint> result = null;
		
		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				// Runs on a background thread reading a copy of fullPoints taken on the UI thread.
				SimplifyPath.SimPoint[] input = new SimplifyPath.SimPoint[snapshot.size()];
				for (int i = 0; i < input.length; i++) {
					GeoPoint gp = snapshot.get(i);
					// SimPoint takes longitude as x and latitude as y; the conversion back swaps
					// them again.
					input[i] = new SimplifyPath.SimPoint(gp.getLongitudeE6(), gp.getLatitudeE6());
				}
				
				List<SimplifyPath.SimPoint> outputSimPoints = SimplifyPath.simplify(PATH_SIMPLIFICATION_TOLERANCE_E6, input);
				List<GeoPoint> output = new ArrayList<GeoPoint>();
				
				for(SimplifyPath.SimPoint p : outputSimPoints) {
					output.add(new GeoPoint(p.y, p.x));
				}
				
				// Applied on the UI thread, together with points appended during the run.
				result = output;
				
			} catch (Exception e) {
				MmfLogger.error("path simplification failed", e);
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void unused) {
			if (result == null || generation != pathGeneration) {
				return;
			}
			result.addAll(fullPoints.subList(snapshot.size(), fullPoints.size()));
			simplePoints = result;
			cachedPath = null;
			cachedRefPoint = null;
			cachedZoom = 0;
			if (mapView != null) {
				mapView.invalidate();
			}
		}
	}

}
