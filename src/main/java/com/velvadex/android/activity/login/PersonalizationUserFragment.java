/*
 * Shows a profile-personalization screen in the login flow, with photo, height, weight,
 * terms-of-service and email opt-in views, and hands all of them to an injected
 * PersonalizationUserFragmentController. The fragment mainly forwards lifecycle steps: it passes
 * the views and runs setup in onCreateViewSafe, loads user data once the view exists, and notifies
 * the controller on pause. Activity results and permission events are routed to the controller's
 * camera and photo handlers. It is registered on the event bus only between start and stop, and
 * its answer to back presses comes from an argument read in onCreateSafe.
 */
package com.velvadex.android.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PersonalizationUserFragment extends BaseFragment {

    /**
     * Argument key under which createArgs stores the flag that onBackPressed returns.
     */
    public static final String DISABLE_BACK_BUTTON = "enable_back_button";
    @VisibleForTesting
    protected boolean disableBackButton = false;

    @Inject
    protected PersonalizationUserFragmentController controller;
    @Inject
    protected PermissionsManager permissionsManager;


    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isAuthRequired() {
        // Lets the fragment be shown before the user is authenticated.
        return false;
    }

    @Override
    public boolean isLoginFlowFragment() {
        return true;
    }

    @Override
    public String getAnalyticsKey() {
        return "personalization";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_personalization, container, false);

        view.setBackgroundResource(R.drawable.splash_vector_bg);

        final HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            // Hides the app bar and the gradient strip; skipped when the fragment has no host
            // activity.
            hostActivity.setShowAppbar(false);
            hostActivity.getShoeConnectionStateController().setGradientStripVisibility(false);
        }

        // Every setter returns the controller so the calls can be chained, and the four setup
        // calls come last, so each view has been handed over before any setup runs.
        controller.
                    setProfileImageButton((ImageView) view.findViewById(R.id.profileImageButton))
                    .setProfileImageButtonEditTextView((TextView) view.findViewById(R.id.profileImageButtonEditText))
                    .setLoadingIndicatorProgressBar((ProgressBar) view.findViewById(R.id.loading_indicator))
                    .setDoneButton((Button) view.findViewById(R.id.done))
                    .setHeightContainer((ConstraintLayout) view.findViewById(R.id.height_container))
                    .setHeightLabel((TextView) view.findViewById(R.id.height_label))
                    .setHeightEditText((EditText) view.findViewById(R.id.height))
                    .setWeightContainer((ConstraintLayout) view.findViewById(R.id.weight_container))
                    .setWeightLabel((TextView) view.findViewById(R.id.weight_label))
                    .setWeightEditText((EditText) view.findViewById(R.id.weight))
                    .setWeightUnitText((TextView) view.findViewById(R.id.weightUnit))
                    .setHeightWeightDescriptionText((TextView) view.findViewById(R.id.height_weight_description))
                    .setTermsOfServiceAgreementLayout((LinearLayout) view.findViewById(R.id.joinAgreementLayout))
                    .setTermsOfServiceAgreementTextView((TextView) view.findViewById(R.id.joinAgreementTextView))
                    .setTermsOfServiceAgreementCheckBox((CheckBox) view.findViewById(R.id.joinAgreementCheckbox))
                    .setEmailOptInLayout(view.findViewById(R.id.emailOptInAgreementLayout))
                    .setEmailOptInAgreementCheckbox((CheckBox) view.findViewById(R.id.emailOptInCheckbox))
                    .setEmailOptInAgreementTextView((TextView) view.findViewById(R.id.emailOptInAgreementTextView))
                    .setupState()
                    .setupViews()
                    .setupButtons()
                    .setupTypefaces();

        return view;
    }


    @Override
    public void onStartSafe() {
        // Registration lets the @Subscribe handler below receive permission results only while the
        // fragment is started.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        // Balances the register call in onStartSafe, so the bus keeps no reference to a stopped
        // fragment.
        eventBus.unregister(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returns the flag taken from the arguments in onCreateSafe, or false when none were
        // given.
        return disableBackButton;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            // Locks the navigation drawer for this step of the login flow.
            hostActivity.setNavDrawerLocked(true);
        }
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle bundle) {
        // Runs after onCreateViewSafe, so the controller already holds its views when the data
        // loads.
        controller.loadUserData();
    }

    @Override
    public void onPauseSafe() {
        controller.onLifecyclePause();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // 2: camera capture, 1234: picked photo; -1 is a successful result
        if (requestCode == 2) {
            if (resultCode == -1) {
                controller.onLoadNewCameraImage();
            } else {
                // Any result other than success, cancellation included, goes to the failure
                // handler.
                controller.onLoadNewCameraImageFailed();
            }
        } else if (requestCode == 1234) {
            // For a picked photo, any result other than success is ignored and the controller is
            // not called.
            if (resultCode == -1) {
                controller.onLoadNewSelectedPhotoImage(data);
            }
        }
    }

    @Subscribe
    public void onRequestPermissionsEvent(RequestPermissionsEvent event) {
        // If any requested permission was denied, a rationale may be shown and no camera action
        // starts.
        if (!permissionsManager.areResultsGranted(event.getGrantResults())) {
            permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(getActivity());
            return;
        }

        int requestCode = event.getRequestCode();

        // camera permission request codes
        if (requestCode == 1 ||
                requestCode == 3) {
            controller.onRequestStartCameraForProfilePhoto();
        }
    }

    /**
     * The value is stored as given under DISABLE_BACK_BUTTON; for example, createArgs(true) makes
     * onBackPressed return true.
     */
    public static Bundle createArgs(final boolean enableBackButton) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(DISABLE_BACK_BUTTON, enableBackButton);
        return bundle;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false when the key is missing, so a bundle without the flag keeps
            // the default.
            disableBackButton = bundle.getBoolean(DISABLE_BACK_BUTTON);
        }
    }
}
