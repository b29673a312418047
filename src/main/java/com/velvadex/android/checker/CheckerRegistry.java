/*
 * Keeps at most one running checker per concrete class, keyed by getType, the class name.
 */
package com.velvadex.android.checker;

import com.velvadex.android.config.scope.ForApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ForApplication
public class CheckerRegistry 
{
	private Map<String, Checker> instances;

	@Inject
  public CheckerRegistry() 
	{
		instances = new HashMap<String, Checker>();
	}
	
	private boolean isRunning(Checker object) 
	{
		return instances.containsKey(object.getType());
	}

	/**
	 * Returns true only when its type had no entry; on false, check and forceCheck skip the run.
	 */
	public boolean register(Checker object) 
	{
		if (!isRunning(object)) 
		{
			instances.put(object.getType(), object);
			return true;
		} 

    return false;
	}

	public void unregister(Checker object) 
	{
		instances.remove(object.getType());
	}
}
