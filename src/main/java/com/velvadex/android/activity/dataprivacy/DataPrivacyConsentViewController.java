/*
 * Drives a consent screen. On register it fetches the consents the user has not yet accepted and
 * builds one checkable row for each into consentsLayout. When the accept button is tapped, any
 * unchecked row triggers a denial event on a background thread and a blocking dialog. Otherwise an
 * existing user's consents are sent to the server, with a retry dialog if that fails, while a new
 * user's are stored in UserCreationModelManager before account creation opens. The address view is
 * shown for the "Canada" consent standard. Running tasks are kept in fields so unregister can
 * cancel them.
 */
package com.velvadex.android.activity.dataprivacy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.CreateAccountFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage;
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.consentservices.sdk.UacfConsent;
import io.uacf.consentservices.sdk.UacfConsentStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * screenName, consentsLayout, layoutInflater and loadingIndicator are inherited; the caller must
 * set them before rows are built or tasks report progress.
 */
public class DataPrivacyConsentViewController extends BaseConsentController {
    /**
     * These hide the same-named fields of BaseConsentController, so code in this class reads these
     * copies; every cast of context to HostActivity below requires the fragment context to be a
     * HostActivity.
     */
    @ForFragment @Inject Context context;
    @Inject AnalyticsManager analytics;
    /**
     * A Provider rather than an instance, so each fetch, including each retry after an error, gets
     * a new task object.
     */
    @Inject Provider<GetUnacceptedConsentsStatusTask> getUnacceptedConsentsStatusTaskProvider;
    @Inject Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;
    @Inject DataPrivacyConsentsManager dataPrivacyConsentsManager;
    @Inject UserCreationModelManager userCreationModelManager;

    /**
     * Decides between saving to the server and deferring to account creation on accept, and picks
     * the wording of the denial dialog.
     */
    private boolean isExistingUser;
    private TextView addressTextView;
    /**
     * Each task field is non-null while that task is pending. unregister cancels and clears all
     * three, startConsentFetchRequest uses this one to avoid a second fetch, and the retry
     * listener uses the send task to avoid duplicate sends.
     */
    private GetUnacceptedConsentsStatusTask getUnacceptedConsentsStatusTask;
    private SendConsentsToServerTask sendConsentsToServerTask;
    private GetConsentStatusTask getConsentStatusTask;
    /**
     * One entry per consent, in display order; it is replaced by setPrivacyConsentRowData and
     * refilled in place by setupConsentList.
     */
    private List<DataPrivacyConsentRowData> privacyConsentRowData = new ArrayList<>();

    @Inject
    public DataPrivacyConsentViewController() {
    }

    @Override
    public BaseController register() {
        // Calling register again while a fetch is outstanding starts nothing new, because
        // startConsentFetchRequest checks the task field.
        startConsentFetchRequest();
        return this;
    }


    @Override
    public BaseController unregister() {
        // Clearing each field after cancelling lets a later register start a fresh fetch.
        if (getUnacceptedConsentsStatusTask != null) {
            getUnacceptedConsentsStatusTask.cancel();
            getUnacceptedConsentsStatusTask = null;
        }
        if (sendConsentsToServerTask != null) {
            sendConsentsToServerTask.cancel();
            sendConsentsToServerTask = null;
        }
        if (getConsentStatusTask != null) {
            getConsentStatusTask.cancel();
            getConsentStatusTask = null;
        }
        return this;
    }


    DataPrivacyConsentViewController setAcceptButtonView(Button acceptButton) {
        // The listener reads privacyConsentRowData at click time, so rows set after this call are
        // still seen.
        acceptButton.setOnClickListener(new AcceptButtonClickListener());
        return this;
    }

    DataPrivacyConsentViewController setAddressFieldVisibility(TextView addressTextView) {
        this.addressTextView = addressTextView;
        // With a stored consent location the decision is made at once from the age-gate location's
        // standard, and visibility is set either way. Without one, GetConsentStatusTask decides
        // later and can only make the view visible, so otherwise it keeps its layout visibility.
        if (userCreationModelManager.getConsentLocation() != null) {
            //set from stored consent location
            if (userCreationModelManager.getAgeGateConsentLocation().getStandard().equals("Canada")) {
                addressTextView.setVisibility(View.VISIBLE);
            } else {
                addressTextView.setVisibility(View.GONE);
            }
        } else {
            //request consent location
            getConsentStatusTask = new GetConsentStatusTask();
            getConsentStatusTask.execute();
        }
        return this;
    }


    DataPrivacyConsentViewController setIsExistingUser(boolean isExistingUser) {
        this.isExistingUser = isExistingUser;
        // screenName goes into every analytics event on this screen; true gives
        // "consent_interrupt".
        this.screenName = isExistingUser ? "consent_interrupt" : "registration_consents";
        return this;
    }

