/*
 * Screen shown while gear is created for a device that has just been paired. onCreate reads the
 * pairing data from AtlasOobePairingCache and the creation callback from AtlasUiManager; onResume
 * spins the countdown ring and starts one creation, whose outcome arrives through onSuccess or
 * onFailure. Success opens the completion screen and failure opens the failed screen; the result
 * of either is passed back to the caller before this activity finishes, except a retry from the
 * failed screen, which lets the next onResume start again. finishCalled is kept across recreation
 * and stops onResume from animating or creating once a result has been passed back.
 */
package com.ua.qualevel.ui.oobe.gear;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.widget.TextView;

import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.AtlasOobeCompleteActivity;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.UaCountDownRingUtil;
import com.ua.qualevel.ui.oobe.modelselect.AtlasModel;
import com.ua.belrefen.scan.AtlasAdData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

public class AtlasOobeGearActivity extends AppCompatActivity implements AtlasOobeGearCompletionCallback {

    public static final int PAIRING_GEAR_CREATION_CODE = 1024;

    private AtlasOobeGearCallback atlasOobeGearCallback;
    private UaCountDownRing uaCountDownRing;

    private ValueAnimator rotationAnimation;

    private Device device;
    private AtlasModel atlasModel;
    private int lifeTimeSteps;
    private String firmwareVersion;
    private String serialNumber;
    private String gearId;
    private AtlasAdData atlasAdData;
    private String modelName;

    /**
     * Set once a result has been passed back and the activity is finishing.
     */
    private boolean finishCalled;
    /**
     * Set while a gear creation runs, so a resume before its outcome does not start another one.
     */
    private boolean gearCreationStarted;
    /**
     * Bundle key under which finishCalled is saved.
     */
    private static final String FINISH_CALLED = "gearLaunched";

    public AtlasOobeGearActivity() {
        // Built in the constructor, so one animator serves every resume of this instance; onStop
        // cancels it and onResume starts it again.
        rotationAnimation = AtlasOobeAnimationUtil.getRotationAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Check for all of the pairing data and apply to local var.
        device = AtlasOobePairingCache.getDevice();
        // Cached values may be null; only device, together with the callback, is checked, in
        // onResume.
        atlasModel = AtlasOobePairingCache.getModel();
        firmwareVersion = AtlasOobePairingCache.getVersion();
        serialNumber = AtlasOobePairingCache.getSerialNumber();
        modelName = AtlasOobePairingCache.getModelName();
        lifeTimeSteps = AtlasOobePairingCache.getLifeTimeSteps();
        gearId = AtlasOobePairingCache.getGearId();
        atlasAdData = AtlasOobePairingCache.getAtlasAdData();

        DeviceLog.info("AtlasOobeGearActivity-> DeviceAddress: " + (device != null ? device.getAddress() : null) + " Model: " + atlasModel + " Firmware Version: " + firmwareVersion + " Serial Number: " + serialNumber + "Model Name: " + modelName + " Lifetime Steps: " + lifeTimeSteps);

        setContentView(R.layout.activity_atlas_oobe_gear);
        findViewById(R.id.oobe_gear_root_layout).setBackground(AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg));

