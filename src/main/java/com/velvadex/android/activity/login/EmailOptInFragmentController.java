/*
 * Runs the email opt-in screen's views. The fragment hands it text views, buttons and a progress
 * bar through chained setters, then calls setupButtons and setupViews, which need those setters to
 * have run first. setupViews picks the unsubscribe copy from the stored age-gate consent location
 * and adds tappable privacy-policy and contact-us links for Canada. Either button records the
 * email choice, logs it and starts the inherited user-creation flow. Consent-check start and
 * finish toggle the grey overlay and spinner.
 */
package com.velvadex.android.activity.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.registration.UserCreationModelManager;
import com.ua.zenvenix.premium.user.UserManager;

import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation;

import javax.inject.Inject;

public class EmailOptInFragmentController extends BaseUserCreationFlowViewController {

  /**
   * Callback the fragment installs so the data-consents step starts through the fragment's own
   * result launcher.
   */
  public interface LaunchSignupDataConsentsListener {
    void onLaunch();
  }

  private static final String UA_EMAIL = "customerservice@brand.example";

  protected TextView headerCopyTextView;
  protected TextView  mainCopyTextView;
  protected TextView  subHeaderCopyTextView;
  protected Button      receiveEmailsButton;
  protected Button      skipButton;
  protected ProgressBar loadingIndicatorProgressBar;

  @Inject UserManager userManager;
  @Inject UaExceptionHandler uaExceptionHandler;
  @Inject UserCreationModelManager userCreationModelManager;
  @Inject AnalyticsManager analyticsManager;

  private LaunchSignupDataConsentsListener launchSignupDataConsentsListener;

  @Inject
  public EmailOptInFragmentController() { }

  /**
   * Uses the fragment's listener when one is set, so the fragment receives the result; while the
   * listener is null it falls back to the inherited launch.
   */
  @Override
  public void launchSignupDataConsents() {
    if (launchSignupDataConsentsListener != null) {
      launchSignupDataConsentsListener.onLaunch();
    } else {
      super.launchSignupDataConsents();
    }
  }

