/*
 * Bare holder for a route's name, key, ids and point list. Every field starts null and is assigned
 * directly.
 */
package com.velvadex.android.api.data;

import android.location.Location;

import java.util.List;

public class RouteData {
	public String route_name= null;
	public String route_key= null;
	public String route_id = null;
	public String route_type_id = null;
	public List<Location> points = null;
	
	public RouteData(){
		
	}
	

	
}
