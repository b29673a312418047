/*
 * Keeps a most-recent-first list of up to 25 selected item ids in private SharedPreferences,
 * stored as one JSON array string. addRecentSearchItemId loads the list, moves the id to the front
 * and saves the trimmed list. getRecentSearchItemIds reads the list back in that order.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class RecentSearchCacheHelper {

    private static final String PREF_NAME = "RecentSearchCacheHelper";
    private static final String PREF_SET_KEY_NAME = "recentItemsSet";

    private static final int MAX_RECENT_ITEMS = 25;

    /**
     * Injected after the constructor runs, which is why the preferences are opened lazily rather
     * than in the constructor.
     */
    @ForApplication @Inject BaseApplication context;

    private SharedPreferences preferences;

    @Inject
    public RecentSearchCacheHelper() {}

    void addRecentSearchItemId(String itemId) {
        ArrayList<String> cachedItems = getRecentSearchItemIds();
        // Removing the id first keeps ids unique, so adding b to [a, b, c] gives [b, a, c].
        cachedItems.remove(itemId);
        cachedItems.add(0, itemId);
        // Each call adds only one id, so at most one entry is over the limit. With 25 stored, a
        // new id drops the oldest one.
        if (cachedItems.size() > MAX_RECENT_ITEMS) {
            saveOrderedRecentActivities(new ArrayList<>(cachedItems.subList(0, MAX_RECENT_ITEMS)));
        } else {
            saveOrderedRecentActivities(cachedItems);
        }

    }

    ArrayList<String> getRecentSearchItemIds() {
        try {
            return loadOrderedRecentActivities();
        } catch (JSONException e) {
            MmfLogger.error(RecentSearchCacheHelper.class, "JSON exception trying to read search items");
        }
        return new ArrayList<>();
    }

    private SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }


    private void saveOrderedRecentActivities(ArrayList<String> relatedItemIds) {
        JSONArray jsonArray = new JSONArray(relatedItemIds);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(PREF_SET_KEY_NAME, jsonArray.toString());
        // apply() writes to disk in the background, while the in-memory preferences show the
        // change at once.
        editor.apply();
    }

    private ArrayList<String> loadOrderedRecentActivities() throws JSONException {
        ArrayList<String> listdata = new ArrayList<>();
        // A missing key reads as "[]", which gives an empty list.
        JSONArray jsonArray = new JSONArray(getPreferences().getString(PREF_SET_KEY_NAME, "[]"));
        for (int i = 0; i < jsonArray.length(); i++) {
            listdata.add((String) jsonArray.get(i));
        }
        return listdata;
    }

}
