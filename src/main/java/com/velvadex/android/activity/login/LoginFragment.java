/*
 * Drives the sign-in screen: it takes an email and password or a social-network login, runs the
 * login as a task and sends the outcome to the next screen, a reconciliation step or an error
 * message. The login button and the keyboard's send action go through validateAndSendCredentials,
 * which either shows a dialog or starts a MyLoginEmailPasswordTask. The social button goes through
 * socialManager to MySocialLoginHandler, which starts a MyLoginWithSocialNetworkTask. Both tasks
 * call beginInProgress before running and pass their result to handleLoginResults. A serializable
 * Model keeps the typed email and the wrong-password count across pauses and recreation.
 */
package com.velvadex.android.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.login.UserLoginProcess;
import com.velvadex.android.auth.login.UserLoginResult;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.login.LoginUserInformationEvent;
import com.velvadex.android.event.type.LoginEvent;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment;
import com.velvadex.android.messaging.CloudMessagingRegisterTask;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.social.SocialManager;
import com.velvadex.android.social.SocialNetwork;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextInputEditText;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.Gender;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Reports that no signed-in user is required and that it belongs to the login flow, through the
 * overrides below.
 */
public class LoginFragment extends BaseFragment
{

    /**
     * Used only to hide the keyboard after the send action on the password field.
     */
    @ForApplication @Inject
    InputMethodManager inputMethodManager;
    /**
     * get() is called inside each task's onExecute, so a UserLoginProcess is resolved per attempt
     * rather than at injection time.
     */
    @Inject Provider<UserLoginProcess> userLoginProcessProvider;
    @Inject GymWorkoutsPreferences gymWorkoutsPreferences;
    @ForApplication @Inject
    SocialManager socialManager;

    @Inject UserCreationAndLoginHelper userCreationAndLoginHelper;
    @Inject PremiumManager premiumManager;
    @Inject UaExceptionHandler uaExceptionHandler;
    /**
     * At most one task is taken from this provider per fragment instance, because
     * registerNotifications fetches one only while gcmRegisterTask is null.
     */
    @Inject Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

    /**
     * Bundle key under which onSaveInstanceStateSafe stores the Model and onCreateSafe reads it
     * back.
     */
    private static final String MODEL_KEY = "LoginFragmentModel";

    /**
     * State that must outlive the view and the instance; being Serializable lets it go into the
     * saved-state Bundle as one value.
     */
    private static class Model implements Serializable
    {
        private static final long serialVersionUID = 1L;
        /**
         * Written into the email field on every resume, so a fresh Model leaves the field empty on
         * the first resume.
         */
        String email = "";
        /**
         * Counts NOT_AUTHENTICATED failures: the first gives the short failure toast, the second
         * and later give the long retry toast.
         */
        int wrongPasswordRetry = 0;
    }

    private View progressSpinner;
    private Button loginButton;
    private View loginFbButton;
    private TextInputLayout emailLayout;
    private TextInputLayout passwordLayout;
    private TextInputEditText email;
    private TextInputEditText password;
    /**
     * Obtained again on every start and passed to socialManager.login when the social button is
     * tapped.
     */
    private SocialManager.SocialActivityRegistration socialActivityRegistration;

    private Model model;

    /**
     * Stays non-null after the first registration, so later successful logins in the same instance
     * do not register again.
     */
    private CloudMessagingRegisterTask gcmRegisterTask;

    /**
     * Non-null while an email/password attempt is pending; cleared by the task's onFinally, by
     * onStopSafe, or just before a new task replaces it.
     */
    MyLoginEmailPasswordTask loginEmailPasswordTask;
    private MyLoginWithSocialNetworkTask loginWithSocialNetworkTask;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; used only for the 30-second fallback in beginInProgress.
     */
    private Handler uiHandler = new Handler();

    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    /**
     * The screen takes no arguments, so the Bundle is empty.
     */
    public static Bundle createArgs()
    {
        return new Bundle();
    }

    @Override
    public boolean isAuthRequired()
    {
        return false;
    }

    @Override
    public String getAnalyticsKey()
    {
        return "native_login";
    }

    @Override
    public boolean isLoginFlowFragment()
    {
        return true;
    }

    @Override
    public void onStartSafe()
    {
        socialActivityRegistration = socialManager.registerActivityForSocial(getHostActivity());

        // Paired with unregister in onStopSafe, so onLoginUserInformationEvent is delivered only
        // while the fragment is started.
        eventBus.register(this);

        // skip the login screen if email/password are already present
        if (!TextUtils.isEmpty(email.getText().toString()) && !TextUtils.isEmpty(password.getText().toString()))
        {
            // With both fields non-empty the validation always passes, so this starts a
            // MyLoginEmailPasswordTask at once.
            validateAndSendCredentials();
        }

    }

