/*
 * Builds the screen that lists connectable partner apps and hardware sensors, and sends each tap
 * to a setup screen or an explanatory dialog. The view step creates the list with a fresh adapter
 * and connects it to MyAdapterListener. onStart starts a background check for an ANT+ plugin.
 * onResume shows the spinner, starts a fetch of connection types and the user's existing
 * connections, and registers for device-state events. The fetch result hides the spinner and fills
 * the adapter. onPause cancels both tasks and unregisters, so each task field is non-null only
 * while its task is running.
 */
package com.velvadex.android.activity.device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.SensorConnectFragment;
import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.healthbox.HealthboxIntroFragment;
import com.velvadex.android.activity.device.jbl.UaJblOobeActivity;
import com.velvadex.android.activity.device.jbl.UaJblSettingsActivity;
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment;
import com.velvadex.android.activity.mfp.MyFitnessPalConnectFragment;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.ui.widget.ItemDividerDecoration;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;
import com.ua.ralteto.JblUtil;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.remoteconnection.RemoteConnection;
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager;
import com.ua.zenvenix.remoteconnection.RemoteConnectionType;
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConnectionFragment extends BaseFragment
{
	@Inject
	SupportManager supportManager;

	@Inject
	Provider<ConnectionAdapter> connectionAdapterProvider;

	@Inject
	AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;

	@Inject
	AnalyticsManager analytics;

	@Inject
	SystemFeatures systemFeatures;

	@Inject
	SystemSettings systemSettings;

	@Inject
	ShopNavigationHelper shopNavigationHelper;

	@Inject
	PermissionsManager permissionsManager;

	@Inject
	UaExceptionHandler exceptionHandler;

	@Inject
	HwSensorController hwSensorController;

	@Inject
	DeviceManagerWrapper deviceManagerWrapper;

	@Inject
	Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

	/**
	 * These two application-scoped managers are used only inside MyFetchRemoteConnectionsTask, off
	 * the main thread.
	 */
	@ForApplication
	@Inject
	protected RemoteConnectionTypeManager remoteConnectionTypeManager;
	@ForApplication
	@Inject
	protected RemoteConnectionManager remoteConnectionManager;

	private ProgressBar progressBar;
	private RecyclerView recyclerView;

	/**
	 * A new adapter is created for each view in onCreateViewSafe. The fetch task and the
	 * device-state event handler both push data into it.
	 */
	private ConnectionAdapter connectionAdapter;

	/**
	 * Non-null only while a fetch is in flight. fetchRemoteConnections checks it to avoid starting
	 * a second fetch, and onFinally and onPauseSafe clear it.
	 */
	private MyFetchRemoteConnectionsTask fetchRemoteConnectionsTask;
	private MyAntSensorCheckerTask antSensorCheckerTask;
	private static final int MENU_ITEM_MANAGE_DEVICES_ID = 1;
	/**
	 * Limits the location-permission prompt in onResumeSafe to the first resume of this fragment
	 * instance, so coming back from another screen does not prompt again.
	 */
	private boolean firstResume = true;

	/**
	 * Request code used when opening the system Bluetooth settings from showBluetoothError.
	 */
	public static final int REQUEST_BLUETOOTH_SETTINGS = 1;


	/**
	 * Turns adapter row taps into navigation. Hardware sensors are first gated on location
	 * permission, then on device capability per sensor type.
	 */
	private class MyAdapterListener implements ConnectionAdapter.Listener
	{
		@Override
		public void onRemoteConnectionTypeSelected(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection)
		{
			remoteConnectionSelected(remoteConnectionType, remoteConnection);
		}

		@Override
		public void onHwSensorSelected(ConnectionAdapter.HwSensorItem sensor)
		{
			// These capabilities are read on every tap, so a Bluetooth toggle made after the
			// screen opened is taken into account.
			boolean isBluetoothEnabled = systemSettings.isBluetoothEnabled();
			boolean hasAntSupport = systemFeatures.hasAntSupport();
			boolean hasBTLESupport = hwSensorController.hasBTLESupport();
			HwSensorEnum hwSensorEnum = sensor.getHwSensorEnum();

			// Atlas skips the location permission check
			if( (hwSensorEnum != HwSensorEnum.ATLAS) && !permissionsManager.areLocationPermissionsGranted())
			{
				// With permissions missing, only the rationale is shown and the tap is dropped, so
				// the user has to tap the sensor again once permission is granted.
				permissionsManager.showLocationPermissionDialogRationale(getActivity());
			}
			else
			{
				switch (hwSensorEnum)
				{
					// Atlas needs BLE hardware but not Bluetooth switched on. The cast depends on
					// the adapter supplying an AtlasSensorItem for every ATLAS row.
					case ATLAS:
						if (hasBTLESupport)
						{
							ConnectionAdapter.AtlasSensorItem shoeItem = (ConnectionAdapter.AtlasSensorItem) sensor;
							atlasSelected(sensor.isRecent(), shoeItem.getUserGear(), shoeItem.getDeviceWrapper());
						}
						else
						{
							showSensorNotSupportedDialog(hwSensorEnum.getName(appContext), getString(R.string.sensorDialogBTLESensor));
						}
						break;
					// JBL has no capability check. If the base device manager knows no JBL device,
					// the setup flow opens; otherwise the settings screen opens.
					case UA_JBL:
					{
						Intent intent;
						if (JblUtil.getJblDevice(deviceManagerWrapper.getBaseDeviceManager()) == null)
						{
							intent = new Intent(getContext().getApplicationContext(), UaJblOobeActivity.class);
						}
						else
						{
							intent = new Intent(getContext().getApplicationContext(),UaJblSettingsActivity.class);
						}

						startActivity(intent);
						break;
					}
					// Needs both Bluetooth on and BLE. Bluetooth being off is tested first, so
					// with Bluetooth off and no BLE the user sees the Bluetooth error rather than
					// the unsupported dialog. An inactive sensor goes to the intro screen, an
					// active one to the connect screen.
					case UA_HEARTRATE:
						if (isBluetoothEnabled && hasBTLESupport)
						{
							if (!hwSensorController.isSensorActive(hwSensorEnum.getId()))
							{
								healthboxSelected(hwSensorEnum);
							}
							else
							{
								sensorSelected(hwSensorEnum.getId());
							}
						}
						else if (!isBluetoothEnabled)
						{
							showBluetoothError();
						}
						else
						{
							showSensorNotSupportedDialog(hwSensorEnum.getName(appContext), getString(R.string.sensorDialogBTLESensor));
						}
						break;
					// Either BLE or ANT is enough here, and Bluetooth being on is not checked. The
					// unsupported dialog uses the BLE message text.
					case HEART_RATE:
						if (hasBTLESupport || hasAntSupport)
						{
							sensorSelected(HwSensorEnum.HEART_RATE.getId());
						}
						else
						{
							showSensorNotSupportedDialog(hwSensorEnum.getName(appContext),	getString(R.string.sensorDialogBTLESensor));
						}
						break;

					// These sensor types are ANT-only. Enum values with no case in this switch do
					// nothing when tapped.
					case STRIDE:
					case BIKE_POWER:
					case BIKE_SPEED:
					case BIKE_CADENCE:
					case BIKE_SPEED_CADENCE:
						if (hasAntSupport)
						{
							sensorSelected(hwSensorEnum.getId());
						}
						else
						{
							showSensorNotSupportedDialog(hwSensorEnum.getName(appContext),	getString(R.string.sensorDialogANTSensor));
						}
						break;
				}
			}
		}

		@Override
		public void onSHealthSelected()
		{
			sHealthSelected();
		}
	}

	/**
	 * The bundle is empty; this fragment reads no arguments.
	 */
	public static Bundle createArgs()
	{
		return new Bundle();
	}

	@Override
	public String getAnalyticsKey()
	{
		return "apps_and_devices";
	}

	@Override
	protected boolean showNotificationsMenuIcon()
	{
		return true;
	}

	@Override
	protected void inject()
	{
		getFragmentComponent().inject(this);
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		getHostActivity().setContentTitle(R.string.connect_apps);
		getHostActivity().setAds(getAnalyticsKey(), null);

		setHasOptionsMenu(true);
		View root = inflater.inflate(R.layout.fragment_connections, container, false);
		progressBar = root.findViewById(R.id.progress_bar);
		recyclerView = root.findViewById(R.id.connections);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setHasFixedSize(true);
		recyclerView.addItemDecoration(new ItemDividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_grey)));

		// The listener is given to the adapter before the adapter is attached, so no row can be
		// bound without its tap handler.
		connectionAdapter = connectionAdapterProvider.get();
		connectionAdapter.init(new MyAdapterListener());
		recyclerView.setAdapter(connectionAdapter);

		return root;
	}

	@Override
	public void onStartSafe()
	{
		super.onStartSafe();
		// Started on every onStart but skipped while a previous check is still running.
		antSensorCheckerTask();
	}

	@Override
	public void onResumeSafe()
	{
		// The spinner stays up until the fetch's onPostExecute swaps it for the list. If the
		// fragment is paused first, the fetch is cancelled and the next resume starts a new one.
		showProgressBar();
		fetchRemoteConnections();
		// Paired with the unregister in onPauseSafe, so events are only received while the screen
		// is resumed.
		eventBus.register(this);
		getHostActivity().setAds(getAnalyticsKey(), null);

		if(firstResume)
		{
			firstResume = false;
			checkLocationPermissionsGranted();
		}
	}

	@Override
	public void onPauseSafe()
	{
		// Cancelling and clearing both fields lets the next onStart or onResume start fresh tasks
		// instead of being blocked by the null checks.
		if (fetchRemoteConnectionsTask != null)
		{
			fetchRemoteConnectionsTask.cancel();
			fetchRemoteConnectionsTask = null;
		}
		if (antSensorCheckerTask != null)
		{
			antSensorCheckerTask.cancel();
			antSensorCheckerTask = null;
		}
		eventBus.unregister(this);
	}

	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
	{
		// Adds a single always-visible action with id MENU_ITEM_MANAGE_DEVICES_ID that opens the
		// connection priorities screen.
		MenuItem menuItem = menu.add(Menu.NONE, MENU_ITEM_MANAGE_DEVICES_ID, Menu.FIRST, getString(R.string.device_connect_manage_devices));
		MenuItemIconCompat.setIcon(getContext(), menuItem, R.drawable.ic_settings_black);
		menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item)
	{
		switch (item.getItemId())
		{
			case MENU_ITEM_MANAGE_DEVICES_ID:
				getHostActivity().show(ConnectionPrioritiesFragment.class, ConnectionPrioritiesFragment.createArgs());
				break;
		}
		return false;
	}

	private void showProgressBar()
	{
		progressBar.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.GONE);
	}

	private void showRecyclerView()
	{
		progressBar.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	/**
	 * Starts a fetch only when none is running. The field is cleared in onFinally when the task
	 * ends.
	 */
	private void fetchRemoteConnections()
	{
		if (fetchRemoteConnectionsTask == null)
		{
			fetchRemoteConnectionsTask = new MyFetchRemoteConnectionsTask();
			fetchRemoteConnectionsTask.execute();
		}
	}

	private void antSensorCheckerTask()
	{
		if (antSensorCheckerTask == null)
		{
			antSensorCheckerTask = new MyAntSensorCheckerTask();
			antSensorCheckerTask.execute();
		}
	}


	private void sensorSelected(int sensorId)
	{
		getHostActivity().show(SensorConnectFragment.class, SensorConnectFragment.createArgs(sensorId));
	}

	/**
	 * Records the tap, then launches the Atlas upsell flow with request code 1020. Its result is
	 * handled in onActivityResultSafe.
	 */
	private void atlasSelected(
		boolean isRecent,
		UserGear userGear,
		AtlasShoe deviceWrapper)
	{
		analytics.trackGenericEvent(AnalyticsManager.EventCategory.SENSOR, "tap_app_device", "ua_atlas");
		AtlasAnalyticsUtil.getPayload("shoe_created")
				.addProperty("entry_point", "apps_and_devices");
		getHostActivity().startActivityForResult(AtlasUiManager.getOobeUpsellIntent(), 1020);

	}

	private void healthboxSelected(HwSensorEnum hwSensorEnum)
	{
		getHostActivity().show(HealthboxIntroFragment.class, HealthboxIntroFragment.createArgs(hwSensorEnum));
	}

	private void sHealthSelected()
	{
		getHostActivity().show(SHealthIntroFragment.class, SHealthIntroFragment.createArgs());
	}

	private void remoteConnectionSelected(RemoteConnectionType remoteConnectionType, RemoteConnection remoteConnection)
	{
		// Only the connection type string "myfitnesspal" gets its dedicated screen, created with a
		// false flag; every other type uses the generic device connection screen.
		if (remoteConnectionType.getType().equals("myfitnesspal"))
		{
			getHostActivity().show(MyFitnessPalConnectFragment.class, MyFitnessPalConnectFragment.createArgs(remoteConnectionType, remoteConnection, false));
		}
		else
		{
			getHostActivity().show(DeviceConnectionFragment.class, DeviceConnectionFragment.createArgs(remoteConnection, remoteConnectionType));
		}
	}

	/**
	 * Loads all connection types, then the user's connections keyed by type string. If two
	 * connections share a type, the later one in the list overwrites the earlier.
	 */
	private class MyFetchRemoteConnectionsTask extends ExecutorTask<Void, Void, Void>
	{
		List<RemoteConnectionType> remoteConnectionTypes = new ArrayList<>();
		Map<String, RemoteConnection> remoteConnectionMap = new HashMap<>();

		@Override
		protected Void onExecute(Void... params)
		{
			// On UaException the collections keep whatever was filled before the failure. For
			// example, if the type fetch succeeds and the connection fetch throws, the adapter
			// still gets every type with an empty map.
			try
			{
				remoteConnectionTypes = remoteConnectionTypeManager.fetchRemoteConnectionTypeList().getAll();

				for (RemoteConnection remoteConnection : remoteConnectionManager.fetchRemoteConnectionList().getAll())
				{
					remoteConnectionMap.put(remoteConnection.getType(), remoteConnection);
				}
			}
			catch (UaException e)
			{
				exceptionHandler.handleException("Error fetching remote connections", e);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid)
		{
			// The task can finish after the fragment has been detached, so the view and adapter
			// are only touched while it is still added.
			if (isAdded())
			{
				showRecyclerView();
				connectionAdapter.addConnectionDevices(remoteConnectionTypes, remoteConnectionMap);
			}
		}

		@Override
		protected void onFinally()
		{
			// Clearing the field here lets the next resume start another fetch.
			fetchRemoteConnectionsTask = null;
		}
	}

	private class MyAntSensorCheckerTask extends ExecutorTask<Void, Void, Void>
	{
		@Override
		protected Void onExecute(Void... voids)
		{
			// ANT counts as supported exactly when an installed ANT+ plugin version string is
			// found. The result is stored on systemFeatures.
			boolean isAntSupported = systemFeatures.getInstalledAntPlusPluginsVersionString(appContext) != null;
			systemFeatures.setAntSupported(isAntSupported);

			return null;
		}

		@Override
		protected void onFinally()
		{
			antSensorCheckerTask = null;
		}
	}

	private void showSensorNotSupportedDialog(String sensorName, String sensorMessageText)
	{

		DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialogInterface, int i)
			{
				dialogInterface.dismiss();
			}
		};

		DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener()
		{
			@Override
			public void onCancel(DialogInterface dialogInterface)
			{
				dialogInterface.dismiss();
			}
		};

		AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(getString(R.string.sensorDialogTitle));
		// The message is the sensor name, a space, then the sensorDialogMessage string formatted
		// with the BLE or ANT text passed in.
		alertDialog.setMessage(String
			.format("%1$s %2$s", sensorName,
				getString(R.string.sensorDialogMessage, sensorMessageText)));
		alertDialog.setCancelable(true);
		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), onClickListener);
		alertDialog.setOnCancelListener(onCancelListener);
		alertDialog.show();
	}

	private void showBluetoothError()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.error);
		builder.setMessage(R.string.bluetoothErrorBluetoothNotOn);
		// The negative button, labelled OK, only dismisses. The positive button opens the system
		// Bluetooth settings screen with REQUEST_BLUETOOTH_SETTINGS.
		DialogInterface.OnClickListener onClickListener = (dialogInterface, i) -> {
			switch (i)
			{
				case AlertDialog.BUTTON_NEGATIVE:
					dialogInterface.dismiss();
					break;
				case AlertDialog.BUTTON_POSITIVE:
					Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
					startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
					break;
			}
		};
		builder.setNegativeButton(getString(R.string.ok), onClickListener);
		builder.setPositiveButton(R.string.editSettings, onClickListener);
		builder.setCancelable(true);

		builder.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());

		AlertDialog alert = builder.create();
		// The host activity either shows the dialog at once or holds it until it resumes.
		getHostActivity().showDialogNowOrOnResume(alert);
	}

	/**
	 * Tells the adapter which sensor type changed connection state. It is delivered only between
	 * the register and unregister calls on the event bus.
	 */
	@Subscribe
	public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent deviceStateConnectionChangedEvent)
	{
		connectionAdapter.notifyConnectionChangedForSensorType(deviceStateConnectionChangedEvent.getSensorType());
	}

	private void checkLocationPermissionsGranted()
	{
		if(!permissionsManager.areLocationPermissionsGranted())
		{
			permissionsManager.showLocationPermissionDialogRationale(getHostActivity());
		}
	}

	@Override
	public void onActivityResultSafe(int requestCode, int resultCode,
				Intent data)
	{
		super.onActivityResultSafe(requestCode, resultCode,
				data);

		// Request code 1020 comes from atlasSelected. Result code 100 opens the support screen
		// with the "android_atlas" tag, and other result codes are ignored.
		if (requestCode == 1020)
		{
			switch (resultCode)
			{
				case 100:
					supportManager.showSupportScreen(getHostActivity(), new String[]{"android_atlas"});
					break;
			}
		}
	}
}
