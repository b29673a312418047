/*
 * An abstract connection-tips screen that runs three troubleshooting pages through the parent
 * ConnectionActivity's troubleshooting flow while it listens for audio Bluetooth connect and
 * disconnect broadcasts. When an audio device connects, it opens a device connection through the
 * DeviceManager and Device that the subclass supplies. It shows a toast when the status callback
 * reports state 2 while the gate flag is set. Every page gets the same header view, which is
 * cleared and then refilled from that page's bundle. finish and onDestroy unregister the receiver,
 * and finish also detaches the status callback.
 */
package com.ua.ralteto.settings;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.connection.ConnectionFragmentBundleBuilder;
import com.ua.ralteto.oobe.AudioBroadcastReceiver;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.oobe.connection.AudioConnectionListener;
import com.ua.ralteto.ui.oobe.connection.JblConnectionFragment;
import com.ua.ralteto.ui.util.UaProductStringsUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class JblHrmSettingsConnectionTipsActivity extends ConnectionActivity {

    /**
     * Identifiers passed to setIdentifier, one for each tip bundle.
     */
    private static final String CONNECT_TIP_1_TAG = "connectTip1";
    private static final String CONNECT_TIP_2_TAG = "connectTip2";
    private static final String CONNECT_TIP_3_TAG = "connectTip3";

    /**
     * Toast gate: onPause clears it, showing a toast clears it, and onResume sets it again, so at
     * most one toast appears per resumed stretch.
     */
    private boolean shouldShowToast = true;
    /**
     * One header view, reused for every page and rewritten by setupHeaderView each time one is
     * requested.
     */
    private View headerView;
    private AudioConnectionListener listener;
    private AudioBroadcastReceiver broadcastReceiver;
    private DeviceCallback deviceCallback;
    /**
     * Set only after an audio connect where both subclass getters returned non-null, and cleared
     * again in clearConnectionCallback.
     */
    private DeviceConnection connection;

    /**
     * Left empty; a connection is opened only from the audio listener, through
     * setUpDeviceCallback.
     */
    @Override
    protected void startConnectionProcess() {
        // no-op
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without attaching, and before the flow starts, so headerView is already
        // non-null if getHeaderForFragment is called during startup.
        headerView = getLayoutInflater()
                .inflate(R.layout.view_jbl_connection_header, findViewById(R.id.header_frame), false);

        showActionBar(true);
        showBackButton(true);
        // Hide the button
        showButton(false);
        // Registers the three tip pages built by getConnectionTipsFragmentList before the flow is
        // started on the next line.
        setTroubleshootingFragmentSpecifiers(getConnectionTipsFragmentList(), 0L);
        startTroubleshootingFlow();

        setActionBarCenterView(getActionBarTitleView());
        // The audio receiver is registered last, once the screen and its pages are set up.
        setupAudioDeviceReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, no toast can show and the receiver is paused rather than unregistered, so
        // onResume can resume the same instance.
        shouldShowToast = false;
        if (broadcastReceiver != null) {
            broadcastReceiver.pauseReceiver(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldShowToast = true;
        if (broadcastReceiver != null) {
            broadcastReceiver.resumeReceiver(this);
        }
    }

    @Override
    public void finish() {
        // Teardown runs in finish so the receiver and status callback are released as soon as the
        // screen is closed on purpose.
        super.finish();
        stopAudioDeviceSearch();
        clearConnectionCallback();
    }

    @Override
    protected void onDestroy() {
        // This also runs after finish; stopAudioDeviceSearch nulls the receiver on its first call,
        // so a second call does nothing.
        stopAudioDeviceSearch();
        super.onDestroy();
    }

    @Override
    protected void completeProcess() {
        // no-op
    }

    private void clearConnectionCallback() {
        // Both must be set. If the getters returned null, deviceCallback can exist without a
        // connection; then nothing is removed and the callback stays for reuse.
        if (connection != null && deviceCallback != null) {
            connection.removeCallback(deviceCallback);
            deviceCallback = null;
            connection = null;
        }
    }

    private void setupAudioDeviceReceiver() {
        // The listener is built once and kept, so later calls hand the same instance to
        // beginAudioDeviceSearch.
        if (listener == null) {
            listener = new AudioConnectionListener() {
                @Override
                public void onAudioDeviceConnected(@NonNull BluetoothDevice device) {
                    setUpDeviceCallback();
                }

                @Override
                public void onAudioDeviceDisconnected(@NonNull BluetoothDevice device) {
                    // The connection is disconnected and closed but stays in the field, so
                    // clearConnectionCallback can still remove the callback from it later.
                    if (connection != null) {
                        connection.disconnect();
                        connection.close();
                    }
                }
            };
        }
        beginAudioDeviceSearch(listener);
    }

    protected void beginAudioDeviceSearch(@NonNull AudioConnectionListener listener) {
        // This guard stops double registration; a call made while a receiver exists is ignored,
        // even if it passes a different listener.
        if (broadcastReceiver == null) {
            broadcastReceiver = new AudioBroadcastReceiver();
            broadcastReceiver.registerReceiver(listener, this);
        }
    }

    protected void stopAudioDeviceSearch() {
        if (broadcastReceiver != null) {
            broadcastReceiver.unregisterReceiver(this);
            broadcastReceiver = null;
        }
    }

    private void setUpDeviceCallback() {

        // The callback is created lazily and reused, so every connect call passes the same
        // instance.
        if (deviceCallback == null) {
            createDeviceCallback();
        }

        DeviceManager deviceManager = getDeviceManager();
        Device device = getDevice();

        if (deviceManager != null && device != null) {
            // Each audio connect replaces connection with the newest result, and
            // clearConnectionCallback works only on that one.
            connection = deviceManager.connect(device, false, deviceCallback);
        }
    }

    private void createDeviceCallback() {
        deviceCallback = new DeviceCallback() {

            @Override
            public void onStatusChanged(DeviceConnection deviceConnection, int state, DeviceCallbackException e) {
                // Example: state 2 arrives while resumed; the flag is cleared first and the toast
                // shows, and another state 2 before the next onResume shows nothing.
                if (state == 2 && shouldShowToast) {
                    shouldShowToast = false;

                    String toastMessage = getString(R.string.settings_connection_tips_jbl_connected);
                    Toast.makeText(JblHrmSettingsConnectionTipsActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {
                // no-op
            }
        };
    }

    private View getActionBarTitleView() {
        // Inflated with the toolbar as parent only for layout parameters; setActionBarCenterView
        // in onCreate places it.
        View title = getLayoutInflater().inflate(R.layout.view_jbl_action_bar_text_title, toolbar, false);
        TextView titleView = (TextView) title.findViewById(R.id.settings_jbl_action_title);
        titleView.setText(R.string.activity_connection_tips);
        titleView.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        return title;
    }

    @NonNull
    protected abstract DeviceManager getDeviceManager();

    protected abstract Device getDevice();

    private List<FragmentSpecifier> getConnectionTipsFragmentList() {
        // Three pages. Only tip 3 sets a button, which onFragmentButtonSelected handles.
        List<FragmentSpecifier> tips = new ArrayList<>();
        tips.add(getConnectTip1());
        tips.add(getConnectTip2());
        tips.add(getConnectTip3());

        return tips;
    }

    private FragmentSpecifier getConnectTip1() {
        int titleLabel = R.string.power_on_tip_1_label;
        int msg = R.string.settings_could_not_connect_tip_1_msg;
        int image = R.drawable.connection_tip_1;

        // Of the three tips, only this one sets setHeaderOnCreate(true).
        Bundle tip1 = new ConnectionFragmentBundleBuilder().setIdentifier(CONNECT_TIP_1_TAG)
                .setTitleStringId(titleLabel)
                .setMessageStringId(msg)
                .setImageDrawableId(image)
                .setHeaderOnCreate(true)
                .usesViewPager(true)
                .build();

        return new FragmentSpecifier(tip1, JblConnectionFragment.class);
    }

    private FragmentSpecifier getConnectTip2() {
        int titleLabel = R.string.power_on_tip_2_label;
        int msg = R.string.settings_could_not_connect_tip_2_msg;
        int image = R.drawable.connection_tip_2;

        // Same as tip 1 apart from its resources and the header-on-create flag, which is not set
        // here.
        Bundle tip2 = new ConnectionFragmentBundleBuilder().setIdentifier(CONNECT_TIP_2_TAG)
                .setTitleStringId(titleLabel)
                .setMessageStringId(msg)
                .setImageDrawableId(image)
                .usesViewPager(true)
                .build();

        return new FragmentSpecifier(tip2, JblConnectionFragment.class);
    }

    private FragmentSpecifier getConnectTip3() {
        int titleLabel = R.string.power_on_tip_3_label;
        int msg = R.string.settings_could_not_connect_tip_3_msg;
        int image = R.drawable.bluetooth_connect_audio;
        int extraMsg = R.string.settings_could_not_connect_tip_3_extra_message;
        int btnText = R.string.connection_bt_settings_btn_text;

        // Tip 3 adds extra text and a button label to the title, message and image the other tips
        // use.
        Bundle tip3 = new ConnectionFragmentBundleBuilder().setIdentifier(CONNECT_TIP_3_TAG)
                .setTitleStringId(titleLabel)
                .setMessageStringId(msg)
                .setExtraTextId(extraMsg)
                .setImageDrawableId(image)
                .setButtonId(btnText)
                .usesViewPager(true)
                .build();

        return new FragmentSpecifier(tip3, JblConnectionFragment.class);
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier fragmentSpecifier) {
        // A null specifier gets no header view.
        if (fragmentSpecifier == null) {
            return null;
        }
        return setupHeaderView(headerView, fragmentSpecifier);
    }

    @Override
    public void onFragmentButtonSelected(Fragment fragment) {
        // Every fragment button opens the system Bluetooth settings screen; of the pages here,
        // only tip 3 sets a button id.
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    /**
     * Configures a given header view for a given FragmentSpecifier's bundle information.
     *
     * @param headerView        the header view to set up
     * @param fragmentSpecifier the specifier with arguments for the header
     * @return the configured header view
     */
    @NonNull
    private View setupHeaderView(@NonNull View headerView, @NonNull FragmentSpecifier fragmentSpecifier) {
        // The reset runs first so text from the previous page never carries over; for example, a
        // page with no message leaves the message view GONE.
        resetHeaderView(headerView);

        Bundle args = fragmentSpecifier.getBundle();
        // With no bundle, the header is returned empty, with both text views hidden.
        if (args == null) {
            return headerView;
        }

        // A product name takes priority: a bundle with both keys gets the product-specific title,
        // while a bundle with only titleStringId gets the plain string.
        if (args.containsKey("titleStringId") &&
                args.containsKey("productName")) {
            setProductHeaderTitle(headerView, args.getInt("titleStringId"),
                    args.getString("productName"));
        } else if (args.containsKey("titleStringId")) {
            setHeaderTitle(headerView, args.getInt("titleStringId"));
        }

        // The message is set separately from the title, so a page can show either one alone.
        if (args.containsKey("messageStringId")) {
            setMessage(headerView, args.getInt("messageStringId"));
        }

        return headerView;
    }

    private void resetHeaderView(@NonNull View headerView) {
        TextView headerTitle = (TextView) headerView.findViewById(R.id.connection_jbl_title);
        TextView headerMessage = (TextView) headerView.findViewById(R.id.connection_jbl_msg);

        // The text is cleared as well as hidden, so a stale string cannot show if the view is
        // later made visible.
        headerTitle.setText(null);
        headerMessage.setText(null);

        headerTitle.setVisibility(View.GONE);
        headerMessage.setVisibility(View.GONE);
    }

    private void setHeaderTitle(@NonNull View headerView, @StringRes int stringId) {
        TextView headerTitle = (TextView) headerView.findViewById(R.id.connection_jbl_title);
        headerTitle.setText(stringId);
        headerTitle.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        headerTitle.setVisibility(View.VISIBLE);
    }

    private void setProductHeaderTitle(@NonNull View headerView, @StringRes int stringId, String productName) {

        // The string resource is resolved first, then handed with the product name to
        // UaProductStringsUtil to build the final title.
        String title = UaProductStringsUtil.getProductSpecificString(productName, getResources().getString(stringId));

        TextView headerTitle = (TextView) headerView.findViewById(R.id.connection_jbl_title);
        headerTitle.setText(title);
        headerTitle.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        headerTitle.setVisibility(View.VISIBLE);
    }

    private void setMessage(@NonNull View headerView, @StringRes int stringId) {
        TextView headerTitle = (TextView) headerView.findViewById(R.id.connection_jbl_msg);
        headerTitle.setText(stringId);
        // The message view uses the message typeface, whereas both title setters use the title
        // typeface.
        headerTitle.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        headerTitle.setVisibility(View.VISIBLE);
    }
}
