/*
 * Lets the user choose which statistic fills one data cell, named by the cellKey passed in by
 * show(). setupViews() walks every DataCellEnum value and sorts the selectable ones into a core
 * group and a sensor group; sensor rows appear only for hardware this device supports and are
 * labelled connected or not connected. Picking a core cell, or a sensor cell that is ready,
 * returns RESULT_OK with the cell key and the chosen cell id and finishes. A sensor cell that is
 * not ready sends the user to SensorConnect for a sensor that can supply it. ANT_BIKESPEED is a
 * special case: when a distance sensor is present, CORE_SPEED is returned instead.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.datacell.DataCell;
import com.velvadex.android.activity.datacell.DataCellFactory;
import com.velvadex.android.activity.datacell.DataCellFactory.DataCellEnum;
import com.velvadex.android.activity.datacell.DataCellFactory.SensorList;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;
import com.ralrevio.api.WFHardwareConnector;

import java.util.LinkedList;
import java.util.List;

public class StatsSelector extends MMFActivityWithAds {

    /**
     * Extra names used in both directions: CELL_KEY is passed in and echoed back, and CELL_ID
     * carries the chosen cell id in the result.
     */
    public static final String CELL_KEY = "cellKey";
    public static final String CELL_ID = "cellId";
    
    /**
     * Read from the intent in setupViews() and copied into the result, so the caller can tell
     * which cell the choice belongs to.
     */
    private String cellKey = null;

    /**
     * The button's data is the cell id given when the row was built, so it is returned as is.
     */
    protected MmfItemButton.OnClickListener coreListener = 
        new MmfItemButton.OnClickListener() {
        @Override
        public boolean onClick(View v, Object data) {
            saveCellAndExit((Integer)data);
            return true;
        }
    };
    
    /**
     * Returns false only when launchSensorConntectOptions() returns false, which happens only when
     * a list of several sensors is offered. Every other path returns true.
     */
    protected MmfItemButton.OnClickListener statsListener = 
        new MmfItemButton.OnClickListener() {
        @Override
        public boolean onClick(View v, Object data) {
            boolean success = true;
            
            DataCellEnum cell = DataCellFactory.getDataCellEnum((Integer)data);
            
            if (cell == DataCellEnum.ANT_BIKESPEED) {
                // bike speed uses the core speed cell when a distance
                // sensor is already available
                
                if (HwSensorController.getSensorForDataUpdateType(
                        HwSensorType.DISTANCE) != 0) {
                    saveCellAndExit(DataCellEnum.CORE_SPEED);
                } else {
                    success = launchSensorConntectOptions(cell);
                }
            } else if (DataCellFactory.isCellReady(
                     StatsSelector.this, cell)) {
                 saveCellAndExit(cell);
            } else {
                success = launchSensorConntectOptions(cell);
            }
            return success;
        }
    };

    public static void show(String cellKey, int requestCode, Activity caller) {
        Intent intent = new Intent(caller, StatsSelector.class);
        intent.putExtra(CELL_KEY, cellKey);
        
        caller.startActivityForResult(intent, requestCode);
    }
  
    public StatsSelector() {
        super(R.layout.statsselector);
    }
      
    @Override
    public void setupViews(Bundle savedInstanceState) {

        final Intent buildIntent = getIntent();
        
        cellKey = buildIntent.getStringExtra(CELL_KEY);
        
        //***** BEGIN NON-LIST VIEW DRAWING *****//

        RelativeLayout lTitle = (RelativeLayout) findViewById(
                R.id.lStatsSelectorTitle);
        // Title and logo views are null-checked; the body layout and its background are applied
        // without a check.
        if (lTitle != null) {
            lTitle.setBackgroundResource(Branding.headerBkrdId);
        }

        ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        if (ivTitleImage != null) {
            ivTitleImage.setBackgroundResource(Branding.headerLogoId);
        }
        
        RelativeLayout lBody = (RelativeLayout) findViewById(
            R.id.lStatsSelectorBody);
        lBody.setBackgroundResource(Branding.bkrdRes);
        
        requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

        //***** END NON-LIST VIEW DRAWING *****//
        
        //***** BEGIN LIST VIEW DRAWING *****//
       
        ListView listView = (ListView) findViewById(R.id.lvSettingsList);
        if (listView != null) {
            
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();
            
            MmfItemGroup coreStats = 
                new MmfItemGroup(this, getString(R.string.coreStats));
            
            MmfItemGroup sensorStats = 
                new MmfItemGroup(this, getString(R.string.sensorStats));

            // Looked up once, before the loop, so every sensor row is filtered against the same
            // two results.
            boolean antSupported = 
                WFHardwareConnector.hasAntSupport(getApplicationContext());
            boolean btleSupported =
                    HwSensorController.hasBTLESupport(getApplicationContext());
            
            for (DataCellEnum cell : DataCellEnum.values())
            { 
                // cells with id -1 are not selectable
                if (cell.getId() != -1) {
                    if (cell == DataCellEnum.CORE_CALORIES) {
                        if (!Branding.useCalories()) {
                            continue;
                        }
                    }
                    
                    // Only CORE, ANT_STATS and BTLE_STATS add rows; a cell of any other type is
                    // skipped.
                    switch (cell.getType())
                    {
                        case CORE:
                            coreStats.addItem(
                                new MmfItemButton<Object>( this, 
                                    cell.getName(), "", 
                                    cell.getId(), coreListener));
                            
                            break;
                        
                        case ANT_STATS:
                        case BTLE_STATS:
                            // Each sensor row needs support for its own kind: with ANT supported
                            // but not BTLE, only ANT_STATS cells are listed.
                            if ((antSupported && 
                                 cell.getType() == SensorList.ANT_STATS) || 
                                (btleSupported && 
                                 cell.getType() == SensorList.BTLE_STATS)) {
                                
                                // Defaults to not connected and becomes connected only when the
                                // same readiness test used by statsListener passes.
                                String state = MMFApplication.res.getString(
                                        R.string.notconnected);
                                
                                if (cell == DataCellEnum.ANT_BIKESPEED) {
                                    if (HwSensorController
                                        .getSensorForDataUpdateType(
                                        HwSensorType.DISTANCE) != 0) {
                                        state = MMFApplication.res
                                          .getString(R.string.connected);
                                    }
                                } else {
                                    if (DataCellFactory.isCellReady(
                                         StatsSelector.this, cell)) {
                                         state = MMFApplication.res
                                             .getString(R.string.connected);
                                    }
                                }
                                
                                sensorStats.addItem(
                                    new MmfItemButton<Object>( this, 
                                        cell.getName(), state, 
                                        cell.getId(), statsListener));
                                
                                
                            }
                            break;
                    }
                }
            }
            
            // Empty groups are left out, so a device without ANT or BTLE support shows no sensor
            // header.
            if (coreStats.size() > 0) {
                groups.add(coreStats);
            }
            
            if (sensorStats.size() > 0) {
                groups.add(sensorStats);
            }
            
            
            MmfListAdapter adapter = new MmfListAdapter(this, 2, groups);
            
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(adapter);
            listView.setOnTouchListener(adapter);
        }
        
        //***** END LIST VIEW DRAWING *****//

    }
    
    
    /**
     * Packs the echoed cell key and the chosen id into a RESULT_OK result and closes this screen.
     */
    private void saveCellAndExit(int id) {
        Intent intent = new Intent();
        intent.putExtra(CELL_KEY, cellKey);
        intent.putExtra(CELL_ID, id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    
    private void saveCellAndExit(DataCellEnum cell) {
        saveCellAndExit(cell.getId());
    }
    
    private boolean launchSensorConntectOptions(DataCellEnum cell) {
        // Offers sensors that can feed the cell. An HwSensorEnum entry counts when
        // canSupportUpdates() accepts the cell's sensor relation and required update types. No
        // match logs an error, shows an alert when visible, and returns true. Exactly one match
        // opens SensorConnect for it directly and returns true. Two or more show a pick list when
        // visible and return false.
        boolean ableTo = true;
        
        DataCell.SensorRelation relation = DataCellFactory.getSensorRelation(cell);
        HwSensorType[] required = DataCellFactory.getRequiredUpdate(cell);
        
        LinkedList<String>  items = new LinkedList<String>();
        // Filled in step with items, so a list position maps to the matching sensor id.
        final LinkedList<Integer>  sensorIds = new LinkedList<Integer>();
        
        for (HwSensorEnum desc : HwSensorEnum.values()) {
            if (desc.canSupportUpdates(relation, required)) {
                items.add(desc.getName());
                // the Id, name, and eventual relation are for the
                // same item of the enum, store the sensor so we know which one
                // was selected.
                sensorIds.add(desc.getId());
            }
        }
        if (items.size() == 0) {
            // if no items in list, warn user there will be no data
            ableTo = true;
            MmfLogger.error("Can not support cell "+cell.toString());
            if (isVisible()) {
                Utils.getAlertWindow(
                    getString(R.string.error), 
                    getString(R.string.noSensorError), this).show();
            }
        } else if (items.size() == 1) {
            // if one item in list, go to that item's settings
            ableTo = true;
            // Request code 0 for SensorConnect.
            SensorConnect.show(sensorIds.getFirst(), 0, this);
        } else {
            ableTo = false;
            // show the list and go to the clicked item's settings.
            if (isVisible()) {
                // The clicked position indexes both lists, so sensorIds.get(which) is the sensor
                // whose name was tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                
                builder.setItems(items.toArray(new String[items.size()]), 
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SensorConnect.show(sensorIds.get(which), 0, 
                                               StatsSelector.this);
                        }
                    });
                
                builder.create().show();
            }
        }
        return ableTo;
    }
}
