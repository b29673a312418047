/*
 * Holds a user's record on a course, read from the "last_entry" and "history" child nodes. Each
 * block is parsed only when its node has children. A missing section leaves its numeric fields at
 * zero and lastStartTime null.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;

public class CourseUserHistory {
	private double totalPoints;
	private double bestTime;
	private double lastDuration;
	private int timesDone;
	private int lastTimeSec;
	private DateTime lastStartTime;
	
	public CourseUserHistory(OutputNode output) {
		OutputNode oNode = output.find("last_entry");
		// With no children, the last-entry fields keep their defaults of zero, and the start time
		// stays null.
		if (oNode.getChildrenCount() > 0){
			lastTimeSec = Utils.strToInt(oNode.find("total_time").getValue());
			lastDuration = Utils.strToDouble(oNode.find("duration").getValue());
			String dt = oNode.find("start_time").getValue();
			// The start time is parsed only when the text is non-empty. Otherwise getLastStart
			// returns null, so callers must check for it.
			if (!Utils.isEmpty(dt)){
				lastStartTime = new DateTime();
				lastStartTime.setDateTime(dt);
			}
		}
		oNode = output.find("history");
		// Without history children, total points, best time and times done all read as zero.
		if (oNode.getChildrenCount() > 0){
			totalPoints = Utils.strToDouble(oNode.find("total_points").getValue());
			bestTime = Utils.strToDouble(oNode.find("best_time").getValue());
			timesDone = Utils.strToInt(oNode.find("times_done").getValue());
		}
	}
	
	public double getBestTime(){
		return bestTime;
	}

	public double getLastDuration(){
		return lastDuration;
	}

	public DateTime getLastStart(){
		return lastStartTime;
	}

	public double getTotalPoints(){
		return totalPoints;
	}

	public int getLastTime(){
		return lastTimeSec;
	}
	
	public int getTimesDone(){
		return timesDone;
	}
}
