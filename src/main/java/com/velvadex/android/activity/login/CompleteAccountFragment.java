/*
 * Collects first name, last name, gender and birthdate to finish creating an account, checks them,
 * and hands a new User to the shared UserCreationModelManager before moving to the data privacy
 * location screen. onCreateSafe fills a serializable UserModel from saved state or arguments.
 * onCreateViewSafe binds the views and copies that model into them, and onSaveInstanceStateSafe
 * copies the views back into the model under the same key for restore. The birthdate skips the
 * views: the date picker listener writes it straight into the model. When the location screen
 * returns request code 1 with an OK result, the personalization screen is shown.
 */
package com.velvadex.android.activity.login;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.velvadex.android.R;
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment;
import com.velvadex.android.activity.login.view.PersonalizationUserFragment;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.registration.UserCreationModelManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.velvadex.android.config.scope.ForApplication;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.User;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * The model field is the state carried across recreation; the view fields are set in
 * onCreateViewSafe and read by the listeners and the validation.
 */
public class CompleteAccountFragment extends BaseFragment {
    private static final String ARG_PASSWORD = "password";
    private static final String ARG_USER = "user";
    /**
     * createArgs and onCreateSafe use the literal "userModel", which is the same string as this
     * key.
     */
    private static final String ARG_USER_MODEL = "userModel";
    /**
     * Bundle key for the saved model; onSaveInstanceStateSafe writes and onCreateSafe reads the
     * same literal, so the two must change together.
     */
    private static final String MODEL_KEY = "CompleteAccountFragmentModel";
    /**
     * Allowed name characters are letters, hyphen, apostrophe, period and space, and
     * String.matches needs the whole name to fit: "O'Neil" and "Mary-Ann" pass, while "Anne2"
     * fails on the digit.
     */
    private static final String NAME_REGEX_PATTERN = "^[\\p{Alpha}\\-'. ]+";
    private TextView birthdate;
    private DatePickerDialog dateDialog;
    private EditText fName;

    @Inject
    UserCreationModelManager userCreationModelManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    UserPreferredLanguageHelper userPreferredLanguageHelper;
    private AppCompatRadioButton male = null;
    private AppCompatRadioButton female = null;
    /**
     * Copied from the User argument in onCreateSafe and set on the new User; it stays null when no
     * User argument was given.
     */
    private String uacfId = null;
    private User user = null;
    private Button next = null;
    /**
     * Form state that survives recreation; the date picker writes birthdate here at once, while
     * the name and gender fields are copied in only when state is saved.
     */
    private UserModel model = null;
    private EditText lName = null;

    /**
     * Packs an existing UserModel with the User; onCreateSafe then uses that model as it is
     * instead of building one from a password.
     */
    public static Bundle createArgs(UserModel userModel, User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userModel", userModel);
        bundle.putParcelable(ARG_USER, user);
        return bundle;
    }

