/*
 * Builds one pager page fragment per shoe and remembers each page it creates by the shoe's device
 * address, so later updates for a shoe can reach that shoe's page. The list arrives through
 * updateAtlasShoeList, and getCount reports zero pages until then. The per-shoe methods log and
 * ignore a null shoe, then find the page by address and forward the call to it. The stats, sync
 * and workout methods also store the passed shoe object into the list at its matching position.
 */
package com.ua.qualevel.ui.shoehome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.dalnelia.DeviceLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtlasShoeHomePagerAdapter extends FragmentStatePagerAdapter {
    
    private static final String TAG = AtlasShoeHomePagerAdapter.class.getSimpleName();

    /**
     * Maps a device address to the page fragment that getItem last created for it; a newer page
     * for the same address overwrites the entry.
     */
    private Map<String, AtlasShoeHomeFragment> atlasShoeMap;

    /**
     * Set by updateAtlasShoeList and null until then; getFragmentForShoe and updateAtlasShoe
     * replace its elements in place.
     */
    private List<AtlasShoe> atlasShoeList;

    /**
     * Unit flag handed to each new page in getItem and to every updateShoe call.
     */
    private boolean isMetric;

    public AtlasShoeHomePagerAdapter(FragmentManager fm) {
        super(fm);
        atlasShoeMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        // A null element gives a null page after logging rather than an exception; a non-null one
        // gets a fresh fragment registered under its address so the update methods below can find
        // it.
        final AtlasShoe atlasShoe = atlasShoeList.get(position);
        AtlasShoeHomeFragment atlasShoeHomeFragment = null;
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " received null item at position " + position);
        } else {
            atlasShoeHomeFragment = AtlasShoeHomeFragment.newInstance(atlasShoe, isMetric);
            atlasShoeMap.put(atlasShoe.getDeviceAddress(), atlasShoeHomeFragment);
        }

        return atlasShoeHomeFragment;
    }

    @Override
    public int getCount() {
        return (atlasShoeList != null ? atlasShoeList.size() : 0);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on every list update so their order follows the list.
        return POSITION_NONE;
    }

    public boolean isMetric() {
        return isMetric;
    }

    /**
     * Pushes the new data into pages that already exist before notifyDataSetChanged, which then
     * rebuilds the pages so they follow the list order.
     */
    public void updateAtlasShoeList(List<AtlasShoe> atlasShoeList, boolean isMetric) {
        this.isMetric = isMetric;
        this.atlasShoeList = atlasShoeList;
        // Null elements are skipped, and only addresses that already have a page are updated here;
        // pages for new addresses are built by getItem when notifyDataSetChanged rebuilds the
        // pager.
        for (AtlasShoe atlasShoe : atlasShoeList) {
            if (atlasShoe != null) {
                final AtlasShoeHomeFragment atlasShoeHomeFragment = atlasShoeMap.get(atlasShoe.getDeviceAddress());
                if (atlasShoeHomeFragment != null) {
                    atlasShoeHomeFragment.updateShoe(atlasShoe, isMetric);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the list element with the updated shoe only when an element with the same address
     * exists and a page is registered for that address; otherwise the list stays as it is and
     * nothing is logged.
     */
    public void updateAtlasShoe(AtlasShoe updatedShoe) {
        if (updatedShoe != null) {
            int position = -1;
            for (int x=0; x < atlasShoeList.size(); x++) {
                if (atlasShoeList.get(x).getDeviceAddress().equals(updatedShoe.getDeviceAddress())) {
                    final AtlasShoeHomeFragment atlasShoeHomeFragment = atlasShoeMap.get(updatedShoe.getDeviceAddress());
                    if (atlasShoeHomeFragment != null) {
                        atlasShoeHomeFragment.updateShoe(updatedShoe, isMetric);
                        position = x;
                        break;
                    }
                }
            }

            if (position != -1) {
                atlasShoeList.set(position, updatedShoe);
            }
        } else {
            DeviceLog.error(TAG + " Cannot update null shoe.");
        }
    }

    /**
     * An exception makes the page show the sync failure dialog instead of new stats; when no page
     * is found, getFragmentForShoe logs it and nothing else happens.
     */
    public void updateAtlasShoeStats(AtlasShoe atlasShoe, Exception exception) {
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " Cannot update null shoe.");
        } else {
            final AtlasShoeHomeFragment fragment = getFragmentForShoe(atlasShoe);
            if (fragment != null) {
                if(exception != null){
                    fragment.showSyncFailedDialog();
                } else {
                    fragment.updateAtlasShoeStats(atlasShoe);
                }
            }
        }
    }

    public void showSyncing(AtlasShoe atlasShoe) {
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " Cannot set syncing on null shoe");
        } else {
            final AtlasShoeHomeFragment fragment = getFragmentForShoe(atlasShoe);
            if (fragment != null) {
                fragment.showSyncing();
            }
        }
    }

    public void showNotSyncing(AtlasShoe atlasShoe) {
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " Cannot set not syncing on null shoe");
        } else {
            final AtlasShoeHomeFragment fragment = getFragmentForShoe(atlasShoe);
            if (fragment != null) {
                fragment.showNotSyncing();
            }
        }
    }

    /**
     * The shoe and the list must both be non-null, or a single error is logged; when both are
     * present, an exception shows the failure dialog instead of the workouts.
     */
    public void updateAtlasShoeWorkouts(AtlasShoe atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkoutList, Exception exception) {
        if (atlasShoeWorkoutList != null && atlasShoe != null) {
            final AtlasShoeHomeFragment fragment = getFragmentForShoe(atlasShoe);
            if (fragment != null) {
                if(exception != null){
                    fragment.showSyncFailedDialog();
                } else {
                    fragment.updateWorkouts(atlasShoe, atlasShoeWorkoutList);
                }
            }
        } else {
            DeviceLog.error(TAG + ": Cannot update from null list or shoe");
        }
    }

    /**
     * Reads the map directly rather than using getFragmentForShoe, so the list element is not
     * replaced by the passed shoe.
     */
    public void showConnected(AtlasShoe atlasShoe) {
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " Cannot show connected state for null shoe");
        } else {
            final AtlasShoeHomeFragment atlasShoeHomeFragment = atlasShoeMap.get(atlasShoe.getDeviceAddress());
            if (atlasShoeHomeFragment != null) {
                atlasShoeHomeFragment.shoeConnected(atlasShoe);
            }
        }
    }

    public void showDisconnected(AtlasShoe atlasShoe) {
        if (atlasShoe == null) {
            DeviceLog.error(TAG + " Cannot show disconnected state for null shoe");
        } else {
            final AtlasShoeHomeFragment atlasShoeHomeFragment = atlasShoeMap.get(atlasShoe.getDeviceAddress());
            if (atlasShoeHomeFragment != null) {
                atlasShoeHomeFragment.shoeDisconnected(atlasShoe);
            }
        }
    }

    /**
     * Returns a page only if the shoe's address also appears in the current list, and as a side
     * effect stores the passed shoe at that position. Example: with list [A, B] and a page
     * registered for B, passing a newer B sets element 1 to it and returns B's page. Passing C
     * logs an error and returns null. A page held in the map for an address that is not in the
     * list is not returned.
     */
    private AtlasShoeHomeFragment getFragmentForShoe(AtlasShoe atlasShoe) {
        AtlasShoeHomeFragment fragment = null;
        int position = -1;

        for (int x = 0; x < atlasShoeList.size(); x++) {
            if (atlasShoeList.get(x).getDeviceAddress().equals(atlasShoe.getDeviceAddress())) {
                fragment = atlasShoeMap.get(atlasShoe.getDeviceAddress());
                if (fragment != null) {
                    position = x;
                    break;
                }
            }
        }

        if (position != -1) {
            atlasShoeList.set(position, atlasShoe);
        } else {
            DeviceLog.error(TAG + ": No fragment found for AtlasShoe BDA- " + atlasShoe.getDeviceAddress());
        }

        return fragment;
    }
}
