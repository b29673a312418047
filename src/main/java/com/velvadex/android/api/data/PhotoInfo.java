/*
 * Pairs a photo's uuid and url with a Location. The constructor stores whatever is passed,
 * including null.
 */
package com.velvadex.android.api.data;

import android.location.Location;

public class PhotoInfo {
	
	public String uuid;
	public String url = "";
	public Location location = null;
	
	public PhotoInfo(String uuid, String url, Location loc){
		this.uuid = uuid;
		this.url = url;
		this.location = loc;
	}
	
}
