/*
 * Holds the tracker id, page name and app version strings, which callers read from public fields.
 */
package com.velvadex.android.api.data;

import android.content.pm.PackageInfo;

public class GoogleAnalyticsInfo {

	public String tracker="UA-XXXXXXXX-X";
	public String page="";
	private PackageInfo pi = new PackageInfo();
	public String appVersion=pi.versionName;
	
	public GoogleAnalyticsInfo(){
	}
}
