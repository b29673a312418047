/*
 * Settings screen for spoken workout feedback, built as a list of three groups of controls whose
 * initial states come from the stored preferences in UserInfo and MMFAPIVoiceFeedback. Each
 * control's listener writes its change straight back to storage, so nothing is saved when the
 * screen closes. Setup also asks the platform whether text-to-speech voice data is present, and
 * onActivityResult either starts the install activity or checks language support. The period-type
 * radio list and the period seek bar share sbFeedbackPeriod, so the seek bar's unit label follows
 * the chosen type.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemRadioList;
import com.velvadex.android.activity.components.MmfItemSeekBar;
import com.velvadex.android.activity.components.MmfItemToggleButton;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.api.MMFAPIVoiceFeedback;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SpeakManager;
import com.velvadex.android.service.CoreVoiceFeedback;
import com.velvadex.android.storage.UserInfo;

import java.util.LinkedList;
import java.util.List;

public class VoiceFeedback extends MMFActivityWithAds
{
    /**
     * TIME_ID and DISTANCE_ID double as indexes into PERIOD_TYPE_OPTIONS, so the array order must
     * stay time first, then distance.
     */
    public static final int TIME_ID = 0;
    public static final int DISTANCE_ID = 1;
    /**
     * Built during static initialization from MMFApplication.res, so the labels are resolved once
     * when the class loads and do not follow a later locale change.
     */
    public static final String PERIOD_TYPE_OPTIONS[] = {MMFApplication.res.getString(R.string.time), MMFApplication.res.getString(R.string.distance)};

    /**
     * Request code that onActivityResult uses to recognise the text-to-speech data check; it only
     * has to differ from other request codes this activity starts.
     */
    private static final int MY_DATA_CHECK_CODE = 532;

    private ListView listView = null;
    private MmfItemSeekBar sbFeedbackPeriod = null;
    /**
     * Created lazily by volumeControl and then reused, so repeated volume changes share one
     * speaker and its isSpeaking state.
     */
    private SpeakManager speakManager = null;

    
    /**
     * Starts the screen with the caller's own request code, so the caller's onActivityResult
     * receives the return.
     */
    public static void show(int requestCode, Activity caller)
    {
        caller.startActivityForResult(new Intent(caller, VoiceFeedback.class), requestCode);
    }

    public VoiceFeedback()
    {
        // Hands the layout resource to the base class rather than inflating it here.
        super(R.layout.voicefeedback);
    }

    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        RelativeLayout lVoiceFeedbackTitle = (RelativeLayout) findViewById(R.id.lVoiceFeedbackTitle);
        ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);
        lVoiceFeedbackTitle.setBackgroundResource(Branding.headerBkrdId);

        RelativeLayout lVoiceFeedbackBody = (RelativeLayout) findViewById(R.id.lvVoiceSettingsBody);
        lVoiceFeedbackBody.setBackgroundResource(Branding.bkrdRes);

        // The banner ad uses the settings site id from Branding.
        requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

        listView = (ListView)findViewById(R.id.lvVoiceSettingsList);
        // When the list view is missing, no controls are built and sbFeedbackPeriod stays null,
        // but the text-to-speech check below still runs.
        if(listView != null)
        {
            List <MmfItemGroup> groups = new LinkedList<MmfItemGroup>();              

            // general voice feedback controls //////////////////            
            MmfItemGroup header = new MmfItemGroup(this);
            header.addItem(new MmfItemToggleButton(this, getString(R.string.feedback), MMFAPIVoiceFeedback.getVoiceFeedbackEnabled(), voiceFeedbackControl));
            header.addItem(new MmfItemSeekBar(this, getString(R.string.volume), 1, 10, 1, UserInfo.getVoiceFeedbackVolume(), null, volumeControl));
            groups.add(header);

            // Maps the stored boolean onto the radio index. Any state other than time counts as
            // distance.
            int periodType;
            if (UserInfo.isVoiceFeedbackPeriodTypeTime())
            {
                periodType = TIME_ID;
            }
            else
            {
                periodType = DISTANCE_ID;
            }            
            MmfItemGroup recordPeriod = new MmfItemGroup(this);
            recordPeriod.addItem(new MmfItemRadioList(this, getString(R.string.periodType), PERIOD_TYPE_OPTIONS, periodType, periodTypeControl));
            // Kept in a field because periodTypeControl must relabel its units later. The initial
            // units come from the same stored period type as the radio selection.
            sbFeedbackPeriod = new MmfItemSeekBar(this, getString(R.string.updatePeriod), 1, 20, 1, UserInfo.getVoiceFeedbackPeriod(), getPeriodUnits(periodType), periodControl);
            recordPeriod.addItem(sbFeedbackPeriod);
            groups.add(recordPeriod);

            // specific voice settings//////////
            MmfItemGroup voiceSettings = new MmfItemGroup(this);
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.totalDistance), MMFAPIVoiceFeedback.getTotalDistance(), totalDistanceControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.totalTime), MMFAPIVoiceFeedback.getTotalTime(), totalTimeControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.caloriesBurned), MMFAPIVoiceFeedback.getCaloriesBurned(), caloriesBurnedControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.avgPace), MMFAPIVoiceFeedback.getAveragePace(), avgPaceControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.curPace), MMFAPIVoiceFeedback.getCurrentPace(), curPaceControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.avgSpeed), MMFAPIVoiceFeedback.getAverageSpeed(), avgSpeedControl));
            voiceSettings.addItem(new MmfItemToggleButton(this, getString(R.string.curSpeed), MMFAPIVoiceFeedback.getCurrentSpeed(), curSpeedControl));
            groups.add(voiceSettings);

            // The adapter acts as the list's adapter, item-click listener and touch listener, so
            // item taps and touch handling go through it.
            MmfListAdapter adapter = new MmfListAdapter(this, 4, groups);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(adapter);
            listView.setOnTouchListener(adapter);
        }

        // Runs on every setup, and the answer comes back through onActivityResult under
        // MY_DATA_CHECK_CODE.
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);
    }

    /**
     * Any value other than TIME_ID gives distance units. For example, 1 with metric units gives
     * the km string, and 0 gives the minute string whatever the unit setting.
     */
    private String getPeriodUnits(int periodType)
    {
        String periodUnits;
        if (periodType == TIME_ID)
        {
            periodUnits = getString(R.string.minute);
        }
        else
        {
            // The distance label follows the user's unit setting at call time, so it is re-read
            // each time the period type changes.
            if (UserInfo.isEnglishUnits())
                periodUnits = getString(R.string.mile);
            else
                periodUnits = getString(R.string.km);
        }
        return periodUnits;
    }

    private void SetAlertWindow(String strMessage)
    {
        // Dialogs appear only while isVisible() is true; otherwise the message is dropped.
        if (isVisible())
        {
            AlertDialog dlg = new AlertDialog.Builder(this).create();
            dlg.setTitle(getString(R.string.voiceFeedback));
            dlg.setMessage(strMessage);
            dlg.setButton(getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    dialog.dismiss();
                }
            });
            dlg.show();
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            if (requestCode == MY_DATA_CHECK_CODE)
            {
                // Any result other than CHECK_VOICE_DATA_PASS counts as missing data. The alert is
                // shown first, then the install activity is launched on top of this screen.
                if (resultCode != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS)
                {
                    SetAlertWindow(getString(R.string.textVoiceInstall));
                    Intent installIntent = new Intent();
                    installIntent.setAction(
                        TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installIntent);
                }
                else
                {
                    // Data is present, so language support is checked. The callback alerts on any
                    // answer other than SUPPORTED, and a supported language gives no message.
                    SpeakManager manager = new SpeakManager(this);
                    manager.checkLanguageSupport(new SpeakManager.LanguageSupportedCallback()
                    {
                        @Override
                        public void isSupportedResponse(SpeakManager.LanguageSupported supported)
                        {
                            if(supported != SpeakManager.LanguageSupported.SUPPORTED)
                                SetAlertWindow(getString(R.string.textToSpeechError));
                        }
                    });
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception during the check or install launch is both shown to the user with its
            // message and logged.
            SetAlertWindow(ex.getMessage());
            MmfLogger.error("Exception while trying to download voice feedback data.", ex);
        }
    }

    /**
     * Stores the new volume first, so it is saved even when feedback is disabled or speaking
     * fails.
     */
    protected MmfItemSeekBar.OnValueSelectedListener volumeControl = new MmfItemSeekBar.OnValueSelectedListener() {
        @Override
        public void onValueSelected(int value) {
            try {
                UserInfo.setVoiceFeedbackVolume(value);
                if(MMFAPIVoiceFeedback.getVoiceFeedbackEnabled())
                {
                    if(speakManager == null)
                        speakManager = new SpeakManager(VoiceFeedback.this);
                    // Announces the level only when nothing is being spoken, so dragging the bar
                    // does not queue a backlog. Choosing 7, for example, speaks the voiceLevel
                    // string followed by " 7".
                    if(!speakManager.isSpeaking())
                        speakManager.speak(getString(R.string.voiceLevel) + " " + Integer.toString(value));
                }
            } catch (Exception e) {
                MmfLogger.error("Failed to set voice feedback volume", e);
            }
        }
    };

    protected MmfItemButton.OnClickListener listenerTestVolume = new MmfItemButton.OnClickListener() {
        @Override
        public boolean onClick(View view, Object data) {
            return false;
        }
    };
    
    /**
     * The selected index is compared with TIME_ID, and any other index stores distance.
     */
    protected MmfItemRadioList.OnClickListener periodTypeControl = new MmfItemRadioList.OnClickListener() {
        @Override
        public void onClick(int selected) {
            if (selected == TIME_ID)
                UserInfo.setVoiceFeedbackPeriodTypeTime();
            else
                UserInfo.setVoiceFeedbackPeriodTypeDistance();

            // Uses the selection just made, not a re-read of storage, to pick the new unit label
            // for the period seek bar.
            sbFeedbackPeriod.setUnits(getPeriodUnits(selected));
        }         
    };
    
    protected MmfItemSeekBar.OnValueSelectedListener periodControl  = new MmfItemSeekBar.OnValueSelectedListener() {
        @Override            
        public void onValueSelected(int value) {
            try {
                // Failures are logged and the control keeps its displayed value.
                UserInfo.setVoiceFeedbackPeriod(value);
            } catch (Exception e) {
                MmfLogger.error("Failed to set screen timeout", e);
            }
        }
    };
            
    private MmfItemToggleButton.OnToggleListener voiceFeedbackControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            // The enabled flag is always stored. The service is started or stopped only while the
            // isRecordingWorkout flag is set, so a change made outside a recording takes effect
            // when the next recording reads the flag.
            MMFAPIVoiceFeedback.setVoiceFeedbackEnabled(isChecked);
            if (UserInfo.getUserInfoDataBoolean("isRecordingWorkout"))
            {
                if (isChecked)
                {
                    startService(new Intent(VoiceFeedback.this, CoreVoiceFeedback.class));
                }
                else
                {
                    stopService(new Intent(VoiceFeedback.this, CoreVoiceFeedback.class));
                }
            }
        }
    };

    /**
     * Each item toggle below writes one announcement flag straight to MMFAPIVoiceFeedback and
     * needs no other step.
     */
    private MmfItemToggleButton.OnToggleListener totalDistanceControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setTotalDistance(isChecked);
        }
    };

    private MmfItemToggleButton.OnToggleListener totalTimeControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setTotalTime(isChecked);
        }
    };

    private MmfItemToggleButton.OnToggleListener caloriesBurnedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setCaloriesBurned(isChecked);
        }
    };

    private MmfItemToggleButton.OnToggleListener avgPaceControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setAveragePace(isChecked);
        }
    };

    private MmfItemToggleButton.OnToggleListener curPaceControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setCurrentPace(isChecked);
        }
    };

    private MmfItemToggleButton.OnToggleListener avgSpeedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setAverageSpeed(isChecked);
        }
    };

    /**
     * Same as the other item toggles; the flag is stored at once, and the current state is read
     * back when this screen is built again.
     */
    private MmfItemToggleButton.OnToggleListener curSpeedControl = new MmfItemToggleButton.OnToggleListener() {
        @Override
        public void onToggle(View toggleButton, boolean isChecked) {
            MMFAPIVoiceFeedback.setCurrentSpeed(isChecked);
        }
    };
}
