package com.ua.belrefen.fota.steps;

import android.bluetooth.BluetoothProfile;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.AtlasV2FotaErrorCode;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2ResetUploadCallback;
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
 *  This {@link FotaStep} resets the firmware upload on the device.
 */
public class ResetUploadStep extends TimedStep implements FotaStep, AtlasV2ResetUploadCallback, DeviceCallback, AtlasV2FotaStateCallback
{


    /**
     * The connection to the device.
     */
    DeviceConnection deviceConnection;

    /**
     * The manager from fota manager library.
     */
    FotaManager fotaManager;

    /**
     * if the timer was triggered or the step otherwise ended, we do not need to continue with the
     * reset upload and exit out.
     */
    private boolean timerTriggered;

    private synchronized boolean markFinished()
    {
        if(timerTriggered)
        {
            return false;
        }
        timerTriggered = true;
        return true;
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware firmware, Executor executor,
                        FotaStepCallback callback, int connectionTimeout, long connectionInterval)
    {
        this.fotaManager = fotaManager;
        timerTriggered = false;
        deviceConnection = fotaManager.getConnection();
        deviceConnection.addCallback(this);

        final AtlasV2FotaFeature fotaFeature = deviceConnection.getFeature(AtlasV2FotaFeature.class);
        if(fotaFeature == null)
        {
            // The callback was added before the feature check, so it has to be removed again on
            // this early exit.
            deviceConnection.removeCallback(this);
            fotaManager.onStepFailed(this, AtlasV2FotaErrorCode.FOTA_FEATURE_MISSING.errorCode, "Missing Fota Feature for Reset Upload");
            return;
        }

        Runnable runnable = new Runnable()
        {
            @Override
            public void run()
            {
                // The flag is set before the disable call so a late onUploadReset is dropped
                // instead of completing or failing the step a second time.
                if(!markFinished())
                {
                    return;
                }
                cancelTimer();
                deviceConnection.removeCallback(ResetUploadStep.this);
                // On timeout FOTA is disabled as well, so the device does not stay in FOTA mode;
                // the result is ignored because onFotaDisabled does nothing.
                fotaFeature.disableFota(ResetUploadStep.this);
                fotaManager.onStepFailed(ResetUploadStep.this, AtlasV2FotaErrorCode.ACTION_TIME_OUT.errorCode, "Action Timed Out");
            }
        };

        if(!schedule(runnable, 30000L))
        {
            deviceConnection.removeCallback(this);
            fotaManager.onStepFailed(this, AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode,  "Timer Scheduling Error");
            return;
        }

        //do fota reset upload
        fotaFeature.resetUpload(this);
    }

    @Override
    public void cancel()
    {
        //nothing to do here
    }

    @Override
    public String getName()
    {
        return "Reset Upload Step";
    }

    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e)
    {
        //do nothing here
    }

    @Override
    public void onStatusChanged(DeviceConnection deviceConnection, int status, DeviceCallbackException error)
    {
        //if we could not communicate with the device, we must error out
        if(status != BluetoothProfile.STATE_CONNECTED)
        {
            if(!markFinished())
            {
                return;
            }
            cancelTimer();
            deviceConnection.removeCallback(this);
            fotaManager.onStepFailed(this, AtlasV2FotaErrorCode.DEVICE_DISCONNECTED.errorCode, "Device Disconnected");
        }
    }

    @Override
    public void onUploadReset(Exception exception)
    {
        //if the timer was triggered or the step already ended, we no longer care about the result.
        if(!markFinished())
        {
            return;
        }

        cancelTimer();
        deviceConnection.removeCallback(this);

        if(exception == null)
        {
            //the upload reset succeeded, so the step is complete.
            fotaManager.onStepComplete(this);
        }else{
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH), ResetUploadStep.class.getSimpleName(), exception, "Exception occurred on reset upload");
            fotaManager.onStepFailed(this, AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode, "Exception occurred on reset upload");
        }
    }

    @Override
    public void onFotaDisabled(Exception exception)
    {
        //do nothing here
    }

    @Override
    public void onFotaEnabled(DeviceCallbackException error)
    {
        //do nothing here

    }

    @Override
    public void onFotaIndicatorEnabled(Exception error)
    {
        //do nothing here

    }

    @Override
    public void onFotaModeRead(byte mode, Exception exception)
    {

    }
}
