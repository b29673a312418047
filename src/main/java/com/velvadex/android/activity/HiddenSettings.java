/*
 * Provides a settings screen for switching the API and mobile web endpoints, choosing a mock GPS
 * data URL, toggling mock GPS and triggering pending-save and retry actions. onCreate fills the
 * fields from the static endpoints in MMFApplication, the mockGpsUrl entry of the MMFPreferences
 * shared preferences and the GPS manager's mock flag. Long-pressing an endpoint or URL field opens
 * a pick list that fills it in. Edits are not applied as they are typed: onPause writes the
 * endpoints back, stores the mock URL and then brings the GPS service's mode in line with the
 * checkbox.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.common.GpsManager;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gps.MockLocationService;
import com.velvadex.android.storage.SaveManager;
import com.velvadex.android.tools.UnsavedWorkoutRetry;

public class HiddenSettings extends Activity implements Button.OnClickListener,
		Button.OnLongClickListener {
	private CheckBox btnMock = null;
	private Button btnClearPending = null;
	private Button btnSavePending = null;
	private Button btnStartAlarm = null;
	private EditText apiEndpoint = null;
	private EditText mowebEndpoint = null;
	private EditText mockGpsUrl = null;
	/**
	 * GPS manager singleton fetched when the activity is constructed and shared by onCreate and
	 * checkMockGps.
	 */
	private GpsManager gps = GpsManager.getInstance();
	
	public static void show(int requestCode, Activity caller) {
		caller.startActivityForResult(new Intent(caller,
				HiddenSettings.class), requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiddensettings);
		SharedPreferences prefs = getSharedPreferences("MMFPreferences",
				Context.MODE_PRIVATE);
		btnClearPending = (Button) findViewById(R.id.btnClearPending);
		btnClearPending.setOnClickListener(this);
		btnSavePending = (Button) findViewById(R.id.btnSavePending);
		btnSavePending.setOnClickListener(this);
		btnStartAlarm = (Button) findViewById(R.id.btnStartAlarm);
		btnStartAlarm.setOnClickListener(this);
		btnMock = (CheckBox) findViewById(R.id.mockGps);
		mockGpsUrl = (EditText) findViewById(R.id.etMockGpsUrl);
		// With no saved entry the default is null, which leaves the field blank.
		mockGpsUrl.setText(prefs.getString("mockGpsUrl", null));
		mockGpsUrl.setOnLongClickListener(this);
		btnMock.setOnClickListener(this);
		// Reflects the manager's current flag, so the box starts checked only when mock GPS is
		// already selected.
		btnMock.setChecked(gps.isServiceMockGPS());
		
		// Only show the mock GPS options where mock locations are allowed:
		View mockLayout = findViewById(R.id.mockGpsLayout);
		// When mock locations are not allowed the whole group is hidden, but the checkbox state is
		// still reconciled on pause.
		if(!MockLocationService.allowsMockLocations(this))
			mockLayout.setVisibility(View.GONE);
		else
			mockLayout.setVisibility(View.VISIBLE);

		apiEndpoint = (EditText)findViewById(R.id.etApiEndPoint);
		apiEndpoint.setOnLongClickListener(this);
		// Endpoint fields are filled only when the stored value is not empty; otherwise they start
		// blank.
		if(!Utils.isEmpty(MMFApplication.apiEndpoint))
			apiEndpoint.setText(MMFApplication.apiEndpoint);
		
		mowebEndpoint = (EditText)findViewById(R.id.etMowebEndPoint);
		mowebEndpoint.setOnLongClickListener(this);
		if(!Utils.isEmpty(MMFApplication.mowebEndpoint))
			mowebEndpoint.setText(MMFApplication.mowebEndpoint);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Saving here runs on every pause, so edits are applied whenever the screen leaves the
		// foreground.
		settingsSave();
	}
	
	public void onClick(View v) {
		
		// Views are matched by identity; the mock checkbox has no branch, so a click on it only
		// toggles its state, which checkMockGps applies when the screen pauses.
		if(v == btnClearPending){
			SaveManager.clearPending();
			Toast.makeText(this, "All pending save data erased.",Toast.LENGTH_SHORT).show();
		}
		else if(v == btnSavePending){
			SaveManager.getInstance().savePending(this);
			Toast.makeText(this, "All pending save data saved (?).",Toast.LENGTH_SHORT).show();
		}
		else if(v==btnStartAlarm){
			Toast.makeText(this, "Start service called",Toast.LENGTH_SHORT).show();
			startService(new Intent(this, UnsavedWorkoutRetry.class));
		}
	}
	
    public boolean onLongClick(View v) {
    	// Returning true consumes the long press so the picker replaces the default long-press
    	// handling; any other view returns false and keeps it.
    	if(v == apiEndpoint)
    		return apiDialog();
    	else if(v == mowebEndpoint)
    		return mowebDialog();
    	else if(v == mockGpsUrl)
    		return mockGpsDialog();
    	else return false;
	}
    
    public boolean mockGpsDialog()	 {
        final CharSequence[] mockDialogItems = {  "file://"+Environment.getExternalStorageDirectory().getAbsolutePath()+"/data_2.txt",
        										  "file://"+Environment.getExternalStorageDirectory().getAbsolutePath()+"/sample.data",
        										  "http://files.example/townlake.txt",
        										  "http://files.example/sample.data",
        										  "http://files.example/kcal.txt", 
        										  "https://files.example/drive2.txt"
        										 };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(mockDialogItems, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item) {
    	    	// The chosen index selects the matching entry, which overwrites whatever was
    	    	// typed; the dialog is cancelable, so dismissing it leaves the field unchanged.
    	    	mockGpsUrl.setText(mockDialogItems[item]);
    	    }
    	});
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
		return true;
    }
    
    public boolean apiDialog()	 {
        final CharSequence[] apiDialogItems = {"http://staging.example/", "http://code.example/~developer/api"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(apiDialogItems, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item) {
    	    	apiEndpoint.setText(apiDialogItems[item]);
    	    }
    	});
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
		return true;
    }
    
    public boolean mowebDialog()	 {
        final CharSequence[] mowebDialogItems = {"http://10.0.2.2:8000/mobile", "http://staging.example/mobile", "http://www.fitness.example/mobile"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(mowebDialogItems, new DialogInterface.OnClickListener() {
    	    public void onClick(DialogInterface dialog, int item)   {
    	    	mowebEndpoint.setText(mowebDialogItems[item]);
    	    }
    	});
        builder.setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
		return true;
    }
    
    private void settingsSave() {
    	
		// An emptied field is stored as null rather than empty text, for both endpoints.
		String api = apiEndpoint.getText().toString();
		if(Utils.isEmpty(api))
			api = null;
		MMFApplication.apiEndpoint = api;
		
		String moweb = mowebEndpoint.getText().toString();
		if(Utils.isEmpty(moweb)) 
			moweb = null;
		MMFApplication.mowebEndpoint = moweb;
		
		String mockGps = mockGpsUrl.getText().toString();
		SharedPreferences.Editor editor = getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE).edit();
		// Unlike the endpoints, the mock URL is kept even when empty; commit writes synchronously
		// before the GPS check runs.
		editor.putString("mockGpsUrl", mockGps);
		editor.commit();

		checkMockGps(this);
    }
    
	private void checkMockGps(Context c) {
		// Each branch ends by setting the checkbox to the mode actually chosen. Example: box
		// checked with an empty URL shows a toast asking for one and clears the box, leaving the
		// service untouched.
		if (gps != null) {
			if (btnMock.isChecked()) {
				if(Utils.isEmpty(mockGpsUrl.getText().toString())){
					Toast.makeText(this, "Enter a Mock GPS URL.",Toast.LENGTH_SHORT).show();
					btnMock.setChecked(false);
				}else if (gps.isServiceRunning(c) && !gps.isServiceMockGPS()) {
					// If GPS is currently running and we want to switch to
					// mock:
					Toast.makeText(this, "GPS Activity currently running. Switch to mock.",Toast.LENGTH_SHORT).show();
					// Switching a running service's mode takes a stop, a flag change and a
					// restart, in that order, so the restart happens with the new flag already
					// set.
					gps.stopService(this);
					gps.setMockGPS(true);
					gps.startService(this);
					btnMock.setChecked(true);
				} else if (gps.isServiceRunning(c) && gps.isServiceMockGPS()) {
					// Mock GPS is already running:
					Toast.makeText(this, "Mock GPS service already running.",Toast.LENGTH_SHORT).show();
					btnMock.setChecked(true);
				} else {
					// With no service running only the flag is set; the service is not started
					// here.
					Toast.makeText(this, "Mock GPS service flag set.",Toast.LENGTH_SHORT).show();
					btnMock.setChecked(true);
					gps.setMockGPS(true);
				}
			} else {
				// Normal GPS already running matches the cleared box, so the flag is left as it
				// is.
				if (gps.isServiceRunning(c) && !gps.isServiceMockGPS()) {
					Toast.makeText(this, "Mock GPS not running. Normal GPS running.",Toast.LENGTH_SHORT).show();
					btnMock.setChecked(false);
				} else if (gps.isServiceRunning(c) && gps.isServiceMockGPS()) {
					Toast.makeText(this, "Mock GPS service stopped.",Toast.LENGTH_SHORT).show();
					// The service is stopped and restarted in normal mode.
					gps.stopService(this);
					gps.setMockGPS(false);
					gps.startService(this);
					btnMock.setChecked(false);
				} else {
					Toast.makeText(this, "Normal GPS service flag set.",Toast.LENGTH_SHORT).show();
					btnMock.setChecked(false);
					gps.setMockGPS(false);
				}
			}
		}
	}

}
