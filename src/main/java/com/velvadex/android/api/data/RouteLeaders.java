/*
 * Holds a route's leaderboard: the route name and id plus LeaderInfo entries kept in the order
 * they are added. LeaderInfo turns empty name parts into null when it is constructed, so getName
 * can pick the best name available. getLeader returns null for an index at or past the end, and a
 * negative index makes List.get throw.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class RouteLeaders {

	public static class LeaderInfo {
		private String firstName;
		private String lastName;
		private String userName;
		private int userId;
		private DateTime done;
		private long seconds;
		private double pace;
		
		public LeaderInfo(String first, String last, String user, String userId, DateTime done, long sec, double pace){
			// Empty strings become null, so getName treats blank and missing name parts alike.
			this.firstName = Utils.isEmpty(first) ? null : first;
			this.lastName = Utils.isEmpty(last) ? null : last;
			this.userName = Utils.isEmpty(user) ? null : user;
			this.userId = Utils.strToInt(userId);
			// Stores a new DateTime built from done, not the caller's object.
			this.done = new DateTime(done);
			this.seconds = sec;
			this.pace = pace;
		}
		
		public String getName() {
			// Priority order: first and last name together, then either one alone (each
			// capitalised by Utils.capitalize), then the raw user name, and finally "User " plus
			// the id, such as "User 42".
			if ((firstName != null) && (lastName != null)) {
				return Utils.capitalize(firstName) + " " + Utils.capitalize(lastName);
			} else if (firstName != null) {
				return Utils.capitalize(firstName);
			} else if (lastName != null) {
				return Utils.capitalize(lastName);
			} else if (userName != null) {
				return userName;
			} else {
				return "User " + Integer.toString(userId);
			}
		}
		
		public int getUserId() {
			return userId;
		}
		
		public DateTime getDate() {
			return done;
		}
		
		public long getTime() {
			return seconds;
		}
		
		public double getPace() {
			return pace;
		}
		
		public String getTimeString() {
			return Utils.secondsToTimeStr(seconds);
		}
	}
	
	private List<LeaderInfo> leaders;
	private String routeName;
	private int routeId;
	
	public RouteLeaders(String routeName, int routeId) {
		leaders = new ArrayList<LeaderInfo>();
		this.routeName = routeName;
		this.routeId = routeId;
	}

	public String getRouteName() {
		return routeName;
	}

	public int getRouteId() {
		return routeId;
	}
	
	public void addLeader(LeaderInfo gInfo){
		leaders.add(gInfo);
	}
	
	
	public int getLeaderSize() {
		return leaders.size();
	}

	public LeaderInfo getLeader(int at) {
		LeaderInfo rl = null;
		if (at < leaders.size()) {
			rl = leaders.get(at);
		}
		return rl;
	}
}
