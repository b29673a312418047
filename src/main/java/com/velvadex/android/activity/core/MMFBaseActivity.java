package com.velvadex.android.activity.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.velvadex.android.R;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.storage.UserInfo;

/**
 * Base Activity for MMF android application.
 * 
 * Uses Template method pattern to determine layout 
 */
public abstract class MMFBaseActivity extends FragmentActivity implements MMFInterface {
	/**
	 * Never read in the code shown.
	 */
	private static String TAG = "MMFBaseActivity";

	/** Are we currently 'visible' to the user? */
	private boolean visible = false;

	/** Properties for starting the activity */
	private int contentViewId = 0;

	/** Used in {@link #doQuitWithToast()} */
	private long lastQuitAttempt = 0L;

	/**
	 * Constructor!
	 * 
	 * @param layoutResID Resource id of the layout resource for this Activity
	 */
	public MMFBaseActivity(int layoutResID) {
		this.contentViewId = layoutResID;
	}

	/**
	 * Used in tag name of Flurry
	 */
	public String getWindowName(){
		
		return this.getClass().getSimpleName();
	}


	/**
	 * Asks for a 32-bit window format instead of the platform default.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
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
				// Clears the pending re-auth state before finishing so the caller, which gets
				// RESULT_RELOGGING, does not see the same state again.
				UserInfo.setIsLoggedIn(false);
				UserInfo.setIsAuthenticated(true);
				setResult(RESULT_RELOGGING);
				finish();
			} else {
				// If the user isn't logged in or doesnt have a  way to log in, we let the setupViews
				// routine do what it does, because its a pretty good bet that we're not leaking anything
				setContentView(contentViewId);
				// Subclass setup runs only after the content view is set, so findViewById works
				// inside setupViews.
				setupViews(savedInstanceState);
			}
		} catch (Exception ex) {
			// Any setup failure shows an error dialog, and both the OK button and cancel finish
			// the activity.
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			dialog.setMessage(getString(R.string.activityError));
			dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
			dialog.show();
			MmfLogger.error("Major Error happened while loading WebViewWindow", ex);
		}
	}

	/**
	 * Called by the system when the device configuration changes while your activity is running.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onStart() {
		super.onStart();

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

		// Set after the Flurry calls; cleared first in onStop, before the session ends.
		visible = true;
	}

	public void onStop() {
		visible = false;

		// end flurry session.  see notes in onStart
		FlurryAgent.onEndSession(this);

		super.onStop();
	}

	/* Creates the menu items */
	public boolean onCreateOptionsMenu(final Menu menu) {

		MenuItem item = menu.add(0, OPTIONS_HOME, 0, R.string.home);
		item.setIcon(R.drawable.ic_menu_home);

		item = menu.add(0, OPTIONS_RECORD_WORKOUT, 1, R.string.record);
		item.setIcon(R.drawable.ic_menu_record);

		item = menu.add(0, OPTIONS_SETTINGS, 2, R.string.settings);
		item.setIcon(R.drawable.ic_menu_settings);

		// With these three items added this is always true, so the menu is shown.
		return menu.hasVisibleItems();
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
	 * Passes navigation results back up the activity stack, finishing each activity until one does
	 * not forward them. Other codes are left to the caller.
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

	public void doQuitWithToast() {
		long now = System.currentTimeMillis();
		// A second quit within 3000 ms exits the app; otherwise the time is stored and a hint
		// toast is shown.
		if (now - lastQuitAttempt < 3000) {
			((MMFApplication) getApplication()).exitApplication();
			finish();
		} else {
			lastQuitAttempt = now;
			Toast t = Toast.makeText(this, getString(R.string.quitMsg), Toast.LENGTH_SHORT);
			t.setGravity(Gravity.CENTER, 0, 0);
			t.show();
		}
	}
}
