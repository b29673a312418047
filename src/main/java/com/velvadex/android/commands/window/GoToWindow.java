package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.activity.Dashboard;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.Utils;

import java.util.Map;

/**
 * Go to another window.
 *
 */
public class GoToWindow extends MmfCommand {

  /**
   * KEY for command execution in javascript URL.  The identifier is "go".
   */
  public static String KEY = "go";

  /**
   * KEY for close action.
   */
  public static String KEY_CLOSE = "close";

  /**
   * KEY for open activity picker action.
   */
  public static String KEY_ACTIVITYPICKER = "activityPicker";

  /**
   * Key to specify the location to go to.
   */
  public static String LOCATION = "loc";

  /**
   * Value representing a go to action to the home page.
   */
  public static String LOC_HOME = "home";

  /**
   * Value representing a go back from current window action.
   */
  public static String LOC_BACK = "back";

  /**
   * any extra data to be passed to the window.
   */
  public static String EXTRA_DATA = "extraData";

  /**
   * Key for whether to start the window for a result.
   */
  public static String ACTIVITY_FOR_RESULT = "forResult";

  /**
   * Key for request code.
   */
  public static String REQUEST_CODE = "requestCode";

  /**
   * Request code meaning no request code.
   */
  public static int REQUEST_CODE_NONE = 0;

  public static int REQUEST_CODE_ACTIVITY = 256;

  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public GoToWindow(Map<String, Object> src) {
    super(src);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    String loc = (String) this.data.get(LOCATION);
    if (!Utils.isEmpty(loc)) {
      if (loc.equalsIgnoreCase(LOC_HOME)) {
        // Only leave for the home page when not already on it.
        if (!(src instanceof Dashboard)) {
          Dashboard.show(src);
          src.finish();
          return true;
        }
      } else if (loc.equalsIgnoreCase(LOC_BACK)) {
        src.finish();
        return true;
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAsynchronous() {
    return false;
  }

}
