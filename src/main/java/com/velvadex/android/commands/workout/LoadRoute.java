package com.velvadex.android.commands.workout;

import android.app.Activity;

import com.velvadex.android.activity.RecordSetup;
import com.velvadex.android.activity.RecordWorkout;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.RecordTimer;
import com.velvadex.android.common.Utils;
import com.velvadex.android.storage.RouteManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.storage.WorkoutActivityManager;
import com.velvadex.android.storage.model.WorkoutActivity;

import java.util.Map;

/**
 * Start a workout based on a route.
 *
 */
public class LoadRoute extends MmfCommand {

  /**
   * KEY for command execution in javascript URL.  The identifier is "route".
   */
  public static final String KEY = "route";

  /**
   * Key to specify the id for the route.
   */
  public static final String ROUTE_ID = "id";

  /**
   * Key to specify the name for the route.
   */
  public static final String ROUTE_NAME = "name";
  
  private String routeId = null;

  private String routeName = null;
  
  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public LoadRoute(Map<String, Object> src) {
    super(src);
    this.routeId = (String) this.data.get(ROUTE_ID);
    this.routeName = (String) this.data.get(ROUTE_NAME);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    String sourceApplication = (String) this.data.get("__src__");
    
    // Make sure we have a saved activity, since we have a route coming in.
    if (!UserInfo.getUserInfoDataBoolean("workoutActivityForRoutes")) {
      // Use the default activity type as the current one.
      int savedActivityId = Branding.getDefaultActivityType();
      WorkoutActivity workoutActivity =
          WorkoutActivityManager.getActivity(src, savedActivityId);
      WorkoutActivity.saveWorkoutActivity(workoutActivity);
    }
    
    // Make sure it's loaded, if not download it.
    if (!RouteManager.isRouteLoaded(routeId, null)) {
      RouteManager.getRoute(src.getApplicationContext(), routeId, null, routeName);
    }

    // Coming from the apps page opens the recording window; otherwise hand a result back.
    if (!Utils.isEmpty(sourceApplication) && "mmapps".equalsIgnoreCase(sourceApplication)) {
      if (RecordTimer.isRecordingWorkout()) {
        RecordWorkout.show(true, src);
      } else {
        RecordSetup.show(true, src);
      }
    } else {
      src.setResult(3);
    }
    src.finish();
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAsynchronous() {
    return false;
  }

}
