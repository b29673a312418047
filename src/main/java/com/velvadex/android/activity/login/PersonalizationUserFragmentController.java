/*
 * Runs the personalization step of account creation, where the user can add a profile photo,
 * height and weight, and must meet the age gate and agreement checks. The host wires in views
 * through chained setters, then calls setupState, setupButtons, setupViews, setupTypefaces and
 * loadUserData. setupState must run before setupViews, because the terms and email opt-in text
 * read the flags it sets. Height and weight come from picker dialogs whose imperial results are
 * converted to metric and written onto the user that getUser returns. Photos from the camera or
 * gallery are copied on a background task into the external cache dir and kept in the model. The
 * Done button stores the user and photo in the user creation model manager, then either starts
 * user creation or shows the email opt-in screen.
 */
package com.velvadex.android.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import com.github.mikephil.charting.utils.Utils;
import com.velvadex.android.R;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentViewController;
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.registration.AgeRequirementManager;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.ui.widget.TypefaceHelper;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.util.Convert;

import io.uacf.consentservices.sdk.UacfAgeGateConsentLocation;
import io.uacf.core.api.UacfApiException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Every view field is assigned only through the fluent setters below, and the setup methods use
 * them without null checks. So each setter the setup methods rely on must be called before
 * setupButtons, setupViews, setupTypefaces or loadUserData.
 */
public class PersonalizationUserFragmentController extends BaseUserCreationFlowViewController {

    @VisibleForTesting
    protected LoadProfilePhotoTask photoLoaderTask;
    @VisibleForTesting
    protected ImageView profileImageButton;
    @VisibleForTesting
    protected TextView profileImageButtonEditText;
    @VisibleForTesting
    protected ConstraintLayout heightContainer;
    @VisibleForTesting
    protected EditText heightEditText;
    @VisibleForTesting
    protected TextView heightLabel;
    @VisibleForTesting
    protected ConstraintLayout weightContainer;
    @VisibleForTesting
    protected EditText weightEditText;
    @VisibleForTesting
    protected TextView weightLabel;
    @VisibleForTesting
    protected TextView weightUnitText;
    @VisibleForTesting
    protected TextView heightWeightDescriptionText;
    @VisibleForTesting
    protected Button doneButton;

    @VisibleForTesting
    protected HeightDialog heightDialog;
    @VisibleForTesting
    protected WeightPickerDialog weightDialog;

    @VisibleForTesting
    protected BottomSheetAttachmentDialog attachmentDialog;
    @VisibleForTesting
    protected LinearLayout termsOfServiceAgreementLayout;
    @VisibleForTesting
    protected TextView termsOfServiceAgreementTextView;
    @VisibleForTesting
    protected CheckBox termsOfServiceAgreementCheckbox;
    /**
     * Set by setupState. It is true whenever the consent country is not US, including when the
     * consent location or its standard is null.
     */
    @VisibleForTesting
    protected boolean shouldShowGDPRTermsOfServiceAcceptCheckbox = false;
    @VisibleForTesting
    protected View emailOptInAgreementLayout;
    @VisibleForTesting
    protected CheckBox emailOptInAgreementCheckbox;
    @VisibleForTesting
    protected TextView emailOptInAgreementTextView;
    /**
     * After setupState this is always the exact inverse of
     * shouldShowGDPRTermsOfServiceAcceptCheckbox, so a given user sees either the terms checkbox
     * or the email opt-in, never both.
     */
    @VisibleForTesting
    protected boolean shouldShowEmailOptIn = false;
    /**
     * Read only in setupViews, where it must also pass the minimum screen height check before the
     * description text is shown.
     */
    @VisibleForTesting
    protected boolean shouldShowGaitCoachingPersonalizeText = false;

    /**
     * Holds the cached photo file and possibly a user. getUser prefers this user over the one held
     * by the user creation model manager.
     */
    @VisibleForTesting
    protected PersonalizedUserModel model;

    /**
     * Shared by the age gate check and the unaccepted consents task, which each show it on start
     * and hide it on finish while the host is active.
     */
    @VisibleForTesting
    protected ProgressBar loadingIndicatorProgressBar;

    /**
     * The model and attachment dialog are created here rather than in a setup method. This lets
     * camera callbacks and getPhotoUri work before the views are wired. Injected fields are not
     * yet set at this point.
     */
    @Inject
    public PersonalizationUserFragmentController() {
        super();
        model = new PersonalizedUserModel();
        attachmentDialog = new BottomSheetAttachmentDialog();
    }

    @Override
    public BaseController register() {
        // Must be paired with unregister so the event bus does not keep a reference to this
        // controller.
        eventBus.register(this);

        return this;
    }

    @Override
    public BaseController unregister() {
        // Also stops any in-flight photo copy and age gate check and drops both references, so a
        // later loadUserData starts clean.
        eventBus.unregister(this);

        if (photoLoaderTask != null) {
            photoLoaderTask.cancel();
            photoLoaderTask = null;
        }

        cancelAgeGateCheckerTask();

        return this;
    }

