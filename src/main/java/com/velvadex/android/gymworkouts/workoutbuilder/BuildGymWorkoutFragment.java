/*
 * Lets the user build a new gym routine or edit an existing one, and hands this screen's views, an
 * edit-sheet listener and a privacy dialog to the injected BuildGymWorkoutController. It then
 * forwards menu, back, activity-result and lifecycle events to that controller. The flow value
 * read into logWorkoutPath decides what the done item does: save a new routine, open the log
 * screen, or save an edited routine. Each save runs in a SaveWorkoutTask held in saveWorkoutTask,
 * which a second done tap or onStopSafe cancels. The controller is registered in onStartSafe and
 * again when an edit sheet closes, and unregistered in onStopSafe.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.editsheet.EditSheetBottomSheetFragment;
import com.velvadex.android.gymworkouts.workoutlog.LogGymWorkoutFragment;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.ui.widget.MenuItemIconCompat;

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;

import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * This is the main fragment for allowing users to build or edit a gym workout routine.
 */
@AndroidEntryPoint(BaseFragment.class)
public class BuildGymWorkoutFragment extends Hilt_BuildGymWorkoutFragment {

    /**
     * Request code that onActivityResultSafe matches to read an activity search result; it is
     * package-private, so code in this package can start that request with the same value.
     */
    static final int ACTIVITY_SEARCH_REQUEST = 12345;
    /**
     * Argument key for the flow value; createArgs writes it and onCreateViewSafe reads it.
     */
    private static final String BGW_FROM_NEW_ROUTINE_KEY = "bgw_new_routine_key";
    /**
     * Id given to the done item in onCreateOptionsMenuSafe and matched in
     * onOptionsItemSelectedSafe.
     */
    private static final int SAVE_MENU_ITEM_ID = 64008;

    /**
     * The members injector fills this from the same provider as BaseFragment's analytics field.
     */
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * onCreateViewSafe wires its views into this controller, and the save, back, result and
     * lifecycle events go on to it.
     */
    @Inject
    BuildGymWorkoutController gymWorkoutsController;

    @Inject
    DistanceFormat distanceFormat;

    /**
     * Supplies the template builder: onBackPressed checks it for null, and a new-routine save
     * returns what it builds.
     */
    @Inject
    GymWorkoutTemplateModelManager templateModelManager;
    /**
     * Used only by hideKeyboard, to close the soft keyboard before the done item acts.
     */
    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    PopupCoordinator popupCoordinator;

    /**
     * The save in flight, or null; it is cancelled and cleared before a new save starts and in
     * onStopSafe, so only the latest task is kept.
     */
    private SaveWorkoutTask saveWorkoutTask;

    /**
     * Stays -1 when no arguments are given; -1 matches no case in onOptionsItemSelectedSafe, so
     * done then only hides the keyboard.
     */
    private Integer logWorkoutPath = -1;

    /**
     * @param buildNewRoutine the flow this fragment is opened for.
     *
     * @return the arguments bundle
     */
    public static Bundle createArgs(Integer buildNewRoutine) {
        Bundle args = new Bundle();
        // putInt unboxes buildNewRoutine, so passing a null Integer throws here.
        args.putInt(BGW_FROM_NEW_ROUTINE_KEY, buildNewRoutine);
        return args;
    }


