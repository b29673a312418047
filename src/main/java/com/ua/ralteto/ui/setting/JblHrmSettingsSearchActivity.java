/*
 * Hosts the settings screen of a connection flow. onCreate registers one settings list fragment,
 * built from a fixed, ordered set of list items, and the header and action bar title are supplied
 * per fragment. Item clicks arrive through the adapter callback and are routed by identifier to
 * one of three places: an activity the subclass supplies, the subclass's audio cue setter, or an
 * alert when the audio cue item is disconnected. Connection changes reach the list fragment only
 * through a registered notification listener, so the forwarding helpers do nothing until one is
 * registered. A child screen started with the shared request code that returns RESULT_OK finishes
 * this activity.
 */
package com.ua.ralteto.ui.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.dalnelia.ui.SelectionListBundleBuilder;
import com.ua.dalnelia.ui.SelectionListItem;
import com.ua.dalnelia.ui.SelectionListItemBuilder;
import com.ua.dalnelia.ui.common.util.AlertDialogUtil;
import com.ua.dalnelia.ui.common.util.ValidationUtils;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.setting.SettingsFragmentBundleBuilder;
import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListItem;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.VideoHelper;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses supply the user name, the target activities and the audio cue action. getUserName is
 * called from inside super.onCreate while the item list is built, so it must work before the
 * subclass's own onCreate code runs.
 */
public abstract class JblHrmSettingsSearchActivity extends ConnectionActivity implements SettingsListAdapterCallback {

    private static final String TAG = "JblHrmSettingsSearchActivity";

    /**
     * One request code is shared by every screen launched from here, and onActivityResult only
     * reacts to this code.
     */
    private static final int SETTINGS_REQUEST = 0x5541;

    private static final String SETTINGS_LIST_TAG = "settingsList";

    /**
     * The click switch and the listener calls match items by these identifier strings, so each one
     * must be unique within the list.
     */
    protected static final String SETTINGS_CATEGORY = "settingsCategory";
    private static final String SETTING_LIST_OFFLINE_ITEM = "settingsListOfflineItem";
    private static final String MORE_CATEGORY = "moreCategory";
    protected static final String AUDIO_CUE_ITEM = "audioCueItem";
    private static final String HELP_ITEM = "helpItem";
    private static final String HOW_TO_WEAR = "howToWear";
    private static final String QUICK_TIPS_ITEM = "quickTipsItem";
    private static final String BT_SETTINGS_ITEM = "btSettingsItem";
    private static final String STATUS_LIST_ITEM = "statusListItem";

    /**
     * Inflated once in onCreate and reused for every fragment other than the list, which is why
     * setupHeaderView clears it before filling it.
     */
    private View headerView;
    /**
     * Changed only through register and unregister; while it is null, connection updates are
     * dropped.
     */
    protected JblSettingsFragmentDeviceNotificationListener deviceNotificationListener;

