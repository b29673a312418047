package com.velvadex.android.analytics;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper.Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 *Helper used to track Activity Feed Analytics sessions
 */

@SuppressLint("UseSparseArrays")
public class ActivityFeedAnalyticsSessionHelper {

    private List<Model> viewSessions;

    // Map of AF position and Timestamp for the first view
    private Map<Integer,Long> itemsViewed;

    //Map of temp AF position and Timestamp for the first view
    private HashMap<Integer,Long> tempItemViewed;

    //Map of AF position and Timestamp for the first FULL screen view
    private HashMap<Integer,Long> itemsViewedFullScreen;

    @Inject
    public ActivityFeedAnalyticsSessionHelper() {

    }

    /**
     *call to create Maps for the lifecycle of the Activity Feed view
     */
    public void startViewTrackingSession(){
        // All four collections are created here only, so every other method throws if called
        // before this one; calling it again drops any sessions not yet sent.
        viewSessions = new ArrayList<Model>();
        itemsViewed = new HashMap<Integer, Long>();
        tempItemViewed = new HashMap<Integer,Long>();
        itemsViewedFullScreen = new HashMap<Integer, Long>();
    }



    /**
     *sends view analytics for every tracked session and clears the session list
     */
    public void stopViewTrackingSession(){
        // Each model sends once per stop; the list is emptied afterwards so a second stop sends
        // nothing, while the viewed-position maps are kept.
        for(Model session : viewSessions){
            session.sendViewAnalytics();
        }
        viewSessions.clear();
    }

    /**
     * Records the time at which each adapter position in the range was first viewed
     * @param firstAdapterPos : Adapter position of first Activity Feed Item to be visible
     * @param lastAdapterPos : Adapter position of last Activity Feed Item to be visible
     */
    public void addToViewedItems(int firstAdapterPos, int lastAdapterPos){

        // An empty range (first greater than last) adds nothing; negative positions, which can
        // come from a list with no visible item, are skipped.
        for(int i = firstAdapterPos; i <= lastAdapterPos; i++){
             // Only the first sighting is kept, so the stored time is when the position first
             // became visible, not the latest scroll.
             if(i >= 0 && !itemsViewed.containsKey(i)){
                 itemsViewed.put(i, SystemClock.elapsedRealtime());
            }
        }
    }

    /**
     * Same first-time-only rule as addToViewedItems, kept in its own map so full-screen views are
     * timed apart from plain views.
     */
    public void addToFullScreenViewedItems(int position){
        if(position >= 0 && !itemsViewedFullScreen.containsKey(position)){
            itemsViewedFullScreen.put(position, SystemClock.elapsedRealtime());
        }
    }

    /**
     *fills the temporary map with all viewed items except those that are currently visible
     * @param firstAdapterPos : Adapter position of first visible Activity Feed Item
     * @param lastAdapterPos : Adapter position of last visible Activity Feed Item
     */
    public void updateViewedItems(final int firstAdapterPos, final int lastAdapterPos){
        //tempItems add all itemsViewed timestamps
        tempItemViewed.putAll(itemsViewed);

        //remove viewed items that are still visible
        for(final int pos : itemsViewed.keySet()){
            // Positions inside the visible range are removed again, so the temp map ends up
            // holding only viewed items that have scrolled out. Example: viewed {0,1,2,3}, visible
            // 2..3 leaves {0,1}.
            for(int i = firstAdapterPos; i <= lastAdapterPos; i++){
                if(i == pos){
                    tempItemViewed.remove(i);
                }
            }
        }
    }


    /**
     * Returns an HashMap of Position: timestamp pairs for storing feed items clicked on fullscreen
     */
    public HashMap<Integer, Long> getFullScreenViewedItems(){
        // The live map is returned, so changes by the caller show up here.
        return itemsViewedFullScreen;
    }

    /**
     *Returns a HashMap of Position: Timestamp pairs from the temporary map
     * @param forceIncludeAllItems: adds all viewed items to the temporary map first
     */
    public HashMap<Integer,Long> getTempItemViewed(boolean forceIncludeAllItems){
        //Add all viewed elements
        if(forceIncludeAllItems) {
            // With the flag set, still-visible items are added back too, so nothing viewed is left
            // out of the result.
            tempItemViewed.putAll(itemsViewed);
        }
        // The live temp map is returned; it keeps its entries until clearTempViewedItems is
        // called.
        return tempItemViewed;
    }

    /**
     *clears items in temporary hashmap
     */
    public void clearTempViewedItems(){tempItemViewed.clear();}

    /**
     * adds passed model to ViewSessions and stops tracking its position
     */
    public void addViewTracking(Model model, Integer position){
        // The position is dropped from both viewed maps so a later addToViewedItems call can
        // record it again with a new first-view time.
        viewSessions.add(model);
        //remove itemsViewed passed to the sessions
        itemsViewed.remove(position);
        itemsViewedFullScreen.remove(position);
    }

}