    /**
     * This overload stores only the password and user. With these args onCreateSafe creates a
     * fresh model and puts ARG_PASSWORD into it.
     */
    public static Bundle createArgs(String password, User user) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PASSWORD, password);
        bundle.putParcelable(ARG_USER, user);
        return bundle;
    }

    /**
     * Any picker still held in dateDialog is dismissed first, so repeated taps never stack two
     * dialogs. The new picker opens on today's day and month 18 years back, and setMaxDate with
     * the current time blocks choosing a future date.
     */
    private void showDobDialog() {
        DatePickerDialog datePickerDialog = this.dateDialog;
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
            this.dateDialog = null;
        }
        // The picker starts 18 years before today
        Calendar calendar = Calendar.getInstance(Locale.US);
        // Calendar field 1 is YEAR, so this moves the calendar back 18 years; fields 2 and 5 below
        // are MONTH and DAY_OF_MONTH.
        calendar.add(1, -18);
        DateTime dateTime = new DateTime(calendar.getTime());
        dateTime.setTimeZone(TimeZone.getDefault());
        this.dateDialog = new DatePickerDialog(getActivity(), new MyDatePickerSetListener(), calendar.get(1), calendar.get(2), calendar.get(5));
        this.dateDialog.getDatePicker().setMaxDate(new DateTime(Calendar.getInstance(Locale.getDefault()).getTime()).getTimeInMillis());
        this.dateDialog.show();
    }

    /**
     * Copies the model into the views, so it needs the view fields bound by onCreateViewSafe
     * first; a null birthdate leaves the birthdate text untouched.
     */
    private void updateUserInformation() {
        this.fName.setText(this.model.fName);
        this.lName.setText(this.model.lName);
        this.male.setChecked(this.model.male);
        this.female.setChecked(this.model.female);
        Date date = this.model.birthdate;
        if (date != null) {
            DateTime dateTime = new DateTime(date);
            this.birthdate.setText(dateTime.getLocaleDisplayDate(getContext()));
        }
    }

    /**
     * Runs when Next is clicked. It clears old errors, checks every input and collects all
     * failures into one message instead of stopping at the first. Only when all checks pass does
     * it build the User and move on.
     */
    private void validateAndSendUserInfo() {
        this.fName.setError(null);
        this.lName.setError(null);
        this.male.setError(null);
        this.female.setError(null);
        this.birthdate.setError(null);
        UserModel userModel = this.model;
        String email = userModel.email;
        String password = userModel.password;
        String firstName = this.fName.getText().toString();
        String lastName = this.lName.getText().toString();
        String errorHeader = getString(R.string.somethingDoesntLookRight) + "\n\n";
        String firstNameRequired = getString(R.string.firstNameRequired);
        String lastNameRequired = getString(R.string.lastNameRequired);
        String birthDateRequired = getString(R.string.birthDateRequired);
        String genderRequired = getString(R.string.genderRequired);
        boolean hasError = false;
        StringBuilder errorMessage = new StringBuilder();
        if (firstName.isEmpty() || !regexValidateName(firstName)) {
            hasError = true;
            // The first failing check starts the message with the header, and each later one adds
            // a newline first. For example, empty first and last names give the header,
            // firstNameRequired, a newline, then lastNameRequired.
            if (errorMessage.length() > 0) {
                errorMessage.append("\n");
            } else {
                errorMessage.append(errorHeader);
            }
            errorMessage.append(firstNameRequired);
            this.fName.setError(firstNameRequired);
        }
        if (lastName.isEmpty() || !regexValidateName(lastName)) {
            errorMessage.append(errorMessage.length() > 0 ? "\n" : errorHeader).append(lastNameRequired);
            this.lName.setError(lastNameRequired);
            hasError = true;
        }
        // The birthdate is taken from the model, not the text view, so only a date chosen in the
        // picker or restored with the model counts.
        LocalDate localBirthdate = null;
        if (this.model.birthdate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(this.model.birthdate);
            localBirthdate = LocalDate.fromCalendar(calendar);
        }
        if (localBirthdate == null) {
            errorMessage.append(errorMessage.length() > 0 ? "\n" : errorHeader).append(birthDateRequired);
            this.birthdate.setError(birthDateRequired);
            hasError = true;
        }
        if (!this.male.isChecked() && !this.female.isChecked()) {
            errorMessage.append(errorMessage.length() > 0 ? "\n" : errorHeader).append(genderRequired);
            // The gender error is shown on the female button alone, though checking either button
            // satisfies the check.
            this.female.setError(genderRequired);
            hasError = true;
        }
        // Any failure shows one dialog with all messages and returns, so nothing reaches the
        // creation manager.
        if (hasError) {
            AlertDialog dialog = new AlertDialog.Builder(getHostActivity()).setMessage(errorMessage.toString()).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            }).create();
            getHostActivity().showDialogNowOrOnResume(dialog);
            return;
        }
        User newUser = this.userManager.newUser();
        newUser.setUacfId(this.uacfId);
        newUser.setEmail(email);
        newUser.setFirstName(firstName);
        newUser.setLastName(lastName);
        // The click listener keeps at most one button checked, and validation has made sure one
        // is, so not male means FEMALE here.
        newUser.setGender(this.male.isChecked() ? Gender.MALE : Gender.FEMALE);
        newUser.setBirthdate(localBirthdate);
        newUser.setTimeZone(TimeZone.getDefault().getID());
        Locale locale = Locale.getDefault();
        String iso3Country = "";
        // getISO3Country throws MissingResourceException for a country without a three-letter
        // code; iso3Country then stays empty and the check below picks METRIC.
        try {
            iso3Country = locale.getISO3Country();
        } catch (MissingResourceException e) {
            MmfLogger.error(CompleteAccountFragment.class, "Caught exception retrieving 3 letter country code from a country that does not have one in Android resources", e);
        }
        // Locale.US.getISO3Country() is "USA", so only a United States default locale gets
        // IMPERIAL, and every other or missing country gets METRIC.
        if (iso3Country.equalsIgnoreCase(Locale.US.getISO3Country())) {
            newUser.setDisplayMeasurementSystem(MeasurementSystem.IMPERIAL);
        } else {
            newUser.setDisplayMeasurementSystem(MeasurementSystem.METRIC);
        }
        newUser.setPreferredLanguage(this.userPreferredLanguageHelper.findPreferredLanguage(locale));
        // The password comes from the model, filled from the arguments, since this screen has no
        // password field.
        this.userCreationModelManager.setUser(newUser).setEmail(email).setPassword(password);
        // Request code 1 here is the code onActivityResultSafe checks, so the two must stay equal.
        getHostActivity().show(DataPrivacyLocationSelectionFragment.class, new DataPrivacyLocationSelectionFragment.BundleBuilder("reg_country_selection").setConsentLocationISO(this.model.consentLocationISO).build(), this, 1);
    }

    @Override
    public String getAnalyticsKey() {
        return "reg_complete_user";
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isAuthRequired() {
        return false;
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // resultCode -1 is Activity.RESULT_OK; any other result from the location screen leaves
        // this screen showing.
        if (requestCode == 1 && resultCode == -1) {
            getHostActivity().show(PersonalizationUserFragment.class, PersonalizationUserFragment.createArgs(true));
        }
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        // Saved state takes precedence over arguments for the model. user and uacfId are always
        // read from the arguments.
        if (savedInstanceState != null) {
            this.model = (UserModel) savedInstanceState.getSerializable("CompleteAccountFragmentModel");
        }
        // With arguments present, model is whatever "userModel" holds. When that is absent, a
        // fresh UserModel holding the password argument is used. Without arguments a fresh
        // UserModel is created.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // user is read from the arguments even when the model came from saved state, so uacfId
            // is also set again after recreation.
            this.user = (User) arguments.getParcelable(ARG_USER);
            if (savedInstanceState == null) {
                this.model = (UserModel) arguments.getSerializable("userModel");
            }
            if (this.model == null) {
                this.model = new UserModel();
                this.model.password = arguments.getString(ARG_PASSWORD);
            }
            User user = this.user;
            if (user != null) {
                this.uacfId = user.getUacfId();
                return;
            }
            return;
        }
        if (this.model == null) {
            this.model = new UserModel();
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_account, container, false);
        getHostActivity().setShowAppBar(false);
        getHostActivity().setShowBottomNav(false);
        TextView textView = (TextView) view.findViewById(R.id.header_text);
        textView.setText(getString(R.string.welcome_to_ua_mapmyrun, this.appConfig.getAppName()).toUpperCase(Locale.getDefault()));
        ((TextView) view.findViewById(R.id.weNeedAFewMoreDetails)).setText(getString(R.string.we_need_a_few_more_details, this.appConfig.getAppName()));
        this.fName = (EditText) view.findViewById(com.velvadex.android2.R.id.fName);
        this.fName.setHintTextColor(getResources().getColor(R.color.completeAccountTextColor));
        this.lName = (EditText) view.findViewById(com.velvadex.android2.R.id.lName);
        this.lName.setHintTextColor(getResources().getColor(R.color.completeAccountTextColor));
        this.male = (AppCompatRadioButton) view.findViewById(com.velvadex.android2.R.id.male);
        this.male.setOnClickListener(new MyGenderCheckboxClickListener());
        this.female = (AppCompatRadioButton) view.findViewById(com.velvadex.android2.R.id.female);
        this.female.setOnClickListener(new MyGenderCheckboxClickListener());
        this.birthdate = (TextView) view.findViewById(com.velvadex.android2.R.id.birthdate);
        this.birthdate.setHintTextColor(getResources().getColor(R.color.completeAccountTextColor));
        this.birthdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteAccountFragment.this.showDobDialog();
            }
        });
        this.next = (Button) view.findViewById(R.id.next);
        this.next.setOnClickListener(new MyNextOnClickListener());
        if (this.model != null) {
            updateUserInformation();
        }
        return view;
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState) {
        // A NullPointerException here, from a null model or views that were never created, keeps
        // the model, or makes an empty one when there is none, so that a non-null value is always
        // saved.
        try {
            // Birthdate is not copied here because the date listener has already written it to the
            // model.
            this.model.fName = this.fName.getText().toString();
            this.model.lName = this.lName.getText().toString();
            this.model.male = this.male.isChecked();
            this.model.female = this.female.isChecked();
        } catch (NullPointerException e) {
            if (this.model == null) {
                this.model = new UserModel();
            }
            MmfLogger.error("Error saving to model.", e);
        }
        outState.putSerializable("CompleteAccountFragmentModel", this.model);
    }

    /**
     * Keeps the two gender buttons exclusive by hand: clicking one checks it and unchecks the
     * other, so validation sees at most one checked.
     */
    private class MyGenderCheckboxClickListener implements View.OnClickListener {
        private MyGenderCheckboxClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (view == CompleteAccountFragment.this.male) {
                CompleteAccountFragment.this.male.setChecked(true);
                CompleteAccountFragment.this.female.setChecked(false);
            } else if (view == CompleteAccountFragment.this.female) {
                CompleteAccountFragment.this.female.setChecked(true);
                CompleteAccountFragment.this.male.setChecked(false);
            }
        }
    }

    /**
     * Stores the chosen date in the model at once and shows it in the locale's date format;
     * validation and saving read the model, not the text.
     */
    private class MyDatePickerSetListener implements DatePickerDialog.OnDateSetListener {
        private MyDatePickerSetListener() {
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            DateTime dateTime = new DateTime(new LocalDate(year, monthOfYear, dayOfMonth));
            CompleteAccountFragment.this.model.birthdate = dateTime.getTime();
            CompleteAccountFragment.this.birthdate.setText(dateTime.getLocaleDisplayDate(CompleteAccountFragment.this.getContext()));
        }
    }

    /**
     * Empty constructor marked for injection; the factory creates instances through it and then
     * sets the injected fields.
     */
    @Inject
    public CompleteAccountFragment() {
    }

    private class MyNextOnClickListener implements View.OnClickListener {
        private MyNextOnClickListener() {
        }

        @Override
        public void onClick(View view) {
            CompleteAccountFragment.this.validateAndSendUserInfo();
        }
    }

    /**
     * Shares NAME_REGEX_PATTERN for both names, so changing the pattern changes first and last
     * name rules together.
     */
    private boolean regexValidateName(String name) {
        return name.matches(NAME_REGEX_PATTERN);
    }
}
