/*
 * Stores the user's chosen route as an id and a name in UserInfo storage. Absent values become
 * markers: a null id is written as 0 and a null name as an empty string. The getters turn those
 * markers back into null.
 */
package com.velvadex.android.dal.routes;

import com.velvadex.android.storage.UserInfo;

import javax.inject.Inject;

public class UserRoutePreferenceManager {

    private static final String ROUTE_ID_KEY = "routeIdKey";
    private static final String ROUTE_NAME_KEY = "routeName";


    @Inject
    public UserRoutePreferenceManager() {
    }

    public void clearUserRoute() {
        // Clearing writes both markers through the setter, so the id is stored as 0 and the name
        // as an empty string.
        setUserRouteIdAndName(null, null);
    }

    public Long getUserRouteId() {
        // 0 is stored when no route is set
        long routeId = UserInfo.getUserInfoDataLong(ROUTE_ID_KEY);
        // Any stored 0 reads back as null, so a route id of 0 cannot be told apart from having no
        // route.
        return routeId == 0 ? null : routeId;
    }

    public String getUserRouteName() {
        String routeName = UserInfo.getUserInfoDataString(ROUTE_NAME_KEY);
        // An empty stored name reads back as null, whether null or "" was passed to the setter.
        return (routeName.length() == 0 ? null : routeName);
    }

    public void setUserRouteIdAndName(Long routeId, String routeName) {
        if (routeId == null) {
            UserInfo.setUserInfoDataLong(ROUTE_ID_KEY, 0L);
        } else {
            UserInfo.setUserInfoDataLong(ROUTE_ID_KEY, routeId);
        }
        
        if (routeName == null) {
            UserInfo.setUserInfoDataString(ROUTE_NAME_KEY, "");
        } else {
            UserInfo.setUserInfoDataString(ROUTE_NAME_KEY, routeName);
        }
    }
}