    /**
     * Each setter stores its view and returns this so the host can chain all of them before the
     * setup calls.
     */
    public PersonalizationUserFragmentController setProfileImageButtonEditTextView(@NonNull TextView profileImageButtonEditText) {
        this.profileImageButtonEditText = profileImageButtonEditText;
        return this;
    }

    public PersonalizationUserFragmentController setProfileImageButton(@NonNull ImageView profileImageButton) {
        this.profileImageButton = profileImageButton;
        return this;
    }

    public PersonalizationUserFragmentController setLoadingIndicatorProgressBar(@NonNull ProgressBar loadingIndicatorProgressBar) {
        this.loadingIndicatorProgressBar = loadingIndicatorProgressBar;
        return this;
    }


    public PersonalizationUserFragmentController setWeightContainer(@NonNull ConstraintLayout weightContainer) {
        this.weightContainer = weightContainer;
        return this;
    }

    public PersonalizationUserFragmentController setWeightLabel(@NonNull TextView weightLabel) {
        this.weightLabel = weightLabel;
        return this;
    }

    public PersonalizationUserFragmentController setWeightEditText(@NonNull EditText weightEditText) {
        this.weightEditText = weightEditText;
        return this;
    }

    public PersonalizationUserFragmentController setWeightUnitText(@NonNull TextView weightUnitText) {
        this.weightUnitText = weightUnitText;
        return this;
    }

    public PersonalizationUserFragmentController setHeightContainer(@NonNull ConstraintLayout heightContainer) {
        this.heightContainer = heightContainer;
        return this;
    }

    public PersonalizationUserFragmentController setHeightLabel(@NonNull TextView heightLabel) {
        this.heightLabel = heightLabel;
        return this;
    }

    public PersonalizationUserFragmentController setHeightEditText(@NonNull EditText heightEditText) {
        this.heightEditText = heightEditText;
        return this;
    }

    public PersonalizationUserFragmentController setHeightWeightDescriptionText(@NonNull TextView heightWeightDescriptionText) {
        this.heightWeightDescriptionText = heightWeightDescriptionText;
        return this;
    }

    public PersonalizationUserFragmentController setDoneButton(@NonNull Button doneButton) {
        this.doneButton = doneButton;
        return this;
    }

    public PersonalizationUserFragmentController setTermsOfServiceAgreementCheckBox(@NonNull CheckBox termsOfServiceAgreementCheckbox) {
        this.termsOfServiceAgreementCheckbox = termsOfServiceAgreementCheckbox;
        return this;
    }

    public PersonalizationUserFragmentController setTermsOfServiceAgreementTextView(@NonNull TextView termsOfServiceAgreementTextView) {
        this.termsOfServiceAgreementTextView = termsOfServiceAgreementTextView;
        return this;
    }

    public PersonalizationUserFragmentController setTermsOfServiceAgreementLayout(@NonNull LinearLayout termsOfServiceAgreementLayout) {
        this.termsOfServiceAgreementLayout = termsOfServiceAgreementLayout;
        return this;
    }

    public PersonalizationUserFragmentController setEmailOptInLayout(@NonNull View emailOptInAgreementLayout) {
        this.emailOptInAgreementLayout = emailOptInAgreementLayout;
        return this;
    }

    public PersonalizationUserFragmentController setEmailOptInAgreementCheckbox(@NonNull CheckBox emailOptInAgreementCheckbox) {
        this.emailOptInAgreementCheckbox = emailOptInAgreementCheckbox;
        return this;
    }

    public PersonalizationUserFragmentController setEmailOptInAgreementTextView(@NonNull TextView emailOptInAgreementTextView) {
        this.emailOptInAgreementTextView = emailOptInAgreementTextView;
        return this;
    }

    public PersonalizationUserFragmentController setupState() {
        // The example traces run as follows. With a standard of "us" or "US", equalsIgnoreCase is
        // true, so the terms checkbox is hidden and email opt-in is shown. With "DE", or with a
        // null location, the checkbox is shown and opt-in is hidden.
        UacfAgeGateConsentLocation consentLocation = userCreationModelManager.getAgeGateConsentLocation();

        String consentLocationCountry = consentLocation != null ? consentLocation.getStandard() : null;

        boolean isUnitedStatesConsentLocation = consentLocationCountry != null && consentLocationCountry.equalsIgnoreCase("US");
        shouldShowGDPRTermsOfServiceAcceptCheckbox = !isUnitedStatesConsentLocation;
        shouldShowEmailOptIn = isUnitedStatesConsentLocation;

        // Captured once here, so a rollout change after setup has no effect on this screen.
        shouldShowGaitCoachingPersonalizeText = rolloutManager.shouldShowGaitCoachingForAllPersonalizeCopyText();

        return this;
    }

