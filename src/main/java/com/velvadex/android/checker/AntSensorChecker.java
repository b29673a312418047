/*
 * Decides whether the device can use Ant+ plugins and hands that result to SystemFeatures within
 * the Checker cycle. blockingTask runs the probe inside the checker's ExecutorTask, and
 * postExecuteTask stores the result afterwards, at most once per twelve hours unless forced.
 */
package com.velvadex.android.checker;

import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;

import javax.inject.Inject;

/**
 * A checker that determines if the device supports Ant+ or not.
 */
public class AntSensorChecker extends Checker
{
	private static final String PREF_NAME = "ant_checker";
	private static final long   RECHECK_DURATION_MS = 43200000L;	// Twelve hours
	/**
	 * Written by blockingTask and read by postExecuteTask, which Checker runs after it; false
	 * until a probe has run.
	 */
	private boolean isAntSupported;
	
	@Inject SystemFeatures systemFeatures;
	/**
	 * This is a separate field from Checker's own context, so both must be injected.
	 */
	@Inject @ForApplication BaseApplication context;
	
	@Inject
	AntSensorChecker() 
	{
		super();
	}
	
	@Override
	protected void blockingTask() 
	{
		String ver = systemFeatures.getInstalledAntPlusPluginsVersionString(context);
		// Only a null version string counts as unsupported.
		isAntSupported = ver != null;	
	}
	
	@Override
	public void postExecuteTask() 
	{
		systemFeatures.setAntSupported(isAntSupported);
	}

	@Override
	protected String getPreferencesName() 
	{
		return PREF_NAME;
	}

	@Override
	protected long getRecheckDurationInMillis() 
	{
		return RECHECK_DURATION_MS;
	}

	@Override
	protected boolean isUserAuthenticationRequired() 
	{
		return false;
	}
}
