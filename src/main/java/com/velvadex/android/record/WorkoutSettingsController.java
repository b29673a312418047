/*
 * Builds and drives a workout settings panel made of two parts: a row of three icon toggles (live
 * tracking, keep screen on, auto pause) and a list of rows (form coaching, coaching, voice
 * feedback, delay start, configure stats). Callers set the parent view, then the icon and list
 * containers, which inflate the rows. They then call register, which reads stored values into the
 * rows, starts a fetch of voice and coaching settings and subscribes to the event bus; unregister
 * cancels both tasks and unsubscribes. The fetched VoiceSettings object is shared: the fetch task
 * fills it, the form coaching switch changes it, saveVoiceSettings persists it and a
 * VoiceSettingsUpdatedEvent replaces it. Premium status decides whether the live tracking and
 * coaching rows act or open the upgrade screen.
 */
package com.velvadex.android.record;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.coaching.CoachingSetupFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.settings.DelayTimerSettingFragment;
import com.velvadex.android.activity.settings.VoiceFeedbackFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.VoiceSettingsUpdatedEvent;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.premium.PremiumUpgradeFragment;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sensor.events.LiveTrackingEvent;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.ui.widget.TextView;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Provider;

public class WorkoutSettingsController extends BaseController {

    /**
     * Request codes passed with each settings screen opened from this panel so their results can
     * be told apart: coaching uses 4, voice feedback 5 and delay start 6.
     */
    private static final int REQUEST_COACHING = 4;
    private static final int REQUEST_VOICE_FEEDBACK = 5;
    private static final int REQUEST_START_DELAY = 6;

    private View view;
    private LinearLayout listSettingsContainer;
    private LinearLayout iconSettingsContainer;
    private SettingImageItem liveTrackingSetting;
    private SettingImageItem keepScreenOnSetting;
    private SettingImageItem autoPauseSetting;
    private SettingListItem coachingSetting;
    private SettingListItem voiceFeedbackSetting;
    private SettingListItem delayStartTimerSetting;
    private SettingListItem configureStatsSetting;
    /**
     * Built on every populateListSettings call but added to the container only for rollout users;
     * the fetch task and updateFormCoachingSetting still update it either way.
     */
    private SettingListItemWithToggle formCoachingSetting;

    @Inject
    @ForFragment Context context;
    @Inject AnalyticsManager analyticsManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject EventBus eventBus;
    @Inject PremiumManager premiumManager;
    @Inject Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

    @Inject WorkoutSettingsHelper workoutSettingsHelper;
    @Inject RecordSettingsStorage recordSettingsStorage;
    @Inject RecordTimer recordTimer;
    @Inject RolloutManager rolloutManager;
    /**
     * Null until MyVoiceSettingsTask finishes its refresh, and later replaced by the object
     * carried in a VoiceSettingsUpdatedEvent; updateFormCoachingSetting and
     * updateVoiceFeedbackSetting do nothing while it is null.
     */
    private VoiceSettings voiceSettings;
    private CoachingSettings coachingSettings;
    /**
     * Non-null while a fetch is pending; onFinally clears it, and register and
     * onCoachingActivityResult start a fetch only when it is null, so a second fetch is not
     * started while one is pending.
     */
    private MyVoiceSettingsTask voiceSettingsTask;
    @ForApplication
    @Inject VoiceSettingsDataSource voiceSettingsDataSource;
    @ForApplication
    @Inject CoachingSettingsDataSource coachingSettingsDataSource;

    /**
     * Latest save task; saveVoiceSettings cancels the previous one before starting another, and
     * unregister cancels and clears it.
     */
    private MyVoiceSettingsUpdater voiceSettingsUpdater;

    @Inject
    public WorkoutSettingsController() {

    }

    /**
     * Must follow setIconSettingsContainer and setListSettingsContainer, because it writes to
     * keepScreenOnSetting, delayStartTimerSetting and the live tracking and coaching rows that
     * those calls create. It re-enables the keep-screen-on item, which is built unclickable, fills
     * the delay text and icon selection from storage, re-applies premium state and only then
     * subscribes to the event bus.
     */
    @Override
    public WorkoutSettingsController register() {

        // Fetch and populate the voice settings if the existing fetch is not actively running
        // This is done so we don't create multiple fetches trying to get the voice settings.
        if(voiceSettingsTask == null) {
            voiceSettingsTask = new MyVoiceSettingsTask();
            voiceSettingsTask.execute();
        }

        keepScreenOnSetting.setEnabled(true);
        updateDelayTimerSetting();
        updateButtons();
        updateMvpSettings();

        eventBus.register(this);

        return this;
    }