  @Override
  public void onCompletedCheckForUnacceptedConsentsTask() {
    // Changes no UI when context is not a HostActivity or the host is no longer active, so a check
    // that finishes after the screen has gone does nothing. loadingIndicatorProgressBar must
    // already be set through its setter.
    if (context instanceof HostActivity) {
      HostActivity hostActivity = (HostActivity) context;
      if (hostActivity.isActive()) {
        hostActivity.hideGreyLoadingOverlay();
        loadingIndicatorProgressBar.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onStartedCheckForUnacceptedConsentsTask() {
    // Same HostActivity and isActive guard as the completed handler, but it shows the overlay and
    // spinner instead of hiding them.
    if (context instanceof HostActivity) {
      HostActivity hostActivity = (HostActivity) context;
      if (hostActivity.isActive()) {
        hostActivity.showGreyLoadingOverlay();
        loadingIndicatorProgressBar.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Nothing to register; it only returns itself so calls can be chained.
   */
  @Override
  public BaseController register() {
    return this;
  }

  /**
   * Each setter stores one view and returns this so the fragment can chain them.
   */
  public EmailOptInFragmentController setHeaderCopyTextView(
      TextView headerCopyTextView) {
    this.headerCopyTextView = headerCopyTextView;
    return this;
  }

  public EmailOptInFragmentController setLoadingIndicatorProgressBar(
      ProgressBar loadingIndicatorProgressBar) {
    this.loadingIndicatorProgressBar = loadingIndicatorProgressBar;
    return this;
  }

  public EmailOptInFragmentController setMainCopyTextView(
      TextView mainCopyTextView) {
    this.mainCopyTextView = mainCopyTextView;
    return this;
  }

  public EmailOptInFragmentController setOnLaunchSignupDataConsentsListener(LaunchSignupDataConsentsListener listener) {
    this.launchSignupDataConsentsListener = listener;
    return this;
  }

  public EmailOptInFragmentController setReceiveEmailsButton(
      Button receiveEmailsButton) {
    this.receiveEmailsButton = receiveEmailsButton;
    return this;
  }

  public EmailOptInFragmentController setSkipButton(
      Button skipButton) {
    this.skipButton = skipButton;
    return this;
  }

  public EmailOptInFragmentController setSubHeaderCopyTextView(
      TextView subHeaderCopyTextView) {
    this.subHeaderCopyTextView = subHeaderCopyTextView;
    return this;
  }

  /**
   * The receive button's listener records true and the skip button's records false. Both buttons
   * must be set first, or this throws NullPointerException.
   */
  public EmailOptInFragmentController setupButtons() {
    receiveEmailsButton.setOnClickListener(new EmailOptInConsentClickListener(true));
    skipButton.setOnClickListener(new EmailOptInConsentClickListener(false));
    return this;
  }

  public EmailOptInFragmentController setupViews() {
    UacfAgeGateConsentLocation consentLocation = userCreationModelManager.getAgeGateConsentLocation();

    // With no stored consent location, the copy stays as the layout inflated it.
    if (consentLocation != null) {
      updateOptInText(consentLocation.getStandard());
    }

    return this;
  }

  @Override
  public BaseController unregister() {
    return this;
  }

  /**
   * Helper to update opt in text copy based on the user's country.
   *
   * @param country The user's country.
   */
  public void updateOptInText(String country) {
    // Header and main copy are the same for every country; only the sub-header varies. country
    // must be non-null, and matching ignores case, so "CANADA" also takes the Canada branch.
    headerCopyTextView.setText(context.getString(R.string.subscribe_and_stay_motivated));
    mainCopyTextView.setText(R.string.get_inspired_with_victory_stories);

    if (country.equalsIgnoreCase("Canada")) {
      String fullText = context.getString(R.string.you_can_unsubscribe_at_any_time_canada, context.getString(R.string.privacyPolicy),
          context.getString(R.string.contactUs));
      // Each link is placed at the first indexOf of its label in the formatted text. For example,
      // in "See Privacy Policy or Contact Us" the privacy label starts at 4 and is 14 characters
      // long, so its span covers 4 to 18.
      SpannableString fullTextAndClickables = new SpannableString(fullText);
      fullTextAndClickables.setSpan(new PrivacyPolicyClickableSpan(), fullText.indexOf(context.getString(R.string.privacyPolicy)), fullText.indexOf(context.getString(R.string.privacyPolicy))
          + context.getString(R.string.privacyPolicy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      fullTextAndClickables.setSpan(new ContactUsClickableSpan(), fullText.indexOf(context.getString(R.string.contactUs)), fullText.indexOf(context.getString(R.string.contactUs))
          + context.getString(R.string.contactUs).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      subHeaderCopyTextView.setText(fullTextAndClickables);
      // Without LinkMovementMethod the spans would draw but ignore taps.
      subHeaderCopyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      if (country.equalsIgnoreCase("Korea")) {
        subHeaderCopyTextView.setText(R.string.you_can_unsubscribe_at_any_time_korea);
      } else {
        subHeaderCopyTextView.setText(R.string.you_can_unsubscribe_at_any_time);
      }
    }
  }

  /**
   * A click listener for the opt-in and skip buttons that records the email consent choice.
   */
  public class EmailOptInConsentClickListener implements View.OnClickListener {

    private final boolean consentToEmails;

    public EmailOptInConsentClickListener(boolean consentToEmails) {
      this.consentToEmails = consentToEmails;
    }

    /**
     * Stores the choice in the user-creation model and logs it as the event's result, then
     * continues into the inherited create-user flow, so both buttons move registration forward.
     */
    @Override
    public void onClick(View v) {
      userCreationModelManager.setPromotionalDetails(consentToEmails);
      analyticsManager.trackGenericEvent("marketing_consent_requested", AnalyticsManager.mapOf("result", consentToEmails));
      onStartCreateUserFlow();
    }
  }

  /**
   * A {@link ClickableSpan} for showing the contact us page in a WebViewFragment.
   */
  public class ContactUsClickableSpan extends ClickableSpan {
    private ContactUsClickableSpan() { }

    @Override
    public void onClick(View view) {
      // Casts without a check, so this expects context to be a HostActivity.
      WebViewFragment.showContactUsIntent((HostActivity) context, true);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      // Does not call super, so the text gets an underline but keeps the TextView's colour instead
      // of the link colour.
      ds.setUnderlineText(true);
    }
  }

  /**
   * A {@link ClickableSpan} for showing the privacy policy in a WebViewFragment.
   */
  public class PrivacyPolicyClickableSpan extends ClickableSpan {
    private PrivacyPolicyClickableSpan() { }

    @Override
    public void onClick(View view) {
      // With this guard, a tap does nothing when context is not a HostActivity.
      if (context instanceof HostActivity) {

        WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setUnderlineText(true);
    }
  }
}
