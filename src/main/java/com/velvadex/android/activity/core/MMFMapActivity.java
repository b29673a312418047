package com.velvadex.android.activity.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.flurry.android.FlurryAgent;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.velvadex.android.R;
import com.velvadex.android.activity.overlay.MapPathOverlay;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.storage.UserInfo;

import java.lang.reflect.Field;

/**
 * Base MapActivity for MMF android application.
 * Uses Template method pattern to determine layout and map overlay setup
 */
public abstract class MMFMapActivity extends MapActivity implements MMFInterface {
	private static final String TAG = "MMFMapActivity";

	/** Are we currently 'visible' to the user? */
	private boolean visible = false;

	/** Properties for starting the activity */
	private int layoutId = 0;

	/** Layout id of the wrapper view for the mapView object */
	private int mapViewWrapperId = 0;

	/** Handle to the visible map view */
	protected MapView mapView = null;

	/**
	 * This is the constructor for the base class when the called
	 * wants to use the root view as the wrapper for the map
	 * view..
	 * 
	 * Use Ids from the R class to pass layout stuff in
	 * 
	 * @param layoutId
	 */
	public MMFMapActivity(int layoutId) {
		this.layoutId = layoutId;
		// 0 means no wrapper, so onCreate never adds the MapView to the layout itself.
		this.mapViewWrapperId = 0;
	}

	/**
	 * Use Ids from the R class to pass layout stuff in
	 * 
	 * @param layoutId
	 * @param mapViewWrapperId Id of a ViewGroup to attach MapViewto
	 */
	public MMFMapActivity(int layoutId, int mapViewWrapperId) {
		this.layoutId = layoutId;
		this.mapViewWrapperId = mapViewWrapperId;
	}

