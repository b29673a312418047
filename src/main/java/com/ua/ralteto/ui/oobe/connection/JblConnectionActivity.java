/*
 * Runs a setup sequence of screens for connecting an audio device over Bluetooth: a connect
 * prompt, a searching screen, then either a Bluetooth-settings prompt or a connecting screen, and
 * finally a ready or not-ready screen. Subclasses supply the device search through the abstract
 * methods and call the protected screen methods as the process ends. One shared
 * TimedEventController sets the pace: a 3 s timer after the connect tap checks whether a device is
 * connected, and a 1 s timer after returning from Bluetooth settings restarts the search.
 * currentFragmentTag records the visible screen and is saved and restored together with the
 * pending timer time, so that the timer and the main button listener can be rebuilt. A single
 * header view is refilled for each screen, and on the connect screen a helper drawing may be
 * placed over the content when the window gains focus.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.dalnelia.ui.ScreenDrawingUtil;
import com.ua.dalnelia.ui.ScreenDrawingView;
import com.ua.dalnelia.ui.TimedEventCallback;
import com.ua.dalnelia.ui.TimedEventController;
import com.ua.dalnelia.ui.common.util.AlertDialogUtil;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.connection.ConnectionFragmentBundleBuilder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends ConnectionActivity, which provides the fragment switching, action bar, progress bar and
 * main button used here. Subclasses implement the three abstract audio-search methods.
 */
public abstract class JblConnectionActivity extends ConnectionActivity {

    /**
     * Each screen tag is a key in the map from getConnectionFragments and a value of
     * currentFragmentTag, and the switch statements compare against these tags.
     */
    private static final String CONNECT_DEVICE_FRAGMENT_TAG = "connectDeviceFragment";
    private static final String BT_CONNECT_FRAGMENT_TAG = "btConnectFragment";
    private static final String SEARCHING_FRAGMENT_TAG = "searchingFragment";
    private static final String CONNECTING_FRAGMENT_TAG = "connectingFragment";
    private static final String READY_FRAGMENT_TAG = "readyFragment";
    private static final String NOT_READY_FRAGMENT_TAG = "notReadyFragment";
    private static final String CONNECTION_TIP_ONE_TAG = "connectionTipOne";
    private static final String CONNECTION_TIP_TWO_TAG = "connectionTipTwo";
    private static final String CONNECTION_TIP_THREE_TAG = "connectionTipThree";

    /**
     * Keys under which onSaveInstanceState stores the current screen tag and the pending timer
     * time.
     */
    private static final String CURRENT_FRAGMENT = "currentFragment";
    private static final String TIMER_TIME = "timerTime";

    /**
     * Request code for the system Bluetooth settings screen, matched in onActivityResult.
     */
    private static final int BT_CONNECT_REQUEST = 28;

    /**
     * Interval in milliseconds handed with the three troubleshooting tips to the superclass.
     */
    private static final long TROUBLESHOOTING_FRAGMENT_INTERVAL = 7_000;
    /**
     * How long the search runs before goToNextFragmentIfConnected decides between the connecting
     * screen and the Bluetooth-settings screen.
     */
    private static final long SEARCHING_MODE_TIME = 3_000;
    /**
     * Delay after returning from Bluetooth settings before the search starts again.
     */
    private static final long RETURN_FROM_BT_SETTINGS_MODE_TIME = 1_000;

    /**
     * Fractions passed with the fragment image view to ScreenDrawingUtil to find where the helper
     * circle goes on the connect screen.
     */
    private static final float HELPER_CIRCLE_X_PERCENT = 0.31528f;
    private static final float HELPER_CIRCLE_Y_PERCENT = 0.74f;

    /**
     * One timer is shared by every step. Each new countdown is preceded by stopTimer, so only one
     * callback is pending at a time.
     */
    private TimedEventController timer = new TimedEventController();
    private BluetoothConnectivityUtil bluetoothConnectivityUtil;
    private String currentFragmentTag;
    /**
     * Stays 0 unless onRestoreInstanceState reads a saved value. Zero means there is no timer to
     * rebuild.
     */
    private long timerTime;
    private ScreenDrawingView drawingView;
    /**
     * Mirrors the last value passed to showBackButton, so a hidden back button also blocks the
     * hardware back press.
     */
    private boolean backButtonEnabled = true;
    /**
     * A single inflated header instance that setupHeaderView clears and refills for every screen.
     */
    private View headerView;
    /**
     * The window content root. The helper drawing view is added to it so that it draws on top of
     * the screen.
     */
    private ViewGroup viewGroup;

