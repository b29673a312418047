package com.ua.jalriro.api.routeCourses;

/**
 * The server API's route courses client. No built class calls a member of it (ApplicationModule only
 * makes it), so it has none.
 */
public interface RouteCoursesManager {
}
