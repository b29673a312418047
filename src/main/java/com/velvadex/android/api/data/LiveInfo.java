/*
 * Holds one live tracking record as public strings (user id and key, track key, updated and
 * created stamps, route id) plus an optional FriendsInfo. The six-argument constructor leaves info
 * null. Info can be attached later with setInfo or passed to the seven-argument constructor.
 */
package com.velvadex.android.api.data;

public class LiveInfo {

	public String userId=null;
	public String userKey=null;
	public String trackKey=null;
	public String updated=null;
	public String created=null;
	public String routeId=null;
	public FriendsInfo info=null;
	
	public LiveInfo(String userId, String userKey, String trackKey, String updated, String created, String routeId){
		this.userId=userId;
		this.userKey=userKey;
		this.trackKey=trackKey;
		this.updated=updated;
		this.created=created;
		this.routeId=routeId;
	}
	public LiveInfo(String userId, String userKey, String trackKey, String updated, String created, String routeId, FriendsInfo friendInfo){
		this.userId=userId;
		this.userKey=userKey;
		this.trackKey=trackKey;
		this.updated=updated;
		this.created=created;
		this.routeId=routeId;
		this.info=friendInfo;
	}
	public void setInfo(FriendsInfo info) {
		this.info = info;
	}
	
}
