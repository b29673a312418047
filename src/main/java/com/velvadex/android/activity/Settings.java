/*
 * Builds the settings screen as groups of list items. Each item's listener either writes a
 * preference at once or starts a sub-activity under its own request code. setupViews puts the
 * groups into one MmfListAdapter and sets the fields the callbacks use later, such as mAdapter,
 * mSensorSettings and mCarePassButton. It adds the equipment group only when ANT or BTLE is
 * supported, and the CarePass group only when its checks pass. onActivityResult refreshes button
 * text and redraws the list after a sub-activity or the CarePass OAuth2 flow returns. Three quick
 * taps on the title image can open HiddenSettings.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.MMFAPIVoiceFeedback;
import com.velvadex.android.carepass.CarePass;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.thread.NetworkThread;
import com.velvadex.android.thread.NotificationThread;
import com.ralrevio.api.WFHardwareConnector;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The Settings Activity.<br>
 * Used to change settings which the user preferences.
 *
 */
public class Settings extends MMFActivityWithAds implements View.OnClickListener {
	/**
	 * These are positions in DISTANCE_OPTIONS. The array order must match them, because the radio
	 * list reports the tapped index.
	 */
	public static final int ENGLISH_ID = 0;
	public static final int METRIC_ID = 1;
	//for onActivityResult.
	private static final int REQUEST_VOICE_FEEDBACK = 1;
	private static final int REQUEST_SENSOR_SETTINGS = 2;
	private static final int REQUEST_ABOUT = 3;
	/**
	 * Kept apart from request codes 1–3, so onActivityResult can tell the OAuth2 return from the
	 * sub-activities.
	 */
	private static final int OAUTH2_ACTIVITY = 1001;
	public static final int SCREENOFF_MAXVALUE = 120;
	public static final int SCREENOFF_STEPSIZE = 5;
	public static final int SCREENOFF_MINVALUE = 10;
	/**
	 * The seekbar's lowest step also means "disabled". With min 10, max 120 and step 5 the choices
	 * are 10, 15, …, 120. Step 10 is labelled through displayMapping and written as -1, not as 10
	 * seconds.
	 */
	public static final int SCREENOFF_TIMEOUTDISABLE = SCREENOFF_MINVALUE;
	/**
	 * Counts title taps within the current TAP_TIME_PERIOD window. resetClickCount sets it back to
	 * zero when the delayed task runs.
	 */
	private int clickCount = 0;
	private static final int TAP_TIME_PERIOD = 2000;
	private ImageButton btnTitleImage = null;
	private Runnable resetClickCount = new Runnable() {
		@Override
		public void run() {
			clickCount = 0;
		}
	};
	public final String[] DISTANCE_OPTIONS = {MMFApplication.res.getString(R.string.englishUnits),
	MMFApplication.res.getString(R.string.metricUnits)};
	private final String TIRE_SIZES[] = TireSize.getTireSizes();
	private MmfListAdapter mAdapter;
	public static final String ACTIVITY_NAME = "Settings";
	private ListView listView = null;

	private MmfItemButton<Void> mVoiceFeedbackButton;
	private MmfItemButton<Void> mSensorSettings;
	private MmfItemButton<Void> mCarePassButton;
	private boolean mConnectedToAetna;

	public static void show(int requestCode, Activity caller)
	{
		caller.startActivityForResult(new Intent(caller, Settings.class), requestCode);
	}

	public Settings()
	{
		super(R.layout.settings);
	}

	//Class that handles display options
	protected MmfItemSeekBar.OnValueSelectedListener listenerBacklight = new MmfItemSeekBar.OnValueSelectedListener(){
		public void onValueSelected(int value)
		{
			try {
				// Example: value 30 stores 30000 ms, while the disabled step stores -1. setupViews
				// turns -1 back into the disabled step, because -1 / 1000 is 0 in integer
				// division.
				if (value == SCREENOFF_TIMEOUTDISABLE) {
					android.provider.Settings.System.putInt(
							getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, -1);
				} else {
					//into milliseconds
					android.provider.Settings.System.putInt(
							getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, value * 1000);
				}
			} catch (Exception e) {
				// Any exception from writing the system setting is logged and not rethrown.
				MmfLogger.error("Failed to set screen timeout", e);
			}
		}
	};

