package com.velvadex.android.activity.login;

import android.content.Context;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;
import com.pelritor.privacy.presentation.PrivacyCenterActivity;

import io.uacf.consentservices.sdk.UacfConsent;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Base for screens that check data consents before showing account creation; subclasses report
 * task start and finish.
 */
@Deprecated
public abstract class BaseUserCreationFlowViewController extends BaseController {

    @Inject protected PermissionsManager permissionsManager;

    @Inject protected UserCreationModelManager userCreationModelManager;

    @SuppressWarnings("CanBeFinal")
    @Inject protected Context context;

    @SuppressWarnings("CanBeFinal")
    @Inject protected Provider<GetUnacceptedConsentsStatusTask> checkForUnacceptedConsentsStatusTaskProvider;

    /**
     * Holds at most one running consent task; null means none is in flight, which lets
     * startConsentFetchRequest skip duplicates.
     */
    protected GetUnacceptedConsentsStatusTask checkForUnacceptedConsentsStatusTask;

    /**
     * Check if the user has locally accepted all required consents.
     *
     * @param unacceptedProducts List of products that have unaccepted consents
     * @return true if user has accepted all required products in this sign up instance, false otherwise.
     */
    public boolean hasAcceptedRequiredConsentsLocally(final List<? extends UacfConsent> unacceptedProducts) {

        // A null or empty map means nothing was accepted during this sign-up, and the result is
        // false even for an empty list.
        Map<String, Boolean> existingSignupStatus = userCreationModelManager.getAcceptedConsents();

        // if we have previously accepted products
        if (existingSignupStatus != null && !existingSignupStatus.isEmpty()) {

            boolean allConsentedLocally = true;

            // check if all our required consents have been confirmed as accepted
            for (UacfConsent unacceptedProduct : unacceptedProducts) {
                final String unacceptedId = unacceptedProduct.getId();

                // if we find a required product that is missing or was not locally accepted
                if (unacceptedId == null || !Boolean.TRUE.equals(existingSignupStatus.get(unacceptedId))) {
                    allConsentedLocally = false;
                    break;
                }
            }

            // if we have all required consents, we don't need to do anything. Everything was previously accepted in this Sign Up and the acceptance has been confirmed
            return allConsentedLocally;
        }
        // No accepted consents in this sign up instance
        else {
            return false;
        }
    }

    /**
     * Launches required consent sign up flow
     */
    public void launchSignupDataConsents() {
        // Starting an activity is skipped unless the injected context is a HostActivity that is
        // currently active.
        if (context instanceof HostActivity && ((HostActivity) context).isActive()){
            context.startActivity(PrivacyCenterActivity.createDataConsentsIntent(context, true, true, true));
        }
    }

    /**
     * called when all unaccepted consents have been accepted
     */
    public void onAllConsentsAccepted() {

        Context context = BaseUserCreationFlowViewController.this.context;
        // Same activity check as the launch path, so no fragment is shown after the host goes
        // inactive.
        if (context instanceof HostActivity && ((HostActivity) context).isActive()) {

            HostActivity mmfBaseActivity = (HostActivity) context;

            mmfBaseActivity.show(CreateAccountFragment.class, null, true);

        }
    }

    /**
     * called when unaccepted consents are found.
     */
    public void onUnacceptedConsents() {
        launchSignupDataConsents();
    }

    public void onStartCreateUserFlow() {
        // this will check if we have any unaccepted data consents
        startConsentFetchRequest();
    }

    /**
     * called when the task fetching unaccepted data consents is started.
     */
    public abstract void onStartedCheckForUnacceptedConsentsTask();

    /**
     * called when the task fetching unaccepted data consents has finished.
     */
    public abstract void onCompletedCheckForUnacceptedConsentsTask();

    public void startConsentFetchRequest() {
        // A second call while a task exists does nothing, so repeated starts never run two
        // fetches.
        if (checkForUnacceptedConsentsStatusTask == null) {

            checkForUnacceptedConsentsStatusTask =
                    checkForUnacceptedConsentsStatusTaskProvider.get()
                            .setGetUnacceptedConsentsStatusCallback(new GetConsentStatusTaskCallback());

            checkForUnacceptedConsentsStatusTask.execute();
        }
    }

    @Override
    public void onLifecyclePause() {
        // Clearing and nulling the task on pause lets the next start create a new one.
        if (checkForUnacceptedConsentsStatusTask != null) {
            checkForUnacceptedConsentsStatusTask.clear();
            checkForUnacceptedConsentsStatusTask = null;
        }
    }

    public class GetConsentStatusTaskCallback implements GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {

        private GetConsentStatusTaskCallback() {
        }

        @Override
        public void onPreExecute() {
            onStartedCheckForUnacceptedConsentsTask();
        }

        @Override
        public void onPostExecute(List<? extends UacfConsent> unconsentedProducts) {
            checkForUnacceptedConsentsStatusTask = null;

            // if we have unconsented products launch signup data consents
            if (!unconsentedProducts.isEmpty() && !hasAcceptedRequiredConsentsLocally(unconsentedProducts)) {

                onUnacceptedConsents();
            } else {
                onAllConsentsAccepted();
            }
        }

        @Override
        public void onErrorRetrievingConsents() {
            // Try to fetch consents again
            if (checkForUnacceptedConsentsStatusTask != null) {
                checkForUnacceptedConsentsStatusTask.clear();
                checkForUnacceptedConsentsStatusTask = null;
            }

            startConsentFetchRequest();
        }

        @Override
        public void onFinally() {
            // Runs after every outcome, the error path included; the finished task is dropped so
            // that a later start (after the failure dialog is cancelled) fetches again.
            checkForUnacceptedConsentsStatusTask = null;
            onCompletedCheckForUnacceptedConsentsTask();
        }
    }
}
