/*
 * Builds the workout setup screen: it inflates one layout, puts a picker layout into a container
 * inside it, and hands sub-views to four injected controllers, each of which runs its own section.
 * Lifecycle calls drive those controllers. On start they register, but while a workout is
 * recording the recent-activity and gear sections are hidden and their controllers are not
 * registered. On stop all four unregister, on resume devices reload, and on pause voice settings
 * are saved. Results from screens opened here are sent, by request code, to the controller whose
 * setting changed, and two codes lead to a support screen instead.
 */
package com.velvadex.android.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.velvadex.android.R;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.support.SupportManager;
import com.velvadex.android.ui.widget.TextView;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This fragment will host all of the record settings controllers. See each controller for details.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecordSettingsFragment extends Hilt_RecordSettingsFragment {

    /**
     * Prefix for the error logged when a support request arrives without extras.
     */
    private static final String TAG = "RecordSettingsFragment";

    /**
     * Request codes matched by the switch in onActivityResultSafe. A result is routed to a
     * controller only if its request code equals one of these, and then only for RESULT_OK.
     */
    private static final int REQUEST_WORKOUT_ACTIVITY = 1;
    private static final int REQUEST_GEAR = 2;
    private static final int REQUEST_COACHING = 4;
    private static final int REQUEST_VOICE_FEEDBACK = 5;
    private static final int REQUEST_START_DELAY = 6;

    @Inject
    RecentActivitiesController recentActivitiesController;
    @Inject
    WorkoutSettingsController workoutSettingsController;
    @Inject
    RecordGearSettingController gearSettingController;
    @Inject
    RecordDevicesController recordDevicesController;
    @Inject
    RecordTimer recordTimer;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    AtlasSupportHelper atlasSupportHelper;
    @Inject
    SupportManager supportManager;
    @Inject
    RolloutManager rolloutManager;

    /**
     * Kept as fields because onStartSafe hides these two sections while a workout is recording.
     * They are null until onCreateViewSafe has run, which the fragment lifecycle always does
     * before start.
     */
    private View gearSettingView;
    private LinearLayout recentActivityView;

    /**
     * The bundle is always empty, because this fragment reads no arguments.
     */
    public static Bundle createArgs() {
        Bundle args = new Bundle();
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "record_settings";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_settings, container, false);
        // Runs first, so the picker layout is already inside its container before the rest of the
        // view is searched and handed on.
        setupActivityPickerView(inflater, view, container);
        recentActivityView = (LinearLayout) view.findViewById(R.id.recent_activities_layout);
        gearSettingView = view.findViewById(R.id.gear_setting_layout);

        getHostActivity().setContentTitle(getString(R.string.workoutSetupHeader));

        // Each setter returns the controller, so the calls chain. The gear views are looked up
        // inside gearSettingView rather than the root, so their IDs only need to be unique within
        // that section.
        gearSettingController.setView(gearSettingView)
                .setGearImageView((AppCompatImageView) gearSettingView.findViewById(R.id.gear_image))
                .setEmptyGearImageView((ImageView) gearSettingView.findViewById(R.id.empty_gear_image))
                .setGearBrandTextView((TextView) gearSettingView.findViewById(R.id.gear_brand))
                .setGearDescriptionTextView((TextView) gearSettingView.findViewById(R.id.gear_description));

        // The workout settings controller receives its section plus two containers, one for icon
        // settings and one for list settings.
        workoutSettingsController.setView(view.findViewById(R.id.workout_settings_layout))
                .setIconSettingsContainer((LinearLayout) view.findViewById(R.id.iconSettingsContainer))
                .setListSettingsContainer((LinearLayout) view.findViewById(R.id.listSettingsContainer));

        recordDevicesController.setView((LinearLayout) view.findViewById(R.id.myDevicesContainer));

        recentActivitiesController.setView(recentActivityView);

        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Inflates the recent activity picker into its container in the main view.
     */
    private void setupActivityPickerView(LayoutInflater inflater, View view, ViewGroup container) {
        FrameLayout activityPickerContainer = (FrameLayout) view.findViewById(R.id.activity_type_picker_container);
        // The container is passed only so the inflated view gets fitting layout params, and
        // attachToRoot is false. The view is then added to the FrameLayout by hand, because
        // attaching it to container would put it under the wrong parent.
        View activityPicker = inflater.inflate(R.layout.recent_activity_picker, container, false);
        activityPickerContainer.addView(activityPicker);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, and the routing below follows.
        super.onActivityResultSafe(requestCode, resultCode, data);

        // The pairing request opens the support screen only when the result code is 100. Any other
        // pairing result opens nothing here and then goes on to the RESULT_OK check.
        if (requestCode == ShoeUiManager.PAIRING_OOBE_REQUEST_CODE) {
            if (resultCode == 100) {
                supportManager.showSupportScreen(getHostActivity(), new String[]{"android_atlas"});
            }
        } else if (requestCode == 1001) {
            onShoeHomeSupportRequest(resultCode, data);
        }

        // Only Activity.RESULT_OK reaches the switch below; the support-screen branches above run
        // for any result code, because they compare against their own codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_WORKOUT_ACTIVITY:
                // The same selected type goes to both the gear controller and the recent
                // activities controller, so both sections reflect the new choice.
                ActivityType selectedActivityType = (ActivityType) data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                gearSettingController.onActivityTypeSelected(selectedActivityType);
                recentActivitiesController.onActivityTypeSelected(selectedActivityType);
                break;
            case REQUEST_GEAR:
                gearSettingController.onActivityResult();
                break;
            // Coaching and voice feedback both end in the same refresh of the workout settings
            // controller.
            case REQUEST_COACHING:
            case REQUEST_VOICE_FEEDBACK:
                workoutSettingsController.onCoachingActivityResult();
                break;
            case REQUEST_START_DELAY:
                workoutSettingsController.onRequestDelayActivityResult();
                break;
        }
    }

    @Override
    public void onResumeSafe() {
        // Devices are reloaded on every resume, so changes made on another screen show up when the
        // user returns.
        recordDevicesController.loadDevices();
    }

    @Override
    public void onStartSafe() {
        // The check runs on each start, so a recording that began while the screen was away hides
        // these sections the next time it is shown.
        if (recordTimer.isRecordingWorkout()) {
            recentActivityView.setVisibility(View.GONE);
            gearSettingView.setVisibility(View.GONE);
        } else {
            recentActivitiesController.register();
            gearSettingController.register();
        }

        // Workout settings and devices are registered whether or not a workout is recording.
        workoutSettingsController.register();

        recordDevicesController.register();
    }

    @Override
    public void onPauseSafe() {
        super.onPauseSafe();

        // Voice settings are saved at pause, which comes before onStopSafe unregisters this
        // controller.
        workoutSettingsController.saveVoiceSettings();
    }

    @Override
    public void onStopSafe() {
        // All four controllers are unregistered on every stop, including the two that onStartSafe
        // skips while a workout is recording.
        recentActivitiesController.unregister();
        workoutSettingsController.unregister();
        gearSettingController.unregister();
        recordDevicesController.unregister();
    }

    /**
     * Every result is logged, but only code 2002 leads on. The log carries the ShoeHomeController
     * class name rather than TAG.
     */
    private void onShoeHomeSupportRequest(int resultCode, Intent intent) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), ShoeHomeController.class.getSimpleName(), "support requested -> result code: %s", resultCode);

        if (resultCode == 2002) {
            // With no extras the error is logged and the support screen opens without calling
            // atlasSupportHelper.init.
            if (intent.getExtras() == null) {
                DeviceLog.error(TAG + ": " + "Support request data was null");
                supportManager.showSupportScreen(getHostActivity(), new String[]{"android_atlas"});
                return;
            }

            AtlasShoeData atlasShoeData = intent.getExtras().getParcelable("atlasShoeData");
            // A missing parcelable falls back to "noGear". For example, extras without
            // "atlasShoeData" make init receive "noGear", while shoe data with a device address
            // passes that address.
            String atlasHardwareId = atlasShoeData == null ? "noGear" : atlasShoeData.getDeviceAddress();

            // The helper is initialised before the support screen opens.
            atlasSupportHelper.init(atlasHardwareId);
            supportManager.showSupportScreen(getHostActivity(), new String[]{"android_atlas"});
        }
    }
}
