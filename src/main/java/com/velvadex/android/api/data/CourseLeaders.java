/*
 * Turns a leaderboard response node into three parts: a course summary, the requesting user's own
 * standing, and an ordered list of top entries. The constructor looks up the child nodes
 * "course_info", "user_overview" and "top_entries" and hands each one to the matching type's
 * constructor. Each of those types reads its own fields, converting text values with the Utils
 * helpers. Once built, a CourseLeaders object is only read through getters. The nested LeaderInfo
 * and UserOverview records also expose setters.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class CourseLeaders {

	private UserOverview userOverview;
	private CourseInfo courseInfo;
	private List<LeaderInfo> topEntries;
	
	public CourseLeaders(OutputNode output) {
		OutputNode o = output.find("course_info");
		courseInfo = new CourseInfo(o);
		
		o = output.find("user_overview");
		userOverview = new UserOverview(o);
		
		topEntries = new ArrayList<LeaderInfo>();
		// Each child of "top_entries" becomes one LeaderInfo, kept in the node's child order, so
		// index 0 of getTopEntry is the first child.
		List<OutputNode> list = output.find("top_entries").getChildren();
		
		for (OutputNode item : list) {
			LeaderInfo li = new LeaderInfo(item);
			topEntries.add(li);
		}
	}

	public int getTopEntriesSize() {
		return topEntries.size();
	}

	public LeaderInfo getTopEntry(int at) {
		LeaderInfo ts = null;
		// An index at or past the end returns null. A negative index passes this check and makes
		// List.get throw IndexOutOfBoundsException.
		if (at < topEntries.size()) {
			ts = topEntries.get(at);
		}
		return ts;
	}

	public CourseInfo getCourseInfo(){
		return courseInfo;
	}

	public UserOverview getUserOverview() {
		return userOverview;
	}
	
	public static class LeaderInfo {
		private int userId;
		private String name;
		private String gender;
		private int rank;
		private double pace;
		private double points;
		private long duration;
		private double speed;
		
		/**
		 * Reads eight named children of one entry node. Numbers arrive as text and go through
		 * Utils.strToInt or Utils.strToDouble.
		 */
		public LeaderInfo(OutputNode output) {
			userId = Utils.strToInt(output.find("user_id").getValue());
			name = output.find("name").getValue();
			gender = output.find("gender").getValue();
			rank = Utils.strToInt(output.find("rank").getValue());
			pace = Utils.strToDouble(output.find("pace").getValue());
			points = Utils.strToDouble(output.find("points").getValue());
			// Duration is parsed as a double and then cast, which truncates toward zero, so "93.7"
			// is stored as 93.
			duration = (long)Utils.strToDouble(output.find("duration").getValue());
			speed = Utils.strToDouble(output.find("speed").getValue());
		}

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public int getRank() {
			return rank;
		}

		public void setRank(int rank) {
			this.rank = rank;
		}

		public double getPace() {
			return pace;
		}

		public void setPace(double pace) {
			this.pace = pace;
		}

		public double getPoints() {
			return points;
		}

		public void setPoints(double points) {
			this.points = points;
		}

		public long getDuration() {
			return duration;
		}

		public void setDuration(long duration) {
			this.duration = duration;
		}

		public double getSpeed() {
			return speed;
		}

		public void setSpeed(double speed) {
			this.speed = speed;
		}
	}

	public static class UserOverview {
		private int numEntries;
		private Integer points;
		private Integer rank;
		private Integer bestTime;
		
		public UserOverview(OutputNode output) {
			// The entry count is a primitive and is converted directly. The three fields below are
			// first checked for a null value.
			numEntries = Utils.strToInt(output.find("num_entries").getValue());
			String str;
			
			str = output.find("points").getValue(); 
			// A null value from the node leaves the field null rather than zero, so callers can
			// tell a missing score from a zero score. A present value is parsed as a double and
			// truncated, so "12.9" gives 12.
			points = (str != null) ? (int)Utils.strToDouble(str) : null;

			str = output.find("rank").getValue();
			rank = (str != null) ? Utils.strToInt(str) : null;

			str = output.find("best_time").getValue(); 
			// Best time follows the same rule: null stays null, and "301.5" becomes 301.
			bestTime = (str != null) ? (int)Utils.strToDouble(str) : null;
		}

		public int getNumEntries() {
			return numEntries;
		}

		public void setNumEntries(int numEntries) {
			this.numEntries = numEntries;
		}

		public Integer getPoints() {
			return points;
		}

		public void setPoints(Integer points) {
			this.points = points;
		}

		public Integer getRank() {
			return rank;
		}

		public void setRank(Integer rank) {
			this.rank = rank;
		}

		public Integer getBestTime() {
			return bestTime;
		}

		public void setBestTime(Integer bestTime) {
			this.bestTime = bestTime;
		}
	}
}
