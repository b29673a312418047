/*
 * Collects the courses on one route in the order they are added. getCourse returns null for an
 * index at or past the end, while a negative index passes its check and makes List.get throw.
 */
package com.velvadex.android.api.data;

import java.util.ArrayList;
import java.util.List;

public class RouteCourses {

	private List<CourseInfo> courses;
	private int routeId;
	
	public RouteCourses(int routeId) {
		courses = new ArrayList<CourseInfo>();
		this.routeId = routeId;
	}

	public int getRouteId() {
		return routeId;
	}
	
	public void addCourse(CourseInfo gInfo){
		courses.add(gInfo);
	}
	
	
	public int getCoursesSize() {
		return courses.size();
	}

	public CourseInfo getCourse(int at) {
		CourseInfo rl = null;
		if (at < courses.size()) {
			rl = courses.get(at);
		}
		return rl;
	}
}