    @Override
    public void onStopSafe()
    {
        eventBus.unregister(this);

        // Dropping the reference right after cancelling means the next validateAndSendCredentials
        // finds no pending task.
        if (loginEmailPasswordTask != null)
        {
            loginEmailPasswordTask.cancel();
            loginEmailPasswordTask = null;
        }

        if (loginWithSocialNetworkTask != null)
        {
            loginWithSocialNetworkTask.cancel();
            loginWithSocialNetworkTask = null;
        }
    }

    @Override
    public boolean isShoeConnectionStateGradientBarRequired()
    {
        return false;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // A saved Model brings back the email and the retry count; otherwise counting starts from
        // zero.
        if (savedInstanceState != null)
        {
            model = (Model) savedInstanceState.getSerializable(MODEL_KEY);
        }
        else
        {
            model = new Model();
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedState)
    {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        getHostActivity().setContentTitle(R.string.login);
        // Hides the strip, in line with isShoeConnectionStateGradientBarRequired returning false.
        getHostActivity().getShoeConnectionStateController().setGradientStripVisibility(false);

        progressSpinner = view.findViewById(R.id.loginIndicator);

        emailLayout = ((TextInputLayout) view.findViewById(R.id.email_layout));
        email = (TextInputEditText) view.findViewById(R.id.email);

        passwordLayout = ((TextInputLayout) view.findViewById(R.id.password_layout));
        password = (TextInputEditText) view.findViewById(R.id.password);
        password.setTransformationMethod(new PasswordTransformationMethod());
        password.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView view, int action_id, KeyEvent event)
            {
                // The isAdded check matters because validateAndSendCredentials calls getString,
                // which throws on a detached fragment. Returning true consumes the send action;
                // any other action returns false and keeps its default handling.
                if (isAdded() && action_id == EditorInfo.IME_ACTION_SEND)
                {
                    validateAndSendCredentials();
                    inputMethodManager.hideSoftInputFromWindow(password.getWindowToken(), 0);
                    return true;
                }
                else
                {
                    return false;
                }
            }
        });

        // Each button gets its own listener class, defined below.
        view.findViewById(R.id.forgot_password).setOnClickListener(new MyForgotPasswordClickListener());
        loginFbButton = view.findViewById(R.id.login_with_facebook);
        loginFbButton.setOnClickListener(new MyLoginWithFacebookClickListener());

        loginButton = (Button)view.findViewById(R.id.login);
        loginButton.setOnClickListener(new MyLoginClickListener());

        return view;
    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState)
    {
        // The navigation drawer is locked while the login screen is shown.
        getHostActivity().setNavDrawerLocked(true);
    }

    @Override
    public void onResumeSafe()
    {
        // Together with onPauseSafe, this keeps the typed email through a pause and through
        // recreation via the saved Model.
        email.setText(model.email);
    }

    @Override
    public void onPauseSafe()
    {
        // Copied here so the Model saved in onSaveInstanceStateSafe has the latest text.
        model.email = email.getText().toString();
    }

    @Override
        public void onSaveInstanceStateSafe(Bundle outState)
    {
        // Skips saving while no Model exists yet.
        if(model != null)
        {
            outState.putSerializable(MODEL_KEY, model);
        }
    }

    private void validateAndSendCredentials()
    {
        // Errors from an earlier attempt are cleared first, so only the current problems are
        // shown.
        emailLayout.setError(null);
        emailLayout.setErrorEnabled(false);

        passwordLayout.setError(null);
        passwordLayout.setErrorEnabled(false);

        String emailValue = email.getText().toString();
        String passwordValue = password.getText().toString();

        boolean valid = true;

        StringBuilder errorStringBuilder = new StringBuilder();
        String errorStart = getString(R.string.somethingDoesntLookRight) + "\n\n";
        String emailError = getString(R.string.emailRequired);
        String passwordError = getString(R.string.passwordRequired);

        // Collects analytics reasons; with both fields empty it becomes ["blank_email",
        // "blank_pw"].
        List<String> failedInfo = new ArrayList<>();

        if (emailValue.isEmpty())
        {
            valid = false;
            errorStringBuilder.append(errorStart);
            errorStringBuilder.append(emailError);
            emailLayout.setError(emailError);
            failedInfo.add("blank_email");
        }
        if (passwordValue.isEmpty())
        {
            valid = false;
            // If the email error was already appended, the builder is non-empty and only a newline
            // separates the two errors; otherwise the header starts the message. Both empty gives
            // header, blank line, email error, newline, password error; only the password empty
            // gives header, blank line, password error.
            errorStringBuilder.append(errorStringBuilder.length() > 0 ? "\n" : errorStart);
            errorStringBuilder.append(passwordError);
            passwordLayout.setError(passwordError);
            failedInfo.add("blank_pw");
        }

        if (!valid)
        {
            analytics.trackLoginAttempted(failedInfo, getAnalyticsKey());
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(errorStringBuilder.toString())
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        public void onCancel(DialogInterface dialog)
                        {
                            dialog.dismiss();
                        }
                    })
                    .create();
            // The spinner is hidden and the buttons are enabled, so the screen is idle while the
            // dialog is up.
            resetLoginButtonStates();
            getHostActivity().showDialogNowOrOnResume(dialog);
        }
        else
        {
            // Only one email/password task is kept: a pending one is cancelled before the new one
            // is created.
            if (loginEmailPasswordTask != null)
            {
                loginEmailPasswordTask.cancel();
                loginEmailPasswordTask = null;
            }
            loginEmailPasswordTask = new MyLoginEmailPasswordTask(emailValue, passwordValue);
            // Starting the task runs its onPreExecute, which puts the screen into the in-progress
            // state.
            loginEmailPasswordTask.execute();
        }
    }

    /**
     * Method to show notification to user that their FB account
     * is not linked to our MMF account
     */
    private void showNoFbAccountDialog()
    {
        // show error dialog
        AlertDialog dialog = new AlertDialog.Builder(getHostActivity()).setMessage(getString(R.string.fbAccountNotLinked, appConfig.getAppName())).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            public void onCancel(DialogInterface dialog)
            {
                dialog.dismiss();
            }
        }).create();
        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    /**
     * Records the tap, hides the keyboard, then opens the forgot-password screen.
     */
    private class MyForgotPasswordClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            analytics.trackForgotPasswordTapped(getAnalyticsKey());
            getHostActivity().hideKeyboard();
            getHostActivity().show(ForgotPasswordFragment.class, ForgotPasswordFragment.createArgs());
        }
    }

    /**
     * Hides the login button, shows the spinner and the grey overlay, and disables both buttons so
     * a second attempt cannot start during this one.
     */
    private void beginInProgress()
    {
        // show progress bar
        loginButton.setVisibility(View.GONE);
        progressSpinner.setVisibility(View.VISIBLE);
        getHostActivity().showGreyLoadingOverlay();

        // The social button stays visible but disabled, while the login button is also hidden.
        loginButton.setEnabled(false);
        loginFbButton.setEnabled(false);

        // Safety net: if no result ever arrives, the buttons come back after 30 seconds (30000
        // ms). A runnable from an earlier attempt is removed when a new attempt begins; the latest
        // one still fires after a normal finish and after the view is gone.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                enableButtons();
            }

        }, 30000);
    }

    /**
     * The host may be gone when a late result or social callback arrives, so the overlay is hidden
     * only when there is one. The view fields are still held by the fragment and are updated
     * either way.
     */
    private void resetLoginButtonStates()
    {
        // hide progress bar
        if (getHostActivity() != null)
        {
            getHostActivity().hideGreyLoadingOverlay();
        }
        progressSpinner.setVisibility(View.GONE);
        enableButtons();
    }

    /**
     * Only the buttons are restored here; the spinner and the overlay are handled by
     * resetLoginButtonStates.
     */
    private void enableButtons()
    {
        loginButton.setVisibility(View.VISIBLE);
        loginButton.setEnabled(true);
        loginFbButton.setEnabled(true);
    }

    private class MyLoginWithFacebookClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            getHostActivity().hideKeyboard();

            // Called directly because the social sign-in runs before any task exists.
            // MyLoginWithSocialNetworkTask calls it again later, which only re-posts the 30-second
            // fallback.
            beginInProgress();

            try
            {
                socialManager.login(SocialNetwork.FACEBOOK, socialActivityRegistration, new MySocialLoginHandler());
            }
            catch (UaException e)
            {
                // A UaException thrown by socialManager.login is reported as no connectivity, and
                // the screen is returned to idle.
                Toast.makeText(appContext, R.string.noInternet, Toast.LENGTH_SHORT).show();
                resetLoginButtonStates();
            }
        }
    }

    private class MyLoginClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            getHostActivity().hideKeyboard();

            validateAndSendCredentials();
        }
    }

    /**
     * Keeps the credentials captured at validation time, so edits made while the attempt runs do
     * not change it.
     */
    class MyLoginEmailPasswordTask extends ExecutorTask<Void, Void, UserLoginResult>
    {

        final String email;
        final String password;

        public MyLoginEmailPasswordTask(String email, String password)
        {
            this.email = email;
            this.password = password;
        }

        @Override
        protected void onPreExecute()
        {
            beginInProgress();
        }

        @Override
        protected UserLoginResult onExecute(Void... params)
        {
            return userLoginProcessProvider.get().process(email, password);
        }

        @Override
        protected void onPostExecute(UserLoginResult loginResult)
        {
            // "login" is not "facebook_login", so a failure here goes to the password and
            // error-code handling in handleException.
            handleLoginResults("login", null, loginResult);
        }

        @Override
        protected void onFinally()
        {
            // Clears the field so the next attempt finds no pending task.
            loginEmailPasswordTask = null;
        }

    }

    private class MyLoginWithSocialNetworkTask extends ExecutorTask<Void, Void, UserLoginResult>
    {
        final SocialManager.SocialLoginInfo socialLoginInfo;

        public MyLoginWithSocialNetworkTask(SocialManager.SocialLoginInfo socialLoginInfo)
        {
            this.socialLoginInfo = socialLoginInfo;
        }

        @Override
        protected void onPreExecute()
        {
            beginInProgress();
        }

        @Override
        protected UserLoginResult onExecute(Void... params)
        {
            // The social sign-in details from MySocialLoginHandler.onSuccess are passed to the
            // login process instead of a password.
            return userLoginProcessProvider.get().process(socialLoginInfo);
        }

        @Override
        protected void onPostExecute(UserLoginResult loginResult)
        {
            // "facebook_login" sends any failure to the not-linked dialog, and socialLoginInfo is
            // carried into the reconciliation model.
            handleLoginResults("facebook_login", socialLoginInfo, loginResult);
        }

        @Override
        protected void onFinally()
        {
            loginWithSocialNetworkTask = null;
        }
    }

    /**
     * A new handler is made for every social button tap, so the cached dialog is reused only
     * across callbacks of that one login call.
     */
    private class MySocialLoginHandler implements SocialManager.SocialLoginHandler
    {
        private AlertDialog dialog;

        @Override
        public void onSuccess(SocialManager.SocialLoginInfo info)
        {
            analytics.trackGenericEvent("facebook_login_tapped", AnalyticsManager.mapOf("status", "success"));
            // Puts the social account's email into the field before the app login starts.
            email.setText(info.getEmail());

            // Only one social login task is kept: a pending one is cancelled before the new one
            // starts.
            if (loginWithSocialNetworkTask != null)
            {
                loginWithSocialNetworkTask.cancel();
                loginWithSocialNetworkTask = null;
            }
            loginWithSocialNetworkTask = new MyLoginWithSocialNetworkTask(info);
            loginWithSocialNetworkTask.execute();
        }

        @Override
        public void onFailed(String message)
        {
            // The reset runs before the isAdded check because it works without a host; building
            // the dialog needs getString and getActivity, which need an attached fragment.
            resetLoginButtonStates();
            analytics.trackGenericEvent("facebook_login_tapped", AnalyticsManager.mapOf("status", "failure"));

            if (isAdded())
            {
                if (dialog == null)
                {
                    dialog = new AlertDialog.Builder(getActivity())
                            .setMessage(getString(R.string.loginFacebookFailed)).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.dismiss();
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener()
                            {
                                public void onCancel(DialogInterface dialog)
                                {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                getHostActivity().showDialogNowOrOnResume(dialog);
            }
        }

        @Override
        public void onCancelled()
        {
            // A cancelled sign-in is recorded as a failure for analytics but shows no dialog.
            resetLoginButtonStates();
            analytics.trackGenericEvent("facebook_login_tapped", AnalyticsManager.mapOf("status", "failure"));
            MmfLogger.warn("LoginFragment MySocialLoginHandler - user cancelled social login");
        }
    }

    /**
     * Three outcomes: a success with a reconcile user hands off to reconciliation, a plain success
     * registers notifications and navigates, and a failure restores the buttons and reports the
     * error. Neither success branch resets the buttons.
     */
    private void handleLoginResults(String loginType, SocialManager.SocialLoginInfo socialLoginInfo, UserLoginResult loginResult)
    {
        if (loginResult.isSuccess())
        {
            if (loginResult.getReconcileUser() != null)
            {
                analytics.trackLoginAttempted("more_info_required", getAnalyticsKey());

                UserModel userModel = new UserModel();
                // Read from the field when the result arrives, not from the task; for a social
                // login it is whatever the field holds then.
                userModel.password = password.getText().toString();
                userModel.socialLoginInfo = socialLoginInfo;
                userModel.fName = loginResult.getReconcileUser().getFirstName();
                userModel.lName = loginResult.getReconcileUser().getLastName();
                userModel.male = loginResult.getReconcileUser().getGender() == Gender.MALE;
                // A gender that is neither MALE nor FEMALE leaves both flags false.
                userModel.female = loginResult.getReconcileUser().getGender() == Gender.FEMALE;
                userModel.email = loginResult.getReconcileUser().getEmail();
                userModel.consentLocationISO = loginResult.getReconcileLocationISO();

                LocalDate localBirthdate = loginResult.getReconcileUser().getBirthdate();
                if (localBirthdate != null)
                {
                    // Turned into a Date at midnight of that day in the default time zone, using
                    // the LocalDate's year, month and day exactly as given.
                    Calendar calendar = new GregorianCalendar(localBirthdate.getYear(), localBirthdate.getMonth(), localBirthdate.getDayOfMonth());
                    userModel.birthdate = calendar.getTime();
                }
                userCreationAndLoginHelper.handleReconciliationUser(loginResult.getReconcileUser(), userModel);
            }
            else
            {
                // Notifications are registered before the login event is posted and navigation
                // happens.
                registerNotifications();
                postLoginEvent();
            }
        }
        else
        {
            // The buttons are restored before the error is reported, so the screen is usable again
            // behind any dialog or toast.
            resetLoginButtonStates();
            handleException(loginType, loginResult.getUaException());
        }
    }

    private void registerNotifications()
    {
        // Registration runs once per fragment instance, because the task reference is never
        // cleared.
        if (gcmRegisterTask == null)
        {
            gcmRegisterTask = gcmRegisterTaskProvider.get();
            gcmRegisterTask.setLocation("LOGIN");
            gcmRegisterTask.execute();
        }
    }

    private void postLoginEvent()
    {
        eventBus.postAsync(new LoginEvent());
        analytics.trackLoginAttempted("success", getAnalyticsKey());

        // Navigation needs an attached host. Pending workout templates lead to the routines
        // screen; otherwise the host shows a deep link or home.
        if (isAdded())
        {
            HostActivity hostActivity = getHostActivity();
            if (gymWorkoutsPreferences.hasPendingTemplates())
            {
                HostActivity.show(hostActivity, WorkoutRoutinesFragment.class, WorkoutRoutinesFragment.createArgsFromOnboarding(), true);
            }
            else
            {
                hostActivity.showDeepLinkOrHome();
            }
        }
    }

    private void handleException(String loginType, UaException uaException)
    {
        // For a social login, every failure shows the not-linked dialog, whatever the error code.
        if ("facebook_login".equalsIgnoreCase(loginType))
        {
            showNoFbAccountDialog();
        }
        else
        {
            // Worked example: a second NOT_AUTHENTICATED failure raises wrongPasswordRetry from 1
            // to 2, so the long retry toast is shown. Any other code goes to uaExceptionHandler
            // and is recorded as network_error.
            if (uaException.getCode() == UaException.Code.NOT_AUTHENTICATED)
            {
                // show incorrect password toast
                model.wrongPasswordRetry++;
                if (model.wrongPasswordRetry == 1)
                {
                    Toast.makeText(getActivity(), R.string.loginFailure, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getActivity(), R.string.loginFailureRetry, Toast.LENGTH_LONG).show();
                }
                analytics.trackLoginAttempted("incorrect_email_or_pw", getAnalyticsKey());
            }
            else
            {
                uaExceptionHandler.handleException(uaException);
                analytics.trackLoginAttempted("network_error", getAnalyticsKey());
            }
        }
    }

    @Subscribe
    public void onLoginUserInformationEvent(LoginUserInformationEvent event)
    {
        // The email view is null until onCreateViewSafe runs. The text set here is copied into the
        // Model on the next pause.
        if (email == null || event == null)
        {
            return;
        }
        email.setText(event.getEmail());
    }
}
