/*
 * Shows and edits the current user's privacy levels for profile, email search, routes, workouts,
 * sleep and body mass. The user is read once in onCreateSafe and held in currentUser, and every
 * handler changes that same object, saves it with userManager.updateUser, and lets
 * MySaveUserCallback call initSwitches to redraw the rows from it. Choosing PRIVATE for a row
 * opens a confirmation dialog first and is applied only on accept, while other levels are applied
 * at once. When the profile level is PRIVATE, initSwitches hides email search, disables the four
 * data rows and forces their levels to PRIVATE on the user object.
 */
package com.velvadex.android.activity.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.WebViewFragment;
import com.velvadex.android.activity.components.SettingItem.SettingItem;
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem;
import com.velvadex.android.activity.dialog.PrivacyAlertDialogFragment;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class PrivacySettingsFragment extends BaseFragment {
    /**
     * Shared, mutable user that all listeners edit and save; it is set in onCreateSafe, so the
     * rows and handlers depend on that having run first.
     */
    private User currentUser;
    private SettingItem profile;
    private SettingSwitchItem emailSearch;
    private SettingItem routes;
    private SettingItem workouts;
    private SettingItem sleep;
    private SettingItem bodymass;

    private TextView learnMoreLink;

    @Inject
    @ForApplication
    UserManager userManager;

    @Inject
    Provider<PrivacyDialog> privacyDialogProvider;

    /**
     * The fragment reads no arguments, so an empty bundle is enough.
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    protected void inject() {
        // Fills userManager and privacyDialogProvider, which stay null until this runs.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Read once; later edits change this instance rather than fetching the user again.
        currentUser = userManager.getCurrentUser();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View root = inflater.inflate(R.layout.privacy_settings, container, false);

        this.getHostActivity().setContentTitle(R.string.privacy);

        profile = (SettingItem) root.findViewById(R.id.profile);
        emailSearch = (SettingSwitchItem) root.findViewById(R.id.emailSearch);
        routes = (SettingItem) root.findViewById(R.id.routes);
        workouts = (SettingItem) root.findViewById(R.id.workout);
        sleep = (SettingItem) root.findViewById(R.id.sleep);
        bodymass = (SettingItem) root.findViewById(R.id.bodymass);

        emailSearch.setClickable(false);
        learnMoreLink = (TextView) root.findViewById(R.id.learn_more);

        // One listener serves all five level rows and tells them apart by view id.
        MyOnPrivacyClickListener myOnPrivacyClickListener = new MyOnPrivacyClickListener();
        profile.setOnClickListener(myOnPrivacyClickListener);
        emailSearch.setOnSettingsChangedListener(new MyEmailSearchSwitchListener());
        routes.setOnClickListener(myOnPrivacyClickListener);
        workouts.setOnClickListener(myOnPrivacyClickListener);
        sleep.setOnClickListener(myOnPrivacyClickListener);
        bodymass.setOnClickListener(myOnPrivacyClickListener);

        learnMoreLink.setOnClickListener(new LearnMoreClickListener());

        return root;
    }

    @Override
    public void onResumeSafe() {
        // Runs on every resume so the rows match currentUser again after a dialog or another
        // screen.
        initSwitches();
    }

    private void initSwitches() {
        // Rows show a level label, but email search is a plain switch that is checked only for
        // PUBLIC, so a FRIENDS level there shows as unchecked.
        setPrivacyText(profile, currentUser.getProfilePrivacy().getLevel());
        emailSearch.setChecked(currentUser.getEmailSearchPrivacy().getLevel() == Privacy.Level.PUBLIC);

        setPrivacyText(routes, currentUser.getRoutePrivacy().getLevel());
        setPrivacyText(workouts, currentUser.getWorkoutPrivacy().getLevel());
        setPrivacyText(sleep, currentUser.getSleepPrivacy().getLevel());
        setPrivacyText(bodymass, currentUser.getBodyMassPrivacy().getLevel());

        // A private profile overrides the data rows: each is disabled, labelled private and set to
        // PRIVATE on currentUser; those setters are not saved by this method.
        if (currentUser.getProfilePrivacy().getLevel() == Privacy.Level.PRIVATE) {
            emailSearch.setChecked(false);
            emailSearch.setVisibility(View.GONE);

            routes.setEnabled(false);
            routes.setTitleTextColor(R.color.textAccent);
            routes.setSettingText(R.string.privacyPrivate);
            currentUser.setRoutePrivacy(Privacy.Level.PRIVATE);

            workouts.setEnabled(false);
            workouts.setTitleTextColor(R.color.textAccent);
            workouts.setSettingText(R.string.privacyPrivate);
            currentUser.setWorkoutPrivacy(Privacy.Level.PRIVATE);

            sleep.setEnabled(false);
            sleep.setTitleTextColor(R.color.textAccent);
            sleep.setSettingText(R.string.privacyPrivate);
            currentUser.setSleepPrivacy(Privacy.Level.PRIVATE);

            bodymass.setEnabled(false);
            bodymass.setTitleTextColor(R.color.textAccent);
            bodymass.setSettingText(R.string.privacyPrivate);
            currentUser.setBodyMassPrivacy(Privacy.Level.PRIVATE);
        } else {
            emailSearch.setVisibility(View.VISIBLE);

            routes.setEnabled(true);
            routes.setTitleTextColor(R.color.textNormal);

            workouts.setEnabled(true);
            workouts.setTitleTextColor(R.color.textNormal);

            sleep.setEnabled(true);
            sleep.setTitleTextColor(R.color.textNormal);

            bodymass.setEnabled(true);
            bodymass.setTitleTextColor(R.color.textNormal);
        }
    }

    /**
     * A level other than these three leaves the row's earlier text in place; a null level would
     * throw at the switch.
     */
    private void setPrivacyText(SettingItem item, Privacy.Level level) {
        switch (level) {
            case PRIVATE:
                item.setSettingText(R.string.privacyPrivate);
                break;
            case FRIENDS:
                item.setSettingText(R.string.privacyFriends);
                break;
            case PUBLIC:
                item.setSettingText(R.string.privacyPublic);
                break;
        }
    }

    /**
     * The value argument comes before eventLabel in the tracking call.
     */
    public void analyticsForPrivacy(String eventLabel, String value) {
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.SETTINGS_PRIVACY, value, eventLabel);
    }


    private class MyOnPrivacyClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // A new dialog is taken from the provider on every click.
            PrivacyDialog dialog = privacyDialogProvider.get();
            // Only routes and workout have a key; the other rows pass null.
            dialog.setAnalyticsKey(getAnalyticsScreenName(v.getId()));
            dialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onResult(Privacy.Level privacy) {
                    // PRIVATE changes nothing yet; the choice waits for
                    // PrivacyAlertDialogListener.onAccept, which gets the row id passed below.
                    if (privacy == Privacy.Level.PRIVATE) {
                        PrivacyAlertDialogFragment privacyAlertDialogFragment = new PrivacyAlertDialogFragment();
                        privacyAlertDialogFragment.setListener(new PrivacyAlertDialogListener());
                        privacyAlertDialogFragment.setPrivacySetting(v.getId(), ((SettingItem) v).getTitleText());
                        privacyAlertDialogFragment.show(getFragmentManager(), PrivacyAlertDialogFragment.class.getName());
                    } else {
                        // Maps the clicked row to its setter and event label, e.g. FRIENDS on
                        // routes sets the route level to FRIENDS and logs "default_route_sharing".
                        switch (v.getId()) {
                            case R.id.profile:
                                currentUser.setProfilePrivacy(privacy);
                                analyticsForPrivacy("default_profile_sharing", privacy.getPrivacyLevelDescription());
                                break;
                            case R.id.routes:
                                currentUser.setRoutePrivacy(privacy);
                                analyticsForPrivacy("default_route_sharing", privacy.getPrivacyLevelDescription());
                                break;
                            case R.id.workout:
                                currentUser.setWorkoutPrivacy(privacy);
                                analyticsForPrivacy("default_workout_sharing", privacy.getPrivacyLevelDescription());
                                break;
                            case R.id.sleep:
                                currentUser.setSleepPrivacy(privacy);
                                analyticsForPrivacy("default_sleep_sharing", privacy.getPrivacyLevelDescription());
                                break;
                            case R.id.bodymass:
                                currentUser.setBodyMassPrivacy(privacy);
                                analyticsForPrivacy("default_body_mass_sharing", privacy.getPrivacyLevelDescription());
                                break;
                        }

                        // The label updates before the save finishes; the callback redraws all
                        // rows afterwards whether or not the save failed.
                        setPrivacyText((SettingItem) v, privacy);
                        userManager.updateUser(currentUser, new MySaveUserCallback());
                    }
                }
            });
            dialog.show(getFragmentManager(), "PrivacyDialog");
        }
    }

    /**
     * Any id other than routes or workout returns null.
     */
    private String getAnalyticsScreenName(int id) {
        String analyticsKey = null;
        switch (id) {
            case R.id.routes:
                analyticsKey = "route_sharing";
                break;

            case R.id.workout:
                analyticsKey = "workout_sharing";
                break;
        }
        return analyticsKey;
    }

    private class PrivacyAlertDialogListener implements PrivacyAlertDialogFragment.PrivacyAlertDialogFragmentListener {
        @Override
        public void onAccept(int id) {
            // Making the profile private also makes all four data levels private, matching the
            // lock-out in initSwitches; only the profile event is logged in that case.
            switch (id) {
                case R.id.profile:
                    currentUser.setProfilePrivacy(Privacy.Level.PRIVATE);
                    currentUser.setRoutePrivacy(Privacy.Level.PRIVATE);
                    currentUser.setWorkoutPrivacy(Privacy.Level.PRIVATE);
                    currentUser.setSleepPrivacy(Privacy.Level.PRIVATE);
                    currentUser.setBodyMassPrivacy(Privacy.Level.PRIVATE);
                    analyticsForPrivacy("default_profile_sharing", Privacy.Level.PRIVATE.getPrivacyLevelDescription());
                    break;
                case R.id.routes:
                    currentUser.setRoutePrivacy(Privacy.Level.PRIVATE);
                    analyticsForPrivacy("default_route_sharing", Privacy.Level.PRIVATE.getPrivacyLevelDescription());
                    break;
                case R.id.workout:
                    currentUser.setWorkoutPrivacy(Privacy.Level.PRIVATE);
                    analyticsForPrivacy("default_workout_sharing", Privacy.Level.PRIVATE.getPrivacyLevelDescription());
                    break;
                case R.id.sleep:
                    currentUser.setSleepPrivacy(Privacy.Level.PRIVATE);
                    analyticsForPrivacy("default_sleep_sharing", Privacy.Level.PRIVATE.getPrivacyLevelDescription());
                    break;
                case R.id.bodymass:
                    currentUser.setBodyMassPrivacy(Privacy.Level.PRIVATE);
                    analyticsForPrivacy("default_body_mass_sharing", Privacy.Level.PRIVATE.getPrivacyLevelDescription());
                    break;
            }
            // Saves even when the id matched no case, which then sends the unchanged user.
            userManager.updateUser(currentUser, new MySaveUserCallback());
        }

        @Override
        public void onCancel() {

        }
    }

    private class LearnMoreClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The url is only sent as an analytics parameter; the page shown is chosen by
            // WebViewFragment.privacyLearnMore.
            final String url = "https://help.example/hc/articles/200117644";
            WebViewFragment.privacyLearnMore(getHostActivity());
            Map<String, Object> params = AnalyticsManager.mapOf(
                            "screen_name", "privacy_settings",
                            "article_linked", url);
            analytics.trackGenericEvent("learnmore_tapped", params);
        }
    }

    private class MySaveUserCallback implements SaveCallback<User> {
        @Override
        public void onSaved(User user, UaException error) {
            // On failure the toast is shown only while the fragment has a context; currentUser
            // still holds the unsaved values, so the redraw shows those rather than the stored
            // ones.
            if (error != null) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.update_privacy_error, Toast.LENGTH_SHORT).show();
                }
                MmfLogger.error("Error updating privacy settings.", error);
            }

            // Redraws in both the success and error cases.
            initSwitches();
        }
    }

    private class MyEmailSearchSwitchListener implements SettingSwitchItem.OnSettingsChangedListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked maps to PUBLIC and unchecked to PRIVATE; the switch never sets FRIENDS.
            currentUser.setEmailSearchPrivacy(isChecked ? Privacy.Level.PUBLIC : Privacy.Level.PRIVATE);
            analyticsForPrivacy("find_me_by_email_address",
                    currentUser.getEmailSearchPrivacy().getPrivacyDescription());
            userManager.updateUser(currentUser, new MySaveUserCallback());
        }

        @Override
        public void onClick(View v) {
            SettingSwitchItem settingSwitchItem = (SettingSwitchItem)v;
            // A tap on the row flips the switch in code.
            settingSwitchItem.toggle();
        }
    }

    @Override
    public String getAnalyticsKey() {
        // Returns no analytics key for this screen.
        return null;
    }

}
