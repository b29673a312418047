/*
 * Runs the screen that removes the remembered JblDevice through a SyncTask and finishes with
 * RESULT_OK once the device is gone. onCreate builds the SyncTask from the injected managers,
 * along with a completion listener and a retry/cancel error dialog. onResume registers the
 * listener and onStop cancels the task and unregisters it, so sync callbacks only arrive between
 * those two calls. The isForgetting flag goes into the saved-state bundle, and onResume restarts
 * the forget whenever the flag is still set. On success any still-connected JblDevice is
 * disconnected before finishing; on failure the progress modal closes and the error dialog offers
 * a retry.
 */
package com.velvadex.android.activity.device.jbl;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.dalnelia.ui.common.util.AlertDialogUtil;
import com.ua.ralteto.JblUtil;
import com.ua.ralteto.ble.JblDevice;
import com.ua.ralteto.sync.InvalidSyncException;
import com.ua.ralteto.sync.SyncTask;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.setting.JblHrmSettingsForgetActivity;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation argument names the class that Hilt_UaJblBluetoothSettings extends. The inherited
 * members used below, such as showProgressModal, setActionBarCenterView and actionBarCenterFrame,
 * come through that chain.
 */
@AndroidEntryPoint(JblHrmSettingsForgetActivity.class)
public class UaJblBluetoothSettings extends Hilt_UaJblBluetoothSettings
{
    /**
     * The SyncTask, the device lookup in startForgettingProcess and onResume, and the disconnect
     * path all go through this wrapper's getBaseDeviceManager().
     */
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @ForApplication
    @Inject
    DataSourceManager dataSourceManager;

    /**
     * Holds the single retry/cancel dialog built in onCreate. showErrorDialog checks isShowing, so
     * repeated errors reuse it instead of stacking dialogs.
     */
    AlertDialogUtil dialogUtil;

    /**
     * Created in onCreate. startForgettingProcess and onResume assume it exists, while onStop
     * null-checks it.
     */
    private SyncTask syncTask;
    /**
     * Bundle key under which isForgetting is saved and restored.
     */
    private static final String FORGET_DEVICE = "forgetJblDevice";
    /**
     * Set when a forget starts and cleared by either listener callback. onStop leaves it set, so a
     * forget cut short by cancel() is started again on the next onResume.
     */
    private boolean isForgetting;

    /**
     * Registered in onResume and unregistered in onStop, so results only reach this screen while
     * it is resumed.
     */
    private SyncTask.OnSyncTaskCompletedListener syncTaskListener;

    /**
     * Lets UaJblBluetoothSettings_Factory construct instances. Field values still arrive
     * separately through member injection.
     */
    @Inject
    public UaJblBluetoothSettings()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Hilt injects in super.onCreate, before the parent setup and the null check below, which
        // both read the injected fields.
        UaJblUtil.setUpJblFonts(this);

        super.onCreate(savedInstanceState);

        // Fails fast if either dependency is missing, because the SyncTask below needs both.
        if (deviceManagerWrapper == null || dataSourceManager == null)
        {
            throw new IllegalStateException("Device Manager Wrapper or Data Source Manager not provided");
        }

        syncTask = new SyncTask(deviceManagerWrapper.getBaseDeviceManager(), dataSourceManager);

        syncTaskListener = new SyncTask.OnSyncTaskCompletedListener()
        {
            @Override
            public void onCompleted()
            {
                // Cleared before handling, so a later onResume does not treat the finished forget
                // as pending.
                isForgetting = false;

                handleDeviceForgotten();
            }

            @Override
            public void onError(@NonNull InvalidSyncException syncException)
            {
                // Cleared so onResume does not restart a forget that failed. The retry button
                // restarts it instead.
                isForgetting = false;

                handleDeviceError();
            }
        };

