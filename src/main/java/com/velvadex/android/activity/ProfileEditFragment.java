/*
 * Lets a signed-in user edit their profile and save it through the user manager: names, gender,
 * birthdate, height, weight, hometown and profile picture. The fragment works on one User object,
 * taken from saved state or its arguments or fetched by reference. Field listeners and picker
 * dialogs write into that object directly, and updateProfileInfo redraws the screen from it. A
 * picked or captured picture is first copied into a local cache file held in photoFile. Saving
 * updates the user and, only when photoFile is set, runs a chain of fetch, upload and reload steps
 * before closing with a result; progress under MPC_KEY is begun on creation and on save and ended
 * by updateProfileInfo, exit or the error branches.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.MenuItemCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.ErrorDialog;
import com.velvadex.android.activity.dialog.HeightDialog;
import com.velvadex.android.activity.dialog.WeightPickerDialog;
import com.velvadex.android.activity.format.HeightFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.activity.login.CurrentLocationBuilder;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.email.EmailVerificationManager;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.event.type.UserProfilePhotoUpdatedEvent;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.android.ui.widget.AlphaNumericInputFilter;
import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.user.UserProfilePhotoHack;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef;
import com.ua.zenvenix.util.Convert;
import com.fennora.identity.sdk.UacfIdentitySdk;
import com.fennora.identity.sdk.model.UacfProfileEmail;

import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig;
import io.uacf.thumbprint.ui.view.UacfVerifyNowView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ProfileEditFragment extends BaseFragment
{
    /**
     * Key used both for the fragment argument and for saved instance state, so a recreated
     * fragment gets back the edited, unsaved user instead of the one it was first given.
     */
    private static final String USER_KEY = "userKey";
    /**
     * Argument key for the reference used to fetch the user when no User object was passed in; it
     * is read only from the arguments, never from saved state.
     */
    public static final String USER_REF = "userRef";
    private static final String MODEL_IS_SAVED_KEY = "isSaved";

    /**
     * Inches per meter. The height dialog's inch result is divided by it to get meters, and it is
     * also the dialog's starting value (one meter) for non-imperial users with no stored height.
     */
    private static final double METER_IN_INCHES = 39.3701;
    /**
     * One yard in inches, the height dialog's starting value for imperial users with no stored
     * height.
     */
    private static final double YARD_IN_INCHES = 36.0;

    /**
     * The profile being edited. Listeners and dialogs write into it as the user types or picks, so
     * it holds unsaved edits. It is null until loaded, which is why save and the dialog openers
     * check it first.
     */
    private User user;
    private EntityRef<User> userRef;
    private BottomSheetAttachmentDialog attachmentDialog;
    /**
     * Set once a save has started; onResumeSafe then closes the screen with RESULT_OK. A failed
     * user save or a failed photo upload sets it back to false.
     */
    private boolean isSaved;
    private EditText firstName;
    private EditText lastName;
    private UacfVerifyNowView verifyNowView;
    private TextView emailAddressValue;
    private TextView emailAddresText;
    private TextView hometown;
    private ImageView profilePic;
    private ImageView profilePicIcon;
    private Spinner gender;
    private TextView birthdate;
    private TextView height;
    private HeightDialog heightDialog;
    private TextView weight;
    private WeightPickerDialog weightDialog;
    private SaveProfilePicTask saveProfilePicTask;
    private MyPhotoLoaderTask photoLoaderTask;
    private UploadProfilePicTask uploadProfilePicTask;
    /**
     * Analytics tag for how a new picture was chosen: "camera" or "library", set only in
     * onActivityResultSafe. It stays null when no picture was picked that way.
     */
    private String profilePicChangedAnalytic;

    private final static String MPC_KEY = "multiProgressControllerKey";

    /**
     * Snapshot of the editable fields from the first time the profile is shown.
     * determineUserAttributesChanged compares user against it.
     */
    private User initialUserState;

    /**
     * Set by the first back press; only a second press lets the screen close.
     */
    private boolean backPressedOnce = false;
    private final static String FILE_PREFIX = "IMG_";
    private final static String FILE_FROM = "ProfileEdit";
    /**
     * Preview size in density-independent pixels, turned into pixels by getMaxImageSize.
     */
    private static final int MAX_IMAGE_SIZE = 80;
    /**
     * Local cache copy of a newly chosen picture. Non-null means there is a new photo to preview
     * and to upload after the user is saved; removeImage clears it.
     */
    private File photoFile;

    private UacfPhotoFlowConfig config = new UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE);
    private UacfPhotoResult photoResult = new UacfPhotoResult() {
        @Override
        public void resultCallback(@NotNull File file) {
            // Any loader still pending is cancelled and dropped before a loader for the newly
            // returned file starts, so the latest result is the one kept.
            if(photoLoaderTask != null) {
                photoLoaderTask.cancel();
                photoLoaderTask = null;
            }
            photoLoaderTask = new MyPhotoLoaderTask();
            photoLoaderTask.execute(Uri.fromFile(file));
        }
    };

    public static final String IMAGE = "image";
    @Inject HeightFormat heightFormat;
    @Inject WeightFormat weightFormat;
    @Inject PermissionsManager permissionsManager;
    @Inject UaExceptionHandler uaExceptionHandler;
    @ForApplication @Inject ImageCache imageCache;
    @Inject UserProfilePhotoHack userProfilePhotoHack;
    @Inject EmailVerificationManager emailVerificationManager;
    @Inject RolloutManager rolloutManager;
    @Inject UacfIdentitySdk ssoSdk;
    @Inject UacfUserIdentitySdk userIdentitySdk;
    @ForFragment @Inject Context context;
    @Inject LocationManager locationManager;
    @Inject MediaUploadManager mediaUploadManager;
    @ForApplication @Inject UserProfilePhotoManager userProfilePhotoManager;
    @ForApplication @Inject UserManager userManager;

    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    /**
     * Creates Fragment args for this fragment.
     */
    public static Bundle createArgs(
            @Nullable User user,
            @NonNull EntityRef userRef)
    {
        // The user may be null; onActivityCreatedSafe then fetches it through userRef. The
        // reference is needed in both cases, because updateProfileInfo stops early when it is
        // missing.
        Bundle args = new Bundle();
        args.putParcelable(USER_KEY, user);
        args.putParcelable(USER_REF, userRef);
        return args;
    }

    @Override
    public void onCreateSafe(@Nullable Bundle savedInstanceState)
    {
        Bundle args = getArguments();

        // Saved state takes precedence over arguments so edits survive recreation; userRef always
        // comes from the arguments.
        if (savedInstanceState != null)
        {
            //grab the user from save data
            user = savedInstanceState.getParcelable(USER_KEY);
        } else {
            //otherwise load it from the arguments
            user = args.getParcelable(USER_KEY);
        }
        userRef = args.getParcelable(USER_REF);

        // Needed for the save checkmark added in onCreateOptionsMenuSafe to appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreatedSafe(@Nullable final Bundle savedInstanceState)
    {
        // Ended either in updateProfileInfo once a user is available or in MyUserCallback when the
        // fetch fails.
        progressController.beginProgress(MPC_KEY);
        getHostActivity().setContentTitle(R.string.profile);

        if (user == null)
        {
            userManager.fetchUser(userRef, new MyUserCallback());
        } else
        {
            updateProfileInfo();
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.profileedit, container, false);

        verifyNowView = (UacfVerifyNowView)v.findViewById(R.id.verify_now_view);
        profilePic = (ImageView) v.findViewById(R.id.profile_image);
        profilePicIcon = (ImageView) v.findViewById(R.id.camera_icon);
        firstName = (EditText)v.findViewById(R.id.firstName);
        lastName = (EditText)v.findViewById(R.id.lastName);
        emailAddressValue = (TextView)v.findViewById(R.id.emailAddress);
        emailAddresText = (TextView)v.findViewById(R.id.emailAddressText);
        hometown = (TextView)v.findViewById(R.id.hometown);
        gender = (Spinner)v.findViewById(R.id.profileGender);
        birthdate = (TextView)v.findViewById(R.id.profileBirthdate);
        height = (TextView)v.findViewById(R.id.profileHeight);
        weight = (TextView)v.findViewById(R.id.profileWeight);
        // The picture and its camera badge share one behaviour: both open the same picker through
        // MyProfilePicListener.
        profilePic.setOnClickListener(new MyProfilePicListener());
        profilePicIcon.setOnClickListener(new MyProfilePicListener());

        //Create the spinner adapter for the gender field
        ArrayAdapter<CharSequence> spinA = ArrayAdapter.createFromResource(getContext(), R.array.genderArray, R.layout.edit_profile_spinner_text);
        spinA.setDropDownViewResource(R.layout.spinner_text_dropdown);

        gender.setAdapter(spinA);

        // Must come after the findViewById calls above, because it attaches listeners to
        // firstName, lastName, emailAddressValue, gender and hometown.
        setupClickListeners(v);

        AlphaNumericInputFilter inputFilter = new AlphaNumericInputFilter();
        firstName.setFilters(new InputFilter[]{inputFilter});
        lastName.setFilters(new InputFilter[]{inputFilter});

        // The email rows appear only for users in phase 1 of email verification;
        // setupClickListeners uses the same test before making the address clickable.
        if (!emailVerificationManager.isUserInPhase1()) {
            emailAddresText.setVisibility(View.GONE);
            emailAddressValue.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onResumeSafe()
    {
        // Once a save has started, the next resume closes the screen with RESULT_OK instead of
        // showing the form again.
        if(isSaved){
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            firstName.requestFocus();
            //Set email address only if the user is in phase 1.
            boolean isInPhase1 = emailVerificationManager.isUserInPhase1();
            // Example: a phase-1 user who is verified and has no pending email does not see the
            // banner; the same user with an unverified or pending address does.
            boolean shouldShowVerifyNow = isInPhase1 && (!emailVerificationManager.isUserVerified() || emailVerificationManager.doesUserHavePendingEmail());
            if(shouldShowVerifyNow) {
                verifyNowView.setButtonOnClickListener(new MyVerifyNowViewOnClickListener());
                verifyNowView.setVisibility(View.VISIBLE);
            } else {
                verifyNowView.setVisibility(View.GONE);
            }

            String userEmail = "";
            if(isInPhase1) {
                // With the new identity SDK a missing cached user gives empty text. With the older
                // SDK the loop keeps the last email flagged primary, and the address stays empty
                // if none is flagged.
                if(RolloutManager.shouldUseNewIdentitySdk()){
                    UacfUser user = userIdentitySdk.getCachedUser();
                    userEmail = user != null ? user.getPrimaryEmail() : "";
                } else {
                    com.fennora.identity.sdk.model.UacfUser uacfUser = ssoSdk.getCachedCurrentUser();
                    if (uacfUser.getProfileEmails() != null)
                    {
                        for (UacfProfileEmail email : uacfUser.getProfileEmails().getEmails())
                        {
                            if (email.isPrimary())
                            {
                                userEmail = email.getEmail();
                            }
                        }
                    }
                }
                emailAddressValue.setText(userEmail);
            }
            getHostActivity().setAds(getAnalyticsKey(), null);
        }
    }

    @Override
    public void onPauseSafe()
    {
        // Open height and weight pickers are closed when the screen pauses; the show methods also
        // dismiss any earlier instance before opening a new one.
        if(heightDialog!=null)
            heightDialog.dismiss();

        if(weightDialog!=null)
            weightDialog.dismiss();
    }

    @Override
    public void onStartSafe()
    {
        // Ensure that actions starting register to the bus.
        eventBus.register(this);

    }

    @Override
    public void onStopSafe()
    {
        // Ensure that actions stopping unregister from the bus.
        eventBus.unregister(this);

        // Pending picture copy and reload tasks are cancelled and their fields cleared when the
        // screen stops.
        if (saveProfilePicTask != null)
        {
            saveProfilePicTask.cancel();
            saveProfilePicTask = null;
        }
        if (photoLoaderTask != null)
        {
            photoLoaderTask.cancel();
            photoLoaderTask = null;
        }

    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu,
                                    MenuInflater inflater)
    {
        // The save action is always shown as a checkmark icon; its id R.id.save is routed to
        // saveProfile in onOptionsItemSelectedSafe.
        MenuItem save = menu.add(Menu.NONE, R.id.save, 0, R.string.save);
        MenuItemIconCompat.setIcon(getContext(),save,R.drawable.checkmark);
        MenuItemCompat.setShowAsAction(save,MenuItem.SHOW_AS_ACTION_ALWAYS);

    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Up navigation returns onBackPressed's result directly, so it follows the same
            // two-press rule: the first tap is consumed with a warning and the second is left
            // unhandled.
            case android.R.id.home:
                return onBackPressed();
            case R.id.save:
                saveProfile();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelectedSafe(item);
    }



    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        // The edited user goes under the same key that onCreateSafe reads first on recreation.
        outState.putParcelable(USER_KEY, user);
        outState.putBoolean(MODEL_IS_SAVED_KEY, isSaved);
        outState.putString("uri", attachmentDialog==null?null:attachmentDialog.getPhotoUriString());
    }



    private void updateImageView()
    {
        if (photoFile != null)
        {
            // Shows the cached copy at the pixel size from getMaxImageSize for both width and
            // height; it does nothing when no new photo is held.
            int iconSize = getMaxImageSize();
            imageCache.loadImage(profilePic, photoFile, iconSize, iconSize);
        }
    }

    private int getMaxImageSize()
    {
        int photoSize = MAX_IMAGE_SIZE;
        // Example: 80 dp on a screen with density 2.0 gives 160 pixels.
        photoSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, photoSize, getResources().getDisplayMetrics());
        return photoSize;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {

        // Request code 2 is a camera capture stored at the URI the attachment dialog prepared, and
        // 1234 is a library pick whose URI arrives in the intent. Both clear the current preview
        // before loading the new picture.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // photo taken with the camera
                case 2:
                    removeImage();

                    // A camera result is ignored while a loader is still running, so
                    // photoLoaderTask is not replaced here.
                    if (photoLoaderTask == null){
                        photoLoaderTask = new MyPhotoLoaderTask();
                        photoLoaderTask.execute(attachmentDialog.getPhotoUri());
                        profilePicChangedAnalytic = "camera";
                    }
                    break;
                // image picked from the library
                case 1234:
                    removeImage();

                    // A library result without an intent cannot supply a URI, so the user only
                    // gets an error toast and the preview stays cleared.
                    if (data == null)
                    {
                        // If we didnt get back photo then inform the user
                        Toast.makeText(getActivity(), R.string.error_image, Toast.LENGTH_SHORT).show();
                    } else
                    {
                        new MyPhotoLoaderTask().execute(data.getData());
                        profilePicChangedAnalytic = "library";
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED)
        {
            // On cancel the preview is redrawn from photoFile if one is kept, otherwise from the
            // cached profile photo.
            loadProfileImage();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning false lets the host handle back and close the screen, and true consumes it.
        // The dismissal is reported with whatever attributes were changed, even though nothing was
        // saved.
        if (backPressedOnce) {
            analytics.trackProfileEditDismissed(determineUserAttributesChanged(), profilePicChangedAnalytic);
            return false;
        } else {
            //set so they can leave if they hit again
            backPressedOnce = true;

            //just tell them they need to hit back twice to actually back out
            //outside of that just return true to handle
            Toast.makeText(getContext(), R.string.stopEditing, Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Subscribe
    public void onRequestPermissionsEvent(RequestPermissionsEvent event)
    {
        // Request code 0 is the location request for the hometown; codes 1 and 3 lead to a camera
        // capture. When permission is denied, only codes 0 and 3 show a rationale.
        boolean granted = permissionsManager.areResultsGranted(event.getGrantResults());
        if (!granted)
        {
            switch (event.getRequestCode())
            {
                // location
                case 0:
                    permissionsManager.showLocationDeniedRationaleIfNecessary(getActivity(), R.string.location_hometown_permission_rationale);
                    break;

                // camera and storage for the avatar
                case 3:
                    permissionsManager.showCameraAndStorageDeniedRationaleIfNecessary(getActivity());
                    break;
            }
        }
        else
        {
            switch (event.getRequestCode())
            {
                case 0:
                    updateHometownLocation();
                    break;
                case 1:
                case 3:
                    // Relies on attachmentDialog having been created earlier by
                    // MyProfilePicListener.
                    attachmentDialog.startCameraCaptureIntentForResult();
                    break;
            }
        }
    }

    /**
     * Opens either the unified photo flow, whose file comes back through photoResult, or the
     * bottom-sheet picker, whose result comes back through onActivityResultSafe. A new sheet is
     * created only when none is currently added, so repeated taps do not stack sheets.
     */
    private class MyProfilePicListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            //If the rollout flag is on, show Uacf Photo Flow.  Otherwise, just show the default photo picker.
            if(rolloutManager.shouldShowUnifiedProfilePhotoFlow()) {
                UacfThumbprintUiSdkManager.getInstance().showPhotoPickerFlow(getActivity(), config, photoResult);
            } else {
                if (attachmentDialog == null || !attachmentDialog.isAdded()) {
                    attachmentDialog = new BottomSheetAttachmentDialog();
                    attachmentDialog.show(getFragmentManager(), "AttachmentDialog");
                }
            }
        }
    }

    private class MyVerifyNowViewOnClickListener implements View.OnClickListener
    {
        @Override public void onClick(View v)
        {
            // Starts the email verification flow, passing "user_profile" as the source.
            emailVerificationManager.showEmailVerificationFlow(getActivity(), "user_profile");
        }
    }

    /**
     * Wires the editors. The labels open picker dialogs, and the text and spinner listeners copy
     * each change into user straight away, so user mirrors the form and saveProfile can send it
     * without reading the views again.
     */
    private void setupClickListeners(View v)
    {
        v.findViewById(R.id.profileBirthdateLabel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                showDOBDialog();
            }
        });

        v.findViewById(R.id.profileHeightLabel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                showHeightDialog();
            }
        });

        v.findViewById(R.id.profileWeightLabel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v)
            {
                showWeightDialog();
            }
        });

        firstName.addTextChangedListener(
                new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {

                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        // User may have pressed back and exited the activity
                        if (user != null)
                        {
                            // Reads the whole field rather than the Editable passed in; the result
                            // is the same text.
                            user.setFirstName(firstName.getText().toString());
                        }
                    }
                });

        lastName.addTextChangedListener(
                new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        // User may have pressed back and exited the activity
                        if (user != null)
                        {
                            user.setLastName(lastName.getText().toString());
                        }
                    }
                });

        // The address is clickable only under the same phase-1 test that decides whether it is
        // visible at all.
        if (emailVerificationManager.isUserInPhase1()) {
            emailAddressValue.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    emailVerificationManager.showEmailChangeFlow(getActivity());
                }
            });
        }

        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id )
            {
                // User may have pressed back and exited the activity
                if (user != null)
                {
                    // Spinner position 0 means MALE and any other position means FEMALE. This is
                    // the reverse of the mapping in updateProfileInfo, so both must change
                    // together if the gender array order changes.
                    if (pos == 0)
                    {
                        user.setGender(Gender.MALE);
                    }
                    else
                    {
                        user.setGender(Gender.FEMALE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }

        });

        // Tapping the hometown asks for confirmation before any location lookup.
        hometown.setOnClickListener(new FindHometownListener());
    }

    /**
     * Redraws every field from user and ends the loading progress. It is called after loading and
     * after each dialog edit. The snapshot is filled only on the first call, so later edits never
     * move the baseline used for analytics.
     */
    private void updateProfileInfo()
    {

        if (initialUserState == null)
        {
            initialUserState = new UserImpl();
            initialUserState.setFirstName(user.getFirstName());
            initialUserState.setLastName(user.getLastName());
            initialUserState.setGender(user.getGender());
            initialUserState.setBirthdate(user.getBirthdate());
            initialUserState.setHeight(user.getHeight());
            initialUserState.setWeight(user.getWeight());
            initialUserState.setLocation(user.getLocation());
        }

        // The fragment may already be detached, or the data incomplete, when a callback lands
        // here; progress is still ended so the spinner does not stay up.
        if(!isAdded() || user == null || userRef == null) {
            progressController.endProgress(MPC_KEY);
            return;
        }

        loadProfileImage();

        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());

        //Set the proper gender spinner position
        if (user.getGender() != null) {
            // Mirrors the spinner listener: MALE selects position 0 and any other gender selects
            // position 1. A null gender leaves the spinner as it is.
            int genderSel = user.getGender() == Gender.MALE ? 0 : 1;
            gender.setSelection(genderSel);
        }


        if (user.getBirthdate() != null)
        {
            DateTime dt = new DateTime(user.getBirthdate());
            birthdate.setText(dt.getLocaleDisplayDate(getContext()));
        }

        // Missing or non-positive values show the NA text. Height is kept in meters and weight in
        // kilograms, as converted by the dialog listeners.
        if (user.getHeight() == null || user.getHeight() <= 0)
        {
            height.setText(getString(R.string.NA));
        }
        else
        {
            // Both formats follow the user's units; the flag only adds the unit text, which imperial
            // height carries in its marks and weight always shows.
            boolean isMetric = !MeasurementSystem.IMPERIAL.equals(user.getDisplayMeasurementSystem());
            String heightStr = heightFormat.format(user.getHeight(), isMetric);
            height.setText(heightStr);
        }

        if (user.getWeight() == null || user.getWeight() <= 0)
        {
            weight.setText(getString(R.string.NA));
        }
        else
        {
            String weightStr = weightFormat.format(user.getWeight(), true);
            weight.setText(weightStr);
        }

        // A blank or missing locality shows the prompt text, which invites the user to tap and
        // look up a location.
        if (user != null && user.getLocation() != null && user.getLocation().getLocality() != null &&
                !user.getLocation().getLocality().isEmpty())
        {
            hometown.setText(user.getLocation().getLocality());
        }
        else
        {
            hometown.setText(getString(R.string.findLocation));
        }
        progressController.endProgress(MPC_KEY);
    }

    /**
     * Prefers the new local photo; otherwise asks the photo cache helper for the stored profile
     * picture at the same pixel size.
     */
    private void loadProfileImage(){
        int imageSize = getMaxImageSize();
        if (photoFile != null)
        {
            imageCache.loadImage(profilePic, photoFile, imageSize, imageSize);
        } else{
            userProfilePhotoHack.setImageViewFromCache(imageSize,user,profilePic);
        }
    }

    /**
     * Nothing is sent until the user is loaded and validateInfo passes. The server update then
     * continues in MySaveUserCallback, which decides whether a photo upload follows.
     */
    private void saveProfile()
    {
        if (user == null)
        {
            // You're clicking save before the user data is loaded.
            MmfLogger.warn("User summary data is NULL and still loading.");
            return;
        }

        boolean validInfo = validateInfo();
        if (!validInfo)
        {
            return;
        }

        // isSaved is set before the network save finishes, so onResumeSafe will close the screen
        // with RESULT_OK on its next resume unless the save fails.
        isSaved = true;

        progressController.beginProgress(MPC_KEY);

        userManager.updateUser(user, new MySaveUserCallback());
    }

    /**
     * Validates the information the user has entered in the fields
     */
    private boolean validateInfo()
    {
        // Example: with last name and gender missing, the message is the title, a blank line, the
        // last-name error, a newline and the gender error. The title appears once, before the
        // first error only, whichever field that is.
        String msg = "";
        boolean valid = true;

        StringBuilder errorBuilder = new StringBuilder();
        Resources resources = getHostActivity().getResources();
        final String ERRORS_TITLE_FORMAT = "%s\n\n";
        String errorTitle = String.format(ERRORS_TITLE_FORMAT, resources.getString(R.string.somethingDoesntLookRight));
        if (TextUtils.isEmpty(user.getFirstName())) {
            msg = resources.getString(R.string.firstNameRequired);
            errorBuilder.append(errorTitle).append(msg);
            valid = false;
        }

        if (TextUtils.isEmpty(user.getLastName())) {
            msg = resources.getString(R.string.lastNameRequired);
            errorBuilder.append(errorBuilder.length() > 0 ? "\n" : errorTitle).append(msg);
            valid = false;
        }

        if (user.getGender() == null) {
            msg = resources.getString(R.string.genderRequired);
            errorBuilder.append(errorBuilder.length() > 0 ? "\n" : errorTitle).append(msg);
            valid = false;
        }

        if (user.getBirthdate() == null) {
            msg = resources.getString(R.string.birthDateRequired);
            errorBuilder.append(errorBuilder.length() > 0 ? "\n" : errorTitle).append(msg);
            valid = false;
        }

        if(!valid) {
            ErrorDialog d = ErrorDialog.newInstance(errorBuilder.toString());
            // Shown through the child fragment manager, and only when at least one check failed.
            d.show(getChildFragmentManager(), "ErrorDialog");
        }

        return valid;
    }

    /**
     * Shows the date of birth dialog for the user to select their date of birth
     */
    private void showDOBDialog()
    {
        if (user == null)
        {
            MmfLogger.warn("User summary data is NULL or still loading.");
            return;
        }

        // The picker starts at the stored birthdate, or at the current date when there is none.
        DateTime initialDateTime;
        if (user.getBirthdate() != null)
        {
            initialDateTime = new DateTime(user.getBirthdate());
        }
        else
        {
            initialDateTime = new DateTime();
        }

        int initialYear = initialDateTime.getYear();
        int initialMonth = initialDateTime.getMonth();
        int initialDay = initialDateTime.getDay();

        DatePickerDialog dialog = new DatePickerDialogYearFirst(getActivity(), new MyDatePickerSetListener(), initialYear, initialMonth, initialDay);
        // The latest date that can be picked is 13 years before today, so a chosen birthdate
        // always puts the user at least 13 years old.
        Calendar maxDate = Calendar.getInstance(Locale.getDefault());
        maxDate.add(Calendar.YEAR, -13);

        DateTime maxDateTime = new DateTime(maxDate.getTime());
        dialog.getDatePicker().setMaxDate(maxDateTime.getTimeInMillis());
        dialog.show();

    }

    /**
     * Shows the dialog for the height of the user
     */
    private void showHeightDialog()
    {
        if (user == null)
        {
            MmfLogger.warn("User summary data is NULL or still loading.");
            return;
        }

        //Get rid of the previous dialog
        if(heightDialog!=null)
        {
            heightDialog.dismiss();
            heightDialog = null;
        }

        // The value is in inches, because the height dialog works in inches.
        double height = getInitialHeightValue();
        heightDialog = new HeightDialog();
        heightDialog.setArguments(height, R.string.setHeight);
        heightDialog.setDialogListener(new HeightDialog.DialogListener()
        {
            @Override
            public void onResult(double result)
            {
                // Example: a result of 70 inches divided by 39.3701 stores about 1.778 meters.
                double heightInMeters = result / METER_IN_INCHES;
                user.setHeight(heightInMeters);
                updateProfileInfo();
            }
        });
        heightDialog.show(getChildFragmentManager(), "HeightDialog");
    }

    /**
     * Gives the height dialog its start value in inches: the stored meters converted, or with no
     * height 36 for imperial users and about 39.37 for all others.
     */
    private double getInitialHeightValue()
    {
        double height = 0D;

        if (user.getHeight() == null)
        {
            if(user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL)
                height = YARD_IN_INCHES;
            else
                height = METER_IN_INCHES;
        } else
        {
            // convert to inches because dialog is displaying inches
            height = Convert.meterToInch(user.getHeight());

        }
        return height;
    }

    /**
     * Shows the dialog for the weight of the user
     */
    private void showWeightDialog()
    {
        if (user == null)
        {
            MmfLogger.warn("User summary data is NULL or still loading.");
            return;
        }

        //Get rid of the previous dialog
        if(weightDialog!=null)
        {
            weightDialog.dismiss();
            weightDialog = null;
        }

        // With no stored weight the dialog starts at 0 pounds; a stored weight in kilograms is
        // converted to pounds because the dialog works in pounds.
        double weight = 0D;
        if (user.getWeight() == null)
        {
            weight = 0D;
        }
        else
        {
            // convert to pounds because dialog is displaying pounds
            weight = Convert.kgToLbs(user.getWeight());
        }

        weightDialog = new WeightPickerDialog();
        weightDialog.setArguments(weight, R.string.setWeight);
        weightDialog.setDialogListener(new WeightPickerDialog.DialogListener()
        {
            @Override
            public void onResult(double result)
            {
                // Converts the dialog's pounds back to kilograms before storing, then redraws the
                // form.
                user.setWeight(Convert.lbsToKg(result));
                updateProfileInfo();
            }
        });
        weightDialog.show(getChildFragmentManager(), "WeightDialog");

    }

    /**
     * Asks a yes/no question first; only "yes" runs updateHometownLocation, and both buttons close
     * the dialog.
     */
    private class FindHometownListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
            ad.setMessage(R.string.findLocationDialog).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    updateHometownLocation();
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener()
            {
                @Override public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();

                }
            });
            AlertDialog dialog = ad.create();
            dialog.show();
        }
    }

    /**
     * Lists the names of attributes that differ from initialUserState, for both the dismissal and
     * the saved-edit analytics calls. Returns an empty list when either object is missing.
     */
    private List<String> determineUserAttributesChanged(){
        List<String> userAttributesChanged = new ArrayList<>();
        if (user == null || initialUserState == null)
        {
            return userAttributesChanged;
        }
        if (!Objects.equals(user.getFirstName(),initialUserState.getFirstName()))
        {
            userAttributesChanged.add("firstname");
        }
        if (!Objects.equals(user.getLastName(),initialUserState.getLastName()))
        {
            userAttributesChanged.add("lastname");
        }
        if (!Objects.equals(user.getGender(),initialUserState.getGender()))
        {
            userAttributesChanged.add("gender");
        }
        if (!Objects.equals(user.getBirthdate(),initialUserState.getBirthdate()))
        {
            userAttributesChanged.add("birthdate");
        }
        if (!Objects.equals(user.getHeight(),initialUserState.getHeight()))
        {
            userAttributesChanged.add("height");
        }
        if (!Objects.equals(user.getWeight(),initialUserState.getWeight()))
        {
            userAttributesChanged.add("weight");
        }

        // The hometown counts as changed when a location appears where there was none, or when
        // both exist and their localities differ. Going from a location to none is not counted.
        Location currentLoc = user.getLocation();
        Location initialLoc = initialUserState.getLocation();
        if ((initialLoc == null && currentLoc != null) ||
                (initialLoc != null && currentLoc != null && !Objects.equals(initialLoc.getLocality(),currentLoc.getLocality())))
        {
            userAttributesChanged.add("hometown");
        }
        return userAttributesChanged;
    }

    @Override
    public String getAnalyticsKey() {
        return "user_profile_stats_edit";
    }

    /**
     * On success with a new photo, continues to the upload chain; with no new photo, exits. If the
     * activity is already gone, nothing more happens. On failure, isSaved is cleared so
     * onResumeSafe will not close the screen, and the error is shown only while the fragment is
     * visible.
     */
    private class MySaveUserCallback implements SaveCallback<User>
    {
        @Override
        public void onSaved(User value, UaException exception)
        {
            if (exception == null)
            {
                Activity activity = getActivity();
                if (activity != null)
                {
                    setResult(Activity.RESULT_OK);

                    if (photoFile != null)
                    {
                        savePhotoToServer();
                    }else{
                        exit();
                    }
                }
            }
            else
            {
                isSaved = false;
                progressController.endProgress(MPC_KEY);
                if(isVisible())
                    uaExceptionHandler.handleException("Error Saving User", exception);
            }
        }
    }

    private void savePhotoToServer()
    {
        if (photoFile != null)
        {
            // This local userRef hides the field of the same name; it is built from the user id to
            // look up the current profile photo record.
            UserProfilePhotoRef userRef = UserProfilePhotoRef.getBuilder().setId(user.getId()).build();
            userProfilePhotoManager.fetchCurrentProfilePhoto(userRef, new MyFetchProfilePicCallback());
        }
    }

    private void removeImage()
    {
        profilePic.setImageBitmap(null);
        photoFile = null;

        updateImageView();
    }


    /**
     * The fetched photo record supplies the reference the upload writes to. The upload starts only
     * if photoFile is still set, and it replaces any earlier upload task.
     */
    private class MyFetchProfilePicCallback implements FetchCallback<UserProfilePhoto>
    {
        @Override
        public void onFetched(UserProfilePhoto profilePicture, UaException exception)
        {
            if (exception != null)
            {
                uaExceptionHandler.handleException("Failed to fetch profile picture", exception);
            }
            else if (photoFile != null)
            {
                if (uploadProfilePicTask != null)
                {
                    uploadProfilePicTask.cancel();
                    uploadProfilePicTask = null;
                }

                uploadProfilePicTask = new UploadProfilePicTask(profilePicture);
                uploadProfilePicTask.execute();
            }
        }
    }

    /**
     * Uploads the new picture to the fetched photo record, then clears the photo caches and hands
     * off to SaveProfilePicTask to reload the new picture and close the screen.
     */
    private class UploadProfilePicTask extends ExecutorTask<Void, Void, Void>
    {
        final UserProfilePhoto profilePicture;
        private boolean uploadFailed;

        private UploadProfilePicTask(UserProfilePhoto profilePicture)
        {
            this.profilePicture = profilePicture;
        }

        @Override
        protected Void onExecute(Void... params)
        {
            // Uses the attachment dialog's photo URI when there is one; otherwise it builds a
            // FileProvider URI for photoFile using the app's provider key.
            Uri imageUri = (attachmentDialog != null) ? attachmentDialog.getPhotoUri() : null;
            if (imageUri == null)
            {
                imageUri = FileProvider.getUriForFile(appContext, appConfig.getFileProviderKey(), photoFile);
            }

            // Upload failures are logged and flagged. onPostExecute then tells the user and stays
            // on the screen instead of exiting.
            try
            {
                mediaUploadManager.uploadProfileImage(imageUri, profilePicture.getRef());
            }
            catch (UaException | IOException e)
            {
                MmfLogger.error("unable to upload new profile picture for user!", e);
                uploadFailed = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            if (uploadFailed)
            {
                isSaved = false;
                progressController.endProgress(MPC_KEY);
                Toast.makeText(appContext, R.string.error_image, Toast.LENGTH_SHORT).show();
                return;
            }
            //if the hack cache has a photo time stamp then we need to clear it
            userProfilePhotoHack.bustProfilePhotoTimestampCache();
            //Clear the profile photo from the image cache, we just uploaded a new one!
            imageCache.clear(context);
            // The form is redrawn after the cache clear so the preview no longer shows the old
            // cached picture.
            updateProfileInfo();

            // SaveProfilePicTask clears this field in onFinally, so a new one starts only when
            // none is pending.
            if(saveProfilePicTask ==null)
            {
                saveProfilePicTask = new SaveProfilePicTask();
                saveProfilePicTask.execute();
            }
        }
    }

    /**
     * Copies the picked content into a new file in the external cache, 1 KB at a time, so later
     * steps work from a local File. Returns null if the source cannot be opened or the copy fails,
     * and onPostExecute turns that into an error toast.
     */
    private class MyPhotoLoaderTask extends ExecutorTask<Uri, Void, File>{

        @Override
        protected File onExecute(Uri... params) {
            InputStream inputStream;
            try {
                inputStream = getContext().getContentResolver().openInputStream(params[0]);
            } catch (FileNotFoundException e) {
                MmfLogger.error("Photo file not found.",e);
                return null;
            }

            File outputFile = null;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // The name has the form IMG_ followed by the yyyyMMdd_HHmmss timestamp and then
            // ProfileEdit, with no extension.
            String imageFileName = FILE_PREFIX + timeStamp + FILE_FROM;
            File storageDir = getContext().getExternalCacheDir();
            outputFile = new File(storageDir, imageFileName);
            try {
                OutputStream output = new FileOutputStream(outputFile);
                try {
                    try {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                    } catch (IOException ex) {
                        MmfLogger.error("Photo was not able to be cached", ex);
                        // A failed copy returns null instead of a partly written file; the output
                        // stream is still closed by the finally block below.
                        outputFile = null;
                    }
                } finally {
                    try {
                        output.close();
                    } catch (IOException e) {
                        MmfLogger.error("Photo was not able to be cached", e);
                    }
                }
            } catch (FileNotFoundException e) {
                MmfLogger.error("Photo file not found.",e);
                outputFile = null;
            } finally {
                try {
                    // The input stream is closed however the copy ends, including when the output
                    // file could not be opened.
                    inputStream.close();
                } catch (IOException e) {
                    MmfLogger.error("Photo was not able to be cached", e);
                }
            }
            return outputFile;
        }


        @Override
        protected void onPostExecute(File file) {
            // A result that arrives after the fragment is detached is dropped.
            if (isAdded())
            {
                if (file == null) {
                    Toast.makeText(getActivity(),R.string.error_image,Toast.LENGTH_SHORT).show();
                } else {
                    photoFile = file;
                    updateImageView();
                }
            }
        }
    }

    /**
     * Fetches the current profile photo record, stores its medium image URL and loads that image
     * as a bitmap. Any fetch or load error is logged, and the bitmap comes back null.
     */
    private class SaveProfilePicTask extends ExecutorTask<Void, Void, Bitmap>
    {
        private String url;
        @Override
        protected Bitmap onExecute(Void... params)
        {
            try
            {
                UserProfilePhotoRef ref = UserProfilePhotoRef.getBuilder().setId(user.getId()).build();
                url = userProfilePhotoManager.fetchCurrentProfilePhoto(ref).getMediumImageURL();
                return imageCache.loadImage(url);
            }
            catch (ExecutionException
                    | InterruptedException
                    | UaException e)
            {
                MmfLogger.error(ProfileEditFragment.class, "Unable to load bitmap from url!", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result)
        {
            // The event is posted even when loading failed, carrying a null bitmap in that case.
            // The result intent carries the URL under IMAGE, which is null if the record fetch
            // failed.
            eventBus.postAsync(new UserProfilePhotoUpdatedEvent(result));

            Intent data = new Intent().putExtra(IMAGE, url);
            setResult(Activity.RESULT_OK, data);
            exit();
        }

        @Override
        protected void onFinally()
        {
            //old callbacks are no longer relevant, let them go
            saveProfilePicTask = null;
        }
    }
    /**
     * Reports the changed attributes and how the picture was chosen, ends the save progress and
     * closes. Callers set the activity result before calling it.
     */
    private void exit()
    {
        analytics.trackProfileEdited(determineUserAttributesChanged(), profilePicChangedAnalytic);
        progressController.endProgress(MPC_KEY);
        finish();
    }

    private class MyUserCallback implements FetchCallback<User>
    {
        /**
         * On success the fetched user becomes the edited object, and updateProfileInfo fills the
         * form and ends the progress begun in onActivityCreatedSafe.
         */
        @Override
        public void onFetched(User result, UaException exception)
        {
            if (exception == null)
            {
                // A failed fetch is logged, the progress started on creation ends and an error
                // message is shown.
                user = result;
                updateProfileInfo();
            }
            else
            {
                MmfLogger.error("Failed to fetch user.", exception);
                progressController.endProgress(MPC_KEY);
                Toast.makeText(appContext, R.string.error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class MyDatePickerSetListener implements DatePickerDialog.OnDateSetListener
    {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
        {
            // The picker's maximum date already keeps this at least 13 years in the past.
            // Redrawing puts the new date into the form.
            user.setBirthdate(new LocalDate(year, month, dayOfMonth));
            updateProfileInfo();
        }
    }

    /**
     * Runs the lookup only when the permission manager reports permission is already available.
     * Otherwise a granted request with code 0 comes back through onRequestPermissionsEvent and
     * calls this method again.
     */
    private void updateHometownLocation()
    {
        boolean success = permissionsManager.requestLocationPermissionsIfNecessary(getActivity());
        if (success)
        {
            try
            {
                getHostActivity().setProgressBarIndeterminateVisibility(true);
                android.location.Location location = locationManager.getBestLocation();
                Address address = locationManager.getAddressForLocation(getContext(), location);

                if (address != null) {
                    // The label shows the geocoded locality and admin area, but the stored
                    // Location comes from CurrentLocationBuilder; later redraws show only that
                    // Location's locality.
                    hometown.setText(address.getLocality() + ", " + address.getAdminArea());
                    Location loc = new CurrentLocationBuilder(getActivity()).build();
                    user.setLocation(loc);
                }
                else
                {
                    Toast.makeText(getContext(), getString(R.string.failed_to_find_hometown), Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e)
            {
                MmfLogger.error("Could not find current location.", e);
                Toast.makeText(getContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
            // The indicator is turned off whether the lookup worked, found no address or threw.
            getHostActivity().setProgressBarIndeterminateVisibility(false);
        }
    }
}
