package com.ua.belrefen.fota.steps;

import android.bluetooth.BluetoothProfile;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * This step reads the FOTA mode of the Atlas device and enables FOTA on it.
 */
public class EnableFotaStep extends TimedStep implements FotaStep, DeviceCallback, AtlasV2FotaStateCallback
{
    private static final String TAG = EnableFotaStep.class.getSimpleName();

    /**
     * The connection to the device.
     */
    DeviceConnection connection;

    /**
     * The FOTA feature instance.
     */
    AtlasV2FotaFeature fotaFeature;

    /**
     * The manager from fota manager library.
     */
    FotaManager fotaManager;

    /**
     * Set once the step has been failed, so late replies are ignored.
     */
    private volatile boolean failed;


    @Override
    public void execute(FotaManager fotaManager, Firmware firware, Executor executor,
                        FotaStepCallback callback, int connectionTimeout, long connectionInterval)
    {
        this.fotaManager = fotaManager;
        failed = false;

        connection = fotaManager.getConnection();
        connection.addCallback(this);

        fotaFeature = connection.getFeature(AtlasV2FotaFeature.class);

        if(fotaFeature == null)
        {
            unregisterAndErrorOut(AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode,
                    "Missing FOTA Feature", null);
            return;
        }

        // The timer must be armed before the read so a device that never answers still ends the
        // step with ACTION_TIME_OUT after 30 seconds.
        if(!setActionSchedule())
        {
            return;
        }

        fotaFeature.readFotaMode(this);
    }

    @Override
    public void cancel()
    {
        cancelTimer();
        if(connection != null)
        {
            connection.removeCallback(this);
        }
    }

    @Override
    public String getName()
    {
        return "Enable FOTA Step";
    }

    /**
     * Sets the timer that will trigger if no action is taken by the SDK within the configured 
     * timeout period.
     *
     * @return true if the timer was successfully set and false otherwise.
     */
    private boolean setActionSchedule()
    {
        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                unregisterAndErrorOut(AtlasV2FotaErrorCode.ACTION_TIME_OUT.errorCode, "Action Timed Out", null);
            }
        };

        if(!schedule(runnable, 30000L))
        {
            //cannot proceed without timer
            unregisterAndErrorOut(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Error Scheduling Timer", null);
            return false;
        }

        return true;
    }

    /**
     * Unregister from the connection settings and error out for the fota manager.
     * @param error the error code that we need to error out with.
     * @param description the description of the error.
     */
    private void unregisterAndErrorOut(int error, String description, Exception e)
    {
        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Fota Failed: " + description);
        failed = true;
        // connection is only null if the step failed before execute set it.
        if(connection != null)
        {
            connection.removeCallback(this);
        }

        fotaManager.onStepFailed(this, error, description);
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e)
    {
        //do nothing here
    }

    @Override
    public void onStatusChanged(DeviceConnection deviceConnection, int status, DeviceCallbackException error)
    {
        if(status != BluetoothProfile.STATE_CONNECTED)
        {
            // The step is failed only on a non-connected status; connected updates are ignored.
            // The callback is removed again inside unregisterAndErrorOut, which does no harm.
            cancelTimer();
            connection.removeCallback(this);

            unregisterAndErrorOut(AtlasV2FotaErrorCode.DEVICE_DISCONNECTED.errorCode, "Device Disconnected", error);
        }
    }

    @Override
    public void onFotaModeRead(byte mode, Exception exception)
    {
        if(failed)
        {
            return;
        }

        // Every reply stops the pending timeout first, because TimedStep refuses a new schedule
        // while a previous future is still held.
        cancelTimer();

        if(exception == null)
        {
            switch(mode)
            {
                // Mode 1 is answered by disabling FOTA; onFotaDisabled then always fails the step
                // with FOTA_ALREADY_ENABLED, whatever the disable result was.
                case 1:
                    //FOTA is already enabled; the step fails once it has been disabled
                    fotaFeature.disableFota(this);
                    break;
                case 2:
                    // Mode 2 continues to the indicator write under a fresh 30 second timer; if
                    // the timer cannot be armed the step has already been failed.
                    if(!setActionSchedule())
                    {
                        return;
                    }else{
                        fotaFeature.enableFotaIndicator(this);
                    }
                    break;
                default:
                    // Any other mode drops the link and clears cached services before failing, so
                    // the next connection starts from a fresh discovery.
                    connection.refreshCachesOnDisconnect();
                    connection.disconnect();
                    connection.close();
                    unregisterAndErrorOut(AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode, "Unknown Fota Mode Reported", null);
                    break;
            }
        }else{
            connection.refreshCachesOnDisconnect();
            connection.disconnect();
            connection.close();
            unregisterAndErrorOut(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Exception Occurred: " + exception.getMessage(), exception);
        }


    }

    @Override
    public void onFotaDisabled(Exception exception)
    {
        // The step is failed whether or not the disable succeeded; the exception only goes to the
        // log.
        unregisterAndErrorOut(AtlasV2FotaErrorCode.FOTA_ALREADY_ENABLED.errorCode, "Fota Already Enabled", exception);
    }

    @Override
    public void onFotaEnabled(DeviceCallbackException exception)
    {
        cancelTimer();
        if (exception == null)
        {
            //Fota was Enabled.
            connection.removeCallback(this);
            fotaManager.onStepComplete(this);
        }else{
            // The device's own error code is passed to the manager instead of a code from
            // AtlasV2FotaErrorCode.
            unregisterAndErrorOut(exception.getStatusCode(), "Fota Enable Error", exception);
        }
    }

    /**
     * this method is called when the FOTA Indicator has been written.
     * @param exception if being fota indicated is an issue, this would not be null.
     */
    @Override
    public void onFotaIndicatorEnabled(Exception exception)
    {
        cancelTimer();
        if(exception == null)
        {
            // Enabling FOTA is the second write in the sequence: indicator first, then enable,
            // each covered by its own timer.
            if(!setActionSchedule())
            {
                return;
            }else{
                fotaFeature.enableFota(this);
            }
        }else{
            unregisterAndErrorOut(AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Fota Indicator could not be enabled", exception);
        }
    }
}