    /**
     * Requires profileImageButton, doneButton, both edit texts, weightUnitText and both containers
     * to be set, since each one is dereferenced directly.
     */
    public PersonalizationUserFragmentController setupButtons() {
        // Set listener
        profileImageButton.setOnClickListener(new ProfileImageClickListener());

        // One shared listener serves every field. It routes by view id, so the ids in the layout
        // must match the cases in PersonalizeUserButtonClickListener.
        PersonalizeUserButtonClickListener personalizeButtonClickListener = new PersonalizeUserButtonClickListener();
        doneButton.setOnClickListener(personalizeButtonClickListener);

        weightEditText.setOnClickListener(personalizeButtonClickListener);
        weightUnitText.setOnClickListener(personalizeButtonClickListener);
        heightEditText.setOnClickListener(personalizeButtonClickListener);

        weightContainer.setOnClickListener(personalizeButtonClickListener);
        heightContainer.setOnClickListener(personalizeButtonClickListener);

        return this;
    }

    public PersonalizationUserFragmentController setupViews() {
        // Set hints
        heightEditText.setHint(heightFormat.format(0.0, false).toUpperCase());
        weightEditText.setHint(weightFormat.getWeightWithoutDecimals(0.0).toUpperCase());
        weightUnitText.setText(weightFormat.getUnits());
        // The unit starts grey like a hint. updateProfileInfoUIFromModel turns it black once a
        // weight is present.
        weightUnitText.setTextColor(res.getColor(R.color.hintText));

        DisplayMetrics screenInfo = res.getDisplayMetrics();
        // Pixels are converted to dp so the threshold does not depend on density. For example,
        // 1920 px at density 3.0 gives 640 dp, which passes the 569 dp check. 1280 px at density
        // 2.5 gives 512 dp, which fails it.
        float screenHeightDp = screenInfo.heightPixels / screenInfo.density;

        // This only ever makes the text visible. When either condition fails, the visibility set
        // in the layout is left unchanged.
        if(shouldShowGaitCoachingPersonalizeText && (screenHeightDp >= MINIMUM_SCREEN_HEIGHT_THRESHOLD_DP)){
            heightWeightDescriptionText.setVisibility(View.VISIBLE);
        }

        // Both helpers branch on the flags from setupState, which is why setupState has to run
        // first.
        setupTermsOfServiceText();
        setupEmailOptInText();

        return this;
    }

    public PersonalizationUserFragmentController setupTypefaces() {
        // Set Text Fonts
        weightLabel.setTypeface(TypefaceHelper.getDefaultCondensedMedium(context));
        weightEditText.setTypeface(TypefaceHelper.getDefaultCondensedBlack(context));
        weightUnitText.setTypeface(TypefaceHelper.getDefaultCondensedBlack(context));
        heightLabel.setTypeface(TypefaceHelper.getDefaultCondensedMedium(context));
        heightEditText.setTypeface(TypefaceHelper.getDefaultCondensedBlack(context));
        heightWeightDescriptionText.setTypeface(TypefaceHelper.getDefaultRegular(context));

        return this;
    }

    public void loadUserData(){
        // The age gate runs asynchronously. The photo reload and field fill below run at once
        // without waiting for its result.
        validateAgeGate();
        setupUserProfilePhotoFromModel();
        updateProfileInfoUIFromModel();
    }

    //-------------------------------------------------------------------------
    // Camera
    //-------------------------------------------------------------------------

    public void onRequestStartCameraForProfilePhoto() {
        // The dialog owns the capture Uri, and onLoadNewCameraImage later reads it back through
        // getPhotoUri.
        attachmentDialog.startCameraCaptureIntentForResult();
    }

    public void onLoadNewCameraImage() {
        // Clearing first shows the empty placeholder while the new copy runs. If the copy fails,
        // the placeholder stays and a toast is shown.
        removeImage();
        executePhotoLoaderTask(attachmentDialog.getPhotoUri());
    }

    public void onLoadNewCameraImageFailed() {
        // Only the model is cleared here; the button keeps whatever image it currently shows.
        model.setPhotoFile(null);
    }

