/*
 * Runs the terms-of-service screen for an existing user. register() fetches the current TOS
 * consent in the background, showing the progress bar meanwhile, and loads that consent's content
 * URL into the web view. A tap on the accept button sends the consent to the server as accepted
 * and logs the result to analytics. It then moves on to the next consent step, offers a retry
 * dialog, or goes to the default home screen. The two background tasks share the consentId field:
 * the fetch writes it and the accept task reads it. unregister() cancels whichever task is
 * pending, and every navigation path casts the injected context to HostActivity.
 */
package com.velvadex.android.activity.dataprivacy;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.DeleteAccountWebViewFragment;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsConstants;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager;
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage;
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import io.uacf.consentservices.sdk.UacfConsent;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class ExistingUserTosController extends BaseController {

    /**
     * Prefixed to the messages logged when the fetch or the accept step throws.
     */
    private static final String TAG = "existingUserTosController";

    @ForFragment
    @Inject
    Context context;

    @Inject
    DataPrivacyConsentsManager dataPrivacyConsentsManager;

    @Inject
    Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    @Inject
    ExistingUserConsentNavigationController existingUserConsentNavigationController;

    @Inject
    AnalyticsManager analytics;

    /**
     * Set while a fetch is pending and cleared when it ends or is cancelled; register() uses it as
     * a guard against starting a second fetch.
     */
    private MyGetContentSummaryTask myGetContentSummaryTask;
    /**
     * Set while an accept request is pending; the button and the retry dialog both check it so
     * that only one request runs at a time.
     */
    private MyAcceptTosTask myAcceptTosTask;

    private WebView consentSummary;
    private ProgressBar progressBar;
    /**
     * Written only by the summary fetch and sent by the accept task. It stays null until a fetch
     * reaches consent.getId().
     */
    private String consentId;

    @Inject
    public ExistingUserTosController() {
    }

    @Override
    public BaseController register() {
        // Calling register() again while a fetch is still pending does nothing, so no duplicate
        // request is made.
        if (myGetContentSummaryTask == null) {
            myGetContentSummaryTask = new MyGetContentSummaryTask();
            myGetContentSummaryTask.execute();
        }
        return this;
    }

    @Override
    public BaseController unregister() {
        if (myGetContentSummaryTask != null) {
            // The task is cancelled and the field cleared, so a later register() starts a fresh
            // fetch instead of being blocked by the old one.
            myGetContentSummaryTask.cancel();
            myGetContentSummaryTask = null;
        }

        if (myAcceptTosTask != null) {
            myAcceptTosTask.cancel();
            myAcceptTosTask = null;
        }

        return this;
    }

    ExistingUserTosController setConsentSummaryWebView(WebView consentSummary) {
        this.consentSummary = consentSummary;
        this.consentSummary.setVerticalScrollBarEnabled(true);
        return this;
    }

    ExistingUserTosController setAcceptButtonClickListener(Button acceptButton) {
        // Every tap goes through the listener's guard, so repeated taps during a pending request
        // start no extra request.
        acceptButton.setOnClickListener(new MyAcceptButtonOnClickListener());
        return this;
    }

    ExistingUserTosController setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    ExistingUserTosController setTermsOfUseClickListener(TextView termsOfUseButton) {
        // With start 0 the whole label becomes the link; for a 12-character label the span covers
        // offsets 0 to 12.
        SpannableString content = getClickableSpanWebLinkText(termsOfUseButton.getText().toString(),
                new MyPrivacyTermsOfUseClickableSpan(DataPrivacyConsentsConstants.Hyperlinks.TERMS_OF_USE), 0);
        termsOfUseButton.setText(content);
        // Without LinkMovementMethod the TextView draws the span but passes no taps to it, so
        // onClick would never run.
        termsOfUseButton.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    ExistingUserTosController setPrivacyPolicyClickListener(TextView privacyPolicyButton) {

        SpannableString content = getClickableSpanWebLinkText(privacyPolicyButton.getText().toString(),
                new MyPrivacyTermsOfUseClickableSpan(DataPrivacyConsentsConstants.Hyperlinks.PRIVACY), 0);
        privacyPolicyButton.setText(content);
        privacyPolicyButton.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    void helpIconOnClick() {
        // A single help tap sends two events, so terms_accepted totals include help taps recorded
        // with result false.
        analytics.trackGenericEvent("help_tapped",
                AnalyticsManager.mapOf("screen_name", "terms_and_privacy"));
        analytics.trackGenericEvent("terms_accepted", AnalyticsManager.mapOf("result", false, "screen_name", "terms_and_privacy"));
        // The cast requires the injected context to be a HostActivity; any other Context throws
        // ClassCastException here.
        DeleteAccountWebViewFragment.showPrivacyCenter((HostActivity) context,
                "/mobile/privacy_center/help"
                , "privacy_help", true, R.string.help, false);
    }

    /**
     * Wraps the text from the given start offset to its end in the clickable span.
     */
    SpannableString getClickableSpanWebLinkText(String text, ClickableSpan clickableSpan, int start) {
        SpannableString spannableString = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. A start greater
        // than text.length() makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /*
     * An onclick listener for the Terms of Use and Privacy policy links
     */
    private class MyPrivacyTermsOfUseClickableSpan extends ClickableSpan {
        /**
         * Chooses which page a tap opens and which analytics event is sent.
         */
        DataPrivacyConsentsConstants.Hyperlinks type;

        MyPrivacyTermsOfUseClickableSpan(DataPrivacyConsentsConstants.Hyperlinks type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            // Only PRIVACY and TERMS_OF_USE are handled; with any other Hyperlinks value a tap
            // does nothing.
            switch (type) {
                case PRIVACY:
                    analytics.trackGenericEvent("privacy_policy_tapped",
                            AnalyticsManager.mapOf("screen_name", "terms_and_privacy"));
                    WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
                    break;
                case TERMS_OF_USE:
                    analytics.trackGenericEvent("terms_tapped",
                            AnalyticsManager.mapOf("screen_name", "terms_and_privacy"));
                    WebViewFragment.showTermsOfUseIntent((HostActivity) context, true);
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the app's link colour resource plus an underline instead of the theme's default
            // link styling.
            ds.setColor(ContextCompat.getColor(context, R.color.linkTextColor));
            ds.setUnderlineText(true);
        }
    }


    private class MyAcceptButtonOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A second tap while an accept request is pending is ignored.
            if (myAcceptTosTask == null) {
                myAcceptTosTask = new MyAcceptTosTask();
                myAcceptTosTask.execute();
            }
        }
    }

    private class MyGetContentSummaryTask extends ExecutorTask<Void, Void, URL> {

        @Override
        protected void onPreExecute() {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected URL onExecute(Void... voids) {
            try {
                UacfConsent consent = dataPrivacyConsentsManager.getConsentStatus().getTos();
                // consentId is stored before getContentUrl() is called, so it stays set even if
                // reading the URL then throws.
                consentId = consent.getId();
                return consent.getContentUrl();
            } catch (Exception ex) {
                MmfLogger.error(TAG + " " + ex.getMessage(), ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(URL contentURL) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // A null URL from a failed fetch leaves the web view's visibility as it was and loads
            // nothing.
            if (consentSummary != null && contentURL != null) {
                consentSummary.setVisibility(View.VISIBLE);
                consentSummary.loadUrl(contentURL.toString());
            }
        }

        @Override
        protected void onFinally() {
            // Clearing the field lets a later register() start a new fetch.
            myGetContentSummaryTask = null;
            // Unlike onPostExecute, this step uses consentSummary without a null check, so
            // setConsentSummaryWebView must have been called before the fetch ends.
            consentSummary.bringToFront();
        }
    }

    private class MyAcceptTosTask extends ExecutorTask<Void, Void, Boolean> {

        @Override
        protected Boolean onExecute(Void... voids) {

            try {
                // The request carries exactly one entry, the fetched consent id mapped to true. If
                // no fetch has succeeded, that key is null.
                Map<String, Boolean> consentsMap = new HashMap<String, Boolean>();
                consentsMap.put(consentId, true);
                dataPrivacyConsentsManager.sendConsentsToServer(consentsMap);
            } catch (Exception ex) {
                // A failure returns false instead of rethrowing, so onPostExecute receives it and
                // chooses the retry or home path.
                MmfLogger.debug(TAG + " " + ex.getMessage());
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean bool) {
            // The outcome is logged before branching, so both success and failure produce one
            // terms_accepted event.
            analytics.trackGenericEvent("terms_accepted", AnalyticsManager.mapOf("result", bool, "screen_name", "terms_and_privacy"));

            // On true the navigation controller checks for further consent steps. On false the
            // retry dialog is shown, unless storage says the user skipped consents, in which case
            // the default home screen opens.
            if (bool) {
                existingUserConsentNavigationController.checkIfUserConsentInformationNeeded((HostActivity) context, false);
            } else if (!DataPrivacyConsentsStorage.getInstance().userSkippedConsents()) {
                // The dialog fragment is taken from the provider at the moment of failure, and its
                // retry button is wired to start a new accept request.
                privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                        .setMyOnRetryClickListener(new MyRetryConsentDialogClickListener())
                        .show(((HostActivity) context).getSupportFragmentManager(),
                                ExistingUserTosController.class.getSimpleName());
            } else {
                ((HostActivity) context).showDefaultHome();
            }
        }

        @Override
        protected void onFinally() {
            // Clearing the field re-enables both the accept button and the retry dialog.
            myAcceptTosTask = null;
        }

        @Override
        protected void onException(Exception ex) {
            // An accept task that ends with an exception is still recorded in analytics as not
            // accepted.
            analytics.trackGenericEvent("terms_accepted", AnalyticsManager.mapOf("result", false, "screen_name", "terms_and_privacy"));
        }

        @Override
        protected void onCancelled() {
            // A task cancelled by unregister() is also recorded as terms_accepted with result
            // false.
            analytics.trackGenericEvent("terms_accepted", AnalyticsManager.mapOf("result", false, "screen_name", "terms_and_privacy"));
        }

        private class MyRetryConsentDialogClickListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A retry starts a new accept task only when none is set, reusing the consentId
                // already stored.
                if (myAcceptTosTask == null) {
                    myAcceptTosTask = new MyAcceptTosTask();
                    myAcceptTosTask.execute();
                }
            }
        }
    }
}
