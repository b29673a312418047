package com.velvadex.android.commands.window;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Allows left and right header buttons to be customized with text and executable javascript
 *
 */
public class HeaderButtons extends MmfCommand implements View.OnClickListener {

  /**
   * KEY for command execution in javascript URL.  The identifier is "headerButtons".
   */
  public static final String KEY = "headerButtons";

  /**
   * Key to specify the left header button name.
   */
  public static final String LEFT_NAME = "left_name";

  /**
   * Key to specify the left header button javascript action.
   */
  public static final String LEFT_JAVASCRIPT_ACTION = "left_action";

  /**
   * Key to specify the right header button name.
   */
  public static final String RIGHT_NAME = "right_name";

  /**
   * Key to specify the right header button javascript action.
   */
  public static final String RIGHT_JAVASCRIPT_ACTION = "right_action";

  /**
   * Constant key used to get the resource id of the right button view.
   */
  public static String RIGHT_BUTTON_ID = "__header_right_button_id__";

  /**
   * Constant key used to get the resource id of the left button view.
   */
  public static String LEFT_BUTTON_ID = "__header_left_button_id__";

  private MmfCommandListener commandListener = null;

  private Button leftButton = null;
  private Integer leftId = null;
  private String leftJavascriptAction = null;

  private Button rightButton = null;
  private Integer rightId = null;
  private String rightJavascriptAction = null;

  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public HeaderButtons(Map<String, Object> src) {
    super(src);
    this.commandListener = (MmfCommandListener)this.data.get("__commandListener__");
    this.leftId = (Integer) this.data.get(LEFT_BUTTON_ID);
    this.leftJavascriptAction = (String) this.data.get(LEFT_JAVASCRIPT_ACTION);
    this.rightId = (Integer) this.data.get(RIGHT_BUTTON_ID);
    this.rightJavascriptAction = (String) this.data.get(RIGHT_JAVASCRIPT_ACTION);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    // Left button
    if (leftId != null) {
      leftButton = ((Button)src.findViewById(leftId));
      setButton(leftButton, (String)this.data.get(LEFT_NAME), leftJavascriptAction);
    }

    // Right button
    if (rightId != null) {
      rightButton = ((Button)src.findViewById(rightId));
      setButton(rightButton, (String)this.data.get(RIGHT_NAME), rightJavascriptAction);
    }

    return true;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAsynchronous() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onClick(View v) {
    if (v != null) {
      // Ask the listener to run the clicked button's javascript.
      if (v == leftButton) {
        Map<String, Object> data = new TreeMap<String, Object>();
        data.put("request", "javascript:" + leftJavascriptAction);
        commandListener.updateStatus(KEY, UpdateAction.REQUEST_URL, data);
      }
      
      if (v == rightButton) {
        Map<String, Object> data = new TreeMap<String, Object>();
        data.put("request", "javascript:" + rightJavascriptAction);
        commandListener.updateStatus(KEY, UpdateAction.REQUEST_URL, data);
      }
    }
  }
  
  /**
   * Takes a button and makes it hidden or visible, depending on if javascriptAction and
   * buttonName are valid.
   * 
   * @param btn Button to make visible
   * @param buttonName Name of the button to be used
   * @param javascriptAction Action to take on button click
   */
  private void setButton(Button btn, String buttonName, String javascriptAction) {
    // Set javascript or make no visible
    if (commandListener == null || Utils.isEmpty(javascriptAction) ||
        Utils.isEmpty(buttonName)) {
      btn.setVisibility(View.GONE);
    } else {
      btn.setText(buttonName);
      btn.setOnClickListener(this);
      btn.setVisibility(View.VISIBLE);
    }
  }
}
