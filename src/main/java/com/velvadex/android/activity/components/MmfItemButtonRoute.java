/*
 * Builds one row of a route list from a route's distance, climb, place and identifiers. The
 * constructor stores these values, and customizeView fills the inflated row. customizeView first
 * sets the distance and elevation as extra text, then calls the parent's customizeView. After that
 * it shows or hides the location line, and it starts loading a route map image from the image
 * cache when the route has an id or a key.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceElevationFormat;
import com.velvadex.android.api.MMFAPIRoutes;
import com.velvadex.android.api.data.RouteInfo;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.Utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

/**
 * View for item in a route list
 */
public class MmfItemButtonRoute extends MmfItemButton<RouteInfo> {

	private final static int MDPI_IMAGE_SIZE = 60; // size of mdpi image
	
	private double meters;
	
	private double gainMeters;

	private String location;
	
	private int routeId;
	
	private String routeKey;
	
	private Context context;
	
	public MmfItemButtonRoute(Context context, String routeName, String city, 
			String state, double meters, double gainMeters, int routeId, String routeKey,
			RouteInfo data, OnClickListener<RouteInfo> listener) {
		// The second text is passed empty; the distance text is supplied later through
		// setExtraText.
		super(context, routeName, "", data, listener);
		
		this.context = context;
		this.meters = meters;
		this.gainMeters = gainMeters;
		// Location is "city, state" when both are present, falls back to whichever one is present,
		// and stays null when neither is; for example a city "X" with an empty state gives "X".
		if (!Utils.isEmpty(city) && !Utils.isEmpty(state))
			location = String.format("%1$s, %2$s", city, state);
		else if (!Utils.isEmpty(city))
			location = city;
		else if (!Utils.isEmpty(state))
			location = state;
		
		this.routeId = routeId;
		this.routeKey = routeKey;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemroutebutton;
	}
	
	@Override
	public void customizeView(View v) {
		DistanceElevationFormat deText = new DistanceElevationFormat();
							
		// Set before super.customizeView so the extra text is already in place when the parent
		// fills the row.
		setExtraText(deText.format(gainMeters, meters));
		
		super.customizeView(v);
		
		TextView tvMmfItemRouteLocation = (TextView)v.findViewById(R.id.tvMmfItemRouteLocation);
		if (tvMmfItemRouteLocation != null) {
			// A null or empty location hides the line with GONE so it takes no space in the row.
			if (!Utils.isEmpty(location))
			{
				tvMmfItemRouteLocation.setText(location);
				tvMmfItemRouteLocation.setVisibility(View.VISIBLE);
			}
			else
				tvMmfItemRouteLocation.setVisibility(View.GONE);
		}
		
		// A positive id or a non-empty key is needed to build the image address; otherwise the
		// image view is left as the layout has it.
		if (routeId > 0 || !Utils.isEmpty(routeKey))
		{
			ImageView ivRoute = (ImageView) v.findViewById(R.id.ivMmfItemRoute);
			if (ivRoute != null) {
				try {
					// With no positive id an empty id string is passed, so the key alone
					// identifies the route; the size asked for is the mdpi size of 60.
					String url = MMFAPIRoutes.GetRouteImage.getRouteUrl(routeId > 0 ? Integer.toString(routeId) : "", routeKey, MDPI_IMAGE_SIZE);

					// Clearing the drawable first keeps an earlier image from showing while the
					// new one loads.
					ivRoute.setImageDrawable(null);
					ivRoute.setVisibility(View.VISIBLE);
					ImageCache.getInstance(context).loadImage(ivRoute, url);
				}
				catch (InvalidParameterException e)
				{
					// If the address cannot be built, the image is hidden rather than left as an
					// empty box.
					ivRoute.setVisibility(View.GONE);
				}
				catch (UnsupportedEncodingException e)
				{
					ivRoute.setVisibility(View.GONE);
				}
			}
		}
	}
}
