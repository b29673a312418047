/*
 * Shows a bar of sensor, GPS and social-posting icons inside a host view and keeps it current from
 * GPS and social-post callbacks. The constructor picks the sensors the device can support.
 * setupView registers three listeners, inflates the bar and draws its first state; tearDownView
 * must be called later to unregister them. GPS callbacks become an accuracy number that GpsUpdater
 * maps to one of five images on the UI thread, and each social post makes the matching icon blink.
 */
package com.velvadex.android.activity.components;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.GpsManager.GpsStatusNotificationListener;
import com.velvadex.android.common.GpsManager.LocationNotificationListener;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaConnection;
import com.velvadex.android.gigya.GigyaConnection.SocialPostListener;
import com.velvadex.android.gigya.ProviderList.Provider;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.storage.UserInfo;
import com.ralrevio.api.WFHardwareConnector;

import java.util.ArrayList;

public class MMFSensorBar
		implements
			GpsStatusNotificationListener,
			LocationNotificationListener,
			SocialPostListener
{
	protected Activity activity = null;
	/**
	 * Sensors chosen once in the constructor; updateSensorIcons draws only these, in enum order.
	 */
	private ArrayList<HwSensorEnum> supportedItems = new ArrayList<HwSensorEnum>();
	
	/**
	 * Read only when updateSensorIcons rebuilds the icons, so a change shows on the next rebuild.
	 */
	private boolean showAllIcons = true;
	
	private ImageView gpsImageView = null;
	private RelativeLayout lSensorBar = null;
	private RelativeLayout lSocialIcons = null;
	
	public MMFSensorBar(Activity activity)
	{
		this.activity = activity;
		boolean hasAnt = WFHardwareConnector.hasAntSupport(this.activity.getApplicationContext());
		boolean hasBtle = HwSensorController.hasBTLESupport(this.activity.getApplicationContext());
		for(HwSensorEnum sensor : HwSensorEnum.values())
		{
			// Each sensor is tested for ANT first, then BTLE, then the check with argument 1
			// alone; the else-if chain adds a sensor at most once even when several checks pass.
			if(hasAnt && sensor.isSensorSupported(2))
				supportedItems.add(sensor);
			else if(hasBtle && sensor.isSensorSupported(4))
				supportedItems.add(sensor);
			else if(sensor.isSensorSupported(1))
				supportedItems.add(sensor);
		}
	}
	
	public void setShowAllIcons(boolean value)
	{
		showAllIcons = value;
	}
	
	public void setupView(View view)
	{
		// Anything that is not a ViewGroup is ignored: nothing is registered and the bar stays
		// null.
		if(view instanceof ViewGroup)
		{
			// Listeners are registered before the views exist; updateGPSStatus checks gpsImageView
			// and blinkSocialIcon checks lSensorBar, so early callbacks do nothing.
			GpsManager.registerGpsStatusNotificationListener(this);
			GpsManager.registerLocationNotificationListener(this);
			GigyaConnection.registerSocialPostListener(this);
			
			LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// With a non-null root, inflate attaches the layout to that root and returns the root
			// itself, so the cast needs the host view to be a RelativeLayout and lSensorBar ends
			// up as the host.
			lSensorBar = (RelativeLayout) inflater.inflate(R.layout.mmfsensorbar, (ViewGroup) view);
			if(lSensorBar != null)
			{
				lSocialIcons = (RelativeLayout) lSensorBar.findViewById(R.id.lSocialIcons);
				if (lSocialIcons != null)
				{
					updateLiveIcon();
					updateFacebookIcon();
					updateTwitterIcon();
				}
				
				updateSensorIcons();
				gpsImageView = (ImageView) lSensorBar.findViewById(R.id.ivGPSIcon);
				// Shows the stored fix, or the gps_bar02 default, until the first live GPS
				// callback arrives.
				updateGPSWithLastLocation();
			}
		}
	}
	
	public void updateLiveIcon()
	{
		// Needs setupView to have set lSensorBar; the icon is shown exactly when live tracking is
		// on in UserInfo.
		ImageView liveIconView = (ImageView) lSensorBar.findViewById(R.id.ivMmfLiveIcon);
		boolean liveTrackingEnabled = UserInfo.getLiveTracking();
		if(liveIconView != null)
		{
			if(!liveTrackingEnabled)
			{
				liveIconView.setVisibility(ImageView.GONE);
			}
			else
			{
				liveIconView.setVisibility(ImageView.VISIBLE);
			}
		}
	}
	
	public void updateFacebookIcon()
	{
		ImageView facebookIconView = (ImageView) lSensorBar.findViewById(R.id.ivMmfFacebookIcon);
		
		// The icon is shown when any of the finish, start or interval posting options is on and
		// the provider is registered with GigyaConnection; otherwise it is set to GONE and takes
		// no space.
		boolean facebookPostingEnabled = UserInfo.getSocialPostOnFinish(Provider.FACEBOOK)
				|| UserInfo.getSocialPostOnStart(Provider.FACEBOOK)
				|| UserInfo.getSocialPostOnInterval(Provider.FACEBOOK);
		if (facebookIconView != null)
		{
			if (facebookPostingEnabled && GigyaConnection.isRegistered(Provider.FACEBOOK))
			{
				facebookIconView.setVisibility(ImageView.VISIBLE);
			}
			else
			{
				facebookIconView.setVisibility(ImageView.GONE);
			}
		}
	}
	
	public void updateTwitterIcon()
	{
		ImageView twitterIconView = (ImageView) lSensorBar.findViewById(R.id.ivMmfTwitterIcon);
		
		// Same rule as the Facebook icon, applied to TWITTER.
		boolean twitterPostingEnabled = UserInfo.getSocialPostOnFinish(Provider.TWITTER)
				|| UserInfo.getSocialPostOnStart(Provider.TWITTER)
				|| UserInfo.getSocialPostOnInterval(Provider.TWITTER);
		
		if(twitterIconView != null)
		{
			if(twitterPostingEnabled && GigyaConnection.isRegistered(Provider.TWITTER))
			{
				twitterIconView.setVisibility(ImageView.VISIBLE);
			}
			else
			{
				twitterIconView.setVisibility(ImageView.GONE);
			}
		}
	}
	
	public void updateSensorIcons()
	{
		LinearLayout lSensorIcons = (LinearLayout) lSensorBar.findViewById(R.id.lSensorIcons);
		if(lSensorIcons != null)
		{
			// Rebuilt from scratch on each call, so calling it again after a sensor change cannot
			// duplicate icons.
			lSensorIcons.removeAllViews();
			int margin = Utils.calculateDpiPixels(2);
			for(HwSensorEnum item : supportedItems)
			{
				// Active sensors always get their active icon; inactive ones get the inactive icon
				// only while showAllIcons is true, so with it false the row holds just the active
				// sensors.
				if(HwSensorController.isSensorActive(item.getId()))
				{
					ImageView imageView = new ImageView(activity);
					imageView.setImageResource(item.getResActiveIcon());
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(margin, 0, margin, 0);
					imageView.setLayoutParams(lp);
					lSensorIcons.addView(imageView);
				}
				else
				{
					if(showAllIcons)
					{
						ImageView imageView = new ImageView(activity);
						imageView.setImageResource(item.getResInactiveIcon());
						LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						lp.setMargins(margin, 0, margin, 0);
						imageView.setLayoutParams(lp);
						lSensorIcons.addView(imageView);
					}
				}
			}
		}
	}
	
	public void tearDownView()
	{
		// Only unregisters; the inflated views stay attached to the host view.
		GpsManager.removeGpsStatusNotificationListener(this);
		GpsManager.removeLocationNotificationListener(this);
		GigyaConnection.removeSocialPostListener(this);
	}
	
	public void updateGPSStatus(float gpsAccuracy)
	{
		if(gpsImageView != null && activity != null)
		{
			// The image change is posted to the UI thread so this can be called from any thread;
			// the accuracy is fixed in the Runnable when it is posted.
			activity.runOnUiThread(new GpsUpdater(gpsAccuracy));
		}
	}
	
	public void blinkSocialIcon(Provider p)
	{
		if(lSensorBar != null)
		{
			ImageView iconView = null;
			if(p == Provider.FACEBOOK)
			{
				iconView = (ImageView) lSensorBar.findViewById(R.id.ivMmfFacebookIcon);
			}
			else if(p == Provider.TWITTER)
			{
				iconView = (ImageView) lSensorBar.findViewById(R.id.ivMmfTwitterIcon);
			}
			
			if(iconView != null)
			{
				// Over 200 ms BlinkAnimation hides the icon for the first half and shows it for
				// the second.
				BlinkAnimation animation = new BlinkAnimation();
				animation.setDuration(200);
				iconView.setAnimation(animation);
				iconView.startAnimation(animation);
			}
		}
	}
	
	@Override
	public void onLocationChange(Context activity, Location location)
	{
		// Only fixes from the GPS provider change the indicator; fixes from other providers are
		// ignored.
		if(location != null && LocationManager.GPS_PROVIDER.contentEquals(location.getProvider()))
		{
			updateGPSStatus(location.getAccuracy());
		}
	}
	
	/**
	 * Maps accuracy to an image with inclusive bounds: 25 or exactly 40 gives gps_bar04, 100 gives
	 * gps_bar03, 300 gives gps_bar02, 401 gives gps_bar01.
	 */
	class GpsUpdater implements Runnable
	{
		
		public float gpsAccuracy;
		
		public GpsUpdater(float gpsAccuracy)
		{
			this.gpsAccuracy = gpsAccuracy;
		}
		
		@Override
		public void run()
		{
			boolean gpsEnabled = GpsManager.isGPSEnabled(activity);
			boolean gpsUserEnabled = UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes");
			// Both the system GPS state and the user's route setting must be on; if either is off,
			// gps_bar_off is shown whatever the accuracy.
			if(gpsEnabled && gpsUserEnabled)
			{
				if(gpsAccuracy <= 40)
				{
					gpsImageView.setImageResource(R.drawable.gps_bar04);
				}
				else if(gpsAccuracy <= 150)
				{
					gpsImageView.setImageResource(R.drawable.gps_bar03);
				}
				else if(gpsAccuracy <= 400)
				{
					gpsImageView.setImageResource(R.drawable.gps_bar02);
				}
				else
				{
					gpsImageView.setImageResource(R.drawable.gps_bar01);
				}
			}
			else
			{
				gpsImageView.setImageResource(R.drawable.gps_bar_off);
			}
		}
	}
	
	class BlinkAnimation extends Animation
	{
		
		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t)
		{
			// interpolatedTime runs from 0 to 1: 0.3 / 0.5 floors to 0 for alpha 0, 0.7 / 0.5
			// floors to 1 for alpha 1, and 1.0 / 0.5 floors to 2, which % 2 brings back to 0.
			float alpha = (float) Math.floor(interpolatedTime / 0.5) % 2;
			t.setAlpha(alpha);
		}
	}
	
	@Override
	public void onProviderDisabled(String provider)
	{
		if(provider.contentEquals(LocationManager.GPS_PROVIDER))
		{
			// GpsUpdater re-reads isGPSEnabled and shows gps_bar_off when it reports false, so
			// this 0 reaches the bars only if GPS still reads as enabled.
			updateGPSStatus(0);
		}
	}
	
	@Override
	public void onProviderEnabled(String provider)
	{
		if(provider.contentEquals(LocationManager.GPS_PROVIDER))
		{
			// Without a stored fix, 150 is used, which maps to gps_bar03.
			Location lastLocation = GpsManager.getInstance().getLastGpsLocation(activity);
			if(lastLocation != null)
			{
				updateGPSStatus( lastLocation.getAccuracy() );
			}
			else
			{
				updateGPSStatus(150);
			}
		}
	}
	
	@Override
	public void onStatusChange(String provider, int status, Bundle extras)
	{
		// Status codes become fixed accuracies: OUT_OF_SERVICE gives 401 and gps_bar01,
		// TEMPORARILY_UNAVAILABLE gives 150 and gps_bar03, AVAILABLE gives 400 and gps_bar02;
		// other codes leave the image unchanged.
		switch(status)
		{
		case LocationProvider.OUT_OF_SERVICE:
			updateGPSStatus(401);
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			updateGPSStatus(150);
			break;
		case LocationProvider.AVAILABLE:
			updateGPSStatus(400);
			break;
		}
	}
	
	@Override
	public void socialPost(final Provider p)
	{
		if(activity != null)
		{
			// blinkSocialIcon touches views, so it runs on the UI thread; with no activity the
			// post is dropped.
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					blinkSocialIcon(p);
				}
			});
		}
	}
	
	public void updateGPSWithLastLocation()
	{
		Location lastLocation = GpsManager.getInstance().getLastGpsLocation(activity);
		// A missing or weak stored fix falls back to 400, which gives gps_bar02.
		if(lastLocation != null && !GpsManager.isWeak(lastLocation))
		{
			updateGPSStatus(lastLocation.getAccuracy());
		}
		else
		{
			updateGPSStatus(400);
		}
	}
	
}
