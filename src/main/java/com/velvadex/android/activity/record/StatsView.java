/*
 * A LinearLayout cell on the recording screen that shows one workout statistic as a title, a value
 * and units, backed by one StatDataObject at a time. setCellKey or setType picks a StatType and
 * stops the previous data object. setup then builds a new data object from the matching Provider,
 * labels the cell and starts the object. The data object reports text through MyStatEventListener,
 * which writes it to the value view only while RecordTimer reports a workout is recording. setType
 * stores the chosen type id in UserInfo under the cell key, and setCellKey reads it back.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.record.StatDataObject.StatValueType;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.stats.StatType;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.activitytype.ActivityType;

import javax.inject.Inject;
import javax.inject.Provider;

public class StatsView extends LinearLayout {

	@Inject
	public StatsView(@ForFragment Context context, PaceSpeedFormat paceSpeedFormat, DistanceFormat distanceFormat, CadenceFormat cadenceFormat, RecordTimer recordTimer) {
		// Only the four formatter and timer fields are set here. The Provider fields and
		// activityTypeManagerHelper are filled after construction, so setType and setCellKey must
		// not run before that.
		super(context);
		
		// Inject
		this.paceSpeedFormat = paceSpeedFormat;
		this.distanceFormat = distanceFormat;
		this.cadenceFormat = cadenceFormat;
		this.recordTimer = recordTimer;
		
		// Inflates record_stats_item into this layout; title, value and units come from that
		// layout and every setup branch writes to them.
		view = inflate(context, R.layout.record_stats_item, this);
        title = (TextView) view.findViewById(R.id.statTitle);
        value = (TextView) view.findViewById(R.id.statValue);
        units = (TextView) view.findViewById(R.id.statUnits);

	}
	
	/**
	 * Bridges data-object events to the value view; setup attaches a new instance to every data
	 * object it creates.
	 */
	private class MyStatEventListener implements StatDataObject.OnStatEventListener {

		@Override
		public void onStatsEvent(String statValue) {
			// Only update text view if still recording
			if (recordTimer.isRecordingWorkout()) {
				updateView(statValue);
			} 
		}
 
	}
	
	/**
	 * Only runs the LinearLayout constructor: no layout is inflated and none of the text views,
	 * formatters or timer is set.
	 */
	public StatsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setType(StatType statType) {
		// The old data object is stopped before it is replaced, so it does not keep running beside
		// the new one.
		if (dataObject != null) {
			dataObject.stop();
		}
		
		type = statType;
		
		setup();
		
		// Update user info when a selection is made
		UserInfo.setUserInfoDataInt(cellKey, type.getId());
	}
	
	public StatType getType() {
		return type;
	}
	
	public String getCellKey() {
		return cellKey;
	}
	
	public void setCellKey(String statsCellKey, StatType defaultStatType, boolean force) {
		if (dataObject != null) {
			dataObject.stop();
		}
		
		cellKey = statsCellKey;
		// With force true the stored choice is ignored. Otherwise the stored int under
		// statsCellKey is used, falling back to the default's id: with nothing stored and a
		// DISTANCE default, the id is DISTANCE's.
		type = StatType.getStatTypeById(force ? 
				defaultStatType.getId() : 
				UserInfo.getUserInfoDataInt(statsCellKey, defaultStatType.getId()));
		
		setup();
	}
	
	public void setUseSpeed(boolean useSpeed) {
		// Read only inside setup, so it takes effect on the next setType or setCellKey. A velocity
		// cell that is already shown keeps its pace or speed object until then.
		this.useSpeed = useSpeed;
	}
	
	/**
	 * Does not stop the previous data object itself; setType and setCellKey do that first.
	 */
	private void setup() {
		// Resets the value to an en dash, so a new stat shows no number until its data object
		// reports.
		value.setText(R.string.enDash);

        if (type == StatType.DURATION) {
        	title.setText(getResources().getString(StatType.DURATION.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.minute));
        	dataObject = durationDataObjectProvider.get();
        } else if (type == StatType.DISTANCE) {
        	title.setText(getResources().getString(StatType.DISTANCE.getNameResourceId()).toUpperCase());
        	units.setText(distanceFormat.getUnits());
        	dataObject = distanceDataObjectProvider.get();
        } else if (type == StatType.VELOCITY_AVG) {
        	// For the three velocity types, useSpeed chooses a SpeedDataObject with speed units,
        	// and otherwise a PaceDataObject with pace units. The StatValueType then selects
        	// average, current or max.
        	if (useSpeed) {
        		title.setText(getResources().getString(R.string.averageSpeed).toUpperCase());
	        	units.setText(paceSpeedFormat.getSpeedUnits());
	        	dataObject = speedDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.AVERAGE);
        	} else {
	        	title.setText(getResources().getString(R.string.avgPace).toUpperCase());
	        	units.setText(paceSpeedFormat.getPaceUnits());
	        	dataObject = paceDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.AVERAGE);
        	}
        } else if (type == StatType.VELOCITY_CUR) {
        	if (useSpeed) {
	        	title.setText(getResources().getString(R.string.curSpeed).toUpperCase());
	        	units.setText(paceSpeedFormat.getSpeedUnits());
	        	dataObject = speedDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.CURRENT);
        	} else {
	        	title.setText(getResources().getString(R.string.curPace).toUpperCase());
	        	units.setText(paceSpeedFormat.getPaceUnits());
	        	dataObject = paceDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.CURRENT);
        	}
        } else if (type == StatType.VELOCITY_MAX) {
        	if (useSpeed) {
	        	title.setText(getResources().getString(R.string.maxSpeed).toUpperCase());
	        	units.setText(paceSpeedFormat.getSpeedUnits());
	        	dataObject = speedDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.MAX);
        	} else {
	        	title.setText(getResources().getString(R.string.maxPace).toUpperCase());
	        	units.setText(paceSpeedFormat.getPaceUnits());
	        	dataObject = paceDataObjectProvider.get();
	        	dataObject.setValueType(StatValueType.MAX);
        	}
        } else if (type == StatType.HEARTRATE_AVG) {
        	title.setText(getResources().getString(StatType.HEARTRATE_AVG.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.beatsPerMinute));
        	dataObject = heartRateDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.AVERAGE);
        } else if (type == StatType.HEARTRATE_CUR) {
        	title.setText(getResources().getString(StatType.HEARTRATE_CUR.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.beatsPerMinute));
        	dataObject = heartRateDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.CURRENT);
        } else if (type == StatType.HEARTRATE_MAX) {
        	title.setText(getResources().getString(StatType.HEARTRATE_MAX.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.beatsPerMinute));
        	dataObject = heartRateDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.MAX);
        } else if (type == StatType.CALORIES) {
        	title.setText(getResources().getString(StatType.CALORIES.getNameResourceId()).toUpperCase());
        	units.setText("");
        	dataObject = caloriesDataObjectProvider.get();
        } else if (type == StatType.CADENCE_CUR) {
        	title.setText(getResources().getString(StatType.CADENCE_CUR.getNameResourceId()).toUpperCase());
        	// The task looks up the selected activity type. Its onPostExecute sets units from
        	// cadenceFormat for that type, replacing the rpm text set below once it runs.
        	new ActivityTypeSetterTask().execute();
        	units.setText(getResources().getString(R.string.revolutionsPerMinute));
        	dataObject = cadenceDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.CURRENT);
        } else if (type == StatType.CADENCE_AVG) {
        	title.setText(getResources().getString(StatType.CADENCE_AVG.getNameResourceId()).toUpperCase());
        	new ActivityTypeSetterTask().execute();
        	units.setText(getResources().getString(R.string.revolutionsPerMinute));
        	dataObject = cadenceDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.AVERAGE);
        } else if (type == StatType.POWER_CUR) {
        	title.setText(getResources().getString(StatType.POWER_CUR.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.watts));
        	dataObject = powerDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.CURRENT);
        } else if (type == StatType.POWER_AVG) {
        	title.setText(getResources().getString(StatType.POWER_AVG.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.watts));
        	dataObject = powerDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.AVERAGE);
        } else if (type == StatType.INTENSITY) {
        	title.setText(getResources().getString(StatType.INTENSITY.getNameResourceId()).toUpperCase());
        	units.setText(getResources().getString(R.string.percentage));
        	dataObject = intensityDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.CURRENT);
        } else if (type == StatType.TOTAL_STEPS) {
        	title.setText(getResources().getString(StatType.TOTAL_STEPS.getNameResourceId()).toUpperCase());
        	units.setText("");
        	dataObject = runStepsDataObjectProvider.get();
        	dataObject.setValueType(StatValueType.CURRENT);
        } else {
        	title.setText("");
        	units.setText("");
        	dataObject = null;
        }

        if (dataObject != null) {
        	// The listener is attached before start, so events the object emits from the start are
        	// passed on.
        	dataObject.setOnStatEventListener(new MyStatEventListener());
        	start();
        }
	}
	
    public void start() {
    	if (dataObject != null) {
    		dataObject.start();
		}
	}

    public void stop() {
    	if (dataObject != null) {
    		dataObject.stop();
		}
	}
    
	/**
	 * Writes text as given with no formatting; MyStatEventListener is the caller inside this
	 * class.
	 */
	public void updateView(String txt) {
		value.setText(txt);
	}
	
	private class ActivityTypeSetterTask extends ExecutorTask<Void, Void, ActivityType>{

		@Override
		protected ActivityType onExecute(Void... arg) {
			// Runs in onExecute, separate from onPostExecute, which is where the units view is
			// written.
			return activityTypeManagerHelper.getSelectedRecordActivityType();
		}
		
		@Override
		protected void onPostExecute(ActivityType result){
			super.onPostExecute(result);
        	units.setText(cadenceFormat.getUnits(result));
		}
	}

	/**
	 * Key under which this cell's chosen StatType id is stored in UserInfo; null until setCellKey
	 * is called.
	 */
	private String cellKey;
	
	private PaceSpeedFormat paceSpeedFormat;
	private DistanceFormat distanceFormat;
	private CadenceFormat cadenceFormat;
	private RecordTimer recordTimer;
	
	@Inject
	ActivityTypeManagerHelper activityTypeManagerHelper;
	
	/**
	 * Providers rather than instances, so each call to setup gets its own data object from get().
	 */
	@Inject
	Provider<DurationDataObject> durationDataObjectProvider;
	@Inject
	Provider<DistanceDataObject> distanceDataObjectProvider;
	@Inject
	Provider<PaceDataObject> paceDataObjectProvider;
	@Inject
	Provider<SpeedDataObject> speedDataObjectProvider;
	@Inject
	Provider<HeartRateDataObject> heartRateDataObjectProvider;
	@Inject
	Provider<CaloriesDataObject> caloriesDataObjectProvider;
	@Inject
	Provider<CadenceDataObject> cadenceDataObjectProvider;
	@Inject
	Provider<PowerDataObject> powerDataObjectProvider;
	@Inject
	Provider<IntensityDataObject> intensityDataObjectProvider;
	@Inject
	Provider<RunStepsDataObject> runStepsDataObjectProvider;
	
	/**
	 * Defaults to pace for the velocity stat types.
	 */
	private boolean useSpeed = false;
	
    private View view;
    private TextView title;
    private TextView value;
    private TextView units;
    
    private StatType type;
    /**
     * The one running data object for this cell, or null when the type matched no branch in setup.
     */
    private StatDataObject dataObject;
    
}
