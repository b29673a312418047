/*
 * Builds one row of a nearby-routes list showing the route's length and climb, how far away it is,
 * and a map image. customizeView sets the distance and elevation text before the parent's
 * customizeView runs. It then formats the distance to the route in miles or kilometres, following
 * the user's unit setting. When an id or key is present, it loads the image through the image
 * cache.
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
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.UserInfo;

import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;

/**
 * View for item in a route list
 */
public class MmfItemButtonRouteNearby extends MmfItemButton<RouteInfo> {

	/**
	 * Image size for mdpi screens, smaller than the 60 used by the other route rows.
	 */
	private final static int MDPI_IMAGE_SIZE = 50; // size of mdpi image
	
	private float meters;
	private double gainMeters;
	/**
	 * Distance in meters from the user to the route, shown apart from the route's own length.
	 */
	private float metersTo;
	
	private Context context;

	private int routeId;
	
	private String routeKey;
	
	public MmfItemButtonRouteNearby(Context context, String routeName, String city, float meters, 
									double gainMeters, float metersTo, int routeId, String routeKey,
									RouteInfo data, OnClickListener<RouteInfo> listener) {
		super(context, routeName, "", data, listener);
		
		this.context = context;
		this.meters = meters;
		this.gainMeters = gainMeters;
		this.metersTo = metersTo;
		
		this.routeId = routeId;
		this.routeKey = routeKey;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.mmfitemroutenearbybutton;
	}
	
	@Override
	public void customizeView(View v) {
		DistanceElevationFormat deText = new DistanceElevationFormat();
		// Set before super.customizeView so the parent finds the extra text already in place.
		setExtraText(deText.format(gainMeters, meters));
		
		super.customizeView(v);

		// One unit setting drives both the unit word and the conversion below, so the number and
		// its label always match.
		final boolean english = UserInfo.isEnglishUnits();
		
		// Get the unit abbreviation
		String units = "";
		
		if (english)
			units = MMFApplication.res.getString(R.string.mile);
		else
			units = MMFApplication.res.getString(R.string.km);
		
		// Two decimals with grouping separators in the default locale; for example, if the
		// conversion yields 1234.5, the text is "1,234.50".
		final String distanceTo = String.format("%1$,.2f", english ? Utils.metersToMiles(metersTo) : Utils.metersToKM(metersTo));
		
		TextView tvDistanceToUnits = (TextView)v.findViewById(R.id.tvMmfItemDistanceUnits);
		if (tvDistanceToUnits != null) {
			// The unit word is placed into the unitsAway string resource, so the wording around it
			// comes from resources.
			tvDistanceToUnits.setText(context.getString(R.string.unitsAway, units));
		}
		TextView tvDistance = (TextView)v.findViewById(R.id.tvMmfItemDistance);
		if (tvDistance != null) {
			tvDistance.setText(distanceTo);
		}
		
		// A positive id or a non-empty key is needed to build the image address; otherwise the
		// image view keeps its layout state.
		if (routeId > 0 || !Utils.isEmpty(routeKey))
		{
			ImageView ivRoute = (ImageView) v.findViewById(R.id.ivMmfItemRoute);
			if (ivRoute != null) {
				try {
					// With no positive id an empty id string is sent, and the key alone identifies
					// the route.
					String url = MMFAPIRoutes.GetRouteImage.getRouteUrl(routeId > 0 ? Integer.toString(routeId) : "", routeKey, MDPI_IMAGE_SIZE);

					// Clearing first keeps an earlier image from showing while the new one loads.
					ivRoute.setImageDrawable(null);
					ivRoute.setVisibility(View.VISIBLE);
					ImageCache.getInstance(context).loadImage(ivRoute, url);
				}
				catch (InvalidParameterException e)
				{
					// Failing to build the image address hides the image instead of showing an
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
