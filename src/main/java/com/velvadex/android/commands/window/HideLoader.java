package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.commands.MmfCommand;

import java.util.Map;
import java.util.TreeMap;

/**
 * Hide the loading display.
 *
 */
public class HideLoader extends MmfCommand {

  /**
   * KEY for command execution in javascript URL.  The identifier is "hideLoader".
   */
  public static String KEY = "hideLoader";

  private MmfCommandListener userCommandListener = null;

  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public HideLoader(Map<String, Object> src) {
    super(src);
    this.userCommandListener = (MmfCommandListener)this.data.get("__commandListener__");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    boolean ret = false;
    if (userCommandListener != null) {
      Map<String, Object> data = new TreeMap<String, Object>();
      userCommandListener.updateStatus(KEY, UpdateAction.HIDE_LOADING_DISPLAY, data);
      ret = true;
    }
    return ret;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAsynchronous() {
    return false;
  }

}
