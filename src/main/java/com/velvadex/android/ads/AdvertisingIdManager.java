/*
 * Looks up the device advertising id and the limit-ad-tracking flag on a background task and keeps
 * both in memory. It also stores the last flag in SharedPreferences, so it can tell whether the
 * flag changed since the previous lookup. init starts a lookup only when no id is known and no
 * task is running. The getters return whatever the last lookup stored, so they read null or false
 * until one completes.
 */
package com.velvadex.android.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;

import java.io.InterruptedIOException;

import javax.inject.Inject;

/**
 * Collects the advertising id from Google Play Services.
 */
@ForApplication
public class AdvertisingIdManager
{
    private static final String TAG = AdvertisingIdManager.class.getSimpleName();

    /**
     * Preference key that holds the flag from the previous lookup, which is compared against the
     * new one.
     */
    private static final String LIMITED_AD_TRACKING_ENABLED = "limited_ad_tracking_enabled";  

    @ForApplication
    @Inject
    BaseApplication appContext;

    private String advertisingId;

    private MyInitAdvertisingIdTask initAdvertisingIdTask;

    private SharedPreferences sharedPreferences;

    private boolean isAdTrackingLimited;

    /**
     * Once set to true, it stays true for the life of this instance.
     */
    private boolean hasAdTrackingLimitedStatusChanged; 

    @Inject
    public AdvertisingIdManager()
    {

    }

    /**
     * Runs the lookup serially on the executor; the task reference blocks a second start until
     * onFinally clears it.
     */
    public void init()
    {
        if (advertisingId == null && initAdvertisingIdTask == null)
        {
            initAdvertisingIdTask = new MyInitAdvertisingIdTask();
            initAdvertisingIdTask.executeSerial(new Void[0]);
        }
    }

    public String getAdvertisingId()
    {
        return advertisingId;
    }

    public boolean isAdTrackingLimited()
    {
        return isAdTrackingLimited;
    }

    public String getAnalyticsStatus()
    {
        return isAdTrackingLimited() ? "denied" : "accepted";
    } 
    
    /**
     * returns true if the ad tracking limited status
     * has changed since the launch of the app. 
     * 
     * @return whether the ad tracking limited status has changed
     */
    public boolean hasAdTrackingLimitedStatusChanged()
    {
        return hasAdTrackingLimitedStatusChanged; 
    }
    
    /**
     * Gets the ad id from Google Play Services client and stores in memory. Also checks whether the user
     * has limited ad tracking.
     *
     * !!DELEGATE THREADING RESPONSIBILITIES TO CALLER!!
     *
     * @return adId Advertising id object
     */
    public String getAdvertisingIdBlocking()
    {
        Utils.assertBackgroundThread();
        try
        {
            final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);

            isAdTrackingLimited = advertisingIdInfo.isLimitAdTrackingEnabled(); 
            // Compares with the stored flag, whose default is false. A stored false and a new true
            // counts as a change; on a first run with tracking limited, the missing key reads
            // false, so that also counts as a change.
            if (getSharedPrefs().getBoolean(LIMITED_AD_TRACKING_ENABLED, false) != isAdTrackingLimited)
            {
                hasAdTrackingLimitedStatusChanged = true; 
            }
            // Saves the new flag so the next lookup compares against it.
            getSharedPrefs().edit().putBoolean(LIMITED_AD_TRACKING_ENABLED, isAdTrackingLimited).apply(); 
            
            // if there is an advertising id and ad tracking is not limited, retrieve advertising id
            if(advertisingIdInfo != null && !isAdTrackingLimited)
            {
                final String id = advertisingIdInfo.getId();
                // An empty id leaves any earlier id in place rather than clearing it.
                if (!TextUtils.isEmpty(id))
                {
                    advertisingId = id;
                }
                else
                {
                    MmfLogger.warn(AdvertisingIdManager.class, "AdvertisingIdManager advertising id is empty. no advertising id will be used.");
                }
            }
            else
            {
                // Limited tracking clears the id, so none is reported.
                advertisingId = null;
                MmfLogger.warn(AdvertisingIdManager.class, "AdvertisingIdManager advertising id is null or limited. no advertising id will be used.");
            }

        }
        catch (InterruptedIOException e)
        {
            // An interrupted lookup, like any other failure below, is only logged; the id keeps
            // its earlier value and the method still returns normally.
            MmfLogger.debug(AdvertisingIdManager.class, "AdvertisingIdManager addAdvertisingId InterruptedIOException.");
        }
        catch (Exception e)
        {
            MmfLogger.warn(AdvertisingIdManager.class, "AdvertisingIdManager failed to add advertising ID to AdRequest.", e);
        }

        // Returns the stored id, which may come from an earlier lookup or be null.
        return advertisingId;
    }
    
    private SharedPreferences getSharedPrefs()
    {
        if (sharedPreferences == null)
        {
            // Uses the class's simple name as the preferences file name.
            sharedPreferences = appContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        }

        return sharedPreferences; 
    }

    protected class MyInitAdvertisingIdTask extends ExecutorTask<Void, Void, Void>
    {
        @Override
        protected Void onExecute(Void... params)
        {
            getAdvertisingIdBlocking();

            return null;
        }

        @Override
        protected void onFinally()
        {
            // Clears the task reference after the lookup, so init can start another one while the
            // id is still null.
            initAdvertisingIdTask = null;
        }
    }

}
