/*
 * Tints the app bar's gradient strip to show whether the shoe is connected, and hides or shows it
 * around workout recording. Connection changes reach it through an observer on the shoe manager's
 * connection states and through Bluetooth events on the bus. Recording and hold-to-finish events
 * drive its visibility. The strip view must be handed over with setToolbarGradientStrip before any
 * update runs, because every update path reads it.
 */
package com.velvadex.android.activity.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;

import com.velvadex.android.R;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.scope.ForActivity;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.BluetoothStateChangedEvent;
import com.velvadex.android.event.type.HoldToFinishEndedEvent;
import com.velvadex.android.event.type.HoldToFinishStartedEvent;
import com.velvadex.android.event.type.RecordPausedEvent;
import com.velvadex.android.event.type.RecordResumedEvent;
import com.velvadex.android.event.type.RecordStartedEvent;
import com.velvadex.android.record.RecordTimer;
import com.squareup.otto.Subscribe;
import com.ua.dalnelia.ConnectionState;

import javax.inject.Inject;

/**
 * Controller to make the current shoe's connection status visible in the app bar.
 */
@ForActivity
public class ShoeConnectionStateController extends BaseController {

    @Inject
    Context context;
    @Inject
    SystemFeatures systemFeatures;
    @Inject
    SystemSettings systemSettings;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    EventBus eventBus;
    @Inject
    RecordTimer recordTimer;
    @Inject
    AtlasShoeManagerImpl atlasShoeManager;

    /**
     * Shared by every update path and null until setToolbarGradientStrip is called, so it must be
     * set before register, onResume or any event handler runs.
     */
    private View toolbarGradientStrip;
    private ImageView appBarLogo;

    private Observer<ConnectionState> connectionStateObserver;

    @Inject
    public ShoeConnectionStateController() {
        // Kept in a field so that unregister removes the same instance that register added. Each
        // state it receives only triggers a full recompute of the background; the delivered value
        // itself is ignored.
        connectionStateObserver = connectionState -> updateShoeConnectionStateAppBar();
    }

    @Override
    public BaseController register() {
        eventBus.register(this);
        // observeForever takes no lifecycle owner, so only the matching removeObserver in
        // unregister detaches this observer.
        atlasShoeManager.atlasConnectionStates().observeForever(connectionStateObserver);
        return this;
    }

    @Override
    public BaseController unregister() {
        eventBus.unregister(this);
        atlasShoeManager.atlasConnectionStates().removeObserver(connectionStateObserver);
        return null;
    }

    public ShoeConnectionStateController onResume() {
        updateToolbarGradientStrip();
        return this;
    }

    public ShoeConnectionStateController setToolbarGradientStrip(View toolbarGradientStrip) {
        this.toolbarGradientStrip = toolbarGradientStrip;
        // Applies the current connection colour at once, so the strip does not keep an old
        // background until the next event.
        updateShoeConnectionStateAppBar();
        return this;
    }

    public ShoeConnectionStateController setAppBarLogo(ImageView appBarLogo) {
        this.appBarLogo = appBarLogo;

        return this;
    }

    public ShoeConnectionStateController setGradientStripVisibility(boolean isVisible) {
        // INVISIBLE keeps the strip's layout space, whereas the recording path uses GONE, which
        // removes it from layout.
        toolbarGradientStrip.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

        return this;
    }

    /**
     * Update the visibility of the toolbar gradient strip based on if running workouts
     * Hidden while a workout is recording and not paused
     */
    private ShoeConnectionStateController updateToolbarGradientStrip() {

        // A running recording gives GONE. A paused recording, or no recording at all, gives
        // VISIBLE and refreshes the background before showing the strip.
        if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused()) {
            toolbarGradientStrip.setVisibility(View.GONE);
        } else {
            toolbarGradientStrip.setVisibility(View.VISIBLE);
            updateShoeConnectionStateAppBar();
        }

        return this;
    }

    public void updateShoeConnectionStateAppBar() {
        // Red only when all three checks pass. For example, with BLE present and Bluetooth on but
        // the shoe disconnected, the third check fails and the themed gradient is used.
        if (systemFeatures.hasBleSupport() && systemSettings.isBluetoothEnabled() &&
                (deviceManagerWrapper.isAtlasConnected())) {

            toolbarGradientStrip.setBackground(AppCompatResources.getDrawable(context, R.drawable.toolbar_gradient_red));
        } else {
            toolbarGradientStrip.setBackground(AppCompatResources.getDrawable(context, R.drawable.toolbar_gradient_themed));
        }
    }

    @Subscribe
    public void onBluetoothStateChangedEvent(BluetoothStateChangedEvent event) {
        // Toggling Bluetooth changes the second condition, so the colour is recomputed; visibility
        // is left as it is.
        updateShoeConnectionStateAppBar();
    }

    @Subscribe
    public void onRecordStartedEvent(RecordStartedEvent recordStartedEvent) {
        updateToolbarGradientStrip();
    }

    @Subscribe
    public void onRecordPausedEvent(RecordPausedEvent recordPausedEvent) {
        updateToolbarGradientStrip();
    }

    @Subscribe
    public void onRecordResumedEvent(RecordResumedEvent recordResumedEvent) {
        updateToolbarGradientStrip();
    }

    @Subscribe
    public void onHoldToFinishStartedEvent(HoldToFinishStartedEvent holdToFinishStartedEvent) {
        // Hides the strip without consulting the record timer. It returns only through an
        // unsuccessful hold end, a record event or onResume.
        setGradientStripVisibility(false);
    }

    @Subscribe
    public void onHoldToFinishEndedEvent(HoldToFinishEndedEvent holdToFinishEndedEvent) {
        // Show the gradient strip again if hold to finish was not successful
        if (!holdToFinishEndedEvent.isSuccessful()) {
            // After a successful hold the strip stays hidden.
            setGradientStripVisibility(true);
        }
    }
}
