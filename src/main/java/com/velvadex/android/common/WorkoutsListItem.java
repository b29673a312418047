package com.velvadex.android.common;

/**
 * Plain text holder for one row of a workouts list.
 */
public class WorkoutsListItem
{

	/** Current workout headline text */
	public String workoutName;

	/** Current workout sub text */
	public String distance;

	/** Current workout sub text */
	public String typeName;

	/** Current workout duration text */
	public String duration;

	/** Current workout key */
	public String key;
	
}
