package com.velvadex.android.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.pelritor.privacy.presentation.PrivacyCenterActivity;

import javax.inject.Inject;

/**
 * A representation of the email opt-in screen.
 */
public class EmailOptInFragment extends Hilt_EmailOptInFragment {

  /**
   * Injected before onCreateViewSafe runs; the view setup below assumes it is non-null.
   */
  @Inject EmailOptInFragmentController controller;

  // Tracks whether we need to navigate to CreateAccountFragment once the PrivacyCenterActivity completes.
  private boolean pendingNavigateToCompleteProfile = false;

  /**
   * Registered as a field initializer so it exists before the fragment is created; result
   * launchers must be registered before the fragment reaches STARTED.
   */
  private final ActivityResultLauncher<Intent> privacyCenterLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        // Any result other than RESULT_OK, including a cancel, leaves the user on this screen with
        // no navigation.
        if (result.getResultCode() == Activity.RESULT_OK) {
          // Set before the attempt so that, if the host is not yet active, onResumeSafe can still
          // finish the navigation.
          pendingNavigateToCompleteProfile = true;
          attemptNavigateToCompleteProfile();
        }
      }
  );

  /**
   * Only navigate when:
   * - A flag was set (meaning Privacy Center returned RESULT_OK)
   * - The host is active/visible and the fragment is attached
   *
   * If those conditions aren't yet met, keep the flag set so onResumeSafe will call us later.
   */
  private void attemptNavigateToCompleteProfile() {
    if (pendingNavigateToCompleteProfile) {
      HostActivity hostActivity = getHostActivity();
      // All three checks must pass; otherwise the flag stays true and the next resume retries.
      if (hostActivity != null && hostActivity.isActive() && isAdded()) {
        pendingNavigateToCompleteProfile = false; // Flag resets so we don't re-navigate later.
        hostActivity.show(CreateAccountFragment.class, null, false);
      }
    }
  }

  /**
   * Creates arguments for the EmailOptInFragment.
   *
   * @return Bundle of arguments.
   */
  public static Bundle createArgs() {
    // No arguments are read by this fragment, so an empty bundle is enough.
    return new Bundle();
  }

  @Override
  public String getAnalyticsKey() {
    // Key under which this screen is reported to analytics.
    return "reg_marketing_consent";
  }

  @Override
  public boolean isAuthRequired() {
    // Shown during sign-up, before any user is logged in.
    return false;
  }

  @Override
  public boolean isLoginFlowFragment() {
    return true;
  }

  @Override
  public boolean isShoeConnectionStateGradientBarRequired() {
    return false;
  }

  @Override
  public void onActivityCreatedSafe(Bundle savedInstanceState) {
    // Makes sure that navigation is disabled.
    HostActivity hostActivity = getHostActivity();
    if (hostActivity != null) {
      // Stays locked for the whole screen, so the user can only leave through the opt-in, skip or
      // consent paths.
      hostActivity.setNavigationLocked(true);
    }
  }

  @Override
  public boolean onBackPressed() {
    // User cannot exit this screen with back
    return true;
  }

  @Override
  public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view itself.
    View rootView = inflater.inflate(R.layout.fragment_email_opt_in, container, false);

    // Set the app bar and bottom nav bar visibility settings.
    HostActivity hostActivity = getHostActivity();
    if (hostActivity != null) {
      hostActivity.setShowAppBar(false);
      hostActivity.setShowBottomNav(false);
    }

    // The setters must run before setupButtons and setupViews, which dereference the buttons and
    // text views without null checks.
    controller.
        setOnLaunchSignupDataConsentsListener(() -> privacyCenterLauncher.launch(
            PrivacyCenterActivity.createDataConsentsIntent(requireContext(), true, true, true))).
        setHeaderCopyTextView((TextView) rootView.findViewById(R.id.header_text)).
        setMainCopyTextView((TextView) rootView.findViewById(R.id.main_text)).
        setSubHeaderCopyTextView((TextView) rootView.findViewById(R.id.sub_text)).
        setReceiveEmailsButton((Button) rootView.findViewById(R.id.receive_emails_button)).
        setSkipButton((Button) rootView.findViewById(R.id.skip_button)).
        setLoadingIndicatorProgressBar((ProgressBar) rootView.findViewById(R.id.loading_indicator)).
        setupButtons().
        setupViews();

    return rootView;
  }

  @Override
  public void onPauseSafe() {
    // Lets the controller stop its own lifecycle-bound work while the fragment is paused.
    controller.onLifecyclePause();
  }

  @Override
  public void onResumeSafe() {
    // Completion path, safe to try on resume in case it was set in our launcher.
    attemptNavigateToCompleteProfile();
  }
}
