/*
 * Plain holder for one goal's title, start, end and progress text, each starting as an empty
 * string.
 */
package com.velvadex.android.api.data;

public class GoalInfo {

	public String goalTitle = "";
	public String startTime = "";
	public String endTime = "";
	public String progress = "";
	
	public GoalInfo(){
	}
}
