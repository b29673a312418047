/*
 * Pairs an activity id with a timestamp. Equality and hash use the id alone, so 7 @ 100 and 7 @
 * 200 count as duplicates in sets and maps.
 */
package com.velvadex.android.storage.model;

public class RecentWorkout {
	
	public int activityId;
	public long timeStamp;
	
	public String toString() {
		return Integer.toString(activityId) + " @ " + Long.toString(timeStamp);
	}
	
	@Override
	public int hashCode() {
		return activityId;
	}
	
    public boolean equals(Object obj) {
        boolean b;

        if (obj == null) {
            b = false;
        } else if (obj == this) {
            b = true;
        } else if (!(obj instanceof RecentWorkout)) {
            b = false;
        } else {
        	RecentWorkout rw = (RecentWorkout)obj;
            if(activityId==rw.activityId) 
            	b = true; 
            else
            	b = false; 
        }

        return b;
    }
	
}