    SpannableString getClickableSpanWebLinkText(String title, ClickableSpan clickableSpan, int position) {
        SpannableString spannableString = new SpannableString(title);
        // The span runs from position to the end of title, and position must lie between 0 and
        // title.length() or setSpan throws. For example, "Read the Privacy Policy" with position 9
        // makes "Privacy Policy" clickable.
        spannableString.setSpan(clickableSpan, position, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    void helpIconOnClick() {
        analytics.trackGenericEvent("help_tapped", AnalyticsManager.mapOf("screen_name", screenName));
        DeleteAccountWebViewFragment.showPrivacyCenter((HostActivity) context, "/mobile/privacy_center/help", "privacy_help", true, R.string.help, false);
    }

    void setPrivacyConsentRowData(List<DataPrivacyConsentRowData> itemList) {
        // Keeps the caller's list itself, so a later setupConsentList clears and refills that same
        // list.
        this.privacyConsentRowData = itemList;
    }

    List<DataPrivacyConsentRowData> getPrivacyConsentRowData() {
        return this.privacyConsentRowData;
    }


    private void startConsentFetchRequest() {
        // Allows only one fetch at a time; the field is cleared by unregister or by the error
        // callback before a new request can start.
        if (getUnacceptedConsentsStatusTask == null) {
            getUnacceptedConsentsStatusTask = getUnacceptedConsentsStatusTaskProvider.get()
                    .setGetUnacceptedConsentsStatusCallback(new GetConsentStatusTaskCallback());
            getUnacceptedConsentsStatusTask.execute();
        }
    }

    void setupConsentList(List<UacfConsent> uacfConsentList) {
        // Every rebuilt row starts unchecked, because the row constructor leaves checked false, so
        // earlier check states are lost.
        privacyConsentRowData.clear();
        for (UacfConsent uacfConsent : uacfConsentList) {
            privacyConsentRowData.add(new DataPrivacyConsentRowData(uacfConsent));
        }
        initializeList();
    }

    private void initializeList() {
        // Removes earlier rows so that a repeated fetch does not duplicate them.
        consentsLayout.removeAllViews();

        for (DataPrivacyConsentRowData itemData : privacyConsentRowData) {
            // Inflated without a parent, so layout attributes on the item root are ignored and
            // addView applies the container's default params.
            View itemView = layoutInflater.inflate(R.layout.consent_item, null);
            com.velvadex.android.ui.widget.TextView titleView = (com.velvadex.android.ui.widget.TextView) itemView.findViewById(R.id.header_text);
            com.velvadex.android.ui.widget.TextView summaryView = (com.velvadex.android.ui.widget.TextView) itemView.findViewById(R.id.body_text);
            com.velvadex.android.ui.widget.TextView learnMoreView = (com.velvadex.android.ui.widget.TextView) itemView.findViewById(R.id.consent_learn_more_view);
            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            String title = itemData.uacfConsent.getTitle();

            String summary = itemData.uacfConsent.getContentSummary();
            titleView.setText(title);
            summaryView.setText(summary);
            // Shows the stored state, which matters when rows are restored from a parcel through
            // setPrivacyConsentRowData.
            checkBox.setChecked(itemData.checked);

            String learnMore;
            // Without a content URL, the learn-more view gets no listener and does nothing when
            // tapped.
            if (itemData.uacfConsent.getContentUrl() != null) {
                learnMore = itemData.uacfConsent.getContentUrl().toString();
                learnMoreView.setOnClickListener(new ConsentDetailClickListener(learnMore, itemData.uacfConsent.getId()));
            }

            // Tapping the row flips the stored flag and this row's checkbox together.
            itemView.setOnClickListener(new ConsentClickListener(itemData));

            consentsLayout.addView(itemView);
        }
    }



    /**
     * Handles the privacy, terms and about links; the type chooses the page to open and the
     * analytics event to send.
     */
    private class MyPrivacyTermsOfUseClickableSpan extends ClickableSpan {

        DataPrivacyConsentsConstants.Hyperlinks type;

        MyPrivacyTermsOfUseClickableSpan(DataPrivacyConsentsConstants.Hyperlinks type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            // ABOUT opens its page without an analytics event, and any other type does nothing.
            switch (type) {
                case PRIVACY:
                    analytics.trackGenericEvent("privacy_policy_tapped", AnalyticsManager.mapOf("screen_name", screenName));
                    WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
                    break;
                case TERMS_OF_USE:
                    analytics.trackGenericEvent("terms_tapped", AnalyticsManager.mapOf("screen_name", screenName));
                    WebViewFragment.showTermsOfUseIntent((HostActivity) context, true);
                    break;
                case ABOUT:
                    WebViewFragment.showAboutUnderArmourIntent((HostActivity) context, true);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {

            // Colors every link with linkTextColor and underlines it, replacing the default link
            // paint.
            ds.setColor(ContextCompat.getColor(context, R.color.linkTextColor));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Callbacks for the unaccepted-consents fetch; onPreExecute and onFinally surround it with the
     * loading overlay and indicator.
     */
    private class GetConsentStatusTaskCallback implements GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {
        @Override
        public void onPreExecute() {
            ((HostActivity) context).showGreyLoadingOverlay();
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(List<UacfConsent>  uacfConsentList) {
            setupConsentList(uacfConsentList);
        }

        @Override
        public void onErrorRetrievingConsents() {
            // On error the current task is dropped and a new one is started at once, so the fetch
            // repeats for as long as errors come back.
            if (getUnacceptedConsentsStatusTask != null) {
                getUnacceptedConsentsStatusTask.cancel();
                getUnacceptedConsentsStatusTask = null;
            }

            startConsentFetchRequest();
        }

        @Override
        public void onFinally() {
            ((HostActivity) context).hideGreyLoadingOverlay();
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    private class ConsentClickListener implements View.OnClickListener {
        private final DataPrivacyConsentRowData consentRowData;

        ConsentClickListener(DataPrivacyConsentRowData consentRowData) {
            this.consentRowData = consentRowData;
        }

        @Override
        public void onClick(View view) {
            // Updates the model first, then copies the value onto the checkbox found under the
            // clicked row view.
            consentRowData.checked = !consentRowData.checked;
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            checkBox.setChecked(consentRowData.checked);
        }
    }


    /**
     * Parcelable so the row list can be saved and restored with each row's check state.
     */
    public static class DataPrivacyConsentRowData implements Parcelable {

        private UacfConsent uacfConsent;
        private boolean checked = false;

        DataPrivacyConsentRowData(UacfConsent uacfConsent) {
            this.uacfConsent = uacfConsent;
        }

        DataPrivacyConsentRowData(Parcel in) {
            uacfConsent = in.readParcelable(UacfConsent.class.getClassLoader());
            // Reads the byte written by writeToParcel, 1 for checked and 0 otherwise; fields must
            // be read in the same order they were written.
            checked = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(uacfConsent, i);
            parcel.writeByte((byte) (checked ? 1 : 0));
        }

        public static final Creator<DataPrivacyConsentRowData> CREATOR = new Creator<DataPrivacyConsentRowData>() {
            @Override
            public DataPrivacyConsentRowData createFromParcel(Parcel in) {
                return new DataPrivacyConsentRowData(in);
            }

            @Override
            public DataPrivacyConsentRowData[] newArray(int size) {
                return new DataPrivacyConsentRowData[size];
            }
        };
    }

    /**
     * Runs only when no consent location is stored, fetching the consent status off the main
     * thread.
     */
    private class GetConsentStatusTask extends ExecutorTask<Void, Void, UacfConsentStatus> {
        @Override
        protected UacfConsentStatus onExecute(Void... params) {

            // get ConsentStatus
            return dataPrivacyConsentsManager.getConsentStatus();
        }

        @Override
        protected void onPostExecute(UacfConsentStatus consentStatus) {
            // A null standard or any value other than "Canada" leaves the view unchanged.
            if (consentStatus.getConsentStandard() != null && consentStatus.getConsentStandard().equals("Canada")) {
                addressTextView.setVisibility(View.VISIBLE);
            }
        }

    }


    private class AcceptButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // consentInfo maps every shown consent ID to true and is used only when nothing is
            // denied; consentsDenied collects the IDs of unchecked rows.
            Map<String, Boolean> consentInfo = new HashMap<>();
            List<String> consentsDenied = new ArrayList<>();
            for (DataPrivacyConsentRowData data : privacyConsentRowData) {
                consentInfo.put(data.uacfConsent.getId(), true);
                if (!data.checked) {
                    consentsDenied.add(data.uacfConsent.getId());
                }
            }

            // Any unchecked row blocks progress. For example, three rows with one unchecked give
            // one denied ID, one analytics event and the dialog, and nothing is saved.
            if (!consentsDenied.isEmpty()) {
                sendAgeGateAnalytics(consentsDenied);
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setTitle(isExistingUser ? R.string.access_denied : R.string.consents_not_accepted)
                        .setMessage(isExistingUser ? R.string.unable_to_allow_access : R.string.gdpr_dialog_string)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK only closes the dialog, so the user stays on this screen to
                                // change their choices.
                                dialog.dismiss();

                            }
                        }).create();

                ((HostActivity) context).showDialogNowOrOnResume(dialog);
            } else {
                // Existing users save now; new users carry their consents forward into account
                // creation.
                if (isExistingUser) {
                    sendConsentsToServerTask = new SendConsentsToServerTask(consentInfo);
                    sendConsentsToServerTask.execute();
                } else {
                    userCreationModelManager.setAcceptedConsents(consentInfo);
                    // Requires a stored consent location for new users, because its ISO code is
                    // read directly.
                    String countryIsoCode = userCreationModelManager.getConsentLocation().getIsoCode();
                    analytics.trackGenericEvent(
                            "consent_acceptance_requested",
                            AnalyticsManager.mapOf(
                                    "consent_result", "consents_accepted",
                                    "screen_name", screenName,
                                    "country_selected", countryIsoCode));
                    ((HostActivity) context).show(CreateAccountFragment.class, null, true);
                }
            }
        }

        private void sendAgeGateAnalytics(final List<String> consentsDenied) {
            // The country lookup and the event run on a separate thread that is not kept in a
            // field, so unregister does not stop it.
            Thread loginThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    // The rollout flag decides which identity SDK supplies the selected country.
                    String countryIsoCode = RolloutManager.shouldUseNewIdentitySdk() ?
                            dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk() :
                            dataPrivacyConsentsManager.getUsersSelectedCountryIsoCode();

                    analytics.trackGenericEvent(
                            "consent_acceptance_requested",
                            AnalyticsManager.mapOf(
                                    "consent_result", "consents_denied",
                                    "screen_name", screenName,
                                    "consents_denied", consentsDenied,
                                    "country_selected", countryIsoCode));
                }
            });
            loginThread.start();
        }
    }


    /**
     * Saves an existing user's consents; onExecute returns false on any exception from the lookup
     * or the send.
     */
    private class SendConsentsToServerTask extends ExecutorTask<Void, Void, Boolean> {
        private final Map<String, Boolean> consentInfo;

        SendConsentsToServerTask(Map<String, Boolean> consentInfo) {
            this.consentInfo = consentInfo;
        }

        @Override
        protected void onPreExecute() {
            ((HostActivity) context).showGreyLoadingOverlay();
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean onExecute(Void... params) {
            // Starts as null, so a failure during the lookup reports the failed event with a null
            // country.
            String countryIsoCode = null;
            try {
                countryIsoCode = RolloutManager.shouldUseNewIdentitySdk() ?
                        dataPrivacyConsentsManager.getUsersSelectedCountryIsoCodeFromNewSdk() :
                        dataPrivacyConsentsManager.getUsersSelectedCountryIsoCode();
                // The country is read before the send, so a send failure still reports the
                // selected country.
                dataPrivacyConsentsManager.sendConsentsToServer(consentInfo);
            } catch (Exception e) {
                String failureReason = e.getMessage();
                MmfLogger.error(DataPrivacyConsentViewController.class, " SendConsentsToServerTask error: " + failureReason);

                analytics.trackGenericEvent(
                        "consent_acceptance_requested",
                        AnalyticsManager.mapOf(
                                "consent_result", "failed",
                                "screen_name", screenName,
                                "country_selected", countryIsoCode));
                return false;
            }
            analytics.trackGenericEvent(
                    "consent_acceptance_requested",
                    AnalyticsManager.mapOf(
                            "consent_result", "consents_accepted",
                            "screen_name", screenName,
                            "country_selected", countryIsoCode));
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Show a dialog on failure
            if (!success && !DataPrivacyConsentsStorage.getInstance().userSkippedConsents()) {
                privacyConsentSaveFailureAlertDialogFragmentProvider.get().setMyOnRetryClickListener(new MyRetryConsentDialogClickListener(consentInfo))
                        .show(((HostActivity) context).getSupportFragmentManager(), DataPrivacyConsentViewController.class.getSimpleName());
            } else {
                // Go to the home screen
                ((HostActivity) context).showDefaultHome();
            }
        }

        @Override
        protected void onFinally() {
            // Cleared here so the retry listener can start a new send.
            sendConsentsToServerTask = null;
            ((HostActivity) context).hideGreyLoadingOverlay();
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    private class MyRetryConsentDialogClickListener implements DialogInterface.OnClickListener {

        private final Map<String, Boolean> consentInfo;

        public MyRetryConsentDialogClickListener(final Map<String, Boolean> consentInfo) {
            this.consentInfo = consentInfo;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Ignores retry taps while a send is still pending.
            if (sendConsentsToServerTask == null) {
                sendConsentsToServerTask = new SendConsentsToServerTask(consentInfo);
                sendConsentsToServerTask.execute();
            }
        }
    }
}