    @Override
    public void onBackPressed() {
        // While the back button is hidden (on the connecting, ready and not-ready screens) a back
        // press does nothing, not even close the activity.
        if (backButtonEnabled) {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept so the helper drawing can later be added to and removed from the content root.
        viewGroup = findViewById(android.R.id.content);

        // Inflated without being attached, because getHeaderForFragment hands this same view back
        // for each screen.
        headerView = getLayoutInflater().inflate(R.layout.view_jbl_connection_header, findViewById(R.id.header_frame), false);

        setActionBarCenterView(getActionBarCenterView());
        setButtonTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        showActionBar(true);
        // Registers every screen by tag and starts on the connect-device screen.
        setConnectionFragmentSpecifiers(getConnectionFragments(), CONNECT_DEVICE_FRAGMENT_TAG);
        setTroubleshootingFragmentSpecifiers(getTroubleshootingFragments(), TROUBLESHOOTING_FRAGMENT_INTERVAL);

        JblCustomFonts customFonts = JblCustomFonts.getInstance();

        // The utility checks whether Bluetooth is on and shows a styled prompt when it is not. Its
        // receiver is registered in onResume and unregistered in onPause.
        bluetoothConnectivityUtil = new BluetoothConnectivityUtil.Builder(this)
                .setButtonColor(Dialog.BUTTON_POSITIVE, R.color.common_ua_text_color_red)
                .setButtonColor(Dialog.BUTTON_NEGATIVE, R.color.common_ua_text_color_dark)
                .setButtonTypeface(Dialog.BUTTON_POSITIVE, customFonts.getAlertTitleTypeface())
                .setButtonTypeface(Dialog.BUTTON_NEGATIVE, customFonts.getAlertTitleTypeface())
                .setTitleTypeface(customFonts.getAlertTitleTypeface())
                .setMessageTypeface(customFonts.getAlertMsgTypeface())
                .build();

        // The first button action. If Bluetooth is off, it only shows the prompt and the screen
        // stays where it is.
        setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if bluetooth is connected
                if(bluetoothConnectivityUtil.isConnected(JblConnectionActivity.this)) {
                    // The subclass hook runs before the searching screen appears and before the 3
                    // s timer and the device search start.
                    connectButtonTapped();
                    showSearchingFragment();
                    beginConnectionFlow();
                } else {
                    bluetoothConnectivityUtil.showIfNotAlreadyShown(JblConnectionActivity.this);
                }
            }
        });
        showBackButton(true);
        showButton(true);

        startConnectionFlow();
        // Set after startConnectionFlow, so that onWindowFocusChanged and onSaveInstanceState
        // always see a tag.
        currentFragmentTag = CONNECT_DEVICE_FRAGMENT_TAG;
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier fragmentSpecifier) {
        // A null specifier yields no header. Otherwise the shared header is refilled from the
        // specifier's bundle.
        return fragmentSpecifier == null ? null : setupHeaderView(headerView, fragmentSpecifier);
    }

    /**
     * The three tips are returned in this order, each built as a JblConnectionFragment page that
     * uses a view pager.
     */
    private List<FragmentSpecifier> getTroubleshootingFragments() {
        List<FragmentSpecifier> fragSpecList = new ArrayList<>();
        fragSpecList.add(getConnectionTipOne());
        fragSpecList.add(getConnectionTipTwo());
        fragSpecList.add(getConnectionTipThree());
        return fragSpecList;
    }

    /**
     * Empty by default. It runs only when the connect button is tapped with Bluetooth on, just
     * before searching starts.
     */
    protected void connectButtonTapped() {
        //hook for subclasses, called when the connect button is tapped with bluetooth on
    }

    private @NonNull View getActionBarCenterView() {
        // Inflated against the inherited actionBarCenterFrame but not attached.
        // setActionBarCenterView places it.
        return LayoutInflater.from(this).inflate(R.layout.layout_connection_action_bar_center_view, actionBarCenterFrame, false);
    }

    private FragmentSpecifier getConnectionTipOne() {
        Bundle tipOneBundle = getTroubleshootingBundle(CONNECTION_TIP_ONE_TAG,
                R.string.troubleshooting_connection_tip_1_label,
                R.string.troubleshooting_connection_tip_1_msg,
                R.drawable.connection_tip_1, true);

        return new FragmentSpecifier(tipOneBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getConnectionTipTwo() {
        Bundle tipTwoBundle = getTroubleshootingBundle(CONNECTION_TIP_TWO_TAG,
                R.string.troubleshooting_connection_tip_2_label,
                R.string.troubleshooting_connection_tip_2_msg,
                R.drawable.connection_tip_2, false);

        return new FragmentSpecifier(tipTwoBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getConnectionTipThree() {
        Bundle tipThreeBundle = getTroubleshootingBundle(CONNECTION_TIP_THREE_TAG,
                R.string.troubleshooting_connection_tip_3_label,
                R.string.troubleshooting_connection_tip_3_msg,
                R.drawable.connection_tip_3, false);

        return new FragmentSpecifier(tipThreeBundle, JblConnectionFragment.class);
    }

    /**
     * Builds a tip bundle marked for view-pager use. It has no animation flag and no button.
     */
    private Bundle getTroubleshootingBundle(String identifier, int titleStringId,
                                            int messageStringId,
                                            int imageDrawableId,
                                            boolean canSkipConnection) {
        return new ConnectionFragmentBundleBuilder()
                .setIdentifier(identifier)
                .setTitleStringId(titleStringId)
                .setMessageStringId(messageStringId)
                .setImageDrawableId(imageDrawableId)
                .usesViewPager(true)
                .build();
    }

    /**
     * Six screens are keyed by their tags. A HashMap allows one entry per tag, so putting the same
     * tag again would replace the earlier screen.
     */
    private Map<String, FragmentSpecifier> getConnectionFragments() {
        Map<String, FragmentSpecifier> tagToFragSpecMap = new HashMap<>();
        tagToFragSpecMap.put(CONNECT_DEVICE_FRAGMENT_TAG, getConnectDeviceFragment());
        tagToFragSpecMap.put(SEARCHING_FRAGMENT_TAG, getSearchingFragment());
        tagToFragSpecMap.put(BT_CONNECT_FRAGMENT_TAG, getBtFragment());
        tagToFragSpecMap.put(CONNECTING_FRAGMENT_TAG, getFinishingFragment());
        tagToFragSpecMap.put(READY_FRAGMENT_TAG, getReadyFragment());
        tagToFragSpecMap.put(NOT_READY_FRAGMENT_TAG, getNotReadyFragment());
        return tagToFragSpecMap;
    }

    /**
     * Called by subclasses when the process succeeds. The back button is hidden, so the user can
     * only move on through the Ready button.
     */
    protected void showReadyFragment() {
        resumeConnectionFlow();
        currentFragmentTag = READY_FRAGMENT_TAG;
        setConnectionFragment(currentFragmentTag);
        showProgressBar(false);
        showButton(true);
        showBackButton(false);
        setButtonText(R.string.ready_text);
        setButtonListener(getReadyButtonListener());
    }

    private View.OnClickListener getReadyButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHowToWearActivity();
            }
        };
    }

    /**
     * The "oobePath" extra set to true marks the launch as coming from this setup flow.
     * completeProcess is called right after the new activity starts.
     */
    protected void showHowToWearActivity() {
        Intent howToWearIntent = new Intent(this, JblHowToWearActivity.class);
        Bundle howToWearBundle = new Bundle();
        howToWearBundle.putBoolean("oobePath", true);
        howToWearIntent.putExtras(howToWearBundle);
        startActivity(howToWearIntent);
        completeProcess();
    }

    /**
     * Reached from the "skip setup" choice of the error dialogs. Its button ends setup.
     */
    private void showNotReadyFragment() {
        resumeConnectionFlow();
        currentFragmentTag = NOT_READY_FRAGMENT_TAG;
        setConnectionFragment(currentFragmentTag);
        showProgressBar(false);
        showButton(true);
        showBackButton(false);
        setButtonText(R.string.connection_exit_setup_btn_text);
        setButtonListener(getNotReadyButtonListener());
    }

    private View.OnClickListener getNotReadyButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ending through this button reports RESULT_OK, while a back press reports
                // RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                finish();
            }
        };
    }

    /**
     * The back button stays visible while searching, so the user can still leave. The main button
     * is hidden until the timer or a device callback moves the flow on.
     */
    private void showSearchingFragment() {
        resumeConnectionFlow();
        currentFragmentTag = SEARCHING_FRAGMENT_TAG;
        setConnectionFragment(currentFragmentTag);
        showProgressBar(true);
        showBackButton(true);
        showButton(false);
    }

    /**
     * Both buttons are hidden while connecting, so the screen changes only through code such as
     * showReadyFragment or a dialog.
     */
    private void showConnectingFragment() {
        resumeConnectionFlow();
        currentFragmentTag = CONNECTING_FRAGMENT_TAG;
        setConnectionFragment(currentFragmentTag);
        showProgressBar(true);
        showButton(false);
        showBackButton(false);
    }


    /**************************************************************************
     * Dialog Code
     **************************************************************************/
    protected void showLostConnectionDialog() {
        // Shown by subclasses when the device drops. Both of these dialogs share the same
        // try-again and skip actions.
        showDialog(R.string.connection_lost_connection_label,
                R.string.connection_lost_connection_msg);
    }

    protected void showGenericErrorDialog() {
        showDialog(R.string.connection_error_dialog_title,
                R.string.connection_error_dialog_message);
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button. "Try again" checks the
     * connection again and moves to the connecting or Bluetooth screen. "Skip" moves to the
     * not-ready screen.
     */
    private void showDialog(@StringRes int titleStringId, @StringRes int messageStringId) {
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                goToNextFragmentIfConnected();
                di.dismiss();
            }
        };
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                showNotReadyFragment();
                di.dismiss();
            }
        };

        getDialogUtil(titleStringId, messageStringId,
                R.string.connection_lost_try_again_btn_text, positiveListener,
                R.string.connection_lost_skip_setup_btn_text, negativeListener).show();
    }

    private AlertDialogUtil getDialogUtil(int titleStringId, int messageStringId,
                                          int positiveButtonTextId,
                                          DialogInterface.OnClickListener positiveListener,
                                          int negativeButtonTextId, DialogInterface.OnClickListener negativeListener) {

        // Both dialogs use the same theme, and the styling that follows matches the prompt built
        // in onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ua_dialog_style)
                .setCancelable(false)
                .setTitle(titleStringId)
                .setMessage(messageStringId)
                .setPositiveButton(positiveButtonTextId, positiveListener)
                .setNegativeButton(negativeButtonTextId, negativeListener);

        JblCustomFonts customFonts = JblCustomFonts.getInstance();
        return new AlertDialogUtil(builder)
                .setTitleTypeface(customFonts.getAlertTitleTypeface())
                .setMessageTypeface(customFonts.getAlertMsgTypeface())
                .setButtonColor(Dialog.BUTTON_POSITIVE, R.color.common_ua_text_color_red)
                .setButtonTypeface(Dialog.BUTTON_POSITIVE, customFonts.getAlertTitleTypeface())
                .setButtonColor(Dialog.BUTTON_NEGATIVE, R.color.common_ua_text_color_dark)
                .setButtonTypeface(Dialog.BUTTON_NEGATIVE, customFonts.getAlertTitleTypeface());
    }


    /**************************************************************************
     * Get Fragments Code
     **************************************************************************/
    @Override
    public void showBackButton(boolean visible) {
        // Keeps backButtonEnabled in step with the visible state, so every call that hides the
        // button also disables onBackPressed.
        super.showBackButton(visible);
        backButtonEnabled = visible;
    }

    /**
     * Only this screen has a fragment button, which opens power-on tips through
     * onFragmentButtonSelected. Its message also gets the leadline styling in setupHeaderView.
     */
    private FragmentSpecifier getConnectDeviceFragment() {
        Bundle connectDeviceBundle = new ConnectionFragmentBundleBuilder()
                .setTitleStringId(R.string.connection_connect_device_label)
                .setMessageStringId(R.string.connection_connect_device_msg)
                .setImageDrawableId(R.drawable.jbl_render_searching_blinks)
                .setButtonId(R.string.connection_light_not_blinking)
                .setIsImageAnimated(true)
                .setIdentifier(CONNECT_DEVICE_FRAGMENT_TAG)
                .build();

        return new FragmentSpecifier(connectDeviceBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getSearchingFragment() {
        Bundle searchingBundle = getConnectionBundle(SEARCHING_FRAGMENT_TAG,
                R.string.connection_setting_up_label,
                R.string.connection_setting_up_msg,
                R.drawable.searching_blinks,
                true);
        // The "startMoiree" flag is written straight into the bundle after building. Of the four
        // screens that set it, only the ready screen sets it to true.
        searchingBundle.putBoolean("startMoiree", false);
        return new FragmentSpecifier(searchingBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getFinishingFragment() {
        Bundle finishingBundle = getConnectionBundle(CONNECTING_FRAGMENT_TAG,
                R.string.connection_finishing_label,
                R.string.connection_finishing_msg,
                R.drawable.blue_light_blink,
                true);
        finishingBundle.putBoolean("startMoiree", false);
        return new FragmentSpecifier(finishingBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getReadyFragment() {
        Bundle readyBundle = getConnectionBundle(READY_FRAGMENT_TAG,
                R.string.connection_ready_label,
                R.string.connection_ready_msg,
                R.drawable.jbl_hr_able_no_light,
                false);
        readyBundle.putBoolean("startMoiree", true);
        return new FragmentSpecifier(readyBundle, JblConnectionFragment.class);
    }

    /**
     * The Bluetooth screen is the only one with extra text and has no animation flag. Its main
     * button is set in showBtConnectScreen.
     */
    private FragmentSpecifier getBtFragment() {
        Bundle btBundle = new ConnectionFragmentBundleBuilder()
                .setIdentifier(BT_CONNECT_FRAGMENT_TAG)
                .setTitleStringId(R.string.connection_connect_bt_label)
                .setMessageStringId(R.string.connection_connect_bluetooth_msg)
                .setImageDrawableId(R.drawable.bluetooth_connect_audio)
                .setExtraTextId(R.string.connection_connect_bluetooth_extra)
                .build();

        return new FragmentSpecifier(btBundle, JblConnectionFragment.class);
    }

    private FragmentSpecifier getNotReadyFragment() {
        Bundle notReadyBundle = getConnectionBundle(NOT_READY_FRAGMENT_TAG,
                R.string.connection_not_ready_label,
                R.string.connection_not_ready_msg,
                R.drawable.jbl_hr_disabled,
                false);
        notReadyBundle.putBoolean("startMoiree", false);
        return new FragmentSpecifier(notReadyBundle, JblConnectionFragment.class);
    }

    private Bundle getConnectionBundle(String identifier,
                                       int titleStringId,
                                       int messageStringId,
                                       int imageDrawableId,
                                       boolean isImageAnimated) {

        return new ConnectionFragmentBundleBuilder()
                .setIdentifier(identifier)
                .setTitleStringId(titleStringId)
                .setMessageStringId(messageStringId)
                .setImageDrawableId(imageDrawableId)
                .setIsImageAnimated(isImageAnimated)
                .build();
    }


    /**************************************************************************
     * Connection Flow Code - Follows this pattern
     *              Begin -> Audio Device Connected - Yes -> Next Fragment
     *                                                No -> Settings Screen -> Searching again
     **************************************************************************/
    private void beginConnectionFlow() {
        // Stopping first means that restarting after a disconnect or after returning from settings
        // never leaves an older countdown running.
        timer.stopTimer();
        //if you don't see any device in 3 seconds, initiate the BT Connection screen function
        timer.startTimer(SEARCHING_MODE_TIME, getConnectionTimerCallback());
        // A connect event skips the rest of the 3 s wait. A disconnect restarts the search, which
        // brings back the searching screen and a new 3 s timer.
        beginAudioDeviceSearch(new AudioConnectionListener() {
            @Override public void onAudioDeviceConnected(@NonNull BluetoothDevice bluetoothDevice) {
                goToNextFragmentIfConnected();
            }

            @Override public void onAudioDeviceDisconnected(@NonNull BluetoothDevice bluetoothDevice) {
                timer.stopTimer();
                showSearchingFragment();
                beginConnectionFlow();
            }
        });
    }

    /**
     * Subclass contract: start reporting device connect and disconnect events to the listener,
     * answer whether a device is connected now, and stop the search.
     */
    abstract protected void beginAudioDeviceSearch(@NonNull AudioConnectionListener audioDeviceCallback);
    abstract protected boolean isAudioDeviceConnected();
    abstract protected void stopAudioDeviceSearch();

    /**
     * When the 3 s search window ends, this callback makes the same check as a device-connected
     * event.
     */
    private TimedEventCallback getConnectionTimerCallback() {
        return new TimedEventCallback() {
            @Override
            public void timerEventTriggered() {
                goToNextFragmentIfConnected();
            }
        };
    }


    /**************************************************************************
     * Lifecycle Code
     **************************************************************************/
    @Override
    public void onPause() {
        super.onPause();
        // Null-checked because onPause can run even if onCreate did not reach the builder. The
        // timer is paused so that time away from the screen does not count.
        if(bluetoothConnectivityUtil != null){
            bluetoothConnectivityUtil.unRegisterBroadcastReceiver(this);
        }
        timer.pauseTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes a timer paused in onPause, in onActivityResult or in restoreTimer.
        timer.resumeTimer();
        bluetoothConnectivityUtil.registerBroadcastReceiver(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CURRENT_FRAGMENT, currentFragmentTag);
        // Nothing is stored when the timer reads 0, so restore sees no key and rebuilds no timer.
        if(timer.getTime() != 0) {
            outState.putLong(TIMER_TIME, timer.getTime());
        }
    }


    /**************************************************************************
     * Restore Code
     **************************************************************************/
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Each value is read only when present. timerTime otherwise keeps its current value, which
        // is 0 on a fresh instance.
        if(savedInstanceState.containsKey(CURRENT_FRAGMENT)) {
            currentFragmentTag = savedInstanceState.getString(CURRENT_FRAGMENT);
        }
        if(savedInstanceState.containsKey(TIMER_TIME)) {
            timerTime = savedInstanceState.getLong(TIMER_TIME);
        }

        if(timerTime != 0) {
            restoreTimer();
        }

        // Listeners are not saved in the bundle, so the screens that replace the main button's
        // listener get it back here.
        restoreButton();
    }

    private void restoreTimer() {
        // Only the searching and Bluetooth screens had a timer. For example, a save taken on the
        // searching screen with 1,200 saved gives a new 1,200 ms countdown with the search
        // callback, paused until onResume resumes it.
        switch(currentFragmentTag) {
            case SEARCHING_FRAGMENT_TAG:
                timer.startTimer(timerTime, getConnectionTimerCallback());
                break;
            case BT_CONNECT_FRAGMENT_TAG:
                timer.startTimer(timerTime, getBtSettingsCallback());
                break;
            default:
              // Other screens return before pauseTimer because no timer was started.
              return;
        }
        timer.pauseTimer();
    }

    private void restoreButton() {
        // Every other screen keeps the listener set again by onCreate during recreation.
        switch(currentFragmentTag) {
            case BT_CONNECT_FRAGMENT_TAG:
                setButtonListener(getBtConnectListener());
                break;
            case READY_FRAGMENT_TAG:
                setButtonListener(getReadyButtonListener());
                break;
            case NOT_READY_FRAGMENT_TAG:
                setButtonListener(getNotReadyButtonListener());
                break;
            default:
                break;
        }
    }



    /**************************************************************************
     * Helper Code
     **************************************************************************/
    private void goToNextFragmentIfConnected() {
        // Stopping here means that whichever comes first, the timer or a device-connected event,
        // decides, and the timer cannot fire again afterwards.
        timer.stopTimer();
        if (isAudioDeviceConnected()) {
            // The search stops before the connecting screen appears, and startConnectionProcess
            // from the superclass then continues the setup.
            stopAudioDeviceSearch();
            showConnectingFragment();
            startConnectionProcess();
        } else {
            showBtConnectScreen();
        }
    }

    /**
     * For subclasses: shows a Continue button wired through callCompleteProcessOnClick, hides the
     * progress bar and cancels any pending timer.
     */
    protected void setButtonForCompletion() {
        showButton(true);
        showProgressBar(false);
        setButtonText(R.string.continue_text);
        callCompleteProcessOnClick();
        timer.stopTimer();
    }

    /**
     * The back button is left as it was. From the searching screen it stays visible, but after
     * "try again" from the connecting screen it stays hidden.
     */
    protected void showBtConnectScreen() {
        resumeConnectionFlow();
        currentFragmentTag = BT_CONNECT_FRAGMENT_TAG;
        setConnectionFragment(currentFragmentTag);
        showProgressBar(false);
        showButton(true);
        setButtonText(R.string.connection_bt_settings_btn_text);
        setButtonListener(getBtConnectListener());
    }

    private View.OnClickListener getBtConnectListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar replaces the button before the settings screen opens, so the
                // same state is shown again on return until the 1 s timer fires.
                showButton(false);
                showProgressBar(true);
                sendToBtSettings();
            }
        };
    }

    private void sendToBtSettings() {
        Intent btSettingsIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        // Opened for a result only so that onActivityResult runs when the user comes back. The
        // result code is not checked.
        startActivityForResult(btSettingsIntent, BT_CONNECT_REQUEST);
    }


    /**************************************************************************
     * On Activity Result Code
     **************************************************************************/
    private TimedEventCallback getBtSettingsCallback() {
        return new TimedEventCallback() {
            @Override
            public void timerEventTriggered() {
                // Used both after returning from settings and when a saved Bluetooth-screen timer
                // is restored. In both cases it restarts the search with the searching screen.
                timer.stopTimer();
                showSearchingFragment();
                beginConnectionFlow();
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == BT_CONNECT_REQUEST) {
            // The 1 s timer is started and paused at once. onResume, which runs after this method
            // on return, resumes it together with the Bluetooth receiver.
            timer.stopTimer();
            showButton(false);
            showProgressBar(true);
            timer.startTimer(RETURN_FROM_BT_SETTINGS_MODE_TIME, getBtSettingsCallback());
            timer.pauseTimer();
        }
    }


    /**************************************************************************
     * Set up Header View
     **************************************************************************/
    private void resetHeaderView(@NonNull View headerView) {
        TextView title = headerView.findViewById(R.id.connection_jbl_title);
        TextView message = headerView.findViewById(R.id.connection_jbl_msg);

        // Clearing and hiding both views means a screen whose bundle has no title or message does
        // not keep the previous screen's text.
        title.setText(null);
        message.setText(null);
        // The color is reset to the theme's secondary text color because setMessage and the
        // leadline styling replace it.
        message.setTextColor(getColorFromAttribute(android.R.attr.textColorSecondary));

        title.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    private void removeScreenDrawingView() {
        if(drawingView != null) {
            // Drops the reference after removal, so the null check makes repeated calls do
            // nothing.
            viewGroup.removeView(drawingView);
            drawingView = null;
        }
    }

    private @ColorInt
    int getColorFromAttribute(@AttrRes int attrId) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, a referenced color is followed, and data holds the packed
        // color when the attribute ends in a plain color value.
        getTheme().resolveAttribute(attrId, typedValue, true);
        return typedValue.data;
    }

    private void setTitle(@NonNull View headerView, @StringRes int stringId) {
        TextView title = headerView.findViewById(R.id.connection_jbl_title);
        title.setText(stringId);
        title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        title.setVisibility(View.VISIBLE);
    }

    private void setMessage(@NonNull View headerView, @StringRes int stringId) {
        TextView msg = headerView.findViewById(R.id.connection_jbl_msg);
        msg.setText(stringId);
        msg.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        msg.setTextColor(ResourceUtil.getColor(this, R.color.connection_msg_color));
        msg.setVisibility(View.VISIBLE);
    }

    private @NonNull View setupHeaderView(@NonNull View headerView, @NonNull FragmentSpecifier fragmentSpecifier) {
        resetHeaderView(headerView);
        // Any helper drawing is removed whenever a header is built, so it never stays on top of
        // screens other than the connect screen.
        removeScreenDrawingView();

        Bundle bundle = fragmentSpecifier.getBundle();

        // Without a bundle the header is returned cleared, with both text views hidden.
        if(bundle == null) {
            return headerView;
        }

        // The literal keys "titleStringId" and "messageStringId" are read. A missing key leaves
        // that view hidden.
        if(bundle.containsKey("titleStringId")) {
            int stringId = bundle.getInt("titleStringId");
            setTitle(headerView, stringId);
        }
        if(bundle.containsKey("messageStringId")) {
            int stringId = bundle.getInt("messageStringId");
            setMessage(headerView, stringId);

            // Only the connect-device message gets the leadline styling, which runs after
            // setMessage so that its color wins.
            if(fragmentSpecifier.getTag().equals(CONNECT_DEVICE_FRAGMENT_TAG)) {
                setTextStyleForTextView((TextView) headerView.findViewById(R.id.connection_jbl_msg));
            }
        }

        return headerView;
    }


    /**************************************************************************
     * Helper Circle Drawing Code
     **************************************************************************/
    private void drawCircles(float[] circlePoint, int crossPatternLength) {
        // The endpoint is the end of the header message text.
        float[] specialPoint = getSpecialTextEnd();
        int circleStrokeSize = getResources().getDimensionPixelSize(R.dimen.helper_circle_stroke_size);

        // Pulls the endpoint left by one stroke width. With a 4 px stroke and text ending at x =
        // 300, the line ends at x = 296.
        specialPoint[0] -= circleStrokeSize;

        Paint paintMate = new Paint();
        paintMate.setColor(ResourceUtil.getColor(JblConnectionActivity.this, R.color.leadline_text_bg));
        paintMate.setStyle(Paint.Style.STROKE);
        paintMate.setStrokeWidth(circleStrokeSize);
        paintMate.setAntiAlias(true);

        // Links the circle point on the device image to the end of the message text, using the
        // given pattern length and the stroke paint.
        drawingView = new ScreenDrawingView.Builder(this)
                .addDefaultConnection(circlePoint[0], circlePoint[1], specialPoint[0],
                        specialPoint[1], crossPatternLength, circleStrokeSize, paintMate)
                .build();

        // The drawing is added to the content root and is cleared by removeScreenDrawingView when
        // a header is rebuilt or focus is lost.
        viewGroup.addView(drawingView);
    }

    private ImageView getFragmentImageView() {
        Fragment frag = getCurrentFragment();

        // Returns null when the current fragment is not a JblConnectionFragment, such as during a
        // switch. The view lookup then assumes the fragment has its view.
        if(!(frag instanceof JblConnectionFragment)) {
            return null;
        }

        return frag.getView().findViewById(R.id.connection_fragment_image);
    }

    private float[] getSpecialTextEnd() {
        TextView specialTextView = headerView.findViewById(R.id.connection_jbl_msg);
        return ScreenDrawingUtil.getEndOfTextPoint(specialTextView);
    }


    /**************************************************************************
     * Leadline Text Styling Code
     **************************************************************************/
    private void setTextStyleForTextView(TextView tv) {
        // A resource flag chooses between a highlighted background and plain message coloring. The
        // same flag enables the helper drawing.
        if (getResources().getBoolean(R.bool.leadline_text_bg_visibility)) {
            Spannable spannable = new SpannableString(addPaddingToText(tv.getText()));
            int length = spannable.length();
            int startSpan = 0;
            // The span covers the whole padded text. For example, "Hold" becomes " Hold " with
            // length 6, so the background runs from 0 to 6, one space past each edge.
            int startFlag = Spanned.SPAN_INCLUSIVE_INCLUSIVE;

            BackgroundColorSpan bkgSpan = new BackgroundColorSpan(ResourceUtil.getColor(this, R.color.leadline_text_bg));
            spannable.setSpan(bkgSpan, startSpan, length, startFlag);
            tv.setText(spannable);
            tv.setTextColor(ResourceUtil.getColor(this,R.color.connection_header_msg_text_color_span_visible));
        } else {
            tv.setTextColor(ResourceUtil.getColor(this,R.color.connection_msg_color));
        }
    }

    private String addPaddingToText(CharSequence input) {
        // One space is added on each side, so the background highlight extends a little beyond the
        // glyphs.
        StringBuilder builder = new StringBuilder()
                .append(" ")
                .append(input)
                .append(" ");
        return builder.toString();
    }

    /**
     * Opens the power-on tips activity when the connect device fragment's button is selected
     * @param fragment fragment whose button was selected
     */
    @Override
    public void onFragmentButtonSelected(Fragment fragment) {
        super.onFragmentButtonSelected(fragment);
        // The fragment's tag is compared, so buttons on other screens get only the superclass
        // handling.
        if(fragment.getTag().equals(CONNECT_DEVICE_FRAGMENT_TAG)){
            startActivity(new Intent(JblConnectionActivity.this, JblPowerOnTipsActivity.class));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The drawing is placed only when focus is gained on the connect screen with the flag set.
        // It uses the message end and the image position measured at that moment.
        if(hasFocus) {
            boolean drawCircle = getResources().getBoolean(R.bool.leadline_text_bg_visibility);

            if(currentFragmentTag.equals(CONNECT_DEVICE_FRAGMENT_TAG) && drawCircle) {
                float[] helperCircle = ScreenDrawingUtil.getPointFromPercentages(HELPER_CIRCLE_X_PERCENT,
                        HELPER_CIRCLE_Y_PERCENT, getFragmentImageView());
                // The helper circle radius dimension serves as the crossPatternLength passed to
                // the drawing.
                int crossPatternLength = getResources().getDimensionPixelSize(R.dimen.helper_circle_radius);

                drawCircles(helperCircle, crossPatternLength);
            }
        }
        else {
            // Losing focus on the connect screen removes the drawing, so a later focus gain draws
            // a fresh one instead of adding a second.
            if(currentFragmentTag.equals(CONNECT_DEVICE_FRAGMENT_TAG)) {
                removeScreenDrawingView();
            }
        }
    }
}