        uaCountDownRing = (UaCountDownRing) findViewById(R.id.countdown_ring);
        // Hands the ring's start and end colors to the factory that builds its sweep gradient.
        uaCountDownRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(0xFFDC001C, 0xFFFF2A00));

        final TextView title = (TextView) findViewById(R.id.title);
        title.setTypeface(AtlasFontHelper.getInstance().getXlTypeface(this));

        // May be null, in which case onResume reports failure instead of starting a creation.
        atlasOobeGearCallback = AtlasUiManager.getAtlasOobeGearCallback();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(FINISH_CALLED, finishCalled);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Android calls this before onResume, so a restored true value is in place when onResume
        // checks it.
        finishCalled = savedInstanceState.getBoolean(FINISH_CALLED, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Once finishCalled is set, a resume neither restarts the animation nor starts a creation.
        if (!finishCalled) {

            rotationAnimation.addUpdateListener(radarAnimationListener);
            rotationAnimation.start();

            if (gearCreationStarted) {
                // The running creation still reports through onSuccess or onFailure.
            } else if (atlasOobeGearCallback != null && device != null) {
                // Registered before each creation and unregistered in onDestroy, so an outcome
                // that arrives while the screen is stopped is not lost.
                gearCreationStarted = true;
                atlasOobeGearCallback.register();
                AtlasAnalyticsUtil.trackActionAnalytics(this, "gear_create_start", "atlas_oobe", null);


                // Everything read from the cache in onCreate goes into one bundle for the
                // callback.
                final AtlasGearCreationBundle atlasGearCreationBundle = new AtlasGearCreationBundle.Builder()
                        .setDevice(device)
                        .setAtlasModel(atlasModel)
                        .setFirmwareVersion(firmwareVersion)
                        .setSerialNumber(serialNumber)
                        .setModelName(modelName)
                        .setLifetimeSteps(lifeTimeSteps)
                        .setGearId(gearId)
                        .setAtlasAdData(atlasAdData)
                        .build();

                // This activity is passed as the completion callback, so the outcome comes back
                // through onSuccess or onFailure.
                atlasOobeGearCallback.startGearCreation(atlasGearCreationBundle, this);
            } else {
                DeviceLog.error("Atlas OOBE Gear Callbacks or the Device is Null and shouldn't be");
                if (device == null) {
                    DeviceLog.error("Null Device Called from: " + (getCallingActivity() != null ? getCallingActivity().getClassName() : "Null Activity"));
                }
                // Fails straight from onResume and opens the failed screen; a retry there brings
                // the activity back to this check with the same cached data.
                onFailure();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the spin while the screen is hidden; onResume adds the listener and starts the
        // animator again.
        rotationAnimation.cancel();
        rotationAnimation.removeUpdateListener(radarAnimationListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (atlasOobeGearCallback != null) {
            // This is the only unRegister call, while register runs before each creation in
            // onResume.
            atlasOobeGearCallback.unRegister();
        }
    }


    @Override
    public void onSuccess() {
        gearCreationStarted = false;
        AtlasAnalyticsUtil.trackActionAnalytics(this, "gear_create_success", "atlas_oobe", null);
        startOobeCompleteActivity();
    }

    @Override
    public void onFailure() {
        // Clearing the flag before the failed screen opens lets the resume after a retry start a
        // new creation.
        gearCreationStarted = false;
        AtlasAnalyticsUtil.trackActionAnalytics(this, "gear_create_failed", "atlas_oobe", null);
        startGearFailedActivity();
    }

    private void startGearFailedActivity() {
        final Intent intent = new Intent(this, AtlasOobeGearFailedActivity.class);
        startActivityForResult(intent, AtlasOobeGearFailedActivity.GEAR_FAILED_REQUEST_CODE);
    }

    private void startOobeCompleteActivity() {
        final Intent intent = new Intent(this, AtlasOobeCompleteActivity.class);
        // onActivityResult has no case for 3421, so its result falls to the default branch.
        startActivityForResult(intent, 3421);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case AtlasOobeGearFailedActivity.GEAR_FAILED_REQUEST_CODE:
                // RESULT_OK means retry; gear creation restarts in onResume
                if (resultCode != RESULT_OK) {
                    // Cancel or Back on the failed screen, RESULT_CANCELED or 86, is passed on to
                    // the caller.
                    setResult(resultCode);
                    finishCalled = true;
                    finish();
                }
                break;
            default:
                //If we get here we need to check the result code of the success activity:
                setResult(resultCode);
                // Setting finishCalled here keeps the resume that follows this result from
                // starting another creation.
                finishCalled = true;
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // setResult runs before super.onBackPressed, which finishes the activity, so the caller
        // gets the 86.
        setResult(86);
        super.onBackPressed();
    }

    private ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(final ValueAnimator animation) {
            if (uaCountDownRing != null) {
                // Each update carries an angle from 0 to 360 from the rotation animator, applied
                // directly to the ring.
                final float value = (float) animation.getAnimatedValue();
                uaCountDownRing.setRotationAngle(value);
            }
        }
    };
}
