package com.velvadex.android.commands.window;

import android.app.Activity;

import com.velvadex.android.activity.Dashboard;
import com.velvadex.android.api.data.LoginInfo;
import com.velvadex.android.commands.MmfCommand;
import com.velvadex.android.storage.UserInfo;

import java.util.Map;

/**
 * Class to hold onto the data that is sent to the javascript bridge for use in the login.
 *
 */
public class LoginData extends MmfCommand {

  /**
   * KEY for command execution in javascript URL.  The identifier is "logindata".
   */
  public static final String KEY = "logindata";

  private static final String LOGGED_IN_USER_ID = "user_id";
  private static final String LOGGED_IN_USER_KEY = "user_key";
  private static final String LOGGED_IN_USER_NAME = "username";
  private static final String LOGGED_IN_PASSWORD = "md5_password";
  private static final String LOGGED_IN_AGE = "age";
  private static final String LOGGED_IN_SEX = "sex";
  private static final String LOGGED_IN_UNITS = "measurement_unit";

  /**
   * Constructor for the command class.
   *
   * @param src parameters for the command
   */
  public LoginData(Map<String, Object> src) {
    super(src);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean execute(Activity src) {
    LoginInfo info = new LoginInfo();
    info.isLoggedIn = true;
    info.userId = (String) this.data.get(LOGGED_IN_USER_ID);
    info.userKey = (String) this.data.get(LOGGED_IN_USER_KEY);
    info.username = (String) this.data.get(LOGGED_IN_USER_NAME);
    info.password = (String) this.data.get(LOGGED_IN_PASSWORD);
    info.age = (String) this.data.get(LOGGED_IN_AGE);
    info.sex = (String) this.data.get(LOGGED_IN_SEX);
    info.measurementUnits = (String) this.data.get(LOGGED_IN_UNITS);
    
    UserInfo.setLoginInfo(info);
    Dashboard.show(src);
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