    @Override
    public WorkoutSettingsController unregister() {

        if(voiceSettingsTask != null) {
            voiceSettingsTask.cancel();
            voiceSettingsTask = null;
        }
        if(voiceSettingsUpdater != null) {
            voiceSettingsUpdater.cancel();
            voiceSettingsUpdater = null;
        }

        eventBus.unregister(this);

        return this;
    }

    /**
     * The stored view is the parent passed to every row's layout inflation, so it must be set
     * before either container setter is called.
     */
    public WorkoutSettingsController setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * Each call clears the container and recreates all three icon items with new click listeners.
     */
    public WorkoutSettingsController setIconSettingsContainer(LinearLayout container) {
        iconSettingsContainer = container;
        populateIconSettings();
        return this;
    }

    /**
     * Each call clears the container and recreates every list row, so state set on the old rows is
     * lost until register or the fetch task writes it again.
     */
    public WorkoutSettingsController setListSettingsContainer(LinearLayout container) {
        listSettingsContainer = container;
        populateListSettings();
        return this;
    }

    /**
     * Persists the shared voiceSettings through an ExecutorTask and then posts a
     * VoiceSettingsUpdatedEvent. While this controller is registered it receives that event
     * itself, and onVoiceSettingsUpdated then refreshes the voice feedback text.
     */
    public void saveVoiceSettings() {
        if(voiceSettingsUpdater != null) {
            voiceSettingsUpdater.cancel();
        }
        voiceSettingsUpdater = new MyVoiceSettingsUpdater();
        voiceSettingsUpdater.execute();
    }

    /**
     * The coaching screen may have changed coaching settings; the fetch's onPostExecute rewrites
     * the coaching row text from the refreshed values.
     */
    public void onCoachingActivityResult() {
        // Re-fetch the voice and coaching settings unless a fetch is already running
        if(voiceSettingsTask == null) {
            voiceSettingsTask = new MyVoiceSettingsTask();
            voiceSettingsTask.execute();
        }
    }

    /**
     * Repeats the first steps of register so the delay text and icon selections match what the
     * delay screen stored, without re-fetching voice settings or touching the event bus.
     */
    public void onRequestDelayActivityResult() {
        keepScreenOnSetting.setEnabled(true);
        updateDelayTimerSetting();
        updateButtons();
    }

    /**
     * Sets each icon's selected state from storage rather than from its current look. Live
     * tracking shows selected only when the stored flag is on and premium is enabled, so a
     * non-premium user whose flag is stored as true still sees it off.
     */
    private void updateButtons() {
        liveTrackingSetting.setSelected(UserInfo.getLiveTracking() && premiumManager.isPremiumFeatureEnabled());
        keepScreenOnSetting.setSelected(recordSettingsStorage.isScreenOn());
        autoPauseSetting.setSelected(recordSettingsStorage.isUseAutoPause());
    }

    /**
     * Re-applies premium state after the rows exist. The upsell flag is set before the live
     * tracking listener because setLiveTrackingClickListener reads it to choose between the toggle
     * and the upsell. Likewise coachingSetting.setEnabled must come before setClickListener, which
     * picks the upsell listener for a disabled row.
     */
    private void updateMvpSettings() {
        if(liveTrackingSetting != null) {
            liveTrackingSetting.setShowPremiumUpsell(!premiumManager.isPremiumFeatureEnabled());
            liveTrackingSetting.setLiveTrackingClickListener(new MyLiveTrackingClickListener());
        }

        if(coachingSetting != null) {
            boolean enabled = premiumManager.isPremiumFeatureEnabled();
            coachingSetting.setEnabled(enabled);
            coachingSetting.setClickListener(new MyOnCoachingClickListener());
        }
    }

