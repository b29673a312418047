package com.velvadex.android.checker;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

public abstract class Checker 
{
  private static final String TAG = "Checker";
  private static final String PREF_LAST_STATUS_CHECK = "lastCheck";
  /**
   * Zero means never checked; check treats it as due immediately.
   */
  protected long lastChecked = 0;

  @ForApplication
  @Inject protected BaseApplication context;
  @ForApplication
  @Inject UserManager userManager;
  @Inject NtpSystemTime ntpSystemTime;
  @Inject CheckerRegistry checkerRegistry;
  
  protected abstract void blockingTask();

  protected abstract String getPreferencesName();

  protected abstract long getRecheckDurationInMillis();

  protected abstract boolean isUserAuthenticationRequired();
  
  /** Override if you need to add code that runs after blockingTask has finished */
  public void postExecuteTask() {}

  public String getType() 
  {
	  return this.getClass().getName();
	}

  /** This is called to (re)check under every circumstance, regardless
   * of recheck interval.
   */
  public void forceCheck()
  {
	  // forceCheck skips the interval test but still honours the authentication rule and the
	  // registry lock.
	  if (isUserAuthenticationRequired() && !userManager.isAuthenticated())
    {
      MmfLogger.debug("Checker bailing out, user not authenticated");
      return;
    }

    // Returns false while a checker of the same class is still running, so duplicate runs are
    // dropped.
    if (checkerRegistry.register(this))
    {
    	Long now = ntpSystemTime.currentTimeMillis();
      executeChecker(now);
    }
  }

  public void check() 
  {
    if (isUserAuthenticationRequired() && !userManager.isAuthenticated()) 
    {
      MmfLogger.debug("Checker bailing out, user not authenticated");
      return;
    }

  	long now = ntpSystemTime.currentTimeMillis();
		// Read from preferences on every call so the interval survives process restarts.
		lastChecked = getPreferences().getLong(PREF_LAST_STATUS_CHECK, 0);
		
		MmfLogger.debug("Checker prefName=" + getPreferencesName() + " lastChecked=" + lastChecked);
		
		// The checker registers whether it has never run or is simply due, so a running duplicate
		// always blocks it.
		if ((lastChecked == 0 || lastChecked + getRecheckDurationInMillis() <= now) && checkerRegistry.register(this)) 
		{
		    executeChecker(now);
    }
  }

  /** Clear the date last checked so that the next regular check
   * will cause the checking mechanism to be run
   */
  public void clear()
  {
	  lastChecked = 0;
	  // Removes every key in this checker's preference file, not only the timestamp.
	  getPreferences().edit().clear().apply();
  }

  protected SharedPreferences getPreferences() {
    return context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
  }

  private void executeChecker(Long lastCheckedTimestamp)
  {
    // The task runs asynchronously; the timestamp is saved right away, before blockingTask has
    // finished or even if it fails.
    new CheckerExecutorTask().executeSerial();
	  setLastChecked(lastCheckedTimestamp);
  }

  private class CheckerExecutorTask extends ExecutorTask<Void, Void, Void>
    {

      @Override
      protected Void onExecute(Void... params) {
        blockingTask();
        return null;
      }

	  @Override
      protected void onPostExecute(Void result)
      {
        // Unregister happens only after the task ends, which frees the type for the next check.
        checkerRegistry.unregister(Checker.this);
        Checker.this.postExecuteTask();
      }
    }
  
  private void setLastChecked(long lastChecked)
  {
	  this.lastChecked = lastChecked;
	  getPreferences().edit().putLong(PREF_LAST_STATUS_CHECK, lastChecked).apply();
  }
}
