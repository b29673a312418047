/*
 * Lets the user pick a consent location from a spinner, then either saves that choice to the
 * server or hands it back to the calling screen. The setters for the starting ISO code, spinner,
 * next button and loading indicator must run before register(), which fills the spinner and
 * applies the starting selection. Each spinner selection updates chosenUacfConsentLocation, starts
 * a background age-gate lookup and records analytics, and the next button reads that field to
 * decide the outcome. The background tasks and listeners cast the fragment context to
 * HostActivity, so it must be one.
 */
package com.velvadex.android.activity.dataprivacy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.consentservices.sdk.UacfConsentLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class DataPrivacyLocationSelectionController extends BaseController
{
    @Inject ExistingUserConsentNavigationController existingUserConsentNavigationController;
    @ForFragment @Inject Context context;
    @Inject Provider <PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;
    /**
     * Two DataPrivacyConsentsManager fields are injected: the age-gate lookup reads
     * dataPrivacyConsentsManager, while the spinner, selection and save paths read
     * dataPrivacyConsentManager.
     */
    @Inject DataPrivacyConsentsManager dataPrivacyConsentsManager;
    @ForApplication @Inject UserManager userManager;
    @Inject DataPrivacyConsentsManager dataPrivacyConsentManager;
    @Inject UserCreationModelManager userCreationModelManager;
    @Inject AnalyticsManager analyticsManager;
    /**
     * ISO code to preselect; if it is null or not in the manager's list, the selection falls back
     * to the manager's guess.
     */
    private String startingLocationIsoCode;
    private Spinner location;
    private Button nextButton;
    private ProgressBar loadingIndicator;
    /**
     * Set only by the spinner listener; it stays null until a selection is made, or when the
     * chosen display name has no matching location.
     */
    private UacfConsentLocation chosenUacfConsentLocation;
    private boolean existingUser;
    /**
     * Non-null while a save may still be running; cleared in the task's onFinally so the next tap
     * creates a new task.
     */
    private SaveLocationToIdmTask saveLocationToIdmTask;
    private GetAgeGateConsentLocationTask getAgeGateConsentLocationTask;

    @Inject
    public DataPrivacyLocationSelectionController()
    {

    }

    @Override
    public BaseController register()
    {
        initializeLocationSpinner();
        return this;
    }

    @Override
    public BaseController unregister()
    {
        // Only the age-gate lookup is cancelled and cleared on unregister; a save already under
        // way is left to finish.
        if(getAgeGateConsentLocationTask != null){
            getAgeGateConsentLocationTask.cancel();
            getAgeGateConsentLocationTask = null;
        }
        return this;
    }

    DataPrivacyLocationSelectionController setStartingLocationIsoCode(String isoCode)
    {
        this.startingLocationIsoCode = isoCode;
        return this;
    }

    DataPrivacyLocationSelectionController setLocationSpinner(Spinner location)
    {
        this.location = location;
        // The listener is attached before register() sets the adapter, so any selection event the
        // spinner raises for its initial choice reaches it.
        this.location.setOnItemSelectedListener(new LocationSpinnerItemSelectedListener());
        return this;
    }

    DataPrivacyLocationSelectionController setNextButton(Button nextButton)
    {
        this.nextButton = nextButton;
        this.nextButton.setOnClickListener(new MyNextButtonListener());
        return this;
    }

    DataPrivacyLocationSelectionController setLoadingIndicator(ProgressBar loadingIndicator)
    {
        this.loadingIndicator = loadingIndicator;
        return this;
    }

    DataPrivacyLocationSelectionController setExistingUser(boolean existingUser){
        this.existingUser = existingUser;
        return this;
    }

    /**
     * Display names are listed in the manager's order; later lookups go by display name, not by
     * position.
     */
    private void initializeLocationSpinner(){
        List<String> possibleLocations = new ArrayList<>();
        List<UacfConsentLocation> uacfConsentLocations = dataPrivacyConsentManager.getConsentLocations();
        String usersCurrentConsentLocationGuess = dataPrivacyConsentManager.getUsersCurrentConsentLocationGuess();

        UacfConsentLocation startingLocation = null;
        UacfConsentLocation guessedLocation = null;

        for(UacfConsentLocation uacfLocation : uacfConsentLocations){
            possibleLocations.add(uacfLocation.getDisplayName());

            // There is no break, so if several locations share an ISO code the last one wins;
            // equals on a null startingLocationIsoCode is false, so an unset code never matches.
            if(uacfLocation.getIsoCode().equals(startingLocationIsoCode)){
                startingLocation = uacfLocation;
            }
            if(uacfLocation.getIsoCode().equals(usersCurrentConsentLocationGuess)){
                guessedLocation = uacfLocation;
            }

        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(context, (R.layout.consent_location_spinner_item), possibleLocations);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.consent_location_spinner_item);
        location.setAdapter(spinnerArrayAdapter);

        // Example: if the starting code matches no entry but the guess matches the third, the
        // third entry is selected; if neither matches, the spinner keeps its default first item.
        if(startingLocation == null){
            startingLocation = guessedLocation;
        }

        if(startingLocation != null){
            // getPosition returns the first item equal to the display name, or -1 when none is,
            // and the check below skips that case.
            int spinnerPosition = spinnerArrayAdapter.getPosition(startingLocation.getDisplayName());
            if(spinnerPosition > -1){
                location.setSelection(spinnerPosition);
            }

        }
    }

    /**
     * Sends the chosen location to the server in the background and routes the user by the
     * outcome.
     */
    private class SaveLocationToIdmTask extends ExecutorTask<Void, Void, Boolean>
    {

        /**
         * Hiding the next button and showing the overlay stops another tap while the request runs.
         */
        @Override
        protected void onPreExecute()
        {
            nextButton.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);
            ((HostActivity) context).showGreyLoadingOverlay();
        }

        /**
         * Reads chosenUacfConsentLocation when it runs, so it uses whatever the spinner holds at
         * that moment; any exception, including one from a null location, becomes a false result.
         */
        @Override
        protected Boolean onExecute(Void... params)
        {
            try
            {
                String isoCode = chosenUacfConsentLocation.getIsoCode();
                MmfLogger.debug(SaveLocationToIdmTask.class, "Setting IDM location to: " + isoCode);
                dataPrivacyConsentManager.sendLocationToServer(chosenUacfConsentLocation);
            }
            catch (Exception e)
            {
                MmfLogger.error("Failed to save location to server");
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean isSuccessful)
        {
            if (isSuccessful)
            {
                existingUserConsentNavigationController.checkIfUserConsentInformationNeeded(((HostActivity) context), false);
            }
            else
            {
                // A failed save offers a retry dialog, unless the stored consent state says the
                // user skipped consents, in which case the app goes to the default home screen.
                if (!DataPrivacyConsentsStorage.getInstance().userSkippedConsents())
                {
                    privacyConsentSaveFailureAlertDialogFragmentProvider.get().setMyOnRetryClickListener(new MyRetrySaveLocationListener()).show(((HostActivity) context).getSupportFragmentManager(), DataPrivacyLocationSelectionController.class.getSimpleName());
                }
                else
                {
                    ((HostActivity) context).showDefaultHome();
                }
            }
        }

        /**
         * Restores the button and hides the loaders whatever the result; clearing the field lets
         * the next tap or retry build a new task.
         */
        @Override
        protected void onFinally()
        {
            saveLocationToIdmTask = null;
            nextButton.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
            ((HostActivity) context).hideGreyLoadingOverlay();
        }

    }

    private class MyNextButtonListener implements View.OnClickListener
    {

        /**
         * The save is attempted only when someone is signed in and a location is chosen; otherwise
         * the chosen location, possibly null, is returned to the caller under the "LOCATION" extra
         * and the activity closes.
         */
        @Override
        public void onClick(View v)
        {
            // If the user exists, it means it's an existing user updating the location, we have to save the value to IDM.
            if(userManager.getCurrentUser() != null && chosenUacfConsentLocation != null){
                // Example: with two quick taps, the first creates and starts a task, and the
                // second finds it running and does nothing.
                if ( saveLocationToIdmTask == null )
                {
                    saveLocationToIdmTask = new SaveLocationToIdmTask();
                    saveLocationToIdmTask.execute();
                }
                else if ( !saveLocationToIdmTask.isRunning() )
                {
                    saveLocationToIdmTask.execute();
                }
            } else {
                // Hand the chosen location back to the caller.
                ((HostActivity) context).setResult(Activity.RESULT_OK, new Intent().putExtra("LOCATION", chosenUacfConsentLocation));
                ((HostActivity) context).finish();
            }

        }

    }

    private class MyRetrySaveLocationListener implements DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Uses the same guard as the next button, so a retry while a save is running starts
            // nothing; unlike the button, it does not check for a signed-in user or a chosen
            // location.
            if ( saveLocationToIdmTask == null )
            {
                saveLocationToIdmTask = new SaveLocationToIdmTask();
                saveLocationToIdmTask.execute();
            }
            else if ( !saveLocationToIdmTask.isRunning() )
            {
                saveLocationToIdmTask.execute();
            }
        }

    }

    private class LocationSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
    {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            // The spinner holds plain display names, so the location is recovered by name through
            // the manager; a name with no match leaves isoCode null.
            String description = location.getAdapter().getItem(position).toString();
            chosenUacfConsentLocation = dataPrivacyConsentManager.getUacfConsentLocationFromDescription(description);
            String isoCode = null;
            if(chosenUacfConsentLocation != null){
                isoCode = chosenUacfConsentLocation.getIsoCode();
            }
            MmfLogger.debug(LocationSpinnerItemSelectedListener.class, "IDM location selected: " + description + " ISO code: " + isoCode);

            // If the user goes and selects another location page, the selection would be wrong if we keep going
            // with the previous location, therefore we cancel the task waiting to be run or made.
            if(getAgeGateConsentLocationTask != null){
                getAgeGateConsentLocationTask.cancel();
                getAgeGateConsentLocationTask = null;
            }
            // The lookup may run with a null isoCode when the name lookup failed.
            getAgeGateConsentLocationTask = new GetAgeGateConsentLocationTask(isoCode);
            getAgeGateConsentLocationTask.execute();

            // Without a current user the location belongs to the registration in progress
            if(userManager.getCurrentUser() == null){
                // Signed-in users skip this step; their location goes to the server from the next
                // button instead.
                userCreationModelManager.setConsentLocation(chosenUacfConsentLocation);
            }

            // Sends location_tapped for an existing user and reg_location_tapped otherwise, both
            // carrying the ISO code.
            if(existingUser){
                // isoCode is used here, so a null lookup result is tolerated as above.
                analyticsManager.trackGenericEvent("location_tapped", AnalyticsManager.mapOf("country_selected", isoCode));
            } else {
                analyticsManager.trackGenericEvent("reg_location_tapped", AnalyticsManager.mapOf("country_selected", isoCode));
            }

        }


        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }

    }

    /**
     * Looks up the age-gate consent location for one ISO code in the background and stores it on
     * the user creation model, whether or not a user is signed in.
     */
    private class GetAgeGateConsentLocationTask extends ExecutorTask<Void, Void, Void>
    {
        /**
         * Fixed at construction, so each later selection starts its own task instead of changing
         * this one.
         */
        private String isoCode;

        GetAgeGateConsentLocationTask(String isoCode){
            this.isoCode = isoCode;
        }

        @Override
        protected Void onExecute(Void... params)
        {

            userCreationModelManager.setAgeGateConsentLocation(dataPrivacyConsentsManager.getAgeGateConsentLocation(isoCode));
            return null;
        }

        @Override
        protected void onFinally()
        {
            // Clears the outer field only if a newer selection hasn't replaced this task.
            if(getAgeGateConsentLocationTask == this){
                // Example: selection A starts task A, then selection B replaces it with task B; if
                // task A still reaches onFinally, it finds B in the field and leaves it alone.
                getAgeGateConsentLocationTask = null;
            }
        }

    }
}
