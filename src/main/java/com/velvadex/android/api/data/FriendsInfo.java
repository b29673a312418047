/*
 * Holds a friend record as public string fields. The two-argument constructor sets only the id and
 * key. The five-argument constructor also sets the friend name, user name and email. Sex, age and
 * birthdate stay null until assigned directly.
 */
package com.velvadex.android.api.data;

public class FriendsInfo {

	public String userId=null;
	public String key=null;
	public String mmfUserName=null;
	public String friendName=null;
	public String email=null;
	public String sex=null;
	public String age = null;
	public String birthdate = null;
	
	public FriendsInfo(String id, String key){
		this.userId=id;
		this.key=key;
	}
	public FriendsInfo(String id, String key, String friendName, String mmfUserName, String email){
		this.userId=id;
		this.key=key;
		this.friendName=friendName;
		this.mmfUserName=mmfUserName;
		this.email=email;
	}
}