	/**
	 * Used in tag name of Flurry
	 */
	public String getWindowName() {
		return this.getClass().getSimpleName();
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// because we need to do usercheck before loading the rest of the setup stuff, I needed to 
			// move activity-specific setup into setupView, which doesnt get called until after 
			// onCreate.  This presents an interesting problem because cascading logins causes cascading
			// login dialogs.  so super simple check to identify we've basically detected
			// and handled a reauth attempt, so get outta here
			if (UserInfo.getIsLoggedIn() && !UserInfo.getIsAuthenticated()) {
				UserInfo.setIsLoggedIn(false);
				UserInfo.setIsAuthenticated(true);
				setResult(RESULT_RELOGGING);
				finish();
			} else {

				// If the user isn't logged in or doesnt have a  way to log in, we let the setupViews
				// routine do what it does, because its a pretty good bet that we're not leaking anything
				setContentView(layoutId);
				// Created in code so the API key can come from AppConfig; it is inserted at index
				// 0 so it sits beneath the wrapper's other children.
				mapView = new MapView(this, AppConfig.getGoogleMapsApiKey());
				mapView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
				mapView.setClickable(true);
				mapView.setEnabled(true);
				mapView.setSatellite(false);
				if (mapViewWrapperId != 0) {
					ViewGroup wrapper = (ViewGroup) findViewById(mapViewWrapperId);
					if (wrapper != null) {
						wrapper.addView(mapView, 0);
					}
				}
				setupViews(savedInstanceState);
				// Overlays are set up after setupViews, and onStart runs later, so start() reaches
				// any MapPathOverlay added here.
				setupOverlays(savedInstanceState);
			}
		} catch (Exception ex) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setMessage(getString(R.string.activityError));
			dialog.setButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					setResult(RESULT_CANCELED);
					finish();
				}
			});
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					setResult(RESULT_CANCELED);
					finish();
				}
			});
			dialog.show();
			MmfLogger.error("Major Error happened while loading MapActivity", ex);
		}
	}

	/**
	 * Called by the system when the device configuration changes while your activity is running.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public abstract void setupOverlays(Bundle savedInstanceState);

	@SuppressWarnings("unchecked")
	@Override
	public void onStart() {
		super.onStart();
		if (mapView != null) {
			// Only MapPathOverlay instances are started; the matching stop and destroy run in
			// onStop and onDestroy.
			for (Overlay over : mapView.getOverlays()) {
				if (over instanceof MapPathOverlay) {
					((MapPathOverlay) over).start();
				}
			}
		}
		//NOTE: you can't track activities properly with this type of flurry code.  must wrap it around resume or whatever
		// because you don't know which activity is going to be called next - this is because if you're jumping between
		// two different activities, you'll actually go from one to the next, then kick off an event that then resumes
		// the prior one.  by then end the session, flurry then mis-tracks.
		//start new session
		FlurryAgent.onStartSession(this, Branding.flurryKey);

		//tell flurry pageview
		FlurryAgent.onPageView();

		//log this event
		FlurryAgent.onEvent(getWindowName() + "_Show");

		visible = true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onStop() {
		visible = false;
		if (mapView != null) {
			for (Overlay over : mapView.getOverlays()) {
				if (over instanceof MapPathOverlay) {
					((MapPathOverlay) over).stop();
				}
			}
		}

		// end flurry session.  see notes in onStart
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onDestroy() {
		if (mapView != null) {
			for (Overlay over : mapView.getOverlays()) {
				if (over instanceof MapPathOverlay) {
					((MapPathOverlay) over).destroy();
				}
			}
			// The overlays are destroyed and the list cleared, and mapView is nulled, before
			// super.onDestroy.
			mapView.getOverlays().clear();
			mapView = null;
		}
		super.onDestroy();

		// Force clean up of the GoogleMaps config so it no longer holds this context
		try {
			// Through reflection, clears MapActivity's private mConfig and its context so they no
			// longer reference this activity. If the field names differ, the exception is only
			// logged.
			Field mConfigField = MapActivity.class.getDeclaredField("mConfig");
			mConfigField.setAccessible(true);
			Object mConfig = mConfigField.get(this);
			if (mConfig != null) {
				Field mConfigContextField = mConfig.getClass().getDeclaredField("context");
				mConfigContextField.setAccessible(true);
				mConfigContextField.set(mConfig, null);
				mConfigField.set(this, null);
			}
		} catch (Exception ex) {
			MmfLogger.error("Exception cleaning up GoogleMaps", ex);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuItem item = menu.add(0, OPTIONS_HOME, 0, R.string.home);
		item.setIcon(R.drawable.ic_menu_home);
		item = menu.add(0, OPTIONS_RECORD_WORKOUT, 1, R.string.record);
		item.setIcon(R.drawable.ic_menu_record);
		item = menu.add(0, OPTIONS_SETTINGS, 2, R.string.settings);
		item.setIcon(R.drawable.ic_menu_settings);
		return menu.hasVisibleItems();

	}

	@Override
	protected boolean isRouteDisplayed() {
		// Required by MapActivity; this activity reports that it is not showing a route.
		return false;
	}


	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case OPTIONS_QUIT:
			setResult(MMFInterface.RESULT_QUITTING);
			finish();
			break;
		case OPTIONS_HOME:
			setResult(RESULT_GOTO_DASHBOARD);
			finish();
			break;
		case OPTIONS_SETTINGS:
			setResult(RESULT_SHOW_SETTINGS);
			finish();
			break;
		case OPTIONS_RECORD_WORKOUT:
			setResult(RESULT_RECORD_WORKOUT);
			finish();
			break;
		case OPTIONS_LOGOUT:
			MMFApplication.logout(this);
			setResult(RESULT_RELOGGING);
			finish();
			break;
		case OPTIONS_LOGIN:
			setResult(RESULT_RELOGGING);
			finish();
			break;
		default:
			// Don't handle it!
			handled = false;
		}
		return handled;
	}

	/**
	 * Same forwarding rule as MMFBaseActivity, so both base classes handle navigation results the
	 * same way.
	 */
	protected boolean checkActivityResult(int resultCode, Intent data) {
		boolean handled = false;
		switch (resultCode) {
		case RESULT_QUITTING:
		case RESULT_GOTO_DASHBOARD:
		case RESULT_SHOW_SETTINGS:
		case RESULT_RECORD_WORKOUT:
		case RESULT_RELOGGING:
		case RESULT_LOG_WORKOUT:
			setResult(resultCode, data);
			finish();
			handled = true;
			break;
		}
		return handled;
	}

	public boolean isVisible() {
		return visible;
	}

}
