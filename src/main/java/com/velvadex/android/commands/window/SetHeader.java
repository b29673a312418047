package com.velvadex.android.commands.window;

import android.app.Activity;
import android.widget.TextView;

import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.common.MmfLogger;

import java.util.Map;

/**
 * Allows header text to be customized for the window.
 *
 */
public class SetHeader extends MmfCommand {

  /**
   * KEY for command execution in javascript URL.  The identifier is "header".
   */
  public static String KEY = "header";

  /**
   * Key to specify the title of the header.
   */
  public static String TITLE = "title";

  /**
   * Constant key used to get the resource id of the title view.
   */
  public static String HEADER_TEXT_ID = "__header_text_id__";

  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public SetHeader(Map<String, Object> src) {
    super(src);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    try {
      String title = (String) this.data.get(TITLE);
      Integer textId = (Integer) this.data.get(HEADER_TEXT_ID);
      if (title != null && textId != null) {
        TextView headerText = (TextView)src.findViewById(textId);
        if (headerText != null) {
          headerText.setText(title);
          return true;
        }
      }
    } catch (Exception e) {
      MmfLogger.error("Could not set title", e);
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