    /**
     * removeAllViews drops items from any earlier call before the three new ones are added in a
     * fixed order.
     */
    private void populateIconSettings(){
        iconSettingsContainer.removeAllViews();

        //primary buttons
        liveTrackingSetting = new SettingImageItem(view, context)
                .setShowPremiumUpsell(!premiumManager.isPremiumFeatureEnabled())
                .setIcon(R.drawable.ic_btn_livetracking_off)
                .setSelectedIcon(R.drawable.ic_btn_livetracking)
                .setTitle(R.string.live_tracking_off)
                .setSelectedTitle(R.string.live_tracking_on)
                .setLiveTrackingClickListener(new MyLiveTrackingClickListener());

        // Built unclickable through setEnabled(false); register and onRequestDelayActivityResult
        // set it back to true.
        keepScreenOnSetting = new SettingImageItem(view, context)
                .setEnabled(false)
                .setIcon(R.drawable.ic_btn_lock_off)
                .setSelectedIcon(R.drawable.ic_btn_lock)
                .setTitle(R.string.display_lock_off)
                .setSelectedTitle(R.string.display_lock_on)
                .setClickListener(new MyKeepScreenOnClickListener());

        autoPauseSetting = new SettingImageItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.ic_btn_pause_off)
                .setSelectedIcon(R.drawable.ic_btn_pause)
                .setTitle(R.string.auto_pause_off)
                .setSelectedTitle(R.string.auto_pause_on)
                .setClickListener(new MyAutoPauseClickListener());