    /**
     * Built in onCreateViewSafe with this screen's analytics manager and then passed to the
     * controller.
     */
    private GymWorkoutsPrivacyDialog privacyDialog;

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.gym_workouts_build_fragment, container, false);

        // Stops the window from resizing or panning for the soft keyboard while this screen is
        // shown.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // With arguments present but no key, getInt returns 0, which also matches no done-item
        // case.
        Bundle args = getArguments();
        if (args != null) {
            logWorkoutPath = args.getInt(BGW_FROM_NEW_ROUTINE_KEY);
        }

        // Without this, onCreateOptionsMenuSafe is not called and the done item never appears.
        setHasOptionsMenu(true);
        if (getHostActivity() != null) {
            getHostActivity().setContentTitle(R.string.routine_details);
        }
        privacyDialog = new GymWorkoutsPrivacyDialog(analyticsManager, true);
        privacyDialog.setFragmentManager(getFragmentManager());

        // Each setter returns the controller, so the whole chain runs and every view is handed
        // over before init is called below.
        gymWorkoutsController
            .setLogWorkoutFlow(logWorkoutPath)
            .setRecyclerView((RecyclerView)contentView.findViewById(R.id.build_gym_workout))
            .setFooterView(contentView.findViewById(R.id.footer),
                contentView.findViewById(R.id.footerShadow))
            .setAdapterListener(new EditSheetAdapterListener())
            .setTotalVolume((TextView) contentView.findViewById(R.id.total_volume))
            .setEstimatedDuration((TextView) contentView.findViewById(R.id.estimated_duration))
            .setEstimatedCalories((TextView) contentView.findViewById(R.id.estimated_calories))
            .setAddExerciseButton((Button) contentView.findViewById(R.id.addExerciseButton))
            .setPrivacyDialog(privacyDialog);

        // Sets the flow again from the arguments, but only when the key is present.
        if(getArguments() != null && getArguments().containsKey(BGW_FROM_NEW_ROUTINE_KEY)) {
            gymWorkoutsController.setLogWorkoutFlow(getArguments().getInt(BGW_FROM_NEW_ROUTINE_KEY));
        }

        gymWorkoutsController.init();

        return contentView;
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
        // Order 1 and SHOW_AS_ACTION_ALWAYS keep the checkmark in the toolbar; the item is then
        // passed to the controller.
        MenuItem saveMenuItem = menu.add(Menu.NONE, SAVE_MENU_ITEM_ID, 1, R.string.done);
        MenuItemIconCompat.setIcon(getContext(), saveMenuItem, R.drawable.checkmark);
        saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        gymWorkoutsController.setSaveMenuItem(saveMenuItem);
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as back, including the check for unsaved changes.
            case android.R.id.home:
                onBackPressed();
                return true;
            case SAVE_MENU_ITEM_ID:
                hideKeyboard();
                // Cancelling the earlier task before starting another means two quick taps leave
                // only the newer save referenced.
                if (saveWorkoutTask != null) {
                    saveWorkoutTask.cancel();
                    saveWorkoutTask = null;
                }
                // Flow 1 saves a new routine and flow 3 saves an edited one, each shown the
                // privacy coachmark first until its flag is set; flow 2 opens the log screen
                // without saving here.
                switch (logWorkoutPath) {
                    case 1:
                        if (shouldShowCoachmarkDialog()) {
                            gymWorkoutsController.showPrivacyCoachmarkDialog();
                        } else {
                            saveNewRoutine();
                        }
                        break;
                    case 2:
                        // Clears the activity type on the shared template manager before the log
                        // screen opens with the same flow value.
                        templateModelManager.setActivityType(null);
                        getHostActivity()
                            .show(LogGymWorkoutFragment.class, LogGymWorkoutFragment.createArgs(logWorkoutPath), false);
                        break;
                    case 3:
                        if (shouldShowCoachmarkDialog()) {
                            gymWorkoutsController.showPrivacyCoachmarkDialog();
                        } else {
                            saveRoutineFromEdit();
                        }
                        break;
                    default:
                        break;
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Does nothing when the host is gone or no view has focus, since then there is no window token
     * to pass.
     */
    private void hideKeyboard() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null && hostActivity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Tracks the done tap, then starts a save that, on success, returns the built template to the
     * opener.
     */
    private void saveNewRoutine() {
        Map<String, Object> extraAttrs = AnalyticsManager.mapOf("screen_name", getAnalyticsKey());
        analyticsManager.trackGenericEvent("routine_details_edit_done_tapped", extraAttrs);
        saveWorkoutTask = new NewRoutineSaveWorkoutTask();
        saveWorkoutTask.execute();
    }

    /**
     * Like saveNewRoutine, but with its own event and a task that only closes this screen on
     * success.
     */
    private void saveRoutineFromEdit() {
        Map<String, Object> extraAttrs = AnalyticsManager.mapOf("screen_name", getAnalyticsKey());
        analyticsManager.trackGenericEvent("routine_details_edit_save_tapped", extraAttrs);
        saveWorkoutTask = new ExistingRoutineSaveWorkoutTask();
        saveWorkoutTask.execute();
    }

    /**
     * A null item is ignored; otherwise an edit sheet opens with the item, its group and the
     * current flow.
     */
    private class EditSheetAdapterListener implements BuildGymWorkoutController.AdapterListener {

        @Override
        public void onItemSelected(final BuildGymWorkoutController.SegmentItem segmentItem,UacfTemplateSegmentGroup segmentGroup) {
            if(segmentItem == null) {
                return;
            }

            EditSheetBottomSheetFragment fragment = new EditSheetBottomSheetFragment();
            fragment.setArguments(EditSheetBottomSheetFragment.createArgs(segmentGroup, segmentItem, logWorkoutPath));
            fragment.setEditSheetFragmentListener(new EditSheetFragmentListener());
            fragment.show(getHostActivity().getSupportFragmentManager(),
                    EditSheetBottomSheetFragment.class.getName());
            gymWorkoutsController.hideAddSetSubtext();

        }
    }

    /**
     * Registers the controller again when the edit sheet closes, as onStartSafe does when the
     * screen starts.
     */
    private class EditSheetFragmentListener implements EditSheetBottomSheetFragment.EditSheetFragmentListener {
        @Override
        public void onEditSheetDismissed() {
            gymWorkoutsController.register();
        }
    }

    /**
     * Reads a private preference flag; a missing flag counts as false, so the coachmark shows
     * until something stores true under that key.
     */
    private boolean shouldShowCoachmarkDialog() {
        // If it is null we just won't show the coach mark
        if (getHostActivity() == null) {
            return false;
        }
        SharedPreferences privacyPrefs = getHostActivity().getSharedPreferences(
                "GYM_WORKOUTS_PRIVACY_COACHMARK_PREFS",
                Context.MODE_PRIVATE);
        return !privacyPrefs.getBoolean("COACHMARK_HAS_BEEN_SHOWN", false);
    }

    /**
     * onExecute returns the controller's save result, and the two subclasses act on that Boolean
     * in onPostExecute.
     */
    private class SaveWorkoutTask extends ExecutorTask<Void, Void, Boolean> {

        @Override
        protected Boolean onExecute(Void...params) {
            return gymWorkoutsController.saveFitnessSessionTemplate();
        }
    }

    private class NewRoutineSaveWorkoutTask extends SaveWorkoutTask {
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                // On success the built template goes back to the opener under this extra, and the
                // screen finishes with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("fitness session template",
                    templateModelManager.getFitnessSessionTemplateBuilder().build());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // On failure the screen stays open with the user's edits.
                Toast
                    .makeText(getContext(), R.string.failed_to_save_routine, Toast.LENGTH_LONG)
                    .show();
            }
        }
    }

    private class ExistingRoutineSaveWorkoutTask extends SaveWorkoutTask {
        @Override
        protected void onPostExecute(Boolean result) {
            // When the host is gone, neither finish nor the toast is attempted.
            final HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                // The host holds the screens under the builder too: only the builder closes,
                // back onto the routine's view or the routines list that opened it.
                if (result) {
                    finish();
                } else {
                    Toast
                        .makeText(hostActivity, R.string.failed_to_save_routine, Toast.LENGTH_LONG)
                        .show();
                }
            }
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ACTIVITY_SEARCH_REQUEST: {

                // A cancel or missing data adds nothing.
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The search result arrives as JSON, which Gson turns into an activity; a missing
                // extra or a null parse adds nothing.
                String gsonActivity = data.getStringExtra("activity search result");
                if (gsonActivity != null) {
                    Gson gson = new Gson();
                    UacfFitnessSessionActivity activity = gson.fromJson(gsonActivity, UacfFitnessSessionActivity.class);
                    if (activity != null) {
                        gymWorkoutsController.addNewActivity(activity);
                    }
                }
                break;
            }
            // This request code goes to handleCoachmarkActivityResult along with its result code.
            case 850: {
                handleCoachmarkActivityResult(resultCode);
            }
        }
    }

    /**
     * Result code 1 opens the privacy dialog and 2 goes on with the save; any flow other than 1
     * takes the edit-save path, and other codes do nothing.
     */
    private void handleCoachmarkActivityResult(int resultCode) {
        switch(resultCode) {
            case 1:
                gymWorkoutsController.showPrivacyDialog();
                break;
            case 2:
                if (logWorkoutPath == 1) {
                    saveNewRoutine();
                } else {
                    saveRoutineFromEdit();
                }
                break;
        }
    }

    @Override
    public void onStartSafe() {
        // Paired with unregister in onStopSafe.
        gymWorkoutsController.register();
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // outState is not written to; only the controller's onSaveInstanceState is called.
        gymWorkoutsController.onSaveInstanceState();
    }

    @Override
    public void onStopSafe() {
        gymWorkoutsController.unregister();
        // Cancels and drops any running save when the screen stops.
        if (saveWorkoutTask != null) {
            saveWorkoutTask.cancel();
            saveWorkoutTask = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // With no template builder it logs and returns false: back is not consumed and no
        // analytics or dialog follow.
        if (templateModelManager.getFitnessSessionTemplateBuilder() == null) {
            MmfLogger.error(BuildGymWorkoutFragment.class,"Template Builder is null. ");
            return false;// If template builder is null don't show the dialog with any analytics
        }
        // Returns true at once to consume back; the listener then finishes the screen or asks
        // whether to discard the changes.
        gymWorkoutsController.isRoutineModified(new IsRoutineModifiedCheckListener());
        return true;
    }

    /**
     * Handles the outcome of checking whether the routine was modified.
     */
    private class IsRoutineModifiedCheckListener implements BuildGymWorkoutController.IsRoutineModifiedCheckListener {

        /**
         * Tracks the cancel tap when the change check begins.
         */
        @Override
        public void onStartCheck() {
            analyticsManager.trackGenericEvent("routine_details_edit_cancel_tapped",
                    AnalyticsManager.mapOf("screen_name", getAnalyticsKey()));
        }

        @Override
        public void onNoChanges() {
            // With nothing to lose, the screen closes without a prompt.
            finish();
        }

        @Override
        public void onTemplateChanged(final UacfFitnessSessionTemplate originalTemplate) {
            // The title and message use the discard-routine wording when the builder is null at
            // this point, otherwise the discard-changes wording; Cancel only tracks an event.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(templateModelManager.getFitnessSessionTemplateBuilder() == null
                    ? R.string.discard_routine : R.string.discard_changes)
                .setMessage(templateModelManager.getFitnessSessionTemplateBuilder() == null
                    ? R.string.this_routine_will_not_be_saved : R.string.changes_made_to_this_routine)
                .setNegativeButton(R.string.cancel, (dialog12, id) ->
                    getFragment().analyticsManager.trackGenericEvent("routine_details_edit_discard_cancel_tapped",
                    AnalyticsManager.mapOf("screen_name", getFragment().getAnalyticsKey())))
                .setPositiveButton(R.string.discard, (dialog1, id) -> {
                    getFragment().analyticsManager
                            .trackGenericEvent("routine_details_edit_discard_confirm_tapped",
                            AnalyticsManager.mapOf("screen_name", getFragment().getAnalyticsKey()));
                    // The draft is discarded before the original template is passed to the
                    // controller, and finish comes last.
                    getFragment().gymWorkoutsController.discardDraftFitnessSessionTemplate();
                    getFragment().gymWorkoutsController.onDiscardBuildingNewRoutine(originalTemplate);
                    getFragment().finish();
                });
            dialog.create().show();
        }

        /**
         * Gives the dialog lambdas a named path to the outer fragment's fields.
         */
        private BuildGymWorkoutFragment getFragment() {
            return BuildGymWorkoutFragment.this;
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Sent as screen_name with every analytics event this fragment tracks.
        return "routine_details_edit";
    }

}
