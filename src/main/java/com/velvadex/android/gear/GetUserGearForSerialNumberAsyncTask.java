/*
 * Looks up the user's gear for one serial number through an ExecutorTask and hands the result to
 * an optional callback. onExecute takes the serial number from its single parameter and queries
 * with the NETWORK_ELSE_CACHE policy. onPostExecute receives the gear and forwards it, possibly
 * null, to Callback.
 */
package com.velvadex.android.gear;

import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.user.UserManager;

/**
 * GetUserGearForSerialNumberAsyncTask
 * <p/>
 * This AsyncTask is for getting gear for a given serial number in a non-blocking way.
 * <p/>
 */
public class GetUserGearForSerialNumberAsyncTask extends ExecutorTask<String, Void, UserGear> {
    private UserManager userManager;
    private GearManager gearManager;
    private Callback callback;

    public GetUserGearForSerialNumberAsyncTask(UserManager userManager, GearManager gearManager, Callback callback) {
        this.callback = callback;
        this.userManager = userManager;
        this.gearManager = gearManager;
    }

    @Override
    protected UserGear onExecute(String... params) {
        UserGear userGear = null;
        // Accepts exactly one parameter; a null, empty or longer array skips the lookup and
        // returns null.
        if (params != null && params.length != 0 && params.length <= 1) {
            String serialNumber = params[0];
            userGear = UserGearUtil.getUserGearForSerialNumber(serialNumber, userManager, gearManager, CachePolicy.NETWORK_ELSE_CACHE);
        }
        return userGear;
    }

    @Override
    protected void onPostExecute(UserGear userGear) {
        super.onPostExecute(userGear);
        // Without a callback the result is dropped.
        if (callback != null) {
            callback.onGearFeteched(userGear);
        }

    }

    public interface Callback {
        void onGearFeteched(UserGear userGear);
    }
}
