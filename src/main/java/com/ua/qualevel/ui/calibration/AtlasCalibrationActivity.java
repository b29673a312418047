/*
 * Runs the shoe calibration flow as a series of fragments that replace one another in a single
 * container, each pushed under a named back-stack entry. The presenter drives the flow by calling
 * the View methods here. Fragments report the user's choices through the listener callbacks, which
 * forward them to the presenter and record analytics. The shoe's connection state is observed and
 * passed to the presenter as well. Error, success and disconnect dialogs are built once and
 * reused, and cancelling any of them finishes the activity.
 */
package com.ua.qualevel.ui.calibration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.ua.qualevel.control.AtlasUnitConverter;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtlasCalibrationActivity extends AppCompatActivity implements AtlasCalibrationContract.View,
        AtlasCalibrationEntryFragment.CalibrationEntryListener,
        AtlasCalibrationWorkoutFragment.WorkoutFragmentListener,
        AtlasCalibrationToolFragment.CalibrationToolListener {

    private final static String TAG = AtlasCalibrationActivity.class.getSimpleName();

    public static final String ATLAS_SHOE = "atlasShoe";
    public static final String USER_UNITS = "userUnits";
    /**
     * Back-stack name shared by the loading and saving screens; onBackPressed looks for it to
     * decide how far to pop.
     */
    private static final String LOAD_TRANSACTION = "loadTransaction";

    private AtlasCalibrationContract.Presenter presenter;
    private Toolbar atlasToolbar;
    private AlertDialog networkErrorDialog;
    private AlertDialog calibrationErrorDialog;
    private AlertDialog calibrationSavedDialog;
    private AlertDialog shoeDisconnectDialog;

    /**
     * Read from the USER_UNITS extra and handed to the workout list and calibration tool
     * fragments.
     */
    private boolean isMetric;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_calibration);

        atlasToolbar = findViewById(R.id.atlas_toolbar);

        if (getIntent().getExtras() == null ||
                !getIntent().getExtras().containsKey(ATLAS_SHOE) || !getIntent().getExtras().containsKey(USER_UNITS)) {
            DeviceLog.error(TAG + "- onCreate: Missing intent");
        }
        Bundle extras = getIntent().getExtras();
        isMetric = extras.getBoolean(USER_UNITS);
        AtlasShoeData atlasShoeData = extras.getParcelable(ATLAS_SHOE);
        // The presenter is created before the null check, so onDestroy can still call cleanup when
        // setup stops early below.
        presenter = new AtlasCalibrationPresenter(this, atlasShoeData);

        if (atlasShoeData == null) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION),
                    AtlasCalibrationActivity.class.getSimpleName(),
                    "AtlasShoeData was null");
            return;
        }

        // Updates for the shoe's device address are observed for this activity's lifecycle and
        // forwarded to the presenter as the raw current-state value.
        AtlasUiManager.getConnectionStateProvider()
                .connectionState(atlasShoeData.getDeviceAddress())
                .observe(this, condition -> presenter.updateConnectionState(condition.getCurrentState()));

        initToolbar();

        // After recreation the fragment manager restores the existing back stack, so the intro is
        // pushed only on a fresh start.
        if (savedInstanceState == null) {
            startCalibrationFlow();
        }
    }

    @Override
    public void onBackPressed() {
        // With at least two entries, index lastEntry - 2 is valid. For basicIntro,
        // loadTransaction, workout, the top is not the loader but the entry below it is, so back
        // returns straight to basicIntro.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            int lastEntry = getSupportFragmentManager().getBackStackEntryCount();
            int loadEntry = lastEntry - 1;
            // The top is a loading or saving screen, so the pending fetch is cancelled and only
            // that screen is popped; basicIntro, loadTransaction goes back to the intro.
            if (getSupportFragmentManager().getBackStackEntryAt(loadEntry).getName().equals(LOAD_TRANSACTION)) {
                presenter.cancelFetchWorkouts();
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().getBackStackEntryAt(lastEntry - 2).getName().equals(LOAD_TRANSACTION)) {
                // The loading entry sits just below the top one; pop both
                getSupportFragmentManager().popBackStack(LOAD_TRANSACTION, 1);
            } else {
                // Any other top entry gets the default single-step pop.
                super.onBackPressed();
            }
        } else {
            // The single remaining entry is the first screen, so the activity closes instead of
            // popping to an empty container.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.cleanup();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        AtlasCalibrationLoadingFragment fragment = AtlasCalibrationLoadingFragment.newInstance(R.string.atlas_detail_calibration_loading_finding_runs);
        // Named LOAD_TRANSACTION so back-press handling can recognise it and cancel the fetch.
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack(LOAD_TRANSACTION).commit();
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "atlas_calibration_start",
                "screen_name", "shoe_calibration");
    }

    @Override
    public void showSaving() {
        AtlasCalibrationLoadingFragment fragment = AtlasCalibrationLoadingFragment.newInstance(R.string.atlas_detail_calibration_saving_label);
        // Shares LOAD_TRANSACTION with the loading screen, so back from here also calls
        // cancelFetchWorkouts and pops only this screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack(LOAD_TRANSACTION).commit();
    }

    @Override
    public void showNoWorkouts() {
        // Reuses the entry fragment with argument 2, under its own back-stack name.
        AtlasCalibrationEntryFragment fragment = AtlasCalibrationEntryFragment.newInstance(2);
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack("basicExit").commit();
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "atlas_calibration_no_runs",
                "screen_name", "shoe_calibration");
    }

    @Override
    public void showWorkoutError() {
        // Built once and reused. Retry calls dismiss, which does not fire the cancel listener, so
        // the activity stays and the fetch runs again. Exit, or backing out of the dialog, cancels
        // it and finishes the activity.
        if (networkErrorDialog == null) {
            networkErrorDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.atlas_detail_calibration_network_error_title)
                    .setMessage(R.string.atlas_detail_calibration_network_error_copy)
                    .setPositiveButton(R.string.atlas_detail_calibration_write_fail_retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            presenter.fetchWorkouts();
                        }
                    })
                    .setNegativeButton(R.string.atlas_detail_calibration_write_fail_exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            AtlasCalibrationActivity.this.finish();
                        }
                    }).create();
        }
        // A repeated call while the dialog is visible does nothing.
        if (!networkErrorDialog.isShowing()) {
            networkErrorDialog.show();
        }
    }

    @Override
    public void showCalibrationError() {
        // Same pattern as the network dialog, except that Retry goes to
        // presenter.onCalibrationRetry.
        if (calibrationErrorDialog == null) {
            calibrationErrorDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.atlas_detail_calibration_write_fail_title)
                    .setMessage(R.string.atlas_detail_calibration_write_fail_copy)
                    .setPositiveButton(R.string.atlas_detail_calibration_write_fail_retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            presenter.onCalibrationRetry();
                        }
                    })
                    .setNegativeButton(R.string.atlas_detail_calibration_write_fail_exit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            AtlasCalibrationActivity.this.finish();
                        }
                    })
                    .create();
        }
        if (!calibrationErrorDialog.isShowing()) {
            calibrationErrorDialog.show();
        }
    }

    @Override
    public void showWorkouts(List<AtlasShoeWorkout> workouts) {

        // The fragment gets its own ArrayList copy, and analytics records the size of the list
        // received here.
        AtlasCalibrationWorkoutFragment fragment = AtlasCalibrationWorkoutFragment.newInstance(new ArrayList<>(workouts), isMetric);
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack("workout").commit();

        trackWorkoutsLoadedAnalytics(workouts.size());
    }

    @Override
    public void showCalibrationTool(AtlasCalibrationPayload payload, AtlasShoeWorkout workout) {

        // The unit setting travels inside the payload rather than as a separate fragment argument.
        payload.setMetric(isMetric);
        AtlasCalibrationToolFragment fragment = AtlasCalibrationToolFragment.newInstance(payload, workout);
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack("calibrationTool").commit();
    }

    @Override
    public void showCalibrationSaved() {
        if (calibrationSavedDialog == null) {
            // The only button calls cancel, so every way out of this dialog ends in finish.
            calibrationSavedDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.atlas_detail_calibration_save_success_alert_title)
                    .setMessage(R.string.atlas_detail_calibration_save_success_alert_description)
                    .setPositiveButton(R.string.atlas_detail_calibration_save_success_alert_action, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            AtlasCalibrationActivity.this.finish();
                        }
                    })
                    .create();
        }
        if (!calibrationSavedDialog.isShowing()) {
            calibrationSavedDialog.show();
        }
    }

    @Override
    public void showDisconnected() {
        if (shoeDisconnectDialog == null) {
            shoeDisconnectDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.atlas_detail_calibration_shoe_not_connected_alert_title)
                    .setPositiveButton(R.string.atlas_detail_calibration_shoe_not_connected_alert_accept, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            AtlasCalibrationActivity.this.finish();
                        }
                    })
                    .create();
        }
        // Analytics fires only when the dialog is about to appear, so repeated disconnect reports
        // while it is up are logged once.
        if (!shoeDisconnectDialog.isShowing()) {
            AtlasAnalyticsUtil
                    .trackAnalytics("atlasGeneric", "atlas_calibration_disconnect", "screen_name", "shoe_calibration");
            shoeDisconnectDialog.show();
        }
    }

    @Override
    public void onIntroConfirm() {
        // Confirming the intro is what starts the workout fetch.
        presenter.fetchWorkouts();
    }

    @Override
    public void onExitConfirm() {
        finish();
    }

    @Override
    public void onWorkoutSet(AtlasShoeWorkout workout) {
        // Forwards the chosen reference workout, then logs its total distance converted from
        // metres to miles.
        presenter.onWorkoutSet(workout);
        trackRefWorkoutSelectedAnalytics(workout.getTotalDistance());
    }

    @Override
    public void onCalibrationSet(double factor) {
        // The presenter receives the factor as given; analytics logs it after
        // AtlasCalibrationUtil.convertToFactor.
        presenter.onCalibrationSet(factor);
        trackCalibrationFactorSet(factor);
    }

    private void startCalibrationFlow() {
        // First screen of the flow and the bottom of the back stack, named basicIntro.
        AtlasCalibrationEntryFragment fragment = AtlasCalibrationEntryFragment.newInstance(1);
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack("basicIntro").commit();
    }

    private void showCalibrationInfoScreen() {
        // Any running workout fetch is cancelled before the help screen replaces the current one.
        presenter.cancelFetchWorkouts();
        AtlasCalibrationHelpFragment fragment = AtlasCalibrationHelpFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.atlas_calibration_container, fragment)
                .addToBackStack("calibrationHelp").commit();

        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "atlas_calibration_info", "screen_name", "shoe_calibration");
    }

    private void initToolbar() {
        atlasToolbar.setTitle(R.string.atlas_detail_calibration_label);
        // The cast relies on the title TextView that setTitle just created being the toolbar's
        // first child, so setTitle must stay before this line.
        AtlasTextUtil.setFontArmourBlackCd(this, ((TextView) atlasToolbar.getChildAt(0)));
        atlasToolbar.setBackground(AppCompatResources.getDrawable(this, R.drawable.connected_toolbar_bg));
        atlasToolbar.inflateMenu(R.menu.atlas_calibration_menu);
        MenuItem helpItem = atlasToolbar.getMenu().findItem(R.id.atlas_calibration_help_item);
        helpItem.setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_help_nav));
        atlasToolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.back_arrow));
        // The back arrow calls onBackPressed so it follows the same back-stack rules as the system
        // back button.
        atlasToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        atlasToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the help item is handled; returning false leaves any other item unconsumed.
                if (item.getItemId() == R.id.atlas_calibration_help_item) {
                    showCalibrationInfoScreen();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void trackWorkoutsLoadedAnalytics(int size) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("screen_name", "shoe_calibration");
        // The number of workouts offered is sent as the event value.
        eventData.put("value", size);
        AtlasAnalyticsUtil.trackAnalytics("atlasCalibration", "atlas_calibration_runs", eventData);
    }

    private void trackRefWorkoutSelectedAnalytics(double totalDistanceMeters) {
        double distanceMiles = AtlasUnitConverter.convertMetersToMiles(totalDistanceMeters);
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("screen_name", "shoe_calibration");
        eventData.put("value", distanceMiles);
        AtlasAnalyticsUtil.trackAnalytics("atlasCalibration", "atlas_calibration_reference_run", eventData);
    }

    private void trackCalibrationFactorSet(double calFactor) {
        double factor = AtlasCalibrationUtil.convertToFactor(calFactor);
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("screen_name", "shoe_calibration");
        eventData.put("value", factor);
        AtlasAnalyticsUtil.trackAnalytics("atlasCalibration", "atlas_calibration_factor", eventData);
    }
}