    /**
     * Both fields are assigned while the list bundle is built in onCreate, so they are null before
     * that. They hold the objects that were passed to the bundle builder.
     */
    protected JblSettingsListItem settingsCategoryItem;
    protected JblSettingsListItem audioCuesItem;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the fragment map here calls getUserName and fills settingsCategoryItem and
        // audioCuesItem.
        setConnectionFragmentSpecifiers(getConnectionFragments(), SETTINGS_LIST_TAG);
        showActionBar(true);
        showBackButton(true);
        // Passing attachToRoot false means header_frame is used only for layout params; the view
        // is handed out later by getHeaderForFragment.
        headerView = getLayoutInflater().inflate(R.layout.view_jbl_connection_header, (ViewGroup)findViewById(R.id.header_frame), false);
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier specifier) {
        ValidationUtils.notNull(specifier, "Fragment Specifier");
        // The action bar title is set again on every header request, including the one for the
        // list fragment.
        setActionBarTitle(R.string.settings_activity_name);

        // The settings list fragment gets no header, so null is returned for it.
        if (specifier.getTag().equals(SETTINGS_LIST_TAG)) {
            return null;
        }

        return setupHeaderView(headerView, specifier);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a child settings screen, and always before
        // the connection process starts.
        goToSettingsListScreen();

        startConnectionProcess();
    }

    protected void goToSettingsListScreen() {
        startConnectionFlow();

        // The flow's button and progress bar stay hidden on the list screen.
        showButton(false);
        showProgressBar(false);
    }

    private void setActionBarTitle(@StringRes final int resId) {
        // Each call inflates a new title view with no parent and installs it as the action bar's
        // center view.
        final View titleTextView = View.inflate(this, R.layout.view_jbl_action_bar_text_title, null);
        final TextView title = (TextView)titleTextView.findViewById(R.id.settings_jbl_action_title);
        title.setText(resId);
        title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        showActionBarRightButton(false);
        setActionBarCenterView(titleTextView);
    }

    protected void addSettingsDisconnectedItemToListFragment() {
        if (deviceNotificationListener != null) {
            // A new offline item is built on each call rather than reusing the one in the list
            // bundle, and the listener receives it for the disconnected update.
            final JblSettingsListItem offlineListItem = getSettingsConnectionOfflineListItem();
            deviceNotificationListener.updateFragmentForDeviceDisconnected(offlineListItem);
        }
    }

    protected void removeSettingsDisconnectedItemFromListFragment() {
        if (deviceNotificationListener != null) {
            deviceNotificationListener.updateFragmentForDeviceConnected();
        }
    }

    protected void updateVoiceCuesListItemForUpdatedConnectionStatus(final boolean connected) {
        if (deviceNotificationListener != null) {
            // The audio cue row is addressed by AUDIO_CUE_ITEM. Its connected flag is what
            // onSettingsItemClicked checks before it allows a toggle.
            deviceNotificationListener.updateFragmentSettingItemForConnectionStatus(AUDIO_CUE_ITEM, connected);
        }

    }

    private Map<String, FragmentSpecifier> getConnectionFragments() {
        final Map<String, FragmentSpecifier> fragments = new HashMap<>();
        fragments.put(SETTINGS_LIST_TAG, getSettingsListFragment());

        return fragments;
    }

    private FragmentSpecifier getSettingsListFragment() {
        // Items appear in the order they are added: status, settings category, offline row, audio
        // cues, more category, how to wear, quick tips, help, then Bluetooth settings.
        final Bundle bundle = new SettingsFragmentBundleBuilder()
                .setIdentifier(SETTINGS_LIST_TAG)
                .setTitleStringId(R.string.settings_list_header_text)
                .addSettingsItem(getStatusListItem())
                .addSettingsItem(getSettingsCategoryItem())
                .addSettingsItem(getSettingsConnectionOfflineListItem())
                .addSettingsItem(getAudioCueListItem())
                .addSettingsItem(getMoreCategoryItem())
                .addSettingsItem(getHowToWearItem())
                .addSettingsItem(getQuickTipsItem())
                .addSettingsItem(getHelpListItem())
                .addSettingsItem(getBtConnectionItem()).build();

        return new FragmentSpecifier(bundle, JblSettingsListFragment.class);
    }

    private JblSettingsListItem getSettingsCategoryItem() {
        // Type 2 is the category header, and with connected false the header's loading animation
        // is visible.
        settingsCategoryItem = new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.SETTINGS_CATEGORY)
                .setType(2)
                .setTitleId(R.string.jbl_settings_header_text)
                .setConnected(false)
                .build();
        return settingsCategoryItem;
    }


    private JblSettingsListItem getSettingsConnectionOfflineListItem() {
        // Type 3 with a button title. A press of that button arrives in onSettingsItemClicked
        // under this identifier and opens the connection tips activity.
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.SETTING_LIST_OFFLINE_ITEM)
                .setType(3)
                .setTitleId(R.string.settings_list_connect_bluetooth_manage_settings)
                .setButtonTitleId(R.string.settings_list_connect_view_connection_tips)
                .build();
    }

    private JblSettingsListItem getMoreCategoryItem() {
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.MORE_CATEGORY)
                .setType(2)
                .setTitleId(R.string.settings_list_more_category_label)
                .setConnected(true)
                .build();
    }

    private JblSettingsListItem getAudioCueListItem() {
        // The item starts disconnected, so a tap shows the unable-to-change alert until its
        // connection status is updated to true.
        audioCuesItem = new JblSettingsListItemBuilder()
                .setIdentifier(AUDIO_CUE_ITEM)
                .setType(1)
                .setTitleId(R.string.settings_list_audio_cues_label)
                .setSubtitleId(R.string.settings_list_audio_cues_description)
                .setConnected(false)
                .enableSwitch()
                .build();
        return audioCuesItem;
    }

    private SettingsListItem getHowToWearItem() {
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.HOW_TO_WEAR)
                .setType(1)
                .setTitleId(R.string.tutorial_how_to_wear_label)
                .setConnected(true)
                .build();
    }

    private JblSettingsListItem getBtConnectionItem() {
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.BT_SETTINGS_ITEM)
                .setType(1)
                .setTitleId(R.string.settings_list_bt_settings_label)
                .setConnected(true)
                .build();
    }

    private JblSettingsListItem getQuickTipsItem() {
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.QUICK_TIPS_ITEM)
                .setType(1)
                .setTitleId(R.string.settings_list_quick_tips_label)
                .setConnected(true)
                .build();
    }

    private JblSettingsListItem getHelpListItem() {
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.HELP_ITEM)
                .setType(1)
                .setTitleId(R.string.settings_list_help_faq_label)
                .setConnected(true)
                .build();
    }

    protected abstract String getUserName();

    private JblSettingsListItem getStatusListItem() {
        // Type 0 status row. The battery text starts as the unknown-level string in the connection
        // message color.
        return new JblSettingsListItemBuilder()
                .setIdentifier(JblHrmSettingsSearchActivity.STATUS_LIST_ITEM)
                .setType(0)
                .setTitleId(R.string.settings_list_header_text)
                .setUserName(getUserName())
                .setBatteryLevel(getResources().getString(R.string.settings_battery_level_unknown))
                .setBatteryLevelColor(ResourceUtil.getColor(this, R.color.connection_msg_color))
                .build();
    }


    private void resetHeaderView(@NonNull final View headerView) {
        final TextView title = (TextView)headerView.findViewById(R.id.connection_jbl_title);
        final TextView message = (TextView)headerView.findViewById(R.id.connection_jbl_msg);
        // Clearing and hiding both views keeps text from an earlier fragment from showing when the
        // new bundle lacks that key.
        title.setText(null);
        message.setText(null);
        title.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    private void setTitle(@NonNull final View headerView, @StringRes final int resId) {
        final TextView title = (TextView)headerView.findViewById(R.id.connection_jbl_title);
        title.setText(resId);
        title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        title.setVisibility(View.VISIBLE);
    }

    private void setMessage(@NonNull final View headerView, @StringRes final int resId) {
        final TextView message = (TextView)headerView.findViewById(R.id.connection_jbl_msg);
        message.setText(resId);
        message.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        message.setVisibility(View.VISIBLE);
    }

    @NonNull
    private View setupHeaderView(@NonNull final View headerView, @NonNull final FragmentSpecifier fragmentSpecifier) {
        ValidationUtils.notNull(headerView, "Header View");
        ValidationUtils.notNull(fragmentSpecifier, "Fragment Specifier");

        // Reset the views
        resetHeaderView(headerView);

        final Bundle fragmentArgs = fragmentSpecifier.getBundle();
        if (fragmentArgs == null) {
            // No state to recover
            return headerView;
        }

        // The two keys are read independently, so a bundle can set a title only, a message only,
        // both or neither.
        if (fragmentArgs.containsKey("titleStringId")) {
            final int titleId = fragmentArgs.getInt("titleStringId");
            setTitle(headerView, titleId);
        }

        if (fragmentArgs.containsKey("messageStringId")) {
            final int msgId = fragmentArgs.getInt("messageStringId");
            setMessage(headerView, msgId);
        }

        return headerView;
    }

    @Override
    public void onSettingsItemClicked(final View view, final SettingsListItem settingsItem) {
        // The identifier must be non-null, because a switch on a null String throws
        // NullPointerException.
        final String settingsItemName = settingsItem.getIdentifier();
        Log.d(TAG, "Interacted with " + settingsItemName + " item");
        // Both stay null for items that launch nothing, such as the status row and the category
        // headers, which fall to default.
        Class<? extends Activity> activity = null;
        Intent explicitIntent = null;
        switch (settingsItemName) {
            case HELP_ITEM:
                // Help is the only case that needs extras, so it builds its own intent; if the
                // subclass returns null, nothing is launched.
                activity = getHelpActivity();
                if (activity != null) {
                    explicitIntent = new Intent(this, activity);
                    explicitIntent.putExtras(getHelpListBundle());
                }
                break;
            case BT_SETTINGS_ITEM:
                activity = getBluetoothSettingsActivity();
                break;
            case SETTING_LIST_OFFLINE_ITEM:
                activity = getConnectionTipsActivity();
                break;
            case HOW_TO_WEAR:
                activity = getHowToWearActivity();
                break;
            case AUDIO_CUE_ITEM:
                // Only a connected item may be toggled. The switch state is read from the clicked
                // row's view and passed to the subclass.
                if (settingsItem.getConnected()) {
                    final SwitchCompat switchCompat = (SwitchCompat)view.findViewById(R.id.settings_list_item_switch);
                    // A row without a switch view leaves the setting unchanged.
                    if (switchCompat != null) {
                        setAudioCues(switchCompat.isChecked());
                    }
                } else {
                    displayUnableToChangeSettingsAlert();
                }
                break;
            case QUICK_TIPS_ITEM:
                activity = getQuickTipsActivity();
                break;

            default:
                break;
        }

        if (activity != null) {
            // Every launch uses SETTINGS_REQUEST, so a RESULT_OK from any of these screens closes
            // this one.
            final Intent settingsIntent = explicitIntent == null ? new Intent(this, activity) : explicitIntent;
            startActivityForResult(settingsIntent, SETTINGS_REQUEST);
        }
    }


    /**
     * Receives the switch's checked state, and is only called for a connected audio cue item.
     */
    protected abstract void setAudioCues(final boolean checked);

    protected abstract Class<? extends Activity> getBluetoothSettingsActivity();

    protected abstract Class<? extends Activity> getHowToWearActivity();

    protected abstract Class<? extends Activity> getConnectionTipsActivity();

    protected abstract Class<? extends Activity> getQuickTipsActivity();

    protected abstract Class<? extends Activity> getHelpActivity();

    /**
     * Shown when the audio cue row is tapped while it is disconnected.
     */
    private void displayUnableToChangeSettingsAlert() {
        final DialogInterface.OnClickListener changeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Uses the same request code, so a successful return from connection tips also
                // finishes this activity.
                final Intent settingsIntent = new Intent(JblHrmSettingsSearchActivity.this, getConnectionTipsActivity());
                startActivityForResult(settingsIntent, SETTINGS_REQUEST);
            }
        };

        final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ua_dialog_style)
                .setTitle(R.string.settings_unable_to_change_settings_title)
                .setMessage(R.string.settings_unable_to_change_settings_message)
                .setPositiveButton(R.string.settings_unable_to_change_settings_positive_button_title, changeListener)
                .setNegativeButton(R.string.settings_unable_to_change_settings_negative_button_title, cancelListener);

        final JblCustomFonts fonts = JblCustomFonts.getInstance();
        // The positive button is red and the negative button dark; both buttons and the title use
        // the alert title typeface.
        new AlertDialogUtil(builder)
                .setTitleTypeface(fonts.getAlertTitleTypeface())
                .setMessageTypeface(fonts.getAlertMsgTypeface())
                .setButtonColor(DialogInterface.BUTTON_POSITIVE, R.color.common_ua_text_color_red)
                .setButtonTypeface(DialogInterface.BUTTON_POSITIVE, fonts.getAlertTitleTypeface())
                .setButtonColor(DialogInterface.BUTTON_NEGATIVE, R.color.common_ua_text_color_dark)
                .setButtonTypeface(DialogInterface.BUTTON_NEGATIVE, fonts.getAlertTitleTypeface())
                .show();
    }


    private Bundle getHelpListBundle() {
        // Manual, search help and FAQ are always listed, in that order. The videos entry is added
        // last, and only when VideoHelper reports Play services.
        final SelectionListBundleBuilder helpListBundleBuilder = new SelectionListBundleBuilder()
                .addSelectionItem(getManualListItem())
                .addSelectionItem(getSearchHelpListItem())
                .addSelectionItem(getFaqListItem());

        if (VideoHelper.hasPlayServices()) {
            helpListBundleBuilder.addSelectionItem(getVideosListItem());
        }

        return helpListBundleBuilder.build();
    }

    private SelectionListItem getManualListItem() {
        return new SelectionListItemBuilder()
                .setTitleStringId(R.string.jbl_manual_list_item)
                .setIdentifier("hrmManual")
                .build();
    }

    private SelectionListItem getSearchHelpListItem() {
        return new SelectionListItemBuilder()
                .setTitleStringId(R.string.search_help_list_item)
                .setIdentifier("searchHelp")
                .build();
    }

    private SelectionListItem getFaqListItem() {
        return new SelectionListItemBuilder()
                .setTitleStringId(R.string.faqs_list_item)
                .setIdentifier("faqs")
                .build();
    }

    private SelectionListItem getVideosListItem() {
        return new SelectionListItemBuilder()
                .setTitleStringId(R.string.videos_list_item)
                .setIdentifier("videos")
                .build();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result leaves this screen open.
        if (requestCode == SETTINGS_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    public void registerJblDeviceNotificationListener(@NonNull final JblSettingsFragmentDeviceNotificationListener listener) {
        // Check that the incoming listener isn't null
        if (listener == null) {
            DeviceLog.error(TAG, "Incoming listener is null, will no-op");
            return;
        }
        // Check for an existing listener, just overwrite it with the new one but lets log a warning
        if (deviceNotificationListener != null) {
            DeviceLog.warn(TAG, "Existing device notification listener is not null, will be overwritten");
        }
        deviceNotificationListener = listener;
    }

    public void unregisterJblDeviceNotificationListener() {
        // After this, the connection-update helpers above do nothing.
        deviceNotificationListener = null;
    }

}