    public void onLoadNewSelectedPhotoImage(Intent data) {
        // The old image is removed even when data is null, so a failed pick leaves the placeholder
        // plus an error toast.
        removeImage();
        // Create a cached image file from the selected media
        if (data == null) {
            Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT).show();
        } else {
            executePhotoLoaderTask(data.getData());
        }
    }

    //-------------------------------------------------------------------------
    // Lifecycle
    //-------------------------------------------------------------------------

    @Override
    public void onLifecyclePause() {
        // Open pickers are dismissed but their references are kept. The next showHeightDialog or
        // showWeightDialog dismisses them again and replaces them.
        super.onLifecyclePause();

        if (heightDialog != null) {
            heightDialog.dismiss();
        }
        if (weightDialog != null) {
            weightDialog.dismiss();
        }
    }

    @Override
    protected void onStartedCheckForUnacceptedConsentsTask() {
        // The overlay and spinner are touched only while the host is active, matching
        // AgeGateChecker.onPreExecute.
        if (context instanceof HostActivity) {
            final HostActivity hostActivity = (HostActivity) context;
            if (hostActivity.isActive()) {
                hostActivity.showGreyLoadingOverlay();
                loadingIndicatorProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCompletedCheckForUnacceptedConsentsTask() {
        // This mirrors the start hook. If the host went inactive in between, the overlay and
        // spinner are left as they were.
        if (context instanceof HostActivity) {
            final HostActivity hostActivity = (HostActivity) context;
            if (hostActivity.isActive()) {
                hostActivity.hideGreyLoadingOverlay();
                loadingIndicatorProgressBar.setVisibility(View.GONE);
            }
        }
    }

    //-------------------------------------------------------------------------
    // Helpers
    //-------------------------------------------------------------------------

    @VisibleForTesting
    protected User getUser(){
        // The result can still be null when neither source has a user, so every caller except
        // onSaveUserPersonalization checks it.
        User user = model.getUser();
        return user != null ? user : userCreationModelManager.getUser();
    }

    @VisibleForTesting
    protected void setupTermsOfServiceText() {
        String termsOfServiceText;
        // The checkbox variant fills the template with the privacy policy and terms phrases. The
        // other variant also puts the app name first and centres the text and its layout.
        if (shouldShowGDPRTermsOfServiceAcceptCheckbox) {
            termsOfServiceAgreementCheckbox.setVisibility(View.VISIBLE);
            termsOfServiceText = context.getString(R.string.joinAgreement, context.getString(R.string.privacyPolicy),
                    context.getString(R.string.termsAndConditions));
        }
        else {
            termsOfServiceAgreementCheckbox.setVisibility(View.GONE);
            termsOfServiceText = context.getString(R.string.joinAgreementWithoutCheckbox, appConfig.getAppName(),
                    context.getString(R.string.privacyPolicy), context.getString(R.string.termsAndConditions));
            termsOfServiceAgreementTextView.setGravity(Gravity.CENTER);
            termsOfServiceAgreementTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
            termsOfServiceAgreementLayout.setGravity(Gravity.CENTER);
        }

        SpannableString ss = new SpannableString(termsOfServiceText);
        TermsOfUseClickableSpan termsOfUseClickableSpan = new TermsOfUseClickableSpan();
        PrivacyPolicyClickableSpan privacyPolicyClickableSpan = new PrivacyPolicyClickableSpan();

        // Each link spans the first occurrence of its localized phrase inside the formatted text.
        // For example, if the terms phrase has length 20 and starts at index 40, the span covers
        // indices 40 to 60. Both templates must contain each phrase verbatim, because a missing
        // phrase gives indexOf -1, which setSpan rejects.
        ss.setSpan(termsOfUseClickableSpan, termsOfServiceText.indexOf(context.getString(R.string.termsAndConditions)),
                termsOfServiceText.indexOf(context.getString(R.string.termsAndConditions)) + context.getString(R.string.termsAndConditions).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyPolicyClickableSpan, termsOfServiceText.indexOf(context.getString(R.string.privacyPolicy)),
                termsOfServiceText.indexOf(context.getString(R.string.privacyPolicy)) + context.getString(R.string.privacyPolicy).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsOfServiceAgreementTextView.setText(ss);
        // A movement method is required for taps on a ClickableSpan to reach its onClick.
        termsOfServiceAgreementTextView.setMovementMethod(new TermsOfUseMovementMethod());
    }

    @VisibleForTesting
    protected void setupEmailOptInText() {
        if (shouldShowEmailOptIn) {
            emailOptInAgreementLayout.setVisibility(View.VISIBLE);
            // The product name is filled into the opt-in template. The layout stays hidden for
            // non-US consent locations.
            emailOptInAgreementTextView.setText(context.getString(R.string.yes_send_me_emails_sign_in_checkbox_text, context.getString(R.string.product_name)));
        } else {
            emailOptInAgreementLayout.setVisibility(View.GONE);
        }
    }

    @VisibleForTesting
    protected void setupUserProfilePhotoFromModel(){
        final File photoFile = model.getPhotoFile();
        if(photoFile != null){
            Uri photoUri = attachmentDialog.getPhotoUri();
            // if we don't have the photoUri from the dialog, try creating it from the photo file.
            if(photoUri == null){
                photoUri = FileProvider.getUriForFile(context, appConfig.getFileProviderKey(), photoFile);
            }
            executePhotoLoaderTask(photoUri);
        }
    }

    @VisibleForTesting
    protected void updateProfileInfoUIFromModel(){
        final User user = getUser();
        if(user != null){
            // Height
            Double height = user.getHeight();
            // Missing or non-positive values leave the field empty so the zero-value hint from
            // setupViews shows through.
            if (height == null || height <= 0) {
                heightEditText.setText("");
            } else {
                heightEditText.setText(heightFormat.format(height, false).toUpperCase());
            }

            // Weight
            Double weight = user.getWeight();
            // The unit colour tracks whether a weight is shown: grey with the hint, black with a
            // value.
            if (weight == null || weight <= 0) {
                weightEditText.setText("");
                weightUnitText.setTextColor(res.getColor(R.color.hintText));
            } else {
                weightEditText.setText(weightFormat.getWeightWithoutDecimals(weight));
                weightUnitText.setTextColor(res.getColor(R.color.black));
            }
        }
    }

    @VisibleForTesting
    protected void formatProfilePictureImageView() {
        File photoFile = model.getPhotoFile();

        if (photoFile != null) {
            // The rounded image is loaded from the cached file path with a corner argument of 8.
            imageCache.loadRoundedCornerImage(profileImageButton, photoFile.getPath(), 8);

            int pictureElevation = 6;
            // This raw elevation of 6 is overridden a few lines below by ViewCompat with 25 dp
            // converted to pixels, for example 50 px at density 2.0. The later call is the one
            // that takes effect.
            profileImageButton.setElevation(pictureElevation);
            profileImageButtonEditText.setVisibility(View.VISIBLE);

            int elevation = 25;
            ViewCompat.setElevation(profileImageButton, Utils.convertDpToPixel(elevation));
        } else {
            // Without a photo, the empty placeholder drawable is shown, the edit label is hidden
            // and elevation is reset to zero.
            imageCache.loadImage(profileImageButton, R.drawable.profpic_empty);
            profileImageButton.setElevation(0);
            profileImageButtonEditText.setVisibility(View.GONE);
            ViewCompat.setElevation(profileImageButton,  0);
        }
    }

    @VisibleForTesting
    protected void removeImage() {
        //clear the current image from the button
        profileImageButton.setImageBitmap(null);
        //remove the file from the model
        model.setPhotoFile(null);
        formatProfilePictureImageView();
    }


    @VisibleForTesting
    protected void onSaveUserPersonalization() {
        // Only applies when the terms checkbox is shown. The analytic is sent with result false
        // and the user stays on this screen.
        if (shouldShowGDPRTermsOfServiceAcceptCheckbox && !termsOfServiceAgreementCheckbox.isChecked()) {
            sendPersonalizationScreenAnalytic(false);
            showTermsOfServiceNotAcceptedDialog();
        } else {
            sendPersonalizationScreenAnalytic(true);

            // The user is passed on even if it is null, since no check is made here.
            final User user = getUser();

            // Complete the height / weight / profile photo update
            userCreationModelManager.setUser(user).setProfilePhoto(model.getPhotoFile());
            // The image cache is cleared only after the photo file has been handed to the user
            // creation model manager.
            imageCache.clear(context);

            // The US path records the opt-in choice and starts user creation here. Otherwise the
            // email opt-in screen is shown instead, through an unchecked cast that requires the
            // context to be a HostActivity.
            if (shouldShowEmailOptIn) {
                boolean emailOptInCheckboxIsChecked = emailOptInAgreementCheckbox.isChecked();

                userCreationModelManager.setPromotionalDetails(emailOptInCheckboxIsChecked);

                final Map<String, Object> eventParams = new HashMap<>();
                // The result is the raw checkbox state, true or false, sent under the marketing
                // consent event.
                eventParams.put("result", emailOptInCheckboxIsChecked);

                analytics.trackGenericEvent("marketing_consent_requested", eventParams);

                onStartCreateUserFlow();

            } else {
                // Continue with the user creation flow

                ((HostActivity)context).show(EmailOptInFragment.class, null, false);
            }
        }
    }

    private void sendPersonalizationScreenAnalytic(boolean result){
        // A field counts as entered when its text is non-empty. A hint does not count, but a value
        // filled from the model or a dialog does.
        boolean heightEntered = heightEditText != null && heightEditText.getText() != null ? !heightEditText.getText().toString().isEmpty() : false;
        boolean weightEntered = weightEditText != null && weightEditText.getText() != null ? !weightEditText.getText().toString().isEmpty() : false;


        analytics.trackGenericEvent("personalization_next_tapped", AnalyticsManager.mapOf(
                "result", result,
                "height_entered", heightEntered,
                "weight_entered", weightEntered,
                "screen_name", "personalization"));
    }


    //-------------------------------------------------------------------------
    // Listeners
    //-------------------------------------------------------------------------

    private class EditUserWeightDialogListener implements WeightPickerDialog.DialogListener {

        @Override
        public void onResult(final double value) {
            final User user = getUser();
            if(user != null){
                // Convert value passed in, to kg
                user.setWeight(Convert.lbsToKg(value));
                updateProfileInfoUIFromModel();
            }
        }
    }

    private class EditUserHeightDialogListener implements HeightDialog.DialogListener {

        @Override
        public void onResult(final double value) {
            final User user = getUser();
            if(user != null){
                // Convert value passed in, to meters
                user.setHeight(value / METER_IN_INCHES);
                updateProfileInfoUIFromModel();
            }
        }

    }

    //-------------------------------------------------------------------------
    // Dialogs
    //-------------------------------------------------------------------------

    @VisibleForTesting
    protected void showHeightDialog() {
        // Returns early with a warning if no user is available yet, for instance before the
        // creation model has one.
        final User user = getUser();
        if(user == null){
            MmfLogger.warn(PersonalizationUserFragmentController.class, "User summary data is NULL or still loading.");
            return;
        }

        // Kill dialog if it is already being shown
        if (heightDialog != null) {
            heightDialog.dismiss();
            heightDialog = null;
        }

        if (context instanceof HostActivity) {
            Double height = user.getHeight();
            // Falls back to 67 inches only when no height is stored. A stored value of 0 is
            // converted as is and opens the picker at 0.
            double heightInches = 67;
            if (height != null) {
                heightInches = Convert.meterToInch(height);
            }
            heightDialog = new HeightDialog();
            heightDialog.setArguments(heightInches, R.string.setHeight);
            heightDialog.setDialogListener(new EditUserHeightDialogListener());
            // The picker opens in the host's support fragment manager under the tag HeightDialog,
            // so a new picker can only be shown when the context is a HostActivity.
            heightDialog.show(((HostActivity)context).getSupportFragmentManager(), "HeightDialog");
        }
    }

    @VisibleForTesting
    protected void showWeightDialog() {
        // Mirrors showHeightDialog, but works in pounds and uses the weight picker.
        final User user = getUser();
        if(user == null){
            MmfLogger.warn(PersonalizationUserFragmentController.class, "User summary data is NULL or still loading.");
            return;
        }

        // Kill dialog if it is already being shown
        if (weightDialog != null) {
            weightDialog.dismiss();
            weightDialog = null;
        }

        if (context instanceof HostActivity) {
            Double weight = user.getWeight();
            // Falls back to 150 lbs only when no weight is stored. For example, a stored 80 kg
            // opens the picker at about 176.4 lbs.
            double weightLbs = 150;
            if (weight != null) {
                weightLbs = Convert.kgToLbs(weight);
            }
            weightDialog = new WeightPickerDialog();
            weightDialog.setArguments(weightLbs, R.string.setWeight);
            weightDialog.setDialogListener(new EditUserWeightDialogListener());
            weightDialog.show(((HostActivity)context).getSupportFragmentManager(), "WeightDialog");
        }
    }

    @VisibleForTesting
    protected void showRequirementsNotMetDialog() {
        if (context instanceof HostActivity) {
            final HostActivity hostActivity = (HostActivity) context;
            hostActivity.showDialogNowOrOnResume(new AlertDialog.Builder(hostActivity)
                    .setTitle(R.string.access_denied)
                    .setCancelable(false)
                    .setMessage(R.string.unable_to_allow_access)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int whichButton) {
                            dialog.dismiss();
                            hostActivity.showDefaultHome();
                        }
                    }).create());
        }
    }

    @VisibleForTesting
    protected void showTermsOfServiceNotAcceptedDialog() {
        if (context instanceof HostActivity) {
            final HostActivity hostActivity = (HostActivity) context;
            hostActivity.showDialogNowOrOnResume(new AlertDialog.Builder(hostActivity)
                    .setMessage(R.string.terms_of_service_not_accepted)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int whichButton) {
                            dialog.dismiss();
                        }
                    }).create());
        }
    }

    @VisibleForTesting
    protected void executePhotoLoaderTask(Uri imageUri) {
        // Any earlier task is cancelled first. In every case the field is then pointed at the new
        // task.
        if (photoLoaderTask != null) {
            photoLoaderTask.cancel();
            photoLoaderTask = null;
        }

        photoLoaderTask = new LoadProfilePhotoTask();
        photoLoaderTask.execute(imageUri);
    }

    @VisibleForTesting
    protected void validateAgeGate(){
        if(ageGateChecker == null){
            ageGateChecker = new AgeGateChecker();
            ageGateChecker.execute();
        }else {
            ageGateChecker.cancel();
            ageGateChecker.execute();
        }
    }

    @VisibleForTesting
    protected void cancelAgeGateCheckerTask(){
        if(ageGateChecker != null){
            ageGateChecker.cancel();
            ageGateChecker = null;
        }
    }

    //-------------------------------------------------------------------------
    // Listeners
    //-------------------------------------------------------------------------

    private class ProfileImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The sheet is shown only when it is not already added, which keeps a second tap from
            // adding it twice.
            if ((attachmentDialog == null || !attachmentDialog.isAdded())
                    && context instanceof HostActivity) {
                attachmentDialog.show(((HostActivity) context).getSupportFragmentManager(), "AttachmentDialog");
            }
        }
    }

    private class PersonalizeUserButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden before any picker opens or the save runs.
            if (context instanceof HostActivity) {
                ((HostActivity) context).hideKeyboard();

                // Ids that match no case are ignored apart from hiding the keyboard.
                switch (v.getId()) {
                    case R.id.height:
                    case R.id.height_container:
                        showHeightDialog();
                        break;
                    case R.id.weight:
                    case R.id.weightUnit:
                    case R.id.weight_container:
                        showWeightDialog();
                        break;
                    case R.id.done:
                        onSaveUserPersonalization();
                        break;
                }
            }
        }
    }

    private class TermsOfUseClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View textView) {
            // Records the tap with the screen name, then opens the terms of use page through the
            // host.
            if (context instanceof HostActivity) {
                analytics.trackGenericEvent("terms_tapped", AnalyticsManager.mapOf("screen_name", "personalization"));
                WebViewFragment.showTermsOfUseIntent((HostActivity) context, true);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.linkTextColor));
            ds.setUnderlineText(true);
            ds.setTypeface(TypefaceHelper.getDefaultRegular(context));
        }
    }

    private class PrivacyPolicyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View textView) {
            // Same as the terms span, but records a privacy policy tap and opens the privacy
            // policy page.
            if (context instanceof HostActivity) {
                analytics.trackGenericEvent("privacy_policy_tapped", AnalyticsManager.mapOf("screen_name", "personalization"));
                WebViewFragment.showPrivacyPolicyIntent((HostActivity) context, true);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.linkTextColor));
            ds.setUnderlineText(true);
            ds.setTypeface(TypefaceHelper.getDefaultRegular(context));
        }
    }

    //-------------------------------------------------------------------------
    // Helpers
    //-------------------------------------------------------------------------

    private class LoadProfilePhotoTask extends ExecutorTask<Uri, Void, File> {

        @Override
        protected File onExecute(Uri... params) {


            File mediaDestFile = null;

            InputStream input;
            // Some providers return a null stream instead of throwing. In that case the read below
            // throws NullPointerException, which is caught and logged as a null input stream.
            try {
                // Create a cached image file from the selected media
                input = context.getContentResolver().openInputStream(params[0]);

            } catch (FileNotFoundException e) {
                MmfLogger.error(LoadProfilePhotoTask.class, "Photo file not found.", e);
                return null;
            }

            // Locale.US keeps the timestamp digits ASCII on any device locale. Names are unique
            // only to the second, so two copies within one second share a file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String mediaFileName = FILE_PREFIX + timeStamp + FILE_FROM;
            mediaDestFile = new File(context.getExternalCacheDir(), mediaFileName);

            try {
                OutputStream output = new FileOutputStream(mediaDestFile);

                try {
                    // The copy works in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    int bytesRead = 0;
                    while ((bytesRead = input.read(buffer)) != -1) {
                        output.write(buffer, 0, bytesRead);
                    }
                    output.flush();
                } catch (IOException ex) {
                    MmfLogger.error(LoadProfilePhotoTask.class, "Photo was not able to be cached", ex);
                    return null;
                } catch (NullPointerException e) {
                    MmfLogger.error(LoadProfilePhotoTask.class, "Photo file input stream null");
                    return null;
                } finally {
                    // This finally block closes the output on every path, including the early
                    // returns in the catches above.
                    try {
                        output.close();
                    } catch (IOException e) {
                        MmfLogger.error(LoadProfilePhotoTask.class, "Photo was not able to be cached", e);
                    }
                }

            } catch (FileNotFoundException e) {
                MmfLogger.error(LoadProfilePhotoTask.class, "Photo file not found.", e);
                return null;
            } finally {
                // The null check matters because the resolver may have returned a null stream.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        MmfLogger.error(LoadProfilePhotoTask.class, "Photo input stream was not able to be closed", e);
                    }
                }
            }

            return mediaDestFile;
        }

        @Override
        protected void onPostExecute(File photoFile) {
            // On failure the model is left unchanged. On the camera and gallery paths it was
            // already cleared by removeImage.
            if (photoFile == null) {
                Toast.makeText(context, R.string.error_image, Toast.LENGTH_SHORT).show();
                return;
            }

            // The model is set before formatting so formatProfilePictureImageView takes the photo
            // branch and shows the rounded image.
            model.setPhotoFile(photoFile);

            formatProfilePictureImageView();
        }

        protected void onFinally(){
            // Clearing the field keeps a later executePhotoLoaderTask from cancelling a task that
            // has already finished.
            photoLoaderTask = null;
        }
    }

    /**
     * Runs the age requirement check off the main thread and maps the answer to SUCCESS, FAILED or
     * ERROR for onPostExecute.
     */
    private class AgeGateChecker extends ExecutorTask<Void, Void, AgeGateResult>{
        @Override
        protected void onPreExecute(){
            if (context instanceof HostActivity) {
                final HostActivity hostActivity = (HostActivity) context;
                if (hostActivity.isActive()) {
                    hostActivity.showGreyLoadingOverlay();
                    loadingIndicatorProgressBar.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected AgeGateResult onExecute(Void... voids) {
            try{

                // Only UacfApiException maps to ERROR. Any other exception is not caught here.
                return ageRequirementManager.userPassesAgeGate() ? AgeGateResult.SUCCESS : AgeGateResult.FAILED;

            }catch (UacfApiException e){
                MmfLogger.error(AgeGateChecker.class, "retrieving age gate: " + e);
                return AgeGateResult.ERROR;
            }
        }

        @Override
        protected void onPostExecute(AgeGateResult ageGateResult){
            // SUCCESS changes nothing on screen. FAILED shows the blocking dialog and sends two
            // analytics events. ERROR offers a retry.
            switch (ageGateResult){
                case SUCCESS:
                    break;
                case FAILED:
                    showRequirementsNotMetDialog();

                    // Double-brace initialization creates an anonymous HashMap subclass, hence the
                    // serial warning suppression. getConsentLocation() is dereferenced without a
                    // null check.
                    @SuppressWarnings("serial")
                    final Map<String, Object> eventParams = new HashMap<String, Object>() {
                        {
                            put("country_selected", userCreationModelManager.getConsentLocation().getIsoCode());
                            put("age_selected", userCreationModelManager.getAge());
                        }
                    };
                    analytics.trackGenericEvent("age_gate_triggered", eventParams);

                    //Analytic
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "birthdate", "birthdate_invalid");
                    break;
                case ERROR:
                    showDataPrivacyApiError();
                    break;
            }
        }

        @Override
        protected void onFinally(){
            if (context instanceof HostActivity) {
                final HostActivity hostActivity = (HostActivity) context;
                if (hostActivity.isActive()) {
                    hostActivity.hideGreyLoadingOverlay();
                    loadingIndicatorProgressBar.setVisibility(View.GONE);
                }
            }

            cancelAgeGateCheckerTask();
        }

        /**
         * Retry runs validateAgeGate again. Each show gets a new fragment from the provider and is
         * tagged with the consent controller's simple name.
         */
        private void showDataPrivacyApiError(){
            if(context instanceof HostActivity) {
                DialogInterface.OnClickListener retryClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        validateAgeGate();
                    }
                };

                privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                        .setMyOnRetryClickListener(retryClickListener)
                        .show(((HostActivity) context).getSupportFragmentManager(), DataPrivacyConsentViewController.class.getSimpleName());
            }
        }
    }

    /**
     * These are the three outcomes of the age check: passed, not met, and failed to determine
     * because of an API error.
     */
    private enum AgeGateResult{
        SUCCESS, FAILED, ERROR
    }


    //-------------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------------

    private static final String FILE_FROM = "Personalization";

    /**
     * The photo cache file name is built as this prefix, then the timestamp, then FILE_FROM.
     */
    private static final String FILE_PREFIX = "IMG_";

    /**
     * This is the number of inches in one meter. For example, 1.80 m becomes about 70.87 inches in
     * showHeightDialog.
     */
    private static final double METER_IN_INCHES = 39.3701;

    private static final int DEFAULT_HEIGHT = 67;

    private static final int DEFAULT_WEIGHT = 150;

    /**
     * The height this app should be to consider showing the Gait Coaching description on the personalization screen
     */
    @VisibleForTesting
    static final int MINIMUM_SCREEN_HEIGHT_THRESHOLD_DP = 569;

    /**
     * This is the application-scoped image cache. It is used to load the profile image and is
     * cleared on save.
     */
    @ForApplication
    @Inject
    protected ImageCache imageCache;

    @Inject
    protected HeightFormat heightFormat;

    @Inject
    protected WeightFormat weightFormat;

    @Inject
    protected AppConfig appConfig;

    @Inject
    protected Resources res;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected RolloutManager rolloutManager;

    @Inject
    protected UserCreationModelManager userCreationModelManager;

    @Inject
    protected AnalyticsManager analytics;

    //------------------------------------------------------------------------
    // Age Requirements
    //------------------------------------------------------------------------
    @Inject
    protected AgeRequirementManager ageRequirementManager;

    /**
     * Each get() yields the retry dialog fragment that showDataPrivacyApiError shows.
     */
    @Inject
    protected Provider<PrivacyConsentSaveFailureAlertDialogFragment> privacyConsentSaveFailureAlertDialogFragmentProvider;

    /**
     * Non-null only while a check is pending or running. The checker's own onFinally and
     * unregister both reset it.
     */
    @VisibleForTesting
    protected AgeGateChecker ageGateChecker;

}
