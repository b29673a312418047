/*
 * Mutable holder from which the workout detail view holders read their shared dependencies:
 * formatters, the event bus, the map controller and saved map state, the image cache, analytics
 * and rollout managers, app configuration and more. Every field starts null and is filled only
 * through its setter, so the helper must be fully set up before view holders are created and
 * bound. The header reads the name, date and activity-type helpers, app config and event bus. The
 * promotional cell reads context, image cache, analytics, rollout and event bus, and the map row
 * reads the map controller and map state.
 */
package com.velvadex.android.workout.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;

/**
 * Holds the dependencies used by the workout detail adapter and its view holders.
 */
public class WorkoutDetailModuleHelper
{
	private WorkoutNameFormat workoutNameFormat;
	private DateTimeFormat dateTimeFormat;
	private ActivityTypeManagerHelper activityTypeManagerHelper;
	private EventBus eventBus;
	/**
	 * The same controller is handed to each map view holder built with this helper, and each one's
	 * constructor attaches its own MapView to it.
	 */
	private MapController mapController;
	/**
	 * Serves as the source of resources and dialog context, and it must be a HostActivity for the
	 * promotional cell's button to start anything.
	 */
	private Context context;
	/**
	 * Saved map state passed to MapController.onCreate when a map row is created; stays null if
	 * never set.
	 */
	private Bundle mapState;
	private DistanceFormat distanceFormat;
	private ElevationFormat elevationFormat;
	private ImageCache imageCache;
	private ModerationHelper moderationHelper;
	/**
	 * Has no getter and is read only through isPremiumEnabled.
	 */
	private PremiumManager premiumManager;
	private TemperatureFormat temperatureFormat;
	private InputMethodManager inputMethodManager;
	private AppConfig appConfig;
	private SplitsGraphController splitsGraphController;
	private AnalyticsManager analyticsManager;
	private RolloutManager rolloutManager;
	private GaitCoachingHelper.Result gaitCoachingResult;
	private String gaitCoachingDataTypeId;


	public WorkoutNameFormat getWorkoutNameFormat()
	{
		return workoutNameFormat;
	}

	public void setWorkoutNameFormat(WorkoutNameFormat workoutNameFormat)
	{
		this.workoutNameFormat = workoutNameFormat;
	}

	public DateTimeFormat getDateTimeFormat()
	{
		return dateTimeFormat;
	}

	public void setDateTimeFormat(DateTimeFormat dateTimeFormat)
	{
		this.dateTimeFormat = dateTimeFormat;
	}

	public ActivityTypeManagerHelper getActivityTypeManagerHelper()
	{
		return activityTypeManagerHelper;
	}

	public void setActivityTypeManagerHelper(ActivityTypeManagerHelper activityTypeManagerHelper)
	{
		this.activityTypeManagerHelper = activityTypeManagerHelper;
	}

	public void setEventBus(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public void setMapController(MapController mapController)
	{
		this.mapController = mapController;
	}

	public MapController getMapController()
	{
		return mapController;
	}

	/**
	 * Header clicks post on this bus directly, while the promotional cell's dismissal uses
	 * postAsync.
	 */
	public EventBus getEventBus()
	{
		return eventBus;
	}

	public Context getContext()
	{
		return context;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	public Bundle getMapState()
	{
		return mapState;
	}

	public void setMapState(Bundle mapState)
	{
		this.mapState = mapState;
	}

	public DistanceFormat getDistanceFormat()
	{
		return distanceFormat;
	}

	public void setDistanceFormat(DistanceFormat distanceFormat)
	{
		this.distanceFormat = distanceFormat;
	}

	/**
	 * Used by the promotional cell to load a remote image into its view.
	 */
	public ImageCache getImageCache()
	{
		return imageCache;
	}

	public void setImageCache(ImageCache imageCache)
	{
		this.imageCache = imageCache;
	}

	public ModerationHelper getModerationHelper()
	{
		return moderationHelper;
	}

	public void setModerationHelper(ModerationHelper moderationHelper)
	{
		this.moderationHelper = moderationHelper;
	}


	public void setPremiumManager(PremiumManager premiumManager)
	{
		this.premiumManager = premiumManager;
	}

	/**
	 * Delegates on every call, so setPremiumManager must run first or this throws a
	 * NullPointerException.
	 */
	public boolean isPremiumEnabled()
	{
		return premiumManager.isPremiumFeatureEnabled();
	}

	public TemperatureFormat getTemperatureFormat()
	{
		return temperatureFormat;
	}

	public void setTemperatureFormat(TemperatureFormat temperatureFormat)
	{
		this.temperatureFormat = temperatureFormat;
	}

	public InputMethodManager getInputMethodManager()
	{
		return inputMethodManager;
	}

	public void setInputMethodManager(InputMethodManager inputMethodManager)
	{
		this.inputMethodManager = inputMethodManager;
	}

	/**
	 * Supplies the brand link inserted into the header's syncing text.
	 */
	public AppConfig getAppConfig()
	{
		return appConfig;
	}

	public void setAppConfig(AppConfig appConfig)
	{
		this.appConfig = appConfig;
	}

	public void setSplitsGraphController(SplitsGraphController splitsGraphController)
	{
		this.splitsGraphController = splitsGraphController;
	}

	public SplitsGraphController getSplitsGraphController()
	{
		return splitsGraphController;
	}

	public void setAnalyticsManager(AnalyticsManager analyticsManager)
	{
		this.analyticsManager = analyticsManager;
	}

	/**
	 * Records the tapped and hidden events of the promotional cell.
	 */
	public AnalyticsManager getAnalyticsManager()
	{
		return analyticsManager;
	}

	public ElevationFormat getElevationFormat()
	{
		return elevationFormat;
	}

	public void setElevationFormat(ElevationFormat elevationFormat)
	{
		this.elevationFormat = elevationFormat;
	}

	public void setRolloutManager(RolloutManager rolloutManager)
	{
		this.rolloutManager = rolloutManager;
	}

	/**
	 * Its interstitial flag decides where the promotional cell's button leads.
	 */
	public RolloutManager getRolloutManager()
	{
		return rolloutManager;
	}

	public String getGaitCoachingDataTypeId()
	{
		return gaitCoachingDataTypeId;
	}

	public void setGaitCoachingDataTypeId(String gaitCoachingDataTypeId)
	{
		this.gaitCoachingDataTypeId = gaitCoachingDataTypeId;
	}

	public GaitCoachingHelper.Result getGaitCoachingResult()
	{
		return gaitCoachingResult;
	}

	public void setGaitCoachingResult(GaitCoachingHelper.Result gaitCoachingResult)
	{
		this.gaitCoachingResult = gaitCoachingResult;
	}
}
