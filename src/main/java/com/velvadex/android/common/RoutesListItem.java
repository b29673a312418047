/*
 * Plain holder for one route row's distance, key and name.
 */
package com.velvadex.android.common;

public class RoutesListItem {
    public String distance;
    public String key;
    public String routeName;

}
