/*
 * Holds the menu item ids and activity result codes shared by the base activities, plus the two
 * methods they require: getWindowName for event tags and setupViews for subclass setup.
 */
package com.velvadex.android.activity.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public interface MMFInterface {

	public static final int LAST_ITEM = (1 << 16) - 1;

	public static final int OPTIONS_HOME = Menu.FIRST;
	public static final int OPTIONS_SETTINGS = Menu.FIRST + 1;
	public static final int OPTIONS_RECORD_WORKOUT = Menu.FIRST + 2;
	public static final int OPTIONS_LOGOUT = Menu.FIRST + 3;
	public static final int OPTIONS_LOGIN = Menu.FIRST + 4;
	public static final int OPTIONS_QUIT = 0;

	/**
	 * Activity.RESULT_FIRST_USER is 1, so this literal 6 sits in the skipped +5 slot, keeping all
	 * result codes distinct.
	 */
	public static final int RESULT_QUITTING = 6;
	public static final int RESULT_DELETED_ITEM = Activity.RESULT_FIRST_USER;
	public static final int RESULT_GOTO_DASHBOARD = Activity.RESULT_FIRST_USER + 1;
	public static final int RESULT_RECORD_WORKOUT = Activity.RESULT_FIRST_USER + 2;
	public static final int RESULT_SHOW_SETTINGS = Activity.RESULT_FIRST_USER + 3;
	public static final int RESULT_RELOGGING = Activity.RESULT_FIRST_USER + 4;
	public static final int RESULT_LOG_WORKOUT = Activity.RESULT_FIRST_USER + 6;
	public static final int RESULT_OAUTH_ERROR = Activity.RESULT_FIRST_USER + 7;


	/*
	 * Used in tagging flurry events
	 */
	public String getWindowName();


	/**
	 * The base onCreate calls this after setContentView, unless the relogin check has already
	 * finished the activity.
	 */
	public void setupViews(Bundle savedInstanceState);
}