        //add primary buttons to container
        iconSettingsContainer.addView(liveTrackingSetting.getView());
        iconSettingsContainer.addView(keepScreenOnSetting.getView());
        iconSettingsContainer.addView(autoPauseSetting.getView());
    }

    private void populateListSettings() {
        listSettingsContainer.removeAllViews();

        // Form coaching is usable only while deviceManagerWrapper reports isAtlasV2Connected;
        // otherwise the row is grayed, loses its toggle and shows the disabled description.
        boolean shouldEnableFormCoaching = deviceManagerWrapper.isAtlasV2Connected();
        String formCoachingValue = shouldEnableFormCoaching ? context.getString(R.string.form_coaching_setting_description_enabled) :
                context.getString(R.string.form_coaching_setting_description_disabled);
        // setEnabled comes before setClickListener because the latter attaches the row and switch
        // listeners only when enabled. setSwitchState(true) runs before any listener exists, so it
        // neither writes voiceSettings nor sends analytics. The row stays hidden until the fetch
        // task shows it.
        formCoachingSetting = new SettingListItemWithToggle(view, context)
                .setEnabled(shouldEnableFormCoaching)
                .setIcon(R.drawable.ic_formcoaching)
                .setTitle(R.string.form_coaching_setting_title)
                .setTitleTag(R.string.new_label)
                .setValue(formCoachingValue)
                .setSwitchState(true)
                .setClickListener(new MyOnFormCoachingClickListener())
                .setVisibility(false);

        //list settings
        coachingSetting = new SettingListItem(view, context)
                .setEnabled(premiumManager.isPremiumFeatureEnabled())
                .setIcon(R.drawable.ic_megaphone)
                .setTitle(R.string.coachingSetup)
                .setValue("Pace - 8:00 min/mile")
                .setClickListener(new MyOnCoachingClickListener())
                .setVisibility(false);

        // updateVoiceFeedbackSetting rewrites this value as the upper-case on or off word once
        // voice settings are known.
        voiceFeedbackSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.ic_volume_up_black_24_px)
                .setTitle(R.string.voiceFeedback)
                .setValue("ON")
                .setClickListener(new MyOnVoiceFeedbackClickListener());

        // register and onRequestDelayActivityResult replace this value with the text derived from
        // the stored delay.
        delayStartTimerSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.ic_timer_black_24_px)
                .setTitle(R.string.delayStart)
                .setValue("30 Seconds")
                .setClickListener(new MyOnDelayStartClickListener());

        // Never given a value, so its value text stays hidden and only the title shows.
        configureStatsSetting = new SettingListItem(view, context)
                .setEnabled(true)
                .setIcon(R.drawable.edit_stats)
                .setTitle(R.string.configureStats)
                .setClickListener(new MyOnConfigureStatsClickListener());

        //add list settings to container

        // if the user is in the rollout, then include formCoaching on the list
        if(rolloutManager.isUserInRtfcRollout()) {
            listSettingsContainer.addView(formCoachingSetting.getView());
        }

        listSettingsContainer.addView(coachingSetting.getView());
        listSettingsContainer.addView(voiceFeedbackSetting.getView());

        // The delay row is left out while a workout is being recorded. This is checked only when
        // the list is populated, so a recording that starts later does not remove it.
        if (!recordTimer.isRecordingWorkout()) {
            listSettingsContainer.addView(delayStartTimerSetting.getView());
        }

        listSettingsContainer.addView(configureStatsSetting.getView());
    }

    /**
     * Matches the switch to the stored form coaching flag; because it goes through setSwitchState,
     * no toggle analytics event is sent.
     */
    private void updateFormCoachingSetting() {
        if(voiceSettings != null) {
            formCoachingSetting.setSwitchState(voiceSettings.getFormCoachingEnabled());
        }
    }

    /**
     * Shows the localized on or off word in upper case, for example ON when feedback is enabled,
     * and keeps the previous text while settings are not loaded.
     */
    private void updateVoiceFeedbackSetting(){
        if(voiceSettings != null) {
            String valueStr = voiceSettings.getFeedbackEnabled() ? context.getString(R.string.on).toUpperCase() : context.getString(R.string.off).toUpperCase();
            voiceFeedbackSetting.setValue(valueStr);
        }
    }

    /**
     * Converts the stored delay in milliseconds to display text through workoutSettingsHelper.
     */
    private void updateDelayTimerSetting(){
        //update delay friendly text
        delayStartTimerSetting.setValue(workoutSettingsHelper.getDelayStartFriendly(recordSettingsStorage.getDelayStartMs()));
    }

    /**
     * onExecute refreshes voice and coaching settings from their data sources; onPostExecute then
     * fills the coaching and form coaching rows and makes them visible.
     */
    private class MyVoiceSettingsTask extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... voids) {
            // Both refreshes assign the shared fields directly, so the values are in place before
            // onPostExecute reads them.
            voiceSettings = voiceSettingsDataSource.refresh();
            coachingSettings = coachingSettingsDataSource.refresh();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Non-premium users see the upgrade prompt as the coaching value instead of their
            // coaching text.
            if(premiumManager.isPremiumFeatureEnabled()) {
                String settingValue = workoutSettingsHelper.getCoachingSettingText(voiceSettings,coachingSettings);
                coachingSetting.setValue(settingValue);
            } else {
                coachingSetting.setValue(context.getString(R.string.upgradeToPremium));
            }
            // Both rows start hidden and appear only here. This means the coaching row cannot be
            // tapped before voiceSettings, which its click listener reads, has been fetched.
            coachingSetting.setVisibility(true);
            formCoachingSetting.setVisibility(true);
            // setSwitchState fires the change listener attached earlier, which writes the same
            // value back into voiceSettings; the "form_coaching_toggled" analytics event is sent
            // only for user toggles.
            updateFormCoachingSetting();
            updateVoiceFeedbackSetting();

        }

        @Override protected void onFinally()
        {
            // Create a new fetch next time an update is needed.
            voiceSettingsTask = null;
        }
    }

    /**
     * Writes the current voiceSettings, including any form coaching toggle, through
     * voiceSettingsDataSource, then announces the saved object on the event bus.
     */
    private class MyVoiceSettingsUpdater extends ExecutorTask<Void, Void, Void> {

        @Override
        protected Void onExecute(Void... voids) {
            voiceSettingsDataSource.save(voiceSettings);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            eventBus.post(new VoiceSettingsUpdatedEvent(voiceSettings));
        }
    }

    /**
     * Flips the item's own selected flag, shows the new state and stores it; no other row depends
     * on auto pause.
     */
    private class MyAutoPauseClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            boolean autoPause = !autoPauseSetting.isSelected;
            autoPauseSetting.setSelected(autoPause);
            recordSettingsStorage.setUseAutoPause(autoPause);
        }
    }

    /**
     * After storing the new value it re-reads storage through updateButtons, so all three icons
     * match what is stored. It also re-enables the item and refreshes the delay text.
     */
    private class MyKeepScreenOnClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            boolean keepOn = !keepScreenOnSetting.isSelected;
            keepScreenOnSetting.setSelected(keepOn);
            recordSettingsStorage.setScreenOn(keepOn);
            keepScreenOnSetting.setEnabled(true);
            updateDelayTimerSetting();
            updateButtons();
        }
    }

    /**
     * Attached only when no premium upsell is shown. Stores the flipped flag in UserInfo and posts
     * a LiveTrackingEvent for bus subscribers.
     */
    private class MyLiveTrackingClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            boolean liveTracking = !liveTrackingSetting.isSelected;
            liveTrackingSetting.setSelected(liveTracking);
            UserInfo.setLiveTracking(liveTracking);
            eventBus.post(new LiveTrackingEvent());
        }
    }

    /**
     * Toggling fires the switch's change listener with settingSwitchState false, so voiceSettings
     * changes and the toggle analytics event is sent.
     */
    private class MyOnFormCoachingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicking anywhere on the row toggles the switch
            formCoachingSetting.enabledSwitch.toggle();
        }
    }

    /**
     * Opens the coaching setup screen with the current coaching flag and REQUEST_COACHING, using
     * the content fragment as the result target. The cast requires the injected fragment context
     * to be a HostActivity. Used only while the row is enabled for premium; otherwise the row
     * opens the upgrade screen.
     */
    private class MyOnCoachingClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity activity = ((HostActivity)context);
            Bundle bundle = CoachingSetupFragment.createArgs(voiceSettings.getCoachingEnabled());
            activity.show(CoachingSetupFragment.class, bundle,
                    ((HostActivity) context).getContentFragment(), REQUEST_COACHING);
        }
    }

    /**
     * Opens the voice feedback screen with REQUEST_VOICE_FEEDBACK; the new value reaches this
     * panel through a VoiceSettingsUpdatedEvent handled by onVoiceSettingsUpdated.
     */
    private class MyOnVoiceFeedbackClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            HostActivity activity = ((HostActivity)context);
            Bundle bundle = VoiceFeedbackFragment.createArgs();
            activity.show(VoiceFeedbackFragment.class, bundle,
                    ((HostActivity) context).getContentFragment(), REQUEST_VOICE_FEEDBACK);
        }
    }

    /**
     * Opens the delay timer screen with REQUEST_START_DELAY; onRequestDelayActivityResult then
     * re-reads the stored delay.
     */
    private class MyOnDelayStartClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            HostActivity activity = ((HostActivity)context);
            Bundle bundle = DelayTimerSettingFragment.createArgs();
            activity.show(DelayTimerSettingFragment.class, bundle,
                    ((HostActivity) context).getContentFragment(), REQUEST_START_DELAY);
        }
    }

    /**
     * Shows an information-only dialog and logs a tap_configure_stats analytics event; no setting
     * is changed.
     */
    private class MyOnConfigureStatsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.configureStats);
            builder.setMessage(R.string.configureStatsDialogMessage);
            builder.setPositiveButton(R.string.gotIt, new MyOnGotItClickListener());
            builder.show();
            analyticsManager.trackGenericEvent("tap_configure_stats");
        }

        /**
         * Closes the dialog; which button was pressed is ignored.
         */
        private class MyOnGotItClickListener implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }
    }

    /**
     * SettingListItem.setClickListener sets this on any disabled list row, and it opens the
     * upgrade screen with the coaching entry point.
     */
    private class CoachingUpsellClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("coaching")
                    .build();
            ((HostActivity)context).show(PremiumUpgradeFragment.class, bundle, false);
        }
    }

    /**
     * Logs the upsell tap and opens the upgrade screen with the live_tracking entry point; if
     * context is null it logs an error and ignores the tap.
     */
    private class LiveTrackingUpsellClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (context == null) {
                MmfLogger.error(WorkoutSettingsController.class, "Error showing live tracking upsell - context was null");
                return;
            }

            analyticsManager.trackMvpUpsellEvent("upsell_tapped", "live_tracking");

            Bundle bundle = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint("live_tracking")
                    .build();
            ((HostActivity)context).show(PremiumUpgradeFragment.class, bundle, false);
        }
    }

    /**
     * Icon toggle with separate unselected and selected icons and titles. setIcon and setTitle
     * show the unselected look at once, while setSelectedIcon and setSelectedTitle only store
     * resources for setSelected, so they must be set before setSelected is first called.
     */
    private class SettingImageItem {
        private View view;
        private ImageView icon;
        private int iconRes;
        private int selectIconRes;
        private TextView settingTitle;
        private int titleRes;
        private int selectedTitleRes;
        /**
         * Read directly by the click listeners to compute the flipped value.
         */
        private boolean isSelected = false;
        private boolean showPremiumUpsell = false;
        private ImageView mvpIcon;
        private Context context;

        SettingImageItem(View container, Context context) {
            this.context = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.record_setting_icon_item, (ViewGroup) container, false);

            icon = (ImageView) view.findViewById(R.id.icon);
            settingTitle = (TextView) view.findViewById(R.id.icon_text);
            mvpIcon = (ImageView) view.findViewById(R.id.mvp_icon);
        }

        View getView(){
            return view;
        }

        /**
         * Swaps text color, icon and title together; for example setSelected(true) on the auto
         * pause item shows the pause icon and the auto pause on title.
         */
        void setSelected(boolean selected) {
            isSelected = selected;
            if (isSelected) {
                settingTitle.setTextColor(ContextCompat.getColor(context, R.color.bright_map_my_blue));
                icon.setBackgroundResource(selectIconRes);
                settingTitle.setText(selectedTitleRes);
            } else {
                settingTitle.setTextColor(ContextCompat.getColor(context, R.color.workoutSettingSubText));
                icon.setBackgroundResource(iconRes);
                settingTitle.setText(titleRes);
            }
        }

        /**
         * Changes only clickability; the look stays the same.
         */
        SettingImageItem setEnabled(boolean enabled) {
            view.setClickable(enabled);
            return this;
        }

        SettingImageItem setShowPremiumUpsell(boolean showPremiumUpsell) {
            this.showPremiumUpsell = showPremiumUpsell;
            if (this.showPremiumUpsell) {
                mvpIcon.setVisibility(View.VISIBLE);
            } else {
                mvpIcon.setVisibility(View.GONE);
            }
            return this;
        }

        SettingImageItem setIcon(int iconRes) {
            this.iconRes = iconRes;
            icon.setBackgroundResource(iconRes);
            return this;
        }

        SettingImageItem setSelectedIcon(int iconRes) {
            this.selectIconRes = iconRes;
            return this;
        }

        SettingImageItem setTitle(int titleRes) {
            this.titleRes = titleRes;
            settingTitle.setText(titleRes);
            return this;
        }

        SettingImageItem setSelectedTitle(int titleRes) {
            this.selectedTitleRes = titleRes;
            return this;
        }

        /**
         * Chooses between the upsell and the given listener from showPremiumUpsell at call time,
         * so setShowPremiumUpsell must come first. A later premium change needs another call, as
         * updateMvpSettings makes.
         */
        SettingImageItem setLiveTrackingClickListener(View.OnClickListener clickListener) {
            if (showPremiumUpsell) {
                view.setOnClickListener(new LiveTrackingUpsellClickListener());
            } else {
                view.setOnClickListener(clickListener);
            }
            return this;
        }

        SettingImageItem setClickListener(View.OnClickListener clickListener) {
            view.setOnClickListener(clickListener);
            return this;
        }

    }

    /**
     * List row with an icon, a title, optional value text and a premium badge. The enabled state
     * both hides the badge and decides what a click does, so setEnabled must come before
     * setClickListener.
     */
    private class SettingListItem {
        private View view;
        private ImageView icon;
        private TextView settingTitle;
        private TextView settingValue;
        private ImageView mvpIcon;
        private boolean isEnabled;

        SettingListItem(View container, Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.record_setting_list_item, (ViewGroup) container, false);

            icon = (ImageView) view.findViewById(R.id.setting_icon);
            settingTitle = (TextView) view.findViewById(R.id.setting_title);
            settingValue = (TextView) view.findViewById(R.id.setting_value);
            mvpIcon = (ImageView) view.findViewById(R.id.mvp_icon);
            // The value text starts hidden and appears only when setValue receives non-empty text.
            settingValue.setVisibility(View.GONE);
        }

        View getView(){
            return view;
        }

        SettingListItem setIcon(int iconRes) {
            icon.setBackgroundResource(iconRes);
            return this;
        }

        SettingListItem setValue(String value) {
            settingValue.setText(value);
            // TextUtils.isEmpty treats null and "" alike, so either hides the value line.
            settingValue.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
            return this;
        }

        SettingListItem setTitle(int titleRes) {
            settingTitle.setText(titleRes);
            return this;
        }

        /**
         * A disabled row gets CoachingUpsellClickListener whatever listener is passed in.
         */
        SettingListItem setClickListener(View.OnClickListener clickListener) {
            if (isEnabled) {
                view.setOnClickListener(clickListener);
            } else {
                view.setOnClickListener(new CoachingUpsellClickListener());
            }
            return this;
        }

        /**
         * Shows the badge when disabled; the row's clickability is not changed here.
         */
        SettingListItem setEnabled(boolean enabled) {
            isEnabled = enabled;

            if (isEnabled) {
                mvpIcon.setVisibility(View.GONE);
            } else {
                mvpIcon.setVisibility(View.VISIBLE);
            }
            return this;
        }

        SettingListItem setVisibility(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }
    }

    /**
     * This class is built for settings list items that have a toggle
     */
    private class SettingListItemWithToggle {
        private View view;
        private ImageView icon;
        private TextView settingTitle;
        // The tag shown with the title of the list item
        private TextView settingTitleTeg;

        private TextView settingValue;
        /**
         * Its checked state mirrors the stored form coaching flag once the fetch task completes.
         */
        private Switch enabledSwitch;
        // True while setSwitchState changes the switch from code rather than from the user
        private boolean settingSwitchState;

        /**
         * An enabled item shows the toggle, has a white background and is clickable.
         * A disabled item hides the toggle, has a gray background and is not clickable.
         *
         * No click or toggle listeners are set on the list item when it is disabled
         */
        private boolean isEnabled;

        SettingListItemWithToggle(View container, Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.record_setting_list_item_toggle, (ViewGroup) container, false);

            icon = (ImageView) view.findViewById(R.id.setting_icon);
            settingTitle = (TextView) view.findViewById(R.id.setting_title);
            settingTitleTeg = (TextView) view.findViewById(R.id.setting_title_tag);
            settingValue = (TextView) view.findViewById(R.id.setting_value);
            enabledSwitch = (Switch) view.findViewById(R.id.enabled_switch);
            settingValue.setVisibility(View.GONE);
        }

        View getView() {
            return view;
        }

        SettingListItemWithToggle setIcon(int iconRes) {
            icon.setBackgroundResource(iconRes);
            return this;
        }

        SettingListItemWithToggle setValue(String value) {
            settingValue.setText(value);
            settingValue.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
            return this;
        }

        SettingListItemWithToggle setTitle(int titleRes) {
            settingTitle.setText(titleRes);
            return this;
        }

        /**
         * Makes the tag visible and sets its text; populateListSettings uses it for the new label.
         */
        SettingListItemWithToggle setTitleTag(int titleRes) {
            settingTitleTeg.setVisibility(View.VISIBLE);
            settingTitleTeg.setText(titleRes);
            return this;
        }

        /**
         * Relies on isEnabled, so setEnabled must come first. The switch listener writes each
         * change into the shared voiceSettings in memory, and the change is persisted only when
         * saveVoiceSettings runs. A disabled row gets both listeners removed.
         */
        SettingListItemWithToggle setClickListener(View.OnClickListener clickListener) {
            if (isEnabled) {
                view.setOnClickListener(clickListener);
                enabledSwitch.setOnCheckedChangeListener((compoundButton, enabled) -> {
                    voiceSettings.setFormCoachingEnabled(enabled);
                    // settingSwitchState is true only inside setSwitchState, so changes made from
                    // code skip the analytics event.
                    if (!settingSwitchState) {
                        analyticsManager.trackGenericEvent("form_coaching_toggled",
                                AnalyticsManager.mapOf("option_selected", enabled ? "enabled" : "disabled"));
                    }
                });
            } else {
                view.setOnClickListener(null);
                enabledSwitch.setOnCheckedChangeListener(null);
            }
            return this;
        }

        /**
         * Uses the controller's injected context for colors, because this class keeps no context
         * of its own.
         */
        SettingListItemWithToggle setEnabled(boolean enabled) {
            isEnabled = enabled;

            if (isEnabled) {
                enabledSwitch.setVisibility(View.VISIBLE);
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                view.setClickable(true);
            } else {
                enabledSwitch.setVisibility(View.GONE);
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.disabledGray));
                view.setClickable(false);
            }
            return this;
        }

        SettingListItemWithToggle setVisibility(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        /**
         * Raises settingSwitchState around setChecked, so any listener call it triggers is treated
         * as a change from code, and lowers it right after.
         */
        SettingListItemWithToggle setSwitchState(boolean enabled) {
            settingSwitchState = true;
            enabledSwitch.setChecked(enabled);
            settingSwitchState = false;
            return this;
        }

    }

    /**
     * Receives bus events, including the one saveVoiceSettings posts. A null settings object is
     * ignored; any other replaces the shared voiceSettings and refreshes the voice feedback text,
     * while the form coaching switch is left as it is.
     */
    @Subscribe
    public void onVoiceSettingsUpdated(VoiceSettingsUpdatedEvent event) {
        if(event.getVoiceSettings() != null) {
            voiceSettings = event.getVoiceSettings();
            updateVoiceFeedbackSetting();
        }
    }
}