        // Retry goes back through startForgettingProcess, which does nothing if a task is still in
        // flight.
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                startForgettingProcess();
                dialog.dismiss();
            }
        };

        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        };

        // Built once and shown only from handleDeviceError after a failed forget.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.ua_dialog_style)
                .setTitle(R.string.forget_connection_error_dialog_title)
                .setMessage(R.string.forget_connection_error_dialog_message)
                .setPositiveButton(R.string.forgot_connection_error_dialog_retry_option, positiveListener)
                .setNegativeButton(R.string.forgot_connection_error_dialog_cancel_option, negativeListener);

        JblCustomFonts customFonts = JblCustomFonts.getInstance();

        // Retry is coloured red and cancel dark, and both buttons use the alert title typeface.
        dialogUtil =
                new AlertDialogUtil(alertDialogBuilder)
                        .setTitleTypeface(customFonts.getAlertTitleTypeface())
                        .setMessageTypeface(customFonts.getAlertMsgTypeface())
                        .setButtonColor(AlertDialog.BUTTON_POSITIVE,
                                R.color.common_ua_text_color_red)
                        .setButtonTypeface(AlertDialog.BUTTON_POSITIVE, customFonts.getAlertTitleTypeface())
                        .setButtonColor(AlertDialog.BUTTON_NEGATIVE,
                                R.color.common_ua_text_color_dark)
                        .setButtonTypeface(AlertDialog.BUTTON_NEGATIVE, customFonts.getAlertTitleTypeface());

        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    /**
     * actionBarCenterFrame is passed only so the inflated view gets its layout parameters;
     * attachToRoot is false, so setActionBarCenterView does the attaching.
     */
    private View getActionBarCenterView()
    {
        View centerView = LayoutInflater.from(this).inflate(
                R.layout.layout_ua_jbl_oobe_action_bar_center_view,
                actionBarCenterFrame,
                false);

        TextView actionBarTextView = centerView.findViewById(R.id.actionBarTextView);
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(R.string.jbl_bluetooth_settings);

        return centerView;
    }

    /**
     * Tints the back arrow white with SRC_ATOP, which keeps the arrow's shape and replaces its
     * colour. If there is no support action bar, nothing changes.
     */
    private void updateActionBarBackButtonColor()
    {
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        backArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(backArrow);
        }
    }

    /**
     * Returns at once while a task is in flight, so retry taps and onResume restarts cannot
     * overlap. The flag is set before the modal is shown and forget runs, so a recreation at that
     * point resumes the forget.
     */
    @Override
    protected void startForgettingProcess()
    {
        if (syncTask.hasTaskInFLight())
        {
            return;
        }

        isForgetting = true;

        Device jblDevice = JblUtil.getJblDevice(deviceManagerWrapper.getBaseDeviceManager());

        showProgressModal();

        syncTask.forget(jblDevice);
    }

    /**
     * The listener is registered before any restart so the restarted forget's result is heard. If
     * no forget is pending and getJblDevice returns null, the screen finishes with RESULT_OK as
     * though the forget had just succeeded.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        syncTask.registerListener(syncTaskListener);

        if (isForgetting)
        {
            startForgettingProcess();
        }
        else if (JblUtil.getJblDevice(deviceManagerWrapper.getBaseDeviceManager()) == null )
        {
            handleDeviceForgotten();
        }
    }

    /**
     * Cancels any running forget but keeps isForgetting, which lets onResume restart it.
     */
    @Override
    protected void onStop()
    {
        super.onStop();

        if (syncTask != null)
        {
            syncTask.cancel();
            syncTask.unregisterListener(syncTaskListener);
        }
    }

    /**
     * Persists the pending-forget flag so a recreated activity resumes the forget.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean(FORGET_DEVICE, isForgetting);
    }

    /**
     * Runs before onResume, so the restored flag is in place when onResume decides whether to
     * restart.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        isForgetting = savedInstanceState.getBoolean(FORGET_DEVICE);
    }

    /**
     * Disconnects a still-connected JblDevice before dismissing the modal and finishing with
     * RESULT_OK. When no device is connected, only the finish steps run.
     */
    private void handleDeviceForgotten()
    {
        isForgetting = false;

        JblDevice jblDevice = getConnectedDevice();
        if (jblDevice != null)
        {
            disconnectDevice(jblDevice);
        }

        dismissProgressModal();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Returns the first connected JblDevice. A null or empty list gives null.
     */
    @Nullable
    private JblDevice getConnectedDevice()
    {
        List<JblDevice> connectedDevices = deviceManagerWrapper.getBaseDeviceManager().getConnectedDevices(JblDevice.class);
        if (connectedDevices != null && !connectedDevices.isEmpty())
        {
            return connectedDevices.get(0);
        }

        return null;
    }

    /**
     * Calls connect with false and a callback. When status 2 is reported, the callback removes
     * itself first so it gets no further events, then disconnects and closes the connection. All
     * other statuses and feature discovery are ignored.
     */
    private void disconnectDevice(JblDevice device)
    {
        deviceManagerWrapper.getBaseDeviceManager().connect(device, false, new DeviceCallback() {
            @Override
            public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {
            }

            @Override
            public void onStatusChanged(DeviceConnection deviceConnection, int status, DeviceCallbackException e) {
                if(status == 2) {
                    deviceConnection.removeCallback(this);
                    deviceConnection.disconnect();
                    deviceConnection.close();
                }
            }
        });
    }

    /**
     * Leaves the screen open with the retry/cancel dialog rather than finishing.
     */
    private void handleDeviceError()
    {
        isForgetting = false;
        dismissProgressModal();
        showErrorDialog();
    }

    /**
     * The isShowing check keeps a second error from calling show() on a dialog that is already
     * visible.
     */
    private void showErrorDialog()
    {
        if(!dialogUtil.isShowing()) {
            dialogUtil.show();
        }
    }
}