	protected MmfItemRadioList.OnClickListener listenerDistance = new MmfItemRadioList.OnClickListener()
	{
		@Override
		public void onClick(int which)
		{
			// which is the tapped index. METRIC_ID stores metric; any other index, including
			// ENGLISH_ID, stores english.
			if (which == METRIC_ID)
			{
				UserInfo.setMeasurementUnits("metric");
			}
			else
			{
				UserInfo.setMeasurementUnits("english");
			}
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerVoicefeedback = new MmfItemButton.OnClickListener<Void>()
	{
		public boolean onClick(View v, Void data)
		{
			// Started for a result. onActivityResult refreshes the on/off text when
			// REQUEST_VOICE_FEEDBACK returns.
			VoiceFeedback.show(REQUEST_VOICE_FEEDBACK, Settings.this);
			return true;
		}
	};

	private MmfItemToggleButton.OnToggleListener listenerAutopasue = new MmfItemToggleButton.OnToggleListener()
	{
		@Override
		public void onToggle(View v, boolean state)
		{
			// Written as soon as the toggle changes. setupViews reads the same useAutoPause key
			// for the initial state.
			UserInfo.setUserInfoDataBoolean("useAutoPause", state);
		}
	};

	protected MmfItemButton.OnClickListener<Void> listenerSensors = new MmfItemButton.OnClickListener<Void>()
	{
		public boolean onClick(View v, Void data)
		{
			SensorSettings.show(REQUEST_SENSOR_SETTINGS, Settings.this);
			return true;
		}
	};

	protected MmfItemRadioList.OnClickListener listenerTireSize = new MmfItemRadioList.OnClickListener()
	{
		@Override
		public void onClick(int which)
		{
			// which is the tapped position in TIRE_SIZES, passed on as is.
			TireSize.saveTireSize(which);
		}
	};

	protected MmfItemButton.OnClickListener<String> listenerAbout = new MmfItemButton.OnClickListener<String>()
	{
		public boolean onClick(View v, String data)
		{
			About.show(REQUEST_ABOUT, Settings.this);
			return true;
		}
	};

	protected MmfItemButton.OnClickListener<Void> logInCarePassListener = new MmfItemButton.OnClickListener<Void>()
	{
		public boolean onClick(View v, Void data)
		{
			// There are three outcomes. When already connected, a dialog asks whether to
			// disconnect. When online, the OAuth2 flow starts and its result arrives in
			// onActivityResult under OAUTH2_ACTIVITY. Otherwise a no-internet dialog is shown.
			if (mConnectedToAetna)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
				builder.setMessage(R.string.alreadyConnectedCarePass)
				.setCancelable(false)
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The flag, the button label and the adapter are updated together, so the
						// next tap takes the connect branch.
						CarePass.disconnect();
						mConnectedToAetna = false;
						mCarePassButton.setText(getString(R.string.connectToCarePass));
						mAdapter.notifyDataSetChanged();
						Toast.makeText(Settings.this, R.string.nowDisconnectedToCarePass, Toast.LENGTH_LONG).show();
					}
				})
				.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				}).show();
			}
			else if (NetworkThread.isOnline(Settings.this))
			{
				CarePass.startCarePassOauth2(OAUTH2_ACTIVITY, Settings.this);
			}
			else
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(Settings.this);
				builder.setMessage(R.string.noInternet)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// OK only redraws the list; the connection state does not change on this
						// path.
						mAdapter.notifyDataSetChanged();
					}
				}).show();
			}
			return true;
		}
	};

	@Override
	public void setupViews(Bundle savedInstanceState)
	{
		//Footer Banner Ad
		requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

		//Build up menu items dynamically.
		listView = (ListView) findViewById(R.id.lvSettingsList);

		if (listView != null)
		{
			List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();

			//Basic Settings

			Map<Integer, String> displayMapping = new TreeMap<Integer, String>();
			// Shows a label for the disabled step instead of its number of seconds.
			displayMapping.put(SCREENOFF_TIMEOUTDISABLE, getString(R.string.disabled));

			// A missing setting reads as 0. Dividing milliseconds gives seconds: 30000 gives 30,
			// while -1 or 0 gives 0, which the check below maps to the disabled step.
			int currentTimeout = (android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 0)) / 1000;
			if (currentTimeout <= 0) {
				currentTimeout = SCREENOFF_TIMEOUTDISABLE;
			}

			MmfItemGroup header = new MmfItemGroup(this, getString(R.string.basics));
			MmfItemSeekBar screenoff = new MmfItemSeekBar(
					this,
					getString(R.string.backlightsetting), // Name
					SCREENOFF_MINVALUE,
					SCREENOFF_MAXVALUE,
					SCREENOFF_STEPSIZE,
					currentTimeout, // Current Timeout
					getString(R.string.seconds), // Suffix
					displayMapping, //Display mapping for disabled option.
					listenerBacklight);
			header.addItem(screenoff);

			MmfItemRadioList selectBox = new MmfItemRadioList(
					this,
					getString(R.string.distanceunit),
					DISTANCE_OPTIONS,
					getSelectedDistance(),
					listenerDistance);
			header.addItem(selectBox);

			mVoiceFeedbackButton = new MmfItemButton<Void>(
					this,
					getString(R.string.voiceFeedback),
					getFeedbackText(),
					listenerVoicefeedback);
			header.addItem(mVoiceFeedbackButton);

			MmfItemToggleButton autopause = new MmfItemToggleButton(
					this,
					getString(R.string.autoPause),
					UserInfo.getUserInfoDataBoolean("useAutoPause"),
					listenerAutopasue);
			header.addItem(autopause);

			groups.add(header);

			boolean hasAnt = WFHardwareConnector.hasAntSupport(this);
			boolean hasBtle = HwSensorController.hasBTLESupport(this);

			// Sensor settings are offered only when ANT or BTLE is supported; the tire size list
			// is added only with ANT support.
			if (hasAnt || hasBtle)
			{
				MmfItemGroup equipment = new MmfItemGroup(this, getString(R.string.equipment));
				mSensorSettings = new MmfItemButton<Void>(
						this,
						getString(R.string.sensorsettings),
						Utils.getSensorText(),
						listenerSensors);
				equipment.addItem(mSensorSettings);

				if(hasAnt){
					MmfItemRadioList tireList = new MmfItemRadioList(
							this,
							getString(R.string.tiresize),
							TIRE_SIZES,
							TireSize.getSelectedTire(),
							listenerTireSize);
					equipment.addItem(tireList);
				}

				groups.add(equipment);
			}
			
			// The CarePass group appears only when all three checks pass. Otherwise
			// mCarePassButton and mConnectedToAetna keep their default values.
			if (Device.inTheUS() && Branding.useCarePass() && AppConfig.getBrand() != 10)
			{
				// The connection state is read once here. After that, the dialog and
				// onActivityResult keep the flag up to date.
				mConnectedToAetna = CarePass.isConnected();
				String label = mConnectedToAetna ? getString(R.string.disconnectFromCarePass): getString(R.string.connectToCarePass);
				
				MmfItemGroup CarePassGroup = new MmfItemGroup(this, R.string.CarePass);
				mCarePassButton = new MmfItemButton<Void>(this, label, null, logInCarePassListener);
				CarePassGroup.addItem(mCarePassButton);
				groups.add(CarePassGroup);
			}

			MmfItemGroup footer = new MmfItemGroup(this, getString(R.string.moreInformation));
			MmfItemButton<String> about = new MmfItemButton<String>(
					this,
					getString(R.string.about) + " " + Branding.txtTitle,
					null,
					listenerAbout);
			footer.addItem(about);
			groups.add(footer);

			// The adapter is the list's data source and is also registered as its item-click and
			// touch listener.
			mAdapter = new MmfListAdapter(this, 4, groups);
			listView.setAdapter(mAdapter);
			listView.setOnItemClickListener(mAdapter);
			listView.setOnTouchListener(mAdapter);
			// Clicks on the title image go to onClick, which runs the three-tap path to
			// HiddenSettings.
			btnTitleImage = (ImageButton) this.findViewById(R.id.ivTitleImage);
			btnTitleImage.setOnClickListener(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		// Removes item id 2 from the menu the superclass built. Returning hasVisibleItems means
		// the menu is shown only when something is left.
		menu.removeItem(2);
		return menu.hasVisibleItems();
	}

	/**
	 * Show debugging information when title is clicked 3x (within a timeout period)
	 */
	public void onClick(View v) {
		if(v == btnTitleImage){
			try{
				//Start Hidden settings with three title clicks within two seconds
				if(android.provider.Settings.System.getInt(getContentResolver(),
						android.provider.Settings.System.SCREEN_OFF_TIMEOUT) <= 0){
					// The first tap schedules the reset TAP_TIME_PERIOD ms later, so all three
					// taps must fall within those 2000 ms. A fourth or later tap in the same
					// window does not open HiddenSettings again.
					if(clickCount == 0){
						NotificationThread.getInstance().executTaskDelay(resetClickCount, TAP_TIME_PERIOD);
					}
					clickCount++;
					if(clickCount == 3){
						HiddenSettings.show(0, this);
					}
				}
			}catch (android.provider.Settings.SettingNotFoundException snfe) {
				MmfLogger.error("Settings not found", snfe);
			}

		}
	}

	@Override
	public void onDestroy(){
		// Cancels a pending counter reset so it does not run after the activity is gone.
		NotificationThread.getInstance().cancelPendingTask(resetClickCount);
		super.onDestroy();
	}

	private int getSelectedDistance()
	{
		if (UserInfo.isEnglishUnits())
		{
			return ENGLISH_ID;
		}
		else
		{
			return METRIC_ID;
		}
	}

	private String getFeedbackText()
	{
		String text;
		if(MMFAPIVoiceFeedback.getVoiceFeedbackEnabled())
		{
			text = getString(R.string.on);
		}
		else
		{
			text = getString(R.string.off);
		}
		return text;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		//Return from OAuth2
		if (requestCode == OAUTH2_ACTIVITY)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				mConnectedToAetna = true;
				mCarePassButton.setText(getString(R.string.disconnectFromCarePass));
				Toast.makeText(Settings.this, R.string.nowConnectedToCarePass, Toast.LENGTH_LONG).show();
			}
			else if (resultCode == 8)
			{
				// For result code 8 the state is read again from CarePass. The label goes back to
				// "connect", with a failure toast, only if CarePass reports not connected.
				mConnectedToAetna = CarePass.isConnected();
				
				if (!mConnectedToAetna)
				{
					mCarePassButton.setText(getString(R.string.connectToCarePass));
					Toast.makeText(this, R.string.failedConnectToCarePass, Toast.LENGTH_LONG).show();
				}
			}
			// Runs for every OAuth2 result code, including codes that change nothing, so the list
			// shows the current button text.
			mAdapter.notifyDataSetChanged();
		}
		else if (resultCode == 4)
		{
			mAdapter.notifyDataSetInvalidated();
		}
		else if (!checkActivityResult(resultCode, data))
		{
			switch(requestCode)
			{
			case REQUEST_VOICE_FEEDBACK:
				// Reads the on/off text again from MMFAPIVoiceFeedback before the list is redrawn.
				mVoiceFeedbackButton.setExtraText(getFeedbackText());
				mAdapter.notifyDataSetInvalidated();
				break;
			case REQUEST_SENSOR_SETTINGS:
				// Rebuilds the sensor summary text after the SensorSettings screen returns.
				mSensorSettings.setExtraText(Utils.getSensorText());
				mAdapter.notifyDataSetInvalidated();
				break;
			case REQUEST_ABOUT:
				mAdapter.notifyDataSetInvalidated();
				break;
			}
		}

	}

}
